/*
 * Runs the recitation recording screen. After checking the microphone permission and the song's
 * URLs and lyrics, it makes sure the accompaniment is downloaded and converted to WAV on a worker
 * thread, then starts recording after a 3-2-1 countdown. MediaPlayHelper plays the accompaniment,
 * looping it while it is shorter than totalDuration, and AudioUtilHelper records the voice to
 * targetRecordAudioPath. Player position callbacks advance currentDuration, the timer text and the
 * lyric view. The selection states of bntAudioRecordStart and ivMusicName stand for recording
 * versus paused, and record, pauseRecord, beginRecord and giveUpRecord toggle them, so callers
 * must keep both in step. Finishing stops the recorder off the UI thread and waits on
 * RecordActivityViewModel.isAccompanyConvert2Wav before passing both WAV paths to the mix screen.
 */
package com.quatatec.hulumusic.ui.recitation.activity

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Looper
import android.os.MessageQueue
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.audio.util.AudioUtilHelper
import com.audio.util.DecodeUtil.DecodeOperateInterface
import com.audio.util.record.RecordCallback
import com.quavevex.bean.events.BackSoundtrackEvent
import com.quavevex.bean.song.Song
import com.quavevex.bean.statistics.HLAggregationStatistics.Companion.sendCustomEvent
import com.quavevex.bean.statistics.HLAggregationStatistics.Companion.trackClickEvent
import com.wenhaiz.lyricview.utils.LyricUtil
import com.quatatec.hulumusic.R
import com.quatatec.hulumusic.broadcast.HeadsetReceiver
import com.quatatec.hulumusic.databinding.ActivityRecordBinding
import com.quatatec.hulumusic.databinding.LayoutCountDownBinding
import com.quatatec.hulumusic.databinding.LayoutRecordActReRecordCancelBottomMenuBinding
import com.quatatec.hulumusic.thread.ThreadHelper
import com.quatatec.hulumusic.ui.error.HttptUtil
import com.quatatec.hulumusic.ui.recitation.helper.RecordRecitationManager
import com.quatatec.hulumusic.ui.recitation.utils.DialogAlterHelper
import com.quatatec.hulumusic.ui.recitation.utils.DialogAlterHelper.DismissCallback
import com.quatatec.hulumusic.ui.recitation.utils.DialogAlterHelper.popupNoNetwork
import com.quatatec.hulumusic.ui.recitation.utils.DialogAlterHelper.showDoubleButtonDialog
import com.quatatec.hulumusic.ui.recitation.utils.DialogAlterHelper.showSingleButtonDialog
import com.quatatec.hulumusic.ui.recitation.utils.DownloadHelper
import com.quatatec.hulumusic.ui.recitation.utils.DownloadHelper.getAccompanyDownloadLocalFilePath
import com.quatatec.hulumusic.ui.recitation.utils.DownloadService
import com.quatatec.hulumusic.ui.recitation.utils.MediaPlayHelper
import com.quatatec.hulumusic.ui.recitation.utils.PopupWindowAlterHelper
import com.quatatec.hulumusic.ui.recitation.utils.ToastAltertHelper
import com.quatatec.hulumusic.ui.recitation.viewmodel.RecordActivityViewModel
import com.quatatec.hulumusic.user.HuLuUser
import com.quatatec.hulumusic.utils.Apputils
import com.quatatec.hulumusic.utils.Apputils.lghlog
import com.quatatec.hulumusic.utils.Apputils.log
import com.quatatec.hulumusic.utils.MobileInfoUtils
import com.quatatec.hulumusic.utils.NavigationStateHelper
import com.quatatec.hulumusic.utils.NavigationStateHelper.OnNavigationStateListener
import com.quatatec.hulumusic.utils.RepeatClick
import com.quatatec.hulumusic.utils.ToastHelper.dismissLoading
import com.quatatec.hulumusic.utils.lyric.LrcHelper

import java.io.File

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

/**
 * Implements OnNavigationStateListener so that NavigationStateHelper, started in onCreate, can
 * report the navigation bar; onNavigationState then pads the bottom controls above it.
 */
class RecordActivity : StatusBarTransparentBaseActivity(), OnNavigationStateListener {

    companion object {
        @JvmStatic
        val SONG = "song"

        @JvmStatic
        val SONG_BACKGROUND = "songBackground"

        val TOTAL_DURATION = "totalDuration"
    }


    /**
     * Assigned in onCreate before any other member touches views; onBackPressed shadows it with a
     * local binding for its popup menu.
     */
    lateinit var binding: ActivityRecordBinding

    /**
     * Poem being recited. It must carry playUrl, exampleUrl and slyrics, or init() shows an error
     * dialog that closes the screen.
     */
    @JvmField
    @Autowired(name = "song")
    var song: Song? = null

    /**
     * Accompaniment picked by the user. When it is null, the song's own playUrl serves as the
     * accompaniment.
     */
    @JvmField
    @Autowired(name = "songBackground")
    var songBackground: Song? = null

    /**
     * 完成录制的音频存放位置
     */
    lateinit var targetRecordAudioPath: String

    /**
     * Becomes true on the first main-queue idle after onStart; showNoNetwork waits for it before
     * opening its popup.
     */
    var isInited = false

    /**
     * 来源页面
     */
    @JvmField
    @Autowired(name = "origin")
    var origin: String? = null

    /**
     * Target recording length in milliseconds. Left at 0, it is filled from the player's reported
     * duration in notifyDuration.
     */
    @JvmField
    @Autowired(name = "totalDuration")
    var totalDuration = 0

    /**
     * Length of one pass of the accompaniment, in the same units as totalDuration; 0 means
     * unknown, and notifyDuration then sets it to totalDuration.
     */
    var songBackgroundDuration = 0
    /**
     * Number of finished loops of the accompaniment in the current take; recordComplete resets it
     * to 0.
     */
    var songBackgroundRepeats: Int = 0
    /**
     * Elapsed time of the take across loops, computed in updatePosition; complete() checks it
     * against the 15 s minimum and against totalDuration.
     */
    var currentDuration = 0

