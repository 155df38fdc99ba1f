/*
 * Defines named string keys for usage statistics, plus a few configuration strings, as public
 * static final fields that callers read directly. Most values are lowercase keys ending in _click,
 * _view_page or _custom, so one screen or feature usually has several related keys sharing a
 * prefix. The class has no methods and no mutable state, so call order does not matter. The banner
 * comments group fields for readers only; field order and grouping have no effect at runtime.
 */
package com.quavevex.bean.statistics;

/**
 * Every field is a compile-time constant initialised from a string literal, so Java copies each
 * value into the classes that use it; changing a value here takes effect in a caller only after
 * that caller is recompiled too.
 */
public class StatisticsConstant {

    /*************************************US 统计列表New版   1*****************************************/
    public static final String cold_start="cold_start"; //冷启动
    public static final String hot_start="hot_start"; //热启动
    public static final String push_click="push_click"; //推送点击



    /**
     * Unlike some later fields, each value in this run repeats its identifier character for
     * character, so a key seen in reported data can be traced back by searching for the same text
     * here.
     */
    public static final String changepic_click="changepic_click";
    public static final String banner_click="banner_click";
    public static final String banner_custom="banner_custom";
    public static final String getcoin_click="getcoin_click";
    public static final String getcoin_normal_custom="getcoin_normal_custom";
    public static final String getcoin_double_custom="getcoin_double_custom";
    public static final String coin_click="coin_click";
    public static final String coin_view_page="coin_view_page";
    /**
     * The value keeps the double underscore of the identifier, so it is a different key from one
     * spelled with a single underscore.
     */
    public static final String ownnumber__click="ownnumber__click";
    public static final String home_search_click="home_search_click";
    /**
     * homem_custom and homem_click further down are separate keys with the same prefix, so code
     * reporting the home entry can pick either without one replacing the other.
     */
    public static final String homem_custom="homem_custom";
    public static final String hotsinger_click="hotsinger_click";
    public static final String fanread_view_page="fanread_view_page";
    public static final String fanread_maikefeng_click="fanread_maikefeng_click";
    public static final String rumors_click="rumors_click";
    public static final String poetryc_maikefeng_click="poetryc_maikefeng_click";
    public static final String poetryc_addlike_custom="poetryc_addlike_custom";
    public static final String poetryc_click="poetryc_click";
    public static final String video_click="video_click";
    public static final String recite_classify_click="recite_classify_click";
    public static final String musiclist_click="musiclist_click";
    /**
     * The musiclist keys split one feature into a click key and _custom keys for events that are
     * not plain clicks, such as closing the list.
     */
    public static final String musiclist_custom="musiclist_custom";
    public static final String musiclist_close_custom="musiclist_close_custom";
    public static final String musiclist_download_click="musiclist_download_click";
    public static final String musiclist_playon_click="musiclist_playon_click";
    public static final String poetry_list_click="poetry_list_click";
    public static final String poetry_list_more_next_click="poetry_list_more_next_click";
    public static final String poetry_list_more_report_click="poetry_list_more_report_click";
    public static final String poetry_list_more_like_click="poetry_list_more_like_click";
    public static final String poetry_list_more_download_click="poetry_list_more_download_click";
    public static final String poetry_list_more_search_click="poetry_list_more_search_click";
    public static final String poetry_list_more_click="poetry_list_more_click";
    /**
     * This family shares the poetry_list_more prefix and differs only in the action before the
     * suffix; the slist_more family below uses the same set of actions.
     */
    public static final String poetry_list_more_custom="poetry_list_more_custom";
    public static final String song_playon_custom="song_playon_custom";
    public static final String song_cutoff_custom="song_cutoff_custom";
    public static final String songpost_click="songpost_click";
    public static final String songpost_custom="songpost_custom";
    public static final String songpost_success_custom="songpost_success_custom";
    public static final String poetry_dropout_click="poetry_dropout_click";
    public static final String poetry_download_custom="poetry_download_custom";
    public static final String dailybonus_remind_click="dailybonus_remind_click";
    public static final String guide_click="guide_click";
    public static final String poetry_playon_custom="poetry_playon_custom";
    public static final String poetry_cutoff_custom="poetry_cutoff_custom";
    public static final String popup_new_click="popup_new_click";
    public static final String slist_click="slist_click";
    public static final String slist_addlike_click="slist_addlike_click";
    public static final String slist_download_click="slist_download_click";
    /**
     * Mirrors the poetry_list_more keys action for action, so a change to one family's action
     * names is not applied to the other.
     */
    public static final String slist_more_click="slist_more_click";
    public static final String slist_more_custom="slist_more_custom";
    public static final String slist_more_next_click="slist_more_next_click";
    public static final String slist_more_like_click="slist_more_like_click";
    public static final String slist_more_download_click="slist_more_download_click";
    public static final String slist_more_search_click="slist_more_search_click";
    public static final String slist_more_report_click="slist_more_report_click";
    public static final String mywork_share_click="mywork_share_click";
    public static final String mywork_playon_click="mywork_playon_click";
    public static final String mywork_view_page="mywork_view_page";
    public static final String mywork_detail_view_page="mywork_detail_view_page";
    public static final String download_custom="download_custom";

