/*
 * Mutable record of one withdrawal entry in which every field is a String, including the type,
 * amount and audit status. Each getter returns its field as stored and each setter overwrites it
 * with no checks, so unset fields read as null.
 */
package com.quavevex.bean.api;

public class Withdrawal {

    private String code;
    private String withdrawalTime;

    //提现类型
    private String withdrawalType;

    //提现类型描述
    private String withdrawalTypeDesc;

    //提现金额
    private String withdrawalAmount;

    //支付方式
    private String account;
    /**
     * Audit time, status and reason are set independently, so a status stored without a reason is
     * kept as given.
     */
    private String withdrawalAuditTime;
    // 审核结果
    private String withdrawalAuditStatus;

    public void setWithdrawalAmount(String withdrawalAmount) {
        this.withdrawalAmount = withdrawalAmount;
    }

    public String getWithdrawalAuditTime() {
        return withdrawalAuditTime;
    }

    public void setWithdrawalAuditTime(String withdrawalAuditTime) {
        this.withdrawalAuditTime = withdrawalAuditTime;
    }

    /**
     * Declared among the methods, but field position has no effect in Java, so it behaves like the
     * fields above.
     */
    private String withdrawalAuditReason;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getWithdrawalAuditStatus() {
        return withdrawalAuditStatus;
    }

    public void setWithdrawalAuditStatus(String withdrawalAuditStatus) {
        this.withdrawalAuditStatus = withdrawalAuditStatus;
    }

    public String getWithdrawalTime() {
        return withdrawalTime;
    }

    public void setWithdrawalTime(String withdrawalTime) {
        this.withdrawalTime = withdrawalTime;
    }

    /**
     * withdrawalType is a String here but an int in WithDrawalConfig and WithDrawalDetails, so
     * values must be converted when copied between these beans.
     */
    public String getWithdrawalType() {
        return withdrawalType;
    }

    public void setWithdrawalType(String withdrawalType) {
        this.withdrawalType = withdrawalType;
    }

    public String getWithdrawalTypeDesc() {
        return withdrawalTypeDesc;
    }

    public void setWithdrawalTypeDesc(String withdrawalTypeDesc) {
        this.withdrawalTypeDesc = withdrawalTypeDesc;
    }

    public String getWithdrawalAmount() {
        return withdrawalAmount;
    }


    public String getWithdrawalAuditReason() {
        return withdrawalAuditReason;
    }

    public void setWithdrawalAuditReason(String withdrawalAuditReason) {
        this.withdrawalAuditReason = withdrawalAuditReason;
    }
}
