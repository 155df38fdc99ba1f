/*
 * Holds left and right jump URLs and image keys, each starting as an empty string.
 */
package com.quatatec.hulumusic.model;

import java.io.Serializable;

/*金刚区的数据*/
public class VajraDistrict implements Serializable {
    public String leftJumpUrl = "";
    public String leftImageOssKey = "";

    public String rightJumpUrl = "";
    public String rightImageOssKey = "";
}
