/*
 * Carries one ExternalSceneConfig row and lets it be passed between Android components as a
 * Parcel. writeToParcel writes the seventeen fields in a fixed order, and the protected Parcel
 * constructor, reached through CREATOR, reads them back in that same order, so the two must always
 * change together. Field names and types mirror the ExternalSceneConfig table, with isShow a
 * boolean where the table holds an INTEGER, and key the primary key.
 */
package com.quatatec.external.room.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ExternalSceneConfig implements Parcelable {
        /**
         * Primary key, declared TEXT NOT NULL in the table, so an object needs a non-null key
         * before it is stored, and two objects with the same key map to one row.
         */
        private String key;
        private String sceneCode;
        private String closeIsShow;
        /**
         * The two date timestamps are longs kept in NOT NULL INTEGER columns, so unlike the String
         * fields they can never be null.
         */
        private long dayStartDateTimestamp;
        private long dayEndDateTimestamp;
        /**
         * isAllDay and isAllTime are Strings, not booleans, and map to nullable TEXT columns, so
         * callers compare text and must allow for null.
         */
        private String isAllDay;
        private String isAllTime;
        private int sort;
        private String timeStart;
        private String timeEnd;
        private String sceneTitle;
        private String sceneDesc;
        private String buttonName;
        private String sceneUrl;
        private String sceneImageUrl;
        /**
         * Stored in the table as an INTEGER and in a Parcel as a single byte.
         */
        private boolean isShow;
        private String marketUrl;

        /**
         * Reads fields in exactly the order writeToParcel writes them; a null String written with
         * writeString comes back as null from readString, so null fields survive the round trip.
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
                // Any non-zero byte counts as true, although writeToParcel only ever writes 1 or
                // 0.
                isShow = in.readByte() != 0;
                // marketUrl is the final value in the parcel, written after the isShow byte;
                // moving this read alone would make it consume the wrong bytes.
                marketUrl = in.readString();
        }

        /**
         * Parcelable requires this public static CREATOR; createFromParcel delegates to the
         * protected constructor, and newArray lets the platform allocate typed arrays when
         * unparcelling lists.
         */
        public static final Creator<ExternalSceneConfig> CREATOR = new Creator<ExternalSceneConfig>() {
                @Override
                public ExternalSceneConfig createFromParcel(Parcel in) {
                        return new ExternalSceneConfig(in);
                }

                @Override
                public ExternalSceneConfig[] newArray(int size) {
                        return new ExternalSceneConfig[size];
                }
        };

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

        public boolean getIsShow() {
                return isShow;
        }

        public void setIsShow(boolean show) {
                isShow = show;
        }

        public String getKey() {
                return key;
        }

        public void setKey(String key) {
                this.key = key;
        }

        public String getMarketUrl() {
                return marketUrl;
        }

        public void setMarketUrl(String marketUrl) {
                this.marketUrl = marketUrl;
        }

        /**
         * Parameter order follows the table's column order, ending with marketUrl then isShow,
         * which differs from the parcel order where isShow comes first.
         */
        public ExternalSceneConfig(String key, String sceneCode, String closeIsShow, long dayStartDateTimestamp, long dayEndDateTimestamp, String isAllDay, String isAllTime, int sort, String timeStart, String timeEnd, String sceneTitle, String sceneDesc, String buttonName, String sceneUrl, String sceneImageUrl, String marketUrl, boolean isShow) {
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

        @Override
        public int describeContents() {
                return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(key);
                dest.writeString(sceneCode);
                dest.writeString(closeIsShow);
                dest.writeLong(dayStartDateTimestamp);
                dest.writeLong(dayEndDateTimestamp);
                dest.writeString(isAllDay);
                dest.writeString(isAllTime);
                dest.writeInt(sort);
                dest.writeString(timeStart);
                dest.writeString(timeEnd);
                dest.writeString(sceneTitle);
                dest.writeString(sceneDesc);
                dest.writeString(buttonName);
                dest.writeString(sceneUrl);
                dest.writeString(sceneImageUrl);
                // The boolean becomes one byte, 1 for true and 0 for false, which the reader turns
                // back with != 0.
                dest.writeByte((byte) (isShow ? 1 : 0));
                dest.writeString(marketUrl);
        }
}
