/*
 * Models one reward task held as strings, plus a few values derived from those strings. The
 * constructor sets every non-static String field to "" by reflection, so the raw getters return ""
 * rather than null until a field is set again. realCoins, getTimesLeft and setCdTime parse
 * taskGoldCoin, taskLimitNum, taskCount and cdTime as integers. setCdTime keeps the int countdown
 * _localCountDownTime in step with cdTime. Sub-tasks sit in secTaskVoList, and getNextTask returns
 * its first element.
 */
package com.quatatec.hulumusic.model;

import android.text.TextUtils;

import com.quavevex.bean.api.GoldItem;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

public class Task {

    public static final String GUSEE_AD_TASK = "GUSEE_AD_TASK";
    public static final String Psudo_AD_CASHOUT = "PSUDO_AD_CASHOUT";

    /**
     * Fixed taskCode values; of these, realCoins compares only against Task_Listen.
     */
    public static final String Task_Rumor = "fyrEegQJ_ucT8B4mtJ_dcU1WbWzmM5gRg";
    //分享APP好友
    public static final String Task_ShareApp = "fyrEegQJ_ucGyyXzwwDg-gqeZDWfgpvSs";
    //分享音乐
    public static final String Task_ShareMusic = "fyrEegQJ_ucMyp0QU-vytYqeZDWfgpvSs";
    //分享跟读
    public static final String Task_Share_Recitation_ToDay = "aq2xRIUbSwstCzNDHld4_IpeoQ_dwWmKo";
    public static final String Task_Turntable_ToDay = "aq2xRIUbSwstCzNDHld4_IPFzkwlohZws";

    //新手礼包
    public static final String Task_FreshmanPackage = "ZBLjDH2LCdklNQxQ0cD9rEPFzkwlohZws";
    public static final String Task_DAY_DAY_MAKE_MONEY = "pCNnS6eDk8gxUWao_xrebwPFzkwlohZws";
    //CSJ广告阅读金币
    public static final String Task_CSJ_Novel =  "LQU1tswqRFoqFFykShO_S0PFzkwlohZws";
    public static final String Task_CSJ_Novel_DOUBLE =  "eSjwqO8We98sb5VGhQsnecPFzkwlohZws";
    //连看视频领奖励
    public static final String Task_DrawVideo = "fyrEegQJ_uc8tcfU-pTXIQH0Hs6ltsads";
    public static final String Task_RewardsVideo = "fyrEegQJ_ucqAcHgYNDtpQH0Hs6ltsads";
    //听歌
    public static final String Task_Listen = "f1tjiqeZDF8rxNSielsxz81QFpcUgueU4";
    public static final String Task_Recitation_Listen = "aq2xRIUbSwsH3DFAELSvlM1QFpcUgueU4";
    public static final String Task_ListenMore = "i28UC39p6uUMf136VBHzqEPFzkwlohZws";

    //新手礼包音乐播放
    public static final String Task_FreshmanMusicPackage = "xw65YQ824T07y8kKupQnrgqeZDWfgpvSs";
    public static final String Task_DrawVideo_DOUBLE = "lQMMr-Knyrs4JiKtVaa7d8qeZDWfgpvSs";
    //猜歌名
    public static final String Task_GUESS_SONG_NAME = "ZZZzxstg8TgTIhP6JAYonYqeZDWfgpvSs";
    public static final String Task_SHEEP_SHEARING = "A2mrlnZ9yx4f0oPHrsyXCYqeZDWfgpvSs";

