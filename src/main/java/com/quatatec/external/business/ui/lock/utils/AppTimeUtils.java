package com.quatatec.external.business.ui.lock.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class AppTimeUtils {

    /**
     * 时:分
     */
    public static String getHH(Date date) {
        return new SimpleDateFormat("HH:mm", Locale.CHINA).format(date);
    }
}
