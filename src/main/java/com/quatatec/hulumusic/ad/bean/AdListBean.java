/*
 * Holds the ads of one reply; getAdList hands back the held list itself, null if none was set.
 */
package com.quatatec.hulumusic.ad.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of getAdList: the ads of the asked positions.
 */
public class AdListBean implements Serializable {
    private List<AdBean> adList;

    public List<AdBean> getAdList() {
        return adList;
    }
}
