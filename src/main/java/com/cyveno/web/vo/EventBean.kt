/*
 * Groups nine mutable strings describing an ad or coin event in one data class, with companion
 * constants giving the fixed ad-name strings.
 */
package com.cyveno.web.vo

data class EventBean(
        var newAdName: String,
        var eventBus: String,
        var coinAmount: String,
        var coinRatio: String,
        var adId: String,
        var adposition: String,
        var coinTitle: String,
        var coinAmountTitle: String,
        var actionTitle: String
)
{
    /**
     * Replaces the generated toString but leaves out adposition. The last four fields run together
     * with no comma, as in adId='1'coinTitle='x'.
     */
    override fun toString(): String {
        return "EventBean(newAdName='$newAdName', eventBus='$eventBus', coinAmount='$coinAmount', coinRatio='$coinRatio',adId='$adId'coinTitle='$coinTitle'coinAmountTitle='$coinAmountTitle'actionTitle='$actionTitle')"
    }

    companion object
    {
        // Compile-time string constants that can be compared against newAdName.
        const val ADNAME_AD_REWARDED_VIDEO = "adRewardedVideo"//激励广告
        const val ADNAME_AD_CHAPING = "adChaPing"
        const val ADNAME_AD_COIN_VIEW = "adCoinView"
        const val ADNAME_AD_COIN_VIEW_RATIO = "adCoinViewRatio"
        const val ADNAME_AD_COMMON_COIN_VIEW = "adCommonCoinView"
        const val ADNAME_AD_BOTTOM_VIEW = "adBottomView"
    }
}
