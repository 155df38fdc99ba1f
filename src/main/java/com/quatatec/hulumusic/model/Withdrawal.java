/*
 * Carries one withdrawal record as plain string fields: account, code, type id and name, request
 * and audit times, amount, audit status and failure reason. Times and amount are kept as text, not
 * parsed, so any sorting, date handling or arithmetic has to happen in the caller.
 */
package com.quatatec.hulumusic.model;

public class Withdrawal {
    /**
     * Like every field in this class, account and code start null until their setters run.
     */
    private String account;
    private String code;
    //审核状态
    private String withdrawalAuditStatus;
    //提现类型名称
    private String withdrawalTypeDesc;
    //提现类型id
    private String withdrawalType;
    //提现时间
    private String withdrawalTime;
    //审核时间
    private String withdrawalAuditTime;
    //提现金额
    private String withdrawalAmount;
    //失败原因
    private String withdrawalAuditReason;

    /**
     * Setting the amount does not touch the status or time fields; each setter changes only its
     * own field.
     */
    public void setWithdrawalAmount(String withdrawalAmount) {
        this.withdrawalAmount = withdrawalAmount;
    }
    public String getWithdrawalAuditTime() {
        return withdrawalAuditTime;
    }

    public void setWithdrawalAuditTime(String withdrawalAuditTime) {
        this.withdrawalAuditTime = withdrawalAuditTime;
    }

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
    /**
     * Stays null until set, so callers reading it for any audit status must allow for null.
     */
    public String getWithdrawalAuditReason() {
        return withdrawalAuditReason;
    }

    public void setWithdrawalAuditReason(String withdrawalAuditReason) {
        this.withdrawalAuditReason = withdrawalAuditReason;
    }
}
