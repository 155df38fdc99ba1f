package com.quavevex.db.hotsinger.bean;

import java.io.Serializable;

/**
 * A hot singer as getHotSingerList returns it.
 */
public class Hot implements Serializable {
    public String code;
    public String singerName;
    public String songId;
    public String singerDesc;
    public String singerAlbumCode;
    public String status;
    public String singerWeight;
    public String songNum;
    public String isHot;
    public String singerUrl;
}
