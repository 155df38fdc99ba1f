/*
 * Holds one app-wide observable set of package names, starting empty.
 */
package com.quatatec.external.scene

import androidx.lifecycle.MutableLiveData

object PackageManager {
    val packageSet = MutableLiveData<HashSet<String>>(HashSet())
}