    // 签到
    public static final String Task_DailyCheckIn = "fyrEegQJ_ucKhlDJg2uKpQ1WbWzmM5gRg";
    public static final String Task_DailyCheckInMore = "gZtASFwImssN8DY1QX-zUIPFzkwlohZws";
    public static final String Task_RecitationMore = "mh8ipTRss0sPnXDs3HPlL4PFzkwlohZws";
    /**
     * getTimesLeft subtracts this from taskLimitNum.
     */
    private String taskCount;
    /**
     * Not a String, so the constructor leaves it at 0; setCdTime overwrites it, and
     * set_localCountDownTime changes it without touching cdTime.
     */
    private int _localCountDownTime;
    //任务code
    private String taskCode;
    //任务Title
    private String taskTitle;
    //任务类型
    private String taskType;
    //描述
    private String taskDesc;
    //金币
    private String taskGoldCoin;
    // 可领取次数
    private String taskLimitNum;
    //下一次任务开始时间
    private String cdTime;
    //跳转类型
    private String jumpType;
    //跳转URL
    private String jumpUrl;
    private String nextTasklimit;
    //完成按钮的文本
    private String finishedButtonText;
    // 普通按钮文本
    private String defaultButtonText;
    //格式化的名称 任务类型
    private String taskTypeName;
    private String consecutiveCount;
    //任务时长
    private String countTime;

    private String isTmn;
    /**
     * getRealTimerIntervalSecond parses this text to an int, while getTimerReportingIntervalSecond
     * returns it with "0" for empty.
     */
    private String timerReportingIntervalSecond;

    public int getRealTimerIntervalSecond() {
        // Empty gives 0; non-numeric text makes Integer.parseInt throw NumberFormatException.
        return TextUtils.isEmpty(timerReportingIntervalSecond) ? 0 : Integer.parseInt(timerReportingIntervalSecond);
    }

    public String getTimerReportingIntervalSecond() {
        return TextUtils.isEmpty(timerReportingIntervalSecond) ? "0" : timerReportingIntervalSecond;
    }

    public void setTimerReportingIntervalSecond(String timerReportingIntervalSecond) {
        this.timerReportingIntervalSecond = timerReportingIntervalSecond;
    }
    /**
     * These lists are not Strings, so the constructor leaves them null.
     */
    private List<String> signDateList;
    private List<Task> secTaskVoList;
    private String parentTaskCode;
    private String gclTlWithCount;
    private Task nextTask;

    /**
     * Derived from secTaskVoList rather than the nextTask field; gives null when the list is null
     * or empty.
     */
    public Task getNextTask()
    {
        if(secTaskVoList != null && secTaskVoList.size()!=0)
            return secTaskVoList.get(0);
        return null;
    }



    private String homePageSuspension;

    /**
     * getDeclaredFields also lists private fields, and access succeeds because the call is made
     * from Task itself. For a plain Task, every String instance field therefore starts as "",
     * including finishJumpUrl and finishButtonText declared further down.
     */
    public Task()
    {
        // Initialise every non-static String field to an empty string
        Field[] declaredFields = Task.this.getClass().getDeclaredFields();
        for(Field f : declaredFields)
        {
            if(f.getType().equals(String.class) && !Modifier.isStatic(f.getModifiers())) {
                try {
                    f.set(this, "");
                } catch (IllegalAccessException e) {
                    // The failure is only logged and construction carries on.
                    e.printStackTrace();
                }
            }

        }
    }
    private int isRecommend;

    /**
     * Only the value 1 gives true; the default 0 and every other number give false.
     */
    public boolean getIsRecommend(){
        return isRecommend==1;
    }

    public void setIsRecommend(int isRecommend) {
        this.isRecommend = isRecommend;
    }

    public String getTaskCode() {
        return taskCode;
    }

    /**
     * Picks one of three rules, and all the null checks apply to the first two. For Task_Listen
     * with a non-null completeCountAndGoldList, it sums each item's gold and double gold, skipping
     * empty values, e.g. items (10, 20) and (5, empty) give "35"; gclTlWithCount need not be "1"
     * here. Otherwise, when gclTlWithCount is "1" or "true", it multiplies taskGoldCoin by
     * taskLimitNum, e.g. 10 and 3 give "30". Failing both, taskGoldCoin is returned as stored.
     */
    public String realCoins()
    {
        if(this.gclTlWithCount != null && taskGoldCoin != null
                && taskLimitNum != null && this.completeCountAndGoldList != null && this.taskCode.equals(Task_Listen))
        {
            int sum = 0;
            for(GoldItem item : completeCountAndGoldList) {
                if(!TextUtils.isEmpty(item.getGold()))
                    sum += Integer.valueOf(item.getGold());
                if(!TextUtils.isEmpty(item.getDoubleGold()))
                    sum += Integer.valueOf(item.getDoubleGold());

            }
            return String.valueOf(sum);
        }
        else if(this.gclTlWithCount != null && taskGoldCoin != null
                && taskLimitNum != null && (this.gclTlWithCount.equals("1") || this.gclTlWithCount.equals("true")))
        {
            // Both values must be integer text; an empty or non-numeric value makes
            // Integer.valueOf throw NumberFormatException.
            Integer goldCoin = Integer.valueOf(taskGoldCoin);
            Integer limitNum = Integer.valueOf(taskLimitNum);
            return String.valueOf(goldCoin * limitNum);
        }
        return taskGoldCoin;
    }

