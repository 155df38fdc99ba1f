/*
 * Mutable record of one withdrawal entry: user code, status, amount, type, String time stamps and
 * a reject reason. Only the reject-time and arrive-time getters transform their values; every
 * other getter returns its field as stored.
 */
package com.quavevex.bean.api;

import android.text.TextUtils;

public class WithDrawalDetails {

    private String userCode;
    private int status;
    private double withdrawalMoney;
    private int withdrawalType;
    private String withdrawalTime;
    private String rejectReason;


    private String rejectTime;
    private String arriveTime;


    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    /**
     * Unlike the two time getters, this returns null when no reason was set.
     */
    public String getRejectReason() {
        return rejectReason;
    }

    public void setRejectReason(String rejectReason) {
        this.rejectReason = rejectReason;
    }


    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getWithdrawalTime() {
        return withdrawalTime;
    }

    public void setWithdrawalTime(String withdrawalTime) {
        this.withdrawalTime = withdrawalTime;
    }


    public int getWithdrawalType() {
        return withdrawalType;
    }

    public void setWithdrawalType(int withdrawalType) {
        this.withdrawalType = withdrawalType;
    }


    public double getWithdrawalMoney() {
        return withdrawalMoney;
    }

    public void setWithdrawalMoney(double withdrawalMoney) {
        this.withdrawalMoney = withdrawalMoney;
    }


    /**
     * TextUtils.isEmpty is true for both null and "", so this returns "" instead of null. A
     * rejectTime that was never set yields "", while "12:00" is returned unchanged.
     */
    public String getRejectTime() {
        return TextUtils.isEmpty(rejectTime)?"":rejectTime;
    }

    public void setRejectTime(String rejectTime) {
        this.rejectTime = rejectTime;
    }


    /**
     * Follows the same null-to-"" rule as getRejectTime. The setter still stores null as given, so
     * only this getter hides it.
     */
    public String getArriveTime() {
        return TextUtils.isEmpty(arriveTime)? "":arriveTime;
    }

    public void setArriveTime(String arriveTime) {
        this.arriveTime = arriveTime;
    }


}
