/*
 * Shows the permission guide layout as its own screen, opened by PermissionUtils right after it
 * jumps to the settings page, and closes itself when its toast view is tapped.
 */
package com.quatatec.hulumusic.utils;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.quatatec.hulumusic.R;

public class PermissionGuideToastActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.permission_guide_toast);
        RelativeLayout toast = findViewById(R.id.toast);
        toast.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                finish();
            }
        });
    }
}
