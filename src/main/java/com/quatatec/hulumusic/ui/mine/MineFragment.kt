/*
 * Hosts two child fragments, a MineDefaultFragment in root_default and a WebTaskFragment in
 * root_task, and shows exactly one of them according to TaskActionManager's audit mode: audit mode
 * shows the default panel, otherwise the task page. The visibility is set whenever auditModel
 * changes and again whenever the current user's login state flips. The fragment registers with
 * EventBus in onCreate and unregisters in onDestroy, and refresh reloads the task page.
 */
package com.quatatec.hulumusic.ui.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.quavevex.bean.events.HomeTaskViewEvent
import com.quavevex.bean.statistics.HLAggregationStatistics
import com.quatatec.hulumusic.R
import com.quatatec.hulumusic.databinding.FragmentMineBinding
import com.quatatec.hulumusic.task.TaskActionManager
import com.quatatec.hulumusic.ui.webview.fragment.WebTaskFragment
import com.quatatec.hulumusic.user.HuLuUser
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MineFragment : Fragment(){

    private var mView: View? = null
    private var mFragment : Fragment? = null
    /**
     * Both children are created once with this fragment; because the instance is retained, the
     * same children are placed again each time the view is rebuilt.
     */
    private var mineFragment : MineDefaultFragment = MineDefaultFragment()
    private var mineTasksFragment : WebTaskFragment = WebTaskFragment()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        retainInstance = true

        // Paired with unregister in onDestroy; with retainInstance, configuration changes skip
        // both calls, so the registration lasts as long as the instance does.
        EventBus.getDefault().register(this)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        mFragment?.onHiddenChanged(hidden)
    }

    override fun onResume() {
        super.onResume()
        HLAggregationStatistics.sendPageViewEvent(requireActivity(), "identity_view_page", R.string.identity_view_page, null)
    }

    var source: String = "";

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding: FragmentMineBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_mine,
            container,
            false
        )
        binding.callback = this
        mView = binding.root

        // Replacing on every onCreateView puts the same instances into the new containers;
        // commitAllowingStateLoss avoids the exception a plain commit throws after state has been
        // saved.
        childFragmentManager.beginTransaction().replace(R.id.root_default,mineFragment).commitAllowingStateLoss()
        childFragmentManager.beginTransaction().replace(R.id.root_task,mineTasksFragment).commitAllowingStateLoss()
        // Last seen login state; it is null when no user exists yet, so the first user emission
        // always counts as a change.
        var isLogin: Boolean? = null

        HuLuUser.currentUser.value?.let {
            isLogin = it.isLogin()
        }


        // A true value shows the default panel and hides the task page; false does the reverse.
        TaskActionManager.sharedManager.auditModel.observe(viewLifecycleOwner, Observer {auditModel ->
           mView?.findViewById<FrameLayout>(R.id.root_default)?.visibility = if (auditModel) View.VISIBLE else View.GONE
           mView?.findViewById<FrameLayout>(R.id.root_task)?.visibility = if (auditModel) View.GONE else View.VISIBLE
        })


        HuLuUser.currentUser.observe(viewLifecycleOwner, Observer {
            // Acts only when the login state flips, then reapplies the audit rule read directly
            // from TaskActionManager. Example: null followed by false applies it; false followed
            // by false again skips it.
            if (isLogin != it.isLogin()) {
                isLogin = it.isLogin()
                mView?.findViewById<FrameLayout>(R.id.root_default)?.visibility = if (TaskActionManager.sharedManager.isAuditModel()) View.VISIBLE else View.GONE
                mView?.findViewById<FrameLayout>(R.id.root_task)?.visibility = if (TaskActionManager.sharedManager.isAuditModel()) View.GONE else View.VISIBLE
            }
        })

        return mView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        changeView()
    }

    private fun changeView() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(data: HomeTaskViewEvent?) {
        changeView()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Reloads the task page even while audit mode hides it.
     */
    fun refresh() {
        mineTasksFragment.reload()
    }

}
