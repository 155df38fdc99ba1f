package com.quatatec.external.scene.ui.noscene;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.maverickce.assemadbase.abs.AbsAdBusinessCallback;
import com.maverickce.assemadbase.model.AdInfoModel;
import com.maverickce.assemadproxy.MidasAdSdk;
import com.quatatec.external.ExAppConfig;
import com.quatatec.external.scene.ui.anim.IExShow;
import com.quatatec.external.scene.ui.base.ExternalSceneBaseActivity;

/**
 * 无场景配置的应用外插屏：关闭锁屏后的插屏广告，广告关闭或加载失败时结束
 */
public class ExAdCpCenterNotSceneActivity extends ExternalSceneBaseActivity {

    private FrameLayout mAdContainer;

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected View getContentView() {
        return mAdContainer;
    }

    @Override
    protected IExShow getIExShowAnim() {
        return null;
    }

    @Override
    protected void init() {
        mAdContainer = new FrameLayout(this);
    }

    @Override
    protected void initView() {
        MidasAdSdk.loadAd(ExAppConfig.LOCK_CLOSE_AD_POSITION, new AbsAdBusinessCallback() {
            @Override
            public void onAdLoaded(AdInfoModel adInfoModel) {
                super.onAdLoaded(adInfoModel);
                if (!isFinishing() && adInfoModel != null) {
                    adInfoModel.addInContainer(mAdContainer);
                }
            }

            @Override
            public void onAdLoadError(String errorCode, String errorMsg) {
                super.onAdLoadError(errorCode, errorMsg);
                finish();
            }

            @Override
            public void onAdClose(AdInfoModel adInfoModel) {
                super.onAdClose(adInfoModel);
                finish();
            }
        });
    }
}
