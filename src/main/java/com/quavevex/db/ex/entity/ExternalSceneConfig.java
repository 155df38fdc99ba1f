/*
 * Room entity for one display scene, keyed by a non-null String, that is also Parcelable so a row
 * can travel in an Intent or Bundle and be rebuilt on the other side. The Parcel constructor and
 * writeToParcel must handle the seventeen fields in the same order and with the same Parcel types;
 * otherwise every field after the first mismatch is read from the wrong slot. Three flag-like
 * fields are kept as Strings, while isShow is a real boolean, stored as INTEGER in the table and
 * as one byte in a Parcel.
 */
package com.quavevex.db.ex.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * @Description: 外显场景配置
 **/

@Entity
public class ExternalSceneConfig implements Parcelable {

    //id
    @ColumnInfo(name = "key")
    @PrimaryKey
    @NonNull
    private String key;

    //场景编码
    @ColumnInfo(name = "sceneCode")
    private String sceneCode;

    //主动关闭是否在展示
    @ColumnInfo(name = "closeIsShow")
    private String closeIsShow;

    //展示时间段开始时间戳
    @ColumnInfo(name = "dayStartDateTimestamp")
    private long dayStartDateTimestamp;

    //展示时间段结束时间戳
    @ColumnInfo(name = "dayEndDateTimestamp")
    private long dayEndDateTimestamp;

    //是否全天
    @ColumnInfo(name = "isAllDay")
    private String isAllDay;

    //是否时间范围内
    @ColumnInfo(name = "isAllTime")
    private String isAllTime;

    //优先级
    @ColumnInfo(name = "sort")
    private int sort;

    //展示开始时间
    @ColumnInfo(name = "timeStart")
    private String timeStart;

    //展示结束时间
    @ColumnInfo(name = "timeEnd")
    private String timeEnd;

    //外显标题
    @ColumnInfo(name = "sceneTitle")
    private String sceneTitle;

    //外显描述
    @ColumnInfo(name = "sceneDesc")
    private String sceneDesc;

    //按钮名称
    @ColumnInfo(name = "buttonName")
    private String buttonName;

    //外显网页url
    @ColumnInfo(name = "sceneUrl")
    private String sceneUrl;

    //外显图片url
    @ColumnInfo(name = "sceneImageUrl")
    private String sceneImageUrl;

    //市场url
    @ColumnInfo(name = "marketUrl")
    private String marketUrl;

    //是否展示过
    @ColumnInfo(name = "isShow")
    private boolean isShow;

    /**
     * Reads, in order: key, two Strings, two longs, two Strings, an int, eight Strings, then a
     * byte. For example, swapping the sort and isAllTime reads would take a String slot as an int.
     * key is read without a null check, so it comes back null if a null was written.
     */
    protected ExternalSceneConfig(Parcel in) {
        key = in.readString();
        sceneCode = in.readString();
        closeIsShow = in.readString();
        dayStartDateTimestamp = in.readLong();
        dayEndDateTimestamp = in.readLong();
        isAllDay = in.readString();
        isAllTime = in.readString();
        sort = in.readInt();
        timeStart = in.readString();
        timeEnd = in.readString();
        sceneTitle = in.readString();
        sceneDesc = in.readString();
        buttonName = in.readString();
        sceneUrl = in.readString();
        sceneImageUrl = in.readString();
        marketUrl = in.readString();
        // Any non-zero byte reads as true; writeToParcel only ever writes 1 or 0.
        isShow = in.readByte() != 0;
    }

    public String getCloseIsShow() {
        return closeIsShow;
    }

    public void setCloseIsShow(String closeIsShow) {
        this.closeIsShow = closeIsShow;
    }

    public long getDayStartDateTimestamp() {
        return dayStartDateTimestamp;
    }

    public void setDayStartDateTimestamp(long dayStartDateTimestamp) {
        this.dayStartDateTimestamp = dayStartDateTimestamp;
    }

    public long getDayEndDateTimestamp() {
        return dayEndDateTimestamp;
    }

    public void setDayEndDateTimestamp(long dayEndDateTimestamp) {
        this.dayEndDateTimestamp = dayEndDateTimestamp;
    }

    /**
     * Kept as free text rather than a boolean. Nothing in this class interprets the value, so
     * writers and readers must agree on its spelling.
     */
    public String getIsAllDay() {
        return isAllDay;
    }

    public void setIsAllDay(String isAllDay) {
        this.isAllDay = isAllDay;
    }

    public String getIsAllTime() {
        return isAllTime;
    }