    /**
     * finishJumpUrl and finishButtonText are separate from finishedButtonText; these accessors
     * touch only the former pair.
     */
    public void setFinishJumpUrl(String finishJumpUrl) {
        this.finishJumpUrl = finishJumpUrl;
    }

    public void setFinishButtonText(String finishButtonText) {
        this.finishButtonText = finishButtonText;
    }

    public String getFinishJumpUrl() {
        return finishJumpUrl;
    }

    public String getFinishButtonText() {
        return finishButtonText;
    }

    private String finishJumpUrl;
    private String finishButtonText;

    public void setTaskCode(String taskCode) {
        this.taskCode = taskCode;
    }

    public String getTaskTitle() {
        return taskTitle;
    }

    public void setTaskTitle(String taskTitle) {
        this.taskTitle = taskTitle;
    }

    public String getTaskType() {
        return taskType;
    }

    public void setTaskType(String taskType) {
        this.taskType = taskType;
    }

    public String getTaskDesc() {
        return taskDesc;
    }

    public void setTaskDesc(String taskDesc) {
        this.taskDesc = taskDesc;
    }

    public String getTaskGoldCoin() {
        return taskGoldCoin;
    }

    public void setTaskGoldCoin(String taskGoldCoin) {
        this.taskGoldCoin = taskGoldCoin;
    }

    public String getTaskLimitNum() {
        return taskLimitNum;
    }

    public void setTaskLimitNum(String taskLimitNum) {
        this.taskLimitNum = taskLimitNum;
    }

    public String getCdTime() {
        return cdTime;
    }

    /**
     * Also resets _localCountDownTime: "60" gives 60, and null or "" gives 0. Non-numeric text
     * makes Integer.valueOf throw after cdTime has already been stored.
     */
    public void setCdTime(String cdTime) {
        this.cdTime = cdTime;
        if(cdTime != null && !cdTime.equals(""))
        {
            this._localCountDownTime = Integer.valueOf(cdTime);
        }
        else
        {
            this._localCountDownTime = 0;
        }
    }

    public String getJumpType() {
        return jumpType;
    }

    public void setJumpType(String jumpType) {
        this.jumpType = jumpType;
    }



    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public String getNextTasklimit() {
        // A missing value reads as "0".
        return TextUtils.isEmpty(nextTasklimit) ? "0" : nextTasklimit;
    }

    public void setNextTasklimit(String nextTasklimit) {
        this.nextTasklimit = nextTasklimit;
    }

    public String getFinishedButtonText() {
        return finishedButtonText;
    }

    public void setFinishedButtonText(String finishedButtonText) {
        this.finishedButtonText = finishedButtonText;
    }

    public String getDefaultButtonText() {
        return defaultButtonText;
    }

    public void setDefaultButtonText(String defaultButtonText) {
        this.defaultButtonText = defaultButtonText;
    }

    public String getTaskTypeName() {
        return taskTypeName;
    }

    public void setTaskTypeName(String taskTypeName) {
        this.taskTypeName = taskTypeName;
    }

    public String getCountTime() {
        return countTime;
    }

    public void setCountTime(String countTime) {
        this.countTime = countTime;
    }

    public String getConsecutiveCount() {
        return consecutiveCount;
    }

    public void setConsecutiveCount(String consecutiveCount) {
        this.consecutiveCount = consecutiveCount;
    }

    public String getIsTmn() {
        return isTmn;
    }

    public void setIsTmn(String isTmn) {
        this.isTmn = isTmn;
    }

