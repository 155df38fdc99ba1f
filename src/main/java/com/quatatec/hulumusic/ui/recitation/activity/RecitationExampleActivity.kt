/*
 * Plays a model reading with synced scrolling lyrics, then hands off to RecordActivity once the
 * backing track is on disk. onCreate injects ARouter extras and requires login. It then either
 * fetches the song by code or uses the injected song, and init checks it and starts
 * MediaPlayHelper. When the player is prepared, onPrepared starts playback and downloads the
 * backing track (or finds it already saved), and downloaComplete may jump straight to recording.
 * The flags isPrepared, isActivityPaused, isInited, isMusicDown and isAutoToRecord tie these
 * asynchronous steps together, and a soundtrack chosen elsewhere comes back through an EventBus
 * BackSoundtrackEvent.
 */
package com.quatatec.hulumusic.ui.recitation.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Rect
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Looper
import android.os.MessageQueue
import android.text.TextUtils
import android.util.Log
import android.view.TouchDelegate
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.quavevex.bean.events.BackSoundtrackEvent
import com.quavevex.bean.song.Song
import com.quavevex.bean.statistics.HLAggregationStatistics
import com.quatatec.hulumusic.HuluMusicApplication
import com.quatatec.hulumusic.R
import com.quatatec.hulumusic.api.APIHelper
import com.quatatec.hulumusic.api.APIListData
import com.quatatec.hulumusic.api.APIResult
import com.quatatec.hulumusic.api.APIService
import com.quatatec.hulumusic.databinding.ActivityRecitationExampleBinding
import com.quatatec.hulumusic.ui.error.HttptUtil
import com.wenhaiz.lyricview.utils.LyricUtil
import com.quatatec.hulumusic.ui.login.onekey.startOneKeyProcess
import com.quatatec.hulumusic.ui.recitation.utils.DialogAlterHelper
import com.quatatec.hulumusic.ui.recitation.utils.DownloadHelper
import com.quatatec.hulumusic.ui.recitation.utils.DownloadService
import com.quatatec.hulumusic.ui.recitation.utils.MediaPlayHelper
import com.quatatec.hulumusic.user.HuLuUser
import com.quatatec.hulumusic.utils.ActivityHelper
import com.quatatec.hulumusic.utils.Apputils
import com.quatatec.hulumusic.utils.MobileInfoUtils
import com.quatatec.hulumusic.utils.NavigationStateHelper
import com.quatatec.hulumusic.utils.ToastHelper

import java.io.File
import java.util.ArrayList

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * 跟读
 */
class RecitationExampleActivity : StatusBarTransparentBaseActivity(), NavigationStateHelper.OnNavigationStateListener {

    /**
     * Extra key names; ORIGIN is also the key used when forwarding origin to RecordActivity.
     */
    companion object {
        @JvmStatic
        val SONG = "song"
        @JvmStatic
        val ORIGIN = "origin"
    }

    /**
     * Filled by ARouter.inject in onCreate; a non-null code together with an accepted type makes
     * the song load from the server instead of from the song extra.
     */
    @Autowired
    @JvmField
    var code: String? = null
    /**
     * When present, only "2" or "4" are accepted; any other value closes the screen in onCreate.
     */
    @Autowired
    @JvmField
    var type: String? = null

    /**
     * Assigned first in onCreate; every other method reaches views through it, so it must exist
     * before init, callbacks or lifecycle hooks run.
     */
    lateinit var databing: ActivityRecitationExampleBinding

    @Autowired
    @JvmField
    var song: Song? = null
    /**
     * Set once: init takes the trimmed song.timelength when positive (" 95 " gives 95), otherwise
     * notifyDuration supplies the player's value. A nonzero value is never overwritten, and it is
     * forwarded to RecordActivity. timelength must hold an integer for toInt.
     */
    var totalDuration = 0

    // 统计上报的数据来源字段
    @Autowired
    @JvmField
    var origin: String? = null

    /**
     * Keeps onPrepared from auto-starting playback while the screen is in the background.
     */
    var isActivityPaused = false
    /**
     * Becomes true on the first main-queue idle after onStart; until then onResume does not resume
     * playback and no-network popups are deferred.
     */
    var isInited = false

    /**
     * When true, a finished download goes straight to toRecord; it is cleared on a confirmed exit
     * so a late download cannot open RecordActivity.
     */
    @Autowired
    @JvmField
    var isAutoToRecord = true

