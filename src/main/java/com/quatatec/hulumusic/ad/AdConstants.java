/*
 * Defines the string keys that name each ad slot, which AdConfig uses both as map keys and to
 * build its full position list.
 */
package com.quatatec.hulumusic.ad;

/**
 * Each value must match the position string carried in an AdBean exactly, because AdConfig looks
 * beans up with a plain map get, so any case or spelling difference misses. The constant names do
 * not always spell the value: CATE_LIST_XXL_01 holds "catelist_xxl_01" and
 * TING_GE_REN_WU_CHA_PING_01 holds "tinggerenwu_chaping_01", so search by value when matching keys
 * from elsewhere. Every value is lowercase, joins its words with underscores and ends in _01. A
 * new slot added here also needs its own add in AdConfig.getAllAdPosition to appear in that list.
 */
public class AdConstants {
    /**
     * 签到双倍广告
     */
    public static final String QIANDAO_DOUBLE_01 = "qiandao_double_01";
    /**
     * 听歌双信
     */
    public static final String TINGGE_DOUBLE_01 = "tingge_double_01";
    /**
     * 提现就领视频
     */
    public static final String TIXIAN_JLSP_01 = "tixian_jlsp_01";
    /**
     * 穿一层就送视频
     */
    public static final String CHUANGYI_JLSP_01 = "chuangyi_jlsp_01";

    /**
     * 快手
     */
    public static final String DRAW_KUAISHOU_01 = "draw_kuaishou_01";

    /**
     * 签到弹窗
     */
    public static final String QIANDAO_01 = "qiandao_01";
    /**
     * 听歌分享接口
     */
    public static final String SONGSHARE_01 = "songshare_01";
    /**
     * APP分享
     */
    public static final String APPSHARE_01 = "appshare_01";
    /**
     * 播放
     */
    public static final String DRAW_01 = "draw_01";
    /**
     * 穿五层弹窗广告
     */
    public static final String CHUANGYI_TANCHUANG_01 = "chuangyi_tanchuang_01";
    /**
     * 广谣言弹窗广告
     */
    public static final String RUMOR_TANCHUANG_01 = "rumor_tanchuang_01";
    /**
     * 提现新人弹窗广告
     */
    public static final String TIXIANXINREN_TANCHUANG_01 = "tixianxinren_tanchuang_01";
    /**
     * 普通提现
     */
    public static final String TIXIAN_TANCHUANG_01 = "tixian_tanchuang_01";
    /**
     * 大转盘插屏
     */
    public static final String HD_DZP_CHAPING_01 = "hd_dzp_chaping_01";
    /**
     * 大转盘领取礼包插屏
     */
    public static final String HD_DZP_LIBAO_CHAPING_01 = "hd_dzp_libao_chaping_01";
    /**
     * 限时息屏双屏开锁插屏
     */
    public static final String XZSUNLOCK_CHAPING_01 = "xzsunlock_chaping_01";
    /**
     * 大转盘常规插屏
     */
    public static final String DAZHUANPAN_CHAPING_01 = "dazhuanpan_chaping_01";
    /**
     * 福利页领取奖励插屏
     */
    public static final String LANGSONG_CHAPING_01 = "langsong_chaping_01";
    /**
     * 首页抽奖双信息流
     */
    public static final String DZP_DOUBLE_01 = "dzp_double_01";
    /**
     * 福利页领取奖励双信息流
     */
    public static final String LANGSONG_DOUBLE_01 = "langsong_double_01";
    /**
     * 大转盘领取礼包加码看视频
     */
    public static final String HD_DZP_LIBAO_JLSP_01 = "hd_dzp_libao_jlsp_01";
    /**
     * 福利页分享
     */
    public static final String LANGSONGSHARE_TANCHUANG_01 = "langsongshare_tanchuang_01";
    /**
     * 火山随心看
     */
    public static final String DRAW_HUOSHAN_01 = "draw_huoshan_01";
    /**
     * 离开弹窗
     */
    public static final String LEAVE_TANCHUANG_01 = "leave_tanchuang_01";
    /**
     * 小漫听听再赚激励视频
     */
    public static final String XIAOMANTTZQ_JLSP_01 = "xiaomanttzq_jlsp_01";
    /**
     * 小漫听听再赚插屏
     */
    public static final String XIAOMANTTZQ_CHAPING_01 = "xiaomanttzq_chaping_01";
    /**
     * 小漫捡羊毛激励视频
     */
    public static final String XIAOMANJYM_JLSP_01 = "xiaomanjym_jlsp_01";
    /**
     * 小漫捡羊毛插屏
     */
    public static final String XIAOMANJYM_CHAPING_01 = "xiaomanjym_chaping_01";
    /**
     * 新手攻略弹窗
     */
    public static final String XIOSHUO_TANCHUANG_01 = "xioshuo_tanchuang_01";
    /*
     *新手攻略双信息流
     */
    public static final String XIOSHUO_DOUBLE_01 = "xioshuo_double_01";
    /**
     * 彩歌词弹窗
     */
    public static final String HD_CGC_TANCHUANG_01 = "hd_cgc_tanchuang_01";
    /**
     * 彩歌词次数加码
     */
    public static final String HD_CGC_CISHU_JLSP_01 = "hd_cgc_cishu_jlsp_01";

