package com.quatatec.external.scene.bean;

import java.util.List;

/**
 * 场景外显配置
 */
public class ExSceneConfigBean {

    private String id;
    private String sceneCode;
    private String closeIsShow;
    private long dayStartDateTimestamp;
    private long dayEndDateTimestamp;
    private String isAllDay;
    private String isAllTime;
    private int sort;
    private String sceneTitle;
    private String sceneDesc;
    private String buttonName;
    private String sceneUrl;
    private String sceneImageUrl;
    private String marketUrl;
    private List<ExSceneConfigTimeBean> configSceneTime;

    public String getId() {
        return id;
    }

    public String getSceneCode() {
        return sceneCode;
    }

    public String getCloseIsShow() {
        return closeIsShow;
    }

    public long getDayStartDateTimestamp() {
        return dayStartDateTimestamp;
    }

    public long getDayEndDateTimestamp() {
        return dayEndDateTimestamp;
    }

    public String getIsAllDay() {
        return isAllDay;
    }

    public String getIsAllTime() {
        return isAllTime;
    }

    public int getSort() {
        return sort;
    }

    public String getSceneTitle() {
        return sceneTitle;
    }

    public String getSceneDesc() {
        return sceneDesc;
    }

    public String getButtonName() {
        return buttonName;
    }

    public String getSceneUrl() {
        return sceneUrl;
    }

    public String getSceneImageUrl() {
        return sceneImageUrl;
    }

    public String getMarketUrl() {
        return marketUrl;
    }

    public List<ExSceneConfigTimeBean> getConfigSceneTime() {
        return configSceneTime;
    }
}
