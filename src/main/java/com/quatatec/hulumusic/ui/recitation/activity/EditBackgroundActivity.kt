/*
 * Shows a recitation song's lyrics over a rotating banner of background pictures, lets the user
 * pick new pictures in an embedded fragment, and uploads the chosen picture codes. ARouter
 * injection in onCreate fills the fields from the launch intent. After that, init checks the song
 * and builds the lyrics and banner, and initView wires the seek bar, mounts the fragment and
 * starts a 500 ms main-looper poll. Playback lives in the static MediaPlayHelper, and the poll
 * copies its position into the seek bar, time labels and lyric view. The fragment reports each
 * selection through onDataCallback, which rewrites picCodeList and the banner's images list; save
 * trims that list and updateImg sends it.
 */
package com.quatatec.hulumusic.ui.recitation.activity

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.SeekBar

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.quavevex.bean.api.ImagePic
import com.quavevex.bean.events.ImgUpdateEvent
import com.quavevex.bean.song.Song
import com.wenhaiz.lyricview.utils.LyricUtil
import com.quatatec.hulumusic.R
import com.quatatec.hulumusic.api.APIHelper
import com.quatatec.hulumusic.api.APIResult
import com.quatatec.hulumusic.api.APIService
import com.quatatec.hulumusic.databinding.ActivityEditBackgroundBinding
import com.quatatec.hulumusic.ui.recitation.fragment.EditBackgroundFragment
import com.quatatec.hulumusic.ui.recitation.utils.MediaPlayHelper
import com.quatatec.hulumusic.user.HuLuUser
import com.quatatec.hulumusic.utils.ActivityHelper
import com.quatatec.hulumusic.utils.Apputils
import com.quatatec.hulumusic.utils.NavigationStateHelper
import com.quatatec.hulumusic.utils.ToastHelper
import com.youth.banner.adapter.BannerAdapter

import java.io.File
import java.lang.ref.WeakReference
import java.util.LinkedList

import org.greenrobot.eventbus.EventBus

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * 编辑背景
 */
class EditBackgroundActivity : StatusBarTransparentBaseActivity(), EditBackgroundFragment.ImgDataSourceCallback, NavigationStateHelper.OnNavigationStateListener {


    /**
     * Set by setContentView in onCreate; the layout receives this activity as its activity
     * variable.
     */
    lateinit var binding: ActivityEditBackgroundBinding

    /**
     * Recitation being edited; init closes the screen when it is null or lacks playUrl or slyrics,
     * and its code identifies the recitation in the updateImg request.
     */
    @JvmField
    var song: Song? = null

    /**
     * 作为背景音的歌曲
     */
    @JvmField
    var songBackground: Song? = null

    /**
     * 合成后的音频文件地址
     */
    @JvmField
    var mp3MixOutPath: String = ""

    /**
     * 当前播放位置
     */
    @JvmField
    var currentDuration: Int = 0

    /**
     * 播放总时长
     */
    @JvmField
    var totalDuration: Int = 0

    @JvmField
    var recordCode: String? = null

    @JvmField
    var recordMixCode: String? = null

    /**
     * 当前歌曲推荐图编号集合
     */
    @JvmField
    var mScoverUrl: String? = null

    /**
     * CDN前缀
     */
    @JvmField
    var mCdnPre: String? = null

    /**
     * 选择的图片路径
     */
    @JvmField
    var images: ArrayList<String>? = null

    /**
     * 图片编号
     */
    var picCodeList: List<String>? = null

    /**
     * Marker entry put into images when the first picked picture has an empty code; onBindView
     * loads the bundled placeholder drawable for it instead of a URL.
     */
    val imageDefaultEmpty = "R.mipmap.langsong_yulan_pic_bg"

