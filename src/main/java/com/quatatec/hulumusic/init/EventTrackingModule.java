/*
 * Sets up usage statistics and watches the lifecycle of every activity in the Application.
 * Creation adds the activity's short class name to the shared static activityList, and destruction
 * removes it. Start and stop report page begin and end to HLAggregationStatistics, but only when a
 * current user exists and has accepted the agreement. preInit passes the same channel as init
 * through a separate entry point. Creating MainActivity or PlaybackActivity calls the caller's
 * OnPlayServiceStartListener.
 */
package com.quatatec.hulumusic.init;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.quavevex.bean.statistics.HLAggregationStatistics;
import com.quatatec.framework.App;
import com.quatatec.hulumusic.MainActivity;
import com.quatatec.hulumusic.ui.playback.PlaybackActivity;
import com.quatatec.hulumusic.user.HuLuUser;

import java.util.LinkedHashSet;

public class EventTrackingModule {

    /**
     * Stores names, not Activity objects, so two live instances of one class share a single entry,
     * kept in order of first insertion.
     */
    public static LinkedHashSet<String> activityList = new LinkedHashSet<>();

    public static void init(Application application, OnPlayServiceStartListener listener) {

        HLAggregationStatistics.initStatistics(application, App.getChannel());

        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

                String activityName = activity.getComponentName().getShortClassName();

                activityList.add(activityName);

                // Fires on every creation of either activity, including recreation, so the
                // listener may be called more than once.
                if (activity instanceof MainActivity || activity instanceof PlaybackActivity) {

                    listener.onStart();
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {

                // Reporting is skipped when there is no current user or the user has not accepted
                // the agreement for this Application.
                if (activity.getComponentName() != null && activity.getComponentName().getShortClassName() != null
                        && HuLuUser.getCurrentUser().getValue() != null && HuLuUser.getCurrentUser().getValue().hasAgreement(application)) {

                    HLAggregationStatistics.onPageStart(application, activity.getComponentName().getShortClassName(), "");
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {

                if (activity.getComponentName() != null && activity.getComponentName().getShortClassName() != null &&
                        HuLuUser.getCurrentUser().getValue() != null && HuLuUser.getCurrentUser().getValue().hasAgreement(application)) {

                    HLAggregationStatistics.onPageEnd(application, activity.getComponentName().getShortClassName(), "");
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {

                activityList.remove(activity.getComponentName().getShortClassName());
            }
        });
    }

    public static void preInit(Application application) {
        HLAggregationStatistics.preInit(application, App.getChannel());
    }

    /**
     * 播放音乐服务启动监听
     */
    public interface OnPlayServiceStartListener {
        void onStart();
    }
}