    /**
     * Declared apart from homem_custom above but part of the same prefix group; the two values
     * differ only in suffix.
     */
    public static final String homem_click="homem_click";
    public static final String classify_click="classify_click";
    public static final String classify_more_click="classify_more_click";
    public static final String guide_custom="guide_custom";
    public static final String goldcircle_click="goldcircle_click ";
    /**
     * The identifier is upper case but the value is rightup_click, so the value, not the field
     * name, is the text to look for in reported data.
     */
    public static final String CODE_RIGHT_UP_CLICK="rightup_click";
    /**
     * As with the field above, the reported text is the lower-case value, not the identifier.
     */
    public static final String TRANSFORMER_CLICK="transformer_click";
    public static final String task_click="task_click";
    public static final String setup_bangding_click="setup_bangding_click";
    public static final String otherregister_click="otherregister_click";
    public static final String logout_custom="logout_custom";
    public static final String zhuxiao_click="zhuxiao_click";
    public static final String zhuxiao_success_click="zhuxiao_success_click";
    public static final String checkupdate_click="checkupdate_click";
    /**
     * The identifier and the value differ: code using csj_novel_view_custom sends
     * chuanshanjia_custom. The matching page key, csj_novel_view_page, is declared further down
     * with the same prefix in its value.
     */
    public static final String csj_novel_view_custom="chuanshanjia_custom"; //穿山甲
    public static final String popup_scene_confirm_click="popup_scene_confirm_click";
    public static final String popup_scene_close_click="popup_scene_close_click";
    public static final String share_click="share_click";
    public static final String play_like_click="play_like_click";//点赞收藏
    public static final String play_download_click="play_download_click";//下载
    public static final String play_mode_click="play_mode_click";//播放模式
    public static final String tixian_bangding_click="tixian_bangding_click";//绑定提现
    public static final String delete_click="delete_click ";//删除
    public static final String withdraw_view_page="withdraw_view_page";//提现页面
    /**
     * The withdraw keys cover one page: the view key below, then one click key per button on it.
     */
    public static final String withdraw_wechat_click="withdraw_wechat_click";//微信按钮
    public static final String withdraw_money_click="withdraw_money_click";//money按钮
    public static final String withdraw_confirm_click="withdraw_confirm_click";//confirm按钮
    public static final String withdraw_record_click="withdraw_record_click";//提现记录
    public static final String withdraw_unbind_click="withdraw_unbind_click";//解绑按钮
    public static final String withdraw_feedback_click="withdraw_feedback_click";//反馈
    public static final String untie_success_custom="untie_success_custom";//解绑成功
    /**
     * This key and withdraw_feedback_click carry the same label but are distinct strings, so the
     * two are counted separately.
     */
    public static final String tixian_fankui_click="tixian_fankui_click";//反馈
    public static final String excitationv_view_page="excitationv_view_page";
    public static final String excitationv_custom="excitationv_custom";
    /**
     * Java string comparison is case sensitive, and this value has an upper-case V where the
     * identifier has a lower-case v, so the value differs from the field name.
     */
    public static final String excitationv_isreward_custom="excitationV_isreward_custom";
    public static final String free_coin_click="free_coin_click";
    public static final String free_coin_custom="free_coin_custom";

