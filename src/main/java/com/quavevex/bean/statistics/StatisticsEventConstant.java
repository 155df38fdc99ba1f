/*
 * Holds the fixed event labels that the app's statistics reporting records. It also holds two ad
 * slot IDs and an analytics app key. Every member is a public static final String, and the class
 * has no methods or state. Each field name is the key used in code, and its value is the
 * human-readable event name, mostly in Chinese. Most names end in _view_page for page exposure,
 * _click for taps or _custom for other reported states. Each field is a compile-time constant, so
 * Java inlines its value into every class that reads it, and a changed value reaches those classes
 * only after they are recompiled.
 */
package com.quavevex.bean.statistics;

/**
 * 统计数据事件常量类
 */
public class StatisticsEventConstant {
    //APP 冷启动
    public final static String cold_start = "APP冷启动";

    //APP 热启动
    public final static String hot_start = "APP热启动";

    //首页曝光
    public final static String home_view_page = "首页曝光";

    //首页搜索输入框点击
    public final static String home_search_click = "首页搜索输入框点击";

    //首页上传歌曲按钮点击
    public final static String main_upload_click = "首页上传歌曲按钮点击";

    //banner点击
    public final static String banner_click = "banner点击";
    //banner曝光
    public final static String banner_custom = "banner曝光";

    //首页cd点击
    public final static String MAIN_CD_CLICK = "首页CD点击";

    //首页金刚区按钮点击
    public final static String TRANSFORMER_CLICK = "首页金刚区按钮点击";

    //我的下载/喜欢/播放点击
    public final static String homem_click = "我的下载/喜欢/播放点击";
    //下载成功/喜欢成功/最近播放
    public final static String homem_custom = "下载成功/喜欢成功/最近播放";

    //授权页曝光
    public final static String authorization_view_page = "开启授权页展示";

    //授权状态上报
    public final static String authorization_status_custom = "授权状态上报";

    //隐私政策协议弹窗展示
    public final static String privacy_custom = "隐私政策协议弹窗展示";
    //隐私政策协议弹窗点击
    public final static String privacy_click = "隐私政策协议弹窗点击";
    //隐私设置页曝光
    public final static String privacy_view_page = "隐私设置页曝光";

    //分类列表曝光
    public final static String poetryc_view_page = "分类列表页曝光";

    //分类列表点击
    public final static String poetryc_click = "分类列表点击";
    //分类卡片点击
    public final static String classify_click = "分类卡片点击";
    //朗读分类卡片-更多分类点击
    public final static String classify_more_click = "朗读分类卡片-更多分类-点击";

    //分类列表-节日的更多入口点击
    public final static String poetryc_moretab_click = "分类列表-节日的更多入口-点击";
    /**
     * Tap on the microphone button in the poem view, grouped here under the poetryc_ prefix of the
     * category-list events above.
     */
    public final static String poetryc_maikefeng_click = "诗词-麦克风按钮-点击";
    /**
     * Reported when a poem is added to favourites, recorded as a _custom state rather than as a
     * tap.
     */
    public final static String poetryc_addlike_custom = "诗词添加喜欢";


    //歌曲列表页曝光
    public final static String slist_view_page = "歌曲列表页曝光（加载一次算一次）";
    /**
     * Tap on a suggested term in the search suggestion page; it sits among the song-list events
     * but belongs with the searchconnect_ constants further down.
     */
    public final static String searchconnect_result_click = "搜索联想页搜索词条点击";
    //歌曲列表页点击
    public final static String slist_click = "歌曲点击";
    //歌曲列表页下载点击
    public final static String slist_download_click = "歌曲下载点击";
    //歌曲列表页添加喜欢点击 （取消之后重新添加也算）
    public final static String slist_addlike_click = "歌曲添加喜欢 （取消之后重新添加也算）";

