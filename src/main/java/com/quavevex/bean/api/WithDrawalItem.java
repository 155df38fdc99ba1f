/*
 * Describes one withdrawal item with every scalar held as a String, so callers must parse amounts,
 * weights, counts and limits before doing arithmetic on them. Every field except the task-name
 * list starts as null and changes only through its setter.
 */
package com.quavevex.bean.api;

import java.util.ArrayList;

public class WithDrawalItem {

    private String withdrawalGoldCoin;
    private String withdrawalAmount;
    private String withdrawalItemWeight;
    private String withdrawalItemTpye;
    private String withdrawalQuota;
    private String withdrawalLimit;
    /**
     * userCouponsNumber and couponsNumber are separate Strings with no link between them, and
     * nothing checks that a value such as "2" is numeric.
     */
    private String userCouponsNumber;
    private String couponsNumber;
    private String code;
    /**
     * Starts as an empty list, so getRelationTaskNameList returns a non-null list until a setter
     * call passes null.
     */
    private ArrayList<String> relationTaskNameList = new ArrayList<>();

    /**
     * Returns the stored list itself, so adding or removing entries through the result changes
     * this item.
     */
    public ArrayList<String> getRelationTaskNameList() {
        return relationTaskNameList;
    }

    /**
     * Keeps the caller's list reference, so later edits to that list show through this item.
     * Passing null replaces the empty default with null.
     */
    public void setRelationTaskNameList(ArrayList<String> relationTaskNameList) {
        this.relationTaskNameList = relationTaskNameList;
    }

    public void setCouponsNumber(String couponsNumber) {
        this.couponsNumber = couponsNumber;
    }

    public void setUserCouponsNumber(String userCouponsNumber) {
        this.userCouponsNumber = userCouponsNumber;
    }

    public String getCouponsNumber() {
        return couponsNumber;
    }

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
     * The accessor names follow the field spelling withdrawalItemTpye exactly.
     */
    public String getWithdrawalItemTpye() {
        return withdrawalItemTpye;
    }

    public void setWithdrawalItemTpye(String withdrawalItemTpye) {
        this.withdrawalItemTpye = withdrawalItemTpye;
    }

}
