/*
 * Shows the songs picked for publishing and lets the user play or remove them. On publish it runs
 * a timed progress dialog while the first song's file is uploaded, then stores every song as
 * upload history. The ARouter injector fills selectSong with a JSON list before initData turns it
 * into data. That shared list is read by the adapter, the upload, the history save and the
 * statistics event. Publishing runs from the click handler to saveTime, then uploadData, whose
 * main-thread Handler ticks progress to 100 and calls saveLocalData, while the PlayerEventListener
 * callbacks refresh the adapter row being played.
 */
package com.quatatec.hulumusic.ui.usersong

import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.example.commponent_play.listener.PlayerEventListener
import com.example.module_music.manager.LocalPlayManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.quavevex.bean.api.NSCustom
import com.quavevex.bean.events.LocalSongPagerEvent
import com.quavevex.bean.events.UpdataLocalSongEvent
import com.quavevex.bean.song.ExternalSong
import com.quavevex.bean.song.Song
import com.quavevex.bean.statistics.HLAggregationStatistics
import com.quatatec.hulumusic.R
import com.quatatec.hulumusic.ui.home.view.CircularProgressView
import com.quatatec.hulumusic.ui.recitation.helper.UploadManager
import com.quatatec.hulumusic.ui.recitation.utils.DialogAlterHelper
import com.quatatec.hulumusic.ui.usersong.adapter.CommonAdapter
import com.quatatec.hulumusic.utils.ActionBarCustomViewBuilder
import com.quatatec.hulumusic.utils.ActivityHelper
import com.quatatec.hulumusic.utils.DataBaseUtils
import com.quatatec.hulumusic.utils.DateUtils
import com.quatatec.hulumusic.utils.NetworkUtils
import com.quatatec.hulumusic.utils.RepeatClick
import com.quatatec.hulumusic.utils.ToastHelper
import com.quatatec.hulumusic.utils.QuatatecChannelInfo

import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

import kotlinx.android.synthetic.main.activity_publish_works_layout.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

import org.greenrobot.eventbus.EventBus
import org.json.JSONArray
import org.json.JSONObject