    //歌曲列表页更多展开点击
    public final static String slist_more_click = "歌曲列表页更多点击";
    //歌曲列表页更多展开曝光
    public final static String slist_more_custom = "歌曲列表页更多曝光";
    //歌曲列表页更多展开下载点击
    public final static String slist_more_download_click = "歌曲列表页更多下载点击";
    //歌曲列表页更多展开添加喜欢点击
    public final static String slist_more_like_click = "歌曲列表页更多喜欢点击";
    //歌曲列表页更多展开下一首播放点击
    public final static String slist_more_next_click = "歌曲列表页更多下一首播放点击";
    //歌曲列表页更多展开举报点击
    public final static String slist_more_report_click = "歌曲列表页更多举报点击";
    //歌曲列表页更多展开搜索点击
    public final static String slist_more_search_click = "歌曲列表页更多搜索点击";

    //诗歌列表点击
    public final static String poetry_list_click = "诗歌列表点击";

    //诗歌列表页 更多展开喜欢 点击
    public final static String poetry_list_more_like_click = "诗歌列表页更多喜欢点击";

    //诗歌列表页 更多展开搜索 点击
    public final static String poetry_list_more_search_click = "诗歌列表页更多搜索点击";
    //诗歌列表页 更多展开下载 点击
    public final static String poetry_list_more_download_click = "诗歌列表页更多下载点击";
    //诗歌列表页 更多展开 点击
    public final static String poetry_list_more_click = "诗歌列表页更多点击";
    //诗歌列表页 更多展开举报 点击
    public final static String poetry_list_more_report_click = "诗歌列表页更多举报点击";
    //诗歌列表页 更多展开播放下一首 点击
    public final static String poetry_list_more_next_click = "诗歌列表页更多下一首播放点击";
    //诗歌列表页 更多展开曝光
    public final static String poetry_list_more_custom = "诗歌列表页更多曝光";


    //引导页曝光
    public static final String guide_custom = "引导页曝光";
    //新人引导点击
    public final static String guide_click = "新人引导点击";

    /**
     * Exposure of the search page before any query is entered.
     */
    public final static String searchddefault_view_page = "默认页展示";
    /**
     * The searchdefault_ events below cover taps on trending terms and their play buttons, history
     * entries, history deletion and recommended terms.
     */
    public final static String searchdefault_view_page = "默认页展示";
    /**
     * Shown when search results appear; the later searchresult_ constants record taps within that
     * page.
     */
    public final static String searchresult_view_page = "搜索结果页";
    /**
     * Tap on a trending search term on the default page.
     */
    public final static String searchdefault_hot_click = "搜索默认页热门搜索词条点击";
    /**
     * Play button beside a trending term, kept apart from the term tap so the two are counted
     * separately.
     */
    public final static String searchdefault_hotplay_click = "搜索默认页热门搜索播放按钮点击";
    /**
     * Tap on an entry from the user's search history.
     */
    public final static String searchdefault_history_click = "搜索默认页搜索历史词条点击";
    /**
     * Delete button for the search history on the default page.
     */
    public final static String searchdefault_delete_click = "搜索页默认页搜索历史删除按钮点击";
    /**
     * Tap on a recommended search term.
     */
    public final static String searchdefault_recommend_click = "搜索默认页推荐搜索词条点击";
    /**
     * Play-button tap on the default page, separate from the trending-list play button above.
     */
    public final static String searchdefault_play_click = "搜索默认页播放按钮点击";
    /**
     * Unlike most constants here, its value is the field name itself rather than a Chinese
     * description.
     */
    public final static String searchdefault_back_click = "searchdefault_back_click";
    /**
     * Cancel button on the search default page; the field name has no search prefix, so a lookup
     * by the searchdefault_ prefix will not find it.
     */
    public final static String delete_click = "搜索页默认页取消按钮点击 ";
    /**
     * Tap on an item in the search results.
     */
    public final static String searchresult_click = "搜索结果页结果点击";
    /**
     * Tap in the recommendation area of the results page that its label tags as old (旧).
     */
    public final static String searchresult_recommend_click = "搜索结果页（旧）推荐区点击";
    /**
     * Tap on the search box of that same old-tagged results page.
     */
    public final static String searchresult_search_click = "搜索结果页（旧）搜索框点击";
    /**
     * Cancel tap on the old-tagged results page.
     */
    public final static String searchresult_back_click = "搜索结果页（旧）取消点击";


    //我的页面曝光
    public final static String identity_view_page = "我的页曝光";

    //分享点击
    public final static String identity_share_click = "分享点击";