    val mContext: WeakReference<Context> = WeakReference(this)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        NavigationStateHelper.isNavigationBarExist(this,this)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_background)
        binding.activity = this
        // Fills song, the durations, the URL fields and images from the intent; init and
        // createImages read these, so injection must come before them.
        ARouter.getInstance().inject(this)


        Apputils.log(
            this,
            "EditBackgroundActivity mp3MixOutPath = $mp3MixOutPath\n  currentDuration = $currentDuration \n totalDuration = $totalDuration"
        )

        init(song)
        initView()

        // The button state and position come from MediaPlayHelper's current state, replacing the
        // injected currentDuration.
        binding.btnLayoutPlayPlay.setSelected(MediaPlayHelper.isPlaying())
        currentDuration = MediaPlayHelper.getCurrentPosition()
        // Seek bar range is in the same milliseconds as MediaPlayHelper positions, so the poll can
        // write positions to it directly.
        binding.seekBarPlayProgress.max = totalDuration
    }


    /**
     * Each failed check shows a toast and finishes; the return keeps initLyric from reading
     * missing lyrics.
     */
    private fun init(song: Song?) {
        if (song == null){
            ToastHelper.createToastToTxt(this, "数据不存在")
            finish()
            return;
        }
        if (TextUtils.isEmpty(song.playUrl)) {
            ToastHelper.createToastToTxt(this, "背景数据不完整")
            finish()
            return;
        }
        if (TextUtils.isEmpty(song.slyrics)) {
            ToastHelper.createToastToTxt(this, "歌词数据不完整")
            finish()
            return;
        }

        initLyric()
        initBanners()

    }

    /**
     * Builds a new banner adapter over the images list; onDataCallback calls this again after
     * changing that list.
     */
    protected fun initBanners() {
        binding.imgBg.setAdapter(object : BannerAdapter<String, BannerViewHolder>(images) {

            override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
                val imageView = ImageView(parent.context)
                val params = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                imageView.layoutParams = params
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
                // The view's tag records the position it is bound to.
                holder?.imageView.let {
                    it?.tag = position
                }
                // The bound item is read again from images by position, shadowing the data
                // argument.
                val data = images?.get(position)
                if (imageDefaultEmpty == data) {
                    holder?.imageView?.let {
                        Glide.with(this@EditBackgroundActivity).load(R.mipmap.langsong_yulan_pic_bg)
                            .into(it)
                    }
                } else {
                    // Decoding to a bitmap first gives the real pixel size, so the picture can be
                    // scaled to the banner width with its aspect ratio kept.
                    Glide.with(this@EditBackgroundActivity).asBitmap().load(data)
                        .into(object : SimpleTarget<Bitmap?>() {
                            override fun onResourceReady(
                                resource: Bitmap,
                                transition: Transition<in Bitmap?>?
                            ) {
                                val imageWidth: Int = resource.width
                                val imageHeight: Int = resource.height
                                var resultWidth = binding.imgBg.width.toFloat()
                                //缩放比
                                val ratio = resultWidth / imageWidth.toFloat()

                                //图片的大小
                                resultWidth = ratio * imageWidth
                                // Example: a banner 1080 px wide and a 540x960 image give ratio
                                // 2.0, so the load below is overridden to 1080x1920.
                                val resultHeight = ratio * imageHeight



                                Apputils.log(
                                    this@EditBackgroundActivity,
                                    "imageWidth = $imageWidth" + "   binding.imgBg.width = ${binding.imgBg.width}" + "   resultWidth = $resultWidth"
                                )

                                // The picture is loaded a second time at the computed size into
                                // the holder's view.
                                holder?.imageView?.let {
                                    Glide.with(this@EditBackgroundActivity).load(data)
                                        .override(resultWidth.toInt(), resultHeight.toInt())
                                        .into(it)
                                }
                            }
                        })
                }
            }
        })

    }

    /**
     * Sends the song's picture codes with the current user's token. On success it posts an
     * ImgUpdateEvent and closes the activity; otherwise a toast shows the server message or
     * network error.
     */
    fun updateImg() {
        song?.let {
            APIService.getRecitation().updateMyRecitationPic(
                HuLuUser.getCurrentUser().value!!.token,
                it.code,
                picCodeList
            ).enqueue(object : Callback<APIResult<Song>> {
                override fun onResponse(
                    call: Call<APIResult<Song>?>,
                    response: Response<APIResult<Song>?>
                ) {
                    // The response can arrive after the activity is gone; this check stops UI work
                    // in that case.
                    if (ActivityHelper.isInvalidActivity(this@EditBackgroundActivity)) {
                        return
                    }
                    if (APIHelper.checkObjectResponse(response)) {

                        EventBus.getDefault()
                            .post(picCodeList?.let { ImgUpdateEvent(code = it as MutableList<String>) })
                        finish()

                    } else {
                        ToastHelper.createToastToHttpError(
                            this@EditBackgroundActivity,
                            response!!.body()?.errMsg
                        )
                    }
                }

                override fun onFailure(call: Call<APIResult<Song>?>, t: Throwable) {
                    ToastHelper.createToastToHttpError(this@EditBackgroundActivity, t.message)
                }

            })
        }
    }

    /**
     * Flips the button's selected state and acts on the new value: selected plays and starts the
     * banner, unselected pauses.
     */
    fun play() {
        Apputils.log(
            applicationContext,
            "EditBackgroundActivity play --- onPrepared isPrepared = $isPrepared binding.btnLayoutPlayPlay.isSelected = ${binding.btnLayoutPlayPlay.isSelected}"
        )
        binding.btnLayoutPlayPlay.isSelected = !binding.btnLayoutPlayPlay.isSelected
        if (binding.btnLayoutPlayPlay.isSelected) {
            MediaPlayHelper.play()
            binding.imgBg.start()
            Apputils.log(this, "EditBackgroundActivity---播放---" + MediaPlayHelper.isPlaying())
        } else {
            MediaPlayHelper.pause()
            Apputils.log(this, "EditBackgroundActivity---暂停---")
        }
    }


    // 每500毫秒同步一次播放状态和进度
    var handler: Handler? = object : Handler(Looper.getMainLooper()) {
        // Each tick reads the player position again. While playing, it forces the button to
        // selected and sends the position to the labels, seek bar and lyric view.
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            currentDuration = MediaPlayHelper.getCurrentPosition()
            if (MediaPlayHelper.isPlaying()) {
                if (!binding.btnLayoutPlayPlay.isSelected) {
                    binding.btnLayoutPlayPlay.isSelected = true
                }

                updatePlayDuration(totalDuration, currentDuration)
                binding.seekBarPlayProgress.progress = currentDuration
                binding.customLyricView.updateTime(currentDuration.toLong())
            } else {
                // On completion the labels and seek bar are pinned to the end and the banner
                // stops.
                if (MediaPlayHelper.isCompleted()) {
                    updatePlayDuration(totalDuration, totalDuration)
                    binding.seekBarPlayProgress.progress = totalDuration
                    binding.imgBg.stop()
                }
                // The player is not playing but the button is still selected: play() flips the
                // button off and pauses, bringing the two back in step.
                if (binding.btnLayoutPlayPlay.isSelected) {
                    play()
                }
            }

            // Rescheduling stops once the activity is destroyed; onDestroy also clears pending
            // messages.
            if (!isDestroyed) {
                this.sendEmptyMessageDelayed(0, 500)
            }

        }
    }

    /**
     * Removing all handler messages ends the poll, and the mixed audio file at mp3MixOutPath is
     * deleted.
     */
    override fun onDestroy() {
        super.onDestroy()

        if (handler != null) {
            handler!!.removeCallbacksAndMessages(null)
            handler = null
        }
        deleteLocalFile()
    }

    private fun initView() {

        binding.seekBarPlayProgress.setOnSeekBarChangeListener(object :
            MixAudioActivity.SimpleSeekBarChangeListener() {
            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                super.onStartTrackingTouch(seekBar)
                // Pausing halts thumb updates during the drag, because the poll writes progress
                // only while playing.
                MediaPlayHelper.pause()

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                super.onStopTrackingTouch(seekBar)
                // A backward seek reloads the lyrics into the lyric view before it receives the
                // earlier position.
                if (seekBar!!.progress < currentDuration) {
                    initLyric()
                }

                // Release always resumes playback at the chosen position, even if the player was
                // paused before the drag.
                MediaPlayHelper.seekTo(seekBar.progress)
                MediaPlayHelper.play()
                binding.btnLayoutPlayPlay.isSelected = true
            }
        })


        // The fragment receives the recommended pictures built from mScoverUrl and reports changes
        // back through onDataCallback.
        editBackgroundFragment = EditBackgroundFragment(createImages())
        editBackgroundFragment?.imgDataSourceCallback = this
        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_fragment, editBackgroundFragment!!)
            .commitAllowingStateLoss()

        // Starts the poll; each later tick schedules the next one itself.
        if (handler != null) {
            handler!!.sendEmptyMessageDelayed(0, 500)
        }
    }

    var editBackgroundFragment: EditBackgroundFragment? = null

    fun deleteLocalFile() {
        val file = File(mp3MixOutPath)
        if (file.exists()) {
            file.delete()
        }
    }


    /**
     * 初始化歌词
     */
    private fun initLyric() {
        // Stored lyrics hold literal backslash-r-backslash-n sequences, which become real newlines
        // before parsing.
        val lyric = LyricUtil.parseLyric(
            song!!.slyrics.replace("\\r\\n", "\n"), "utf-8"
        )

        binding.customLyricView.setLyric(lyric)
    }

    var isPrepared = false

    /**
     * 更新播放时间
     *
     * @param totalDuration   播放的总时长
     * @param currentDuration 当前的播放时间位置
     */
    fun updatePlayDuration(totalDuration: Int, currentDuration: Int) {
        // Total seconds are truncated by integer division before rounding, while current seconds
        // are rounded. For example, 125900 ms total gives 02:05 and 65600 ms current gives 01:06.
        // Once current reaches total, both labels show the total.
        val total =
            Math.round((totalDuration / 1000).toFloat())
        val timeTotal = String.format("%02d:%02d", total / 60, total % 60)
        val current =
            Math.round(currentDuration.toFloat() / 1000)
        val timeCurrent = String.format("%02d:%02d", current / 60, current % 60)
        if (currentDuration >= totalDuration) {
            binding.tvCurrentDuration.text = timeTotal
            binding.tvTotalDuration.text = timeTotal
            return
        }
        binding.tvCurrentDuration.text = timeCurrent
        binding.tvTotalDuration.text = timeTotal
    }


    /**
     * Holds the single ImageView that each banner page shows.
     */
    class BannerViewHolder(var imageView: ImageView) : RecyclerView.ViewHolder(imageView)

    /**
     * Top padding equals the status bar height so the content sits below the transparent status
     * bar.
     */
    override fun initRootLayoutPading(statusBarHeight: Int) {
        findViewById<FrameLayout>(R.id.layout).setPadding(
            findViewById<FrameLayout>(R.id.layout).paddingLeft,
            statusBarHeight,
            findViewById<FrameLayout>(R.id.layout).paddingRight,
            findViewById<FrameLayout>(R.id.layout).paddingBottom
        )
    }

    fun close() {
        finish()
    }

    /**
     * A null picCodeList does nothing. A list of only one empty code clears the list and closes
     * without a request. Otherwise a trailing empty code is dropped, then the list is uploaded.
     */
    fun save() {
        //这里有可能选择的是空的
        picCodeList?.let {
            //选择的只有一个空图片，说明取消了
            if (it.size == 1 && TextUtils.isEmpty(it[0])) {
                picCodeList = ArrayList<String>()
                finish()
            } else {
                if (it.isNotEmpty() && TextUtils.isEmpty(it[it.size - 1])) {
                    //这里剔除空的图片
                    picCodeList = it.subList(0, it.size - 1)
                }
                updateImg()
            }
        }
    }

    /**
     * Splits mScoverUrl on commas. Each non-empty path adds mCdnPre plus the path to picCodeList
     * and an ImagePic whose first argument drops "images/" and the extension, e.g. "images/a1.jpg"
     * gives "a1" and file "a1.jpg". If either string is empty, the result is empty and picCodeList
     * keeps its value.
     */
    private fun createImages(): LinkedList<ImagePic> {
        val images = LinkedList<ImagePic>()
        if (song != null) {

            val lists = ArrayList<String>()
            if (!TextUtils.isEmpty(mCdnPre) && !TextUtils.isEmpty(mScoverUrl)) {
                for (path in mScoverUrl!!.split(",")) {
                    if (!TextUtils.isEmpty(path)) {
                        lists.add(mCdnPre + path)
                        if (path.contains(".")) {
                            val name = path.replace("images/", "").split(".")
                            images.add(
                                ImagePic(
                                    if (name.isNotEmpty()) name[0] else path,
                                    false,
                                    0,
                                    mCdnPre!!,
                                    path.replace("images/", "")
                                )
                            )
                        } else {
                            images.add(
                                ImagePic(
                                    path,
                                    false,
                                    0,
                                    mCdnPre!!,
                                    path.replace("images/", "")
                                )
                            )
                        }
                    }
                }

                picCodeList = lists

            }
        }
        return images
    }

    /**
     * Null codes are skipped and every other code goes to picCodeList. A non-empty code adds its
     * detail URL to the banner list, while an empty code is added as is.
     */
    override fun onDataCallback(images: LinkedList<ImagePic>?) {
        if (images != null) {
            val lists = ArrayList<String>()
            val detailUrlList = ArrayList<String?>()
            images.forEach { image ->
                val code = image.code ?: return@forEach
                lists.add(code)
                if (image.code != "")
                    detailUrlList.add(image.getDetailUrl())
                else
                    detailUrlList.add(code)
            }
            picCodeList = lists
            binding.imgBg.stop()
            if (this.images != null) {
                this.images!!.clear()
                // An empty first code leaves only the placeholder page in the banner, which stays
                // stopped.
                if (images[0]?.code!!.isEmpty()) {
                    this.images?.add(imageDefaultEmpty)
                    initBanners()
                    return
                } else {
                    this.images!!.addAll(detailUrlList as Collection<String>)
                    // A trailing empty entry is removed from the banner list only; picCodeList
                    // keeps it for save to trim.
                    if (TextUtils.isEmpty(this.images!![this.images!!.size - 1])) {
                        this.images!!.removeAt(this.images!!.size - 1)
                    }
                }

            }
            initBanners()
            binding.imgBg.start()
        }
    }

    /**
     * Bottom padding of the fragment container equals the navigation bar offset, so the picker is
     * not covered.
     */
    override fun onNavigationState(isShowing: Boolean, bottom: Int) {
        findViewById<FrameLayout>(R.id.fl_fragment).setPadding(0, 0, 0, bottom)
    }


}
