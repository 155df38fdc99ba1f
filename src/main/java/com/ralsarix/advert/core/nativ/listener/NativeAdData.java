package com.ralsarix.advert.core.nativ.listener;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ralsarix.advert.core.ad.listener.IAd;
import com.ralsarix.advert.core.ad.listener.NativeCloseAdListener;
import com.ralsarix.advert.core.nativ.NativeAdSlot;
import com.ralsarix.advert.videoplayer.player.VideosView;

import java.util.List;

/**
 * 信息流Ad数据对象，用于获取广告的信息和操作行为，获取的数据渲染UI后通过该接口返回给SDK
 */

public interface NativeAdData extends IAd {
    /**
     * 广告样式类型
     */
    int getAdPatternType();

    /**
     * 广告view的宽
     *
     * @return 宽度信息
     */
    int getWidth();

    /**
     * 广告view的高
     *
     * @return 高度信息
     */
    int getHeight();

    /**
     * 广告加载时使用的 AdSlot
     *
     * @return 广告加载时使用的 AdSlot
     */
    NativeAdSlot getAdSlot();

    /**
     * 广告标题
     *
     * @return 广告标题
     */
    String getTitle();

    /**
     * 广告内容描述
     *
     * @return 广告描述
     */
    String getDesc();

    /**
     * 获取图片
     *
     * @return 图片URL
     */
    String[] getImgUrls();

    /**
     * 获取icon
     *
     * @return icon
     */
    String getIconUrl();


    /**
     * 行为按钮描述（如“立即下载”）
     *
     * @return 行为按钮描述
     */
    String getAction();

    /**
     * 获取第三方广告来源
     *
     * @return 广告来源
     */
    String getsoucre();

    /**
     * 获取ecpm
     *
     * @return 获取ecpm
     */
    String getecpm();


    /**
     * 渲染展示时的事件的监听器
     *
     * @param adInteractionListener 回调监听
     */
    void bindAdToView(Context context, ViewGroup adContainer, List<View> clickViews, NativeAdInteractionListener adInteractionListener);

    /***
     * 绑定媒体/视频
     *
     * @param activity        上下文
     * @param adContainer     容器
     * @param adMediaListener 监听
     */
    void bindMediaView(Context activity, ViewGroup adContainer, final MidesAdMediaListener adMediaListener);

    /**
     * 交互类型
     *
     * @return 交互类型
     */
    @Override
    int getInteractionType();

    /**
     * 获取关闭监听
     *
     * @return CloseAdListener 监听
     */
    NativeCloseAdListener getCloseListener();

    /**
     * 获取视频view
     *
     * @return VideosView
     */
    VideosView getVideosView();



}
