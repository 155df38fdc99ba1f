package com.quatatec.external.business.ui.charge.helper;

import android.content.Context;
import android.content.Intent;

import com.quatatec.external.ExAppConfig;
import com.quatatec.external.scene.ExternalSceneManager;
import com.quatatec.external.scene.ui.noscene.ExAdCpCenterNotSceneActivity;
import com.quatatec.external.business.utils.launch.OutsideNotify;
import com.quatatec.framework.App;

/**
 * 无场景配置的应用外插屏：应用外开关 externalEnable 为 "1" 且应用不在前台时弹出
 */
public class ExAdCpNotSceneApi {

    public static void startExAdCpNotSceneActivity() {
        Context context = App.getContext();
        if (context == null || !ExAppConfig.isShowExActivity() || ExternalSceneManager.getInstance().isForeground()) {
            return;
        }
        OutsideNotify.start(context, new Intent(context, ExAdCpCenterNotSceneActivity.class));
    }
}
