/*
 * Mutable record of one entry with a code, a jump target (type, name, URL), a background image
 * given both as a URL and as a code, a weight and a status, all strings. There is no validation or
 * defaulting: every getter returns exactly what the matching setter stored, null included.
 * HomePageCategory holds a list of these beside its CategoryItemBean groups.
 */
package com.quavevex.bean.api;

public class KingKongItem {
    private String code;
    private String jumpType;
    private String jumpName;
    private String jumpUrl;
    private String backImgUrl;
    private String backImgCode;
    /**
     * A string, so ordering as text puts "10" before "9"; numeric ordering needs a parse first.
     */
    private String kingkongItemWeight;
    private String status;

    public KingKongItem() {
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setJumpType(String jumpType) {
        this.jumpType = jumpType;
    }

    public void setJumpName(String jumpName) {
        this.jumpName = jumpName;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public void setBackImgUrl(String backImgUrl) {
        this.backImgUrl = backImgUrl;
    }

    public void setBackImgCode(String backImgCode) {
        this.backImgCode = backImgCode;
    }

    public void setKingkongItemWeight(String kingkongItemWeight) {
        this.kingkongItemWeight = kingkongItemWeight;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCode() {
        return code;
    }

    public String getJumpType() {
        return jumpType;
    }

    public String getJumpName() {
        return jumpName;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getBackImgUrl() {
        return backImgUrl;
    }

    public String getBackImgCode() {
        return backImgCode;
    }

    public String getKingkongItemWeight() {
        return kingkongItemWeight;
    }

    public String getStatus() {
        return status;
    }

    @Override
    public String toString() {
        // Lists all eight fields; unset ones print as 'null' in quotes.
        return "KingKongItem{" +
                "code='" + code + '\'' +
                ", jumpType='" + jumpType + '\'' +
                ", jumpName='" + jumpName + '\'' +
                ", jumpUrl='" + jumpUrl + '\'' +
                ", backImgUrl='" + backImgUrl + '\'' +
                ", backImgCode='" + backImgCode + '\'' +
                ", kingkongItemWeight='" + kingkongItemWeight + '\'' +
                ", status='" + status + '\'' +
                '}';
    }
}
