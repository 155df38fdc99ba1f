/*
 * Groups the text and settings for a withdrawal page: announcement and button labels, and a jump
 * target given by a type and three target fields. It also holds a daily per-type withdrawal count
 * with its text, and an overdue setting with its description. Every accessor reads or writes a
 * single field with no checks, and nothing here decides which jump field applies for a given
 * jumpType.
 */
package com.quavevex.bean.api;

public class WithDrawalPageConfig {


    private String announcement;//提现公告
    /**
     * jumpType, jumpUrl, jumpPageCode and jumpPageSubCode are set independently, so a url and page
     * codes set together are all kept.
     */
    private int jumpType; // 跳转类型
    private String jumpUrl;
    private String jumpPageCode;
    private String jumpPageSubCode;
    private String announcementButton;//提现公告——按钮
    private String withdrawalDesc;//提现说明
    private String withdrawalButton;//提现按钮
    /**
     * Reads 0 when unset. The class does not enforce this count; it only stores it beside
     * dailySingleWithdrawalText.
     */
    private int dailySingleWithdrawalNum;// 每日每种提现单种限制总次数
    private String dailySingleWithdrawalText;// 每日每种提现单种限制总次数描述文案
    /**
     * overdueConfig is an int and overdueDesc a String, and neither setter touches the other.
     */
    private int overdueConfig;
    private String overdueDesc;

    public int getOverdueConfig() {
        return overdueConfig;
    }

    public void setOverdueConfig(int overdueConfig) {
        this.overdueConfig = overdueConfig;
    }

    public String getOverdueDesc() {
        return overdueDesc;
    }

    public void setOverdueDesc(String overdueDesc) {
        this.overdueDesc = overdueDesc;
    }

    /**
     * Returns the stored count as is, including negative values, since the setter accepts any int.
     */
    public int getDailySingleWithdrawalNum() {
        return dailySingleWithdrawalNum;
    }

    public void setDailySingleWithdrawalNum(int dailySingleWithdrawalNum) {
        this.dailySingleWithdrawalNum = dailySingleWithdrawalNum;
    }

    public String getDailySingleWithdrawalText() {
        return dailySingleWithdrawalText;
    }

    public void setDailySingleWithdrawalText(String dailySingleWithdrawalText) {
        this.dailySingleWithdrawalText = dailySingleWithdrawalText;
    }

    public String getAnnouncement() {
        return announcement;
    }

    public void setAnnouncement(String announcement) {
        this.announcement = announcement;
    }

    public int getJumpType() {
        return jumpType;
    }

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public String getJumpPageCode() {
        return jumpPageCode;
    }

    public void setJumpPageCode(String jumpPageCode) {
        this.jumpPageCode = jumpPageCode;
    }

    public String getJumpPageSubCode() {
        return jumpPageSubCode;
    }

    public void setJumpPageSubCode(String jumpPageSubCode) {
        this.jumpPageSubCode = jumpPageSubCode;
    }

    public String getAnnouncementButton() {
        return announcementButton;
    }

    public void setAnnouncementButton(String announcementButton) {
        this.announcementButton = announcementButton;
    }

    public String getWithdrawalDesc() {
        return withdrawalDesc;
    }

    public void setWithdrawalDesc(String withdrawalDesc) {
        this.withdrawalDesc = withdrawalDesc;
    }

    public String getWithdrawalButton() {
        return withdrawalButton;
    }

    public void setWithdrawalButton(String withdrawalButton) {
        this.withdrawalButton = withdrawalButton;
    }


}
