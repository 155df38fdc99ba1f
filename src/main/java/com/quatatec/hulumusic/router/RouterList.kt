/*
 * ARouter path constants shared by navigation calls; DoTask uses PLAYBACK and ADVERTISING_REWARD,
 * and SheepshearingDispatch uses XIAO_MAN_SHEEP_SHEAR. A constant must equal the path of its route
 * target exactly, because build() looks routes up by the full string.
 */
package com.quatatec.hulumusic.router

/**
 * @desc Router
 */
object RouterList {
    /**audio*/
    const val PANGOLIN_NOVEL = "/pangolin/novel/"
    // 一二级分类
    const val CATEGORY_MORE = "/category/activity/"

    /**
     * Most paths end with a slash, so dropping or adding one gives a different route.
     */
    const val POPULAR_SINGERS = "/singer/hot/"
    /**广告*/
    //广告场景
    const val AD_SCENE = "/ad/scene/"

    //播放器
    const val PLAYBACK = "/playback/"

    //风控
    const val RISK_DIALOG = "/risk/dialog/"

    // 收听任务面板
    const val LISTEN_TASK_PANEL = "/listen/task/panel/"

    //双列列表
    const val CATEGORY_DOUBLE = "/category/double/activity/"

    //任务奖励，移动端弹窗插屏广告：
    const val TASK_REWARD_INTERSTITIAL = "/task/reward/interstitial"

    //其他功能，移动端弹窗插屏广告：
    const val ADVERTISING_REWARD_INTERSTITIAL = "/advertising/reward/interstitial"

    //看广告领取奖励
    const val ADVERTISING_REWARD = "/advertising/reward/"
    /**
     * Like the others, this path keeps its trailing slash.
     */
    const val RECITATION_HOME = "/recitation/home/"//录音界面

    //任务列表
    const val TASK_COINS = "/task/coins/"
    /** 工具箱 */
    const val  SONG_DOWNLOADS= "/song/downloads/"

    //打赏榜
    const val XIAO_MAN_DAY_MONEY = "/dayday/xiaoman/"


    //选择 和 编辑 图片
    const val SELECT_IMAGE= "/select/image/activity/"
    /**
     * Sits in the select, edit, poster and detail image group of routes.
     */
    const val EDIT_BACKGROUND= "/edit/background/activity/"
    const val POSTER_IMAGE= "/poster/image/activity/"
    // 生成的作品展示
    const val DETAIL_IMAGE= "/detail/image/activity/"

    /**
     * SheepshearingDispatch both opens this path and uses it as its API value.
     */
    const val XIAO_MAN_SHEEP_SHEAR = "/sheepshearing/xiaoman/"

    // -音频编辑 - 配乐
    const val SOUNDTRACK_DOWN = "/soundtrack/activity/"
    // 作品列表
    const val MY_WORK = "/works/activity/"
    /**
     * 海报webview
     */
    const val POSTER_WEB = "/poster/activity/"


}
