/*
 * A screen that mixes an accompaniment WAV with a recorded voice WAV, plays the mix with synced
 * lyrics, and lets the user change the weight of each source before remixing. Route extras fill
 * the path and song fields, and init validates the song before anything else runs. play() either
 * starts a fresh mix when isDirty is set or toggles playback of the existing mix. produceWorks
 * converts the mix and the recording to MP3 one after the other. uploadAudio then uploads both
 * files and polls until both upload codes arrive, and uploadWorks submits the two codes to create
 * the work before moving to the completion preview.
 */
package com.quatatec.hulumusic.ui.recitation.activity

import android.app.Dialog
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.SeekBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import com.alibaba.android.arouter.launcher.ARouter
import com.audio.util.AudioUtilHelper
import com.calranix.mymp3convert.Mp3ConvertUtil
import com.calranix.mymp3convert.Mp3ConvertUtilHelper
import com.quavevex.bean.events.UploadAudioEvent
import com.quavevex.bean.song.Song
import com.quavevex.bean.statistics.HLAggregationStatistics
import com.wenhaiz.lyricview.bean.Lyric
import com.wenhaiz.lyricview.utils.LyricUtil
import com.quatatec.hulumusic.R
import com.quatatec.hulumusic.api.APIHelper
import com.quatatec.hulumusic.api.APIListData
import com.quatatec.hulumusic.api.APIResult
import com.quatatec.hulumusic.api.APIService
import com.quatatec.hulumusic.databinding.ActivityMixAudioBinding
import com.quatatec.hulumusic.ui.home.view.CircularProgressView
import com.quatatec.hulumusic.ui.recitation.helper.UploadManager
import com.quatatec.hulumusic.ui.recitation.utils.DialogAlterHelper
import com.quatatec.hulumusic.ui.recitation.utils.MediaPlayHelper
import com.quatatec.hulumusic.ui.recitation.view.PieChartView
import com.quatatec.hulumusic.user.HuLuUser
import com.quatatec.hulumusic.utils.Apputils
import com.quatatec.hulumusic.utils.NavigationStateHelper
import com.quatatec.hulumusic.utils.ToastHelper

