/*
 * Shows a finished recitation mix or a saved work. It plays the audio through MediaPlayHelper with
 * a seek bar, time labels and scrolling lyrics, shows background images in a banner, reports the
 * audit status, and offers delete and background editing. onCreate first fills the fields from
 * intent extras through ARouter injection, then checks the song, builds the share poster fragment,
 * sets the durations, requests the work detail that supplies the banner images, and then starts
 * the player. MediaPlayHelper callbacks update currentDuration, totalDuration and the views, while
 * the seek bar and play button call back into MediaPlayHelper. onDestroy unregisters from
 * EventBus, releases the player and removes the intermediate local audio files.
 */
package com.quatatec.hulumusic.ui.recitation.activity

import android.app.Dialog
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.graphics.Bitmap
import android.graphics.Color
import android.media.MediaPlayer
import android.os.Bundle
import android.os.IBinder
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.SeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.example.commponent_play.callback.IServicePlayer
import com.example.commponent_play.player.PlaybackService
import com.quavevex.bean.events.ImgUpdateEvent
import com.quavevex.bean.song.Song
import com.quavevex.bean.statistics.HLAggregationStatistics
import com.wenhaiz.lyricview.utils.LyricUtil
import com.quatatec.hulumusic.R
import com.quatatec.hulumusic.api.APIListData
import com.quatatec.hulumusic.api.APIHelper
import com.quatatec.hulumusic.api.APIResult
import com.quatatec.hulumusic.api.APIService
import com.quatatec.hulumusic.databinding.ActivityMixAudioCompletePreviewBinding
import com.quatatec.hulumusic.ui.recitation.fragment.SharePosterFragment
import com.quatatec.hulumusic.ui.recitation.model.RecitationDetail
import com.quatatec.hulumusic.ui.recitation.model.RemoveDetail
import com.quatatec.hulumusic.ui.recitation.utils.DialogAlterHelper
import com.quatatec.hulumusic.ui.recitation.utils.MediaPlayHelper
import com.quatatec.hulumusic.user.HuLuUser
import com.quatatec.hulumusic.utils.ActivityHelper
import com.quatatec.hulumusic.utils.Apputils
import com.quatatec.hulumusic.utils.NavigationStateHelper
import com.quatatec.hulumusic.utils.RepeatClick
import com.quatatec.hulumusic.utils.ToastHelper
import com.youth.banner.adapter.BannerAdapter
import java.io.File
import java.lang.ref.WeakReference
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Also receives navigation bar height changes through onNavigationState, after onCreate registers
 * it with NavigationStateHelper.
 */
class MixAudioCompletePreviewActivity : StatusBarTransparentBaseActivity(), NavigationStateHelper.OnNavigationStateListener {

    /**
     * Assigned in onCreate before any other member touches the views.
     */
    lateinit var binding: ActivityMixAudioCompletePreviewBinding

    /**
     * When true, playback streams the saved work from the song's CDN URL and starts at
     * currentProgress; otherwise it plays the local mp3MixOutPath.
     */
    @JvmField
    var isFromMyWorksFragment = false

    @JvmField
    var song: Song? = null


    @JvmField
    var songBackground: Song? = null


    /**
     * Local file paths passed in as extras; deleteLocalFile removes the first four on destroy, and
     * all five including mp3MixOutPath after a delete.
     */
    @JvmField
    var accompanyAudioWavPath: String = ""

    @JvmField
    var recordAudioPath = ""

    @JvmField
    var recordMp3AudioPath = ""

    @JvmField
    var mixWavPath = ""

    @JvmField
    var mp3MixOutPath = ""

    /**
     * 录制的作品编号
     */
    @JvmField
    var recordCode: String? = null

    /**
     * 录制的人声作品编号
     */
    @JvmField
    var recordMixCode: String? = null

    /**
     * Playback position in milliseconds, clamped to totalDuration in updatePosition, and the
     * position play() seeks to for saved works.
     */
    @JvmField
    var currentDuration = 0

    /**
     * 专门面向我的作品进入
     */
    @JvmField
    var currentProgress: Long = 0

    /**
     * Track length in milliseconds and the seek bar max; it comes from the extra, else from
     * song.timelength in init, else from notifyDuration.
     */
    @JvmField
    var totalDuration = 0

