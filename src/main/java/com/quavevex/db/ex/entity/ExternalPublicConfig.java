package com.quavevex.db.ex.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * @Description: 外显公共配置
 **/
@Entity
public class ExternalPublicConfig {

    //id
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    private Long id;

    //每日次数
    @ColumnInfo(name = "dayLimit")
    private int dayLimit;

    //间隔时长
    @ColumnInfo(name = "intervalTime")
    private int intervalTime;

    //延迟时长
    @ColumnInfo(name = "delayTime")
    private int delayTime;

    //外显场景隐藏时间
    @ColumnInfo(name = "externalSceneHideTime")
    private long externalSceneHideTime;

    //当天已展示次数
    @ColumnInfo(name = "dayShowCount")
    private int dayShowCount;

    //插入时间
    @ColumnInfo(name = "insertTime")
    private long insertTime;

    /**
     * Its parameters match every column, which lets Room build rows through it. Passing null for
     * id lets SQLite assign the next AUTOINCREMENT value on insert.
     */
    public ExternalPublicConfig(Long id, int dayLimit, int intervalTime, int delayTime, long externalSceneHideTime, int dayShowCount, long insertTime) {
        this.id = id;
        this.dayLimit = dayLimit;
        this.intervalTime = intervalTime;
        this.delayTime = delayTime;
        this.externalSceneHideTime = externalSceneHideTime;
        this.dayShowCount = dayShowCount;
        this.insertTime = insertTime;
    }

    public Long getId() {
        return id;
    }

    /**
     * A non-null id is bound as given on insert instead of being generated.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public int getDayLimit() {
        return dayLimit;
    }

    public void setDayLimit(int dayLimit) {
        this.dayLimit = dayLimit;
    }

    public int getIntervalTime() {
        return intervalTime;
    }

    public void setIntervalTime(int intervalTime) {
        this.intervalTime = intervalTime;
    }

    public int getDelayTime() {
        return delayTime;
    }

    public void setDelayTime(int delayTime) {
        this.delayTime = delayTime;
    }

    public long getExternalSceneHideTime() {
        return externalSceneHideTime;
    }

    public void setExternalSceneHideTime(long externalSceneHideTime) {
        this.externalSceneHideTime = externalSceneHideTime;
    }

    public int getDayShowCount() {
        return dayShowCount;
    }

    /**
     * Stores the count as given. Nothing here compares it with dayLimit or resets it, so any cap
     * or daily reset has to be applied before calling.
     */
    public void setDayShowCount(int dayShowCount) {
        this.dayShowCount = dayShowCount;
    }

    public long getInsertTime() {
        return insertTime;
    }

    public void setInsertTime(long insertTime) {
        this.insertTime = insertTime;
    }
}
