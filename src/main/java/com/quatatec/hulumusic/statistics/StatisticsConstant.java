/*
 * Holds the event-name strings for analytics tracking points, grouped by feature under short
 * section comments. Every member is a public static final String initialized from a literal, so
 * each is a compile-time constant that Java inlines into calling classes. Changing a value
 * therefore needs those callers recompiled. The string value, not the field name, is what callers
 * receive. Most values repeat their field name exactly, and most end in _view_page, _click or
 * _custom. Keys sharing a prefix are not always next to each other, so search by prefix rather
 * than by section.
 */
package com.quatatec.hulumusic.statistics;

/**
 * 埋点常量
 */

public class StatisticsConstant {

    //首页
    public static final String home_view_page = "home_view_page";
    /**
     * A separate key from home_view_page: the two values differ only by the "main" segment, so
     * each caller picks one explicitly.
     */
    public static final String home_main_view_page = "home_main_view_page";
    /**
     * banner_custom and banner_click pair a _custom key with a _click key for the same element.
     * The same pairing recurs for musiclist, slist_more, poetry_list_more, news_page, guide and
     * privacy below.
     */
    public static final String banner_custom = "banner_custom";
    public static final String banner_click = "banner_click";

    /**
     * Distinct from classify_more_click and rumor_unlock_classify_click further down; each is its
     * own key.
     */
    public static final String classify_click = "classify_click";
    public static final String musiclist_custom = "musiclist_custom";
    public static final String musiclist_download_click = "musiclist_download_click";

    /**
     * The musiclist prefix is split across this block: musiclist_click and musiclist_close_custom
     * sit a few lines lower.
     */
    public static final String musiclist_playon_click = "musiclist_playon_click";
    public static final String coin_click = "coin_click";
    public static final String identity_share_click = "identity_share_click";
    public static final String dailybonus_remind_click = "dailybonus_remind_click";
    public static final String coin_view_page = "coin_view_page";
    public static final String home_search_click = "home_search_click";
    /**
     * Double and normal variants exist for both redbag (click keys) and getcoin (custom keys),
     * spread over this block rather than side by side.
     */
    public static final String redbag_double_click = "redbag_double_click";
    public static final String musiclist_click = "musiclist_click";
    public static final String musiclist_close_custom = "musiclist_close_custom";
    public static final String redbag_normal_click = "redbag_normal_click";
    public static final String getcoin_normal_custom = "getcoin_normal_custom";
    public static final String getcoin_click = "getcoin_click";
    public static final String changepic_click = "changepic_click";
    public static final String daka_picture_custom = "daka_picture_custom";
    public static final String daka_share_click = "daka_share_click";
    /**
     * Completes the getcoin pair with getcoin_normal_custom above; only the middle segment
     * differs.
     */
    public static final  String getcoin_double_custom = "getcoin_double_custom";
	public static final String morefestival_view_page = "morefestival_view_page";
    /**
     * Shares its morefestival prefix with morefestival_view_page just above, giving one view key
     * and one click key for that feature.
     */
    public static final String morefestival_click = "morefestival_click";

    //push推荐卡片
    public static final String slist_view_page = "slist_view_page";
    /**
     * All keys in this block start with slist_. The seven slist_more_* keys below use the same
     * seven suffixes as the poetry_list_more_* keys in the search-result block.
     */
    public static final String slist_click = "slist_click";
    public static final String slist_download_click = "slist_download_click";
    public static final String slist_addlike_click = "slist_addlike_click";
    public static final String slist_more_click = "slist_more_click";
    public static final String slist_more_custom = "slist_more_custom";
    public static final String slist_more_download_click = "slist_more_download_click";
    public static final String slist_more_next_click = "slist_more_next_click";
    public static final String slist_more_like_click = "slist_more_like_click";
    public static final String slist_more_report_click = "slist_more_report_click";
    /**
     * Last of the slist_more_* set; a new suffix added to one of the two "more" sets has no
     * counterpart in the other unless added there too.
     */
    public static final String slist_more_search_click = "slist_more_search_click";

