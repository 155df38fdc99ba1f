package com.quatatec.external.business.ui.lock.activity.sp3;

import android.app.Activity;

/**
 * 广告 SDK 锁屏页（这里没有启动它的代码）
 */
public class MidasLhockActivity extends Activity {
}
