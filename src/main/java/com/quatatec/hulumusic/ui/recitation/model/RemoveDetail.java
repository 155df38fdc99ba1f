/*
 * Carries one response as eleven private String fields, with plain getters and setters and a
 * toString. Nothing is parsed, checked or derived, and every field is null until it is set.
 */
package com.quatatec.hulumusic.ui.recitation.model;

/**
 * Unlike RecitationDetail, the fields are private, so the accessors are the only way to read or
 * change them from outside.
 */
public class RemoveDetail {

    private String total;
    /**
     * A single String, not a collection; any list inside it stays unparsed in this class.
     */
    private String pagelist;
    private String userCode;
    private String userExp;
    private String wxInfo;
    private String isTnm;
    private String isGCOver;
    private String isAllGCOver;
    /**
     * Like total and the flag fields, this stays text; no time or number conversion happens here.
     */
    private String rumorNextTime;
    private String desc;
    /**
     * Spelled cdnpre with a lowercase p, unlike cdnPre in RecitationDetail, so its accessors are
     * getCdnpre and setCdnpre.
     */
    private String cdnpre;

    public String getTotal() {
        return total;
    }

    public String getPagelist() {
        return pagelist;
    }

    public String getUserCode() {
        return userCode;
    }

    public String getUserExp() {
        return userExp;
    }

    public String getWxInfo() {
        return wxInfo;
    }

    public String getIsTnm() {
        return isTnm;
    }

    public String getIsGCOver() {
        return isGCOver;
    }

    public String getIsAllGCOver() {
        return isAllGCOver;
    }

    public String getRumorNextTime() {
        return rumorNextTime;
    }

    public String getDesc() {
        return desc;
    }

    public String getCdnpre() {
        return cdnpre;
    }

    /**
     * Setters store the argument as given, including null or empty text.
     */
    public void setTotal(String total) {
        this.total = total;
    }

    public void setPagelist(String pagelist) {
        this.pagelist = pagelist;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public void setUserExp(String userExp) {
        this.userExp = userExp;
    }

    public void setWxInfo(String wxInfo) {
        this.wxInfo = wxInfo;
    }

    public void setIsTnm(String isTnm) {
        this.isTnm = isTnm;
    }

    public void setIsGCOver(String isGCOver) {
        this.isGCOver = isGCOver;
    }

    public void setIsAllGCOver(String isAllGCOver) {
        this.isAllGCOver = isAllGCOver;
    }

    public void setRumorNextTime(String rumorNextTime) {
        this.rumorNextTime = rumorNextTime;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setCdnpre(String cdnpre) {
        this.cdnpre = cdnpre;
    }

    @Override
    public String toString() {
        // Prints all eleven fields in declaration order inside single quotes; an unset field shows
        // as 'null', for example total='null'.
        return "RemoveDetail{" +
                "total='" + total + '\'' +
                ", pagelist='" + pagelist + '\'' +
                ", userCode='" + userCode + '\'' +
                ", userExp='" + userExp + '\'' +
                ", wxInfo='" + wxInfo + '\'' +
                ", isTnm='" + isTnm + '\'' +
                ", isGCOver='" + isGCOver + '\'' +
                ", isAllGCOver='" + isAllGCOver + '\'' +
                ", rumorNextTime='" + rumorNextTime + '\'' +
                ", desc='" + desc + '\'' +
                ", cdnpre='" + cdnpre + '\'' +
                '}';
    }
}
