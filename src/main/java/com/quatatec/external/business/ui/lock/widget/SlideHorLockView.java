package com.quatatec.external.business.ui.lock.widget;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 右滑解锁：滑过自身宽度的三分之一松手即解锁，否则内容回到原位；页面在前台时提示文字闪烁
 */
public class SlideHorLockView extends AppCompatTextView {

    private OnLockListener mListener;
    private ObjectAnimator mHintAnim;
    private float mDownX, mLastX;

    public SlideHorLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnLockListener(OnLockListener listener) {
        mListener = listener;
    }

    public void setResume(boolean isResume) {
        if (isResume) {
            if (mHintAnim == null) {
                mHintAnim = ObjectAnimator.ofFloat(this, "alpha", 1f, 0.3f, 1f);
                mHintAnim.setDuration(1500);
                mHintAnim.setRepeatCount(ValueAnimator.INFINITE);
            }
            mHintAnim.start();
        } else if (mHintAnim != null) {
            mHintAnim.cancel();
            setAlpha(1f);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = event.getRawX();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mListener != null) {
                    mListener.removeDistance((int) (event.getRawX() - mLastX), false);
                }
                mLastX = event.getRawX();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mListener != null) {
                    if (event.getRawX() - mDownX > getWidth() / 3f) {
                        mListener.unLock();
                    } else {
                        mListener.removeDistance(0, true);
                    }
                }
                return true;
        }
        return super.onTouchEvent(event);
    }
}