    /**
     * Work code used for the detail request, the poster and deletion; when empty, song.code is
     * used instead.
     */
    @JvmField
    var myWorksCode: String? = null

    @JvmField
    var origin: String? = null

    /**
     * 页面是否暂停过
     */
    var isOnpaused = false

    /**
     * 媒体播放服务播放器
     */
    var player: IServicePlayer? = null

    /**
     * 服务连接
     */
    var serviceConnection: ServiceConnection? = null
    var isPrepared = false

    /**
     * 展示预览图片
     */
    var sharePosterFragment: SharePosterFragment? = null


    val mContext = WeakReference<Context>(this)

    /**
     * 图片地址。多个，用逗号分隔
     */
    var mScoverUrl = ""
    /**
     * CDN prefix and the comma-separated image names from the detail response; createImages joins
     * them, and both are handed to the background editor.
     */
    var mCdnPre = ""


    /**
     * Audit status labels; 0 and 1 are never displayed because the status view is hidden for them,
     * and codes missing here get the fallback in getStatus.
     */
    val status = mapOf(
        -2 to "审核中",
        -1 to "作品不符合平台规定",
        0 to "审核通过",
        1 to "审核通过",
        2 to "作品不符合平台规定",
        3 to "作品不符合平台规定"
    )

    /**
     * Background colors exist only for -2, -1 and -3; any other code leaves the status view's
     * background as it was.
     */
    val statusColor = mapOf(
        -2 to 0xFF0091FF.toInt(),
        -1 to 0xFFF25B3D.toInt(),
        -3 to 0xFFF25B3D.toInt()
    )

    /**
     * Last known audit status, -2 until getRecitationItemCertificateStatus sets it, and copied
     * into the poster fragment.
     */
    var codeStatus = -2