    public static final String textMessage_click="textMessage_click";
    public static final String popupfeedback_custom="popupfeedback_custom";


    //audition
    public static final String audition_view_page="audition_view_page";//试音界面
    /**
     * The audition keys use _click for each button and a single _custom key,
     * audition_synthesis_custom, for the outcome of a synthesis.
     */
    public static final String audition_adjust_click="audition_adjust_click";//调音
    public static final String audition_synthesis_cancel_click="audition_synthesis_cancel_click";//合成取消
    public static final String audition_synthesis_click="audition_synthesis_click";//合成
    public static final String audition_synthesis_custom="audition_synthesis_custom";//合成结果
    public static final String audition_upload_cancel_click="audition_upload_cancel_click";//取消上传
    public static final String audition_close_click="audition_close_click";//关闭


    public static final String record_view_page="record_view_page";//录音
    public static final String record_finish_click="record_finish_click";//录音完成
    public static final String record_again_click="record_again_click";//重新录音
    /**
     * Sits beside record_again_click with the same prefix, so a retry can produce both a click key
     * and a _custom key.
     */
    public static final String record_again_custom="record_again_custom";
    public static final String record_dropout_click="record_dropout_click";//退出录音
    public static final String record_musicbutton_click="record_musicbutton_click";

    public static final String upload_history_custom="upload_history_custom";//上传历史
    public static final String upload_custom="upload_custom";//上传成功
    public static final String upload_next_click="upload_next_click";//nextbutton


    public static final String rumor_history_view_page="rumor_history_view_page";//谣言历史
    public static final String rumor_history_click="rumor_history_click";//点击清空


    public static final String rumor_share__click="rumor_share__click";//谣言分享图标

    public static final String rumor_detail_view_page="rumor_detail_view_page";
    public static final String rumor_detail_click="rumor_detail_click";
    public static final String rumor_detail_next_click="rumor_detail_next_click";


    public static final String register_custom="register_custom";//注册成功
    public static final String login_view_page="login_view_page";//登陆页面

    public static final String searchresult_view_page="searchresult_view_page";//搜索结果页面
    public static final String searchresult_search_click="searchresult_search_click";//搜索结果
    public static final String searchresult_back_click="searchresult_back_click";//返回
    public static final String searchresult_click="searchresult_click";
    public static final String searchresult_recommend_click="searchresult_recommend_click";
    /**
     * This value and the one on the next line differ by one letter and are two separate keys; a
     * caller using one is not counted under the other.
     */
    public static final String searchdefault_view_page="searchdefault_view_page";
    public static final String searchddefault_view_page="searchddefault_view_page";
    public static final String searchdefault_back_click="searchdefault_back_click";//返回
    public static final String searchdefault_delete_click="searchdefault_delete_click"; // 删除
    public static final String searchdefault_history_click="searchdefault_history_click";
    public static final String searchdefault_hot_click="searchdefault_hot_click";
    public static final String searchdefault_hotplay_click="searchdefault_hotplay_click";
    public static final String searchdefault_play_click="searchdefault_play_click";
    public static final String searchdefault_recommend_click="searchdefault_recommend_click";

    public static final String poster_share_custom="poster_share_custom"; //分享
    public static final String poster_close_click="poster_close_click";

    /**
     * home_view_page and home_main_view_page are separate page keys, so one screen can be reported
     * under either without merging.
     */
    public static final String home_view_page="home_view_page"; //home page
    public static final String home_main_view_page="home_main_view_page";


    public static final String searchconnect_search_click="searchconnect_search_click";
    public static final String searchconnect_back_click="searchconnect_back_click";
    public static final String searchconnect_result_click="searchconnect_result_click";