    //赚谣言
    public static final String rumortab_click = "rumortab_click";
    /**
     * The double underscore is part of the value itself. A value with a single underscore would be
     * a different key.
     */
    public static final String rumor_share__click = "rumor_share__click";
    public static final String rumor_history_click = "rumor_history_click";
    public static final String rumor_history_view_page = "rumor_history_view_page";
    public static final String rumor_unlock_classify_click = "rumor_unlock_classify_click";
    public static final String rumor_unlock_click = "rumor_unlock_click";
    public static final String rumor_unlock_view_page = "rumor_unlock_view_page";
    /**
     * rumor_detail has a view key plus click and next-click keys, matching the view-plus-click
     * shape used by rumor_history and rumor_unlock.
     */
    public static final String rumor_detail_view_page = "rumor_detail_view_page";
    public static final String rumor_detail_click = "rumor_detail_click";
    public static final String rumor_detail_next_click = "rumor_detail_next_click";
    public static final String goldcircle_click = "goldcircle_click ";
    public static final String rumors_click = "rumors_click";
    /**
     * share_rumor_custom and share_rumor_open_click follow the same share_X_custom /
     * share_X_open_click shape as share_mywork_custom and share_mywork_open_click in the record
     * block.
     */
    public static final String share_rumor_custom = "share_rumor_custom";
    public static final String share_rumor_open_click = "share_rumor_open_click";
    public static final String rumor_success_custom = "rumor_success_custom";


    //古诗
    public static final String play_like_click = "play_like_click";
    /**
     * The play_* keys carry no feature prefix, so these four values are shared by every caller
     * that logs them.
     */
    public static final String play_download_click = "play_download_click";
    public static final String play_view_page = "play_view_page";
    public static final String play_mode_click = "play_mode_click";

    //诗友圈
    public static final String poetryc_view_page = "poetryc_view_page";

    /**
     * poetryc keys cover a view, a click, a custom add-like event, a maikefeng click and a moretab
     * click.
     */
    public static final String poetryc_click = "poetryc_click";

    public static final String poetryc_addlike_custom = "poetryc_addlike_custom";

    public static final String poetryc_maikefeng_click = "poetryc_maikefeng_click";

    public static final String poetryc_moretab_click = "poetryc_moretab_click";

    /**
     * Uses the same maikefeng_click suffix as poetryc_maikefeng_click, under the fanread prefix
     * instead.
     */
    public static final String fanread_maikefeng_click = "fanread_maikefeng_click";
    public static final String fanread_view_page = "fanread_view_page";

    //词
    public static final String song_playon_custom = "song_playon_custom";
    /**
     * song_playon_custom and song_cutoff_custom parallel poetry_playon_custom and
     * poetry_cutoff_custom at the end of the search-result block.
     */
    public static final String song_cutoff_custom = "song_cutoff_custom";

    //融合
    public static final String record_view_page = "record_view_page";
    /**
     * record_again_click here and record_again_custom further down are two separate keys for the
     * same segment name.
     */
    public static final String record_dropout_click = "record_dropout_click";
    public static final String record_musicbutton_click = "record_musicbutton_click";
    public static final String record_finish_click = "record_finish_click";
    public static final String record_again_click = "record_again_click";
    /**
     * audition keys have one view key, several click keys and a single custom key for synthesis.
     */
    public static final String audition_view_page = "audition_view_page";
    public static final String audition_upload_cancel_click = "audition_upload_cancel_click";
    public static final String audition_adjust_click = "audition_adjust_click";
    public static final String audition_close_click = "audition_close_click";
    public static final String audition_synthesis_cancel_click = "audition_synthesis_cancel_click";
    public static final String audition_synthesis_click = "audition_synthesis_click";
    public static final String audition_synthesis_custom = "audition_synthesis_custom";
    /**
     * poster_close_click lives here, while poster_share_custom sits under a later section.
     */
    public static final String poster_close_click = "poster_close_click";
    public static final String share_mywork_open_click = "share_mywork_open_click";
    public static final String share_mywork_custom = "share_mywork_custom";

