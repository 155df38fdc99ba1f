/*
 * Scans the device for local songs, lists them and forwards the chosen song to the publish screen.
 * onCreateView binds the layout, observes localSongData and then starts a background scan. The
 * scan posts its result to that LiveData on the UI thread, and the observer builds the list
 * adapter. localAdapter is assigned only in that observer path, which the next-step button relies
 * on when it reads the selection.
 */
package com.quatatec.hulumusic.ui.usersong

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.quavevex.bean.api.NSCustom
import com.quavevex.bean.song.ExternalSong
import com.quavevex.bean.statistics.HLAggregationStatistics
import com.quatatec.hulumusic.R
import com.quatatec.hulumusic.databinding.FragmentLocalSongUploadBinding
import com.quatatec.hulumusic.ui.usersong.adapter.LocalSongAdapter
import com.quatatec.hulumusic.utils.ActivityHelper
import com.quatatec.hulumusic.utils.MusicUtils
import com.quatatec.hulumusic.utils.RepeatClick
import com.quatatec.hulumusic.utils.ToastHelper

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class LocalSongUploadFragment : Fragment() {
    var userLocalSongViewModel: UserLocalSongViewModel? = null

    //用于搜索本地音乐的线程池
    var cachedThreadPool: ExecutorService = Executors.newFixedThreadPool(2)

    companion object {
        // The arguments Bundle is attached empty; nothing is passed in.
        fun newInstance(): LocalSongUploadFragment {
            val args = Bundle()
            val fragment = LocalSongUploadFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var binding: FragmentLocalSongUploadBinding
    private lateinit var localAdapter: LocalSongAdapter
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_local_song_upload, container, false
        )
        //绑定
        userLocalSongViewModel =
            ViewModelProvider(this).get(UserLocalSongViewModel::class.java)
        // Tied to the view lifecycle, so updates stop once the view is destroyed; each new list
        // replaces the adapter and clears any earlier selection.
        userLocalSongViewModel?.localSongData?.observe(viewLifecycleOwner,
            Observer<List<ExternalSong>> {
                initRecyclerView(it)
            })

        // The observer is registered before initdata runs, so the scan result, posted later on the
        // UI thread, is delivered to it.
        ARouter.getInstance().inject(this)
        initdata()
        goNextStep()

        return binding.root
    }


    //跳转下一步
    fun goNextStep() {
        binding.btnNextStep.setOnClickListener {
            // Ignores taps that come too soon after the previous one, so the tracking event and
            // the navigation do not fire twice.
            if (RepeatClick.isFastDoubleClick()) {
                return@setOnClickListener
            }
            val mcontext = requireActivity()
            HLAggregationStatistics.trackClickEvent(
                mcontext,
                "upload_next_click",
                "歌曲上传页下一步点击",
                NSCustom(
                    requireActivity().componentName.shortClassName,
                    "", ""
                ).toJSONObject()
            )

            //做条判断，如果没有选中，则提示
            val selectSong = localAdapter.getSelectSong()
            // isEmpty treats null and "" the same way, so either one shows the prompt and stops
            // navigation.
            if (TextUtils.isEmpty(selectSong)) {
                ToastHelper.createToastToTxt(
                    context,
                    "请选中要上传的歌曲"
                )
                return@setOnClickListener
            }
            //跳转下一页
            ARouter.getInstance()
                .build("/publish/works/")
                .withString("selectSong", selectSong)
                .navigation(activity)

        }

    }

    fun initdata() {

        cachedThreadPool.execute {
            // Checked again after the scan on the UI thread, because the activity may have become
            // invalid while the scan was running on the worker thread.
            if (ActivityHelper.isInvalidActivity(activity)) {
                return@execute
            }
            val musicData = MusicUtils.getMusicData(context)
            activity?.runOnUiThread {
                if (ActivityHelper.isInvalidActivity(activity)) {
                    return@runOnUiThread
                }
                // A null or empty result leaves localSongData unchanged, so no adapter is built
                // and only the empty placeholder shows.
                if (musicData != null && musicData.isNotEmpty()) {
                    userLocalSongViewModel?.localSongData?.value = musicData
                    binding.rlEmpty.visibility = View.GONE
                } else {
                    binding.rlEmpty.visibility = View.VISIBLE
                }
            }
        }
    }

    fun initRecyclerView(data: List<ExternalSong>) {
        // Rebuilt on every emission, together with a new LinearLayoutManager, rather than updating
        // the existing adapter's data.
        localAdapter = LocalSongAdapter(requireContext(), data)
        val localSongsRecyclerview = binding.localSongsRecyclerview
        localSongsRecyclerview.layoutManager =
            LinearLayoutManager(context)
        localSongsRecyclerview.adapter = localAdapter
    }

}