    /**
     * Soundtrack picked in the soundtrack screen; while set, download callbacks are matched
     * against its playUrl instead of song's, and it is forwarded to RecordActivity.
     */
    var songBackground: Song? = null
    /**
     * Stops downloadMusic from starting again after a finished download; onBack resets it so a
     * newly chosen soundtrack can be fetched.
     */
    var isMusicDown = false
    /**
     * Set by the player's onPrepared; play() refuses to start before it is true.
     */
    var isPrepared = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers this screen for onNavigationState, which pads the layout above the navigation
        // bar.
        NavigationStateHelper.isNavigationBarExist(this, this)
        databing = DataBindingUtil.setContentView(this, R.layout.activity_recitation_example)
        databing.activity = this

        ARouter.getInstance().inject(this)

        // Registered before the login check, so the early-finish paths still rely on onDestroy to
        // unregister.
        EventBus.getDefault().register(this)
        if (!HuLuUser.getCurrentUser().value?.isLogin()!!) {
            startOneKeyProcess(this, "1") { null }
            finish()
            return
        }

        // type null uses the injected song. type "2" or "4" with a code loads the song via
        // loadIsFav, which calls init later. type "2" or "4" without a code falls through to the
        // injected song.
        if (type != null) {
            if (type != "2" && type != "4") {
                finish()
                return
            }
            if (code != null) {
                loadIsFav(code!!)
                return
            }
        }
        init(song)
    }

    /**
     * Sends the view event with status "1" when the backing track file already exists, else "0".
     * It resumes playback only after both the first idle and player preparation. loadIsFav also
     * calls this directly so the fetched song gets its event.
     */
    override fun onResume() {
        super.onResume()
        isActivityPaused = false

        if (song != null) {
            var isDown = File(DownloadHelper.getAccompanyDownloadLocalFilePath(this, song!!)).exists()
            HLAggregationStatistics.sendCustomEvent(this, "record_view_page",
                R.string.record_view_page,
                JSONObject()
                    .put("status", if (isDown) "1" else "0")
                    .put("poetryid", song?.code ?: "")
                    .put("classifyid", song?.cCodes ?: "")
                    .put("origin", origin ?: "")
            )

            // 初始化完成后，仅在当前未播放时恢复播放
            if (isInited && isPrepared) {
                if (!MediaPlayHelper.isPlaying()) {
                    play()
                }
            }
        }
    }

    /**
     * play() toggles, so while playing this pauses the model reading and flips the play button to
     * its stopped state.
     */
    override fun onPause() {
        super.onPause()
        isActivityPaused = true
        if (MediaPlayHelper.isPlaying()) {
            play()
        }
    }

    /**
     * Checks run in order (song, playUrl, exampleUrl, slyrics, then parsed sentence count), and
     * the first failure shows a dialog whose button closes the screen. The literal
     * backslash-r-backslash-n text in slyrics is turned into real newlines before parsing.
     */
    private fun init(song: Song?) {
        databing.song = song
        databing.customLyricView.emptyText = "即将为你播放范读…"

        if (song == null) {
            Apputils.log(this, "数据不存在")
            DialogAlterHelper.showSingleButtonDialog(this, "数据不存在") {
                finish()
            }
            return
        }
        if (TextUtils.isEmpty(song?.playUrl)) {
            Apputils.log(this, "背景数据不完整")
            DialogAlterHelper.showSingleButtonDialog(this, "背景数据不完整") {
                finish()
            }
            return
        }
        if (TextUtils.isEmpty(song?.exampleUrl)) {
            Apputils.log(this, "范读数据不完整")
            DialogAlterHelper.showSingleButtonDialog(this, "范读数据不完整") {
                finish()
            }
            return
        }
        if (TextUtils.isEmpty(song?.slyrics)) {
            Apputils.log(this, "歌词数据不完整")
            DialogAlterHelper.showSingleButtonDialog(this, "歌词数据不完整") {
                finish()
            }
            return
        }
        val lyric = LyricUtil.parseLyric(song!!.slyrics.replace("\\r\\n","\n"),"utf-8")
        lyric.sentenceList.size
        Apputils.log(this, "lyric = $lyric" + "  lyric.sentenceList.size = ${lyric.sentenceList.size}")
        if (lyric.sentenceList.size <= 0) {
            Apputils.log(this, "歌词数据不匹配")
            DialogAlterHelper.showSingleButtonDialog(this, "歌词数据不匹配") {
                finish()
            }
            return
        }

        if (totalDuration == 0 && !TextUtils.isEmpty(song.timelength)){
            val totalTime = song.timelength.trim()
            if (totalTime.isNotEmpty() && totalTime.toInt() > 0) {
                totalDuration = totalTime.toInt()
            }
        }


        // Views and lyrics are set up before the player, because the player callbacks update the
        // lyric view. The app-wide player is then paused so the two do not play at once.
        initView()
        initLyric(song!!)
        initPlay(song.exampleUrl)

        var player = HuluMusicApplication.getInstance().hlPlayManager?.player
        if (player?.isPlaying() ?: false) {
            HuluMusicApplication.getInstance().hlPlayManager?.player?.pause()
        }

        // The music button's selected state doubles as the "backing track ready" flag checked by
        // changeBgmusic; alpha 125 marks it disabled and 255 enabled.
        databing.ivMusicName.isSelected = false
        databing.ivMusicName.imageAlpha = 125
    }

    private fun initView() {
        findViewById<TextView>(R.id.tv_dialog).setOnClickListener {
            findViewById<TextView>(R.id.tv_dialog).visibility = View.INVISIBLE
        }

        // Posted so the button has been laid out and its size is known. The hit rect grows by one
        // width on each side and one height above and below, so a 40x40 button answers touches
        // across 120x120. The delegate has to sit on the parent to receive those touches.
        databing.ivMusicName.post {
            val rect = Rect()
            //扩大 ivMusicName 的触控范围
            databing.ivMusicName.getHitRect(rect)
            rect.left -= databing.ivMusicName.width
            rect.right += databing.ivMusicName.width
            rect.top -= databing.ivMusicName.height
            rect.bottom += databing.ivMusicName.height
            val touchDelegate = TouchDelegate(rect, databing.ivMusicName)
            //触控代理设置在父布局上
            (databing.ivMusicName.parent as ViewGroup).touchDelegate = touchDelegate
        }
    }

    /**
     * Asks for page 1 with size 1 filtered to this one code. On a valid, non-empty list it takes
     * the first song, runs init, then onResume for the statistics event. An empty list or a failed
     * request leaves the screen without a song.
     */
    fun loadIsFav(songCode: String) {
        APIService.getRecitation().getRecitationListByRecitationCodeList(1, 1, HuLuUser.getCurrentUser().value!!.token, listOf(songCode))
            .enqueue(object : Callback<APIResult<APIListData<Song>>> {
                override fun onResponse(call: Call<APIResult<APIListData<Song>>>, response: Response<APIResult<APIListData<Song>>>) {
                    // Skips the callback if the activity is no longer usable, since init touches
                    // views.
                    if (ActivityHelper.isInvalidActivity(this@RecitationExampleActivity)) {
                        return
                    }
                    if (APIHelper.checkListResponse(response)) {
                        if (response.body()!!.data.pagelist.size > 0) {
                            song = response.body()!!.data.pagelist.get(0)
                            init(song)
                            onResume()
                        }
                    }
                }

                override fun onFailure(call: Call<APIResult<APIListData<Song>>>, t: Throwable) {

                }
            })
    }

    /**
     * Works only after the backing track is ready, as shown by the selected state. It opens the
     * soundtrack picker with the song's default background code, and the choice returns through
     * onBack.
     */
    fun changeBgmusic() {
        if (!databing.ivMusicName.isSelected) {
           ToastHelper.createToastToTxt(this, "数据尚未准备好")
            return
        }

        HLAggregationStatistics.trackClickEvent(
            this, "record_musicbutton_click", R.string.record_musicbutton_click,
            JSONObject()
                .put("poetryid", song?.code ?:"")
                .put("classifyid", song?.cCodes ?: "")
                .put("origin", origin ?: "")
        )

        var intent = ARouter.getInstance().build("/soundtrack/activity/")
        intent
            .withString("songCode", song?.defaultBgCode)
            .navigation(this)
    }

    /**
     * Delivered on the main thread. It stores the chosen soundtrack, resets isMusicDown and
     * disables the button while it downloads. The callback restores the button and shows the
     * soundtrack name. downloaComplete also runs in the download finish, so auto-recording can
     * follow.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBack(event: BackSoundtrackEvent) {
        songBackground = event.song
        isMusicDown = false
        databing.ivMusicName.isSelected = false
        databing.ivMusicName.imageAlpha = 125
        downloadMusic(songBackground!!) {
            databing.tvBgMusicName.text = "配乐：${songBackground?.songName}"
            databing.ivMusicName.isSelected = true
            databing.ivMusicName.imageAlpha = 255
        }
        Apputils.log(this, "  onBack(event: BackSoundtrackEvent) event.song = ${event.song}")
    }

    /**
     * Re-applied from play() each time playback starts, using the same newline replacement as
     * init.
     */
    private fun initLyric(song: Song) {
        var slyrics = song.slyrics.replace("\\r\\n","\n")
        val lyric = LyricUtil.parseLyric(slyrics,"utf-8")
        databing.customLyricView.setLyric(lyric)
    }

    /**
     * Without a network it shows the no-network popup and retries with the same path after the
     * popup is dismissed and the network is back.
     */
    private fun initPlay(path: String) {
        if (!isNetworkEnable(this)) {
            showNoNetwork {
                initPlay(path)
                return@showNoNetwork
            }
            return
        }

        Apputils.log(this, "initPlay path = $path")
        MediaPlayHelper.init(path, object : MediaPlayHelper.PlayCallback {
            // Drives the lyric view with the playback position.
            override fun updatePosition(currentPosition: Int) {
                databing.customLyricView.updateTime(currentPosition.toLong())
            }

            // Auto-plays unless the screen is paused. If the main song's backing track is already
            // on disk, it enables the button and finishes at once, which may start recording.
            // Otherwise it downloads the track first.
            override fun onPrepared(mp: MediaPlayer?) {
                isPrepared = true
                if (!isActivityPaused) {
                    play()
                }

                var isDown =
                    File(DownloadHelper.getAccompanyDownloadLocalFilePath(
                            this@RecitationExampleActivity,
                            song
                        )
                    ).exists()

                // 如果已经下载了
                if (isDown) {
                    databing.ivMusicName.isSelected = true
                    databing.ivMusicName.imageAlpha = 255
                    downloaComplete()
                    return
                }
                downloadMusic(song!!) {
                    databing.ivMusicName.isSelected = true
                    databing.ivMusicName.imageAlpha = 255
                }
            }

            override fun notifyDuration(duration: Int) {
                if (totalDuration == 0)
                totalDuration = duration
            }

            // At completion the play button is still selected, so the toggle in play() pauses and
            // leaves the button in its stopped state.
            override fun onCompletion(mp: MediaPlayer?) {
                play()
            }

            override fun onError(msg: String?) {
                Log.d("ddebug", "Player02Activity --- onError---${msg}")
            }
        })
    }

    override fun onStart() {
        super.onStart()
        // Returning false removes the handler after its first run, so isInited flips once the main
        // queue first goes idle after start.
        Looper.myQueue().addIdleHandler(object : MessageQueue.IdleHandler {
            var times = 0

            override fun queueIdle(): Boolean {
                if (times > 0) {
                    return false
                }
                isInited = true
                return false
            }
        })
    }

    private fun isNetworkEnable(context: Context): Boolean {
        return HttptUtil.isNetworkAvailable(context)
    }

    /**
     * Shows the progress UI and hides the record button while downloading. The callback is tagged
     * with song.playUrl. Progress and finish are ignored unless the tag equals the current target
     * (songBackground if set, else song), so the main track's download finishing after a
     * soundtrack was picked does not touch the UI.
     */
    private fun downloadMusic(song: Song, callback: java.lang.Runnable?) {
        if (isMusicDown) return

        if (!isNetworkEnable(this)) {
            showNoNetwork { downloadMusic(song, callback) }
            return
        }

        databing.lottieExampleDownload.visibility = View.VISIBLE
        databing.tvDownloadProgress.visibility = View.VISIBLE
        databing.btnRecordMic.visibility = View.INVISIBLE
        databing.tvRedordStatusBottom.text = "配乐下载中"
        databing.lottieExampleDownload.playAnimation()
        val outPath = DownloadHelper.getAccompanyDownloadLocalFilePath(this, song)
        Apputils.log(this, "download outPath = $outPath")
        val dm = object : DownloadService.SimpleDownloadCallback() {
            override fun progressNotify(progress: Int) {
                if (!TextUtils.equals((songBackground ?: this@RecitationExampleActivity.song)?.playUrl, tag.toString())) {
                    return
                }

                // Progress and finish hand their UI work to the main thread with runOnUiThread.
                runOnUiThread {
                    databing.tvDownloadProgress.text = progress.toString() + "%"
                }
            }

            override fun finish(path: String?) {
                if (!TextUtils.equals((songBackground ?: this@RecitationExampleActivity.song)?.playUrl, tag.toString())) {
                    return
                }
                Apputils.log(
                    this@RecitationExampleActivity.applicationContext,
                    RecitationExampleActivity::class.java.simpleName + " finish filePath = " + path
                )

                // Set before the UI update so a repeated downloadMusic call for this track returns
                // early.
                isMusicDown = true
                runOnUiThread {
                    downloaComplete()
                    callback?.run()
                }
            }

            // Only logs; the progress UI stays visible and isMusicDown stays false.
            override fun fail(msg: String?) {
                Apputils.log(
                    this@RecitationExampleActivity.applicationContext,
                    RecitationExampleActivity::class.java.simpleName + " fail msg = " + msg
                )
            }
        }
        dm.tag = song.playUrl
        DownloadHelper.download(this, song.playUrl, outPath, dm);
    }

    /**
     * Reverses the download UI state set in downloadMusic and, unless the user has confirmed
     * leaving, goes straight to recording.
     */
    fun downloaComplete() {
        databing.lottieExampleDownload.pauseAnimation()
        databing.lottieExampleDownload.visibility = View.INVISIBLE
        databing.tvDownloadProgress.visibility = View.INVISIBLE
        databing.btnRecordMic.visibility = View.VISIBLE
        databing.tvRedordStatusBottom.text = "开始"
        if (isAutoToRecord) {
            toRecord()
        }
    }

    /**
     * Before isInited, the popup waits for the next main-queue idle moment instead of opening
     * immediately.
     */
    private fun showNoNetwork(runnable: (() -> Unit)?) {
        if (isInited) {
            toShowNoNetwork(runnable)
        } else {
            Looper.myQueue().addIdleHandler(object : MessageQueue.IdleHandler {
                var times = 0

                override fun queueIdle(): Boolean {
                    if (times > 0) {
                        return false
                    }
                    toShowNoNetwork(runnable)
                    return false
                }
            })
        }
    }

    /**
     * The popup is anchored on the audio name view. Back closes the screen. Dismiss checks the
     * network again and either shows the popup again or runs the retry, so it keeps reappearing
     * until the network returns.
     */
    private fun toShowNoNetwork(runnable: (() -> Unit)?) {
       DialogAlterHelper.popupNoNetwork(this, databing.tvAudioName,
            object : DialogAlterHelper.DismissCallback {
                override fun onBack(v: View?) {
                    finish()
                }

                override fun onDismiss(v: View?) {
                    if (!isNetworkEnable(this@RecitationExampleActivity)) {
                        showNoNetwork(runnable)
                    } else {
                        if (null != runnable) {
                            runnable()
                        }
                    }
                }
            }, song?.songName)
    }

    /**
     * The button's selected state means playing, and it is flipped first. Starting before
     * isPrepared only shows a toast.
     */
    fun play() {
        databing.btnLayoutPlayPlay.isSelected = !databing.btnLayoutPlayPlay.isSelected
        if (databing.btnLayoutPlayPlay.isSelected) {
            if (!isPrepared) {
                Toast.makeText(this, "还未准备就绪，稍候再试", Toast.LENGTH_SHORT).show()
                return
            }
            initLyric(song!!)
            databing.lottieExamplePlay.playAnimation()
            MediaPlayHelper.play()
        } else {
            databing.lottieExamplePlay.pauseAnimation()
            MediaPlayHelper.pause()
        }
    }

    fun back() {
        onBackPressed()
    }

    /**
     * Exits only through the confirm dialog. Confirming clears isAutoToRecord before the default
     * back handling closes the screen, and the second button does nothing.
     */
    override fun onBackPressed() {
        DialogAlterHelper.showDoubleButtonDialog(this, "确定退出吗?",
            {
                isAutoToRecord = false
                super.onBackPressed()
            },
                null)
    }

    /**
     * Requires both audio recording and external storage write. If either is missing, a dialog
     * leads to the permission request, and the result comes back through
     * onRequestPermissionsResult. Otherwise the model reading stops and RecordActivity opens
     * without animation, with the song, soundtrack, duration and origin, and this screen closes.
     */
    fun toRecord() {
        val permissionRes = ContextCompat.checkSelfPermission(
            this, Manifest.permission.RECORD_AUDIO
        )

        val storagePermissionRes = ContextCompat.checkSelfPermission(
            this, Manifest.permission.WRITE_EXTERNAL_STORAGE
        )

        if (permissionRes != PackageManager.PERMISSION_GRANTED
            || storagePermissionRes != PackageManager.PERMISSION_GRANTED) {

            DialogAlterHelper.showSingleButtonDialog(this, "朗读功能需要开启录音权限和存储权限") {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(
                        Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    MY_PERMISSIONS_REQUEST
                )
            }
            return
        }

        MediaPlayHelper.stop()
        val intent = Intent(this, RecordActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        intent.putExtra(RecordActivity.SONG, song)
        intent.putExtra(RecordActivity.SONG_BACKGROUND, songBackground)
        intent.putExtra(RecordActivity.TOTAL_DURATION, totalDuration)
        intent.putExtra(ORIGIN, origin)
        startActivity(intent)
        overridePendingTransition(0, 0)
        finish()
    }

    /**
     * Request code that onRequestPermissionsResult matches against.
     */
    val MY_PERMISSIONS_REQUEST = 132

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Collects denied permissions. If none were denied, recording is retried. Permissions
        // denied with no rationale to show are treated as "don't ask again" and lead to the system
        // settings screen. Other denials just return.
        if (requestCode == MY_PERMISSIONS_REQUEST) {
            val isPermissionEnable = ArrayList<String>()
            grantResults.forEachIndexed { i, grant ->
                if (grant != PackageManager.PERMISSION_GRANTED) {
                    isPermissionEnable.add(permissions[i])
                }
            }

            if (isPermissionEnable.isEmpty()) {
                toRecord()
            } else {
                // 用户已选择不再提醒的权限
                val permissionNotHint = ArrayList<String>()
                isPermissionEnable.forEach {
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(this, it)) {
                        permissionNotHint.add(it)
                    }
                }

                if (permissionNotHint.isNotEmpty()) {
                    DialogAlterHelper.showSingleButtonDialog(this, "去开启录音权限和存储权限") {
                        MobileInfoUtils.jumpStartInterface(this)
                    }
                }
            }
        }
    }

    /**
     * Top padding equals the status bar height so content sits below the transparent status bar;
     * the other paddings are kept.
     */
    override fun initRootLayoutPading(statusBarHeight: Int) {
        findViewById<ConstraintLayout>(R.id.layout).setPadding(
            findViewById<ConstraintLayout>(R.id.layout).paddingLeft,
            statusBarHeight,
            findViewById<ConstraintLayout>(R.id.layout).paddingRight,
            findViewById<ConstraintLayout>(R.id.layout).paddingBottom
        )
    }

    /**
     * Also runs after toRecord finishes this screen, so the exit event is sent then too, with
     * status "1" when the backing track file exists. The player is released and the EventBus
     * registration from onCreate is removed.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (song != null) {
            var isDown =
                File(DownloadHelper.getAccompanyDownloadLocalFilePath(
                        this,
                        song
                    )
                ).exists()

            HLAggregationStatistics.sendCustomEvent(
                this, "record_dropout_click", R.string.record_dropout_click,
                JSONObject()
                    .put("status", if (isDown) "1" else "0")
                    .put("poetryid", song?.code ?: "")
                    .put("classifyid", song?.cCodes ?: "")
                    .put("origin", origin ?: "")
            )
        }

        MediaPlayHelper.release()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Bottom padding equals the navigation bar inset reported by NavigationStateHelper, keeping
     * the controls above the bar.
     */
    override fun onNavigationState(isShowing: Boolean, bottom: Int) {
        findViewById<ConstraintLayout>(R.id.cl_layout).setPadding(
            0,
            0,
            0,
            bottom
        )
    }
}