    /**
     * Search button tap on the suggestion page, the counterpart of searchconnect_result_click
     * above, which records taps on terms.
     */
    public final static String searchconnect_search_click = "搜索联想页搜索按钮点击";
    /**
     * Cancel tap that leaves the suggestion page.
     */
    public final static String searchconnect_back_click = "搜索联想页取消按钮点击";

    //金币明细页曝光
    public final static String coin_view_page = "金币明细页曝光";

    //金币浮窗点击
    public final static String coin_click = "金币浮窗点击";

    //签到提醒开关点击
    public final static String dailybonus_remind_click = "签到提醒开关点击";


    //我的页TAB点击
    public final static String identity_tab_click = "我的页tab点击";
    //我的设置页曝光
    public final static String setup_view_page = "我的设置页曝光";

    //设置页退出按钮点击
    public final static String configuration_logout_click = "设置页退出按钮点击";

    //微信绑定/解绑点击
    public final static String setup_bangding_click = "微信绑定/解绑点击";
    //微信绑定/解绑点击  提现页
    public final static String tixian_bangding_click = "提现页微信绑定/解绑点击";

    //版本更新点击
    public final static String checkupdate_click = "设置页版本更新点击";
    //手机输入页曝光
    public final static String getcode_view_page = "手机输入页曝光";
    //验证码输入页曝光
    public final static String code_view_page = "输入验证码页曝光";


    //闪验登录页曝光
    public final static String login_view_page = "闪验登录页曝光";

    //本机号码一键登录点击
    public final static String ownnumber__click = "本机号码一键登录";
    //其它方式登陆点击
    public final static String otherregister_click = "闪验登录页点击其它方式登陆";

    //短信登录点击
    public final static String textMessage_click = "其他方式登录（验证码登录";

    //注销按钮点击
    public final static String zhuxiao_click = "注销按钮点击";
    //注销成功状态
    public final static String zhuxiao_success_click = "注销成功状态";

    //配乐列表曝光
    public final static String musiclist_custom = "配乐列表曝光";
    //配乐列表点击
    public final static String musiclist_click = "配乐列表点击";
    //配乐列表收起
    public final static String musiclist_close_custom = "配乐列表收起";

    //配乐“去使用“点击
    public final static String musiclist_download_click = "配乐”去使用“点击";

    //配乐试听点击
    public final static String musiclist_playon_click = "配乐试听点击";

    //录制页曝光
    public final static String record_view_page = "录制页曝光";

    //开始录制点击
    public final static String record_dropout_click = "开始录制";

    //录制页-重录按钮-点击
    public final static String record_again_click = "录制页-重录按钮-点击";
    //录制页-完成按钮-点击
    public final static String record_finish_click = "录制页-完成按钮-点击";

    //重新录制
    public final static String record_again_custom = "重新录制";

    //录制页-配乐入口-点击
    public final static String record_musicbutton_click = "录制页-配乐入口-点击";

    //范读播放页曝光
    public final static String fanread_view_page = "范读播放页曝光";

    //范读播放页麦克风按钮点击
    public final static String fanread_maikefeng_click = "范读播放页-麦克风按钮-点击";

    //范读开播
    public final static String poetry_playon_custom = "范读开播";
    //范读完播
    public final static String poetry_cutoff_custom = "范读完播";
    //范读播放页退出点击
    public final static String poetry_dropout_click = "范读播放页退出点击";
    //诗词下载成功
    public final static String poetry_download_custom = "诗词下载成功";

    //播放页曝光
    public final static String play_view_page = "播放页曝光";

    //播放页喜欢点击
    public final static String play_like_click = "播放页喜欢按钮点击";


    //播放页下载点击
    public final static String play_download_click = "播放页下载按钮点击";

    //切换播放模式
    public final static String play_mode_click = "切换播放模式";

    //作品详情页曝光
    public final static String mywork_detail_view_page = "我的作品详情页曝光";
    /**
     * Tap on the play key in My Works, reported apart from mywork_click, which records a tap on a
     * list item.
     */
    public final static String mywork_playon_click = "我的作品-播放键-点击";
    //我的作品点击
    public final static String mywork_click = "我的作品列表点击";
    //我的作品页曝光
    public final static String mywork_view_page = "我的作品页曝光";


