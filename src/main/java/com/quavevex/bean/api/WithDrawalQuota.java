/*
 * Carries withdrawal eligibility data: counters and int flags, plus a list of unfinished tasks
 * that each hold a name and progress text. The counter hasUnfinishedTaskNum and the list are set
 * separately, so the count need not equal the list size.
 */
package com.quavevex.bean.api;

import java.util.List;

public class WithDrawalQuota {

    //未完成任务
    private int hasUnfinishedTaskNum;
    /**
     * Not initialised, so getUnFinishTaskList returns null until a list is set, and iterating that
     * result throws NullPointerException.
     */
    private List<UnFisishTaskItem> unFinishTaskList;
    private int userCouponsNumber;
    /**
     * hasAudit, hasSuccess, withdrawalVersionLimit and registerTimeLimit are ints that read 0 when
     * unset, and the class assigns no meaning to their values.
     */
    private int hasAudit;
    private int hasSuccess;
    private int withdrawalVersionLimit;
    private int registerTimeLimit;

    public int getRegisterTimeLimit() {
        return registerTimeLimit;
    }

    public void setRegisterTimeLimit(int registerTimeLimit) {
        this.registerTimeLimit = registerTimeLimit;
    }

    public List<UnFisishTaskItem> getUnFinishTaskList() {
        return unFinishTaskList;
    }

    public void setUnFinishTaskList(List<UnFisishTaskItem> unFinishTaskList) {
        this.unFinishTaskList = unFinishTaskList;
    }

    public int getHasUnfinishedTaskNum() {
        return hasUnfinishedTaskNum;
    }

    public void setHasUnfinishedTaskNum(int hasUnfinishedTaskNum) {
        this.hasUnfinishedTaskNum = hasUnfinishedTaskNum;
    }

    public int getUserCouponsNumber() {
        return userCouponsNumber;
    }

    public void setUserCouponsNumber(int userCouponsNumber) {
        this.userCouponsNumber = userCouponsNumber;
    }

    public int getHasAudit() {
        return hasAudit;
    }

    public void setHasAudit(int hasAudit) {
        this.hasAudit = hasAudit;
    }

    public int getHasSuccess() {
        return hasSuccess;
    }

    public void setHasSuccess(int hasSuccess) {
        this.hasSuccess = hasSuccess;
    }

    public int getWithdrawalVersionLimit() {
        return withdrawalVersionLimit;
    }

    public void setWithdrawalVersionLimit(int withdrawalVersionLimit) {
        this.withdrawalVersionLimit = withdrawalVersionLimit;
    }

    /**
     * Static nested, so an item can be created with new WithDrawalQuota.UnFisishTaskItem() without
     * an outer instance. Both of its fields start as null.
     */
    public static class UnFisishTaskItem {
        //name:任务名称 showText:任务实时进度
        private String name;
        private String showText;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getShowText() {
            return showText;
        }

        public void setShowText(String showText) {
            this.showText = showText;
        }
    }


}
