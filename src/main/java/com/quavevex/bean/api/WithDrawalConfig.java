/*
 * Holds one withdrawal option as a mutable bean: an identifying code, coin and money amounts,
 * display text, and int-coded flags and limits. Each field is reached only through its own getter
 * and setter. There is no constructor or validation, so a new instance has null Strings and zero
 * numbers until setters run, and no setter reads or changes any other field.
 */
package com.quavevex.bean.api;

public class WithDrawalConfig {

    //金币id
    private String code;
    //实际金币
    private int goldCoin;
    //余额
    private double money;
    /**
     * Like the other int fields below, carryCash reads 0 when it was never set, so 0 cannot be
     * told apart from an absent value.
     */
    private int carryCash;
    private int weight;
    private int registrationTimeLimitType;
    /**
     * Stored as an int rather than a boolean, so any number is accepted, and the class gives no
     * meaning to particular values.
     */
    private int isNeedAudit;
    private String cornerMark;
    //金币提现描述
    private String withdrawalDesc;
    //金币注册时间限制
    private String registrationTimeLimit;

    //金币提现类型
    private int withdrawalType;

    //金币是否提现过
    private int hasWithdrawal;
    /**
     * The remaining and total coupon counts are set separately, and nothing keeps remaining at or
     * below the total. For example, setUserCouponsNumber(3) followed by
     * setRemainingUserCouponsNumber(5) leaves both values as given.
     */
    private int remainingUserCouponsNumber;
    private int userCouponsNumber;

    public int getUserCouponsNumber() {
        return userCouponsNumber;
    }

    public void setUserCouponsNumber(int userCouponsNumber) {
        this.userCouponsNumber = userCouponsNumber;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getRemainingUserCouponsNumber() {
        return remainingUserCouponsNumber;
    }

    public void setRemainingUserCouponsNumber(int remainingUserCouponsNumber) {
        this.remainingUserCouponsNumber = remainingUserCouponsNumber;
    }

    public int getGoldCoin() {
        return goldCoin;
    }

    public void setGoldCoin(int goldCoin) {
        this.goldCoin = goldCoin;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }


    public int getCarryCash() {
        return carryCash;
    }

    public void setCarryCash(int carryCash) {
        this.carryCash = carryCash;
    }


    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }


    /**
     * registrationTimeLimitType and the String registrationTimeLimit are separate fields, and
     * setting one leaves the other unchanged.
     */
    public int getRegistrationTimeLimitType() {
        return registrationTimeLimitType;
    }

    public void setRegistrationTimeLimitType(int registrationTimeLimitType) {
        this.registrationTimeLimitType = registrationTimeLimitType;
    }


    public int getIsNeedAudit() {
        return isNeedAudit;
    }

    public void setIsNeedAudit(int isNeedAudit) {
        this.isNeedAudit = isNeedAudit;
    }


    public String getCornerMark() {
        return cornerMark;
    }

    public void setCornerMark(String cornerMark) {
        this.cornerMark = cornerMark;
    }


    public String getWithdrawalDesc() {
        return withdrawalDesc;
    }

    public void setWithdrawalDesc(String withdrawalDesc) {
        this.withdrawalDesc = withdrawalDesc;
    }


    public String getRegistrationTimeLimit() {
        return registrationTimeLimit;
    }

    public void setRegistrationTimeLimit(String registrationTimeLimit) {
        this.registrationTimeLimit = registrationTimeLimit;
    }

    public int getWithdrawalType() {
        return withdrawalType;
    }

    public void setWithdrawalType(int withdrawalType) {
        this.withdrawalType = withdrawalType;
    }

    /**
     * Like isNeedAudit, this flag is an int, so callers compare it with numbers rather than true
     * or false.
     */
    public int getHasWithdrawal() {
        return hasWithdrawal;
    }

    public void setHasWithdrawal(int hasWithdrawal) {
        this.hasWithdrawal = hasWithdrawal;
    }
}
