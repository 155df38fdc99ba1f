/*
 * Carries one GoldCoin that may be null, and nothing else.
 */
package com.quavevex.bean.events

import com.quavevex.bean.api.GoldCoin

class ListenTaskEvent(val goldCoin: GoldCoin?) {

}
