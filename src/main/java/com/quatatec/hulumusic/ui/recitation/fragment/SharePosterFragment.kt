/*
 * Offers three share actions for one recitation work. The timeline and contacts buttons both go
 * through onWxShare with different flags, and the poster button routes to a poster-image screen
 * through ARouter. Each click first logs a mywork_share_click event whose share_type is 0, 1 or 2
 * depending on the button. Every action is gated on codeStatus, which the owner must set to 0..2
 * before a click, and imgUrl must also be set for the poster; otherwise a failure toast is shown.
 * The share link is the application's shareBaseUrl plus the read page path and the work's code.
 */
package com.quatatec.hulumusic.ui.recitation.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.launcher.ARouter
import com.quavevex.bean.statistics.HLAggregationStatistics
import com.quatatec.hulumusic.HuluMusicApplication
import com.quatatec.hulumusic.R
import com.quatatec.hulumusic.utils.ActivityHelper
import com.quatatec.hulumusic.utils.ToastHelper
import com.quatatec.hulumusic.wxapi.WXShare

import kotlinx.android.synthetic.main.fragment_share_poster.*

import org.json.JSONException
import org.json.JSONObject

class SharePosterFragment(
        val code: String = "",
        val title: String = "",
        val songName: String = "",
        val ccode: String = "",
        val bgurl: String = ""
) : Fragment() {

    private var mView: View? = null
    /**
     * Starts at -2, outside 0..2, so every share action is refused until the owner assigns a
     * status in that range.
     */
    var codeStatus = -2
    /**
     * Only the poster action reads this, passing it on as imgUrl.
     */
    var imgUrl: String = ""
    private var wxShare: WXShare? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mView = inflater.inflate(R.layout.fragment_share_poster, container, false)
        return mView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Keeps this instance, with its constructor values and codeStatus, across configuration
        // changes instead of recreating it.
        retainInstance = true
        shareToTimeLine.setOnClickListener {
            context?.apply {
                HLAggregationStatistics.trackClickEvent(this,"mywork_share_click",R.string.mywork_share_click,
                        JSONObject().put("share_type","0"))
            }
            // The timeline button shares with flag 1, while the contacts button below uses the
            // default 0.
            onWxShare(1)
        }
        shareToContacts.setOnClickListener {
            context?.apply {
                HLAggregationStatistics.trackClickEvent(this,"mywork_share_click",R.string.mywork_share_click,
                        JSONObject().put("share_type","1"))
            }
            onWxShare()
        }
        shareToPoster.setOnClickListener {
            context?.apply {
                HLAggregationStatistics.trackClickEvent(this,"mywork_share_click",R.string.mywork_share_click,
                        JSONObject().put("share_type","2"))
            }
            // Skips navigation when ActivityHelper judges the hosting activity unusable.
            if (ActivityHelper.isInvalidActivity(activity)) return@setOnClickListener
            if (codeStatus in 0..2)
                ARouter.getInstance().build("/poster/image/activity/")
                        .withString("imgUrl", imgUrl)
                        .withString("title", title)
                        .withString("name", songName)
                        .withString("shareUrl", HuluMusicApplication.getInstance().shareBaseUrl + "/html/poetry/read.html?code=" + code)
                        .navigation(activity)
            else
                ToastHelper.createToastToFail(activity, "作品审核中，暂不能分享")
        }
    }

    /**
     * Logs a poetry_share_click event with the work and classify codes. It then asks WXShare to
     * share the read-page link with a fixed title, a description containing the work's title and
     * the current time in milliseconds as the last argument.
     */
    private fun onWxShare(flag: Int = 0) {
        if (ActivityHelper.isInvalidActivity(activity)) return
        if (codeStatus in 0..2) {
            // The WXShare is kept in a field, so it stays referenced after this call returns.
            wxShare = WXShare(activity).apply {
                try {
                    JSONObject().apply {
                        put("poetryid",code)
                        put("classifyid",ccode)
                        HLAggregationStatistics.trackClickEvent(requireActivity(),"poetry_share_click",R.string.poetry_share_click,this)
                    }
                }catch (e:JSONException){
                    // A JSON failure only skips the statistics event, and the share still
                    // proceeds.
                    e.printStackTrace()
                }
                shareUrl(flag, activity,
                        HuluMusicApplication.getInstance().shareBaseUrl + "/html/poetry/read.html?code=" + code,
                        "您的朋友为您分享了一首诗！",
                        "这是我为你念的\"" + title + "\"，送你一首诗，送你一份祝福，记得收听哦！",
                        System.currentTimeMillis().toString()
                )
            }
        } else
            ToastHelper.createToastToFail(activity, "作品审核中，暂不能分享")
    }

}
