/*
 * Routes Android data binding requests for this module's layouts to the matching binding classes.
 * A static table turns each layout resource id into a small private number. getDataBinder switches
 * on that number, checks the root view's tag against one expected string and constructs the
 * binding, and it returns null for layouts it does not know. A reverse table maps tag strings back
 * to resource ids for getLayoutId, and a third turns binding variable ids into names.
 * collectDependencies returns the mappers of other modules, which are consulted alongside this
 * one.
 */
package com.quatatec.hulumusic;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quatatec.hulumusic.databinding.ActivityAboutBindingImpl;
import com.quatatec.hulumusic.databinding.ActivityCashOutBindingImpl;
import com.quatatec.hulumusic.databinding.ActivityCategoryDoubleMoreBindingImpl;
import com.quatatec.hulumusic.databinding.ActivityCategoryIdentifyRumorsBindingImpl;
import com.quatatec.hulumusic.databinding.ActivityCategoryMoreBindingImpl;
import com.quatatec.hulumusic.databinding.ActivityCategoryRecitationBindingImpl;
import com.quatatec.hulumusic.databinding.ActivityCategorySongsBindingImpl;
import com.quatatec.hulumusic.databinding.ActivityDetailImageBindingImpl;
import com.quatatec.hulumusic.databinding.ActivityEditBackgroundBindingImpl;
import com.quatatec.hulumusic.databinding.ActivityFullscreenBindingImpl;
import com.quatatec.hulumusic.databinding.ActivityGainCashCouponBindingImpl;
import com.quatatec.hulumusic.databinding.ActivityGainFreeBindingImpl;
import com.quatatec.hulumusic.databinding.ActivityHomeRecitationBindingImpl;
import com.quatatec.hulumusic.databinding.ActivityHotLikedBindingImpl;
import com.quatatec.hulumusic.databinding.ActivityIdentifyRumorsBindingImpl;
import com.quatatec.hulumusic.databinding.ActivityLocalSongHomeBindingImpl;
import com.quatatec.hulumusic.databinding.ActivityMixAudioBindingImpl;
import com.quatatec.hulumusic.databinding.ActivityMixAudioCompletePreviewBindingImpl;
import com.quatatec.hulumusic.databinding.ActivityMyDownloadsBindingImpl;
import com.quatatec.hulumusic.databinding.ActivityMyWorksBindingImpl;
import com.quatatec.hulumusic.databinding.ActivityOneKeyLoginBindingImpl;
import com.quatatec.hulumusic.databinding.ActivityPlaybackBindingImpl;
import com.quatatec.hulumusic.databinding.ActivityPosterImageBindingImpl;
import com.quatatec.hulumusic.databinding.ActivityPosterWebBindingImpl;
import com.quatatec.hulumusic.databinding.ActivityPrivacySettingsBindingImpl;
import com.quatatec.hulumusic.databinding.ActivityPublishWorksLayoutBindingImpl;
import com.quatatec.hulumusic.databinding.ActivityRecentRumorsBindingImpl;
import com.quatatec.hulumusic.databinding.ActivityRecitationExampleBindingImpl;
import com.quatatec.hulumusic.databinding.ActivityRecordBindingImpl;
import com.quatatec.hulumusic.databinding.ActivityRewardInterstitialBindingImpl;
import com.quatatec.hulumusic.databinding.ActivityRumorDetailsBindingImpl;
import com.quatatec.hulumusic.databinding.ActivitySearchWordsItemHistoryBindingImpl;
import com.quatatec.hulumusic.databinding.ActivitySearchWordsItemRecommendBindingImpl;
import com.quatatec.hulumusic.databinding.ActivitySearchWordsItemTopBindingImpl;
import com.quatatec.hulumusic.databinding.ActivitySearchWordsItemTopSubItemBindingImpl;
import com.quatatec.hulumusic.databinding.ActivitySelectImageBindingImpl;
import com.quatatec.hulumusic.databinding.ActivitySettingsBindingImpl;
import com.quatatec.hulumusic.databinding.ActivitySongLikedBindingImpl;
import com.quatatec.hulumusic.databinding.ActivitySoundtrackBindingImpl;
import com.quatatec.hulumusic.databinding.ActivityTaskListenPanelBindingImpl;
import com.quatatec.hulumusic.databinding.ActivityWebviewPromotionBindingImpl;
import com.quatatec.hulumusic.databinding.ActivityWebviewSignInBindingImpl;
import com.quatatec.hulumusic.databinding.ActivityWithdrawSuiteBindingImpl;
import com.quatatec.hulumusic.databinding.AdapterSignBoardBindingImpl;
import com.quatatec.hulumusic.databinding.AdapterSignBoardLastBindingImpl;
import com.quatatec.hulumusic.databinding.CashOutTaskListDialogFragmentBindingImpl;
import com.quatatec.hulumusic.databinding.CashOutTaskListItemLayoutBindingImpl;
import com.quatatec.hulumusic.databinding.DialogH5PromotionBindingImpl;
import com.quatatec.hulumusic.databinding.DialogSignBoardBindingImpl;
import com.quatatec.hulumusic.databinding.FootLineBindingImpl;
import com.quatatec.hulumusic.databinding.FragmentAppHotBindingImpl;
import com.quatatec.hulumusic.databinding.FragmentCategoryMoreBindingImpl;
import com.quatatec.hulumusic.databinding.FragmentCategoryRumorBindingImpl;
import com.quatatec.hulumusic.databinding.FragmentDashboardBindingImpl;
import com.quatatec.hulumusic.databinding.FragmentEditBackgroundBindingImpl;
import com.quatatec.hulumusic.databinding.FragmentErrorBindingImpl;
import com.quatatec.hulumusic.databinding.FragmentHomeBindingImpl;
import com.quatatec.hulumusic.databinding.FragmentHomeRecitationBindingImpl;
import com.quatatec.hulumusic.databinding.FragmentIdentifyRumorsBindingImpl;
import com.quatatec.hulumusic.databinding.FragmentLocalSongHistoryBindingImpl;
import com.quatatec.hulumusic.databinding.FragmentLocalSongUploadBindingImpl;
import com.quatatec.hulumusic.databinding.FragmentMineBindingImpl;
import com.quatatec.hulumusic.databinding.FragmentMineDefaultBindingImpl;
import com.quatatec.hulumusic.databinding.FragmentMineTasksBindingImpl;
import com.quatatec.hulumusic.databinding.FragmentPlayingBarBindingImpl;
import com.quatatec.hulumusic.databinding.FragmentRecitationsBindingImpl;
import com.quatatec.hulumusic.databinding.FragmentRumorBindingImpl;
import com.quatatec.hulumusic.databinding.FragmentSharePosterBindingImpl;
import com.quatatec.hulumusic.databinding.FragmentSongsBindingImpl;
import com.quatatec.hulumusic.databinding.FragmentSoundtrackBindingImpl;
import com.quatatec.hulumusic.databinding.FragmentStudyHomeBindingImpl;
import com.quatatec.hulumusic.databinding.FragmentUserCoinsBindingImpl;
import com.quatatec.hulumusic.databinding.FragmentWebBindingImpl;
import com.quatatec.hulumusic.databinding.FragmentWorksBindingImpl;
import com.quatatec.hulumusic.databinding.FreeCoinLayoutBindingImpl;
import com.quatatec.hulumusic.databinding.HeaderHotBindingImpl;
import com.quatatec.hulumusic.databinding.HeaderSelectImageBindingImpl;
import com.quatatec.hulumusic.databinding.HomeCategoryLayoutBindingImpl;
import com.quatatec.hulumusic.databinding.HomeShortcutsBindingImpl;
import com.quatatec.hulumusic.databinding.HomeTitleLayoutBindingImpl;
import com.quatatec.hulumusic.databinding.HomeVideoRumorBindingImpl;
import com.quatatec.hulumusic.databinding.HotInfoItemBindingImpl;
import com.quatatec.hulumusic.databinding.HotItemLayoutBindingImpl;
import com.quatatec.hulumusic.databinding.ItemEditBgImgLayoutBindingImpl;
import com.quatatec.hulumusic.databinding.ItemLocalImgLayoutBindingImpl;
import com.quatatec.hulumusic.databinding.ItemSelectImgLayoutBindingImpl;
import com.quatatec.hulumusic.databinding.LayoutCountDownBindingImpl;
import com.quatatec.hulumusic.databinding.LayoutPlaybackRingtoneBottomMenuBindingImpl;
import com.quatatec.hulumusic.databinding.LayoutRecitationExampleNoNetworkBindingImpl;
import com.quatatec.hulumusic.databinding.LayoutRecordActReRecordCancelBottomMenuBindingImpl;
import com.quatatec.hulumusic.databinding.LayoutToolBarThreeButtonBindingImpl;
import com.quatatec.hulumusic.databinding.ListenTaskPanelItemLayoutBindingImpl;
import com.quatatec.hulumusic.databinding.LocalSongInfoItemBindingImpl;
import com.quatatec.hulumusic.databinding.LocalSongItemLayoutBindingImpl;
import com.quatatec.hulumusic.databinding.MineCoinsLayoutBindingImpl;
import com.quatatec.hulumusic.databinding.PlayListDialogBindingImpl;
import com.quatatec.hulumusic.databinding.PlayListDialogItemBindingImpl;
import com.quatatec.hulumusic.databinding.PlaybackSliderBindingImpl;
import com.quatatec.hulumusic.databinding.PosterImageBindingImpl;
import com.quatatec.hulumusic.databinding.PosterWebBindingImpl;
import com.quatatec.hulumusic.databinding.PublishSongItemLayoutBindingImpl;
import com.quatatec.hulumusic.databinding.RecitationCategoryLayoutBindingImpl;
import com.quatatec.hulumusic.databinding.RecitationCategoryMoreDoubleLayoutBindingImpl;
import com.quatatec.hulumusic.databinding.RecitationCategoryMoreLayoutBindingImpl;
import com.quatatec.hulumusic.databinding.RecitationTitleBarBindingImpl;
import com.quatatec.hulumusic.databinding.RecommendPsItemLayoutBindingImpl;
import com.quatatec.hulumusic.databinding.RumorCategoryItemLayoutBindingImpl;
import com.quatatec.hulumusic.databinding.RumorItemLayoutBindingImpl;
import com.quatatec.hulumusic.databinding.SHItemLayoutBindingImpl;
import com.quatatec.hulumusic.databinding.SongActionFragmentBindingImpl;
import com.quatatec.hulumusic.databinding.SongInfoItemBindingImpl;
import com.quatatec.hulumusic.databinding.SongItemLayoutBindingImpl;
import com.quatatec.hulumusic.databinding.SoundtrackItemLayoutBindingImpl;
import com.quatatec.hulumusic.databinding.TaskListItemBindingImpl;
import com.quatatec.hulumusic.databinding.TitleBarRecitationBindingImpl;
import com.quatatec.hulumusic.databinding.WorksItemLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the androidx DataBinderMapper contract, which is driven by resource ids and tag
 * strings. Each layout here appears in four places that have to agree: a LAYOUT_ constant, a put
 * in the static block, a switch case in getDataBinder and an entry in InnerLayoutIdLookup. A
 * layout that has a put but no case makes getDataBinder return null. A layout missing from the
 * reverse table makes getLayoutId return 0.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as not handled here. A constant with the value 0 would make its layout
   * unreachable, since the > 0 test would skip the switch.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  /**
   * The constants together use every value from 1 to 116 exactly once. The switch in getDataBinder
   * uses them as case labels, and Java rejects two case labels with the same value at compile
   * time, so a copied constant with a reused number will not build.
   */
  private static final int LAYOUT_ACTIVITYCASHOUT = 2;

  private static final int LAYOUT_ACTIVITYCATEGORYDOUBLEMORE = 3;

  private static final int LAYOUT_ACTIVITYCATEGORYIDENTIFYRUMORS = 4;

  private static final int LAYOUT_ACTIVITYCATEGORYMORE = 5;

  private static final int LAYOUT_ACTIVITYCATEGORYRECITATION = 6;

  private static final int LAYOUT_ACTIVITYCATEGORYSONGS = 7;

  private static final int LAYOUT_ACTIVITYDETAILIMAGE = 8;

  private static final int LAYOUT_ACTIVITYEDITBACKGROUND = 9;

  private static final int LAYOUT_ACTIVITYFULLSCREEN = 10;

  private static final int LAYOUT_ACTIVITYGAINCASHCOUPON = 11;

  private static final int LAYOUT_ACTIVITYGAINFREE = 12;

  private static final int LAYOUT_ACTIVITYHOMERECITATION = 13;

  private static final int LAYOUT_ACTIVITYHOTLIKED = 14;

  private static final int LAYOUT_ACTIVITYIDENTIFYRUMORS = 15;

  private static final int LAYOUT_ACTIVITYLOCALSONGHOME = 16;

  private static final int LAYOUT_ACTIVITYMIXAUDIO = 17;

  private static final int LAYOUT_ACTIVITYMIXAUDIOCOMPLETEPREVIEW = 18;

  private static final int LAYOUT_ACTIVITYMYDOWNLOADS = 19;

  private static final int LAYOUT_ACTIVITYMYWORKS = 20;

  private static final int LAYOUT_ACTIVITYPLAYBACK = 21;

  private static final int LAYOUT_ACTIVITYPOSTERIMAGE = 22;

  private static final int LAYOUT_ACTIVITYPOSTERWEB = 23;

  private static final int LAYOUT_ACTIVITYPRIVACYSETTINGS = 24;

  private static final int LAYOUT_ACTIVITYPUBLISHWORKSLAYOUT = 25;

  private static final int LAYOUT_ACTIVITYRECENTRUMORS = 26;

  private static final int LAYOUT_ACTIVITYRECITATIONEXAMPLE = 27;

  private static final int LAYOUT_ACTIVITYRECORD = 28;

  private static final int LAYOUT_ACTIVITYREWARDINTERSTITIAL = 29;

  private static final int LAYOUT_ACTIVITYRUMORDETAILS = 30;

  private static final int LAYOUT_ACTIVITYSEARCHWORDSITEMHISTORY = 31;

  private static final int LAYOUT_ACTIVITYSEARCHWORDSITEMRECOMMEND = 32;

  private static final int LAYOUT_ACTIVITYSEARCHWORDSITEMTOP = 33;

  private static final int LAYOUT_ACTIVITYSEARCHWORDSITEMTOPSUBITEM = 34;

  private static final int LAYOUT_ACTIVITYSELECTIMAGE = 35;

  private static final int LAYOUT_ACTIVITYSETTINGS = 36;

  private static final int LAYOUT_ACTIVITYSONGLIKED = 37;

  private static final int LAYOUT_ACTIVITYSOUNDTRACK = 38;

  private static final int LAYOUT_ACTIVITYTASKLISTENPANEL = 39;

  private static final int LAYOUT_ACTIVITYWEBVIEWPROMOTION = 40;

  private static final int LAYOUT_ACTIVITYWEBVIEWSIGNIN = 41;

  private static final int LAYOUT_ACTIVITYWITHDRAWSUITE = 42;

  /**
   * Values 1 through 42 cover the activity_ layouts in name order, except activity_one_key_login.
   * From 43 on, the numbers continue through the other name prefixes, still in name order.
   */
  private static final int LAYOUT_ADAPTERSIGNBOARD = 43;

  private static final int LAYOUT_ADAPTERSIGNBOARDLAST = 44;

  private static final int LAYOUT_CASHOUTTASKLISTDIALOGFRAGMENT = 45;

  private static final int LAYOUT_CASHOUTTASKLISTITEMLAYOUT = 46;

  private static final int LAYOUT_DIALOGH5PROMOTION = 47;

  private static final int LAYOUT_DIALOGSIGNBOARD = 48;

  private static final int LAYOUT_FOOTLINE = 49;

  private static final int LAYOUT_FRAGMENTAPPHOT = 50;

  private static final int LAYOUT_FRAGMENTCATEGORYMORE = 51;

  private static final int LAYOUT_FRAGMENTCATEGORYRUMOR = 52;

  private static final int LAYOUT_FRAGMENTDASHBOARD = 53;

  private static final int LAYOUT_FRAGMENTEDITBACKGROUND = 54;

  private static final int LAYOUT_FRAGMENTERROR = 55;

  private static final int LAYOUT_FRAGMENTHOME = 56;

  private static final int LAYOUT_FRAGMENTHOMERECITATION = 57;

  private static final int LAYOUT_FRAGMENTIDENTIFYRUMORS = 58;

  private static final int LAYOUT_FRAGMENTLOCALSONGHISTORY = 59;

  private static final int LAYOUT_FRAGMENTLOCALSONGUPLOAD = 60;

  private static final int LAYOUT_FRAGMENTMINE = 61;

  private static final int LAYOUT_FRAGMENTMINEDEFAULT = 62;

  private static final int LAYOUT_FRAGMENTMINETASKS = 63;

  private static final int LAYOUT_FRAGMENTPLAYINGBAR = 64;

  private static final int LAYOUT_FRAGMENTRECITATIONS = 65;

  private static final int LAYOUT_FRAGMENTRUMOR = 66;

  private static final int LAYOUT_FRAGMENTSHAREPOSTER = 67;

  private static final int LAYOUT_FRAGMENTSONGS = 68;

  private static final int LAYOUT_FRAGMENTSOUNDTRACK = 69;

  private static final int LAYOUT_FRAGMENTSTUDYHOME = 70;

  private static final int LAYOUT_FRAGMENTUSERCOINS = 71;

  private static final int LAYOUT_FRAGMENTWEB = 72;

  private static final int LAYOUT_FRAGMENTWORKS = 73;

  private static final int LAYOUT_FREECOINLAYOUT = 74;

  private static final int LAYOUT_HEADERHOT = 75;

  private static final int LAYOUT_HEADERSELECTIMAGE = 76;

  private static final int LAYOUT_HOMECATEGORYLAYOUT = 77;

  private static final int LAYOUT_HOMESHORTCUTS = 78;

  private static final int LAYOUT_HOMETITLELAYOUT = 79;

  private static final int LAYOUT_HOMEVIDEORUMOR = 80;

  private static final int LAYOUT_HOTINFOITEM = 81;

  private static final int LAYOUT_HOTITEMLAYOUT = 82;

  private static final int LAYOUT_ITEMEDITBGIMGLAYOUT = 83;

  private static final int LAYOUT_ITEMLOCALIMGLAYOUT = 84;

  private static final int LAYOUT_ITEMSELECTIMGLAYOUT = 85;

  private static final int LAYOUT_LAYOUTCOUNTDOWN = 86;

  private static final int LAYOUT_LAYOUTPLAYBACKRINGTONEBOTTOMMENU = 87;

  private static final int LAYOUT_LAYOUTRECITATIONEXAMPLENONETWORK = 88;

  private static final int LAYOUT_LAYOUTRECORDACTRERECORDCANCELBOTTOMMENU = 89;

  private static final int LAYOUT_LAYOUTTOOLBARTHREEBUTTON = 90;

  private static final int LAYOUT_LISTENTASKPANELITEMLAYOUT = 91;

  private static final int LAYOUT_LOCALSONGINFOITEM = 92;

  private static final int LAYOUT_LOCALSONGITEMLAYOUT = 93;

  private static final int LAYOUT_MINECOINSLAYOUT = 94;

  /**
   * The value 97 sits after PLAYLISTDIALOG (95) and PLAYLISTDIALOGITEM (96), which are declared
   * below it. This matches an ordering by layout file name: play_list_dialog and
   * play_list_dialog_item sort before playback_slider because '_' (0x5F) precedes 'b' (0x62) at
   * the fifth character. Only the values matter to the switch, not the order of the declarations.
   */
  private static final int LAYOUT_PLAYBACKSLIDER = 97;

  /**
   * Declared after PLAYBACKSLIDER yet numbered lower. Moving or renumbering any of these three
   * must keep 95, 96 and 97 unique and matched to the same layouts in the static block.
   */
  private static final int LAYOUT_PLAYLISTDIALOG = 95;

  private static final int LAYOUT_PLAYLISTDIALOGITEM = 96;

  private static final int LAYOUT_POSTERIMAGE = 98;

  private static final int LAYOUT_POSTERWEB = 99;

  private static final int LAYOUT_PUBLISHSONGITEMLAYOUT = 100;

  private static final int LAYOUT_RECITATIONCATEGORYLAYOUT = 101;

  private static final int LAYOUT_RECITATIONCATEGORYMOREDOUBLELAYOUT = 102;

  private static final int LAYOUT_RECITATIONCATEGORYMORELAYOUT = 103;

  private static final int LAYOUT_RECITATIONTITLEBAR = 104;

  private static final int LAYOUT_RECOMMENDPSITEMLAYOUT = 105;

  private static final int LAYOUT_RUMORCATEGORYITEMLAYOUT = 106;

  private static final int LAYOUT_RUMORITEMLAYOUT = 107;

  private static final int LAYOUT_SHITEMLAYOUT = 108;

  private static final int LAYOUT_SONGACTIONFRAGMENT = 109;

  private static final int LAYOUT_SONGINFOITEM = 110;

  private static final int LAYOUT_SONGITEMLAYOUT = 111;

  private static final int LAYOUT_SOUNDTRACKITEMLAYOUT = 112;

  private static final int LAYOUT_TASKLISTITEM = 113;

  private static final int LAYOUT_TITLEBARRECITATION = 114;

  private static final int LAYOUT_WORKSITEMLAYOUT = 115;

  /**
   * This is the one constant outside the name-ordered run: 116 follows WORKSITEMLAYOUT (115)
   * although its layout name begins with activity_. It is also registered last in both tables and
   * handled by the last switch case.
   */
  private static final int LAYOUT_ACTIVITYONEKEYLOGIN = 116;

  /**
   * Maps R.layout resource ids, which are assigned at resource build time and not by this class,
   * to the dense 1-based numbers above, so the switch works on small fixed constants.
   * SparseIntArray keeps int keys and values without boxing. Its constructor argument is an
   * initial capacity, and the array grows if more entries are put.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(115);

  static {
    // Filled once when the class is initialized, before getDataBinder can run. Each put pairs a
    // resource id with its constant. A repeated resource id would overwrite the earlier pairing
    // and leave one constant unreachable from the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cash_out, LAYOUT_ACTIVITYCASHOUT);
    // Layouts that share a prefix, such as activity_category_double_more (3) and
    // activity_category_more (5), still have separate resource ids and numbers. Each is therefore
    // routed only to its own case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_category_double_more, LAYOUT_ACTIVITYCATEGORYDOUBLEMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_category_identify_rumors, LAYOUT_ACTIVITYCATEGORYIDENTIFYRUMORS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_category_more, LAYOUT_ACTIVITYCATEGORYMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_category_recitation, LAYOUT_ACTIVITYCATEGORYRECITATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_category_songs, LAYOUT_ACTIVITYCATEGORYSONGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_detail_image, LAYOUT_ACTIVITYDETAILIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_background, LAYOUT_ACTIVITYEDITBACKGROUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fullscreen, LAYOUT_ACTIVITYFULLSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gain_cash_coupon, LAYOUT_ACTIVITYGAINCASHCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gain_free, LAYOUT_ACTIVITYGAINFREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_recitation, LAYOUT_ACTIVITYHOMERECITATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hot_liked, LAYOUT_ACTIVITYHOTLIKED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_identify_rumors, LAYOUT_ACTIVITYIDENTIFYRUMORS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_local_song_home, LAYOUT_ACTIVITYLOCALSONGHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mix_audio, LAYOUT_ACTIVITYMIXAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mix_audio_complete_preview, LAYOUT_ACTIVITYMIXAUDIOCOMPLETEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_downloads, LAYOUT_ACTIVITYMYDOWNLOADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_works, LAYOUT_ACTIVITYMYWORKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_playback, LAYOUT_ACTIVITYPLAYBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_poster_image, LAYOUT_ACTIVITYPOSTERIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_poster_web, LAYOUT_ACTIVITYPOSTERWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy_settings, LAYOUT_ACTIVITYPRIVACYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_publish_works_layout, LAYOUT_ACTIVITYPUBLISHWORKSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recent_rumors, LAYOUT_ACTIVITYRECENTRUMORS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recitation_example, LAYOUT_ACTIVITYRECITATIONEXAMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_record, LAYOUT_ACTIVITYRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reward_interstitial, LAYOUT_ACTIVITYREWARDINTERSTITIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rumor_details, LAYOUT_ACTIVITYRUMORDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_words_item_history, LAYOUT_ACTIVITYSEARCHWORDSITEMHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_words_item_recommend, LAYOUT_ACTIVITYSEARCHWORDSITEMRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_words_item_top, LAYOUT_ACTIVITYSEARCHWORDSITEMTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_words_item_top_sub_item, LAYOUT_ACTIVITYSEARCHWORDSITEMTOPSUBITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_image, LAYOUT_ACTIVITYSELECTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_song_liked, LAYOUT_ACTIVITYSONGLIKED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_soundtrack, LAYOUT_ACTIVITYSOUNDTRACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_task_listen_panel, LAYOUT_ACTIVITYTASKLISTENPANEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview_promotion, LAYOUT_ACTIVITYWEBVIEWPROMOTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview_sign_in, LAYOUT_ACTIVITYWEBVIEWSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw_suite, LAYOUT_ACTIVITYWITHDRAWSUITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_sign_board, LAYOUT_ADAPTERSIGNBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_sign_board_last, LAYOUT_ADAPTERSIGNBOARDLAST);
    // cash_out_task_list_dialog_fragment (45) and cash_out_task_list_item_layout (46) are separate
    // layouts with separate cases, although their names differ only after cash_out_task_list_.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cash_out_task_list_dialog_fragment, LAYOUT_CASHOUTTASKLISTDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cash_out_task_list_item_layout, LAYOUT_CASHOUTTASKLISTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_h5_promotion, LAYOUT_DIALOGH5PROMOTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sign_board, LAYOUT_DIALOGSIGNBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.foot_line, LAYOUT_FOOTLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_app_hot, LAYOUT_FRAGMENTAPPHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_category_more, LAYOUT_FRAGMENTCATEGORYMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_category_rumor, LAYOUT_FRAGMENTCATEGORYRUMOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dashboard, LAYOUT_FRAGMENTDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_background, LAYOUT_FRAGMENTEDITBACKGROUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_error, LAYOUT_FRAGMENTERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_recitation, LAYOUT_FRAGMENTHOMERECITATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_identify_rumors, LAYOUT_FRAGMENTIDENTIFYRUMORS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_local_song_history, LAYOUT_FRAGMENTLOCALSONGHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_local_song_upload, LAYOUT_FRAGMENTLOCALSONGUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_default, LAYOUT_FRAGMENTMINEDEFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_tasks, LAYOUT_FRAGMENTMINETASKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_playing_bar, LAYOUT_FRAGMENTPLAYINGBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recitations, LAYOUT_FRAGMENTRECITATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rumor, LAYOUT_FRAGMENTRUMOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_share_poster, LAYOUT_FRAGMENTSHAREPOSTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_songs, LAYOUT_FRAGMENTSONGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_soundtrack, LAYOUT_FRAGMENTSOUNDTRACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_study_home, LAYOUT_FRAGMENTSTUDYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_coins, LAYOUT_FRAGMENTUSERCOINS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web, LAYOUT_FRAGMENTWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_works, LAYOUT_FRAGMENTWORKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.free_coin_layout, LAYOUT_FREECOINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_hot, LAYOUT_HEADERHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_select_image, LAYOUT_HEADERSELECTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_category_layout, LAYOUT_HOMECATEGORYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_shortcuts, LAYOUT_HOMESHORTCUTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_title_layout, LAYOUT_HOMETITLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_video_rumor, LAYOUT_HOMEVIDEORUMOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hot_info_item, LAYOUT_HOTINFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hot_item_layout, LAYOUT_HOTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_edit_bg_img_layout, LAYOUT_ITEMEDITBGIMGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_local_img_layout, LAYOUT_ITEMLOCALIMGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_img_layout, LAYOUT_ITEMSELECTIMGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_count_down, LAYOUT_LAYOUTCOUNTDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_playback_ringtone_bottom_menu, LAYOUT_LAYOUTPLAYBACKRINGTONEBOTTOMMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_recitation_example_no_network, LAYOUT_LAYOUTRECITATIONEXAMPLENONETWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_record_act_re_record_cancel_bottom_menu, LAYOUT_LAYOUTRECORDACTRERECORDCANCELBOTTOMMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_tool_bar_three_button, LAYOUT_LAYOUTTOOLBARTHREEBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listen_task_panel_item_layout, LAYOUT_LISTENTASKPANELITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.local_song_info_item, LAYOUT_LOCALSONGINFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.local_song_item_layout, LAYOUT_LOCALSONGITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_coins_layout, LAYOUT_MINECOINSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.play_list_dialog, LAYOUT_PLAYLISTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.play_list_dialog_item, LAYOUT_PLAYLISTDIALOGITEM);
    // R.layout.playback_slider maps to 97, so getDataBinder later lands on the
    // LAYOUT_PLAYBACKSLIDER case even though this put comes after the ones for 95 and 96. Lookups
    // are keyed by resource id, so the order of insertion has no effect on the result.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.playback_slider, LAYOUT_PLAYBACKSLIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.poster_image, LAYOUT_POSTERIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.poster_web, LAYOUT_POSTERWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.publish_song_item_layout, LAYOUT_PUBLISHSONGITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recitation_category_layout, LAYOUT_RECITATIONCATEGORYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recitation_category_more_double_layout, LAYOUT_RECITATIONCATEGORYMOREDOUBLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recitation_category_more_layout, LAYOUT_RECITATIONCATEGORYMORELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recitation_title_bar, LAYOUT_RECITATIONTITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recommend_ps_item_layout, LAYOUT_RECOMMENDPSITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rumor_category_item_layout, LAYOUT_RUMORCATEGORYITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rumor_item_layout, LAYOUT_RUMORITEMLAYOUT);
    // The layout file name s_h_item_layout is registered here with the number 108; the tag string
    // checked later keeps these underscores.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.s_h_item_layout, LAYOUT_SHITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.song_action_fragment, LAYOUT_SONGACTIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.song_info_item, LAYOUT_SONGINFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.song_item_layout, LAYOUT_SONGITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.soundtrack_item_layout, LAYOUT_SOUNDTRACKITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.task_list_item, LAYOUT_TASKLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_bar_recitation, LAYOUT_TITLEBARRECITATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.works_item_layout, LAYOUT_WORKSITEMLAYOUT);
    // Registered last, matching the constant 116. Without this put, getDataBinder would return
    // null for activity_one_key_login views, because the lookup would give 0 and the switch would
    // be skipped entirely.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_one_key_login, LAYOUT_ACTIVITYONEKEYLOGIN);
  }

  /**
   * Builds the binding for a single inflated root view. The resource id is first turned into an
   * internal number, then view must carry a non-null tag, then the tag must match exactly the
   * string expected for that layout. Only then is the binding class for that layout constructed
   * with the given component and view. For layouts not in the table, view is never dereferenced
   * and the result is null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id that was never put, including one from another module, yields 0 here. For
    // example, R.layout.activity_about yields 1, and an unregistered id yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Guards the switch. A result of 0 means this mapper does not handle the layout, so control
    // drops to the final return null and no tag is read.
    if(localizedLayoutId > 0) {
      // The tag is read from the root view passed in; the case below compares it with one fixed
      // string for the layout.
      final Object tag = view.getTag();
      // A known layout whose root carries no tag cannot be matched, so this throws an unchecked
      // RuntimeException rather than returning null. Callers see a failure instead of quietly
      // getting no binding.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with one fixed string and either returns a new binding or
      // throws. No case falls through, because every path inside ends in return or throw. A number
      // that passed the > 0 test but had no case here would leave the switch and return null.
      switch(localizedLayoutId) {
        // Worked example: a view inflated from R.layout.activity_about reaches this case through
        // internal number 1. A tag of "layout/activity_about_0" yields a new
        // ActivityAboutBindingImpl, and any other non-null tag throws below.
        case  LAYOUT_ACTIVITYABOUT: {
          // Calling equals on the literal rather than on tag means a tag of a non-String type
          // fails the comparison instead of causing a ClassCastException. The match is exact and
          // case-sensitive, including the "layout/" prefix and the "_0" suffix.
          if ("layout/activity_about_0".equals(tag)) {
            // A new binding object is constructed on each call and nothing is cached. Calling
            // twice for the same view produces two separate bindings over the same view.
            return new ActivityAboutBindingImpl(component, view);
          }
          // String concatenation calls the tag's toString, so the message shows both the layout
          // this case expected and the tag that actually arrived.
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCASHOUT: {
          if ("layout/activity_cash_out_0".equals(tag)) {
            return new ActivityCashOutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cash_out is invalid. Received: " + tag);
        }
        // Reached through number 3. Its tag differs from the one for activity_category_more, which
        // is checked in the case at number 5, so the two cannot be swapped.
        case  LAYOUT_ACTIVITYCATEGORYDOUBLEMORE: {
          if ("layout/activity_category_double_more_0".equals(tag)) {
            return new ActivityCategoryDoubleMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_category_double_more is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCATEGORYIDENTIFYRUMORS: {
          if ("layout/activity_category_identify_rumors_0".equals(tag)) {
            return new ActivityCategoryIdentifyRumorsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_category_identify_rumors is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCATEGORYMORE: {
          if ("layout/activity_category_more_0".equals(tag)) {
            return new ActivityCategoryMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_category_more is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCATEGORYRECITATION: {
          if ("layout/activity_category_recitation_0".equals(tag)) {
            return new ActivityCategoryRecitationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_category_recitation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCATEGORYSONGS: {
          if ("layout/activity_category_songs_0".equals(tag)) {
            return new ActivityCategorySongsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_category_songs is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDETAILIMAGE: {
          if ("layout/activity_detail_image_0".equals(tag)) {
            return new ActivityDetailImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_detail_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITBACKGROUND: {
          if ("layout/activity_edit_background_0".equals(tag)) {
            return new ActivityEditBackgroundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_background is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFULLSCREEN: {
          if ("layout/activity_fullscreen_0".equals(tag)) {
            return new ActivityFullscreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fullscreen is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGAINCASHCOUPON: {
          if ("layout/activity_gain_cash_coupon_0".equals(tag)) {
            return new ActivityGainCashCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gain_cash_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGAINFREE: {
          if ("layout/activity_gain_free_0".equals(tag)) {
            return new ActivityGainFreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gain_free is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOMERECITATION: {
          if ("layout/activity_home_recitation_0".equals(tag)) {
            return new ActivityHomeRecitationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_recitation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOTLIKED: {
          if ("layout/activity_hot_liked_0".equals(tag)) {
            return new ActivityHotLikedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hot_liked is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIDENTIFYRUMORS: {
          if ("layout/activity_identify_rumors_0".equals(tag)) {
            return new ActivityIdentifyRumorsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_identify_rumors is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOCALSONGHOME: {
          if ("layout/activity_local_song_home_0".equals(tag)) {
            return new ActivityLocalSongHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_local_song_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMIXAUDIO: {
          if ("layout/activity_mix_audio_0".equals(tag)) {
            return new ActivityMixAudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mix_audio is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMIXAUDIOCOMPLETEPREVIEW: {
          if ("layout/activity_mix_audio_complete_preview_0".equals(tag)) {
            return new ActivityMixAudioCompletePreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mix_audio_complete_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYDOWNLOADS: {
          if ("layout/activity_my_downloads_0".equals(tag)) {
            return new ActivityMyDownloadsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_downloads is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYWORKS: {
          if ("layout/activity_my_works_0".equals(tag)) {
            return new ActivityMyWorksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_works is invalid. Received: " + tag);
        }
        // Number 21: R.layout.activity_playback is routed here. This layout is separate from
        // fragment_playing_bar (64) and playback_slider (97), each of which has its own case and
        // tag string.
        case  LAYOUT_ACTIVITYPLAYBACK: {
          if ("layout/activity_playback_0".equals(tag)) {
            return new ActivityPlaybackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_playback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOSTERIMAGE: {
          if ("layout/activity_poster_image_0".equals(tag)) {
            return new ActivityPosterImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_poster_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOSTERWEB: {
          if ("layout/activity_poster_web_0".equals(tag)) {
            return new ActivityPosterWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_poster_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRIVACYSETTINGS: {
          if ("layout/activity_privacy_settings_0".equals(tag)) {
            return new ActivityPrivacySettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_privacy_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPUBLISHWORKSLAYOUT: {
          if ("layout/activity_publish_works_layout_0".equals(tag)) {
            return new ActivityPublishWorksLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_publish_works_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECENTRUMORS: {
          if ("layout/activity_recent_rumors_0".equals(tag)) {
            return new ActivityRecentRumorsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recent_rumors is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECITATIONEXAMPLE: {
          if ("layout/activity_recitation_example_0".equals(tag)) {
            return new ActivityRecitationExampleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recitation_example is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECORD: {
          if ("layout/activity_record_0".equals(tag)) {
            return new ActivityRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREWARDINTERSTITIAL: {
          if ("layout/activity_reward_interstitial_0".equals(tag)) {
            return new ActivityRewardInterstitialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reward_interstitial is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRUMORDETAILS: {
          if ("layout/activity_rumor_details_0".equals(tag)) {
            return new ActivityRumorDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rumor_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHWORDSITEMHISTORY: {
          if ("layout/activity_search_words_item_history_0".equals(tag)) {
            return new ActivitySearchWordsItemHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_words_item_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHWORDSITEMRECOMMEND: {
          if ("layout/activity_search_words_item_recommend_0".equals(tag)) {
            return new ActivitySearchWordsItemRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_words_item_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHWORDSITEMTOP: {
          if ("layout/activity_search_words_item_top_0".equals(tag)) {
            return new ActivitySearchWordsItemTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_words_item_top is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHWORDSITEMTOPSUBITEM: {
          if ("layout/activity_search_words_item_top_sub_item_0".equals(tag)) {
            return new ActivitySearchWordsItemTopSubItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_words_item_top_sub_item is invalid. Received: " + tag);
        }
        // activity_select_image (35), header_select_image (76) and item_select_img_layout (85) are
        // three distinct layouts. Each case accepts only its own tag, so a view tagged for one of
        // them and passed with another's resource id throws.
        case  LAYOUT_ACTIVITYSELECTIMAGE: {
          if ("layout/activity_select_image_0".equals(tag)) {
            return new ActivitySelectImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGS: {
          if ("layout/activity_settings_0".equals(tag)) {
            return new ActivitySettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSONGLIKED: {
          if ("layout/activity_song_liked_0".equals(tag)) {
            return new ActivitySongLikedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_song_liked is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSOUNDTRACK: {
          if ("layout/activity_soundtrack_0".equals(tag)) {
            return new ActivitySoundtrackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_soundtrack is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTASKLISTENPANEL: {
          if ("layout/activity_task_listen_panel_0".equals(tag)) {
            return new ActivityTaskListenPanelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_task_listen_panel is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEWPROMOTION: {
          if ("layout/activity_webview_promotion_0".equals(tag)) {
            return new ActivityWebviewPromotionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_webview_promotion is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEWSIGNIN: {
          if ("layout/activity_webview_sign_in_0".equals(tag)) {
            return new ActivityWebviewSignInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_webview_sign_in is invalid. Received: " + tag);
        }
        // Last case of the activity_ block in name order (42). The next case, number 43, begins
        // the adapter_ layouts.
        case  LAYOUT_ACTIVITYWITHDRAWSUITE: {
          if ("layout/activity_withdraw_suite_0".equals(tag)) {
            return new ActivityWithdrawSuiteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdraw_suite is invalid. Received: " + tag);
        }
        // adapter_sign_board and adapter_sign_board_last have distinct tags. A view passed with
        // the _last resource id goes to the case at 44, and if its tag read
        // "layout/adapter_sign_board_0" it would throw there, because equals compares the whole
        // string and not a shared prefix.
        case  LAYOUT_ADAPTERSIGNBOARD: {
          if ("layout/adapter_sign_board_0".equals(tag)) {
            return new AdapterSignBoardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_sign_board is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSIGNBOARDLAST: {
          if ("layout/adapter_sign_board_last_0".equals(tag)) {
            return new AdapterSignBoardLastBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_sign_board_last is invalid. Received: " + tag);
        }
        case  LAYOUT_CASHOUTTASKLISTDIALOGFRAGMENT: {
          if ("layout/cash_out_task_list_dialog_fragment_0".equals(tag)) {
            return new CashOutTaskListDialogFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cash_out_task_list_dialog_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CASHOUTTASKLISTITEMLAYOUT: {
          if ("layout/cash_out_task_list_item_layout_0".equals(tag)) {
            return new CashOutTaskListItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cash_out_task_list_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGH5PROMOTION: {
          if ("layout/dialog_h5_promotion_0".equals(tag)) {
            return new DialogH5PromotionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_h5_promotion is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSIGNBOARD: {
          if ("layout/dialog_sign_board_0".equals(tag)) {
            return new DialogSignBoardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_sign_board is invalid. Received: " + tag);
        }
        case  LAYOUT_FOOTLINE: {
          if ("layout/foot_line_0".equals(tag)) {
            return new FootLineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for foot_line is invalid. Received: " + tag);
        }
        // fragment_app_hot (50) is unrelated to header_hot (75), hot_info_item (81) and
        // hot_item_layout (82) as far as this switch is concerned. Only the exact tag of this
        // layout passes here.
        case  LAYOUT_FRAGMENTAPPHOT: {
          if ("layout/fragment_app_hot_0".equals(tag)) {
            return new FragmentAppHotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_app_hot is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCATEGORYMORE: {
          if ("layout/fragment_category_more_0".equals(tag)) {
            return new FragmentCategoryMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_category_more is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCATEGORYRUMOR: {
          if ("layout/fragment_category_rumor_0".equals(tag)) {
            return new FragmentCategoryRumorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_category_rumor is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDASHBOARD: {
          if ("layout/fragment_dashboard_0".equals(tag)) {
            return new FragmentDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITBACKGROUND: {
          if ("layout/fragment_edit_background_0".equals(tag)) {
            return new FragmentEditBackgroundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_background is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTERROR: {
          if ("layout/fragment_error_0".equals(tag)) {
            return new FragmentErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_error is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMERECITATION: {
          if ("layout/fragment_home_recitation_0".equals(tag)) {
            return new FragmentHomeRecitationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_recitation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIDENTIFYRUMORS: {
          if ("layout/fragment_identify_rumors_0".equals(tag)) {
            return new FragmentIdentifyRumorsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_identify_rumors is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOCALSONGHISTORY: {
          if ("layout/fragment_local_song_history_0".equals(tag)) {
            return new FragmentLocalSongHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_local_song_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOCALSONGUPLOAD: {
          if ("layout/fragment_local_song_upload_0".equals(tag)) {
            return new FragmentLocalSongUploadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_local_song_upload is invalid. Received: " + tag);
        }
        // fragment_mine (61), fragment_mine_default (62) and fragment_mine_tasks (63) share a
        // prefix but are separate cases. The tag "layout/fragment_mine_0" is accepted only here.
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINEDEFAULT: {
          if ("layout/fragment_mine_default_0".equals(tag)) {
            return new FragmentMineDefaultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_default is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINETASKS: {
          if ("layout/fragment_mine_tasks_0".equals(tag)) {
            return new FragmentMineTasksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_tasks is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLAYINGBAR: {
          if ("layout/fragment_playing_bar_0".equals(tag)) {
            return new FragmentPlayingBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_playing_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECITATIONS: {
          if ("layout/fragment_recitations_0".equals(tag)) {
            return new FragmentRecitationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recitations is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRUMOR: {
          if ("layout/fragment_rumor_0".equals(tag)) {
            return new FragmentRumorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rumor is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHAREPOSTER: {
          if ("layout/fragment_share_poster_0".equals(tag)) {
            return new FragmentSharePosterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_share_poster is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSONGS: {
          if ("layout/fragment_songs_0".equals(tag)) {
            return new FragmentSongsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_songs is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSOUNDTRACK: {
          if ("layout/fragment_soundtrack_0".equals(tag)) {
            return new FragmentSoundtrackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_soundtrack is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTUDYHOME: {
          if ("layout/fragment_study_home_0".equals(tag)) {
            return new FragmentStudyHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_study_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERCOINS: {
          if ("layout/fragment_user_coins_0".equals(tag)) {
            return new FragmentUserCoinsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_coins is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEB: {
          if ("layout/fragment_web_0".equals(tag)) {
            return new FragmentWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_web is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWORKS: {
          if ("layout/fragment_works_0".equals(tag)) {
            return new FragmentWorksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_works is invalid. Received: " + tag);
        }
        case  LAYOUT_FREECOINLAYOUT: {
          if ("layout/free_coin_layout_0".equals(tag)) {
            return new FreeCoinLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for free_coin_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERHOT: {
          if ("layout/header_hot_0".equals(tag)) {
            return new HeaderHotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_hot is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERSELECTIMAGE: {
          if ("layout/header_select_image_0".equals(tag)) {
            return new HeaderSelectImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_select_image is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMECATEGORYLAYOUT: {
          if ("layout/home_category_layout_0".equals(tag)) {
            return new HomeCategoryLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_category_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMESHORTCUTS: {
          if ("layout/home_shortcuts_0".equals(tag)) {
            return new HomeShortcutsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_shortcuts is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMETITLELAYOUT: {
          if ("layout/home_title_layout_0".equals(tag)) {
            return new HomeTitleLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_title_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEVIDEORUMOR: {
          if ("layout/home_video_rumor_0".equals(tag)) {
            return new HomeVideoRumorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_video_rumor is invalid. Received: " + tag);
        }
        case  LAYOUT_HOTINFOITEM: {
          if ("layout/hot_info_item_0".equals(tag)) {
            return new HotInfoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hot_info_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HOTITEMLAYOUT: {
          if ("layout/hot_item_layout_0".equals(tag)) {
            return new HotItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hot_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEDITBGIMGLAYOUT: {
          if ("layout/item_edit_bg_img_layout_0".equals(tag)) {
            return new ItemEditBgImgLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_edit_bg_img_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOCALIMGLAYOUT: {
          if ("layout/item_local_img_layout_0".equals(tag)) {
            return new ItemLocalImgLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_local_img_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTIMGLAYOUT: {
          if ("layout/item_select_img_layout_0".equals(tag)) {
            return new ItemSelectImgLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_img_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOUNTDOWN: {
          if ("layout/layout_count_down_0".equals(tag)) {
            return new LayoutCountDownBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_count_down is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPLAYBACKRINGTONEBOTTOMMENU: {
          if ("layout/layout_playback_ringtone_bottom_menu_0".equals(tag)) {
            return new LayoutPlaybackRingtoneBottomMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_playback_ringtone_bottom_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTRECITATIONEXAMPLENONETWORK: {
          if ("layout/layout_recitation_example_no_network_0".equals(tag)) {
            return new LayoutRecitationExampleNoNetworkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_recitation_example_no_network is invalid. Received: " + tag);
        }
        // Long tag strings cost little to reject. String.equals compares lengths first and then
        // characters, so most wrong tags fail before the full string is scanned.
        case  LAYOUT_LAYOUTRECORDACTRERECORDCANCELBOTTOMMENU: {
          if ("layout/layout_record_act_re_record_cancel_bottom_menu_0".equals(tag)) {
            return new LayoutRecordActReRecordCancelBottomMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_record_act_re_record_cancel_bottom_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTOOLBARTHREEBUTTON: {
          if ("layout/layout_tool_bar_three_button_0".equals(tag)) {
            return new LayoutToolBarThreeButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_tool_bar_three_button is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTENTASKPANELITEMLAYOUT: {
          if ("layout/listen_task_panel_item_layout_0".equals(tag)) {
            return new ListenTaskPanelItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listen_task_panel_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LOCALSONGINFOITEM: {
          if ("layout/local_song_info_item_0".equals(tag)) {
            return new LocalSongInfoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for local_song_info_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LOCALSONGITEMLAYOUT: {
          if ("layout/local_song_item_layout_0".equals(tag)) {
            return new LocalSongItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for local_song_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MINECOINSLAYOUT: {
          if ("layout/mine_coins_layout_0".equals(tag)) {
            return new MineCoinsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_coins_layout is invalid. Received: " + tag);
        }
        // Case order follows layout name order, so 95 and 96 come before 97 here even though the
        // constant declarations list 97 first. A switch dispatches by value, so the textual order
        // of cases has no effect.
        case  LAYOUT_PLAYLISTDIALOG: {
          if ("layout/play_list_dialog_0".equals(tag)) {
            return new PlayListDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for play_list_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_PLAYLISTDIALOGITEM: {
          if ("layout/play_list_dialog_item_0".equals(tag)) {
            return new PlayListDialogItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for play_list_dialog_item is invalid. Received: " + tag);
        }
        // Trace: getDataBinder(component, view, R.layout.playback_slider) looks up 97, passes the
        // > 0 test, reads the tag, and builds PlaybackSliderBindingImpl only when the tag is
        // exactly "layout/playback_slider_0".
        case  LAYOUT_PLAYBACKSLIDER: {
          if ("layout/playback_slider_0".equals(tag)) {
            return new PlaybackSliderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for playback_slider is invalid. Received: " + tag);
        }
        case  LAYOUT_POSTERIMAGE: {
          if ("layout/poster_image_0".equals(tag)) {
            return new PosterImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for poster_image is invalid. Received: " + tag);
        }
        // poster_web (99) is separate from activity_poster_web (23). The two have different
        // resource ids and tag strings, and each builds its own binding class.
        case  LAYOUT_POSTERWEB: {
          if ("layout/poster_web_0".equals(tag)) {
            return new PosterWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for poster_web is invalid. Received: " + tag);
        }
        case  LAYOUT_PUBLISHSONGITEMLAYOUT: {
          if ("layout/publish_song_item_layout_0".equals(tag)) {
            return new PublishSongItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for publish_song_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_RECITATIONCATEGORYLAYOUT: {
          if ("layout/recitation_category_layout_0".equals(tag)) {
            return new RecitationCategoryLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recitation_category_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_RECITATIONCATEGORYMOREDOUBLELAYOUT: {
          if ("layout/recitation_category_more_double_layout_0".equals(tag)) {
            return new RecitationCategoryMoreDoubleLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recitation_category_more_double_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_RECITATIONCATEGORYMORELAYOUT: {
          if ("layout/recitation_category_more_layout_0".equals(tag)) {
            return new RecitationCategoryMoreLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recitation_category_more_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_RECITATIONTITLEBAR: {
          if ("layout/recitation_title_bar_0".equals(tag)) {
            return new RecitationTitleBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recitation_title_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_RECOMMENDPSITEMLAYOUT: {
          if ("layout/recommend_ps_item_layout_0".equals(tag)) {
            return new RecommendPsItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recommend_ps_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_RUMORCATEGORYITEMLAYOUT: {
          if ("layout/rumor_category_item_layout_0".equals(tag)) {
            return new RumorCategoryItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rumor_category_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_RUMORITEMLAYOUT: {
          if ("layout/rumor_item_layout_0".equals(tag)) {
            return new RumorItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rumor_item_layout is invalid. Received: " + tag);
        }
        // The tag keeps the underscores of the file name s_h_item_layout, while the binding class
        // name SHItemLayoutBindingImpl does not. The comparison is always against the file-name
        // form.
        case  LAYOUT_SHITEMLAYOUT: {
          if ("layout/s_h_item_layout_0".equals(tag)) {
            return new SHItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for s_h_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SONGACTIONFRAGMENT: {
          if ("layout/song_action_fragment_0".equals(tag)) {
            return new SongActionFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for song_action_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SONGINFOITEM: {
          if ("layout/song_info_item_0".equals(tag)) {
            return new SongInfoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for song_info_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SONGITEMLAYOUT: {
          if ("layout/song_item_layout_0".equals(tag)) {
            return new SongItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for song_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SOUNDTRACKITEMLAYOUT: {
          if ("layout/soundtrack_item_layout_0".equals(tag)) {
            return new SoundtrackItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for soundtrack_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TASKLISTITEM: {
          if ("layout/task_list_item_0".equals(tag)) {
            return new TaskListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for task_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TITLEBARRECITATION: {
          if ("layout/title_bar_recitation_0".equals(tag)) {
            return new TitleBarRecitationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for title_bar_recitation is invalid. Received: " + tag);
        }
        // Highest number of the name-ordered run (115). Only the activity_one_key_login case, at
        // 116, follows it.
        case  LAYOUT_WORKSITEMLAYOUT: {
          if ("layout/works_item_layout_0".equals(tag)) {
            return new WorksItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for works_item_layout is invalid. Received: " + tag);
        }
        // Last case, reached through internal number 116. Like the others, it throws rather than
        // returning null when the tag differs.
        case  LAYOUT_ACTIVITYONEKEYLOGIN: {
          if ("layout/activity_one_key_login_0".equals(tag)) {
            return new ActivityOneKeyLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_one_key_login is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids that are absent from the table or that have no case. A null
    // result lets a caller that consults several mappers, such as those from collectDependencies,
    // try the next one.
    return null;
  }

  /**
   * Handles layouts whose root is made of several views. A null or empty array gives null. For a
   * layout in the table, the first view must carry a tag or the method throws. Every path that
   * does not throw ends in return null, because no layout here is matched to a multi-view binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The length check comes first so that views[0] below is never read from an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view method. An id that was not put yields 0 and skips the tag
    // check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the rest of the array is not examined.
      final Object tag = views[0].getTag();
      // Throws with the same message as the single-view method, so a known layout with an untagged
      // first view fails the same way on both paths.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for unknown ids and also for known ids whose first view has a tag.
    return null;
  }

  /**
   * Reverse of the lookup in getDataBinder: takes the tag string found on a view and returns the
   * R.layout resource id, or 0 when the tag is null or unknown. For example,
   * "layout/fragment_home_0" gives R.layout.fragment_home, while "layout/fragment_home" without
   * the suffix gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early avoids touching InnerLayoutIdLookup for a null tag. The result, 0, is the
    // same value an unknown tag produces.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup here runs its static initializer, so the map is
    // built only when a tag is first resolved and not when the outer class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test has to come before unboxing, because unboxing a null Integer throws
    // NullPointerException. 0 serves as the not-found value, the same as a missing key in the
    // SparseIntArray lookup.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its variable name using InnerBrLookup. Ids 0 to 22 are
   * mapped, and any other id, including a negative one, comes back as null because SparseArray.get
   * returns null for a missing key. For example, 17 gives "song", 21 gives "viewModel" and 23
   * gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call here initializes InnerBrLookup, which fills its table once. Later calls only
    // read it.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers of other modules that are consulted alongside this one. Three new
   * instances are created on every call, inside a fresh ArrayList that the caller may change
   * without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 3 equals the number of adds below, so the list never resizes here.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // Mapper from the androidx data binding base adapters library.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Mapper classes from two other packages of the program, each created with its no-argument
    // constructor. Their layout tables are defined in their own packages.
    result.add(new com.cyveno.task.DataBinderMapperImpl());
    result.add(new com.quatatec.jpush.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeps the id-to-name table for binding variables in a nested class, so it is built only when
   * convertBrIdToString first runs. Ids are dense from 0 to 22, and the names are in character
   * order. "_all" sorts first because '_' (0x5F) precedes every lowercase letter, and
   * "playbackUIEventHandler" precedes "playbackViewModel" because 'U' precedes 'V'.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 23 matches the 23 puts below, ids 0 through 22.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(23);

    static {
      // Id 0 is mapped, so convertBrIdToString(0) returns "_all" rather than null.
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "callback");
      sKeys.put(3, "categoryViewModel");
      sKeys.put(4, "click");
      sKeys.put(5, "coinsViewModel");
      sKeys.put(6, "dashboardViewModel");
      sKeys.put(7, "handler");
      sKeys.put(8, "homeViewModel");
      sKeys.put(9, "index");
      // Names such as mfvm, saw and svm are stored exactly as written, and convertBrIdToString
      // returns them unchanged.
      sKeys.put(10, "mfvm");
      sKeys.put(11, "playbackUIEventHandler");
      sKeys.put(12, "playbackViewModel");
      sKeys.put(13, "player");
      sKeys.put(14, "rumorViewModel");
      sKeys.put(15, "saw");
      sKeys.put(16, "sign");
      sKeys.put(17, "song");
      sKeys.put(18, "songViewModel");
      sKeys.put(19, "svm");
      sKeys.put(20, "timeLineFormatter");
      sKeys.put(21, "viewModel");
      sKeys.put(22, "vm");
    }
  }

  /**
   * Table from tag string to resource id, used by getLayoutId. Like InnerBrLookup, it is a holder
   * class that is initialized on first access. Each key is the same string that the matching
   * getDataBinder case compares against, and each value is the resource id that leads to that
   * case, so the two directions agree.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(115);

    static {
      // Keys are whole tag strings, including the "layout/" prefix and the "_0" suffix.
      // getLayoutId does no trimming, so a key must match a view's tag character for character.
      sKeys.put("layout/activity_about_0", R.layout.activity_about);
      sKeys.put("layout/activity_cash_out_0", R.layout.activity_cash_out);
      sKeys.put("layout/activity_category_double_more_0", R.layout.activity_category_double_more);
      sKeys.put("layout/activity_category_identify_rumors_0", R.layout.activity_category_identify_rumors);
      sKeys.put("layout/activity_category_more_0", R.layout.activity_category_more);
      sKeys.put("layout/activity_category_recitation_0", R.layout.activity_category_recitation);
      sKeys.put("layout/activity_category_songs_0", R.layout.activity_category_songs);
      sKeys.put("layout/activity_detail_image_0", R.layout.activity_detail_image);
      sKeys.put("layout/activity_edit_background_0", R.layout.activity_edit_background);
      sKeys.put("layout/activity_fullscreen_0", R.layout.activity_fullscreen);
      sKeys.put("layout/activity_gain_cash_coupon_0", R.layout.activity_gain_cash_coupon);
      sKeys.put("layout/activity_gain_free_0", R.layout.activity_gain_free);
      sKeys.put("layout/activity_home_recitation_0", R.layout.activity_home_recitation);
      sKeys.put("layout/activity_hot_liked_0", R.layout.activity_hot_liked);
      sKeys.put("layout/activity_identify_rumors_0", R.layout.activity_identify_rumors);
      sKeys.put("layout/activity_local_song_home_0", R.layout.activity_local_song_home);
      sKeys.put("layout/activity_mix_audio_0", R.layout.activity_mix_audio);
      sKeys.put("layout/activity_mix_audio_complete_preview_0", R.layout.activity_mix_audio_complete_preview);
      sKeys.put("layout/activity_my_downloads_0", R.layout.activity_my_downloads);
      sKeys.put("layout/activity_my_works_0", R.layout.activity_my_works);
      sKeys.put("layout/activity_playback_0", R.layout.activity_playback);
      sKeys.put("layout/activity_poster_image_0", R.layout.activity_poster_image);
      sKeys.put("layout/activity_poster_web_0", R.layout.activity_poster_web);
      sKeys.put("layout/activity_privacy_settings_0", R.layout.activity_privacy_settings);
      sKeys.put("layout/activity_publish_works_layout_0", R.layout.activity_publish_works_layout);
      sKeys.put("layout/activity_recent_rumors_0", R.layout.activity_recent_rumors);
      sKeys.put("layout/activity_recitation_example_0", R.layout.activity_recitation_example);
      sKeys.put("layout/activity_record_0", R.layout.activity_record);
      sKeys.put("layout/activity_reward_interstitial_0", R.layout.activity_reward_interstitial);
      sKeys.put("layout/activity_rumor_details_0", R.layout.activity_rumor_details);
      sKeys.put("layout/activity_search_words_item_history_0", R.layout.activity_search_words_item_history);
      sKeys.put("layout/activity_search_words_item_recommend_0", R.layout.activity_search_words_item_recommend);
      sKeys.put("layout/activity_search_words_item_top_0", R.layout.activity_search_words_item_top);
      sKeys.put("layout/activity_search_words_item_top_sub_item_0", R.layout.activity_search_words_item_top_sub_item);
      sKeys.put("layout/activity_select_image_0", R.layout.activity_select_image);
      sKeys.put("layout/activity_settings_0", R.layout.activity_settings);
      sKeys.put("layout/activity_song_liked_0", R.layout.activity_song_liked);
      sKeys.put("layout/activity_soundtrack_0", R.layout.activity_soundtrack);
      sKeys.put("layout/activity_task_listen_panel_0", R.layout.activity_task_listen_panel);
      sKeys.put("layout/activity_webview_promotion_0", R.layout.activity_webview_promotion);
      sKeys.put("layout/activity_webview_sign_in_0", R.layout.activity_webview_sign_in);
      sKeys.put("layout/activity_withdraw_suite_0", R.layout.activity_withdraw_suite);
      sKeys.put("layout/adapter_sign_board_0", R.layout.adapter_sign_board);
      sKeys.put("layout/adapter_sign_board_last_0", R.layout.adapter_sign_board_last);
      sKeys.put("layout/cash_out_task_list_dialog_fragment_0", R.layout.cash_out_task_list_dialog_fragment);
      sKeys.put("layout/cash_out_task_list_item_layout_0", R.layout.cash_out_task_list_item_layout);
      sKeys.put("layout/dialog_h5_promotion_0", R.layout.dialog_h5_promotion);
      sKeys.put("layout/dialog_sign_board_0", R.layout.dialog_sign_board);
      sKeys.put("layout/foot_line_0", R.layout.foot_line);
      sKeys.put("layout/fragment_app_hot_0", R.layout.fragment_app_hot);
      sKeys.put("layout/fragment_category_more_0", R.layout.fragment_category_more);
      sKeys.put("layout/fragment_category_rumor_0", R.layout.fragment_category_rumor);
      sKeys.put("layout/fragment_dashboard_0", R.layout.fragment_dashboard);
      sKeys.put("layout/fragment_edit_background_0", R.layout.fragment_edit_background);
      sKeys.put("layout/fragment_error_0", R.layout.fragment_error);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_home_recitation_0", R.layout.fragment_home_recitation);
      sKeys.put("layout/fragment_identify_rumors_0", R.layout.fragment_identify_rumors);
      sKeys.put("layout/fragment_local_song_history_0", R.layout.fragment_local_song_history);
      sKeys.put("layout/fragment_local_song_upload_0", R.layout.fragment_local_song_upload);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_mine_default_0", R.layout.fragment_mine_default);
      sKeys.put("layout/fragment_mine_tasks_0", R.layout.fragment_mine_tasks);
      sKeys.put("layout/fragment_playing_bar_0", R.layout.fragment_playing_bar);
      sKeys.put("layout/fragment_recitations_0", R.layout.fragment_recitations);
      sKeys.put("layout/fragment_rumor_0", R.layout.fragment_rumor);
      sKeys.put("layout/fragment_share_poster_0", R.layout.fragment_share_poster);
      sKeys.put("layout/fragment_songs_0", R.layout.fragment_songs);
      sKeys.put("layout/fragment_soundtrack_0", R.layout.fragment_soundtrack);
      sKeys.put("layout/fragment_study_home_0", R.layout.fragment_study_home);
      sKeys.put("layout/fragment_user_coins_0", R.layout.fragment_user_coins);
      sKeys.put("layout/fragment_web_0", R.layout.fragment_web);
      sKeys.put("layout/fragment_works_0", R.layout.fragment_works);
      sKeys.put("layout/free_coin_layout_0", R.layout.free_coin_layout);
      sKeys.put("layout/header_hot_0", R.layout.header_hot);
      sKeys.put("layout/header_select_image_0", R.layout.header_select_image);
      sKeys.put("layout/home_category_layout_0", R.layout.home_category_layout);
      sKeys.put("layout/home_shortcuts_0", R.layout.home_shortcuts);
      sKeys.put("layout/home_title_layout_0", R.layout.home_title_layout);
      sKeys.put("layout/home_video_rumor_0", R.layout.home_video_rumor);
      sKeys.put("layout/hot_info_item_0", R.layout.hot_info_item);
      sKeys.put("layout/hot_item_layout_0", R.layout.hot_item_layout);
      sKeys.put("layout/item_edit_bg_img_layout_0", R.layout.item_edit_bg_img_layout);
      sKeys.put("layout/item_local_img_layout_0", R.layout.item_local_img_layout);
      sKeys.put("layout/item_select_img_layout_0", R.layout.item_select_img_layout);
      sKeys.put("layout/layout_count_down_0", R.layout.layout_count_down);
      sKeys.put("layout/layout_playback_ringtone_bottom_menu_0", R.layout.layout_playback_ringtone_bottom_menu);
      sKeys.put("layout/layout_recitation_example_no_network_0", R.layout.layout_recitation_example_no_network);
      sKeys.put("layout/layout_record_act_re_record_cancel_bottom_menu_0", R.layout.layout_record_act_re_record_cancel_bottom_menu);
      sKeys.put("layout/layout_tool_bar_three_button_0", R.layout.layout_tool_bar_three_button);
      sKeys.put("layout/listen_task_panel_item_layout_0", R.layout.listen_task_panel_item_layout);
      sKeys.put("layout/local_song_info_item_0", R.layout.local_song_info_item);
      sKeys.put("layout/local_song_item_layout_0", R.layout.local_song_item_layout);
      sKeys.put("layout/mine_coins_layout_0", R.layout.mine_coins_layout);
      sKeys.put("layout/play_list_dialog_0", R.layout.play_list_dialog);
      sKeys.put("layout/play_list_dialog_item_0", R.layout.play_list_dialog_item);
      // Entries follow the same name order as the forward table, with play_list_dialog and its
      // item before playback_slider. Order has no effect on HashMap lookups.
      sKeys.put("layout/playback_slider_0", R.layout.playback_slider);
      sKeys.put("layout/poster_image_0", R.layout.poster_image);
      sKeys.put("layout/poster_web_0", R.layout.poster_web);
      sKeys.put("layout/publish_song_item_layout_0", R.layout.publish_song_item_layout);
      sKeys.put("layout/recitation_category_layout_0", R.layout.recitation_category_layout);
      sKeys.put("layout/recitation_category_more_double_layout_0", R.layout.recitation_category_more_double_layout);
      sKeys.put("layout/recitation_category_more_layout_0", R.layout.recitation_category_more_layout);
      sKeys.put("layout/recitation_title_bar_0", R.layout.recitation_title_bar);
      sKeys.put("layout/recommend_ps_item_layout_0", R.layout.recommend_ps_item_layout);
      sKeys.put("layout/rumor_category_item_layout_0", R.layout.rumor_category_item_layout);
      sKeys.put("layout/rumor_item_layout_0", R.layout.rumor_item_layout);
      sKeys.put("layout/s_h_item_layout_0", R.layout.s_h_item_layout);
      sKeys.put("layout/song_action_fragment_0", R.layout.song_action_fragment);
      sKeys.put("layout/song_info_item_0", R.layout.song_info_item);
      sKeys.put("layout/song_item_layout_0", R.layout.song_item_layout);
      sKeys.put("layout/soundtrack_item_layout_0", R.layout.soundtrack_item_layout);
      sKeys.put("layout/task_list_item_0", R.layout.task_list_item);
      sKeys.put("layout/title_bar_recitation_0", R.layout.title_bar_recitation);
      sKeys.put("layout/works_item_layout_0", R.layout.works_item_layout);
      // Last entry, for the layout numbered 116 in the forward table. A HashMap keeps one value
      // per key, so a repeated tag string here would replace the earlier resource id.
      sKeys.put("layout/activity_one_key_login_0", R.layout.activity_one_key_login);
    }
  }
}
