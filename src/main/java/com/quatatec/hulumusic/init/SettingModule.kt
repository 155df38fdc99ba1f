/*
 * Provides an init entry point with an empty body, so calling it has no effect.
 */
package com.quatatec.hulumusic.init

object SettingModule {

    fun init(){
    }


}
