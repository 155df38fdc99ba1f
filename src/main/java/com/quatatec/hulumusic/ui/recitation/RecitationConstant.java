/*
 * Checks whether an ARouter path can be resolved and holds the path strings for the recitation
 * pages. routeIsExist first lets any registered PretreatmentService veto the path, then asks
 * LogisticsCenter to resolve it.
 */
package com.quatatec.hulumusic.ui.recitation;

import android.content.Context;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.exception.NoRouteFoundException;
import com.alibaba.android.arouter.facade.service.PretreatmentService;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 模块路由和常量
 *
 */
public class RecitationConstant {

    /**
     * @return 判断路由是否存在
     */
    public static boolean routeIsExist(Context activity, String routePath) {
        PretreatmentService pretreatmentService = ARouter.getInstance().navigation(PretreatmentService.class);
        if (pretreatmentService != null) {
            // If the pretreatment service rejects the postcard, the path counts as missing and no
            // lookup is attempted. With no such service registered, this check is skipped.
            if (!pretreatmentService.onPretreatment(activity, ARouter.getInstance().build(routePath))) {
                return false;
            }
        }
        try {
            // completion fills the postcard from the route table and throws NoRouteFoundException
            // for an unknown path, so returning normally means the path is registered.
            LogisticsCenter.completion(ARouter.getInstance().build(routePath));
            return true;
        } catch (NoRouteFoundException noRoute) {
            return false;
        }
    }

    /**
     * 具体的路由映射
     *
     */
    public static class Route {

        /**
         * 合唱作品预览页
         */
        public static final String MIX_AUDIO_COMPLETE_PREVIEW_PAGE = "/recitation/mixCompletePreview/";
        /**
         * 例歌页
         */
        public static final String EXAMPLE_PAGE                    = "/recitation/example/";
        /**
         * 开始合唱页
         */
        public static final String MIX_PAGE                        = "/recitation/mix/";
        /**
         * 录音页
         */
        public static final String RECORD_PAGE                     = "/recitation/record/";

    }

}
