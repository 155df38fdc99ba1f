/*
 * Logging hook for ads; log discards every message.
 */
package com.quatatec.hulumusic.ad

class ADLog {

    companion object {

        fun log(msg: String) {
        }
    }

}
