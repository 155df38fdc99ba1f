/*
 * Shows a one-key login screen and sends the login to the app server. On creation, the activity
 * binds its layout with itself as the callback and adds a close button to the action bar. It also
 * shows the device's phone number when SMS and phone permissions are granted; otherwise it
 * requests them and tries again in the permission result. Login runs through the Shanyan SDK
 * chain: phone info, then the auth page, then the login result. On success it posts the SDK token
 * to the server and records the returned user data.
 */
package com.quatatec.hulumusic.ui.login.onekey

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.telephony.TelephonyManager
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener
import com.google.gson.Gson
import com.quatatec.hulumusic.R
import com.quatatec.hulumusic.api.APIResult
import com.quatatec.hulumusic.api.APIService
import com.quatatec.hulumusic.databinding.ActivityOneKeyLoginBinding
import com.quatatec.hulumusic.user.HuLuUser
import com.quatatec.hulumusic.utils.ActionBarCustomViewBuilder
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class OneKeyLoginActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivityOneKeyLoginBinding = DataBindingUtil.setContentView(this, R.layout.activity_one_key_login)
        // Setting the activity as the binding's callback lets click handlers declared in the
        // layout call its public methods, such as onLogin.
        binding.callback = this
        binding.lifecycleOwner = this
        setupActionBar()
        // The number is shown only when all three permissions are granted; otherwise they are
        // requested. Request code 10001 must match the check in onRequestPermissionsResult.
        if (!updatePhoneNumber()) {
            ActivityCompat.requestPermissions(this, arrayOf(
                Manifest.permission.READ_SMS,
                Manifest.permission.READ_PHONE_NUMBERS,
                Manifest.permission.READ_PHONE_STATE
            ), 10001)
        }
    }

    fun setupActionBar() {
        ActionBarCustomViewBuilder(this)
            .withOnBackListen(R.mipmap.btn_music_cha, View.OnClickListener { v -> finish() })
            .buildAndAttachToActionBar()
    }

    fun onAgreement() {

    }

    fun onOtherLogin() {

    }

    fun onLogin() {
        // The checkbox records consent to the user agreement and policy, and nothing is sent to
        // the SDK until it is ticked.
        if (findViewById<CheckBox>(R.id.checkbox).isChecked == false) {
            Toast.makeText(this, "请先同意《用户协议》与《政策》", Toast.LENGTH_LONG).show()
        } else {
            OneKeyLoginManager.getInstance().getPhoneInfo(object : GetPhoneInfoListener {
                override fun getPhoneInfoStatus(code: Int, result: String?) {
                    // The phone-info status code is not checked, so the auth page opens even after
                    // a failed lookup.
                    Toast.makeText(this@OneKeyLoginActivity, result, Toast.LENGTH_LONG).show()
                    OneKeyLoginManager.getInstance().openLoginAuth(true, object : OpenLoginAuthListener {
                        override fun getOpenLoginAuthStatus(code: Int, result: String?) {
                            Toast.makeText(this@OneKeyLoginActivity, "getOpenLoginAuthStatus: " + result, Toast.LENGTH_LONG).show()
                        }
                    }, object : OneKeyLoginListener {
                        override fun getOneKeyLoginStatus(code: Int, token: String?) {
                            // Only code 1000 goes on to the server login; any other code ends the
                            // flow without feedback.
                            if (code == 1000) {
                                // The SDK returns a JSON object here; its token field is read, and
                                // the cast throws if that field is missing or not a string.
                                val map = Gson().fromJson(token, Map::class.java)
                                val token = map["token"] as String
                                APIService.getAPIUser().login("1", token, "", "", "", "", "1", "", "", "", "").enqueue(object : Callback<APIResult<String>> {
                                    override fun onResponse(call: Call<APIResult<String>>, response: Response<APIResult<String>>) {
                                        val result = response.body()
                                        val loginData = result?.data
                                        // Server data is a comma-separated string: for "A,B,C"
                                        // this passes B, A and C; for "A,B" the third value is
                                        // empty; with fewer than two parts nothing is recorded.
                                        val array = loginData?.split(",")
                                        if (array != null && array.size > 1) {
                                            HuLuUser.didLoginWithUserCodeAndToken(
                                                this@OneKeyLoginActivity, array[1], array[0], if (array.size > 2) array[2] else "")
                                        }
                                    }

                                    // A network failure is ignored, so the user stays on this
                                    // screen.
                                    override fun onFailure(call: Call<APIResult<String>>, t: Throwable) {

                                    }
                                })
                            }
                        }
                    })
                }
            })
        }
    }

    fun loginToAppServer() {

    }

    fun onPolicy() {

    }

    fun onTiggerCheck() {

    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // This re-checks all three permissions; if any is denied, the number label is left
        // unchanged.
        if (requestCode ==  10001) {
            updatePhoneNumber()
        }
    }

    fun updatePhoneNumber(): Boolean {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_SMS) == PackageManager.PERMISSION_GRANTED &&
            ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_NUMBERS) == PackageManager.PERMISSION_GRANTED &&
            ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            val tMgr = getSystemService(TELEPHONY_SERVICE) as TelephonyManager
            // A null number becomes empty. An 11-digit number such as 12345678901 has indices 3
            // through 8 replaced, giving 123****01.
            val phone = tMgr.line1Number ?: ""
            // Mask the middle digits when the number is long enough
            findViewById<TextView>(R.id.tv_phone_number).text =
                if (phone.length >= 8) phone
                    .replaceRange(phone.length - 8..phone.length - 3, "****") else phone
            // True tells onCreate that no permission request is needed.
            return true
        }
        return false
    }

}