class PublishWorksActivity : AppCompatActivity() ,PlayerEventListener {
    private lateinit var localAdapter: CommonAdapter
    private var manager: LocalPlayManager? = null
    /**
     * Upper bound passed to getRandom when picking the per-song delay factor.
     */
    val singleTime: Int = 10
    @JvmField
    var selectSong: String = ""
    /**
     * Two worker threads; saveLocalData runs its database reads and writes here, off the main
     * thread.
     */
    var cachedThreadPool: ExecutorService  = Executors.newFixedThreadPool(2)
    /**
     * Shared song list: the adapter shows it, deletions shrink it, and the upload, the history
     * save and the statistics event all read it.
     */
    var data: ArrayList<ExternalSong> = ArrayList()
    /**
     * Delay factor for the progress ticks; it stays at singleTime until saveTime replaces it on
     * publish.
     */
    var uploadTime: Int = singleTime
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before initData, which reads selectSong as filled from the intent
        // extras.
        ARouter.getInstance().inject(this)
        setContentView(R.layout.activity_publish_works_layout)
        setupActionBar()
        initData()
        btn_publish.setOnClickListener {
            if (RepeatClick.isFastDoubleClick())
                return@setOnClickListener
            postTrajectory("songpost_click","发布作品页点击")
            if (!NetworkUtils.isNetworkAvailable(this)) {
                ToastHelper.createToastToHttpError(
                    applicationContext,
                    getString(R.string.play_http_error)
                )
                return@setOnClickListener
            }
            // The total time grows with the song count, so each tick waits rand * size * 10 ms.
            saveTime(data.size)
            uploadData(uploadTime.toLong())

        }
    }

    override fun onResume() {
        super.onResume()
        HLAggregationStatistics.sendCustomEvent(this, "songpost_custom", "发布作品页曝光", NSCustom(componentName.shortClassName,"","").toJSONObject())

    }
    /**
     * An empty extra leaves nothing to publish, so the screen closes before the adapter or player
     * is created.
     */
    fun initData(){
        if (TextUtils.isEmpty(selectSong)){
            finish()
            return
        }
        // Gson builds an ArrayList for a List target type, which the cast relies on; malformed
        // JSON throws here.
        data = Gson().fromJson<List<ExternalSong>>(selectSong,  object : TypeToken<List<ExternalSong>>() {}.type) as ArrayList<ExternalSong>
        initRecyclerView()
        // The player reports state back through this activity's PlayerEventListener methods.
        manager = LocalPlayManager(this)
        manager?.setPlayerListener(this)
    }

    private fun setupActionBar() {
        ActionBarCustomViewBuilder(this)
            .withThemeColor(ContextCompat.getColor(this,R.color.dark_text))
            .withOnBackListen(R.mipmap.btn_nav_back_black) { finish() }
            .withBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.white
                )
            )
            .withTitle("发布作品").buildAndAttachToActionBar()

    }
    fun initRecyclerView(){
        localAdapter = CommonAdapter(this, data, false)

        pb_recyclerview.layoutManager = LinearLayoutManager(this)
        pb_recyclerview.adapter = localAdapter
        localAdapter.setListener(object : CommonAdapter.OnPlayCallBack {
            override fun onPlay(data: ExternalSong) {
                manager?.startPlay(data)
            }

            // Pausing first stops the removed song from playing on; deleting the last song closes
            // the screen.
            override fun deleteSong(selectData: ExternalSong) {
                manager?.pause()
                this@PublishWorksActivity.data.remove(selectData)
                if (this@PublishWorksActivity.data.size == 0)
                    finish()
                localAdapter.notifyDataSetChanged()
            }

        })
    }

    /**
     * Each of the 100 steps waits time * 10 ms, so time 6 gives 60 ms steps and about 6 s in
     * total; the dialog's progress comes from these ticks, and the upload callback only acts on
     * failure.
     */
    fun uploadData(time : Long) {
        val dialog: Dialog
        val btnConfirm: View
        val tvMsg: TextView
        val crv: CircularProgressView
        var isCancel = false
        // The dialog takes 70% of the screen width.
        val width = (DialogAlterHelper.getScrenSize(this).x * 0.7).toInt()
        val view = LayoutInflater.from(this).inflate(R.layout.layout_dialog_up_load_audio, null)
        crv = view.findViewById(R.id.crv)
        tvMsg = view.findViewById(R.id.tv_msg)
        btnConfirm = view.findViewById(com.quavevex.db.R.id.btn_confirm)
        dialog = DialogAlterHelper.showCustomViewDialog(this, view, width)
       // Declared before the listeners so the cancel and error paths can drop pending ticks once
       // it is assigned below.
       var handler: Handler? = null
        // Cancel sets isCancel, closes the dialog and removes queued ticks.
        btnConfirm.setOnClickListener {
            isCancel = true
            dialog.dismiss()
            handler?.removeCallbacksAndMessages(null)
        }
        if (data.isNotEmpty()) {
            // Only the first entry's file is passed to UploadManager.
            val file = File(data[0].path as String)
            UploadManager.uploadLocalSong(file, this, object : UploadManager.UploadLocalCallback {
                override fun onUploadSuccess() {

                }

                override fun onUploadError(msg: String) {
                    // Skips the error toast once the dialog is already closed, for example after
                    // cancel or completion.
                    if (!dialog.isShowing) return
                    dialog.dismiss()
                    handler?.removeCallbacksAndMessages(null)
                    ToastHelper.createToastToHttpError(
                        applicationContext,
                        getString(R.string.play_http_error)
                    )
                    return
                }
            })
        }
        // 进度每 time * 10 毫秒加 1，到 100 时保存记录并弹出发布成功
        handler = object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                // Stops ticking once the activity is finishing or destroyed, so no dialog or view
                // is touched afterwards.
                if (this@PublishWorksActivity.isFinishing || this@PublishWorksActivity.isDestroyed) {
                    removeCallbacksAndMessages(null)
                    return
                }
                if (isCancel) {
                    dialog.dismiss()
                }
                // The label shows the value before this tick's increment, so the first tick reads
                // 0%.
                tvMsg.text = "作品上传中" + crv.progress + "%"
                val progress = crv.progress.plus(1)
                // Reaching 100 stops the ticks, saves the history and shows the success dialog,
                // whose callback closes the screen and then posts both EventBus events.
                if (progress == 100) {
                    handler?.removeCallbacksAndMessages(null)
                    dialog.dismiss()
                    saveLocalData()
                    DialogAlterHelper.showPublishDialog(this@PublishWorksActivity) {
                        finish()
                        EventBus.getDefault().post(LocalSongPagerEvent(1))
                        EventBus.getDefault().post(UpdataLocalSongEvent())
                    }

                }
                crv.progress = progress
                // Scheduling continues while progress is at most 100; with time 0 the ticks follow
                // each other without delay.
                if (progress <= 100){
                    this.sendEmptyMessageDelayed(0, time * 10)
                }

            }
        }
        handler?.sendEmptyMessage(0)

    }

    /**
     * Song objects are built on the calling thread; the file path becomes code, the key used to
     * match history rows.
     */
    fun saveLocalData(){
        val songList:ArrayList<Song> = ArrayList()
        for (index in data.indices) {
            val song = Song()
            song.setSongName(data[index].song)
            song.setSongSingerName(data[index].singer)
            song.timelength = data[index].duration.toString()
            song.code = data[index].path
            song.tagText = DateUtils.getUpTime()
            songList.add(song)
        }
        // The check drops the database work if the activity is no longer valid by the time the
        // pool runs it.
        cachedThreadPool.execute(Runnable {
            if (ActivityHelper.isInvalidActivity(this)) {
                return@Runnable
            }

            val dbSongList =
                DataBaseUtils.querySongAll(
                    1,
                    0,
                    "LocalUploadHistoryFragment"
                )
            // Stored codes decide update or insert, so publishing the same path again refreshes
            // its row instead of adding a second one.
            val songSet: MutableSet<String> =
                HashSet()
            for (tempSong in dbSongList) {
                songSet.add(tempSong.code)
            }
            //已存在的更新，否则插入
            for (tempSong in songList) {
                if (songSet.contains(tempSong.code)) {
                    DataBaseUtils.updateSong(
                        tempSong,
                        1,
                        0,
                        "LocalUploadHistoryFragment",
                        "0"
                    )
                } else {
                    DataBaseUtils.insertSong(
                        tempSong,
                        1,
                        0,
                        "LocalUploadHistoryFragment",
                        "0"
                    )
                }
            }
        })
    }

    /**
     * With rand 3 and 2 songs, uploadTime becomes 6.
     */
    private fun saveTime(size: Int) {
        val rand = QuatatecChannelInfo.getRandom(0, singleTime)
        uploadTime = rand * size

    }
    /**
     * The launch goes into a separate Main scope, so runBlocking returns its Job at once without
     * waiting; the statistics call itself runs on the IO dispatcher.
     */
    private fun postTrajectory(
        eventID: String,
        eventKey: String
    ): Job = runBlocking {
        CoroutineScope(Dispatchers.Main).launch {
            async(Dispatchers.IO) {
                uploadTrajectory(eventID, eventKey) //在 IO空间做网络请求
            }
        }
    }
    /**
     * The event carries a songName array holding each song name in data, in list order.
     */
    internal fun uploadTrajectory(eventID: String, eventKey: String) {
        val array = JSONArray()
        for (index in this.data.indices){
            array.put(data[index].song)
        }
        HLAggregationStatistics.sendCustomEvent(this@PublishWorksActivity, eventID, eventKey, NSCustom(componentName.shortClassName,"","",JSONObject().put("songName",array)).toJSONObject())
    }

    /**
     * The player is released before super.onDestroy and nulled, so later manager?. calls do
     * nothing.
     */
    override fun onDestroy() {
        manager?.release()
        manager = null
        super.onDestroy()
    }

    override fun onStateChanged(state: Int) {

    }

    /**
     * Records the playing flag under the adapter's current play position and redraws only that
     * row, skipping the redraw while the position is negative.
     */
    override fun onIsPlayingChanged(isPlaying: Boolean) {
        val isSelectedMap: MutableMap<Int, Boolean> = localAdapter.selectedMap
        isSelectedMap.put(localAdapter.playPosition, isPlaying)
        if (localAdapter.playPosition >= 0) {
            localAdapter.notifyItemChanged(localAdapter.playPosition)
        }

    }

    override fun onMediaItemChanged(mediaId: String?) {
    }

    override fun onPlayerError(isSourceError: Boolean) {
    }

    override fun onPositionDiscontinuity(reason: Int) {
    }

}
