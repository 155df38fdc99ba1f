package com.quatatec.hulumusic;

import android.app.Application;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.example.commponent_file.download.DownloaderService;
import com.example.module_music.manager.HLPlayManager;
import com.quatatec.external.app.Initialization;
import com.quatatec.framework.App;
import com.quatatec.hulumusic.app.ApplicationUtils;
import com.quatatec.hulumusic.init.BaseModule;
import com.quatatec.hulumusic.init.BuglyModule;
import com.quatatec.hulumusic.init.BxAdSdkModule;
import com.quatatec.hulumusic.init.EventTrackingModule;
import com.quatatec.hulumusic.init.HookModule;
import com.quatatec.hulumusic.init.KeepAliveModule;
import com.quatatec.hulumusic.init.MidasModule;
import com.quatatec.hulumusic.init.NovelModule;
import com.quatatec.hulumusic.init.OneKeyLoginModule;
import com.quatatec.hulumusic.init.PushModule;
import com.quatatec.hulumusic.init.RouteModule;
import com.quatatec.hulumusic.init.SettingModule;
import com.quatatec.hulumusic.init.WebModule;
import com.quatatec.hulumusic.monitor.NetworkManager;
import com.quatatec.hulumusic.user.HuLuUser;
import com.quatatec.hulumusic.utils.DataBaseUtils;
import com.quatatec.hulumusic.utils.HuluNetWorkStateReceiver;
import com.quavevex.bean.events.DownloadEvent;
import com.quavevex.http.APIService;
import com.quavevex.http.RequestManager;
import com.tencent.mmkv.MMKV;

import org.greenrobot.eventbus.EventBus;

public class HuluMusicApplication extends Application {

    public static HuluMusicApplication instance;

    /**
     * H5 pages (agreements, shares) are addressed from here.
     */
    public String shareBaseUrl = "http://h5.example";

    /**
     * Bound to the playback service from the start; its player is set once the service connects.
     */
    public HLPlayManager hlPlayManager;

    public static HuluMusicApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        ApplicationUtils.setApplication(this);
        MMKV.initialize(this);
        HuLuUser.loadUser(this);

        DataBaseUtils.INSTANCE.songInit(this);
        DataBaseUtils.INSTANCE.searchStorageInit(this);
        DataBaseUtils.INSTANCE.hotSingerInit(this);
        DataBaseUtils.INSTANCE.latelyHotSingerInit(this);

        APIService.initRetrofit(this, "YOUR_APP_KEY", BuildConfig.IS_PRODUCTION ? "production" : "fat");
        new com.quatatec.hulumusic.api.APIService().init(this, RequestManager.INSTANCE);
        new Initialization().init(this, RequestManager.INSTANCE);

        HookModule.init(this);
        RouteModule.init(this);
        BaseModule.INSTANCE.init();
        WebModule.INSTANCE.init();
        SettingModule.INSTANCE.init();
        BuglyModule.init(this);
        OneKeyLoginModule.init(this);
        PushModule.init(this);
        MidasModule.INSTANCE.init(this, App.getChannel());
        BxAdSdkModule.init(this);
        NovelModule.init(this);
        KeepAliveModule.init(this);

        EventTrackingModule.preInit(this);
        EventTrackingModule.init(this, this::startPlayService);

        // The task list, and with it audit mode, loads whenever the network is available; the
        // system reports the current state as soon as the receiver is registered.
        registerReceiver(new HuluNetWorkStateReceiver(), new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        // The network monitor hands connectivity changes to the listeners added to NetworkManager.
        NetworkManager.INSTANCE.init(this);

        // Callers use the player without waiting for the main or playback screen, so it is bound
        // from the start; the screens' listener then finds it started.
        startPlayService();
        // The downloader reports each download to the screens that wait for it as a DownloadEvent.
        DownloaderService.setEventListener(song -> EventBus.getDefault().post(new DownloadEvent(song)));
    }

    private void startPlayService() {
        if (hlPlayManager == null) {
            hlPlayManager = HLPlayManager.init(this);
            hlPlayManager.connectPlayerService();
        }
    }
}
