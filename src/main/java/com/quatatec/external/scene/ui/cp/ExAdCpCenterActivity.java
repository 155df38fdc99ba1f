package com.quatatec.external.scene.ui.cp;

import android.app.Activity;

/**
 * 按场景配置弹出的应用外插屏页（这里没有启动它的代码）
 */
public class ExAdCpCenterActivity extends Activity {
}
