/*
 * Serializable record of one entry in a sequence: title, cover URL, source info, string-valued
 * flags, description, answer and timing strings, plus links to the neighbouring entries by code
 * and name. It can also carry a list of further Rumor objects, so one instance may act as a
 * container for others. Every accessor is a plain get/set pair with no defaults or conversion, so
 * unset fields read as null.
 */
package com.quavevex.bean.api;

import java.io.Serializable;
import java.util.List;

public class Rumor implements Serializable {
    private String code;
    private String rumorTitle;
    private String scoverUrl;
    private String rumorSourceInfo;
    /**
     * Flags such as isTrue, isPublish, isRecent and isUnLock are strings, not booleans, so a check
     * must compare text; nothing here maps them to true or false.
     */
    private String isTrue;
    private String publishType;
    private String publishTime;
    private String isPublish;
    private String rumorDesc;
    private String isRecent;
    private String isUnLock;
    private String rumorAnswer;
    /**
     * rumorNextTime and nextReviewTime are separate strings, both kept as given with no date
     * parsing here.
     */
    private String rumorNextTime;
    private String nextReviewTime;
    private String rft;
    /**
     * Neighbour links are codes, not objects: following one means finding another Rumor by that
     * code, and a null code leaves the link empty.
     */
    private String previousRumorCode; // 前一期谣言code
    private String nextRumorCode; // 下一期谣言code

    private String previousRumorName;
    private String nextRumorName;

    /**
     * Each element is itself a Rumor that can hold its own list, so the structure can nest; Java
     * serialization of this object also writes the list and its elements when the list is
     * serializable.
     */
    private List<Rumor> rumorList; // 谣言列表

    public Rumor() {
    }

    public String getPreviousRumorCode() {
        return previousRumorCode;
    }

    public void setPreviousRumorCode(String previousRumorCode) {
        this.previousRumorCode = previousRumorCode;
    }

    public String getNextRumorCode() {
        return nextRumorCode;
    }

    public void setNextRumorCode(String nextRumorCode) {
        this.nextRumorCode = nextRumorCode;
    }

    public String getPreviousRumorName() {
        return previousRumorName;
    }

    public void setPreviousRumorName(String previousRumorName) {
        this.previousRumorName = previousRumorName;
    }

    public String getNextRumorName() {
        return nextRumorName;
    }

    public void setNextRumorName(String nextRumorName) {
        this.nextRumorName = nextRumorName;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getRumorTitle() {
        return rumorTitle;
    }

    public void setRumorTitle(String rumorTitle) {
        this.rumorTitle = rumorTitle;
    }

    public String getScoverUrl() {
        return scoverUrl;
    }

    public void setScoverUrl(String scoverUrl) {
        this.scoverUrl = scoverUrl;
    }

    public String getRumorSourceInfo() {
        return rumorSourceInfo;
    }

    public void setRumorSourceInfo(String rumorSourceInfo) {
        this.rumorSourceInfo = rumorSourceInfo;
    }

    public String getIsTrue() {
        return isTrue;
    }

    public void setIsTrue(String isTrue) {
        this.isTrue = isTrue;
    }

    public String getPublishType() {
        return publishType;
    }

    public void setPublishType(String publishType) {
        this.publishType = publishType;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public String getIsPublish() {
        return isPublish;
    }

    public void setIsPublish(String isPublish) {
        this.isPublish = isPublish;
    }

    public String getRumorDesc() {
        return rumorDesc;
    }

    public void setRumorDesc(String rumorDesc) {
        this.rumorDesc = rumorDesc;
    }

    public String getIsRecent() {
        return isRecent;
    }

    public void setIsRecent(String isRecent) {
        this.isRecent = isRecent;
    }

    public String getIsUnLock() {
        return isUnLock;
    }

    public void setIsUnLock(String isUnLock) {
        this.isUnLock = isUnLock;
    }

    public String getRumorAnswer() {
        return rumorAnswer;
    }

    public void setRumorAnswer(String rumorAnswer) {
        this.rumorAnswer = rumorAnswer;
    }

    public String getNextReviewTime() {
        return nextReviewTime;
    }

    public void setNextReviewTime(String nextReviewTime) {
        this.nextReviewTime = nextReviewTime;
    }

    public String getRumorNextTime() {
        return rumorNextTime;
    }

    public void setRumorNextTime(String rumorNextTime) {
        this.rumorNextTime = rumorNextTime;
    }

    public List<Rumor> getRumorList() {
        return rumorList;
    }

    public void setRumorList(List<Rumor> rumorList) {
        this.rumorList = rumorList;
    }

    public String getRft() {
        return rft;
    }

    public void setRft(String rft) {
        this.rft = rft;
    }
}