    //通用
    public static final String drawv_view_page = "drawv_view_page";

    /**
     * drawv keys form a view, close-click and custom trio.
     */
    public static final String drawv_close_click = "drawv_close_click";

    public static final String drawv_custom = "drawv_custom";


    //通用
    public static final String poster_share_custom = "poster_share_custom";
    public static final String excitationv_isreward_custom = "excitationV_isreward_custom";
    /**
     * excitationv has a view key and a plain custom key alongside the isreward custom key above.
     */
    public static final String excitationv_view_page = "excitationv_view_page";
    public static final String excitationv_custom = "excitationv_custom";

    //直播抽奖
    public static final String prizewheel_alertconfirm_click = "prizewheel_alertconfirm_click";

    /**
     * prizewheel keys are one click and one custom event for the alert.
     */
    public static final String prizewheel_alert_custom = "prizewheel_alert_custom";

    //直播参与
    public static final String popup_scene_custom = "popup_scene_custom ";
    //点击确定
    public static final String popup_scene_confirm_click = "popup_scene_confirm_click";
    //点击关闭
    public static final String popup_scene_close_click = "popup_scene_close_click";

    //激励视频跳转extend参数
    public static final String popup_listeningm_click = "popup_listeningm_click";
    /**
     * The popup_* keys in this block each name a different button or state. popup_new_* and
     * popup_update_* below reuse the same popup_ prefix.
     */
    public static final String popup_detain_custom = "popup_detain_custom";
    public static final String popup_cancel_click = "popup_cancel_click";
    public static final String popup_confirm_click = "popup_confirm_click";

    /**
     * popup_button_click is a generic button key, separate from popup_cancel_click and
     * popup_confirm_click above.
     */
    public static final String popup_button_click = "popup_button_click";

    public static final String popup_listentask_custom = "popup_listentask_custom";

    //新用户弹窗
    public static final String popup_new_custom = "popup_new_custom";
    /**
     * Pairs with popup_new_custom above as the click counterpart.
     */
    public static final String popup_new_click = "popup_new_click";

    public static final String searchddefault_view_page = "searchddefault_view_page";
    public static final String searchdefault_view_page = "searchdefault_view_page";
    //热门搜索展开
    public static final String searchdefault_hot_click = "searchdefault_hot_click";
    //热播排行榜展开
    public static final String searchdefault_hotplay_click = "searchdefault_hotplay_click";
    //个性推荐跟换
    public static final String searchdefault_recommend_click = "searchdefault_recommend_click";
    //历史搜索收起
    public static final String searchdefault_history_click = "searchdefault_history_click";
    //热门搜索条目点击
    public static final String searchdefault_play_click = "searchdefault_play_click";
    //返回
    public static final String searchdefault_back_click = "searchdefault_back_click";
    //历史搜索清除
    public static final String searchdefault_delete_click = "searchdefault_delete_click";

    /**
     * searchresult_back_click and searchresult_search_click have same-suffix counterparts under
     * searchconnect below.
     */
    public static final String searchresult_view_page = "searchresult_view_page";
    //搜索结果切换
    public static final String searchresult_click = "searchresult_click";
    //搜索结果切换点击后切回个性推荐
    public static final String searchresult_recommend_click = "searchresult_recommend_click";
    public static final String searchresult_back_click = "searchresult_back_click";
    public static final String searchresult_search_click = "searchresult_search_click";

    /**
     * searchconnect uses back, result and search click keys; only searchconnect_result_click lacks
     * a searchresult counterpart.
     */
    public static final String searchconnect_back_click = "searchconnect_back_click";
    public static final String searchconnect_result_click = "searchconnect_result_click";
    public static final String searchconnect_search_click = "searchconnect_search_click";

