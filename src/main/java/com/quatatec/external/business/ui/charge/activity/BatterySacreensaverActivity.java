package com.quatatec.external.business.ui.charge.activity;

import android.app.Activity;

/**
 * 充电屏保页（由充电场景启动，这里没有启动它的代码）
 */
public class BatterySacreensaverActivity extends Activity {
}