    //我的作品点击 -- 换背景
    public final static String changepic_click = "我的作品详情页-换背景按钮点击";


    //发布作品页曝光
    public final static String songpost_custom = "发布作品页曝光";

    //发布作品页点击
    public final static String songpost_click = "发布作品页点击";


    //发布作品成功上报
    public final static String songpost_success_custom = "发布作品成功上报";

    //微信解绑成功状态
    public final static String untie_success_custom = "微信解绑成功状态";

    //用户登录成功上报
    public final static String register_custom = "用户登录成功上报";

    //用户退出状态上报
    public final static String logout_custom = "用户退出状态上报";

    //诗词分享点击
    public final static String mywork_share_click = "诗歌分享按钮点击";
    //歌曲分享
    public final static String share_click = "歌曲分享";

    //范读分享点击
    public final static String poetry_share_click = "范读分享";
    //我的作品h5 打开按钮点击
    public final static String share_mywork_open_click = "作品分享H5按钮点击";

    //谣言分享页 查看真相按钮点击
    public final static String share_rumor_open_click = "谣言分享页-查看真相按钮点击";
    /**
     * Display of the rumor share H5 page, paired with share_rumor_open_click for the button on
     * that page.
     */
    public final static String share_rumor_custom = "谣言分享h5页展示";

    /**
     * Like searchdefault_back_click, its value repeats the field name instead of giving a Chinese
     * label.
     */
    public final static String share_mywork_custom = "share_mywork_custom";

    //打卡分享按钮
    public final static String daka_share_click = "打卡页分享按钮点击";


    //打卡海报弹窗曝光
    public final static String daka_picture_custom = "打卡海报弹窗曝光";


    //海报分享点击-关闭
    public final static String poster_close_click = "海报分享关闭";

    //海报弹窗曝光
    public final static String poster_share_custom = "海报分享弹窗曝光";

    //提现页曝光
    public final static String withdraw_view_page = "提现页曝光";

    //提现信息查看相关点击
    public final static String withdraw_record_click = "提现页信息查看相关点击";

    //截除绑定点击
    public final static String withdraw_unbind_click = "截除绑定页点击";

    //确定提现点击
    public final static String withdraw_confirm_click = "提现页确认提现点击";

    //提现金额点击
    public final static String withdraw_money_click = "提现页提现金额点击";

    //微信绑定入口
    public final static String withdraw_wechat_click = "提现页微信绑定入口点击";

    //反馈入口点击
    public final static String withdraw_feedback_click = "提现页反馈入口点击";

    //反馈入口点击
    public final static String tixian_fankui_click = "提现页-反馈";

    //金币到账弹窗展示
    public final static String popupfeedback_custom = "金币到账弹窗展示";
    //退出挽留弹窗展示
    public final static String popup_detain_custom = "退出挽留弹窗展现";

    //确认退出点击
    public final static String popup_confirm_click = "退出挽留弹窗确认退出点击";

    //取消退出点击
    public final static String popup_cancel_click = "退出挽留弹窗继续浏览点击";

    //听歌得金币-”再得XX金币“按钮点击
    public final static String popup_listeningm_click = "听歌得金币-”再得XX金币“按钮点击";

    //快去听歌领金币吧红包点击
    public final static String redbag_double_click = "快去听歌领金币吧红包点击";
    /**
     * Normal variant of the listen-for-coins red packet tap, kept beside redbag_double_click.
     */
    public final static String redbag_normal_click = "快去听歌领金币吧红包点击";

    //新手专享红包展示
    public final static String popup_new_custom = "新人专享红包展示";

    //新手专享红包弹窗点击
    public final static String popup_new_click = "新人专享红包点击";

    //发现新版本展示
    public final static String popup_update_custom = "发现新版本弹窗展示";

    //发现新版本点击
    public final static String popup_update_click = "发现新版本弹弹窗去升级点击";

    //新人听专享弹窗展示
    public final static String popup_listentask_custom = "新人听歌专享任务弹窗展示";


    /**
     * Tap on the "earn XX more coins" button in the check-in popup; XX is literal text in the
     * label, and nothing in this class fills it in.
     */
    public final static String popup_button_click = "签到弹窗-”再得XX金币“按钮点击";