    public String getTaskCount() {
        return taskCount;
    }

    public void setTaskCount(String taskCount) {
        this.taskCount = taskCount;
    }

    public int get_localCountDownTime() {
        return _localCountDownTime;
    }

    public void set_localCountDownTime(int _localCountDownTime) {
        this._localCountDownTime = _localCountDownTime;
    }

    /**
     * Returns taskLimitNum minus taskCount, e.g. "5" and "2" give 3, and goes negative if the
     * count exceeds the limit. After construction both fields are "", not null, so the check
     * passes and Integer.valueOf throws unless both hold integer text. 0 comes back only when one
     * of them was set to null.
     */
    public int getTimesLeft()
    {
        if(this.taskCount != null && this.taskLimitNum!= null) {
            return Integer.valueOf(this.taskLimitNum) - Integer.valueOf(this.taskCount);
        }
        return 0;
    }

    public String getParentTaskCode() {
        return parentTaskCode;
    }

    public void setParentTaskCode(String parentTaskCode) {
        this.parentTaskCode = parentTaskCode;
    }

    public List<Task> getSecTaskVoList() {
        return secTaskVoList;
    }

    public void setSecTaskVoList(List<Task> secTaskVoList) {
        this.secTaskVoList = secTaskVoList;
    }

    public String getGclTlWithCount() {
        return gclTlWithCount;
    }

    public void setGclTlWithCount(String gclTlWithCount) {
        this.gclTlWithCount = gclTlWithCount;
    }

    public List<String> getSignDateList() {
        // A null list yields a new empty ArrayList on each call, so items added to it are not kept
        // on the task.
        if(signDateList == null)
            return new ArrayList<>();
        return signDateList;
    }

    public void setSignDateList(List<String> signDateList) {
        this.signDateList = signDateList;
    }

    public List<GoldItem> getCompleteCountAndGoldList() {
        return completeCountAndGoldList;
    }

    public void setCompleteCountAndGoldList(List<GoldItem> completeCountAndGoldList) {
        this.completeCountAndGoldList = completeCountAndGoldList;
    }

    public String getHomePageSuspension() {
        return homePageSuspension;
    }

    public void setHomePageSuspension(String homePageSuspension) {
        this.homePageSuspension = homePageSuspension;
    }

    /**
     * realCoins sums this list only for Task_Listen; it stays null until set.
     */
    private List<GoldItem> completeCountAndGoldList;

    @Override
    public String toString() {
        // Prints raw fields, and nested tasks in secTaskVoList and nextTask print through their
        // own toString. isRecommend, homePageSuspension, timerReportingIntervalSecond,
        // finishJumpUrl, finishButtonText and completeCountAndGoldList are not included.
        return "Task{" +
                "_localCountDownTime=" + _localCountDownTime +
                ", taskCount='" + taskCount + '\'' +
                ", taskCode='" + taskCode + '\'' +
                ", taskTitle='" + taskTitle + '\'' +
                ", taskType='" + taskType + '\'' +
                ", taskDesc='" + taskDesc + '\'' +
                ", taskGoldCoin='" + taskGoldCoin + '\'' +
                ", taskLimitNum='" + taskLimitNum + '\'' +
                ", cdTime='" + cdTime + '\'' +
                ", jumpType='" + jumpType + '\'' +
                ", jumpUrl='" + jumpUrl + '\'' +
                ", nextTasklimit='" + nextTasklimit + '\'' +
                ", finishedButtonText='" + finishedButtonText + '\'' +
                ", defaultButtonText='" + defaultButtonText + '\'' +
                ", taskTypeName='" + taskTypeName + '\'' +
                ", consecutiveCount='" + consecutiveCount + '\'' +
                ", countTime='" + countTime + '\'' +
                ", isTmn='" + isTmn + '\'' +
                ", signDateList=" + signDateList +
                ", secTaskVoList=" + secTaskVoList +
                ", parentTaskCode='" + parentTaskCode + '\'' +
                ", gclTlWithCount='" + gclTlWithCount + '\'' +
                ", nextTask=" + nextTask +
                '}';
    }
}
