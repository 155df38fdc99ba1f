/*
 * Activity that shows two permission rows, phone state and storage, and lets the user grant each
 * one. On create and on every restart, initViews checks the current grant state. Denied rows get a
 * click handler that either requests the permission or opens the system settings flow plus a guide
 * screen. Granted rows switch to the opened style and their handler does nothing. The permission
 * result callback updates the rows, reports statistics, and moves on to MainActivity once both the
 * phone-state and write-storage permissions are held. Closing the page or pressing back sets
 * result code 1.
 */
package com.quatatec.hulumusic.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quavevex.bean.statistics.HLAggregationStatistics;
import com.quatatec.hulumusic.MainActivity;
import com.quatatec.hulumusic.R;

import org.json.JSONException;
import org.json.JSONObject;

public class PermissionUtils extends Activity {

    @BindView(R.id.ll_device)
    LinearLayout mLlDevice;
    @BindView(R.id.ll_storage)
    LinearLayout mLlStorage;
    @BindView(R.id.btn_device_open)
    TextView mDeviceOpen;
    @BindView(R.id.btn_storage_open)
    TextView mStorageOpen;
    @BindView(R.id.txt_device_permission)
    TextView mTxtDevice;
    @BindView(R.id.txt_storage_permission)
    TextView mTxtStorage;
    @BindView(R.id.txt_device_permission_info)
    TextView mTxtDeviceInfo;
    @BindView(R.id.txt_storage_permission_info)
    TextView mTxtStorageInfo;
    @BindView(R.id.close_permission_page)
    ImageView mClosePermissionPage;

    /**
     * Checked in onRequestPermissionsResult; a result with any other code skips the row updates
     * and the jump to MainActivity.
     */
    private static final int PERMISSION_REQUEST_CODE = 505;
    private static final String PERMISSION_READ_PHONE_STATE = "android.permission.READ_PHONE_STATE";
    private static final String PERMISSION_WRITE_EXTERNAL_STORAGE = "android.permission.WRITE_EXTERNAL_STORAGE";


    /**
     * Set to false when a row is shown as granted, which turns that row's click handler into a
     * no-op while the listener stays attached.
     */
    private boolean isOnDeviceClick = true;
    private boolean isOnStorageClick = true;