    /**
     * Tap on "claim now" on the listen-for-coins page.
     */
    public final static String getcoin_click = "快去听歌领金币吧【立即领取】";
    /**
     * Display of the listen-for-coins page in its normal form.
     */
    public final static String getcoin_normal_custom = "快去听歌领金币吧页面展示";

    /**
     * Display of the listen-for-coins page in its double form.
     */
    public final static String getcoin_double_custom = "快去听歌领金币吧页面展示";

    //免费领金币按钮点击
    public final static String free_coin_click = "免费领金币按钮点击";
    //免费领金币非时间段页面展示
    public final static String free_coin_custom = "免费领金币非时间段页面展示";


    //金币弹窗点击
    public final static String gold_pop_click = "金币弹窗点击";

    //金币圈圈点击
    public final static String goldcircle_click = "金币圈圈点击 ";


    //任务点击
    public final static String task_click = "任务点击";

    /**
     * Category tap on the rumor home page, even though the field name carries the unlock prefix.
     */
    public final static String rumor_unlock_classify_click = "谣言首页分类点击";

    //popup_scene_custom
    //场景还原弹窗展现
    public final static String popup_scene_custom = "场景还原弹窗展现 ";

    //popup_scene_close_click
    //场景还原弹窗关闭按钮点击
    public final static String popup_scene_close_click = "场景还原弹窗关闭按钮点击";

    //popup_scene_confirm_click
    //场景还原弹窗去听歌按钮点击
    public final static String popup_scene_confirm_click = "场景还原弹窗去听歌按钮点击";

    //push_click
    //通知栏消息点击
    public final static String push_click = "通知栏消息点击";

    //小满广告位id
    public final static String XIAO_MAN_AD_SITE_1 = "3528";
    /**
     * Second ad slot ID; like XIAO_MAN_AD_SITE_1, it is a numeric ID stored as a String, so
     * callers that need a number must parse it.
     */
    public final static String XIAO_MAN_AD_SITE_2 = "3529";


    /**
     * Tap on the rumor-identification entry point.
     */
    public final static String rumors_click = "识谣言入口点击";

    /**
     * Tap on the rumor tab, separate from rumors_click, which records the entry point.
     */
    public final static String rumortab_click = "谣言tab点击";

    //第三方友盟统计  ID
    public final static String UM_APP_ID = "YOUR_UMENG_APP_KEY";
    //看新闻tab点击
    public final static String news_page_click = "看新闻tab点击";

    //看新闻tab展示
    public final static String news_page_custom = "看新闻tab展示";

    /**
     * 历史辟谣页谣言点击
     */
    public final static String rumor_history_click = "历史辟谣页谣言点击";

    /**
     * Display of the past-debunked-rumors page, paired with rumor_history_click above.
     */
    public final static String rumor_history_view_page = "历史辟谣页展示";

    //谣言解锁页点击
    public final static String rumor_unlock_click = "未解锁页谣言点击";

    //谣言解锁页曝光
    public final static String rumor_unlock_view_page = "未解锁页展示（加载一次算一次）";

    //谣言解锁按钮点击
    public final static String rumor_detail_click = "谣言解锁按钮点击";

    /**
     * Previous or next tap on the rumor detail page; one label covers both directions, so the
     * event alone cannot tell them apart.
     */
    public final static String rumor_detail_next_click = "谣言详情页上一条下一条点击";
    //谣言详情页曝光
    public final static String rumor_detail_view_page = "谣言详情页展示";
    //谣言分享点击
    public final static String rumor_share__click = "谣言分享";
    //谣言解锁成功
    public final static String rumor_success_custom = "谣言解锁成功";

    //热门歌手点击
    public final static String hotsinger_click = "热门歌手歌手点击";
    //更多节日页节日分类点击
    public final static String morefestival_click = "更多节日页-节日分类点击";

    //更多节日页曝光
    public final static String morefestival_view_page = "更多节日页曝光";

    //歌曲上传页曝光
    public final static String upload_custom = "歌曲上传页曝光";
    //歌曲上传历史曝光
    public final static String upload_history_custom = "歌曲上传历史曝光";
    //歌曲上传页下一步点击
    public final static String upload_next_click = "歌曲上传页下一步点击";


