/*
 * Plain serializable data holder for one ad position: a product id, a position key, a show count
 * and a list of AdsInfos entries, each entry giving provider ids, a request order and a timeout.
 * Neither type validates anything; each constructor and setter stores exactly what it is given.
 * AdsInfos is a non-static inner class, so every entry belongs to an enclosing AdBean instance.
 */
package com.quatatec.hulumusic.ad.bean;

import java.io.Serializable;
import java.util.List;

public class AdBean implements Serializable {

    private Long productId;
    private String adPosition;
    private int showTimes;
    /**
     * The list is stored and returned by reference, so a caller that edits the list returned by
     * getAdsInfos changes this bean.
     */
    private List<AdsInfos> adsInfos;

    /**
     * Leaves every reference field null and showTimes at 0.
     */
    public AdBean() {
        super();
    }

    public AdBean(Long productId, String adPosition, int showTimes, List<AdsInfos> adsInfos) {
        this.productId = productId;
        this.adPosition = adPosition;
        this.showTimes = showTimes;
        this.adsInfos = adsInfos;
    }

    public Long getProductId() {
        return productId;
    }

    public void setProductId(Long productId) {
        this.productId = productId;
    }

    public String getAdPosition() {
        return adPosition;
    }

    public void setAdPosition(String adPosition) {
        this.adPosition = adPosition;
    }

    public int getShowTimes() {
        return showTimes;
    }

    public void setShowTimes(int showTimes) {
        this.showTimes = showTimes;
    }

    public List<AdsInfos> getAdsInfos() {
        return adsInfos;
    }

    public void setAdsInfos(List<AdsInfos> adsInfos) {
        this.adsInfos = adsInfos;
    }

    @Override
    public String toString() {
        // Leaves out adsInfos, so a logged AdBean does not show its entries.
        return "AdBean{" +
                "productId=" + productId +
                ", adPosition='" + adPosition + '\'' +
                ", showTimes=" + showTimes +
                '}';
    }

    /**
     * Being non-static, it needs an enclosing instance to be constructed (outerBean.new
     * AdsInfos()), and Java serialization of an entry also writes its hidden reference to that
     * AdBean.
     */
    public class AdsInfos implements Serializable{
        private String adId;
        private String adUnion;
        /**
         * Kept as text, so comparing two orders as strings puts "10" before "9" unless they are
         * parsed first.
         */
        private String requestOrder;
        private String adsAppId;
        private String adsChannelId;
        private int adsTimeout;

        /**
         * Leaves all strings null and adsTimeout at 0.
         */
        public AdsInfos() {
            super();
        }

        public AdsInfos(String adId, String adUnion, String requestOrder, String adsAppId, String adsChannelId, int adsTimeout) {
            this.adId = adId;
            this.adUnion = adUnion;
            this.requestOrder = requestOrder;
            this.adsAppId = adsAppId;
            this.adsChannelId = adsChannelId;
            this.adsTimeout = adsTimeout;
        }

        public String getAdId() {
            return adId;
        }

        public void setAdId(String adId) {
            this.adId = adId;
        }

        public String getAdUnion() {
            return adUnion;
        }

        public void setAdUnion(String adUnion) {
            this.adUnion = adUnion;
        }

        public String getRequestOrder() {
            return requestOrder;
        }

        public void setRequestOrder(String requestOrder) {
            this.requestOrder = requestOrder;
        }

        public String getAdsAppId() {
            return adsAppId;
        }

        public void setAdsAppId(String adsAppId) {
            this.adsAppId = adsAppId;
        }

        public String getAdsChannelId() {
            return adsChannelId;
        }

        public void setAdsChannelId(String adsChannelId) {
            this.adsChannelId = adsChannelId;
        }

        public int getAdsTimeout() {
            return adsTimeout;
        }

        public void setAdsTimeout(int adsTimeout) {
            this.adsTimeout = adsTimeout;
        }

        @Override
        public String toString() {
            return "AdsInfos{" +
                    "adId='" + adId + '\'' +
                    ", adUnion='" + adUnion + '\'' +
                    ", requestOrder='" + requestOrder + '\'' +
                    ", adsAppId='" + adsAppId + '\'' +
                    ", adsChannelId='" + adsChannelId + '\'' +
                    ", adsTimeout=" + adsTimeout +
                    '}';
        }
    }
}