    //搜索结果页
    public static final String poetry_list_more_click = "poetry_list_more_click";
    public static final String poetry_list_more_custom = "poetry_list_more_custom";
    public static final String poetry_list_more_download_click = "poetry_list_more_download_click";
    public static final String poetry_list_more_next_click = "poetry_list_more_next_click";
    public static final String poetry_list_more_like_click = "poetry_list_more_like_click";
    public static final String poetry_list_more_report_click = "poetry_list_more_report_click";
    public static final String poetry_list_more_search_click = "poetry_list_more_search_click";
    /**
     * The poetry_list_* and poetry_* keys both start with "poetry", so a prefix search for
     * "poetry_" matches all of them.
     */
    public static final String poetry_list_click = "poetry_list_click";
    public static final String poetry_download_custom = "poetry_download_custom";
    public static final String poetry_dropout_click = "poetry_dropout_click";
    public static final String poetry_share_click = "poetry_share_click";
    public static final String poetry_cutoff_custom = "poetry_cutoff_custom";
    public static final String poetry_playon_custom = "poetry_playon_custom";

    //我的配置
    public static final String configuration_logout_click = "configuration_logout_click";

    //我的作品
    public static final String mywork_view_page = "mywork_view_page";
    /**
     * mywork keys cover list and detail views plus click, share and playon clicks.
     * recite_mywork_click further down is a separate key.
     */
    public static final String mywork_click = "mywork_click";
    public static final String mywork_share_click = "mywork_share_click";
    public static final String mywork_detail_view_page = "mywork_detail_view_page";
    public static final String mywork_playon_click = "mywork_playon_click";

    //注销成功
    public static final String zhuxiao_success_click = "zhuxiao_success_click";

    //注销
    public static final String zhuxiao_click = "zhuxiao_click";

    /**
     * Distinct from configuration_logout_click: different prefix and a _custom suffix rather than
     * _click.
     */
    public static final String logout_custom = "logout_custom";

    /**
     * news_page_click and news_page_custom use the _page segment without _view_, so they do not
     * follow the *_view_page naming of page-view keys.
     */
    public static final String news_page_click = "news_page_click";

    public static final String news_page_custom = "news_page_custom";

    //我的设置
    public static final String setup_view_page = "setup_view_page";

    /**
     * setup_bangding_click and tixian_bangding_click share the bangding_click suffix under
     * different prefixes.
     */
    public static final String setup_bangding_click = "setup_bangding_click";

    public static final String tixian_bangding_click = "tixian_bangding_click";

    public static final String tixian_fankui_click = "tixian_fankui_click";

    // 我的身份
    public static final String identity_view_page = "identity_view_page";
    /**
     * identity_share_click, declared in the home block, also uses the identity prefix.
     */
    public static final String identity_tab_click = "identity_tab_click";
    public static final String identity_withdraw_click = "identity_withdraw_click";

    //提现页
    public static final String withdraw_view_page = "withdraw_view_page";
    /**
     * withdraw keys have one view key and six click keys. untie_success_custom belongs to this
     * section despite its different prefix.
     */
    public static final String withdraw_wechat_click = "withdraw_wechat_click";
    public static final String withdraw_money_click = "withdraw_money_click";
    public static final String withdraw_unbind_click = "withdraw_unbind_click";
    public static final String withdraw_confirm_click = "withdraw_confirm_click";
    public static final String withdraw_record_click = "withdraw_record_click";
    public static final String withdraw_feedback_click = "withdraw_feedback_click";
    public static final String untie_success_custom = "untie_success_custom";

    //引导页
    public static final String guide_custom = "guide_custom";
    /**
     * guide keys are one custom and one click event.
     */
    public static final String guide_click = "guide_click";

    //隐私弹窗
    public static final String privacy_click = "privacy_click";
    public static final String privacy_custom = "privacy_custom";
    public static final String privacy_view_page = "privacy_view_page";