    //试听预览页曝光
    public final static String audition_view_page = "试听预览页曝光";

    //试听预览调节音轨
    public final static String audition_adjust_click = "试听预览-调节音轨";

    //取消合成点击
    public final static String audition_synthesis_cancel_click = "试听预览-取消合成";

    //取消上传点击
    public final static String audition_upload_cancel_click = "试听预览-取消上传";

    //合成点击
    public final static String audition_synthesis_click = "试听预览-合成点击";

    //试听预览页退出
    public final static String audition_close_click = "试听预览页退出";

    //合成结果
    public final static String audition_synthesis_custom = "试听预览-合成结果";

    //我的页-提现模块点击
    public final static String identity_withdraw_click = "我页-提现模块点击";


    //右上活动位点击
    public final static String CODE_RIGHT_UP_CLICK = "右上活动位点击";

    /**
     * Exposure of the lucky wheel dialog.
     */
    public final static String prizewheel_alert_custom = "幸运大转盘弹框曝光";

    /**
     * Confirm tap in the lucky wheel dialog, counted separately from its exposure above.
     */
    public final static String prizewheel_alertconfirm_click = "幸运大转盘弹框确认点击";

    //下载成功
    public final static String download_custom = "下载成功";

    /**
     * Draw video display, counted once per visit to the video page, as the label states.
     */
    public final static String drawv_view_page = "draw视频展示（看一次视频页算一次展示";

    /**
     * Draw video request, kept apart from drawv_view_page so requests and displays are counted
     * independently.
     */
    public final static String drawv_custom = "draw视频请求";

    /**
     * Leaving the video page; the label counts the back button, sending the app to the background,
     * killing the process and abnormal interruption all as one event.
     */
    public final static String drawv_close_click = "退出视频页（点击返回按钮/退进程到后台/杀进程/异常中断都算）";

    /**
     * Rewarded video request, counted apart from its display below.
     */
    public final static String excitationv_custom = "激励视频请求";

    /**
     * Rewarded video display.
     */
    public final static String excitationv_view_page = "激励视频展示";

    /**
     * Status reported back by the other side saying whether the rewarded video was watched to the
     * end.
     */
    public final static String excitationv_isreward_custom = "对方返回我们激励视频看完状态";

    //穿山甲小说页面曝光
    public final static String csj_novel_view_custom = "穿山甲小说页面曝光";
    //穿山甲小说时长
    public final static String csj_novel_view_page = "穿山甲小说时长";

    /**
     * Tap on the watch-video entry point.
     */
    public final static String video_click = "看视频入口点击";
    /**
     * Tap on the video tab, distinct from the entry point above.
     */
    public final static String videotab_click = "视频tab点击";

    /**
     * Tap on the recite tab.
     */
    public final static String recitetab_click = "朗读tab点击";


    /**
     * Exposure of the recite tab page, as opposed to the tap on the tab itself.
     */
    public final static String recite_view_page = "朗读tab页曝光";

    /**
     * Tap on the My Works button inside the recite tab.
     */
    public final static String recite_mywork_click = "朗读我的作品按钮点击";
    /**
     * Tap on the hot-recommendation tab within the recite page.
     */
    public final static String recite_hottab_click = "热门推荐tab点击";

    /**
     * Tap on the latest-posted tab within the recite page.
     */
    public final static String recite_newtab_click = "最新发布tab点击";

    /**
     * Recite category card event in the recite tab, separate from classify_click above.
     */
    public final static String recite_classify_click = "朗读分类卡片";

    /**
     * Recite entry on the home icon grid, reported apart from the general TRANSFORMER_CLICK.
     */
    public final static String recite_entrance_click = "首页金刚区朗诵点击";

    /**
     * Song playback start.
     */
    public final static String song_playon_custom = "歌曲开播";
    /**
     * Song played to the end; with song_playon_custom it mirrors the poetry_playon_custom and
     * poetry_cutoff_custom pair used for readings.
     */
    public final static String song_cutoff_custom = "歌曲完播";

    /**
     * Home page exposure duration; home_view_page records the exposure itself, while this label
     * names a span of time.
     */
    public static final String home_main_view_page = "首页曝光时长";

}