    /**
     * Filled from the mPermission intent extra during ARouter injection in onCreate.
     */
    public String mPermission;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.permission_toast);

        //注入页面参数
        ARouter.getInstance().inject(this);

        // Views must be bound before initViews runs, because it dereferences the bound fields.
        ButterKnife.bind(this);

        initViews();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Re-checking on restart refreshes the rows after the user returns from the settings page,
        // since a grant made there is not reported through onRequestPermissionsResult.
        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        //页面浏览
        HLAggregationStatistics.sendPageViewEvent(this,"authorization_view_page", R.string.authorization_view_page,null);

    }

    private void initViews() {

        // The denied check and the granted check are separate, so each row gets exactly one of the
        // two treatments for its current state.
        if (ActivityCompat.checkSelfPermission(this,PERMISSION_READ_PHONE_STATE) == PackageManager.PERMISSION_DENIED) {
            onOpenDevice();
        }

        if (ActivityCompat.checkSelfPermission(this,Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
            onOpenStorage();
        }

        if (ActivityCompat.checkSelfPermission(this, PERMISSION_READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            onDeviceClosed();
        }

        if (ActivityCompat.checkSelfPermission(this,Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            onStorageClosed();
        }

        // Leaving through the close icon still opens MainActivity, whether or not any permission
        // was granted.
        mClosePermissionPage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(1);
                Intent intent = new Intent(PermissionUtils.this,MainActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.abc_fade_in,R.anim.abc_fade_out);
                finish();
            }
        });
    }

    private void onOpenDevice() {
        mDeviceOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (isOnDeviceClick) {
                    setUpPermissions(PERMISSION_READ_PHONE_STATE);
                }
            }
        });
    }

    private void onOpenStorage() {
        mStorageOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (isOnStorageClick) {
                    setUpPermissions(PERMISSION_WRITE_EXTERNAL_STORAGE);
                }
            }
        });
    }

    private void setUpPermissions(String permission) {

        // Android returns true only when the user denied this permission before without choosing
        // not to be asked again. In every other case, including a permission never requested, the
        // settings flow opens instead of the system dialog.
        boolean flag = ActivityCompat.shouldShowRequestPermissionRationale(this,permission);

        if (flag) {
            HuluPermission.requestPermission(this,new String[]{permission},PERMISSION_REQUEST_CODE);
        }else{
            toSetUpPermissionsPage();

        }
    }

    private void toSetUpPermissionsPage() {
        // Opens the settings page first and then the guide screen, which closes when tapped.
        MobileInfoUtils.jumpStartInterface(this);
        startActivity(new Intent(this,PermissionGuideToastActivity.class));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        int hasOpenPermission = 0;
        // grantResults is empty when the request was interrupted, so the loop and the MainActivity
        // check are skipped.
        if (PERMISSION_REQUEST_CODE == requestCode && grantResults.length > 0) {
            for (int i = 0; i < grantResults.length; i++) {
                int result = grantResults[i];
                if (result == PackageManager.PERMISSION_GRANTED) {
                    String peimission = permissions[i];
                    // Only the two permissions this screen requests are counted, and any other
                    // name in the result is ignored.
                    switch (peimission) {
                        case PERMISSION_READ_PHONE_STATE:
                            onDeviceClosed();
                            hasOpenPermission++;
                            Apputils.log(this,PermissionUtils.class.getSimpleName()+"PERMISSION_READ_PHONE_STATE 权限已开启");
                            break;
                        case PERMISSION_WRITE_EXTERNAL_STORAGE:
                            onStorageClosed();
                            hasOpenPermission++;
                            Apputils.log(this,PermissionUtils.class.getSimpleName()+"PERMISSION_WRITE_EXTERNAL_STORAGE 权限已开启");
                            break;
                    }
                }
            }

            boolean isDeviceOpen = ActivityCompat.checkSelfPermission(this,PERMISSION_READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED;
            // Both grant states are read again from the system rather than taken from this
            // callback, because each request here covers only one permission.
            boolean isStorageOpen = ActivityCompat.checkSelfPermission(this,PERMISSION_WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;

            if (isDeviceOpen && isStorageOpen) {
                Apputils.log(this,"两个权限均开启后应该自动进入首页");
                setResult(1);
                Intent intent = new Intent(this,MainActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.abc_fade_in,R.anim.abc_fade_out);
                finish();
            }

        }

        // Runs for every result, whatever the request code.
        if (ActivityCompat.checkSelfPermission(this,Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            HLAggregationStatistics.reportIMEI(this);
        }

        try {
            JSONObject obj=new JSONObject();
            // Status is "1" when every permission in this request was granted. For example, one
            // permission requested and granted gives 1 == 1, while a denial gives 0 and "0".
            obj.put("status", hasOpenPermission==permissions.length?"1":"0");
            HLAggregationStatistics.sendCustomEvent(this,"authorization_status_custom",R.string.authorization_status_custom, obj);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    private void onDeviceClosed() {
        // Marks the device row as granted: the flag stops further requests, and the button and
        // texts switch to the opened look.
        isOnDeviceClick = false;
        mDeviceOpen.setText(R.string.permission_opened);
        mTxtDevice.setTextColor(Color.parseColor("#CCC8C5"));
        mTxtDeviceInfo.setTextColor(getResources().getColor(R.color.seek_bar_background));
        mDeviceOpen.setBackground(ContextCompat.getDrawable(getApplicationContext(),R.drawable.btn_permission_opened_shape));
        mLlDevice.setBackground(ContextCompat.getDrawable(getApplicationContext(),R.drawable.btn_permission_opened));

    }

    private void onStorageClosed() {
        isOnStorageClick = false;
        mStorageOpen.setText(R.string.permission_opened);
        mTxtStorage.setTextColor(getResources().getColor(R.color.seek_bar_background));
        mTxtStorageInfo.setTextColor(getResources().getColor(R.color.seek_bar_background));
        mStorageOpen.setBackground(ContextCompat.getDrawable(getApplicationContext(),R.drawable.btn_permission_opened_shape));
        mLlStorage.setBackground(ContextCompat.getDrawable(getApplicationContext(),R.drawable.btn_permission_opened));

    }

    @Override
    public void onBackPressed() {
        // Set before super so the result is already in place when the activity finishes.
        setResult(1);
        super.onBackPressed();
    }
}
