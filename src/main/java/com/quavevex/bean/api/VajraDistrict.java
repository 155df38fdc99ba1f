/*
 * Holds two image slots, left and right, each with a jump URL and an image key; the constructor
 * starts all four at "" rather than null.
 */
package com.quavevex.bean.api;

import java.io.Serializable;

public class VajraDistrict implements Serializable {

    public VajraDistrict() {
        this.leftJumpUrl = "";
        this.leftImageOssKey = "";
        this.rightJumpUrl = "";
        this.rightImageOssKey = "";
    }

    public String leftJumpUrl;
    public String leftImageOssKey;
    public String rightJumpUrl;
    public String rightImageOssKey;
}
