/*
 * Shows a profile panel with the user's name and avatar, a coin panel, a version-update dot, and
 * share, settings, about and feedback actions. onCreateView binds the layout, keeps its root in
 * mView and observes both the current user and the content config; both observers apply the same
 * visibility rule to the coin panel, and the user observer also refreshes the header through
 * setupActionBar. setupActionBar also runs from onStart and whenever the fragment becomes visible
 * again, so the header and its click listeners are rebuilt from HuLuUser.currentUser each time.
 * Navigation goes through ARouter routes, and sharing goes through WXShare.
 */
package com.quatatec.hulumusic.ui.mine

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.quavevex.bean.statistics.HLAggregationStatistics
import com.quavevex.bean.wxapi.WXUserInfo
import com.quatatec.hulumusic.HuluMusicApplication
import com.quatatec.hulumusic.R
import com.quatatec.hulumusic.databinding.FragmentMineDefaultBinding
import com.quatatec.hulumusic.task.TaskActionManager
import com.quatatec.hulumusic.ui.login.onekey.startOneKeyProcess
import com.quatatec.hulumusic.user.HuLuUser
import com.quatatec.hulumusic.utils.GlideRoundTransform
import com.quatatec.hulumusic.utils.RepeatClick
import com.quatatec.hulumusic.utils.ToastHelper
import com.quatatec.hulumusic.utils.VersionUpdateHelper
import com.quatatec.hulumusic.wxapi.WXShare
import org.json.JSONException
import org.json.JSONObject

class MineDefaultFragment : Fragment(){

    companion object {
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"

        /**
         * Creates a [MineFragment] with the given arguments.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         */
        fun newInstance(param1: String?, param2: String?): MineFragment {
            val fragment = MineFragment()
            val args = Bundle()
            args.putString(ARG_PARAM1, param1)
            args.putString(ARG_PARAM2, param2)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Root of the inflated layout, null until onCreateView runs; every lookup through it uses safe
     * calls, so lookups made before then do nothing.
     */
    private var mView: View? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // Keeps this fragment instance across configuration changes instead of recreating it.
        retainInstance = true
    }

    override fun onStart() {
        super.onStart()
        // Rebuilds the header from the current user each time the fragment starts.
        setupActionBar()

    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Acts only when the fragment becomes visible; hiding it leaves the header as it is.
        if (!hidden) {
            setupActionBar()
        }
    }

    override fun onResume() {
        super.onResume()
        HLAggregationStatistics.sendPageViewEvent(requireActivity(), "identity_view_page", R.string.identity_view_page, null)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding: FragmentMineDefaultBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_mine_default,
            container,
            false
        )

        // Gives this fragment to the binding as its callback variable.
        binding.callback = this
        mView = binding.root

        HuLuUser.currentUser.observe(viewLifecycleOwner, Observer {
            setupActionBar()
            val config = TaskActionManager.sharedManager.contentConfig?.value
            val coinPanel = mView?.findViewById<FrameLayout>(R.id.include_coin)
            // The coin panel is hidden in audit mode, when the config sets the no-withdrawal
            // switch, or when a user exists but is not logged in; otherwise it is shown, including
            // while the user is still null. Example: audit off, config null, user null gives
            // VISIBLE; audit off, config null, logged-out user gives GONE.
            coinPanel?.visibility = if (TaskActionManager.sharedManager.isAuditModel()) View.GONE else if (config != null && config.isSwitchNoWithdrawal()) View.GONE else {
                if (it != null && !it.isLogin()) View.GONE else View.VISIBLE
            }
        })

        val contentConfig = TaskActionManager.sharedManager.contentConfig
        // Applies the same rule as the user observer whenever the config changes, so the panel
        // follows whichever of the two values changed last.
        contentConfig?.observe(viewLifecycleOwner, Observer {
            
            val vCoin = view?.findViewById<FrameLayout>(R.id.include_coin) as FrameLayout
            vCoin.visibility = if (TaskActionManager.sharedManager.isAuditModel()) View.GONE else if (it != null && it.isSwitchNoWithdrawal()) View.GONE else {

                val user = HuLuUser.currentUser

                if (user?.value != null && !user.value!!.isLogin()) View.GONE else View.VISIBLE
            }
        })
        val m = binding.root.findViewById<View>(R.id.iv_check_version)

        // Runs the version check once the posted runnable executes on the view's queue; the dot is
        // shown when an update exists and set to INVISIBLE otherwise, which keeps its layout
        // space.
        m.post(Runnable {
            VersionUpdateHelper.isVersionUpdate(activity as Activity?, false,
                { // 有新版本 更新提示点
                    m.visibility = View.VISIBLE
                }) { // 无新版本，不显示红点
                m.visibility = View.INVISIBLE
            }
        })

        return mView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Logs the click only when an activity is attached, but opens the withdraw route with
        // FLAG_ACTIVITY_NEW_TASK either way.
        mView?.findViewById<Button>(R.id.cash_out)
            ?.apply {
                setOnClickListener {
                    activity?.let {
                        HLAggregationStatistics.trackClickEvent(it, "identity_withdraw_click", R.string.identity_withdraw_click, null)
                    }
                    ARouter.getInstance().build("/coins/withdraw/").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation()
                }
            }

        // Throws when the coin text view is missing; otherwise overrides its text and sets its
        // size to 14sp.
        val textView = mView?.findViewById<TextView>(R.id.currentCoinsTextView) ?: throw NullPointerException("null cannot be cast to non-null type android.widget.TextView")
        textView.text = "我的金币"
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
    }

