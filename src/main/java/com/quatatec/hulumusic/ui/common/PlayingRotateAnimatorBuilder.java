/*
 * Builds an animator that turns a view once every ten seconds at a constant speed and repeats
 * without end. The caller starts, pauses and cancels it.
 */
package com.quatatec.hulumusic.ui.common;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;

/*
*   播放时候专辑封面的旋转动画
*
*
*
* */
public class PlayingRotateAnimatorBuilder {
    public static ObjectAnimator build(View target) {
        ObjectAnimator anim = ObjectAnimator.ofFloat(target,"rotation",0,360);
        // One full turn from 0 to 360 degrees takes 10*1000 ms. With a linear interpolator and
        // RESTART, the jump from 360 back to 0 is invisible because both angles give the same
        // orientation.
        anim.setDuration(10*1000);
        anim.setInterpolator(new LinearInterpolator());
        anim.setRepeatCount(ObjectAnimator.INFINITE);
        anim.setRepeatMode(ObjectAnimator.RESTART);

        return anim;
    }
}
