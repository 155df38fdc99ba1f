/*
 * Holds one withdrawal option as plain string fields with getters and setters, plus a list of
 * related task names. Nothing is computed, validated or parsed here, so gold coin, amount, limit,
 * quota and weight values stay text and callers must convert them. Every field has its own getter
 * and setter pair, and they can be called in any order.
 */
package com.quatatec.hulumusic.model;

import java.util.ArrayList;

public class WithDrawalItem {
    /**
     * Each String field starts null until its setter runs, so readers must allow for null as well
     * as non-numeric text.
     */
    private String withdrawalGoldCoin;
    private String code;
    private String withdrawalAmount;
    private String withdrawalItemWeight;
    private String withdrawalItemTpye;
    private String withdrawalLimit;
    public String getCouponsNumber() {
        return couponsNumber;
    }

    public void setCouponsNumber(String couponsNumber) {
        this.couponsNumber = couponsNumber;
    }

    public void setUserCouponsNumber(String userCouponsNumber) {
        this.userCouponsNumber = userCouponsNumber;
    }

    //关联的券id
    private String couponsNumber;
    //兑换后剩余的券id
    private String userCouponsNumber;

    public ArrayList<String> getRelationTaskNameList() {
        return relationTaskNameList;
    }

    public void setRelationTaskNameList(ArrayList<String> relationTaskNameList) {
        this.relationTaskNameList = relationTaskNameList;
    }

    /**
     * Starts as an empty list, so the getter returns a non-null list until the setter is given
     * null. The setter keeps the caller's list object itself, and the getter hands back that same
     * object, so changes made through either reference show up here.
     */
    private ArrayList<String> relationTaskNameList = new ArrayList<String>();

    public String getUserCouponsNumber() {
        return userCouponsNumber;
    }

    public String getWithdrawalLimit() {
        return withdrawalLimit;
    }


    public void setWithdrawalLimit(String withdrawalLimit) {
        this.withdrawalLimit = withdrawalLimit;
    }

    public String getWithdrawalQuota() {
        return withdrawalQuota;
    }


    public void setWithdrawalQuota(String withdrawalQuota) {
        this.withdrawalQuota = withdrawalQuota;
    }

    /**
     * Declared apart from the other fields but handled the same way: a bare string with no link to
     * withdrawalLimit in this class.
     */
    private String withdrawalQuota;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getWithdrawalGoldCoin() {
        return withdrawalGoldCoin;
    }

    public void setWithdrawalGoldCoin(String withdrawalGoldCoin) {
        this.withdrawalGoldCoin = withdrawalGoldCoin;
    }

    public String getWithdrawalAmount() {
        return withdrawalAmount;
    }

    public void setWithdrawalAmount(String withdrawalAmount) {
        this.withdrawalAmount = withdrawalAmount;
    }

    public String getWithdrawalItemWeight() {
        return withdrawalItemWeight;
    }

    public void setWithdrawalItemWeight(String withdrawalItemWeight) {
        this.withdrawalItemWeight = withdrawalItemWeight;
    }

    /**
     * 提现子项类型
     */
    public String getWithdrawalItemTpye() {
        return withdrawalItemTpye;
    }

    public void setWithdrawalItemTpye(String withdrawalItemTpye) {
        this.withdrawalItemTpye = withdrawalItemTpye;
    }

}
