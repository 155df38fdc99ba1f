/*
 * Holds the home screen's LiveData, a shared tile color table and a date formatter. Each LiveData
 * starts with an empty list or "0", so the first read gives a value rather than null.
 */
package com.quatatec.hulumusic.ui.home;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quavevex.bean.api.HlBanner;
import com.quavevex.bean.api.Items;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * Home page state: the category list (titles and items), the banners, the update time of the
 * shown list, and the counts of the shortcut row.
 */
public class HomeViewModel extends ViewModel {

    /**
     * Gradient start and end colors of category tiles, used in turn by position.
     */
    public static final List<int[]> colors = Arrays.asList(
            new int[]{0xFFFF9A6C, 0xFFFF5F5F},
            new int[]{0xFF6CC4FF, 0xFF4A7BFF},
            new int[]{0xFF8DE38A, 0xFF3CBF7A},
            new int[]{0xFFC59BFF, 0xFF8A5CF6}
    );

    /**
     * Starts as an empty list, not null, so an observer can iterate it before the first load.
     */
    public MutableLiveData<List<Items>> mCategoeries = new MutableLiveData<>(new ArrayList<Items>());
    public MutableLiveData<List<HlBanner>> mBanners = new MutableLiveData<>(new ArrayList<HlBanner>());
    /**
     * The counts are kept as display strings, each starting at "0".
     */
    public MutableLiveData<String> mMyDownloadsCount = new MutableLiveData<>("0");
    public MutableLiveData<String> mRecentsCount = new MutableLiveData<>("0");
    public MutableLiveData<String> mLikedCount = new MutableLiveData<>("0");

    /**
     * Server update time of the shown category list; "0" until a list is shown.
     */
    public String classifyItemUpdateTime = "0";

    /**
     * 获取时间的年月日时分秒
     */
    public static String getDateString(long time) {
        // Builds a new SimpleDateFormat on each call, so no formatter is shared between callers.
        // The output uses the device's default time zone; for example, time 0 in UTC gives
        // 1970-01-01 00:00:00.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(time));
    }
}
