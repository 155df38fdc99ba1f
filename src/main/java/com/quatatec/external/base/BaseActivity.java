package com.quatatec.external.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public abstract class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int layout = initView(savedInstanceState);
        // A layout id of zero skips setContentView, so initData still runs for subclasses that set
        // up their views themselves.
        if (layout != 0) {
            setContentView(layout);
        }
        initData(savedInstanceState);

    }

    /**
     * 初始化view
     */
    protected abstract int initView(Bundle savedInstanceState);

    /**
     * 初始化数据
     */
    protected abstract void initData(Bundle savedInstanceState);

}
