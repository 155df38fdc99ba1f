package com.pelvivel.luck.calendar.app.module.loackscreen.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quatatec.external.business.R;
import com.quatatec.external.business.ui.lock.utils.AppTimeUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 锁屏的时间与日期
 */
public class LockTimeWeatherView extends LinearLayout {

    public LockTimeWeatherView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_lock_time_weather, this, true);
    }

    public void updateDateInfo() {
        Date now = new Date();
        ((TextView) findViewById(R.id.tv_lock_time)).setText(AppTimeUtils.getHH(now));
        ((TextView) findViewById(R.id.tv_lock_date)).setText(new SimpleDateFormat("M月d日 EEEE", Locale.CHINA).format(now));
    }
}