    public void setIsAllTime(String isAllTime) {
        this.isAllTime = isAllTime;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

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

    public String getSceneTitle() {
        return sceneTitle;
    }

    public void setSceneTitle(String sceneTitle) {
        this.sceneTitle = sceneTitle;
    }

    public String getSceneDesc() {
        return sceneDesc;
    }

    public void setSceneDesc(String sceneDesc) {
        this.sceneDesc = sceneDesc;
    }

    public String getSceneCode() {
        return sceneCode;
    }

    public void setSceneCode(String sceneCode) {
        this.sceneCode = sceneCode;
    }

    public String getButtonName() {
        return buttonName;
    }

    public void setButtonName(String buttonName) {
        this.buttonName = buttonName;
    }

    public String getSceneUrl() {
        return sceneUrl;
    }

    public void setSceneUrl(String sceneUrl) {
        this.sceneUrl = sceneUrl;
    }

    public String getSceneImageUrl() {
        return sceneImageUrl;
    }

    public void setSceneImageUrl(String sceneImageUrl) {
        this.sceneImageUrl = sceneImageUrl;
    }

    /**
     * Room stores this as 0 or 1 in the NOT NULL INTEGER isShow column.
     */
    public boolean getIsShow() {
        return isShow;
    }

    public void setIsShow(boolean isShow) {
        this.isShow = isShow;
    }

    public String getKey() {
        return key;
    }

    /**
     * Changing the key of a loaded row makes a later update or replace target the row with the new
     * key rather than the old one, because rows are matched by primary key.
     */
    public void setKey(@NonNull String key) {
        this.key = key;
    }

    public String getMarketUrl() {
        return marketUrl;
    }

    public void setMarketUrl(String marketUrl) {
        this.marketUrl = marketUrl;
    }

    /**
     * Its parameters match every column, which lets Room build rows through it when reading.
     */
    public ExternalSceneConfig(@NonNull String key, String sceneCode, String closeIsShow, long dayStartDateTimestamp, long dayEndDateTimestamp, String isAllDay, String isAllTime, int sort, String timeStart, String timeEnd, String sceneTitle, String sceneDesc, String buttonName, String sceneUrl, String sceneImageUrl, String marketUrl, boolean isShow) {
        this.key = key;
        this.sceneCode = sceneCode;
        this.closeIsShow = closeIsShow;
        this.dayStartDateTimestamp = dayStartDateTimestamp;
        this.dayEndDateTimestamp = dayEndDateTimestamp;
        this.isAllDay = isAllDay;
        this.isAllTime = isAllTime;
        this.sort = sort;
        this.timeStart = timeStart;
        this.timeEnd = timeEnd;
        this.sceneTitle = sceneTitle;
        this.sceneDesc = sceneDesc;
        this.buttonName = buttonName;
        this.sceneUrl = sceneUrl;
        this.sceneImageUrl = sceneImageUrl;
        this.marketUrl = marketUrl;
        this.isShow = isShow;
    }

    /**
     * Android's Parcelable contract looks up this static CREATOR to rebuild objects. Each object
     * is delegated to the Parcel constructor.
     */
    public static final Creator<ExternalSceneConfig> CREATOR = new Creator<ExternalSceneConfig>() {
        @Override
        public ExternalSceneConfig createFromParcel(Parcel in) {
            return new ExternalSceneConfig(in);
        }

        @Override
        public ExternalSceneConfig[] newArray(int size) {
            // Used when a typed array of these objects is unparcelled; its slots start null.
            return new ExternalSceneConfig[size];
        }
    };

    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in exactly the order the Parcel constructor reads them. The flags argument
     * is ignored, so the output is the same whether the object is a return value or an argument.
     */
    @Override
    public void writeToParcel(@NonNull Parcel parcel, int i) {
        // 使用Parcel对象来写入数据
        parcel.writeString(this.key);
        parcel.writeString(this.sceneCode);
        parcel.writeString(this.closeIsShow);
        parcel.writeLong(this.dayStartDateTimestamp);
        parcel.writeLong(this.dayEndDateTimestamp);
        parcel.writeString(this.isAllDay);
        parcel.writeString(this.isAllTime);
        // sort goes as an int between the two String groups. Changing its type here requires
        // changing the matching readInt as well.
        parcel.writeInt(this.sort);
        parcel.writeString(this.timeStart);
        parcel.writeString(this.timeEnd);
        parcel.writeString(this.sceneTitle);
        parcel.writeString(this.sceneDesc);
        parcel.writeString(this.buttonName);
        parcel.writeString(this.sceneUrl);
        parcel.writeString(this.sceneImageUrl);
        parcel.writeString(this.marketUrl);
        parcel.writeByte((byte) (this.isShow ? 1 : 0)); // 布尔值通过字节存储
    }
}
