/*
 * Holds the LiveData behind the playback screens: the current Song and the strings derived from it
 * for the background, progress, duration, repeat mode, download label and a recitation count. Once
 * startObserve has registered ob, each value pushed into song recomputes currentBG, isRecitation
 * and recitedNumber. The static helpers run a pulse animation at most once per calendar day,
 * tracked by a date-keyed SharedPreferences flag. Another method shows lyrics that have no
 * timestamps under a yellow notice.
 */
package com.quatatec.hulumusic.ui.playback;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.provider.Settings;
import android.text.Spannable;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.BounceInterpolator;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import com.example.commponent_play.callback.IServicePlayer;
import com.quavevex.bean.song.Song;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PlaybackViewModel extends ViewModel {
    /**
     * A null Song clears the background, duration and recitation state. Otherwise type "2" or "4"
     * marks a recitation, and only then is mixNum shown: "42" stays "42", "1500" becomes "999+",
     * and "0" or a value that fails to parse becomes empty.
     */
    public Observer ob = new Observer<Song>() {
        @Override
        public void onChanged(Song song) {
            if (song == null) {
                currentBG.setValue("");
                durationString.setValue("");
                isRecitation.setValue(false);
            } else {
                isRecitation.setValue(song.getType() != null
                        && (song.getType().equals("2") ||
                        song.getType().equals("4")));
                currentBG.setValue(song.getBGURLPatch());
                // isRecitation was set just above, so unboxing it here cannot meet null.
                if (song.mixNum != null && isRecitation.getValue()) {
                    try {
                        Integer num = Integer.valueOf(song.mixNum);
                        if (num == 0) {
                            recitedNumber.setValue("");
                        } else if (num < 1000) {
                            recitedNumber.setValue(song.mixNum);
                        } else {
                            recitedNumber.setValue("999+");
                        }
                    } catch (Exception e) {
                        recitedNumber.setValue("");
                    }
                } else {
                    recitedNumber.setValue("");
                }
            }
        }
    };
    public MutableLiveData<Song> song = new MutableLiveData<>();
    public MutableLiveData<String> currentBG = new MutableLiveData<>("");
    public MutableLiveData<Long> currentProgress = new MutableLiveData<>(0L);
    public MutableLiveData<String> currentProgressString = new MutableLiveData<>("");
    public MutableLiveData<String> durationString = new MutableLiveData<>("");
    public MutableLiveData<Long> durationLong = new MutableLiveData<>(0L);
    public MutableLiveData<String> repeatModeString = new MutableLiveData<>("");
    public MutableLiveData<String> downloadString = new MutableLiveData<>("下载");
    public MutableLiveData<IServicePlayer> player = new MutableLiveData<>();
    public MutableLiveData<Boolean> isRecitation = new MutableLiveData<>(false);
    //录唱数量
    public MutableLiveData<String> recitedNumber = new MutableLiveData<>("");

    public PlaybackViewModel() {
    }

    public MutableLiveData<String> taskCode = new MutableLiveData<>("");
    private static final String ANIMATORSET_SP_NAME = "animatorset_promotion_sp_name";

    /**
     * observeForever ignores lifecycles, so each call must be matched by stopObserve or ob keeps
     * firing.
     */
    public void startObserve() {
        song.observeForever(ob);
    }

    public void stopObserve() {
        song.removeObserver(ob);
    }
    /**
     * Returns an empty list when no Song is set, otherwise one element: the Song's playback
     * background URL.
     */
    public List<String> getImages() {
        ArrayList<String> list = new ArrayList<>();
        if (song == null || song.getValue() == null) {
            return list;
        }
        list.add(song.getValue().getSplaybgUrl());
        return list;
    }

    public void initLrcNoTimeStamp(String lrc,TextView textView) {
        String content = "抱歉，该歌词不支持自动滚动\n---------------\n" + lrc;
        // The SPANNABLE buffer type is what allows getText to be cast to Spannable and styled in
        // place.
        textView.setText(content, TextView.BufferType.SPANNABLE);
        Spannable span = (Spannable) textView.getText();
        // 提示文字连同其后的换行一起着色
        int end = 14;
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.YELLOW);
        // Indices 0 to 14 cover the 13 notice characters plus the newline that follows them.
        span.setSpan(foregroundColorSpan, 0, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //缩放
        ObjectAnimator animator = ObjectAnimator.ofFloat(textView, "scaleX", 0f, 1f);
        // Grows the text horizontally from zero to full width over 1.5 s, bouncing as it settles.
        animator.setDuration(1500);
        animator.setInterpolator(new BounceInterpolator());
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation, boolean isReverse) {
                animation.cancel();
            }
        });
        animator.start();
    }

    /**
     * Returns at once if today's flag is set. Otherwise it pulses vCircleBg between scale 1.2 and
     * 0.8 on both axes, repeating without end (repeat count -1), with the set's 2000 ms duration
     * applied to both children, and then records today as shown.
     */
    public static void initAnimatorSet(Context context, AnimatorSet mAnimatorSet, View vCircleBg) {
        boolean isAnimatorSetToday = PlaybackViewModel.isAnimatorSetToday(context);
        if (isAnimatorSetToday) {
            return;
        }
        ObjectAnimator animatorScalex = ObjectAnimator.ofFloat(vCircleBg, "scaleX", 1.2f, 0.8f);
        animatorScalex.setRepeatCount(-1);
        ObjectAnimator animatorScaley = ObjectAnimator.ofFloat(vCircleBg, "scaleY", 1.2f, 0.8f);
        animatorScaley.setRepeatCount(-1);
        mAnimatorSet.play(animatorScalex).with(animatorScaley);
        mAnimatorSet.setDuration(2000);
        mAnimatorSet.start();
        updateAnimatorSetToday(context);
    }

    /**
     * 获取一个风口动画今天是否已经展示过
     * isAnimatorSetToday = true  已经展示过
     */
    public static boolean isAnimatorSetToday(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(ANIMATORSET_SP_NAME, Context.MODE_PRIVATE);
        String key = PlaybackViewModel.getSpKeyToday();
        // 默认false 未展示
        return sharedPreferences.getBoolean(key, false);
    }

    /**
     * 更新一个风口动画标为已展示
     */
    public static void updateAnimatorSetToday(Context context) {
        String key = PlaybackViewModel.getSpKeyToday();
        // Clearing the whole store first drops every earlier day's key, so at most today's flag
        // remains. The first commit applies the clear and the second writes the new key.
        SharedPreferences mShakeSp = context.getSharedPreferences(ANIMATORSET_SP_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mShakeSp.edit();
        editor.remove(ANIMATORSET_SP_NAME);
        editor.clear();
        editor.commit();
        editor.putBoolean(key, true).commit();
    }

    /**
     * 获取年月日的时间
     */
    public static String getSpKeyToday() {
        // Uses the default locale and time zone, so the once-per-day rule rolls over at local
        // midnight.
        Date date = new Date();
        return new SimpleDateFormat("yyyy-MM-dd").format(date);
    }

    public void requestWriteSettings(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
        // The package: URI opens the write-settings permission screen on this app's own entry.
        intent.setData(Uri.parse("package:" + activity.getPackageName()));
        activity.startActivity(intent);
    }
}
