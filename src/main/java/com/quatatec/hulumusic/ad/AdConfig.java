/*
 * Keeps a process-wide map from each ad position key to its AdBean, filled from an AdListBean and
 * read by position lookups. setAdInfoByPosition clears the map and refills it, so each call
 * replaces the whole set rather than merging, and release empties it outright. For a blank or
 * unknown position, the lookups return null or an empty string instead of throwing.
 * getAllAdPosition does not use the map: it returns a fixed list of position keys from
 * AdConstants.
 */
package com.quatatec.hulumusic.ad;

import android.text.TextUtils;

import com.quatatec.hulumusic.ad.bean.AdBean;
import com.quatatec.hulumusic.ad.bean.AdListBean;
import com.quatatec.hulumusic.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AdConfig {

    /**
     * Static, so every caller in the process shares it; a later put with the same position
     * replaces the earlier bean.
     */
    private static final Map<String, AdBean> mAdsMap = CollectionUtils.createMap();

    /**
     * Returns true while the map holds no entries, for example before any list is stored or after
     * release.
     */
    public static boolean getAdMapIsUsable() {
        return mAdsMap.isEmpty();
    }

    public static AdBean getAdInfoByPosition(String position) {
        // An empty or null position short-circuits to null without touching the map.
        if (!TextUtils.isEmpty(position)) {
            return mAdsMap.get(position);
        }
        return null;
    }

    public static String getSingleAdIdByPosition(String position) {
        // Each check guards the next: a blank position, then a missing bean, then a null info
        // list, then an empty list. Any failure falls through to the empty-string result.
        if (!TextUtils.isEmpty(position)
                && null != mAdsMap.get(position)
                && null != mAdsMap.get(position).getAdsInfos()
                && mAdsMap.get(position).getAdsInfos().size() > 0) {
            // Only the first entry's id is returned, so a position whose list holds ids A then B
            // yields A.
            return mAdsMap.get(position).getAdsInfos().get(0).getAdId();
        }

        return "";
    }

    public static void setAdInfoByPosition(AdListBean adListBean) {
        // A null list object or an empty ad list leaves the map cleared, so stale positions do not
        // linger.
        if (null == adListBean
                || CollectionUtils.isEmpty(adListBean.getAdList())) {
            release();
            return;
        }
        // Clearing first makes this a full replace: a position that is missing from the new list
        // is gone afterwards.
        release();
        for (AdBean adBean : adListBean.getAdList()) {
            // Null beans and beans with a blank position are skipped. If two beans share a
            // position, the later one in the list wins.
            if (null != adBean
                    && !TextUtils.isEmpty(adBean.getAdPosition())) {
                mAdsMap.put(adBean.getAdPosition(), adBean);
            }
        }
    }

    /**
     * Used by setAdInfoByPosition on both of its paths before it returns or refills.
     */
    public static void release() {
        if (null != mAdsMap) {
            mAdsMap.clear();
        }
    }

    /**
     * Builds a fresh list on each call, so callers may change it. The order follows the adds below
     * and does not depend on what the map holds.
     */
    public static List<String> getAllAdPosition() {
        List<String> adPositionList = new ArrayList<>();
        //签到双信息流
        adPositionList.add(AdConstants.QIANDAO_DOUBLE_01);
        //听歌双信息流
        adPositionList.add(AdConstants.TINGGE_DOUBLE_01);
        //提现就领视频
        adPositionList.add(AdConstants.TIXIAN_JLSP_01);
        //穿一层就送视频
        adPositionList.add(AdConstants.CHUANGYI_JLSP_01);
        //快手
        adPositionList.add(AdConstants.DRAW_KUAISHOU_01);
        //签到弹窗
        adPositionList.add(AdConstants.QIANDAO_01);
        //听完歌分享接口
        adPositionList.add(AdConstants.SONGSHARE_01);
        //APP分享
        adPositionList.add(AdConstants.APPSHARE_01);

        //播放广告
        adPositionList.add(AdConstants.DRAW_01);
        //穿五层弹窗广告
        adPositionList.add(AdConstants.CHUANGYI_TANCHUANG_01);
        //广谣言弹窗广告
        adPositionList.add(AdConstants.RUMOR_TANCHUANG_01);
        //提现新人弹窗广告
        adPositionList.add(AdConstants.TIXIANXINREN_TANCHUANG_01);
        //普通提现
        adPositionList.add(AdConstants.TIXIAN_TANCHUANG_01);

        //大转盘插屏
        adPositionList.add(AdConstants.HD_DZP_CHAPING_01);

        //大转盘领取礼包插屏
        adPositionList.add(AdConstants.HD_DZP_LIBAO_CHAPING_01);

        //限时息屏双屏开锁插屏
        adPositionList.add(AdConstants.XZSUNLOCK_CHAPING_01);
        //大转盘常规插屏
        adPositionList.add(AdConstants.DAZHUANPAN_CHAPING_01);
        //福利页领取奖励插屏
        adPositionList.add(AdConstants.LANGSONG_CHAPING_01);
        //首页抽奖双信息流
        adPositionList.add(AdConstants.DZP_DOUBLE_01);

        //福利页领取奖励双信息流
        adPositionList.add(AdConstants.LANGSONG_DOUBLE_01);
        //大转盘领取礼包加码看视频
        adPositionList.add(AdConstants.HD_DZP_LIBAO_JLSP_01);
        //福利页分享
        adPositionList.add(AdConstants.LANGSONGSHARE_TANCHUANG_01);
        //火山随心看
        adPositionList.add(AdConstants.DRAW_HUOSHAN_01);
        //离开弹窗
        adPositionList.add(AdConstants.LEAVE_TANCHUANG_01);
        //小漫听听再赚激励视频
        adPositionList.add(AdConstants.XIAOMANTTZQ_JLSP_01);
        //小漫听听再赚插屏
        adPositionList.add(AdConstants.XIAOMANTTZQ_CHAPING_01);
        //小漫捡羊毛激励视频
        adPositionList.add(AdConstants.XIAOMANJYM_JLSP_01);
        //小漫捡羊毛插屏
        adPositionList.add(AdConstants.XIAOMANJYM_CHAPING_01);
        //新手攻略弹窗
        adPositionList.add(AdConstants.XIOSHUO_TANCHUANG_01);
        //新手攻略双信息流
        adPositionList.add(AdConstants.XIOSHUO_DOUBLE_01);
        //彩歌词弹窗
        adPositionList.add(AdConstants.HD_CGC_TANCHUANG_01);
        //彩歌词次数加码
        adPositionList.add(AdConstants.HD_CGC_CISHU_JLSP_01);
        //彩歌词领礼包加码
        adPositionList.add(AdConstants.HD_CGC_LIBAO_JLSP_01);
        //彩歌词双信息流
        adPositionList.add(AdConstants.CAIGECI_DOUBLE_01);
        //红包打开弹窗广告
        adPositionList.add(AdConstants.HONGBAO_TANCHUANG_01);
        //捡羊毛弹窗
        adPositionList.add(AdConstants.JIANYANGMAO_TANCHUANG_01);
        //双信息流看视频
        adPositionList.add(AdConstants.DRAW_DOUBLE_JLSP_01);
        //听歌提现弹窗
        adPositionList.add(AdConstants.TXQ_TANCHUANG_01);
        //听歌弹窗
        adPositionList.add(AdConstants.TINGGE_TANCHUANG_01);
        //冷启动开屏
        adPositionList.add(AdConstants.COLDKAIPING_CHAPING_01);
        //热启动开屏
        adPositionList.add(AdConstants.HOTKAIPING_CHAPING_01);
        //冷启动双开屏
        adPositionList.add(AdConstants.COLDSHUANGKAIPING_CHAPING_01);
        //热启动双开屏
        adPositionList.add(AdConstants.HOTSHUANGKAIPING_CHAPING_01);
        //提现tab插屏
        adPositionList.add(AdConstants.TIXIAN_BOTTON_CHAPING_01);
        //唤端插屏
        adPositionList.add(AdConstants.OUTAPP_CHAPING_01);
        //唤端插屏百度
        adPositionList.add(AdConstants.OUTAPP_BAIDU_01);
        //听歌页插屏
        adPositionList.add(AdConstants.TINGGE_CHAPING_01);
        //引导push
        adPositionList.add(AdConstants.INAPP_PUSH_01);
        //品类专辑(本地和推荐专辑列表)
        adPositionList.add(AdConstants.CATE_LIST_XXL_01);
        //听歌任务插屏
        adPositionList.add(AdConstants.TING_GE_REN_WU_CHA_PING_01);
        //听歌时长阅读金币激励视频
        adPositionList.add(AdConstants.TIME_INTERVAL_COIN_JLSP_01);
        //新用户登录激励视频
        adPositionList.add(AdConstants.NEW_USER_LOGIN_JLSP_01);
        //新用户歌曲阅读金币激励视频
        adPositionList.add(AdConstants.NEW_USER_MUSIC_HIGH_JLSP_01);
        //签到双倍金币激励视频
        adPositionList.add(AdConstants.SINGIN_HIGH_JLSP_01);
        //知识问答双倍金币激励视频
        adPositionList.add(AdConstants.LEARN_HIGH_JLSP_01);
        //大转盘双倍金币激励视频
        adPositionList.add(AdConstants.DRAW_HIGH_JLSP_01);
        //听歌分享双倍金币激励视频
        adPositionList.add(AdConstants.SHARE_SONG_HIGH_JLSP_01);
        //金币领取提示弹窗
        adPositionList.add(AdConstants.COIN_GAIN_TANCHUANG_01);
        //免费领取金币激励视频
        adPositionList.add(AdConstants.FREE_COIN_JLSP_01);
        // The list holds every position added above, including any that the map may not currently
        // contain.
        return adPositionList;
    }
}
