/*
 * Holds observable settings state: the login flag, the WX binding flag, the username and the phone
 * number, all starting false or empty.
 */
package com.quatatec.hulumusic.ui.settings

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

public class SettingsViewModel : ViewModel() {
    public var isLogin = MutableLiveData(false)
    public var isWXBound = MutableLiveData(false)
    public var username = MutableLiveData("")
    public var phoneNumber = MutableLiveData("")//手机号\电话号码
}
