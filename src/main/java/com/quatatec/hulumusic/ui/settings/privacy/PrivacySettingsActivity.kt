/*
 * Shows the privacy settings screen: three permission rows, two per-user preference switches and a
 * two-step account unregister flow. onCreate binds the layout to a PrivacySettingsViewModel, wires
 * every row and switch, and reads the stored switch states once. onResume then re-reads the real
 * permission grants into the view model, so the rows can reflect changes made in system settings.
 * The switches store their state in a SharedPreferences file keyed by the current user's code. The
 * unregister dialogs only act on confirmation, where they swap in a fresh LocalUser.
 */
package com.quatatec.hulumusic.ui.settings.privacy

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.Switch
import android.widget.TableRow
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.quavevex.bean.statistics.HLAggregationStatistics
import com.quatatec.hulumusic.R
import com.quatatec.hulumusic.databinding.ActivityPrivacySettingsBinding
import com.quatatec.hulumusic.user.HuLuUser
import com.quatatec.hulumusic.user.LocalUser
import com.quatatec.hulumusic.utils.ActionBarCustomViewBuilder
import com.quatatec.hulumusic.utils.KeywordSpannableString
import com.quatatec.hulumusic.utils.MobileInfoUtils
import com.quatatec.hulumusic.utils.NetworkUtils
import com.quatatec.hulumusic.utils.ToastHelper

class PrivacySettingsActivity : AppCompatActivity() {
    /**
     * Assigned in onCreate, which runs before onResume, so the safe calls in onResume find it set.
     */
    var viewModel: PrivacySettingsViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(PrivacySettingsViewModel::class.java)
        // The layout is inflated without a parent because binding.root becomes the whole content
        // view.
        var binding = DataBindingUtil.inflate<ActivityPrivacySettingsBinding>(layoutInflater, R.layout.activity_privacy_settings, null, false)
        binding.vm = this.viewModel
        // Needed so LiveData values in the bound view model update the views as they change.
        binding.lifecycleOwner = this
        setContentView(binding.root)
        setupActionBar()
        // All three permission rows open the same system screen; none requests a permission
        // directly.
        findViewById<TableRow>(R.id.row_storage).setOnClickListener {
            jumpToSystemPermission()
        }
        findViewById<TableRow>(R.id.row_album).setOnClickListener {
            jumpToSystemPermission()
        }
        findViewById<TableRow>(R.id.row_microphone).setOnClickListener {
            jumpToSystemPermission()
        }
        // With no current user, userId is null and the string template yields a file named
        // "null_switch", so signed-out state shares one preferences file.
        var currentuser = HuLuUser.getCurrentUser().value
        val userId = currentuser?.code

        val prefs = getSharedPreferences("${userId}_switch", Context.MODE_PRIVATE)
        val switch: Switch = findViewById(R.id.advertisementSwitch)
        // A missing key reads as true, so the switch starts checked until the user turns it off.
        switch.isChecked = prefs.getBoolean("ad", true)


        // Without network the change is reverted and not stored
        switch.setOnCheckedChangeListener { _, isChecked ->
            if (!NetworkUtils.isNetworkAvailable(this)) {
                switch.isChecked = !isChecked
                ToastHelper.createToastToHttpError(this, "网络异常")
                return@setOnCheckedChangeListener
            }
            val editor = getSharedPreferences("${userId}_switch", Context.MODE_PRIVATE).edit()
            editor.putBoolean("ad", isChecked)
            // commit writes synchronously before the listener returns, so the value is on disk by
            // the next read.
            editor.commit()
        }

        val prefs2 = getSharedPreferences("${userId}_switch", Context.MODE_PRIVATE)
        val switch2: Switch = findViewById(R.id.contentSwitch)
        // Same file and defaulting rule as the "ad" switch, under the separate "content" key.
        switch2.isChecked = prefs2.getBoolean("content", true)

        switch2.setOnCheckedChangeListener { _, isChecked ->
            if (!NetworkUtils.isNetworkAvailable(this)) {
                switch2.isChecked = !isChecked
                ToastHelper.createToastToHttpError(this, "网络异常")
                return@setOnCheckedChangeListener
            }
            val editor = getSharedPreferences("${userId}_switch", Context.MODE_PRIVATE).edit()
            editor.putBoolean("content", isChecked)
            editor.commit()
        }