    /**
     * Registered in onCreate and unregistered in onDestroy.
     */
    var headsetReceiver: HeadsetReceiver? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        NavigationStateHelper.isNavigationBarExist(this, this)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_record)
        binding.activity = this
        // Extras must be injected before binding.song and init() read song and songBackground.
        ARouter.getInstance().inject(this)
        // Needed so onBack receives the soundtrack picker's result; onDestroy unregisters it.
        EventBus.getDefault().register(this)
        binding.song = song;
        init(song)
        // Posted so it runs after layout; it widens the timer view to 1.2 times the measured width
        // of its current text.
        binding.tvRecordTime.post {
            val layoutParams = binding.tvRecordTime.layoutParams
            layoutParams.width = (binding.tvRecordTime.paint.measureText(binding.tvRecordTime.text.toString())*1.2).toInt()
            binding.tvRecordTime.layoutParams = layoutParams
        }
        // init() reads this path only indirectly, after the countdown's delay, by which time this
        // assignment has run.
        targetRecordAudioPath = AudioUtilHelper.getRecordLocalTempFilePath(this, song!!.songName)

        // Applied after init(), so the start, complete and re-record controls stay disabled until
        // onPrepared enables start and complete again.
        binding.bntAudioRecordStart.isEnabled = false
        binding.bntAudioRecordStart.imageAlpha = 125

        binding.bntAudioRecordComplete.isEnabled = false
        binding.btnReRecord.imageAlpha = 125
        binding.btnReRecord.isEnabled = false

        registerHeadsetReceiver()
    }




    private fun init(song: Song?) {
        val context = this
        // Without RECORD_AUDIO nothing else runs; onRequestPermissionsResult calls init(song)
        // again once the permission is granted.
        if(ContextCompat.checkSelfPermission(context, permissions[0])!= PackageManager.PERMISSION_GRANTED){
            showSingleButtonDialog(context, "朗读功能需要开启录音权限"
            ) { dialog ->
                ActivityCompat.requestPermissions(this, permissions, MY_PERMISSIONS_REQUEST)
            }
            return;
        }


        // When injection left song null, the serialized extra is read directly from the intent.
        if (song == null) {
            this.song = getIntent().getSerializableExtra(SONG) as Song
        }

        if (songBackground == null && getIntent().getSerializableExtra(SONG_BACKGROUND)!=null) {
            this.songBackground = getIntent().getSerializableExtra(SONG_BACKGROUND) as Song
        }


        // Each check below shows a single-button dialog that finishes the activity, then returns,
        // so later steps can rely on a complete song.
        val song = this.song
        if(song==null){
            log(context, "数据不存在")
            showSingleButtonDialog(context, "数据不存在",
                    View.OnClickListener { dialog -> finish() })
            return
        }

        if(TextUtils.isEmpty(song.playUrl)){
            log(context, "背景数据不完整")
            showSingleButtonDialog(context, "背景数据不完整",
                    View.OnClickListener { dialog -> finish() })
            return
        }

        if(TextUtils.isEmpty(song.exampleUrl)){
            log(context, "范读数据不完整")
            lghlog(context, "范读数据不完整")
            showSingleButtonDialog(context, "范读数据不完整",
                    View.OnClickListener { dialog -> finish() })
            return
        }

        if(TextUtils.isEmpty(song.slyrics)){
            log(context, "歌词数据不完整")
            showSingleButtonDialog(context, "歌词数据不完整",
                    View.OnClickListener { dialog -> finish() })
            return
        }

        //歌词匹配判断
        val replace = song.slyrics.replace("\\r\\n", "\n")
        val lyric = LyricUtil.parseLyric(replace,"utf-8")
        val size1 = lyric.sentenceList.size
        // A lyric that parses to no sentences is reported as not matching and closes the screen.
        if(lyric.sentenceList.size<=0){
            log(context, "歌词数据不匹配")
            showSingleButtonDialog(context, "歌词数据不匹配",
                    View.OnClickListener { dialog -> finish() })
            return
        }



        initLyric()

        addRecents()

        // A chosen accompaniment takes priority over the song itself for the label, the download
        // and the conversion.
        val songTmp = songBackground?:song;

        binding.tvBgMusicName.setText("配乐：" + songTmp.songName)

        // With no local file, the accompaniment is downloaded first, and conversion starts on a
        // new thread from the callback, which downloadMusic runs on the UI thread. record() is not
        // called in this branch.
        if (!File(getAccompanyDownloadLocalFilePath(context, songTmp)).exists()) {
            //背景音下载
            downloadMusic(songTmp){
                Thread {
                    converMp3ToWav(this, songTmp)
                }.start()
            }
        }else{
            //背景音转换wav
            val outPath = getAccompanyDownloadLocalFilePath(context, songTmp) + ".convert.wav"
            val file = File(outPath)
            if (!file.exists()) {
                Thread {
                    converMp3ToWav(this, songTmp)
                }.start()
            }
            // record() toggles the start button to selected, and because isRecordInited is still
            // false it opens the countdown.
            initViewToRecord()
            record()
        }

    }

    /**
     * Stores the song code through RecordRecitationManager only for logged-in users; the current
     * user's LiveData value is asserted non-null.
     */
    private fun addRecents() {
        song?.let {
            if(HuLuUser.getCurrentUser().value!!.isLogin){
                RecordRecitationManager.putRecordMix(this, it.code)
            }
        }
    }

    /**
     * 切换背景音乐
     */
    fun changeBgmusic() {
        // Taps that RepeatClick reports as a fast double click are ignored.
        if (RepeatClick.isFastDoubleClick()) {
            return
        }

        // An unselected ivMusicName means recording is running: beginRecord clears the selection
        // and pauseRecord sets it.
        if(!binding.ivMusicName.isSelected()) {
            // Pauses by toggling first. The dialog's cancel button toggles again to resume.
            record()
            showDoubleButtonDialog(this,
                "录制中无法更换配乐，是否暂停录制？",
                View.OnClickListener {
                            // Confirming opens the soundtrack picker with the song's default
                            // background code; the choice comes back through onBack.
                            val postcard = ARouter.getInstance()
                                    .build("/soundtrack/activity/")
                            postcard.withString("songCode", song?.defaultBgCode)
                            postcard.navigation(this)
                },
                View.OnClickListener {
                    record()
                }
            )
        }else{
            // Paused case: logs the click with poem, classify and origin ids, then opens the
            // picker with the whole song.
            val jsonObject = JSONObject()
            val code = song?.code?:""
            jsonObject.put("poetryid",code)
            val cCodes = song?.cCodes?:""
            jsonObject.put("classifyid",cCodes)
            sendCustomEvent(this, "record_musicbutton_click",
                    R.string.record_musicbutton_click, jsonObject.put("origin",origin?:""))
            ARouter.getInstance()
                    .build("/soundtrack/activity/")
                    .withSerializable("song", song)
                    .navigation(this)
            // If the start button is still selected, record() toggles it off and pauses.
            if(binding.bntAudioRecordStart.isSelected()){
                record()
            }
        }
    }

    /**
     * Listens for HEADSET_PLUG broadcasts; the receiver's listener shows or hides the tvDialog
     * tip.
     */
    fun registerHeadsetReceiver() {
        headsetReceiver = HeadsetReceiver()
        val filter = IntentFilter()
        filter.addAction("android.intent.action.HEADSET_PLUG")
        registerReceiver(headsetReceiver, filter);

        headsetReceiver?.setSetHeadsetListenner(object : HeadsetReceiver.SetHeadsetListenner{
            override fun hideTips() {
                binding.tvDialog.visibility = View.GONE
            }

            override fun showTips() {
                binding.tvDialog.visibility = View.VISIBLE
            }
        })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBack(event: BackSoundtrackEvent) {
        Apputils.log(this, "  fun onBack(event: BackSoundtrackEvent) event.song = " + event.song)
        if(event.song==null){
            record()
            return;
        }
        // A new accompaniment restarts the take: the timer resets, and the finish, music and
        // re-record controls are dimmed until the download completes.
        currentDuration = 0
        songBackground = event.song
        currentDuration = 0
        updatePlayDuration(totalDuration,0)
        binding.bntFinish.isEnabled = false
        binding.bntFinish.alpha = 0.5f
        binding.ivMusicName.imageAlpha = 125
        binding.ivMusicName.isEnabled = false
        binding.btnReRecord.imageAlpha = 125
        binding.btnReRecord.isEnabled = false
        downloadMusic(songBackground!!){
            runOnUiThread{
                binding.tvBgMusicName.setText("配乐：" + songBackground!!.songName)
                binding.ivMusicName.imageAlpha = 255
                binding.ivMusicName.isEnabled = true
                binding.bntFinish.alpha = 1f
                binding.bntFinish.isEnabled = true
                binding.btnReRecord.imageAlpha = 255
                binding.btnReRecord.isEnabled = false

                songBackgroundDuration = 0
                // If timelength trims to a positive integer, it becomes the loop length, for
                // example " 45000 " gives 45000. Otherwise songBackgroundDuration stays 0 and
                // notifyDuration later sets it to totalDuration.
                if (!TextUtils.isEmpty(songBackground!!.timelength)) {
                    val trim = songBackground!!.timelength.trim()
                    if (trim.length > 0 && trim.toInt() > 0) {
                        songBackgroundDuration = trim.toInt()
                    }
                }

                // Discards the old take and starts the countdown while conversion runs on a
                // separate thread.
                startReRecord()

                Thread {
                    // Passes event.song, so converMp3ToWav drops this job if songBackground has
                    // changed again in the meantime.
                    converMp3ToWav(this, event.song)
                }.start()
            }
        }

    }


    /**
     * mp3 转 wav
     */
    fun converMp3ToWav(context: Activity, song: Song?) {
        // Runs on a worker thread and blocks while decoding. It writes musicPath + ".convert.wav"
        // and reports the result through isAccompanyConvert2Wav, which toMix watches.
        log(this, "converMp3ToWav")
        // Compares with Song's equals. When songBackground is null this check is skipped and song
        // is converted.
        this.songBackground?.let {
            if(it!=song){
                log(this, "切换了背景音乐不需要开始转换")
                return
            }
        }
        var hasError = false
        var errorMs:String? = ""
        val musicPath = getAccompanyDownloadLocalFilePath(this, song)
        val outPath = musicPath + ".convert.wav"
        // Clears the flag before decoding, so a toMix running meanwhile waits instead of going
        // straight to the mix screen.
        runOnUiThread {
            ViewModelProvider(this).get(RecordActivityViewModel::class.java).isAccompanyConvert2Wav.value = false
        }
        // hasError and errorMs are read right after mp3ToWav returns, so only errors reported
        // during this call count.
        AudioUtilHelper.mp3ToWav(musicPath, outPath, object : DecodeOperateInterface {
            override fun onLoadedAudioInfo(audio: String?) {
                log(applicationContext, "onLoadedAudioInfo -- audio = $audio")
            }

            override fun onLoadedError(audio: String?) {
                log(applicationContext, "onLoadedError -- audio = $audio")
                hasError = true
                if(audio!=null){
                    errorMs = audio
                }
            }
        })
        // On failure the partial output is deleted, the flag stays false and the user is asked to
        // check disk space.
        if(hasError){
            runOnUiThread {
                ViewModelProvider(this).get(RecordActivityViewModel::class.java).isAccompanyConvert2Wav.value = false
                showSingleButtonDialog(context, "伴奏音乐转换失败,请确保磁盘空间充足，然后重试：\n \n ${errorMs}", null)
            }

            val decodeWavFile = File(outPath)
            if (decodeWavFile.exists()) {
                decodeWavFile.delete()
            }
            return
        }


        // Checked again after decoding because the accompaniment may have changed while it ran;
        // the stale output is then deleted.
        this.songBackground?.let {
            if(it!=song){
                log(this, "转换完成后，切换了背景音乐")
                runOnUiThread {
                    ViewModelProvider(this).get(RecordActivityViewModel::class.java).isAccompanyConvert2Wav.value = false
                }
                val decodeWavFile = File(outPath)
                if (decodeWavFile.exists()) {
                    decodeWavFile.delete()
                }
                return
            }
        }
        log(this, "  背景音乐转码完成  ")
        //释放上一个伴奏转码文件
        if(!TextUtils.isEmpty(accompanyWavPath) && File(accompanyWavPath).exists()){
            val flag = File(accompanyWavPath).delete()
            log(this, "flag = "+flag+"    accompanyWavPath = "+accompanyWavPath)
        }

        accompanyWavPath = outPath
        // Setting the flag to true on the UI thread releases any observer that toMix attached.
        runOnUiThread {
            ViewModelProvider(this).get(RecordActivityViewModel::class.java).isAccompanyConvert2Wav.value = true
        }
    }


    /**
     * Reloads the lyric view from song.slyrics; song must be non-null. Called at each start,
     * resume and reset.
     */
    private fun initLyric() {
        //歌词
        val replace = song!!.slyrics.replace("\\r\\n", "\n")
        val lrc = LrcHelper.parseLyric(replace, "utf-8")
        binding.customLyricView.setLrcData(lrc)
    }


    /**
     * Set by initRecord. From then on, record() resumes through beginRecord instead of running the
     * countdown.
     */
    var isRecordInited = false
    /**
     * True while the back menu is open, so a repeated back press does not open a second one.
     */
    var isOnBackPressed = false
    /**
     * Path of the converted accompaniment WAV. It is empty until a conversion completes and is
     * replaced by the merged file in skipToMix.
     */
    private var accompanyWavPath: String = ""

    /**
     * 重新录制状态文字
     */
    val reRecordStr = "重新录制"

    //录音权限
    private val permissions = arrayOf(Manifest.permission.RECORD_AUDIO)
    /**
     * Request code that onRequestPermissionsResult matches against.
     */
    val MY_PERMISSIONS_REQUEST = 132

    /**
     * Each granted entry re-runs init(song). A denial shows a dialog that asks again while the
     * system still allows a rationale, and otherwise hands off to
     * MobileInfoUtils.jumpStartInterface.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode == MY_PERMISSIONS_REQUEST) {
            grantResults.takeIf { it.isNotEmpty() }?.forEachIndexed { index, element ->
                if (element == PackageManager.PERMISSION_GRANTED) {
                    init(song)
                } else {
                    showSingleButtonDialog(this, "朗读功能需要开启录音权限"
                    ) { dialog ->
                        if (ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[index])) {
                            ActivityCompat.requestPermissions(this, permissions, MY_PERMISSIONS_REQUEST)
                        } else {
                            MobileInfoUtils.jumpStartInterface(this);
                        }
                    }
                }
            }
        }
    }

    /**
     * Pushes the root layout down by the status bar height and keeps its other padding.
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
     * 开始或暂停录制
     */
    fun record() {
        // While the bottom label reads reRecordStr, this button acts as re-record.
        if (binding.tvRedordStatusBottom.getText().equals(reRecordStr)) {
            toReRecord()
            return
        }

        // The start button's selection is the recording flag: it is toggled first, then read to
        // choose between starting and pausing.
        binding.bntAudioRecordStart.setSelected(!binding.bntAudioRecordStart.isSelected())
        log(this, "binding.bntAudioRecordStart.isSelected = "+binding.bntAudioRecordStart.isSelected())
        if (binding.bntAudioRecordStart.isSelected()) {
            log(this, "---startRecord---")

            binding.tvRedordStatusBottom.setText("完成")
            // After the first setup the player exists, so resuming goes straight to beginRecord;
            // the first start runs the countdown, which ends in initRecord.
            if (isRecordInited) {
                beginRecord(targetRecordAudioPath)
            } else {
                //弹窗开始，麦克风启动
                toasCutdown03()
            }
        } else {
            log(this, "---pauseRecord---")
            pauseRecord()
        }
    }


    /**
     * 放弃录制
     */
    private fun giveUpRecord(){
        // Discards the take. It toggles the start button, so callers that need a definite state
        // set it afterwards; it also disables completion, restores the recording icon and stops
        // both recorder and player.
        binding.tvRedordStatusBottom.setText("完成")
        binding.bntAudioRecordStart.setSelected(!binding.bntAudioRecordStart.isSelected())
        binding.bntAudioRecordComplete.isEnabled = false
        binding.bntAudioRecordComplete.setImageResource(R.mipmap.ic_record_mic_ing)

        AudioUtilHelper.giveUpRecord()
        MediaPlayHelper.stop()

    }

    /**
     * 暂停录制
     */
    private fun pauseRecord() {
        // Pauses recorder and player together and marks ivMusicName selected, which changeBgmusic
        // reads as paused.
        binding.tvRedordStatusBottom.setText("完成")
        AudioUtilHelper.pause()
        MediaPlayHelper.pause()
        binding.ivMusicName.setSelected(true)
        binding.ivMusicName.imageAlpha = 255
    }

    private fun initRecord() {
        // Runs when the countdown ends. Each call sets up MediaPlayHelper again, and onPrepared
        // then starts the recording.
        binding.btnReRecord.isEnabled = true
        var playUrl: String
        // Source order: the local download of songBackground if it exists, otherwise its remote
        // playUrl, and the song's own playUrl when no background was chosen.
        playUrl = if(songBackground!=null){
            if(!File(getAccompanyDownloadLocalFilePath(this, songBackground)).exists()){
                songBackground!!.playUrl
            }else{
                getAccompanyDownloadLocalFilePath(this, songBackground)
            }
        }else{
            song!!.playUrl
        }

        log(this, "RecordActivity url = $playUrl song =$song")

        MediaPlayHelper.init(
            playUrl,
            object : MediaPlayHelper.PlayCallback {
                override fun updatePosition(position: Int) {
                    // Elapsed time includes earlier loops. For example, a 60000 ms pass, 2
                    // finished loops and position 5000 give 125000.
                    currentDuration = songBackgroundRepeats*songBackgroundDuration + position
                    // Reaching totalDuration ends the take automatically and goes straight into
                    // complete().
                    if(currentDuration >=totalDuration){
                        MediaPlayHelper.pause()
                        recordComplete()
                        log(
                            applicationContext,
                            "RecordActivity --- updatePosition complete"
                        )
                        complete()
                        return
                    }else{
                        //15s变色
                        if(currentDuration > 15*1000){
                            binding.bntAudioRecordComplete.setImageResource(R.mipmap.ic_record_mic_complete)
                        }
                    }
                    updatePlayDuration(totalDuration, currentDuration)
                    binding.customLyricView.updateTime(currentDuration.toLong())
                }

                override fun onPrepared(mediaPlayer: MediaPlayer) {
                    // The recorder starts only once playback is ready, so voice and accompaniment
                    // begin together; the start button is enabled but stays GONE.
                    beginRecord(targetRecordAudioPath)
                    binding.bntAudioRecordStart.isEnabled = true
                    binding.bntAudioRecordStart.imageAlpha = 255
                    binding.bntAudioRecordStart.visibility = View.GONE
                    binding.bntAudioRecordComplete.isEnabled = true

                }

                override fun notifyDuration(duration: Int) {
                    // A 0 here means no duration came with the intent, so the player's duration
                    // becomes the target. A missing loop length then defaults to that target,
                    // which means no looping.
                    if(totalDuration==0){
                        totalDuration = duration
                    }

                    if(songBackgroundDuration==0){
                        songBackgroundDuration = totalDuration
                    }
                    updatePlayDuration(totalDuration, currentDuration)
                }

                override fun onCompletion(mediaPlayer: MediaPlayer) {
                    log(
                        applicationContext,
                        "RecordActivity --- onCompletion "
                    )
                    // Loops while the accompaniment is shorter than the target. With target 150000
                    // and pass 60000, the completions at 60000 and 120000 restart playback
                    // (repeats 1, then 2). The third gives 3*60000 = 180000 >= 150000 and
                    // finishes, unless updatePosition already did so at 150000.
                    if((songBackgroundRepeats+1)*songBackgroundDuration>= totalDuration){
                        recordComplete()
                        complete()
                        log(
                            applicationContext,
                            "RecordActivity --- onCompletion complete"
                        )
                        return
                    }else{
                        MediaPlayHelper.seekTo(0)
                        MediaPlayHelper.play()
                        songBackgroundRepeats++
                    }

                }

                override fun onError(msg: String) {
                    log(
                        applicationContext,
                        "RecordActivity --- onError $msg"
                    )
                }
            })
        isRecordInited = true
    }

    fun recordComplete() {
        // Pauses rather than stops the recorder; finishRecord runs later in complete(). Setting
        // currentDuration to totalDuration sends complete() down the direct mix path, and the
        // player is rewound with the loop count cleared.
        AudioUtilHelper.pause()
        binding.ivMusicName.setSelected(true)
        binding.ivMusicName.imageAlpha = 255

        currentDuration = totalDuration
        updatePlayDuration(totalDuration,totalDuration)
        initLyric()
        binding.bntAudioRecordStart.setSelected(!binding.bntAudioRecordStart.isSelected())
        binding.tvRedordStatusBottom.setText("完成")
        MediaPlayHelper.seekTo(0)
        songBackgroundRepeats = 0
    }

    fun updatePlayDuration(totalDuration: Int, currentDuration: Int) {
        // The total is divided as integers before rounding, so it drops partial seconds, while the
        // current time is rounded. A total of 125900 shows 02:05, and a current time of 125600
        // shows 02:06.
        var sec = (Math.round((totalDuration/1000).toFloat())) //转换为秒
        val minute = sec / 60
        sec %= 60
        val durationTime = String.format("%02d:%02d", minute, sec)

        var sec2 = (Math.round(currentDuration.toFloat()/1000)) //转换为秒
        val minute2 = sec2 / 60
        sec2 %= 60
        val currentTime = String.format("%02d:%02d", minute2, sec2)
        var timeStr = "";

        // Once the current time reaches the total, the total string is shown on both sides, for
        // example 02:05/02:05.
        if(currentDuration>=totalDuration){
            timeStr = "$durationTime"
        }else{
            timeStr = "$currentTime"
        }

        binding.tvRecordTime.setText("录制中   " + timeStr
                + "/" +durationTime)
    }


    private fun beginRecord(path: String) {
        // Starts or resumes a take: it reloads the lyrics, starts the player and starts
        // AudioUtilHelper recording into path.
        initLyric()
        MediaPlayHelper.play()
        log(applicationContext, "开始录制 path = $path")
        AudioUtilHelper.startRecord(this, path,
                object : RecordCallback {
                    override fun onRecordError(errorMsg: String) {
                        // Errors appear 300 ms later on the UI thread; the dialog's button leads
                        // to toReRecord.
                        ThreadHelper.runOnUiThreadDelay({
                            DialogAlterHelper.showSingleButtonDialog(this@RecordActivity, errorMsg,
                                    View.OnClickListener { dialog -> toReRecord() })
                        }, 300)
                        log(
                            applicationContext,
                            "RecordActivity  onRecordError $errorMsg"
                        )
                    }

                    override fun onRecordStatusChanged(isInRecording: Boolean) {
                        log(
                            applicationContext,
                            "RecordActivity  onRecordStatusChanged $isInRecording"
                        )
                    }
                })
        // Deselecting and dimming ivMusicName marks the recording state that changeBgmusic checks.
        binding.ivMusicName.setSelected(false)
        binding.ivMusicName.imageAlpha = 125
    }


    /**
     * 重新录制点击
     */
    fun toReRecord() {
        if (RepeatClick.isFastDoubleClick()) {
            return
        }

        // Logs the re-record click with poem, classify and origin ids.
        val jsonObject = JSONObject()
        val code = song?.code?:""
        jsonObject.put("poetryid",code)
        val cCodes = song?.cCodes?:""
        jsonObject.put("classifyid",cCodes)
        trackClickEvent(this, "record_again_click",
                R.string.record_again_click, jsonObject.put("origin",origin?:""))

        // Setting the start button to false before pausing lets the cancel button's record()
        // toggle it back to true and resume.
        binding.bntAudioRecordStart.isSelected = false
        pauseRecord()

        showDoubleButtonDialog(this, "确认重录吗？",
                View.OnClickListener { dialog ->
                    val jsonObject = JSONObject()
                    val code = song?.code?:""
                    jsonObject.put("poetryid",code)
                    val cCodes = song?.cCodes?:""
                    jsonObject.put("classifyid",cCodes)
                    sendCustomEvent(this, "record_again_custom",
                            R.string.record_again_custom, jsonObject.put("origin",origin?:""))
                    // Confirming resets the lyrics and begins a new take through startReRecord.
                    initLyric()
                    startReRecord()
                },
                View.OnClickListener { dialog ->
                    record()
                }
        )
        Log.d("ddebug", "---reRecord---")
    }

    fun startReRecord(){
        // Clears the take and resets the timer and lyric position. After giveUpRecord's toggle it
        // forces the start button to selected, then runs the countdown that ends in initRecord.
        binding.btnReRecord.isEnabled = false
        currentDuration = 0
        // Passing 0 as the total makes the timer read 00:00/00:00 until notifyDuration reports
        // again.
        updatePlayDuration(0,currentDuration)
        giveUpRecord()
        binding.customLyricView.updateTime(0)
        binding.bntAudioRecordStart.isSelected = true
        binding.tvRedordStatusBottom.setText("完成")
        toasCutdown03()

    }

    /**
     * 结束录制
     */
    fun complete() {
        if (RepeatClick.isFastDoubleClick()) {
            return
        }

        val jsonObject = JSONObject()
        val code = song?.code?:""
        jsonObject.put("poetryid",code)
        val cCodes = song?.cCodes?:""
        jsonObject.put("classifyid",cCodes)
        trackClickEvent(this, "record_finish_click",
                R.string.record_finish_click, jsonObject.put("origin",origin?:""))

        //超过 15 秒才可保存
        if(currentDuration <= 15*1000){
            binding.bntAudioRecordStart.isSelected = false
            pauseRecord()
            showSingleButtonDialog(this, "朗读超过15s才可保存，请多读一会吧~",
                    View.OnClickListener { dialog -> record() })
            return
        }


        //播放完成后直接跳转合成逻辑
        if(currentDuration>=totalDuration){
            // updatePosition has already paused the player, so only the recorder is finished
            // before toMix, off the UI thread.
            var d: Dialog? = DialogAlterHelper.showLoading(this)
            Thread {
                AudioUtilHelper.finishRecord()
                toMix()
                runOnUiThread(Runnable {
                    d?.dismiss()
                })
            }.start()
            return
        }

        // Manual finish before the target: pause, then finish the recorder and stop the player on
        // a worker thread before toMix.
        binding.bntAudioRecordStart.isSelected = false
        pauseRecord()

        var dialog: Dialog? = DialogAlterHelper.showLoading(this)
        log(
            this,
            " 000------DialogAlterHelper.showDoubleButtonDialog"
        )

        Thread {
            AudioUtilHelper.finishRecord()
            MediaPlayHelper.stop()

            toMix()
            runOnUiThread(Runnable {
                dialog?.dismiss()
            })
            log(
                this,
                " 111------DialogAlterHelper.showDoubleButtonDialog"
            )
        }.start()
    }

    /**
     * 判断背景音乐转换为 wav 情况，进入合成界面
     */
    internal fun toMix(){
        // Called from the worker thread started in complete(). Reading the LiveData value works
        // off the main thread, but observing must happen on it, hence the runOnUiThread below.
        val value = ViewModelProvider(this)
                .get(
                        RecordActivityViewModel::class.java
                ).isAccompanyConvert2Wav.value
        log(this, "---toMix---isAccompanyConvert2Wav---"+value)
        // true means the current accompaniment WAV is ready at accompanyWavPath.
        if(value==true){
            skipToMix()
        }else{
            runOnUiThread {
                // LiveData delivers its current value, and every later one, to this observer until
                // removeObservers. true leads to skipToMix, false shows the not-converted dialog,
                // and an unset value waits for converMp3ToWav.
                ViewModelProvider(this)
                        .get(
                                RecordActivityViewModel::class.java
                        ).isAccompanyConvert2Wav.observe(this,
                                Observer{
                                    if(it==true){
                                        ViewModelProvider(this).get(RecordActivityViewModel::class.java).isAccompanyConvert2Wav.removeObservers(this)
                                        skipToMix()
                                        return@Observer
                                    }

                                    showSingleButtonDialog(this, "数据未转换完成"
                                    ) { dialog ->
                                        ViewModelProvider(this).get(RecordActivityViewModel::class.java).isAccompanyConvert2Wav.removeObservers(this)
                                        // Retrying converts the current accompaniment again on a
                                        // new thread, then calls toMix once more.
                                        var d: Dialog? = DialogAlterHelper.showLoading(this)
                                        val songTmp = songBackground?:song;
                                        Thread {
                                            converMp3ToWav(this, songTmp)
                                            runOnUiThread(Runnable {
                                                // The loading dialog is dismissed only while the
                                                // activity is still alive.
                                                if(!isFinishing()&&!isDestroyed()){
                                                    d!!.dismiss()
                                                }
                                                d = null
                                            })
                                            toMix()
                                        }.start()
                                    }
                                })
            }
        }
    }


    fun skipToMix(){
        //背景音乐时长不足，拼接
        if(songBackgroundDuration<totalDuration){
            // The single-pass WAV is replaced by the looped one only when merging produced a file;
            // the single-pass file is then deleted.
            val mergerBackgroundAudio = mergerBackgroundAudio(accompanyWavPath)
            if(!TextUtils.isEmpty(mergerBackgroundAudio) && File(mergerBackgroundAudio).exists()){
                File(accompanyWavPath).delete()
                accompanyWavPath = mergerBackgroundAudio
            }
        }
        // Passes the voice recording, the accompaniment WAV, both songs and origin to the mix
        // route, then closes this screen.
        ARouter.getInstance()
                .build("/recitation/mix/")
                .withString(MixAudioActivity.RECORD_AUDIO_PATH, targetRecordAudioPath)
                .withString(MixAudioActivity.ACCOMPANY_AUDIO_WAV_PATH, accompanyWavPath)
                .withSerializable(MixAudioActivity.SONG, song)
                .withSerializable(MixAudioActivity.SONG_BACKGROUND, songBackground)
                .withString(MixAudioActivity.ORIGIN, origin)
                .navigation(this)
        finish()
    }


    /**
     * 将一个音频拼接多次到和录音时长一样，起到录音时长对应
     */
    private fun mergerBackgroundAudio(path: String): String {
        log(
            this@RecordActivity,
            "拼接多个音频 === 000"
        )
        //12000 / 6000 = 2   12000 % 6000 = 0       12000 / 5000 = 2   12000 % 5000 = 2000
        val repeats = totalDuration / songBackgroundDuration
        val remainder = totalDuration % songBackgroundDuration
        // The source path is added repeats times, then a cut of its first remainder units, and
        // everything is merged into path + ".merger.wav". With 12000 and 5000 the list is [path,
        // path, path.cut.wav].
        val mergerList: MutableList<File> = ArrayList<File>()
        var i = 0
        if (repeats > 0) {
            do {
                i++
                mergerList.add(File(path))
            } while (i < repeats)
        }

        val cutPath = "$path.cut.wav"
        if (remainder > 0) {
            AudioUtilHelper.cutAudio(
                path, cutPath, 0f,
                remainder
            )
        }
        // The cut file is appended only if it exists and is deleted after merging. The returned
        // path is not checked here; skipToMix checks that the file exists.
        val cutFile = File(cutPath)
        if (cutFile.exists()) {
            mergerList.add(cutFile)
        }
        val outPath = "$path.merger.wav"
        AudioUtilHelper.mergeWav(
            mergerList,
            File(outPath)
        )
        cutFile.delete()
        log(
            this@RecordActivity,
            "拼接多个音频 === $mergerList"
        )
        return outPath
    }

    fun mixAudio(
            accompanyAudioWavPath: String,
            recordAudioPath: String,
            mixWavPath: String
    ) {
        // Deletes any earlier output, then mixes accompaniment and voice at 0.5 gain each into
        // mixWavPath.
        val file = File(mixWavPath)
        if (file.exists()) {
            file.delete()
        }

        AudioUtilHelper.mixAudio(
            accompanyAudioWavPath,
            recordAudioPath,
            mixWavPath, 0.5f, 0.5f
        )
    }

    fun back() {
        // Opens the same confirmation menu as the system back action.
        onBackPressed()
    }

    /**
     * 保存之前弹窗确认
     */
    override fun onBackPressed() {

        // super.onBackPressed() is never called, so back only pauses and opens the bottom menu;
        // isOnBackPressed blocks a second menu while one is open.
        if(isOnBackPressed){
            return
        }

        binding.bntAudioRecordStart.setSelected(false);
        pauseRecord()

        // This local binding shadows the activity's field; the anchor below uses this.binding
        // explicitly.
        val binding =
            DataBindingUtil.inflate<LayoutRecordActReRecordCancelBottomMenuBinding>(
                    LayoutInflater.from(this),
                    R.layout.layout_record_act_re_record_cancel_bottom_menu,
                null,
                false
            )

        val popupWindow = PopupWindowAlterHelper.popupBottomCenterMenu(this,
                this.binding.btnBack,
                binding.root, Runnable {
                    isOnBackPressed = false
                })

        // The popup's dismiss runnable clears this flag again.
        isOnBackPressed = popupWindow!=null

        binding.btnReRecord.setOnClickListener { v ->
            popupWindow.dismiss()
            initLyric()
            startReRecord()
        }

        // Leaving discards the take, releases the player and deletes the converted accompaniment
        // WAV.
        binding.btnFinishRecord.setOnClickListener { v ->
            popupWindow.dismiss()
            giveUpRecord()
            ToastAltertHelper.dismissToastDialog()

            MediaPlayHelper.release()
            finish()

            if(!TextUtils.isEmpty(accompanyWavPath) && File(accompanyWavPath).exists()){
                File(accompanyWavPath).delete()
            }
        }

        // Cancel resumes: the start button was set to false above, so record() toggles it back on.
        binding.btnCancel.setOnClickListener { v ->
            popupWindow.dismiss()
            record()
        }


    }

    /**
     * Last countdown step; its dismiss callback runs initRecord.
     */
    private fun toasCutdown01() {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(this), R.layout.layout_count_down,
            null, false
        ) as LayoutCountDownBinding
        binding.iv.setImageResource(R.mipmap.record_count_down_01)
        val dp150 =
                getResources().getDimension(R.dimen.dp_150).toInt()
        // Shows the 150 dp image for 1000 ms before the callback runs.
        ToastAltertHelper.toast(this, binding.root, 1000,
                { dialog -> initRecord() }, dp150, dp150)
    }

    /**
     * Middle countdown step, followed by toasCutdown01.
     */
    private fun toasCutdown02() {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(this), R.layout.layout_count_down,
            null, false
        ) as LayoutCountDownBinding
        binding.iv.setImageResource(R.mipmap.record_count_down_02)
        val dp150 =
                getResources().getDimension(R.dimen.dp_150).toInt()
        ToastAltertHelper.toast(this, binding.root, 1000,
                { dialog -> toasCutdown01() }, dp150, dp150)
    }

    /**
     * First step of the 03, 02, 01 chain, so initRecord runs about three seconds after record() or
     * startReRecord.
     */
    private fun toasCutdown03() {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(this), R.layout.layout_count_down,
            null, false
        ) as LayoutCountDownBinding
        binding.iv.setImageResource(R.mipmap.record_count_down_03)
        val dp150 =
                getResources().getDimension(R.dimen.dp_150).toInt()
        ToastAltertHelper.toast(this, binding.root, 1000,
                { dialog -> toasCutdown02() }, dp150, dp150)
    }





    override fun onStart() {
        super.onStart()
        // Returning false removes the handler after its first run, so isInited flips once, when
        // the queue first goes idle.
        Looper.myQueue().addIdleHandler(object : MessageQueue.IdleHandler {
            override fun queueIdle(): Boolean {
                isInited = true
                return false
            }
        })
    }

    private fun isNetworkEnable(context: Context): Boolean {
        return HttptUtil.isNetworkAvailable(context);
    }

    private fun downloadMusic(song: Song) {
        downloadMusic(song, null)
    }

    /**
     * Downloads song.playUrl to its accompaniment path while dimming controls and showing
     * progress. On success the UI thread restores the controls, calls initViewToRecord and then
     * finishCallback; on failure a dialog offers a retry with the same callback or closes the
     * screen.
     */
    private fun downloadMusic(song: Song, finishCallback: Runnable?) {
        val context = this

        // Without a network, a popup is queued whose retry calls downloadMusic again with the same
        // arguments.
        if(!isNetworkEnable(context)){
            showNoNetwork { downloadMusic(song, finishCallback) }
        }

        binding.ivMusicName.setSelected(false)
        binding.ivMusicName.imageAlpha = 125


        binding.bntAudioRecordComplete.visibility = View.GONE
        binding.bntAudioRecordStart.visibility = View.INVISIBLE


        binding.layoutDownloadProgress.visibility = View.VISIBLE
        binding.lottieExampleDownload.playAnimation()
        binding.tvRedordStatusBottom.setText("佩戴耳机录制效果会更好哦")


        val outPath = getAccompanyDownloadLocalFilePath(context, song)
        log(context,"download outPath = $outPath")
        DownloadHelper.download(context, song.playUrl, outPath, object : DownloadService.DownloadCallback {
            // Progress text, like every other view change in these callbacks, is updated through
            // runOnUiThread.
            override fun progressNotify(progress: Int) {
                runOnUiThread {
                    binding.tvDownloadProgress.setText(progress.toString() + "%")
                }
            }

            override fun finish(filePath: String) {
                log(
                    applicationContext,
                    RecitationExampleActivity::class.java.simpleName + " finish filePath = " + filePath
                )

                runOnUiThread {
                    binding.ivMusicName.setSelected(true)
                    binding.ivMusicName.imageAlpha = 255
                    initViewToRecord()
                    finishCallback?.run()
                }
            }

            override fun fail(msg: String) {
                log(
                    applicationContext,
                    RecitationExampleActivity::class.java.simpleName + " fail msg = " + msg
                )
                runOnUiThread {
                    showDoubleButtonDialog(context, "配乐下载失败，是否重试？",
                        View.OnClickListener { downloadMusic(song, finishCallback) },
                        View.OnClickListener { finish() })
                }
            }
        })
    }

    private fun initViewToRecord() {
        // Switches from download mode to recording mode: progress is hidden and the complete
        // button is shown with the recording icon, while the start button stays GONE.
        binding.bntAudioRecordStart.visibility = View.GONE
        binding.lottieExampleDownload.pauseAnimation()
        binding.layoutDownloadProgress.visibility = View.INVISIBLE
        binding.tvRedordStatusBottom.setText("完成")


        binding.bntAudioRecordComplete.visibility = View.VISIBLE
        binding.bntAudioRecordComplete.setImageResource(R.mipmap.ic_record_mic_ing)
    }

    private fun showNoNetwork(runnable: (() -> Unit)?) {

        // Before the first idle the popup is deferred to an idle handler; after it, the popup
        // opens at once.
        if(isInited){
            toShowNoNetwork(runnable)
            return;
        }

        Looper.myQueue().addIdleHandler(object : MessageQueue.IdleHandler {
            var times =0

            override fun queueIdle(): Boolean {
                if(times>0){
                    return false;
                }
                toShowNoNetwork(runnable)
                return false
            }
        })
    }

    private fun toShowNoNetwork(runnable: (() -> Unit)?) {
        // Anchored to the background-music label. Back closes the screen; on dismissal the network
        // is checked again, and either the popup reopens or the retry runs.
        val tvBgMusicName: View = binding.tvBgMusicName
        val callback: DismissCallback = object : DismissCallback {
            override fun onBack(v: View?) {
                finish()
            }

            override fun onDismiss(v: View?) {
                if(!isNetworkEnable(this@RecordActivity)){
                    showNoNetwork(runnable)
                }else{
                    runnable?.invoke()
                }
            }

        }
        popupNoNetwork(this, tvBgMusicName, callback, song?.songName)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the loading UI, the EventBus subscription, the recorder and the headset
        // receiver, pairing the registrations made in onCreate.
        dismissLoading()
        EventBus.getDefault().unregister(this)
        AudioUtilHelper.pause()
        AudioUtilHelper.giveUpRecord()
        log(
            this@RecordActivity,
            "---RecordActivity  onDestroy---"
        )
        unregisterReceiver(headsetReceiver)
    }

    override fun onNavigationState(isShowing: Boolean, bottom: Int) {
        // Gives cl_layout bottom padding equal to the value the navigation bar reports.
        findViewById<ConstraintLayout>(R.id.cl_layout).setPadding(
            0,
            0, 0, bottom
        );
    }
}