    /*************************************诗词码   2*****************************************/
    public static final String code_view_page="code_view_page"; //诗词码主页
    /**
     * Separate from code_view_page above; the two values share only the _view_page suffix.
     */
    public static final String getcode_view_page="getcode_view_page";



    /*************************************诗词吟唱   3*****************************************/
    public static final String poetryc_view_page="poetryc_view_page"; //诗词吟唱
    public static final String poetryc_moretab_click="poetryc_moretab_click"; //更多




    /*************************************诗词谣言   4*****************************************/

    public static final String  rumor_unlock_view_page= "rumor_unlock_view_page"; //谣言解锁页面
    public static final String  rumortab_click= "rumortab_click";




    /*************************************背诗词   5*****************************************/

    public static final String  recitetab_click= "recitetab_click"; //背诗词




    /*************************************诗词视频   6*****************************************/

    public static final String  videotab_click= "videotab_click";

    /**
     * The identifier is upper case and the value is the shorter cd_click, so the value is what
     * appears in reported data.
     */
    public static final String MAIN_CD_CLICK="cd_click";
    public static final String main_upload_click="main_upload_click";

    /*************************************更多   7*****************************************/

    public static final String  morefestival_view_page= "morefestival_view_page"; //更多页面

    public static final String  morefestival_click= "morefestival_click"; //更多



    /*************************************导航   8*****************************************/

    public static final String  mywork_click= "mywork_click";




    /*************************************音乐播放   9*****************************************/

    public static final String  play_view_page= "play_view_page"; //播放页面

    /*************************************背诵   10*****************************************/
    public static final String recite_entrance_click = "recite_entrance_click";//诗词点击率
    /**
     * Each recite key here is a single event string; it holds no rate or count itself.
     */
    public static final String recite_newtab_click = "recite_newtab_click";//最新tab点击率
    public static final String recite_hottab_click = "recite_hottab_click";//最热tab点击率
    public static final String recite_mywork_click = "recite_mywork_click";//我的录音点击率
    public static final String news_page_click = "news_page_click";//最新动态入口点击
    /**
     * news_page_custom shares its prefix with news_page_click on the line above, separating the
     * entry click from later tab changes.
     */
    public static final String news_page_custom = "news_page_custom";//切换标签
    //talking data
    public static final String TALKING_DATA = "YOUR_TALKING_DATA_APP_ID";

    /*************************************sdk   11*****************************************/
    //sdk 配置
    public static final String UM_APP_ID = "YOUR_UMENG_APP_KEY";
    /**
     * AD_APP_ID, AD_PRODUCT_ID and the identifiers above them are configuration values rather than
     * event keys, and they do not follow the suffix pattern used elsewhere in the class.
     */
    public static final String AD_APP_ID = "YOUR_AD_APP_ID";
    public static final String AD_PRODUCT_ID = "YOUR_AD_PRODUCT_ID";

    /**
     * The drawv keys follow the same page, close click and outcome pattern as the privacy and
     * popup groups below.
     */
    public static final String drawv_view_page="drawv_view_page";
    public static final String drawv_close_click="drawv_close_click";
    public static final String drawv_custom="drawv_custom";

    /**
     * Like csj_novel_view_custom above, the identifier uses one prefix and the value another,
     * chuanshanjia, shared by both fields.
     */
    public static final String csj_novel_view_page="chuanshanjia_view_page";


    /*************************************闪记   13*****************************************/

    public static final String slist_view_page="slist_view_page";

    /**
     * Placed in this group although its prefix matches the rumor keys elsewhere; grouping here has
     * no effect on the value.
     */
    public static final String rumor_success_custom="rumor_success_custom";


    /*************************************开往   14*****************************************/

    public static final String popup_scene_custom="popup_scene_custom ";


    public static final String  authorization_view_page= "authorization_view_page";
    /**
     * Paired with authorization_view_page: the page key records the view, and this _custom key
     * records the resulting status.
     */
    public static final String  authorization_status_custom= "authorization_status_custom";

