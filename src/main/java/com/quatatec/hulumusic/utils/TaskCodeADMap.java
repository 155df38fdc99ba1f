/*
 * Keeps a static table from ad position names to mapped keys, and fills two result maps from an
 * AdListBean: one for the positions handled as video ads and one for every other known position.
 * setTaskAdInfo only adds or overwrites entries, so clearAdMap must run first if results from an
 * earlier list should not survive. All three maps are static, unsynchronized HashMaps shared by
 * every caller.
 */
package com.quatatec.hulumusic.utils;

import android.text.TextUtils;

import com.quatatec.hulumusic.ad.bean.AdBean;
import com.quatatec.hulumusic.ad.bean.AdListBean;

import java.util.HashMap;
import java.util.List;

public class TaskCodeADMap {
    /**
     * Maps a mapped key to the first ad id, for the positions named in the switch below.
     */
    public static final HashMap<String, String> videoADMap = new HashMap<String, String>() {{

    }};

    /**
     * Same shape as videoADMap, used for every other position present in positionMap.
     */
    public static final HashMap<String, String> gainADMap = new HashMap<String, String>() {{

    }};

    /**
     * Values are not unique: xzsunlock_chaping_01 and rumor_tanchuang_01 share one value, and so
     * do chuangyi_jlsp_01 and chuangyi_tanchuang_01. In each pair one position is a video case and
     * the other is not, so their ids go to different maps.
     */
    public static HashMap<String, String> positionMap = new HashMap<String, String>() {{

     put("xzsunlock_chaping_01", "fyrEegQJ_ucT8B4mtJ_dcU1WbWzmM5gRg");

     put("qiandao_double_01", "gZtASFwImssN8DY1QX-zUIPFzkwlohZws");

     put("tingge_double_01", "i28UC39p6uUMf136VBHzqEPFzkwlohZws");

     put("chuangyi_jlsp_01", "fyrEegQJ_ucqAcHgYNDtpQH0Hs6ltsads");

     put("tixianxinren_tanchuang_01", "PSUDO_AD_CASHOUT");

     put("langsong_double_01", "mh8ipTRss0sPnXDs3HPlL4PFzkwlohZws");

     put("xioshuo_double_01", "eSjwqO8We98sb5VGhQsnecPFzkwlohZws");

     put("draw_double_jlsp_01", "lQMMr-Knyrs4JiKtVaa7d8qeZDWfgpvSs");

     put("qiandao_01", "fyrEegQJ_ucKhlDJg2uKpQ1WbWzmM5gRg");

     put("appshare_01", "fyrEegQJ_ucGyyXzwwDg-gqeZDWfgpvSs");

     put("songshare_01", "fyrEegQJ_ucMyp0QU-vytYqeZDWfgpvSs");

     put("langsongshare_tanchuang_01", "aq2xRIUbSwstCzNDHld4_IpeoQ_dwWmKo");

     put("draw_01", "fyrEegQJ_uc8tcfU-pTXIQH0Hs6ltsads");

     put("chuangyi_tanchuang_01", "fyrEegQJ_ucqAcHgYNDtpQH0Hs6ltsads");

     put("rumor_tanchuang_01", "fyrEegQJ_ucT8B4mtJ_dcU1WbWzmM5gRg");

     put("xioshuo_tanchuang_01", "LQU1tswqRFoqFFykShO_S0PFzkwlohZws");

     put("hongbao_tanchuang_01", "pCNnS6eDk8gxUWao_xrebwPFzkwlohZws");

     put("jianyangmao_tanchuang_01", "A2mrlnZ9yx4f0oPHrsyXCYqeZDWfgpvSs");

     put("tingge_tanchuang_01", "f1tjiqeZDF8rxNSielsxz81QFpcUgueU4");

     put("langsong_chaping_01", "aq2xRIUbSwsH3DFAELSvlM1QFpcUgueU4");

    }};

    public static void clearAdMap() {
        if (gainADMap != null) {
            gainADMap.clear();
        }

        if(videoADMap != null) {
            videoADMap.clear();
        }
    }

    public static void setTaskAdInfo(AdListBean adListBean) {
        if (adListBean == null || adListBean.getAdList() == null) {
            return;
        }

        List<AdBean> adListBeans = adListBean.getAdList();

        // Entries with no ad info, or with an empty or unknown position, are skipped, so
        // positionMap decides what can reach either result map.
        for (AdBean adBean : adListBeans) {
            if (adBean == null || adBean.getAdsInfos() == null || adBean.getAdsInfos().size() == 0) {
                continue;
            }

            if (TextUtils.isEmpty(adBean.getAdPosition()) || !positionMap.containsKey(adBean.getAdPosition())) {
                continue;
            }

            switch (adBean.getAdPosition()) {
                //视频广告
                case "xzsunlock_chaping_01":
                case "qiandao_double_01":
                case "chuangyi_jlsp_01":
                case "tingge_double_01":
                case "tixianxinren_tanchuang_01":
                case "langsong_double_01":
                case "xioshuo_double_01":
                case "draw_double_jlsp_01":
                case "tinggerenwu_chaping_01":
                    // Only the first ad info counts. For example, an entry for qiandao_double_01
                    // with two infos stores the first info's id in videoADMap under that
                    // position's mapped key, and a later entry for the same position replaces it.
                    videoADMap.put(positionMap.get(adBean.getAdPosition()), adBean.getAdsInfos().get(0).getAdId());
                    break;
                default:
                    // For example, draw_01 and appshare_01 end up here.
                    gainADMap.put(positionMap.get(adBean.getAdPosition()), adBean.getAdsInfos().get(0).getAdId());
                    break;
            }
        }
    }
}
