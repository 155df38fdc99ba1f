package com.quatatec.external.scene.bean;

/**
 * 场景外显时段
 */
public class ExSceneConfigTimeBean {

    private String timeStart;
    private String timeEnd;
    private String showTimes;

    public String getTimeStart() {
        return timeStart;
    }

    public void setTimeStart(String timeStart) {
        this.timeStart = timeStart;
    }

    public String getTimeEnd() {
        return timeEnd;
    }

    public void setTimeEnd(String timeEnd) {
        this.timeEnd = timeEnd;
    }

    public String getShowTimes() {
        return showTimes;
    }
}
