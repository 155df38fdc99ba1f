/*
 * Holds three permission flags as LiveData. Each stays false until the activity's onResume writes
 * the actual grant state.
 */
package com.quatatec.hulumusic.ui.settings.privacy

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class PrivacySettingsViewModel : ViewModel(){
    val storagePermission = MutableLiveData<Boolean>(false)
    val microphonePermission = MutableLiveData<Boolean>(false)
    val photoAlbumsPermission = MutableLiveData<Boolean>(false)
}