    /**
     * Each call looks the views up again and resets their content and listeners;
     * setOnClickListener replaces any earlier listener, so repeated calls do not stack them.
     */
    fun setupActionBar() {
        val tv_mine_nickname = mView?.findViewById<TextView>(
            com.quavevex.db.R.id.tv_title
        )
        val iv_mine_head = mView?.findViewById<ImageView>(
            R.id.img_head
        )
        val iv_mine_setting = mView?.findViewById<LinearLayout>(
            R.id.rl_setting
        )

        val share_button = mView?.findViewById<ImageButton>(R.id.share_button)

        val user = HuLuUser.currentUser.value

        // Handles three cases: logged in with WX bound, logged in without it, and not logged in,
        // which includes a null user.
        if (user != null && user.isLogin()) {
            if (user != null && HuLuUser.currentUser.value!!.isWXBound) {
                // Assumes userInfoData holds a WXUserInfo whenever isWXBound is true; any other
                // value makes the cast throw.
                val weChatInfo = user.userInfoData.value as WXUserInfo
                val avatarUrl = weChatInfo.headimgurl
                val nickname = weChatInfo.nickname
                // Falls back to the phone number when the WX nickname is null.
                if (nickname != null) {
                    tv_mine_nickname?.text = nickname
                } else {
                    tv_mine_nickname?.text = user.phone
                }

                iv_mine_head?.run {
                    // Loads the avatar with GlideRoundTransform(12), showing the default head
                    // image until it arrives.
                    Glide.with(this@MineDefaultFragment).load(avatarUrl)
                        .transform(GlideRoundTransform(12))
                        .placeholder(R.mipmap.ic_mine_head01).into(this)
                }
            } else {

                iv_mine_head?.apply {
                    setImageResource(R.mipmap.ic_mine_head01)
                }
                tv_mine_nickname?.text = user.phone
            }
        } else {
            tv_mine_nickname?.text = getString(R.string.not_login)
            iv_mine_head?.apply {
                setImageResource(R.mipmap.ic_mine_head02)
            }
            // The logged-in branches never remove this listener, so the click re-reads the user
            // and returns once logged in. It also ignores fast repeat clicks before starting
            // one-key login with "1".
            iv_mine_head?.setOnClickListener(View.OnClickListener {
                val user = HuLuUser.currentUser.value
                if (RepeatClick.isFastDoubleClick()) {
                    return@OnClickListener
                }
                if (user != null && user.isLogin()) {
                    return@OnClickListener
                }

                //一键登录
                startOneKeyProcess(requireActivity(), "1") { null }
            })
        }

        share_button?.setOnClickListener(View.OnClickListener {
            if (RepeatClick.isFastDoubleClick()) {
                return@OnClickListener
            }

            // A JSONException while building the tracking data is caught and printed, so the share
            // below still runs.
            try {
                val customEventJSONObject = JSONObject()
                customEventJSONObject.put("source", 0)
                activity?.let {
                    HLAggregationStatistics.sendCustomEvent(it, "identity_share_click", R.string.identity_share_click, customEventJSONObject)
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            share(0)
        })

        iv_mine_setting?.apply {
            setOnClickListener {

                ARouter.getInstance().build("/settings/")
                    .navigation(this@MineDefaultFragment.activity)
            }
        }

    }

    fun onAbout(){
        ARouter.getInstance().build("/settings/about/")
            .navigation(this.activity)
    }

    /**
     * Opens the web route, passing the feedback page URL built from shareBaseUrl and a fixed title
     * as extras.
     */
    fun feedBack() {
        ARouter.getInstance().build("/web/activity/main/")
            .withString("url", HuluMusicApplication.getInstance().shareBaseUrl + "/html/user/feedback.html")
            .withString("title", "帮助与反馈")
            .navigation(this.activity)


    }

    /**
     * 分享
     */
    private fun share(type: Int) {

        val activity = activity

        // activity?.isFinishing != false is true for a null activity and for a finishing one, so
        // sharing stops in either case and also when the activity is destroyed.
        if (activity?.isFinishing != false || activity.isDestroyed) {
            return
        }

        val wxShare = WXShare(activity)
        val isWxInstalled = wxShare.api.isWXAppInstalled
        // Shares only when the WX app is installed, passing the current time in milliseconds as a
        // string as the last argument; otherwise shows the share_app_installed toast.
        if (isWxInstalled) {
            wxShare.let {
                it.shareUrl(type, activity,
                    HuluMusicApplication.getInstance().shareBaseUrl + "/html/app.html",
                    "听歌神器！您的好友都在用这个app",
                    "新歌老歌都能听，还能朗读诗歌、学习辟谣防诈骗小知识……",
                    System.currentTimeMillis().toString())
            }
        } else {
            ToastHelper.createToastToTxt(activity, getString(R.string.share_app_installed))
        }
    }
}
