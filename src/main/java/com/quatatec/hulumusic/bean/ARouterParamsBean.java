/*
 * Parameter bag that can travel through a Parcel, with setters that return the bean so calls can
 * chain, except setExtra, which returns void. Fields are written and read as seven strings and one
 * int in a fixed order that is not the declaration order.
 */
package com.quatatec.hulumusic.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ARouterParamsBean implements Parcelable {
    private String pagePosition;    //页面位置精确定位

    private String cityName;        //城市名称

    private String areaCode;        //城市区域code

    private String url;             //内容链接

    private String extra;           //额外参数（选填）

    private String sceneCode;

    private int type;

    private String title;           //标题

    public String getPagePosition() {
        return pagePosition;
    }

    public ARouterParamsBean setPagePosition(String pagePosition) {
        this.pagePosition = pagePosition;
        return this;
    }

    public String getCityName() {
        return cityName;
    }

    public ARouterParamsBean setCityName(String cityName) {
        this.cityName = cityName;
        return this;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public ARouterParamsBean setAreaCode(String areaCode) {
        this.areaCode = areaCode;
        return this;
    }

    public String getUrl() {
        return url;
    }

    public ARouterParamsBean setUrl(String url) {
        this.url = url;
        return this;
    }

    public String getExtra() {
        return extra;
    }

    /**
     * Returns void, so setExtra must be the last call in a chain or be made on its own.
     */
    public void setExtra(String extra) {
        this.extra = extra;
    }

    public String getSceneCode() {
        return sceneCode;
    }

    public ARouterParamsBean setSceneCode(String sceneCode) {
        this.sceneCode = sceneCode;
        return this;
    }

    public int getType() {
        return type;
    }

    public ARouterParamsBean setType(int type) {
        this.type = type;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public ARouterParamsBean setTitle(String title) {
        this.title = title;
        return this;
    }

    public ARouterParamsBean() {

    }

    /**
     * Reads must follow writeToParcel exactly: pagePosition, cityName, url, extra, sceneCode,
     * type, title, then areaCode; any mismatch shifts every later value into the wrong field.
     */
    protected ARouterParamsBean(Parcel in) {
        pagePosition = in.readString();
        cityName  = in.readString();
        url  = in.readString();
        extra  = in.readString();
        sceneCode   = in.readString();
        type  = in.readInt();
        title  = in.readString();
        areaCode  = in.readString();
    }

    /**
     * Adding a field means adding it here and in the Parcel constructor at the same position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pagePosition);
        dest.writeString(cityName);
        dest.writeString(url);
        dest.writeString(extra);
        dest.writeString(sceneCode);
        dest.writeInt(type);
        dest.writeString(title);
        dest.writeString(areaCode);
    }

    @Override
    public int describeContents() {
        // Zero means the bean holds no file descriptors.
        return 0;
    }

    /**
     * Android looks up this public static field by the name CREATOR to rebuild the bean from a
     * Parcel.
     */
    public static final Creator<ARouterParamsBean> CREATOR = new Creator<ARouterParamsBean>() {
        @Override
        public ARouterParamsBean createFromParcel(Parcel in) {
            return new ARouterParamsBean(in);
        }

        @Override
        public ARouterParamsBean[] newArray(int size) {
            // Slots start as null.
            return new ARouterParamsBean[size];
        }
    };
}