    /**
     * 彩歌词领礼包加码
     */
    public static final String HD_CGC_LIBAO_JLSP_01 = "hd_cgc_libao_jlsp_01";

    /**
     * 彩歌词双信息流
     */
    public static final String CAIGECI_DOUBLE_01 = "caigeci_double_01";
    /**
     * 红包打开弹窗广告
     */
    public static final String HONGBAO_TANCHUANG_01 = "hongbao_tanchuang_01";
    /**
     * 捡羊毛弹窗
     */
    public static final String JIANYANGMAO_TANCHUANG_01 = "jianyangmao_tanchuang_01";
    /**
     * 双信息流看视频
     */
    public static final String DRAW_DOUBLE_JLSP_01 = "draw_double_jlsp_01";
    /**
     * 听歌提现弹窗
     */
    public static final String TXQ_TANCHUANG_01 = "txq_tanchuang_01";
    /**
     * 听歌弹窗
     */
    public static final String TINGGE_TANCHUANG_01 = "tingge_tanchuang_01";

    /**
     * 冷启动开屏
     */
    public static final String COLDKAIPING_CHAPING_01 = "coldkaiping_chaping_01";

    /**
     * 热启动开屏
     */
    public static final String HOTKAIPING_CHAPING_01 = "hotkaiping_chaping_01";

    /**
     * 冷启动双开屏
     */
    public static final String COLDSHUANGKAIPING_CHAPING_01 = "coldshuangkaiping_chaping_01";

    /**
     * 热启动双开屏
     */
    public static final String HOTSHUANGKAIPING_CHAPING_01 = "hotshuangkaiping_chaping_01";
    /**
     * 提现tab插屏
     */
    public static final String TIXIAN_BOTTON_CHAPING_01 = "tixian_botton_chaping_01";
    /**
     * 唤端插屏
     */
    public static final String OUTAPP_CHAPING_01 = "outapp_chaping_01";
    /**
     * 唤端插屏百度
     */
    public static final String OUTAPP_BAIDU_01 = "outapp_baidu_01";
    /**
     * 听歌插屏
     */
    public static final String TINGGE_CHAPING_01 = "tingge_chaping_01";
    /**
     * 引导push
     */
    public static final String INAPP_PUSH_01 = "inapp_push_01";

    /**
     * 品类专辑(本地和推荐专辑列表）
     */
    public static final String CATE_LIST_XXL_01 = "catelist_xxl_01";

    /**
     * 听歌任务插屏
     */
    public static final String TING_GE_REN_WU_CHA_PING_01 = "tinggerenwu_chaping_01";
    /**
     * 听歌时长阅读金币激励视频
     */
    public static final String TIME_INTERVAL_COIN_JLSP_01 = "time_interval_coin_jlsp_01";
    /**
     * 新用户登录激励视频
     */
    public static final String NEW_USER_LOGIN_JLSP_01 = "new_user_login_jlsp_01";
    /**
     * 新用户歌曲阅读金币激励视频
     */
    public static final String NEW_USER_MUSIC_HIGH_JLSP_01 = "new_user_music_high_jlsp_01";
    /**
     * 签到双倍金币激励视频
     */
    public static final String SINGIN_HIGH_JLSP_01 = "singin_high_jlsp_01";
    /**
     * 知识问答双倍金币激励视频
     */
    public static final String LEARN_HIGH_JLSP_01 = "learn_high_jlsp_01";
    /**
     * 大转盘双倍金币激励视频
     */
    public static final String DRAW_HIGH_JLSP_01 = "draw_high_jlsp_01";
    /**
     * 听歌分享双倍金币激励视频
     */
    public static final String SHARE_SONG_HIGH_JLSP_01 = "share_song_high_jlsp_01";
    /**
     * 金币领取提示弹窗
     */
    public static final String COIN_GAIN_TANCHUANG_01 = "coin_gain_tanchuang_01";
    /**
     * 免费领取金币激励视频
     */
    public static final String FREE_COIN_JLSP_01 = "free_coin_jlsp_01";

}
