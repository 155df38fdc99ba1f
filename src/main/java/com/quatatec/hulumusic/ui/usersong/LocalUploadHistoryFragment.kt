/*
 * Shows the songs stored in the local song database as a playable list, or an empty placeholder
 * when there are none. onCreateView registers the fragment on the default EventBus, loads rows
 * through searchRoom and fills the shared data list. onViewCreated then creates the
 * LocalPlayManager, whose play-state callbacks redraw the adapter row. refreshData reloads the
 * list when an UpdataLocalSongEvent arrives and after a delete. onDestroyView releases the player
 * and unregisters from the bus, closing what the earlier steps opened.
 */
package com.quatatec.hulumusic.ui.usersong

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.commponent_play.listener.PlayerEventListener
import com.example.module_music.manager.LocalPlayManager
import com.quavevex.bean.events.UpdataLocalSongEvent
import com.quavevex.bean.song.ExternalSong
import com.quatatec.hulumusic.R
import com.quatatec.hulumusic.databinding.FragmentLocalSongHistoryBinding
import com.quatatec.hulumusic.ui.usersong.adapter.CommonAdapter
import com.quatatec.hulumusic.utils.DataBaseUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LocalUploadHistoryFragment : Fragment(), PlayerEventListener {
    var localAdapter: CommonAdapter? = null
    /**
     * This same list instance is handed to CommonAdapter, so refreshData clears and refills it in
     * place instead of building a new adapter.
     */
    val data = ArrayList<ExternalSong>()
    private lateinit var binding: FragmentLocalSongHistoryBinding
    private var manager: LocalPlayManager? = null
    companion object {
        fun newInstance(): LocalUploadHistoryFragment {
            val fragment = LocalUploadHistoryFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_local_song_history,
                container,
                false
            )
        // Paired with the unregister in onDestroyView, so events are only received while this view
        // exists.
        EventBus.getDefault().register(this)
        val searchRoom = searchRoom()
        data.clear()
        // A null result (no song DAO) and an empty result both show the placeholder; the
        // RecyclerView is then left unset until refreshData first finds rows.
        if (searchRoom == null || searchRoom.size == 0) {
            binding.rlEmpty.visibility = View.VISIBLE
        } else {
            data.addAll(searchRoom)
            initRecyclerView()
            binding.rlEmpty.visibility = View.GONE
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The player exists only once a context is attached; until then the adapter's onPlay
        // reaches manager?. and does nothing.
        context?.let {
            manager = LocalPlayManager(it)
            manager?.setPlayerListener(this)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Released before the reference is dropped so playback stops with the view.
        manager?.release()
        manager = null
        EventBus.getDefault().unregister(this)
    }

    /**
     * Builds the adapter over the shared data list and wires its row clicks to the player and the
     * database; refreshData calls it only while localAdapter is null.
     */
    fun initRecyclerView() {
        localAdapter = CommonAdapter(requireContext(), data, true)
        binding.hsRecyclerview.layoutManager = LinearLayoutManager(context)
        binding.hsRecyclerview.adapter = localAdapter
        localAdapter?.setListener(object : CommonAdapter.OnPlayCallBack {
            override fun onPlay(data: ExternalSong) {
                manager?.startPlay(data)
            }

            override fun deleteSong(data: ExternalSong) {
                // Playback is paused before the row is removed from the database, then the list is
                // reloaded directly rather than through an EventBus post.
                manager?.pause()
                DataBaseUtils.deleteSongByCode(data.path)
                refreshData(UpdataLocalSongEvent())
            }

        })
    }

    /**
     * Returns null when DataBaseUtils reports no song DAO; otherwise maps each stored record to an
     * ExternalSong, with code becoming the path used for playback and deletion, and tagText shown
     * as the upload time.
     */
    private fun searchRoom(): List<ExternalSong>? {
        if (!DataBaseUtils.isSongDao) {
            return null
        }
        val songAll = DataBaseUtils.querySongAll(1, 0, "LocalUploadHistoryFragment")
        val externalSongs = ArrayList<ExternalSong>()
        songAll.forEach {
            val externalSong = ExternalSong().apply {
                song = it.songName
                singer = it.songSingerName
                duration = it.timelength.toInt()
                path = it.code
                upTime = it.tagText
            }
            externalSongs.add(externalSong)
        }

        return externalSongs
    }


    /**
     * MAIN thread mode lets the view and adapter be touched here whichever thread posted the
     * event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshData(event: UpdataLocalSongEvent) {
        val searchRoom = searchRoom()
        data.clear()
        if (searchRoom == null || searchRoom.size == 0) {
            binding.rlEmpty.visibility = View.VISIBLE
        } else {
            binding.rlEmpty.visibility = View.GONE
            data.addAll(searchRoom)
            // The adapter is created lazily the first time rows appear, covering a list that was
            // empty when the view was built.
            if (localAdapter == null) {
                initRecyclerView()
            }
        }
        // Needed because the adapter reads the list that was just changed in place.
        localAdapter?.notifyDataSetChanged()
    }


    /**
     * The remaining player callbacks are left empty; only play/pause state affects the list.
     */
    override fun onStateChanged(state: Int) {
    }

    override fun onMediaItemChanged(mediaId: String?) {
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        localAdapter?.apply {
            // Records the player's state for the row last clicked; while playPosition is still -1
            // the value is stored under key -1 and no row is redrawn.
            selectedMap[playPosition] = isPlaying
            if (playPosition >= 0) {
                notifyItemChanged(playPosition)
            }

        }


    }

    override fun onPositionDiscontinuity(reason: Int) {
    }

    override fun onPlayerError(isSourceError: Boolean) {
    }

}