    /**
     * A bare key with no feature prefix, unlike the prefixed share keys such as
     * identity_share_click and poetry_share_click.
     */
    public static final String share_click = "share_click";

    /**
     * Both name and value use an uppercase M, unlike most other values, which are all lowercase.
     */
    public static final String textMessage_click = "textMessage_click";
    public static final String push_click = "push_click";
    public static final String delete_click = "delete_click ";
    /**
     * cold_start and hot_start carry none of the usual _click, _custom or _view_page suffixes.
     */
    public static final String cold_start = "cold_start";
    public static final String hot_start = "hot_start";
    /**
     * recite keys split into tab, entrance, view, classify and mywork events. recitetab_click has
     * no underscore between recite and tab, unlike the two tab keys after it.
     */
    public static final String recitetab_click = "recitetab_click";
    public static final String recite_hottab_click = "recite_hottab_click";
    public static final String recite_newtab_click = "recite_newtab_click";
    public static final String recite_entrance_click = "recite_entrance_click";
    public static final String recite_view_page = "recite_view_page";
    public static final String recite_classify_click = "recite_classify_click";
    public static final String recite_mywork_click = "recite_mywork_click";
    /**
     * videotab_click is separate from video_click further down.
     */
    public static final String videotab_click = "videotab_click";
    /**
     * code_view_page and getcode_view_page are two different page-view keys.
     */
    public static final String code_view_page = "code_view_page";
    public static final String getcode_view_page = "getcode_view_page";
    public static final String homem_custom = "homem_custom";
    public static final String homem_click = "homem_click";
    /**
     * popup_update_custom and popup_update_click pair a custom and a click key under the popup_
     * prefix.
     */
    public static final String popup_update_custom ="popup_update_custom";
    public static final String popup_update_click ="popup_update_click";
    public static final String record_again_custom = "record_again_custom";
    public static final String hotsinger_click = "hotsinger_click";
    /**
     * The field name is uppercase but the value is lowercase "transformer_click"; logged data
     * holds the lowercase value.
     */
    public static final String TRANSFORMER_CLICK = "transformer_click";

    public static final String otherregister_click = "otherregister_click";
    public static final String register_custom = "register_custom";
    public static final String login_view_page = "login_view_page";
    /**
     * The value "cd_click" drops the MAIN_ segment of the field name, so a search of tracking data
     * for "main" will not find it.
     */
    public static final String MAIN_CD_CLICK = "cd_click";

    /**
     * The value "rightup_click" keeps neither the CODE_ prefix nor the separating underscore
     * between RIGHT and UP.
     */
    public static final String CODE_RIGHT_UP_CLICK = "rightup_click";

    public static final String checkupdate_click = "checkupdate_click";
    /**
     * As with rumor_share__click, the double underscore is part of the value itself.
     */
    public static final String ownnumber__click  ="ownnumber__click";
    public static final String video_click = "video_click";
    public static final String download_custom = "download_custom";
    public static final String task_click = "task_click";

    /**
     * Sits apart from classify_click in the home block; each is logged under its own value.
     */
    public static final String classify_more_click = "classify_more_click";

    //权限弹窗
    public static final String authorization_view_page = "authorization_view_page";
    /**
     * authorization keys are one page view and one custom status event.
     */
    public static final String authorization_status_custom = "authorization_status_custom";

    /**
     * The field prefix csj_novel does not appear in the value, which starts with "chuanshanjia"; a
     * search for the value will not match the field name, and the reverse holds too.
     */
    public static final String csj_novel_view_page = "chuanshanjia_view_page";
    /**
     * Although named like a view key, this field's value ends in _custom, not _view_custom.
     */
    public static final String csj_novel_view_custom = "chuanshanjia_custom";



    /**
     * The value has no underscore between popup and feedback, so a prefix match on "popup_" does
     * not include it.
     */
    public static final String popupfeedback_custom = "popupfeedback_custom";

}
