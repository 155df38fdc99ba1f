/*
 * Describes one promotion entry: identity, icon, weight, status, when it is shown, and a jump
 * target given by a type code plus a code or URL. The three constants give the string codes for
 * jumpType, but nothing here checks that a stored value is one of them. All fields are strings
 * with plain accessors, and toString prints each one.
 */
package com.quavevex.bean.api;

public class H5Promotion {

    /**
     * 跳转类型native
     */
    public static final String JUMP_TYPE_NATIVE = "1";

    /**
     * 跳转类型H5
     */
    public static final String JUMP_TYPE_H5 = "2";

    /**
     * 跳转类型SDK
     */
    public static final String JUMP_TYPE_SDK = "3";
    private String id;
    private String systemId;
    private String icon;
    private String weight;
    private String status;
    private String showTiming;
    /**
     * Holds a string code, not a number, so a check against JUMP_TYPE_H5 must compare text: "2"
     * matches, while "02" or " 2" does not.
     */
    private String jumpType;
    /**
     * This class does not tie jumpCode or jumpUrl to jumpType; both may be set or null whatever
     * the type.
     */
    private String jumpCode;
    /**
     * A single string; any list or range format inside it is not parsed here.
     */
    private String versions;
    private String jumpUrl;

    public String getId() {
        return id;
    }

    public String getSystemId() {
        return systemId;
    }

    public String getIcon() {
        return icon;
    }

    public String getWeight() {
        return weight;
    }

    public String getStatus() {
        return status;
    }

    public String getShowTiming() {
        return showTiming;
    }

    public String getJumpType() {
        return jumpType;
    }

    public String getJumpCode() {
        return jumpCode;
    }

    public String getVersions() {
        return versions;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSystemId(String systemId) {
        this.systemId = systemId;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setShowTiming(String showTiming) {
        this.showTiming = showTiming;
    }

    public void setJumpType(String jumpType) {
        this.jumpType = jumpType;
    }

    public void setJumpCode(String jumpCode) {
        this.jumpCode = jumpCode;
    }

    public void setVersions(String versions) {
        this.versions = versions;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    @Override
    public String toString() {
        return "H5Promotion{" +
                "id='" + id + '\'' +
                ", systemId='" + systemId + '\'' +
                ", icon='" + icon + '\'' +
                ", weight='" + weight + '\'' +
                ", status='" + status + '\'' +
                ", showTiming='" + showTiming + '\'' +
                ", jumpType='" + jumpType + '\'' +
                ", jumpCode='" + jumpCode + '\'' +
                ", versions='" + versions + '\'' +
                ", jumpUrl='" + jumpUrl + '\'' +
                '}';
    }
}
