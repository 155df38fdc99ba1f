/*
 * Holds the string paths that screens and utilities are addressed by, kept in one object so every
 * caller refers to the same value. Each is a const val, so its text is copied into the calling
 * code at compile time, and changing a value means rebuilding every module that uses it. Paths are
 * compared as exact strings, so a trailing slash is part of the path.
 */
package com.cyveno.router

object ARouterPathList {
    /**
     * Unlike most entries, this one and a few others below have no trailing slash, so keep each
     * value exactly as written.
     */
    const val APP_WELCOME_ACTIVITY = "/app/SplashActivity"

    const val APP_WEB_ACTIVITY = "/web/activity/main/"

    const val APP_WEB_PROMOTION = "/webview/promotion"

    const val APP_WEB_SIGNIN = "/webview/signIn"

    const val APP_GAIN_CASH_COUPON = "/coins/gain/coupon"

    const val APP_INSTALL = "/utils/install"

    const val APP_PERMISSION = "/utils/"

    /**
     * This value is a prefix of the two rumor paths below, yet each is a separate path; the same
     * holds for the utils, settings, coins and advertising groups.
     */
    const val APP_RUMOR = "/rumor/"

    const val APP_RUMOR_RECENT = "/rumor/recent/"

    const val APP_RUMOR_DETAILS = "/rumor/details/"

    const val APP_LOGIN_PHONE = "/login/phone/"

    const val APP_LOGIN_SMS = "/login/sms/"

    const val APP_MAIN = "/main/"

    const val APP_FULLSCREEN = "/fullscreen/"

    const val APP_PLAYBACK = "/playback/"

    const val APP_SETTING = "/settings/"

    const val APP_SETTING_UNBINDWX = "/settings/unbindwx/"

    const val APP_RISK_DIALOG = "/risk/dialog/"

    const val APP_CASH_OUT_AD = "/advertising/CashOutAdvert/"

    const val APP_CATEGORY_MORE = "/category/activity/"

    const val APP_CATEGORY_SONGS = "/category/songs/"

    const val APP_CATEGORY_RECITATIONS = "/category/recitations/"

    const val APP_FREE_COINS = "/free/coins/"

    const val APP_LISTEN_TASK_PANEL = "/listen/task/panel/"

    const val APP_MY_WORKS = "/works/activity/"

    const val APP_DETAIL_IMAGE = "/detail/image/activity/"

    const val APP_SELECT_IMAGE = "/select/image/activity/"

    const val APP_SETTING_PRIVACY = "/settings/privacy/"

    const val APP_SETTING_ABOUT = "/settings/about/"

    const val APP_BAIDU_NEWS = "/baidu/news/"

    const val APP_RECITATION_HOME = "/recitation/home/"

    const val APP_EXAMPLE_PAGE = "/recitation/example/"

    const val APP_RECORD_PAGE = "/recitation/record/"

    const val APP_TT_FEED_ACTIVITY = "/feed/ttfeedvideo/"

    const val APP_MIX_PAGE = "/recitation/mix/"

    const val APP_MIX_AUDIO_COMPLETE_PREVIEW_PAGE = "/recitation/mixCompletePreview/"

    const val APP_LOCAL_SONG = "/local/song/"

    const val APP_SEARCH_SONG = "/search/song/"

    const val APP_SEARCH_SONG_WORDS = "/search/songwords/"

    const val APP_SOUNDTRACK_DOWN = "/soundtrack/activity/"

    const val APP_POSTER_WEB = "/poster/activity/"

    const val APP_EDIT_BACKGROUND = "/edit/background/activity/"

    const val APP_POSTER_IMAGE = "/poster/image/activity/"

    const val APP_POPULAR_SINGERS = "/singer/hot/"

    const val APP_SONG_RECENTS = "/song/recents/"

    const val APP_SONG_DOWNLOADS = "/song/downloads/"

    const val APP_SONG_LIKED = "/song/liked/"

    const val APP_COINS_GAIN = "/coins/gain/"

    const val APP_COINS_BALANCE = "/coins/balance/"

    const val APP_ADVERTISING_DRAW = "/advertising/draw/"

    /**
     * This adds one more segment to APP_ADVERTISING_DRAW, and the two values must stay distinct
     * strings.
     */
    const val APP_ADVERTISING_DRAW_MIDAS = "/advertising/draw/midas/"

    const val APP_ADVERTISING_REWARD = "/advertising/reward/"

    const val APP_PUBLISH_WORKS = "/publish/works/"

    const val APP_AD_SCENE = "/ad/scene/"

    /**
     * This value is the parent segment of the audit and history paths that follow it.
     */
    const val APP_COINS_WITH_DRAW = "/coins/withdraw/"

    const val APP_COINS_WITHDRAW_AUDIT = "/coins/withdraw/audit/"

    const val APP_COINS_WITHDRAW_HISTORY = "/coins/withdraw/history/"

    const val APP_ARRIVAL_COINS = "/arrival/coins/"

    const val APP_XM_REWARD = "/xiaoman/reward/"

    const val APP_TASK_REWARD_INTERSTITIAL = "/task/reward/interstitial"

    /**
     * This shares the /advertising/reward prefix with APP_ADVERTISING_REWARD but has no trailing
     * slash.
     */
    const val APP_ADVERTISING_REWARD_INTERSTITIAL = "/advertising/reward/interstitial"

    const val APP_XIAO_MAN_SHEEP_SHEAR = "/sheepshearing/xiaoman/"

    const val APP_XIAO_MAN_DAY_MONEY = "/dayday/xiaoman/"

    const val APP_COINS_GAIN_WITH_AD = "/coins/ad_gain/"

    const val APP_CATEGORY_DOUBLE = "/category/double/activity/"

    /**
     * Keep any new value distinct from every existing string, as all current values are.
     */
    const val APP_TASK_COINS = "/task/coins/"
}
