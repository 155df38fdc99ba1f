/*
 * Shows a full-screen dialog that lists unfinished tasks by name and showText, and back presses or
 * outside touches cannot close it. The list lives in modules and is filled by setParams, either
 * from newInstance or, after the system recreates the fragment, from the JSON stored under "tasks"
 * in the arguments. The adapter reads modules directly once onViewCreated attaches it to the
 * RecyclerView. Confirm routes to the main screen's "mine" tab and then dismisses; cancel only
 * dismisses.
 */
package com.quatatec.hulumusic.ui.coins

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.quavevex.bean.api.WithDrawalQuota
import com.quatatec.hulumusic.R
import com.quatatec.hulumusic.databinding.CashOutTaskListDialogFragmentBinding
import com.quatatec.hulumusic.databinding.CashOutTaskListItemLayoutBinding
import com.quatatec.hulumusic.utils.GsonUtil

class CashOutTaskDialogFragment : DialogFragment() {

    /**
     * Row count and row contents come straight from modules at bind time, so the list has to be
     * filled before onViewCreated attaches this adapter.
     */
    private val adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        inner class Holder(val binding: CashOutTaskListItemLayoutBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = CashOutTaskListItemLayoutBinding.inflate(layoutInflater, parent, false)
            return Holder(binding)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The cast holds because onCreateViewHolder only ever returns Holder.
            val holder = holder as Holder
            holder.binding.mTaskNameLabel.text = modules[position].name
            holder.binding.mTaskGoldLabel.text = modules[position].showText.toString()

        }

        override fun getItemCount(): Int = modules.size
    }

    companion object {
        fun newInstance(list: List<WithDrawalQuota.UnFisishTaskItem>): CashOutTaskDialogFragment {
            val fragment = CashOutTaskDialogFragment()
            fragment.setParams(list)
            // Kept in the arguments too, so a fragment that the system recreates shows the same
            // items.
            fragment.arguments = Bundle().apply { putString("tasks", GsonUtil.toJson(list)) }
            return fragment
        }
    }


    val modules = ArrayList<WithDrawalQuota.UnFisishTaskItem>()

    private lateinit var binding: CashOutTaskListDialogFragmentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs only when modules is empty, as after the system recreates the fragment through
        // the no-argument constructor. For example, a stored JSON array of three items parses to
        // an Array and then to a List of three, which goes to setParams.
        if (modules.isEmpty()) arguments?.getString("tasks")?.let {
            setParams(GsonUtil.fromJson<Array<WithDrawalQuota.UnFisishTaskItem>>(it, Array<WithDrawalQuota.UnFisishTaskItem>::class.java).toList())
        }
        // The style is set in onCreate because it has to be in place before the dialog is created.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.TaskDialog)
        isCancelable = false
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart, once the dialog's window exists, so that the dialog fills the screen.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CashOutTaskListDialogFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    fun setParams(list: List<WithDrawalQuota.UnFisishTaskItem>) {
        // Clearing first makes repeated calls replace the list rather than append duplicates.
        this.modules.clear()
        this.modules.addAll(list)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.mTaskConfirmLabel.setOnClickListener {
            ARouter.getInstance()
                .build("/main/")
                .withString("tab", "mine")
                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .navigation(requireContext())
            dismiss()
        }
        binding.mTaskCancelLabel.setOnClickListener {
            dismiss()
        }
        binding.mTaskListRV.adapter = adapter
    }
}
