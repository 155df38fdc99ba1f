/*
 * Holds one row of the ExternalPublicConfig table: a nullable id plus six numeric settings whose
 * names and types match that table's columns, exposed through a full constructor and plain getters
 * and setters.
 */
package com.quatatec.external.room.entity;

public class ExternalPublicConfig {

        /**
         * Long rather than long so a new object can carry null; SQLite assigns a row id when null
         * is written to an INTEGER PRIMARY KEY column such as this one.
         */
        private Long id;
        private int dayLimit;
        private int intervalTime;
        private int delayTime;
        /**
         * externalSceneHideTime and insertTime are long, unlike the int settings, so values beyond
         * 2147483647 fit; the table stores all of them as INTEGER.
         */
        private long externalSceneHideTime;
        private int dayShowCount;
        private long insertTime;

        /**
         * Arguments follow the table's column order, id first.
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