        // Checked once in onCreate, so a login change while this screen is open does not show or
        // hide the row.
        findViewById<TableRow>(R.id.row_unregister).visibility =
            if (HuLuUser.getCurrentUser().value?.isLogin==true) View.VISIBLE else View.GONE
        findViewById<TableRow>(R.id.row_unregister).setOnClickListener {

            // The click is tracked before either dialog appears, whether or not the user goes on.
            HLAggregationStatistics.trackClickEvent(this, "zhuxiao_click", R.string.zhuxiao_click, null)

            val builder = AlertDialog.Builder(this)
            val dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_common, null)

            dialogView.findViewById<TextView>(R.id.tv_title).text = "注销账户"
            dialogView.findViewById<Button>(R.id.btn_ok).text = "返回"
            dialogView.findViewById<Button>(R.id.btn_light).text = "继续注销"

            val spanStr = KeywordSpannableString(
                "注销账户是不可恢复的操作，操作之前，请确认与账户相关的服务均已进行妥善处理"
            )
            spanStr.setKeyword("不可恢复的操作", ContextCompat.getColor(this, R.color.coin), true)
            dialogView.findViewById<TextView>(R.id.tv_contents).text = spanStr

            builder.setView(dialogView)
            val alertDialog = builder.create()

            dialogView.findViewById<Button>(R.id.btn_ok).setOnClickListener {
                alertDialog.dismiss()
            }

            dialogView.findViewById<Button>(R.id.btn_light).setOnClickListener {
                alertDialog.dismiss()
                // The first dialog is dismissed before the second opens, so only one confirmation
                // is on screen at a time.
                showUnregisterSecondConfirm()
            }
            // A fully transparent background leaves only the inflated dialog view visible, without
            // the default window frame.
            alertDialog.window?.setBackgroundDrawable(ColorDrawable(0x00000000))
            alertDialog.show()
        }
    }

    /**
     * Second step of unregistering; only its confirm button changes any state.
     */
    fun showUnregisterSecondConfirm() {
        val builder = AlertDialog.Builder(this)
        val dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_common, null)

        dialogView.findViewById<TextView>(R.id.tv_title).text = "是否确认注销？"
        dialogView.findViewById<Button>(R.id.btn_ok).text = "我再想想"
        dialogView.findViewById<Button>(R.id.btn_light).text = "确认"

        KeywordSpannableString(
            "注销账户是不可恢复的操作，操作之前，请确认与账户相关的服务均已进行妥善处理"
        ).setKeyword("不可恢复的操作", ContextCompat.getColor(this, R.color.coins_primary), true)

        val text = "注销后，将删除该账号所有数据，包括已下载的全部歌曲，清除金币余额，并解绑微信！"
        dialogView.findViewById<TextView>(R.id.tv_contents).text = text

        builder.setView(dialogView)
        val alertDialog = builder.create()

        dialogView.findViewById<Button>(R.id.btn_ok).setOnClickListener {
            alertDialog.dismiss()
        }

        // Confirming replaces the current user with a new LocalUser and persists it. The order
        // matters because save is called on the value just assigned.
        dialogView.findViewById<Button>(R.id.btn_light).setOnClickListener {
            HLAggregationStatistics.sendCustomEvent(this, "zhuxiao_success_click", R.string.zhuxiao_success_click, null)
            // Setting the LiveData value notifies every observer of the current user, so other
            // screens see the switch.
            HuLuUser.getCurrentUser().value = LocalUser()
            HuLuUser.getCurrentUser().value?.save(this)
            // The activity closes after the reset, so this screen is not left showing the old
            // user's rows.
            finish()
        }
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(0x00000000))
        alertDialog.show()
    }

    /**
     * Runs on every return to the screen, including after the user comes back from the system
     * permission page.
     */
    override fun onResume() {
        super.onResume()
        HLAggregationStatistics.sendPageViewEvent(this, "privacy_view_page", R.string.privacy_view_page, null)
        viewModel?.storagePermission?.value = (ActivityCompat
            .checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)

        viewModel?.microphonePermission?.value = (ActivityCompat
                .checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED)

        // The album row maps to the read-storage grant and the storage row to the write-storage
        // grant.
        viewModel?.photoAlbumsPermission?.value = (ActivityCompat
            .checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)

    }

    fun setupActionBar() {
        ActionBarCustomViewBuilder(this)
            .withTitle(getString(R.string.privacy_settings), null)
            .buildAndAttachToActionBar(true)
    }

    fun jumpToSystemPermission(){
        // Shared by the storage, album and microphone rows.
        MobileInfoUtils.jumpStartInterface(this);
    }
}
