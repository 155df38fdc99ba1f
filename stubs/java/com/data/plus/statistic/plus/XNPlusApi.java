package com.data.plus.statistic.plus;

import android.util.Log;

import java.util.Map;

/**
 * Stand-in for the data.plus statistics SDK's event API (analytics SDK, not served): logs the
 * events under the subclass's tag.
 */
public abstract class XNPlusApi {

    public abstract XNPlusTag getTag();

    public String getUuid() {
        return XNPlusConfigApi.getInstance().uuid();
    }

    /**
     * No id of an earlier install exists here.
     */
    public String getOldUuidInner() {
        return "";
    }

    public void onCustom(String eventCode, Map<String, Object> params) {
        log("custom " + eventCode + " " + params);
    }

    public void onClick(String eventCode, Map<String, Object> params) {
        log("click " + eventCode + " " + params);
    }

    public void onViewPageStart(String eventCode) {
        log("pageStart " + eventCode);
    }

    public void onViewPageEnd(String eventCode, String eventName, Map<String, Object> params) {
        log("pageEnd " + eventCode + " " + params);
    }

    private void log(String msg) {
        Log.d("XNPlus", getTag() + " " + msg);
    }
}