    /**
     * Created in initPlay and dismissed on the first position update.
     */
    lateinit var dialogLoading: Dialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        NavigationStateHelper.isNavigationBarExist(this, this)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mix_audio_complete_preview)
        binding.setActivity(this)

        // Must run before song, the paths or the durations are read: it fills those fields from
        // the intent extras through the injector class.
        ARouter.getInstance().inject(this@MixAudioCompletePreviewActivity)

        //注册事件
        EventBus.getDefault().register(this@MixAudioCompletePreviewActivity)

        //展示数据
        binding.song = song
        // A code from the extras wins; otherwise the song's own code is used.
        var myWorksCodeT = myWorksCode
        if (TextUtils.isEmpty(myWorksCodeT)) {
            myWorksCodeT = song?.code
        }

        // The poster fragment is only created when both a song and a code exist; otherwise
        // sharePosterFragment stays null.
        if (song != null && myWorksCodeT != null) {
            sharePosterFragment =
                SharePosterFragment(
                    myWorksCodeT,
                    song!!.songName
                    , song!!.songSingerName
                    , song!!.cCodes
                    , song!!.bgurlPatch
                )

            supportFragmentManager.beginTransaction().replace(
                R.id.fl_fragment,
                sharePosterFragment!!
            ).commitAllowingStateLoss()
        }

        // Checks the song and may set totalDuration from song.timelength, which is why the seek
        // bar max is assigned only after this call.
        init(song)

        initView()
        binding.seekBarPlayProgress.max = totalDuration

        // Resuming a saved work: the stored progress becomes the starting position on the seek bar
        // and in the time labels.
        if (isFromMyWorksFragment) {
            currentDuration = currentProgress.toInt()
            Apputils.lghlog(this, "currentProgress = ${currentProgress.toInt()}")
            binding.seekBarPlayProgress.progress = currentDuration
        }
        updatePlayDuration(totalDuration, currentDuration)

        if (myWorksCodeT != null) {
            getRecitationDetail(myWorksCodeT)
        }

        // A fresh mix plays the local file; a saved work streams cdnPre + playUrl. Without a song,
        // the return skips player setup.
        var path = mp3MixOutPath
        if (isFromMyWorksFragment) {
            val s = song ?: return
            path = s.cdnPre + s.playUrl
        }

        Apputils.log(this, "play --- play() ---path = $path")
        //合成的音乐文件
        initPlay(path)
    }

    private fun initView() {
        // Dragging pauses playback, and releasing resumes at the chosen position; moving backwards
        // first parses and sets the lyrics again.
        binding.seekBarPlayProgress.setOnSeekBarChangeListener(object :
            MixAudioActivity.SimpleSeekBarChangeListener() {
            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                super.onStartTrackingTouch(seekBar)
                MediaPlayHelper.pause()
                binding.btnLayoutPlayPlay.setSelected(false)
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                super.onStopTrackingTouch(seekBar)
                if (seekBar!!.progress < currentDuration) {
                    initLyric()
                }
                MediaPlayHelper.play()
                MediaPlayHelper.seekTo(seekBar.progress)
                currentDuration = seekBar.progress
                binding.btnLayoutPlayPlay.setSelected(true)
            }
        })

        initBanners()
    }

    /**
     * A marker, not a URL: onBindView loads the bundled image resource whenever it meets this
     * value.
     */
    val imageDefaultEmpty = "R.mipmap.langsong_yulan_pic_bg"

    /**
     * 加载的图片
     */
    var images = listOf(imageDefaultEmpty)
    /**
     * Builds a new adapter over the current images list on each call; getRecitationDetail calls it
     * again after replacing images, and until then the list holds only the marker.
     */
    protected fun initBanners() {
        Apputils.log(this, "initBanners---" + images)
        binding.imgBg.setAdapter(object : BannerAdapter<String?, BannerViewHolder?>(images) {
            override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder? {
                val imageView = ImageView(parent.context)
                imageView.layoutParams =
                    ViewGroup.LayoutParams(-1, -1)
                imageView.scaleType = ImageView.ScaleType.CENTER
                imageView.setBackgroundColor(Color.BLACK)
                return BannerViewHolder(imageView)
            }

            override fun onBindView(
                holder: BannerViewHolder?,
                data: String?,
                position: Int,
                size: Int
            ) {
                holder?.imageView?.tag = position
                val imageUrl = images[position]
                if (imageDefaultEmpty == imageUrl) {
                    holder?.let {
                        it.imageView.run {
                            Glide.with(this@MixAudioCompletePreviewActivity)
                                .load(R.mipmap.langsong_yulan_pic_bg)
                                .into(this)
                        }
                    }
                } else {
                    // 利用glide加载原图大小
                    Glide.with(this@MixAudioCompletePreviewActivity)
                        .asBitmap().load(imageUrl)
                        .into(object : SimpleTarget<Bitmap?>(
                            Target.SIZE_ORIGINAL,
                            Target.SIZE_ORIGINAL
                        ) {
                            // The first load fetches the bitmap at its original size only to learn
                            // its dimensions; the second load below draws it at the computed size.
                            override fun onResourceReady(
                                resource: Bitmap,
                                transition: Transition<in Bitmap?>?
                            ) {
                                val imageWidth = resource.width
                                val imageHeight = resource.height

                                // 按控件宽度等比缩放
                                val ratio =
                                    holder?.let { it.imageView.width.toFloat().div(imageWidth) }
                                // Example: a view width of 1080 and an image of 540×960 give a
                                // ratio of 2.0, so the image is requested at 1080×1920, filling
                                // the width and keeping its aspect ratio.
                                val resultWidth = ratio?.times(imageWidth)
                                val resultHeight = ratio?.times(imageHeight)
                                holder?.run {
                                    imageView.let {
                                        Apputils.log(
                                            this@MixAudioCompletePreviewActivity,
                                            "imageWidth = $imageWidth   binding.imgBg.width = ${binding.imgBg.width}   binding.imgBg.width = ${binding.imgBg.width}" +
                                                    " resultWidth = $resultWidth   resultHeight = $resultHeight"
                                        )

                                        // Loads the same URL again, this time scaled to the
                                        // computed size, into the holder's view.
                                        Glide.with(this@MixAudioCompletePreviewActivity)
                                            .load(imageUrl)
                                            .override(
                                                resultWidth!!.toInt(),
                                                resultHeight!!.toInt()
                                            )
                                            .into(it)
                                    }
                                }
                            }
                        })
                }
            }
        })
    }

    class BannerViewHolder(view: ImageView) : RecyclerView.ViewHolder(view) {
        var imageView: ImageView = view
    }

    override fun onStart() {
        super.onStart()
        // Binds the playback service once per activity instance; on connection its player is
        // stopped, so it does not play alongside MediaPlayHelper.
        if (null == serviceConnection) {
            val i = Intent(this, PlaybackService::class.java)
            serviceConnection = object : ServiceConnection {
                override fun onServiceConnected(name: ComponentName, service: IBinder) {
                    // queryLocalInterface gives an object only when the binder lives in this
                    // process and answers to the "player" descriptor; otherwise player stays null.
                    player = service.queryLocalInterface("player") as IServicePlayer?
                    player?.stop()
                }

                override fun onServiceDisconnected(name: ComponentName) {}
            }

            bindService(i, serviceConnection as ServiceConnection, BIND_AUTO_CREATE)
        }

        // Forwards the start to the poster fragment when it exists.
        sharePosterFragment?.onStart()
    }

    override fun onResume() {
        super.onResume()

        // Reports a page view on each resume, tagged with the origin extra.
        HLAggregationStatistics.sendPageViewEvent(
            this,
            "mywork_detail_view_page",
            R.string.mywork_detail_view_page,
            JSONObject().put("origin", origin)
        )

        // After at least one pause, the button state is matched again to whether MediaPlayHelper
        // is really playing.
        if (isOnpaused) {
            binding.btnLayoutPlayPlay.isSelected = MediaPlayHelper.isPlaying()
        }
    }


    override fun onPause() {
        super.onPause()
        isOnpaused = true
    }


    /**
     * Example: -3 has a color but no label, so it gets the fallback text; 2 has a label but no
     * color entry.
     */
    fun getStatus(code: Int): String {
        return if (status.contains(code)) {
            status[code].toString()
        } else {
            "审核中……"
        }
    }

    private fun init(song: Song?) {
        if (song == null) {
            ToastHelper.createToastToTxt(this, "数据不存在")
            finish()
            return
        }

        if (TextUtils.isEmpty(song.playUrl)) {
            ToastHelper.createToastToTxt(this, "背景数据不完整")
            finish()
            return
        }

        // Only used when no totalDuration came in as an extra; for example, a timelength of "
        // 185000 " is trimmed to 185000 ms.
        if (totalDuration == 0 && !TextUtils.isEmpty(song.timelength)) {
            val timeLengthStr = song.timelength.trim()
            if (timeLengthStr.isNotEmpty() && timeLengthStr.toInt() > 0) {
                totalDuration = timeLengthStr.toInt()
            }
        }

        getRecitationItemCertificateStatus()
    }

    /**
     * Reloads the detail, and with it the banner images, on the main thread whenever an
     * ImgUpdateEvent is posted; it uses song.code, which editBackground overwrites with
     * myWorksCode when that is set.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onImgUpdate(event: ImgUpdateEvent) {
        getRecitationDetail(song?.code)
    }


    /**
     * 获取详情
     */
    fun getRecitationDetail(recitationId: String?) {
        // The loading indicator is dismissed once a response is handled or the request fails.
        ToastHelper.showLoading(this)
        APIService.getRecitation().getRecitationDetail(recitationId)
            .enqueue(object : Callback<APIResult<RecitationDetail?>> {
                override fun onResponse(
                    call: Call<APIResult<RecitationDetail?>>,
                    response: Response<APIResult<RecitationDetail?>>
                ) {
                    // Returns without touching any views when ActivityHelper reports the activity
                    // as invalid.
                    if (ActivityHelper.isInvalidActivity(this@MixAudioCompletePreviewActivity)) {
                        return
                    }
                    val result = response.body()?.data
                    ToastHelper.dismissLoading()
                    if (result != null) {
                        // Without a background list, the banner keeps its current images.
                        if (TextUtils.isEmpty(result.splaybgUrl)) {
                            return
                        }

                        result.cdnPre?.let {
                            mCdnPre = result.cdnPre
                        }

                        result.splaybgUrl?.let {
                            mScoverUrl = result.splaybgUrl
                        }

                        // Joins the prefix with each image name; an empty prefix or name list
                        // gives an empty list.
                        images = createImages(mCdnPre, mScoverUrl)

                        // The first image becomes the poster's image.
                        if (images.isNotEmpty()) {
                            sharePosterFragment!!.imgUrl = images[0]
                        }

                        Apputils.log(
                            this@MixAudioCompletePreviewActivity,
                            "getRecitationDetail  cdnPre = $mCdnPre  splaybgUrl=$mScoverUrl" +
                                    "  images = ${images.size}  $images"
                        )

                        // Rebuilds the adapter over the new list and starts the banner.
                        initBanners()
                        binding.imgBg.start()
                    } else {
                        // An empty data field shows a dialog whose button closes the activity.
                        DialogAlterHelper.showSingleButtonDialog(
                            this@MixAudioCompletePreviewActivity,
                            "数据返回为空"
                        ) {
                            finish()
                        }
                    }
                }

                override fun onFailure(call: Call<APIResult<RecitationDetail?>>, t: Throwable) {
                    ToastHelper.dismissLoading()
                    Apputils.log(
                        this@MixAudioCompletePreviewActivity,
                        "comfrirmMyRecitation  getRecitationDetail 失败"
                    )
                }
            })
    }

    /**
     * 处理后列表
     */
    private fun createImages(
        cdnPre: String?,
        scoverUrl: String?
    ): List<String> {
        // Example: a prefix P and the names "a.jpg,,b.jpg" give [Pa.jpg, Pb.jpg]; empty pieces
        // between commas are skipped.
        val images: MutableList<String> =
            ArrayList()
        if (TextUtils.isEmpty(cdnPre)) {
            return images
        }
        if (TextUtils.isEmpty(scoverUrl)) {
            return images
        }
        val split =
            scoverUrl!!.split(",").toTypedArray()
        for (s in split) {
            if (!TextUtils.isEmpty(s)) {
                images.add(cdnPre + s)
            }
        }
        return images
    }

    /**
     * Sets the title bar's top padding to the status bar height, keeping its other paddings, so
     * its content sits below the transparent status bar.
     */
    override fun initRootLayoutPading(statusBarHeight: Int) {
        findViewById<ConstraintLayout>(R.id.layout_title).setPadding(
            findViewById<ConstraintLayout>(R.id.layout_title).getPaddingLeft(),
            statusBarHeight,
            findViewById<ConstraintLayout>(R.id.layout_title).getPaddingRight(),
            findViewById<ConstraintLayout>(R.id.layout_title).getPaddingBottom()
        )
    }

    /**
     * There are two sources for the audit status: without recordCode, the song's own auditStatus;
     * with one, the server audit list for that code. Both then apply the same display rule: 0 or 1
     * hides the label, and any other code shows getStatus text and, where mapped, a color.
     */
    fun getRecitationItemCertificateStatus() {
        if (TextUtils.isEmpty(recordCode)) {
            val auditStatus = song?.auditStatus
            auditStatus?.let {
                codeStatus = it.toInt()

                sharePosterFragment?.codeStatus = codeStatus

                // INVISIBLE hides the label but keeps its space in the layout.
                if (codeStatus in 0..1) {
                    binding.verifyStatus.visibility = View.INVISIBLE
                    return
                }

                val statusStr = getStatus(codeStatus)
                Apputils.log(
                    this@MixAudioCompletePreviewActivity,
                    "000 status = $statusStr  codeStatus = $codeStatus"
                )
                val color = statusColor[codeStatus]
                binding.verifyStatus.text = statusStr

                color?.let {
                    binding.verifyStatus.setBackgroundColor(color)
                }
            }
            return
        }

        APIService.getRecitation()
            .getMyRecitationItemAuditList(
                HuLuUser.getCurrentUser().value?.token,
                listOf(recordCode)
            )
            .enqueue(object :
                Callback<APIResult<APIListData<String?>?>> {
                override fun onResponse(
                    call: Call<APIResult<APIListData<String?>?>>,
                    response: Response<APIResult<APIListData<String?>?>>
                ) {
                    // Only the first list entry is read; it is comma-separated, and its second
                    // field is the integer status, so "abc,2" gives 2.
                    val statusStr = response.body()?.data?.pagelist?.get(0)
                    Apputils.log(
                        this@MixAudioCompletePreviewActivity,
                        "000 statusStr = $statusStr"
                    )
                    statusStr?.let {
                        codeStatus = statusStr.split(",").toTypedArray()[1].toInt()
                        Apputils.log(
                            this@MixAudioCompletePreviewActivity,
                            "000 codeStatus = $codeStatus"
                        )

                        sharePosterFragment?.codeStatus = codeStatus

                        if (codeStatus in 0..1) {
                            binding.verifyStatus.visibility = View.INVISIBLE
                            return
                        }

                        val statusStr1 = getStatus(codeStatus)
                        Apputils.log(
                            this@MixAudioCompletePreviewActivity,
                            "000 status = $statusStr1  codeStatus = $codeStatus"
                        )
                        val color = statusColor[codeStatus]
                        binding.verifyStatus.text = statusStr1

                        color?.let {
                            binding.verifyStatus.setBackgroundColor(color)
                        }
                    }
                }

                override fun onFailure(call: Call<APIResult<APIListData<String?>?>>, t: Throwable) {

                }
            })
    }

    /**
     * Extra keys; each string matches the field name the injector reads.
     */
    companion object {
        @JvmStatic
        val ACCOMPANY_AUDIO_WAV_PATH = "accompanyAudioWavPath"

        @JvmStatic
        var RECOR_DAUDIO_PATH = "recordAudioPath"

        @JvmStatic
        var RECORD_MP3_AUDIO_PATH = "recordMp3AudioPath"


        @JvmStatic
        var MIX_WAV_PATH = "mixWavPath"


        @JvmStatic
        var MP3_MIX_OUT_PATH = "mp3MixOutPath"

        @JvmStatic
        val SONG = "song"

        @JvmStatic
        val SONG_BACKGROUND = "songBackground"

        /**
         * 录制的作品编号
         */
        @JvmStatic
        val RECORD_CODE = "recordCode"

        /**
         * 录制的人声作品编号
         */
        val RECORD_MIX_CODE = "recordMixCode"

        val CURRENT_DURATION = "currentDuration"

        val TOTAL_DURATION = "totalDuration"

        val MY_WORKS_CODE = "myWorksCode"

        @JvmStatic
        var ORIGIN = "origin"
    }

    /**
     * 返回
     */
    fun back() {
        // Releases the player before finishing; onDestroy then runs its own stop and release.
        MediaPlayHelper.release()
        finish()
    }

    /**
     * 删除
     */
    fun delete() {
        // On confirmation, deletes every local file including the mixed mp3, then removes the work
        // on the server using myWorksCode or, failing that, song.code.
        DialogAlterHelper.showDoubleButtonDialog(
            this@MixAudioCompletePreviewActivity,
            "确认要删除？", {
                deleteLocalFile(true)
                var myWorksCodeT = myWorksCode

                if (TextUtils.isEmpty(myWorksCodeT)) {
                    myWorksCodeT = song?.code
                }

                removeMyRecitation(HuLuUser.getCurrentUser().value?.token, myWorksCodeT)
            }, null
        )
    }

    fun removeMyRecitation(ut: String?, worksCode: String?) {
        val loding = DialogAlterHelper.showLoading(this@MixAudioCompletePreviewActivity)
        APIService.getRecitation().removeMyRecitation(ut, worksCode)
            .enqueue(object : Callback<APIResult<RemoveDetail?>> {
                override fun onResponse(
                    call: Call<APIResult<RemoveDetail?>>,
                    response: Response<APIResult<RemoveDetail?>>
                ) {
                    loding?.dismiss()
                    // Stops here when APIHelper judges the result unsuccessful; the loading dialog
                    // is already dismissed by then.
                    if (!APIHelper.checkObjectResponse(response)) {
                        return
                    }
                    ToastHelper.createToastToTxt(this@MixAudioCompletePreviewActivity, "已删除")
                    play()
                    finish()
                }

                override fun onFailure(call: Call<APIResult<RemoveDetail?>>, t: Throwable) {
                    loding?.dismiss()
                }
            })
    }

    /**
     * 删除本地文件
     */
    fun deleteLocalFile(isAll: Boolean) {
        // Each file is deleted only if it exists, and delete results are ignored; with isAll
        // false, as in onDestroy, the mixed mp3 is kept.
        val accompanyAudioWavFile = File(accompanyAudioWavPath)
        if (accompanyAudioWavFile.exists()) {
            accompanyAudioWavFile.delete()
        }
        val recordFile = File(recordAudioPath)
        if (recordFile.exists()) {
            recordFile.delete()
        }
        val recordMp3File = File(recordMp3AudioPath)
        if (recordMp3File.exists()) {
            recordMp3File.delete()
        }
        val mixFile = File(mixWavPath)
        if (mixFile.exists()) {
            mixFile.delete()
        }

        if (isAll) {
            val mp3MixOutFile = File(mp3MixOutPath)
            if (mp3MixOutFile.exists()) {
                mp3MixOutFile.delete()
            }
        }
    }

    /**
     * 播放、暂停
     */
    fun play() {
        // The button's selected state drives the toggle: selected means playing.
        binding.btnLayoutPlayPlay.isSelected = !binding.btnLayoutPlayPlay.isSelected

        if (binding.btnLayoutPlayPlay.isSelected) {
            MediaPlayHelper.play()
            // For saved works, it seeks to currentDuration after starting, so playback resumes at
            // the stored or last position.
            if (isFromMyWorksFragment) {
                MediaPlayHelper.seekTo(currentDuration)
            }
            Apputils.log(this@MixAudioCompletePreviewActivity, "---播放---" + MediaPlayHelper.isPlaying())
        } else {
            MediaPlayHelper.pause()
            binding.btnLayoutPlayPlay.isSelected = false
            Apputils.log(this@MixAudioCompletePreviewActivity, "---暂停---")
        }
    }

    /**
     * 编辑背景
     */
    fun editBackground(v: View) {
        // Ignores rapid repeated taps as detected by RepeatClick.
        if (RepeatClick.isFastDoubleClick()) {
            return
        }
        HLAggregationStatistics.trackClickEvent(
            this,
            "changepic_click",
            R.string.changepic_click,
            JSONObject().put("origin", origin)
        )
        // The editor receives the work code through song.code, so myWorksCode replaces it when
        // present.
        if (!TextUtils.isEmpty(myWorksCode)) {
            song?.code = myWorksCode
        }

        Apputils.log(this, "editBackground myWorksCode = $myWorksCode   song.code = ${song?.code}")

        // Opens the background editor with the current image data, the song and the duration.
        ARouter.getInstance().build("/edit/background/activity/")
            .withString("mScoverUrl", mScoverUrl)
            .withString("mCdnPre", mCdnPre)
            .withSerializable("song", song)
            .withInt("totalDuration", totalDuration)
            .withCharSequenceArrayList("images", ArrayList<CharSequence>(images))
            .navigation(this)
    }


    /**
     * 初始化歌词控件
     */
    private fun initLyric() {
        // Literal backslash-r-backslash-n sequences in slyrics are turned into real newlines
        // before parsing.
        val lyric = LyricUtil.parseLyric(
            song!!.slyrics.replace("\\r\\n", "\n"),
            "utf-8"
        )
        binding.customLyricView.setLyric(lyric)
    }

    /**
     * 音频路径
     */
    private fun initPlay(path: String) {
        // The loading dialog stays until the first position update; an empty path instead shows an
        // error dialog that finishes the activity, and the player is not set up.
        dialogLoading = DialogAlterHelper.showLoading(this@MixAudioCompletePreviewActivity)
        Apputils.log(this, "initPlay mp3MixOutPath = $path")
        if (TextUtils.isEmpty(path)) {
            DialogAlterHelper.showSingleButtonDialog(
                this@MixAudioCompletePreviewActivity,
                "初始化失败，音频路径不能为空"
            ) {
                finish()
            }
            return
        }
        MediaPlayHelper.init(path, object : MediaPlayHelper.PlayCallback {
            override fun updatePosition(currentPosition: Int) {
                //更新播放进度
                if (dialogLoading.isShowing) {
                    dialogLoading.dismiss()
                }

                Apputils.log(
                    applicationContext,
                    "MixAudioCompletePreviewActivity --- updatePosition $currentPosition"
                )
                // Clamped so that, for example, a position of 185200 against a total of 185000 is
                // shown as 185000.
                currentDuration = currentPosition
                if (currentDuration > totalDuration) {
                    currentDuration = totalDuration
                }
                updatePlayDuration(totalDuration, currentDuration)
                binding.seekBarPlayProgress.progress = currentPosition
                binding.customLyricView.updateTime(currentPosition.toLong())
            }

            // Once prepared, the lyrics are set and play() toggles the button, which starts
            // playback when the button was unselected.
            override fun onPrepared(mp: MediaPlayer?) {
                //播放准备就绪
                initLyric()

                isPrepared = true
                play()
                ToastHelper.dismissLoading()
                Apputils.log(
                    applicationContext,
                    "MixAudioCompletePreviewActivity --- onPrepared isPrepared = $isPrepared"
                )
            }

            // Only fills in the length when neither the extra nor song.timelength supplied one,
            // and updates the seek bar max to match.
            override fun notifyDuration(duration: Int) {
                Apputils.log(
                    applicationContext,
                    "MixAudioCompletePreviewActivity --- notifyDuration  currentDuration = $currentDuration"
                )
                //通知外部播放的总时长
                if (totalDuration == 0) {
                    totalDuration = duration
                    binding.seekBarPlayProgress.max = duration
                    updatePlayDuration(totalDuration, currentDuration)
                }
            }

            // Shows the full time, resets the lyrics and rewinds to 0; flipping the button state
            // lets the next tap start playback again.
            override fun onCompletion(mp: MediaPlayer?) {
                //播放完成
                Apputils.log(applicationContext, "MixAudioCompletePreviewActivity --- onCompletion ")
                currentDuration = totalDuration
                updatePlayDuration(totalDuration, totalDuration)

                initLyric()
                MediaPlayHelper.seekTo(0)
                binding.btnLayoutPlayPlay.isSelected = !binding.btnLayoutPlayPlay.isSelected
                binding.seekBarPlayProgress.progress = binding.seekBarPlayProgress.max
            }

            override fun onError(msg: String?) {
                //播放错误
                ToastHelper.createToastToTxt(this@MixAudioCompletePreviewActivity, "还未准备就绪，稍候重试")
                Apputils.log(applicationContext, "MixAudioCompletePreviewActivity --- onError $msg")
            }
        })
    }

    /**
     * 更新播放时长
     */
    fun updatePlayDuration(totalDurationT: Int, currentDurationT: Int) {
        // Example: a total of 125400 ms becomes 125 s, because integer division drops the
        // fraction, giving "02:05"; a position of 59600 ms rounds to 60 s, giving "01:00". Once
        // the position reaches the total, both labels show the total text.
        val totalSeconds = Math.round((totalDurationT / 1000).toFloat())
        val timeT =
            String.format("%02d:%02d", totalSeconds / 60, totalSeconds % 60)

        val currentSeconds = Math.round((currentDurationT.toFloat() / 1000))
        val timeC =
            String.format("%02d:%02d", currentSeconds / 60, currentSeconds % 60)

        val timeText = if (currentDurationT >= totalDurationT) {
            timeT
        } else {
            timeC
        }
        binding.tvCurrentDuration.text = timeText
        binding.tvTotalDuration.text = timeT
    }

    /**
     * Unregisters the EventBus subscriber added in onCreate, stops and releases the player, then
     * removes the intermediate files but keeps the mixed mp3.
     */
    override fun onDestroy() {
        super.onDestroy()

        Apputils.log(this, "MixAudioCompletePreviewActivity   onDestroy")
        EventBus.getDefault().unregister(this)

        if (MediaPlayHelper.isPlaying()) {
            MediaPlayHelper.stop()
        }
        MediaPlayHelper.release()

        deleteLocalFile(false)
    }

    /**
     * Pads the bottom of the fragment container by the navigation bar height reported by
     * NavigationStateHelper.
     */
    override fun onNavigationState(isShowing: Boolean, bottom: Int) {
        findViewById<FrameLayout>(R.id.fl_fragment).setPadding(0, 0, 0, bottom)
    }
}