    /**
     * The privacy trio covers one screen with a view key, a click key and a _custom key.
     */
    public static final String privacy_view_page="privacy_view_page";
    public static final String privacy_click="privacy_click";
    public static final String privacy_custom="privacy_custom";


    public static final String poetry_share_click="poetry_share_click";


    public static final String setup_view_page="setup_view_page"; //设置页面

    /**
     * A distinct string from logout_custom, so the two events are counted apart.
     */
    public static final String configuration_logout_click="configuration_logout_click"; //退出




    /*************************************每日签到   15*****************************************/

    public static final String daka_picture_custom="daka_picture_custom"; //打卡成功

    public static final String daka_share_click="daka_share_click"; //分享


    /*************************************诗词评论   16*****************************************/

    public static final String popup_listeningm_click="popup_listeningm_click"; //听他读


    /**
     * Shares the popup_ prefix with popup_listeningm_click but uses the _custom suffix, so the two
     * are separate events.
     */
    public static final String popup_listentask_custom="popup_listentask_custom";


    public static final String recite_view_page="recite_view_page";



    /*************************************谣言1   17*****************************************/

    public static final String  rumor_unlock_classify_click= "rumor_unlock_classify_click";

    /**
     * rumor_unlock_click and rumor_unlock_classify_click on the line above differ only in the
     * classify segment.
     */
    public static final String  rumor_unlock_click= "rumor_unlock_click";


    /*************************************谣言2   17*****************************************/

    public static final String popup_new_custom="popup_new_custom";


    /*************************************邀请好友   *****************************************/

    public static final String identity_view_page = "identity_view_page";//页面展示
    /**
     * The identity keys follow the page pattern: one view key, then a click key for each control
     * on that page.
     */
    public static final String identity_share_click = "identity_share_click";//分享按钮点击
    public static final String identity_tab_click = "identity_tab_click";//tab切换
    public static final String identity_withdraw_click = "identity_withdraw_click";//点击提现按钮

    //*************************************分享诗1   17*****************************************/


    public static final String share_rumor_open_click= "share_rumor_open_click";


    /**
     * share_mywork_custom and share_mywork_open_click share a prefix but differ in suffix, keeping
     * the two shared-work events apart.
     */
    public static final String share_mywork_custom= "share_mywork_custom"; //用户作品

    public static final String share_mywork_open_click="share_mywork_open_click";


    /*************************************分享诗2   18*****************************************/

    public static final String share_rumor_custom="share_rumor_custom";


    /*************************************弹窗1   20*****************************************/

    public static final String popup_detain_custom="popup_detain_custom";//挽留弹窗

    /**
     * popup_confirm_click, popup_cancel_click and popup_button_click name no particular popup, so
     * each popup that reports them adds to the same key.
     */
    public static final String popup_confirm_click="popup_confirm_click";

    public static final String popup_cancel_click="popup_cancel_click";

    public static final String popup_button_click="popup_button_click";

    public static final String gold_pop_click="gold_pop_click";


    /*************************************弹窗2   20*****************************************/

    public static final String prizewheel_alert_custom="prizewheel_alert_custom";

    /**
     * Pairs with prizewheel_alert_custom above: one key for the alert as a _custom event and one
     * for its confirm button.
     */
    public static final String prizewheel_alertconfirm_click="prizewheel_alertconfirm_click";


    /*************************************弹窗3   20*****************************************/

    public static final String popup_update_custom="popup_update_custom";//更新弹窗

    /**
     * The value matches popup_update_custom above except for its suffix, which marks this one as a
     * click.
     */
    public static final String popup_update_click="popup_update_click";//更新弹窗点击



    /**
     * The redbag pair uses the normal and double split also seen in getcoin_normal_custom and
     * getcoin_double_custom, but these two end in _click.
     */
    public static final String redbag_normal_click="redbag_normal_click"; //普通模式

    public static final String redbag_double_click="redbag_double_click";//两倍
}
