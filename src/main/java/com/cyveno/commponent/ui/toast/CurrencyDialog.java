/*
 * Shows a brief toast-style dialog whose icon and text alignment are chosen by an integer type,
 * then closes it on a timer. onCreate inflates the layout, initView sets up back-key handling and
 * finds the views, and initData picks the icon and schedules mRunnable on the shared Handler.
 * mRunnable dismisses the dialog and then posts the optional follow-up Runnable. Type 3 is a
 * loading state: it spins the icon, ignores back presses and outside taps, changes its text after
 * 3 seconds and closes after 10 seconds. dismiss does nothing while the owning Activity is
 * finishing or destroyed.
 */
package com.cyveno.commponent.ui.toast;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyveno.commponent.ui.R;

public class CurrencyDialog extends Dialog {
    private Activity context;

    private String content;
    private int type;
    /**
     * Reset to true in initData and set to false only for type 3; while false, the key listener
     * swallows the back key.
     */
    private boolean isCancel = true;

    /**
     * Auto-close delay in milliseconds for every type except 3, which uses its own 10-second
     * timeout.
     */
    private final long millisecond = 2000;
    private ImageView img;
    private TextView tv_content;
    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the dialog, so all
     * posted work runs on that thread.
     */
    private Handler mHandler = new Handler();

    /**
     * Posted after the timed dismiss in mRunnable; it stays null with the three-argument
     * constructor, so nothing follows.
     */
    private Runnable mNextRunnable;

    public CurrencyDialog(Activity context, String content, int type) {
        super(context, R.style.CurrencyDialog);
        this.context = context;
        this.content = content;
        this.type = type;
    }

    public CurrencyDialog(Activity context, String content, int type, Runnable nextRunnable) {
        super(context, R.style.CurrencyDialog);
        this.context = context;
        this.content = content;
        this.type = type;
        this.mNextRunnable = nextRunnable;
    }

    /**
     * Leaves context, content and type unset, so initData sees type 0 (text only) and keeps the
     * layout's default text.
     */
    public CurrencyDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void dismiss() {
        // Skips both the callback removal and the dismiss, so the window is left for the finishing
        // Activity to tear down.
        if (context != null && (context.isFinishing() || context.isDestroyed())) {
            return;
        }
        // Cancels the pending timer so a manual dismiss does not later trigger a second dismiss
        // and the follow-up Runnable.
        mHandler.removeCallbacks(mRunnable);
        super.dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.toast_dialog);
        initView();
        initData();
    }

    private void initView() {
        setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Returning true consumes the event, so back is blocked only when isCancel is
                // false; any other key or state is passed on.
                return keyCode == KeyEvent.KEYCODE_BACK && !isCancel;
            }
        });
        tv_content = findViewById(R.id.tv_content);
        img = findViewById(R.id.img);
    }

    private void initData() {

        // With null or empty content, the text the layout defines is kept.
        if (!TextUtils.isEmpty(content)) {
            tv_content.setText(content);
        }
        tv_content.setGravity(Gravity.CENTER);
        img.setVisibility(View.VISIBLE);

        // Defaults for every type; case 3 overrides them before returning.
        setCanceledOnTouchOutside(true);
        isCancel = true;
        // A type outside -2..3 matches no case: the layout's icon stays visible and the dialog
        // closes after 2 seconds like a normal toast.
        switch (type) {

            case -2:
                //失败
                img.setImageResource(R.mipmap.toast_ic_jzsb);
                break;
            case -1:
                //无链接
                img.setImageResource(R.mipmap.toast_ic_wlyc);
                break;

            case 0:
                //纯文字
                tv_content.setGravity(Gravity.LEFT | Gravity.CENTER);
                img.setVisibility(View.GONE);
                break;
            case 1:
                //成功
                img.setImageResource(R.mipmap.toast_ic_jzcg);
                break;
            case 2:
                //下载
                img.setImageResource(R.mipmap.toast_ic_download);
                break;

            case 3:
                //loading

                isCancel = false;
                img.setVisibility(View.VISIBLE);
                img.setImageResource(R.mipmap.toast_ic_jzz);
                Animation operatingAnim = AnimationUtils.loadAnimation(context, R.anim.toast_loading);
                img.startAnimation(operatingAnim);
                setCanceledOnTouchOutside(false);

                // After 3 seconds the loading text is replaced with the toast_next_loading string.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                    tv_content.setText(context.getString(R.string.toast_next_loading));
                    }
                }, 3 * 1000);
                // Gives a loading dialog a 10-second upper bound, after which mRunnable closes it
                // and runs any follow-up.
                mHandler.postDelayed(mRunnable, 10 * 1000);

                // Returns early so the 2-second close below is not also scheduled for a loading
                // dialog.
                return;
        }
        mHandler.postDelayed(mRunnable, millisecond);


    }

    /**
     * Dismisses first and posts mNextRunnable rather than calling it, so the follow-up runs in a
     * later message; it is still posted when dismiss returned early for a finishing Activity.
     */
    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            dismiss();
            if (mNextRunnable != null) {
                mHandler.post(mNextRunnable);
            }
        }
    };
}
