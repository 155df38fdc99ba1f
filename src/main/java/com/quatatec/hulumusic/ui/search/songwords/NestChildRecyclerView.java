/*
 * A RecyclerView that keeps a scrolling parent from taking over a touch gesture that starts on it,
 * and hands control back once the gesture ends. It logs each stage and then uses RecyclerView's
 * own interception result, so its scrolling behaviour is otherwise unchanged.
 */
package com.quatatec.hulumusic.ui.search.songwords;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.quatatec.hulumusic.utils.Apputils;

public class NestChildRecyclerView extends RecyclerView {
    public NestChildRecyclerView(@NonNull Context context) {
        this(context,null);
    }

    public NestChildRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public NestChildRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // Only the parent's disallow flag is changed here. The return value still comes from
        // RecyclerView, so this view intercepts exactly as a plain RecyclerView would.
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                //通知ScrollView 不要拦截它的事件
                getParent().requestDisallowInterceptTouchEvent(true);
                Apputils.log(getContext(),"---onInterceptTouchEvent---ACTION_DOWN");
                break;
            case MotionEvent.ACTION_MOVE:
                Apputils.log(getContext(),"---onInterceptTouchEvent---ACTION_MOVE");
                break;
            case MotionEvent.ACTION_UP:
                Apputils.log(getContext(),"---onInterceptTouchEvent---ACTION_CANCEL");
                // Clearing the request when the finger lifts lets the parent intercept the next
                // gesture again.
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            case MotionEvent.ACTION_CANCEL:
                Apputils.log(getContext(),"---onInterceptTouchEvent---ACTION_CANCEL");
                // Cancel clears the flag as well, so an interrupted gesture does not leave the
                // parent blocked.
                getParent().requestDisallowInterceptTouchEvent(false);
                break;

        }
        return super.onInterceptTouchEvent(e);
    }
}
