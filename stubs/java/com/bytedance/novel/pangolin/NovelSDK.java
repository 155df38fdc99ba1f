package com.bytedance.novel.pangolin;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.bytedance.novel.channel.NovelSupportFragment;

/**
 * Stand-in for the ByteDance novel SDK (content SDK, not served): attaching keeps the docker, its
 * page is a plain fragment.
 */
public class NovelSDK {

    public static final NovelSDK INSTANCE = new NovelSDK();

    private PangolinDocker docker;

    public void attach(PangolinDocker docker, Application application) {
        this.docker = docker;
    }

    public Fragment getNovelFragment() {
        return new NovelSupportFragment();
    }

    /**
     * Only logs, while the real call opens the novel page.
     */
    public static void openNovelPage(Context context) {
        Log.d("NovelSDK", "openNovelPage");
    }
}