import java.io.File
import java.util.concurrent.TimeoutException

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MixAudioActivity : StatusBarTransparentBaseActivity(),
    NavigationStateHelper.OnNavigationStateListener {
    /**
     * A no-op adapter, so each anonymous seek bar listener below overrides only the callbacks it
     * needs.
     */
    open class SimpleSeekBarChangeListener : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {}
        override fun onStartTrackingTouch(seekBar: SeekBar?) {}
        override fun onStopTrackingTouch(seekBar: SeekBar?) {}
    }


    @JvmField
    var origin: String? = null

    @JvmField
    var song: Song? = null

    @JvmField
    var songBackground: Song? = null

    /**
     * Source WAV files that mixAudio reads; both must exist on disk, or mixing is skipped and
     * showNoReady is shown.
     */
    @JvmField
    var accompanyAudioWavPath = ""

    @JvmField
    var recordAudioPath = ""

    /**
     * Rebuilt by each mixAudio run as recordAudioPath plus ".mix.wav", so an injected value is
     * replaced on the first mix.
     */
    @JvmField
    var mixWavPath = ""
    /**
     * Set in onCreate before any other binding access; the layout calls back into this activity
     * through binding.activity.
     */
    lateinit var binding: ActivityMixAudioBinding

    /**
     * 当前播放进度
     */
    var currentDuration = 0

    /**
     * 总时长
     */
    var totalDuration = 0

    /**
     * Loading dialog shared by onCreate, play and the player callbacks; it is shown again in
     * onPrepared and closed by the first position update, by completion or by a failed initPlay.
     */
    var initLoadingDialog: Dialog? = null

    /**
     * 录制音乐mp3的地址
     */
    var recordMp3AudioPath = ""

    /**
     * 合成音乐mp3的地址
     */
    var mp3MixOutPath = ""

    /**
     * 伴奏音频占比
     */
    var mixWeightAccompany = 0.5f

    /**
     * 人声音频占比
     */
    var mixWeightSpeak = 0.5f

    /**
     * 是否要合成新的路径
     */
    var isDirty = true

    /**
     * 合成上传码
     */
    var recordMixCode = ""

    /**
     * 录制上传码
     */
    var recordCode = ""

    /**
     * 我的作品Code
     */
    var myWorksCode = ""

    /**
     * Set only after init has checked every required song field; onCreate stops early while it is
     * false, so nothing plays for incomplete data.
     */
    private var isDataReady = false

    /**
     * Route extra keys; they must match the strings that the injector and other screens use for
     * the same values.
     */
    companion object {
        @JvmStatic
        val SONG = "song"

        @JvmStatic
        val SONG_BACKGROUND = "songBackground"

        /**
         * 伴奏音频的[wav]路径
         */
        @JvmStatic
        val ACCOMPANY_AUDIO_WAV_PATH = "accompanyAudioWavPath"

        /**
         * 录音音频的[wav]路径
         */
        @JvmStatic
        val RECORD_AUDIO_PATH = "recordAudioPath"

        /**
         * 合成音频的[wav]路径
         */
        val MIX_WAV_PATH = "mixWavPath"


        @JvmStatic
        val ORIGIN = "origin"
    }

    /**
     * Order matters: the binding must exist before the seek bars are logged, and inject() must run
     * before init(song), because song and the paths are only filled in by the injection.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //根据是否有虚拟按键设置底部间距
        NavigationStateHelper.isNavigationBarExist(this, this)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_mix_audio)
        binding.activity = this
        ARouter.getInstance().inject(this)
        Apputils.log(
            this,
            "accompanyAudioWavPath = $accompanyAudioWavPath  \n recordAudioPath = $recordAudioPath "
        )
        Apputils.log(
            this,
            " binding.seekBarVolumeAccompany=" + binding.seekBarVolumeAccompany.progress + " --- binding.seekBarVolumeSpeaker=" + binding.seekBarVolumeSpeaker.progress
        )
        // On any validation failure, init shows a dialog that finishes the activity, and onCreate
        // returns without mixing.
        init(song)
        if (!isDataReady) return
        initLoadingDialog = DialogAlterHelper.showLoading(this)
        Apputils.log(
            this,
            "oncreate mixWavPath = $mixWavPath"
        )
        // isDirty starts true, so this first call mixes the audio instead of toggling playback;
        // the dialog shown just above is reused, because play only creates one when none is
        // showing.
        play()
    }

    override fun onResume() {
        super.onResume()
        HLAggregationStatistics.sendCustomEvent(
            this,
            "audition_view_page",
            R.string.audition_view_page,
            null
        )
    }

    /**
     * Checks the song, playUrl, exampleUrl and slyrics in that order and stops at the first one
     * that is missing. Each failure shows its own message, and confirming it finishes the
     * activity.
     */
    private fun init(song: Song?) {
        if (song == null) {
            Apputils.log(this, "数据不存在")
            DialogAlterHelper.showSingleButtonDialog(this, "数据不存在") {
                finish()
            }
            return
        }
        if (TextUtils.isEmpty(song.playUrl)) {
            Apputils.log(this, "背景数据不完整")
            DialogAlterHelper.showSingleButtonDialog(this, "背景数据不完整") {
                finish()
            }
            return
        }
        if (TextUtils.isEmpty(song.exampleUrl)) {
            Apputils.log(this, "范读数据不完整")
            DialogAlterHelper.showSingleButtonDialog(this, "范读数据不完整") {
                finish()
            }
            return
        }
        if (TextUtils.isEmpty(song.slyrics)) {
            Apputils.log(this, "歌词数据不完整")
            DialogAlterHelper.showSingleButtonDialog(this, "歌词数据不完整") {
                finish()
            }
            return
        }
        // initLyric dereferences song with !!, which is only reached here after the null check
        // above.
        isDataReady = true
        initLyric()
        initView()
    }

    private fun initView() {
        val defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
        // 忽略 FinalizerWatchdogDaemon 的超时异常，其余交给默认处理器
        Thread.setDefaultUncaughtExceptionHandler { t, e ->
            if (t.name == "FinalizerWatchdogDaemon" && e is TimeoutException) {
            } else {
                defaultHandler.uncaughtException(t, e)
            }
        }
        // Only user drags seek the player; progress set by updatePosition has fromUser false and
        // does not seek back.
        binding.seekBarPlayProgress.setOnSeekBarChangeListener(object : SimpleSeekBarChangeListener() {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    // The lyric is parsed again before seeking, which resets the lyric view so
                    // that the next updateTime starts from the new position.
                    initLyric()
                    MediaPlayHelper.seekTo(progress)
                }
            }
        })
        binding.seekBarVolumeAccompany.setOnSeekBarChangeListener(object :
            SimpleSeekBarChangeListener() {
            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                pausePlay()
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                // The slider progress becomes a weight by dividing by 100; for example, progress
                // 80 gives mixWeightAccompany 0.8f.
                seekBar?.let { mixWeightAccompany = it.progress.toFloat().div(100) }
                // This only marks the mix as stale; the remix runs the next time play() is called.
                isDirty = true
                HLAggregationStatistics.sendCustomEvent(
                    this@MixAudioActivity,
                    "audition_adjust_click",
                    R.string.audition_adjust_click,
                    JSONObject().put("source", "0")
                )
            }
        })
        binding.seekBarVolumeSpeaker.setOnSeekBarChangeListener(object :
            SimpleSeekBarChangeListener() {
            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                pausePlay()
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                seekBar?.let { mixWeightSpeak = it.progress.toFloat().div(100) }
                isDirty = true
                HLAggregationStatistics.sendCustomEvent(
                    this@MixAudioActivity,
                    "audition_adjust_click",
                    R.string.audition_adjust_click,
                    JSONObject().put("source", "1")
                )
                Apputils.log(
                    applicationContext,
                    "binding.seekBarVolumeSpeaker --- " + binding.seekBarVolumeSpeaker.progress + "  " + mixWeightSpeak
                )
            }
        })
    }

    /**
     * Acts only while the play button is selected. In the non-dirty branch play() then pauses; if
     * isDirty is already set from an earlier slider change, it starts a new mix instead.
     */
    private fun pausePlay() {
        if (binding.btnLayoutPlayPlay.isSelected) {
            play()
        }
    }

    /**
     * Parses the whole lyric text again on every call, so it can also serve as a reset for the
     * lyric view after a seek, prepare or completion.
     */
    private fun initLyric() {
        val lyric: Lyric =
            LyricUtil.parseLyric(song!!.slyrics.replace("\\r\\n", "\n"), "utf-8")
        binding.customLyricView.setLyric(lyric)
    }

    fun back() {
        onBackPressed()
    }

    /**
     * The player is only released and the files deleted after the user confirms; cancelling the
     * dialog keeps the screen and its state as they are.
     */
    override fun onBackPressed() {
        DialogAlterHelper.showDoubleButtonDialog(this, "确定退出试听预览？", {
            MediaPlayHelper.release()
            // The local WAV and MP3 files are deleted before navigating back, so this screen
            // cannot be reopened with these paths afterwards.
            removeLocalFile()
            ARouter.getInstance()
                .build("/recitation/example/")
                .withSerializable("song", song)
                .withBoolean("isAutoToRecord", false)
                .withString(ORIGIN, origin)
                .navigation(this)
            finish()
        }, null)
    }

    /**
     * Removes all five working files whose paths are currently set. Missing files are skipped, and
     * so is the empty default of any path not yet assigned.
     */
    private fun removeLocalFile() {
        val mp3_record = File(recordMp3AudioPath)
        if (mp3_record.exists()) {
            mp3_record.delete()
        }
        val mp3_mix = File(mp3MixOutPath)
        if (mp3_mix.exists()) {
            mp3_mix.delete()
        }
        val accompany = File(accompanyAudioWavPath)
        if (accompany.exists()) {
            accompany.delete()
        }
        val record = File(recordAudioPath)
        if (record.exists()) {
            record.delete()
        }
        val mix = File(mixWavPath)
        if (mix.exists()) {
            mix.delete()
        }
    }

    /**
     * When isDirty is set, this starts a new mix in the background and clears the button and the
     * flag at once; onPrepared later calls play() again, which then takes the toggle branch.
     * Otherwise it pauses or resumes, and the button's selected state tracks whether audio is
     * playing.
     */
    fun play() {
        if (isDirty) {
            // A loading dialog is created only when none exists or the current one is hidden, so
            // repeated calls do not stack dialogs.
            if (initLoadingDialog?.isShowing == false || initLoadingDialog == null) {
                initLoadingDialog = DialogAlterHelper.showLoading(this)
                initLoadingDialog?.show()
            }
            mixAudio()
            // isDirty is cleared right away, before the background mix finishes, so a second tap
            // meanwhile goes to the toggle branch.
            binding.btnLayoutPlayPlay.isSelected = false
            isDirty = false
        } else {
            if (MediaPlayHelper.isPlaying()) {
                MediaPlayHelper.pause()
                binding.btnLayoutPlayPlay.isSelected = false
            } else {
                MediaPlayHelper.play()
                binding.btnLayoutPlayPlay.isSelected = true
                ToastHelper.dismissLoading()
            }
        }
    }


    /**
     * 在后台线程检查音频文件并播放合成音频
     */
    fun mixAudio() {
        // Runs on a new thread because mixing is file work. initPlay and showNoReady are called
        // from that thread once it ends.
        Thread {
            val start = System.currentTimeMillis()
            Apputils.log(this, "---MixAudioActivity---toMix---mix---start---")
            // The output is always placed next to the recording under a fixed suffix; for example,
            // /x/rec.wav mixes into /x/rec.wav.mix.wav.
            mixWavPath = recordAudioPath + ".mix.wav"
            val file = File(mixWavPath)
            // Any earlier mix at that path is deleted first, so initPlay cannot succeed on a stale
            // file if the new mix does not write one.
            if (file.exists()){
                file.delete()
            }
            if (File(accompanyAudioWavPath).exists() && File(recordAudioPath).exists()) {
                // The current weights are read at this point, so slider changes made after the
                // thread starts do not affect this mix.
                AudioUtilHelper.mixAudio(accompanyAudioWavPath, recordAudioPath, mixWavPath, mixWeightAccompany, mixWeightSpeak)
                Apputils.log(
                    this,
                    "---MixAudioActivity---toMix---mix---stop---" + (System.currentTimeMillis() - start) / 1000f
                )
                // initPlay checks again that the output file exists, and ends the screen if mixing
                // produced nothing.
                initPlay(mixWavPath)
            } else {
                Apputils.log(
                    this,
                    "---File(accompanyAudioWavPath).exists()---" + File(accompanyAudioWavPath).exists() + "   accompanyAudioWavPath = $accompanyAudioWavPath  "
                )
                Apputils.log(
                    this,
                    "---File(recordAudioPath).exists()---" + File(recordAudioPath).exists() + "   recordAudioPath = $recordAudioPath  "
                )
                // The loading dialog is not dismissed on this path.
                showNoReady()
            }
        }.start()
    }

    /**
     * The dialog is posted to the UI thread because mixAudio calls this from its worker thread.
     */
    fun showNoReady() {
        runOnUiThread {
            DialogAlterHelper.showSingleButtonDialog(
                this,
                "设备尚未准备好，请调一下音量再试",
                null
            )
        }
    }

    /**
     * 生成作品
     */
    fun produceWorks() {
        // The button stays disabled until a cancel, an error or a finished upload flow enables it
        // again.
        binding.btnProduceWorks.isEnabled = false
        binding.btnProduceWorks.alpha = 0.5f
        HLAggregationStatistics.trackClickEvent(
            this,
            "audition_synthesis_click",
            R.string.audition_synthesis_click,
            null
        )
        // The MP3 outputs are derived from the WAV paths, such as rec.wav.mix.wav.convert.mp3 and
        // rec.wav.convert.mp3; removeLocalFile and deleteLocalFile later use these same fields.
        mp3MixOutPath = mixWavPath + ".convert.mp3"
        recordMp3AudioPath = recordAudioPath + ".convert.mp3"
        val width = (DialogAlterHelper.getScrenSize(this).x * 0.7).toInt()
        val view = LayoutInflater.from(this).inflate(R.layout.layout_dialog_pie_chart, null)
        val pcView: PieChartView = view.findViewById(R.id.v_pie_chart)
        val tvMsg: TextView = view.findViewById(R.id.tv_msg)
        val tvCancel: View = view.findViewById(com.quavevex.db.R.id.btn_confirm)
        val dialog = DialogAlterHelper.showCustomViewDialog(this, view, width)
        // Shared by the cancel button, the conversion callbacks and the worker thread; once it is
        // set, progress updates stop and the upload step is skipped.
        var isCancel = false
        tvCancel.setOnClickListener {
            HLAggregationStatistics.trackClickEvent(
                this,
                "audition_synthesis_cancel_click",
                R.string.audition_synthesis_cancel_click,
                null
            )
            isCancel = true
            dialog.dismiss()
            binding.btnProduceWorks.isEnabled = true
            binding.btnProduceWorks.alpha = 1f
        }
        // Both conversions run in sequence on one thread, so that the progress for both fits on a
        // single 0 to 200 scale.
        Thread {
            Mp3ConvertUtilHelper.convertmp3(
                mixWavPath,
                mp3MixOutPath,
                object : Mp3ConvertUtil.ConvertListener {
                    override fun notifyConvertProgress(progress: Int) {
                        runOnUiThread {
                            // The first conversion fills the first half; for example, a progress
                            // of 100 shows 50% and sweeps 180 degrees.
                            if (!isCancel) tvMsg.text = "作品已合成${progress * 100 / 200}%"
                            if (!isCancel) pcView.sweepAngle = (progress / 200f * 360).toInt()
                        }
                    }

                    override fun convertError(errorMsg: String?) {
                        // Setting isCancel here makes the check after this call skip the second
                        // conversion.
                        isCancel = true
                        runOnUiThread {
                            Apputils.log(
                                applicationContext,
                                "record convertError errorMsg=$errorMsg"
                            )
                            dialog.dismiss()
                            binding.btnProduceWorks.isEnabled = true
                            binding.btnProduceWorks.alpha = 1f
                            DialogAlterHelper.showSingleButtonDialog(
                                this@MixAudioActivity,
                                "出错了 \n $errorMsg",
                                null
                            )
                        }
                    }

                    override fun convertFinish() {
                    }

                })
            // Reached after the first conversion call returns; the second conversion runs only if
            // nothing has cancelled by then.
            if (isCancel) return@Thread
            Mp3ConvertUtilHelper.convertmp3(
                recordAudioPath,
                recordMp3AudioPath,
                object : Mp3ConvertUtil.ConvertListener {
                    override fun notifyConvertProgress(progress: Int) {
                        Apputils.log(applicationContext, "11mix notifyConvertProgress $progress")
                        runOnUiThread {
                            if (!isCancel)
                                // The second conversion fills the second half; for example, a
                                // progress of 50 maps to 150 of 200, which shows 75% and sweeps
                                // 270 degrees.
                                tvMsg.text = "作品已合成${(progress + 100) * 100 / 200}%"
                            if (!isCancel) pcView.sweepAngle =
                                ((progress + 100) / 200f * 360).toInt()
                        }
                    }

                    override fun convertError(errorMsg: String?) {
                        runOnUiThread {
                            HLAggregationStatistics.sendCustomEvent(
                                applicationContext,
                                "audition_synthesis_custom",
                                R.string.audition_synthesis_custom,
                                JSONObject().put("status", "0")
                            )
                            Apputils.log(
                                applicationContext,
                                "record convertError errorMsg=$errorMsg"
                            )
                            dialog.dismiss()
                            binding.btnProduceWorks.isEnabled = true
                            binding.btnProduceWorks.alpha = 1f
                            DialogAlterHelper.showSingleButtonDialog(
                                this@MixAudioActivity,
                                "出错了  \n $errorMsg",
                                null
                            )
                        }
                    }

                    // The success event is sent even when the user has cancelled; the cancel flag
                    // only decides whether the upload follows.
                    override fun convertFinish() {
                        runOnUiThread {
                            HLAggregationStatistics.sendCustomEvent(
                                applicationContext,
                                "audition_synthesis_custom",
                                R.string.audition_synthesis_custom,
                                JSONObject().put("status", "1")
                            )
                            dialog.dismiss()
                            if (isCancel) {
                                binding.btnProduceWorks.isEnabled = true
                                binding.btnProduceWorks.alpha = 1f
                            } else {
                                uploadAudio()
                            }
                        }
                    }

                })
        }.start()
    }

    /**
     * 上传音频
     */
    fun uploadAudio() {
        Apputils.log(this@MixAudioActivity, "---uploadAudio---")
        // Both codes are cleared first, so the poll below waits for codes from this upload and not
        // from an earlier run.
        recordMixCode = ""
        recordCode = ""
        val width = (DialogAlterHelper.getScrenSize(this@MixAudioActivity).x * 0.7).toInt()
        val view = LayoutInflater.from(this@MixAudioActivity)
            .inflate(R.layout.layout_dialog_up_load_audio, null)
        val crv: CircularProgressView = view.findViewById(R.id.crv)
        val tvMsg: TextView = view.findViewById(R.id.tv_msg)
        val tvCancel: View = view.findViewById(com.quavevex.db.R.id.btn_confirm)
        val d = DialogAlterHelper.showCustomViewDialog(this@MixAudioActivity, view, width)
        // Declared before the uploads so that their error callbacks can stop polling; it stays
        // null until it is assigned further down.
        var h: Handler? = null
        var isCancel = false
        tvCancel.setOnClickListener {
            HLAggregationStatistics.trackClickEvent(
                this@MixAudioActivity,
                "audition_upload_cancel_click",
                R.string.audition_upload_cancel_click,
                null
            )
            isCancel = true
            d.dismiss()
            binding.btnProduceWorks.isEnabled = true
            binding.btnProduceWorks.alpha = 1f
        }
        // Uploads the mixed MP3; its code becomes recordMixCode, which is checked together with
        // recordCode by the poll below.
        UploadManager.uploadAudio(
            File(mp3MixOutPath),
            this@MixAudioActivity,
            object : UploadManager.UploadCallback {
                override fun onUploadSuccess(event: UploadAudioEvent) {
                    recordMixCode = event.fileData!!.code
                    Apputils.log(
                        this@MixAudioActivity,
                        "000onUploadSuccess event.msg = ${event.msg}  event.fileData.code = $recordMixCode"
                    )
                    runOnUiThread {
                        // A finished mix upload moves the ring to at least 50, so a value the poll
                        // has already passed is never lowered.
                        if (crv.progress < 50) crv.progress = 50
                    }
                }

                override fun onUploadError(msg: String) {
                    // Both uploads share one dialog. Any error stops polling; only the first error
                    // while it is showing reports a failure, and later errors return early.
                    h?.removeCallbacksAndMessages(null)
                    if (!d.isShowing) return
                    d.dismiss()
                    DialogAlterHelper.showSingleButtonDialog(
                        this@MixAudioActivity,
                        "上传失败可能文件太大或者网络不好",
                        {
                            binding.btnProduceWorks.isEnabled = true
                            binding.btnProduceWorks.alpha = 1f
                        }
                    )

                    Apputils.log(this@MixAudioActivity, "onUploadError event.msg =$msg")
                }

            })
        Apputils.log(
            this@MixAudioActivity,
            "111onUploadSuccess event.msg = event.fileData.code = $recordMixCode"
        )
        // Uploads the recording MP3 alongside the mix; an error is handled in the same way as the
        // mix upload error above.
        UploadManager.uploadAudio(
            File(recordMp3AudioPath),
            this@MixAudioActivity,
            object : UploadManager.UploadCallback {
                override fun onUploadSuccess(event: UploadAudioEvent) {
                    Apputils.log(
                        this@MixAudioActivity,
                        "222onUploadSuccess event.msg = ${event.msg}  event.fileData.code = ${event.fileData!!.code}"
                    )
                    recordCode = event.fileData!!.code
                    Apputils.log(
                        this@MixAudioActivity,
                        " recordCode= $recordCode    recordMixCode = $recordMixCode"
                    )
                }

                override fun onUploadError(msg: String) {
                    h?.removeCallbacksAndMessages(null)
                    if (!d.isShowing) return
                    d.dismiss()
                    DialogAlterHelper.showSingleButtonDialog(
                        this@MixAudioActivity,
                        "上传失败可能文件太大或者网络不好",
                        {
                            binding.btnProduceWorks.isEnabled = true
                            binding.btnProduceWorks.alpha = 1f
                        }
                    )
                    Apputils.log(this@MixAudioActivity, "onUploadError event.msg =$msg")
                }

            })
        // 轮询上传结果并推进进度，两个上传码都拿到后提交作品
        h = object : Handler(Looper.getMainLooper()) {
            // Runs every 100 ms on the main looper until both codes are set or an error callback
            // removes the pending messages.
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                // Cancel only hides the dialog. Polling goes on, and when both codes arrive the
                // isCancel check below skips uploadWorks.
                if (isCancel) {
                    d.dismiss()
                }
                tvMsg.text = "作品已上传" + crv.progress + "%"
                if (!TextUtils.isEmpty(recordCode) && !TextUtils.isEmpty(recordMixCode)) {
                    d.dismiss()
                    if (!isCancel) uploadWorks()
                } else {
                    // The fake progress adds 2 per tick and stops at 90; for example, starting
                    // from 50 it reaches 90 after 20 ticks, about 2 seconds.
                    var target = crv.progress + 2
                    if (target >= 90) {
                        target = 90
                    }
                    crv.progress = target
                    sendEmptyMessageDelayed(0, 100)
                }
            }
        }
        // The first message is sent only after h is assigned, so the handler already exists when
        // it runs.
        h.sendEmptyMessage(0)
    }

    /**
     * 生成作品
     */
    fun uploadWorks() {
        // Submits the two upload codes, the mixed MP3 file size in bytes (as a string), the song
        // fields and totalDuration in milliseconds (as a string) to create the work.
        val recordMp = File(mp3MixOutPath)
        val recordmp3 = recordMp.length().toString()
        val ut = HuLuUser.getCurrentUser().value?.token
        // A chosen background song takes priority; if there is none, the song's own default
        // background code is sent.
        var boyCode = song?.defaultBgCode
        if (songBackground != null) {
            boyCode = songBackground!!.code
        }
        APIService.getRecitation().comfrirmMyRecitation(
            boyCode,
            recordmp3,
            recordCode,
            recordMixCode,
            ut,
            song?.songName,
            "$totalDuration",
            song?.code,
            emptyList<String>(),
            song?.code
        ).enqueue(object : Callback<APIResult<APIListData<String>>> {
            override fun onResponse(
                call: Call<APIResult<APIListData<String>>>,
                response: Response<APIResult<APIListData<String>>>
            ) {
                Apputils.log(
                    this@MixAudioActivity,
                    "comfrirmMyRecitation  response.raw().toString() = ${response.raw()}"
                )

                // A failed check enables the produce button again through the dialog callback, and
                // returns before any code is read.
                if (!APIHelper.checkListResponse(response)) {

                    DialogAlterHelper.showSingleButtonDialog(
                        this@MixAudioActivity,
                        "信息汇总失败，请检查网络后重试",
                        {
                            binding.btnProduceWorks.isEnabled = true
                            binding.btnProduceWorks.alpha = 1f
                        }
                    )

                    return
                }
                // Only the first entry is used, as the works code; an empty or missing list leaves
                // myWorksCode as it was.
                response.body()?.data?.pagelist?.apply {
                    if (isNotEmpty()) {
                        myWorksCode = this[0]
                    }
                }
                Apputils.log(
                    this@MixAudioActivity,
                    "comfrirmMyRecitation  response.body()?.data = ${response.body()?.data?.pagelist} myWorksCode =  $myWorksCode   ut = ${HuLuUser.getCurrentUser().value?.token}"
                )
                ToastHelper.dismissLoading()
                showUploadAudioComplete()
            }

            override fun onFailure(call: Call<APIResult<APIListData<String>>>, t: Throwable) {
                Apputils.log(
                    this@MixAudioActivity,
                    "comfrirmMyRecitation  getRecitationItemCertificateStatus 失败"
                )

                ToastHelper.dismissLoading()
                DialogAlterHelper.showSingleButtonDialog(
                    this@MixAudioActivity,
                    "信息汇总失败，请检查网络后重试",
                    {
                        binding.btnProduceWorks.isEnabled = true
                        binding.btnProduceWorks.alpha = 1f
                    }
                )
            }

        })
    }


    /**
     * 上传完成弹窗
     */
    fun showUploadAudioComplete() {
        // Confirming this dialog is the only path from here to the preview screen.
        val width = (DialogAlterHelper.getScrenSize(this).x * 0.7).toInt()
        val view =
            LayoutInflater.from(this).inflate(R.layout.layout_dialog_up_load_audio_complete, null)
        val tvCancel: View = view.findViewById(com.quavevex.db.R.id.btn_confirm)
        val dialog = DialogAlterHelper.showCustomViewDialog(this, view, width)
        tvCancel.setOnClickListener {
            dialog.dismiss()
            toMixAudioCompletePreview()
        }
    }

    private fun toMixAudioCompletePreview() {
        MediaPlayHelper.release()
        // Playback is released before leaving, and every path and code is passed on so the preview
        // can play the mix and clean up the files. ORIGIN is sent as the fixed value "0", not this
        // screen's own origin.
        ARouter.getInstance()
            .build("/recitation/mixCompletePreview/")
            .withSerializable(MixAudioCompletePreviewActivity.SONG, song!!)
            .withSerializable(MixAudioCompletePreviewActivity.SONG_BACKGROUND, songBackground)
            .withString(MixAudioCompletePreviewActivity.RECORD_MIX_CODE, recordMixCode)
            .withString(MixAudioCompletePreviewActivity.RECORD_CODE, recordCode)
            .withInt(MixAudioCompletePreviewActivity.TOTAL_DURATION, totalDuration)
            .withInt(MixAudioCompletePreviewActivity.CURRENT_DURATION, currentDuration)
            .withString(
                MixAudioCompletePreviewActivity.ACCOMPANY_AUDIO_WAV_PATH,
                accompanyAudioWavPath
            )
            .withString(MixAudioCompletePreviewActivity.RECOR_DAUDIO_PATH, recordAudioPath)
            .withString(
                MixAudioCompletePreviewActivity.RECORD_MP3_AUDIO_PATH,
                recordMp3AudioPath
            )
            .withString(MixAudioCompletePreviewActivity.MIX_WAV_PATH, mixWavPath)
            .withString(MixAudioCompletePreviewActivity.MP3_MIX_OUT_PATH, mp3MixOutPath)
            .withString(MixAudioCompletePreviewActivity.ORIGIN, "0")
            .withString(MixAudioCompletePreviewActivity.MY_WORKS_CODE, myWorksCode)
            .navigation(this)

        // The activity ends after navigating, so returning from the preview does not come back to
        // this screen.
        finish()
    }

    /**
     * Sets up the player for the mixed file and connects its callbacks to the seek bar, the time
     * labels and the lyric view.
     */
    private fun initPlay(audioPath: String) {
        // Called from the mix thread. A missing or empty path shows a dialog that finishes the
        // activity when it is confirmed.
        if (TextUtils.isEmpty(audioPath) || !File(audioPath).exists()) {
            initLoadingDialog?.apply {
                if (this.isShowing) {
                    this.dismiss()
                }
            }
            runOnUiThread {
                DialogAlterHelper.showSingleButtonDialog(
                    this,
                    "初始化失败，音频路径不能为空",
                    {
                        finish()
                    }
                )
            }
            return
        }
        MediaPlayHelper.init(audioPath, object : MediaPlayHelper.PlayCallback {
            override fun onPrepared(mp: MediaPlayer) {

                initLoadingDialog?.show()
                Apputils.log(
                    applicationContext,
                    "MixAudioActivity --- onPrepared "
                )
                // After a remix the button is not selected, so playback resumes from where the
                // seek bar was and play() starts it through its toggle branch.
                if (!binding.btnLayoutPlayPlay.isSelected) {
                    MediaPlayHelper.seekTo(binding.seekBarPlayProgress.progress)
                    play()
                }
                initLyric()
            }

            override fun notifyDuration(duration: Int) {

                // The seek bar's maximum is set to the duration in milliseconds, so its progress
                // values can be passed straight to seekTo.
                totalDuration = duration
                binding.seekBarPlayProgress.max = duration
                updatePlayDuration(totalDuration, currentDuration)
            }

            override fun updatePosition(currentPosition: Int) {

                initLoadingDialog?.apply {
                    if (this.isShowing) {
                        this.dismiss()
                    }
                }
                currentDuration = currentPosition
                // Only the value shown is clamped to the total; the seek bar and the lyric view
                // still get the raw position.
                if (currentDuration > totalDuration) {
                    currentDuration = totalDuration
                }
                updatePlayDuration(totalDuration, currentDuration)
                binding.seekBarPlayProgress.progress = currentPosition
                binding.customLyricView.updateTime(currentPosition.toLong())
            }

            // The lyric is reset and the button cleared, so the next play() starts again from the
            // toggle branch.
            override fun onCompletion(mp: MediaPlayer) {

                initLoadingDialog?.apply {
                    if (this.isShowing) {
                        this.dismiss()
                    }
                }
                Apputils.log(
                    applicationContext,
                    "MixAudioActivity --- onCompletion "
                )
                currentDuration = totalDuration
                updatePlayDuration(totalDuration, totalDuration)
                initLyric()
                binding.btnLayoutPlayPlay.isSelected = false
            }

            override fun onError(msg: String?) {

                ToastHelper.createToastToTxt(
                    this@MixAudioActivity,
                    "还未准备就绪，稍候重试"
                )
                Apputils.log(applicationContext, "MixAudioActivity --- onError $msg")
            }

        })
    }

    /**
     * 更新播放时长
     *
     * @param totalDuration   总共长
     * @param currentDuration 当前长
     */
    fun updatePlayDuration(totalDuration: Int, currentDuration: Int) {
        // The total is divided as an integer before rounding, but the current position is divided
        // as a float. For example, 125600 ms gives a total of 125 s, shown as "02:05", while a
        // current position of 125600 rounds to 126 s; that is why the label shows the total once
        // current reaches it.
        val totalSeconds: Int = Math.round(totalDuration.div(1000).toFloat())
        val formatTotal = String.format("%02d:%02d", totalSeconds / 60, totalSeconds % 60)
        val currentSeconds: Int = Math.round(currentDuration.toFloat().div(1000))
        val formatCurrent = String.format("%02d:%02d", currentSeconds / 60, currentSeconds % 60)
        binding.tvCurrentDuration.text =
            if (currentDuration >= totalDuration) {
                formatTotal
            } else {
                formatCurrent
            }
        binding.tvTotalDuration.text = formatTotal
    }

    /**
     * 删除本地文件
     */
    fun deleteLocalFile(isAll: Boolean) {
        // Deletes the two source WAVs, the recording MP3 and the mix WAV; missing files are
        // skipped.
        val accompanyFile = File(accompanyAudioWavPath)
        if (accompanyFile.exists()) {
            accompanyFile.delete()
        }
        val recordFile = File(recordAudioPath)
        if (recordFile.exists()) {
            recordFile.delete()
        }
        val recordMp3AudioPathFile = File(recordMp3AudioPath)
        if (recordMp3AudioPathFile.exists()) {
            recordMp3AudioPathFile.delete()
        }
        val recordMixPathFile = File(mixWavPath)
        if (recordMixPathFile.exists()) {
            recordMixPathFile.delete()
        }
        // The mixed MP3 is deleted only when isAll is true, so a false call keeps the file that
        // was uploaded.
        if (isAll) {
            val mp3PathFile = File(mp3MixOutPath)
            if (mp3PathFile.exists()) {
                mp3PathFile.delete()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        HLAggregationStatistics.trackClickEvent(
            this,
            "audition_close_click",
            R.string.audition_close_click,
            null
        )
        binding.btnLayoutPlayPlay.isSelected = !binding.btnLayoutPlayPlay.isSelected
    }

    /**
     * Only the top padding changes, to the status bar height; the other sides keep their current
     * values.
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
     * The bottom bar's padding is set to the reported bottom inset whether or not the navigation
     * bar is showing; its other padding is reset to zero.
     */
    override fun onNavigationState(isShowing: Boolean, bottom: Int) {
        findViewById<FrameLayout>(R.id.fl_bottom).setPadding(
            0,
            0,
            0,
            bottom
        )
    }
}
