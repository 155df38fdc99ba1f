/*
 * Wraps the activity as a no-argument function that runs checkPromotionPage.
 */
package com.quatatec.hulumusic

internal class MainActivityCheckPromotionLambda(private val activity: MainActivity) : Function0<Unit> {
    override operator fun invoke(): Unit {
        activity.checkPromotionPage()
    }
}
