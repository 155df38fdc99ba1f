/*
 * Shows a draggable floating view with a free-coin countdown, driven by live data from
 * WelfareActionManager. onCreateView inflates the data-bound layout, sends all touches to
 * handleOnDrag and observes the manager. Each update cancels the running countdown, starts a new
 * one through post and asyncFlowTime, schedules a reload and switches between the coin display and
 * the animation. When a drag ends, the view snaps to a side and its position is saved in shared
 * preferences, which showOnSide reads back to slide it in. Display state and the click listener
 * live in the companion object, so all instances share them.
 */
package com.quatatec.hulumusic.ui.v2_task.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.airbnb.lottie.LottieAnimationView
import com.quatatec.hulumusic.R
import com.quatatec.hulumusic.databinding.FreeCoinLayoutBinding
import com.quatatec.hulumusic.ui.v2_task.view_model.FreeGainViewModel
import com.quatatec.hulumusic.utils.DisplayUtils
import com.quatatec.hulumusic.utils.ScreenUtils
import com.quatatec.hulumusic.utils.TimeLineFormatter
import com.quatatec.hulumusic.welfare.WelfareActionManager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

class FreeCoinsFragment : Fragment() {


    /**
     * Created in onCreateView, scoped to this fragment; the layout binds to its timeData.
     */
    private var freeGainViewModel: FreeGainViewModel? = null

    /**
     * 上一个的进度
     */
    var lastProgress = 0

    /**
     * 上一个动画的更新的值
     */
    var lastAnimatedValue = 0

    /**
     * Snap animator built on ACTION_UP; startAnimator's end listener sets it back to null.
     */
    private var dragAnimator: ValueAnimator? = null
    /**
     * Main-looper handler for updateRunnable; onDestroy removes pending posts.
     */
    private var uiThreadHandler = Handler(Looper.getMainLooper())
    var checkCallback: ((Long) -> Void)? = null
    /**
     * Posted endCountdown seconds after a live-data update so the manager reloads the task state.
     */
    val updateRunnable: Runnable = Runnable {
        // 更新任务状态
        WelfareActionManager.sharedManager.loadFreeGoldVO()
    }

    lateinit var flow: Flow<Int>
    private var downX = 0f
    private var downY = 0f
    private var upX = 0f
    private var upY = 0f
    /**
     * True once a move leaves the view's bounds; on ACTION_UP it separates a drag from a tap, and
     * it is reset after the snap.
     */
    var isDragging = false
    var countTimes = 0




    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        freeGainViewModel = ViewModelProvider(this).get(FreeGainViewModel::class.java)
        val binding: FreeCoinLayoutBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.free_coin_layout,
                container,
                false
            )
        binding.viewModel = freeGainViewModel
        binding.lifecycleOwner = viewLifecycleOwner

        val view = binding.root
        // Kept because drag handling, showOnSide, setIsShown and setOnClickListener all act on
        // this view.
        contentView = view
        // Returning true consumes every event, so taps reach lastOnClickListener only through
        // handleOnDrag.
        view.setOnTouchListener { v, event ->
            handleOnDrag(v, event)
            true
        }
        WelfareActionManager.sharedManager.timeData.observe(viewLifecycleOwner) {
            // Forwards the manager's formatted countdown text into the ViewModel for the binding.
            freeGainViewModel?.timeData?.value = it
        }
        // 观察每日任务的剩余时间
        WelfareActionManager.sharedManager.mutableLiveData.observe(viewLifecycleOwner) {
            // Stops the previous countdown so only the latest data ticks.
            task?.cancel()
            // Example: startCountdown 90 counts down from 90 with coin text and model 1;
            // startCountdown 0 starts no countdown, clears the text and uses model 2; endCountdown
            // 30 posts the reload after 30000 ms.
            if (it.startCountdown > 0) post(it.startCountdown)
            if (it.endCountdown > 0) uiThreadHandler.postDelayed(updateRunnable, it.endCountdown * 1000L)
            setCoins(if (it.startCountdown > 0) it.showText else "")
            setBgModel(if (it.startCountdown == 0) 2 else 1)
        }

        return contentView
    }

    /**
     * Async job of the current countdown; cancelled on new data and in onDestroy.
     */
    var task: Deferred<String>? = null

    /**
     * The coroutine is launched in a separate Main scope, not as a child of runBlocking, so
     * runBlocking returns without waiting for it; task is assigned only when that coroutine runs
     * on the main thread, and the async completes with "" once asyncFlowTime ends.
     */
    fun post(countdown: Int) = runBlocking {
        CoroutineScope(Dispatchers.Main).launch {
            task = async(Dispatchers.IO) {
                asyncFlowTime(countdown)
                ""
            }
        }
    }


    /**
     * Cancels the countdown and the pending reload so neither runs after the fragment is
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        task?.cancel()
        uiThreadHandler.removeCallbacks(updateRunnable)
        stop()
    }

    fun handleOnDrag(v: View, event: MotionEvent) {
        // Null before onCreateView has run, in which case touches are ignored.
        val view = contentView ?: return
        val height = view.height
        val width = view.width
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
            }
            // Tap path: with no drag, only the stored listener is called and the view does not
            // move.
            MotionEvent.ACTION_UP -> {
                upX = event.x
                upY = event.y
                // 如过判断没有移动，校验点击
                if (!isDragging) {
                    // 校验点击
                    if (lastOnClickListener != null) {
                        lastOnClickListener!!.onClick(v)
                    }
                    return
                }
                val rawX = view.x
                val rawY = view.y
                val padding = 10
                // Snaps to the side nearer the view centre, 10 px from the edge; e.g. screen 1080,
                // width 200, x 500: 500*2+200=1200 > 1080, so toX = 1080-200-10 = 870.
                val toX = if (rawX * 2 + v.width > ScreenUtils.getScreenWidth(context)) {
                    ScreenUtils.getScreenWidth(context) - v.width - padding
                } else {
                    padding
                }
                // Keeps the view vertically on screen; e.g. height 200, screen 2000: y 1900 gives
                // 2100 > 2000, so it moves to 1600; y 50 is less than 200, so it moves to 200.
                val toY = if (v.height + rawY > ScreenUtils.getScreenHeight(context)) {
                    ScreenUtils.getScreenHeight(context) - v.height * 2
                } else if (rawY < v.height) {
                    v.height
                } else {
                    rawY.toInt()
                }
                // 纵向与横向贴边在同一个动画中同步进行
                dragAnimator = ValueAnimator.ofInt(rawY.toInt(), toY)
                dragAnimator?.addUpdateListener { animation ->
                    view.y = (animation.animatedValue as Int).toFloat()
                    view.x = rawX + (toX - rawX) * animation.animatedFraction
                }
                // The target is saved before the animation runs, so showOnSide later reads the
                // final spot.
                saveState(toX, toY)
                // At this point dragAnimator is still the animator created above.
                startAnimator()
                isDragging = false
            }
            MotionEvent.ACTION_MOVE -> {
                // Half sizes are subtracted so the view's centre follows the finger.
                val w = width / 2
                val h = height / 2
                // 移动偏移量
                val ofsX = event.x - 0
                val ofsY = event.y - 0 // 屏幕顶端 0 手机中 frame显示位置不同需要减去
                // event.x is relative to the view, so adding view.x gives the finger position in
                // the parent.
                val toX = view.x + ofsX
                val toY = view.y + ofsY
                val x = toX.toInt() - w
                val y = toY.toInt() - h
                // A drag starts only when the finger's raw screen point leaves the view's
                // on-screen rectangle; smaller moves inside it still count as a tap.
                if (!isDragging) {
                    val xy = IntArray(2)
                    view.getLocationOnScreen(xy)
                    if (event.rawX >= xy[0] && event.rawX <= xy[0] + view.width
                        && event.rawY >= xy[1] && event.rawY <= xy[1] + view.height) {
                        // 进入内陆
                    } else {
                        // 进入范围外
                        isDragging = true
                        view.x = x.toFloat()
                        view.y = y.toFloat()
                    }
                } else {
                    view.x = x.toFloat()
                    view.y = y.toFloat()
                }
            }
        }
    }

    private fun startAnimator() {
        // On end, the listeners are dropped and the field is cleared, so the next release builds a
        // fresh animator.
        dragAnimator?.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                dragAnimator?.removeAllUpdateListeners()
                dragAnimator?.removeAllListeners()
                dragAnimator = null
            }
        })
        dragAnimator?.setDuration(200)?.start()
    }

    fun saveState(x: Int, y: Int) {
        // With no context the editor is null and nothing is written; saveData follows the same
        // rule.
        val sp = context?.getSharedPreferences(xmlName, Context.MODE_PRIVATE)
        val editor = sp?.edit()
        editor?.putInt("x", x)
        editor?.putInt("y", y)
        editor?.apply()
        saveData()
    }

    private fun saveData() {
        val sp = context?.getSharedPreferences(xmlName, Context.MODE_PRIVATE)
        val editor = sp?.edit()
        if (editor != null) {
            // Stores the current tv_title text; showOnSide reads back only "x" and "y".
            editor.putString("text", (view?.findViewById<View>(R.id.tv_title) as TextView).text?.toString())
        }
        editor?.putInt("progress", lastProgress)
        editor?.apply()
    }

    /**
     * Slide-in animator from showOnSide; any running one is cancelled before a new start.
     */
    private var showHideAnimator: ValueAnimator? = null

    /**
     * 滑动贴边
     *
     * @param delay 延迟时间
     */
    @JvmOverloads
    fun showOnSide(delay: Long = 100) {
        var scrFrom = 0
        if (showHideAnimator != null) {
            showHideAnimator!!.cancel()
        }
        val sw = ScreenUtils.getScreenWidth(context)
        val sh = ScreenUtils.getScreenHeight(context)
        val w = if (contentView == null) 0 else contentView!!.width
        val h = if (contentView == null) 0 else contentView!!.height
        // Falls back to 80 dp when the view has not been laid out yet and has width or height 0.
        val vw = if (w == 0) DisplayUtils.dp2px(context, 80F) else w
        val vh = if (h == 0) DisplayUtils.dp2px(context, 80f) else h
        val sharedPreferences = context?.getSharedPreferences(xmlName, Context.MODE_PRIVATE)
        // Saved x, at least 2 (default 2); if it exceeds the screen width, the view is placed 4 dp
        // inside the right edge.
        var x = sharedPreferences?.getInt("x", 2)?.coerceAtLeast(2)
        x.let {
            if (it != null) {
                if (it > sw) {
                    x = sw - vw - DisplayUtils.dp2px(context, 4f)
                }
            }
        }
        // Saved y, at least 200 px (default 200); if it exceeds the screen height, it is placed 40
        // dp above the bottom.
        var y = sharedPreferences?.getInt("y", 200)?.coerceAtLeast(200)
        y.let {
            if (it != null) {
                if (it > sh) {
                    y = sh - vh - DisplayUtils.dp2px(context, 40f)
                }
            }
        }
        y?.let { contentView?.y = it.toFloat() }
        // 左右侧分配贴边
        x.let {
            if (it != null) {
                // The start point is just off the nearer edge; e.g. sw 1080, vw 200, x 870: 970 ≥
                // 540, so the view slides from 1090 to 870.
                if (it + (vw / 2) < sw / 2) {
                    // 左侧
                    scrFrom = -vw - 10
                    contentView?.x = scrFrom.toFloat()
                } else {
                    // 右侧
                    scrFrom = sw + 10
                    contentView?.x = scrFrom.toFloat()
                }
            }
        }
        contentView?.visibility = View.VISIBLE
        val scrTo = x
        if (scrTo != null) {
            // Slides for 1000 ms after the given delay; skipped when x is null, i.e. with no
            // context.
            showHideAnimator = ValueAnimator.ofFloat(scrFrom.toFloat(), scrTo.toFloat()).setDuration(1000)
            showHideAnimator?.addUpdateListener { animation ->
                contentView?.x = animation.animatedValue as Float
            }
            showHideAnimator?.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    showHideAnimator = null
                }
            })
            showHideAnimator?.startDelay = delay
            showHideAnimator?.start()
        }
    }

    /** 设置显示文本  */
    fun setText(tempText: String?) {
        // Also stores the title in the companion for readStatus; a null or empty title hides the
        // view.
        title = tempText
        val tvTitle = view?.findViewById<TextView>(R.id.tv_title)
        tvTitle?.text = tempText
        tvTitle?.visibility = if (TextUtils.isEmpty(tempText)) View.GONE else View.VISIBLE
    }

    /**
     * 设置显示金币数量
     */
    fun setCoins(text: String?) {
        // A null text is stored but leaves the view unchanged; "0" is shown as empty.
        coins = text
        text?.let {
            view?.findViewById<TextView>(R.id.tv_coin)?.text = if (it == "0") "" else it
        }
    }

    fun stop() {
    }

    /**
     * 设置背景样式
     * model 为 1 时显示金币，为 2 或 3 时显示动画
     */
    fun setBgModel(model: Int) {
        // Model 1 shows the coin icon, coin row and title card; 2 or 3 show only the Lottie view;
        // any other value hides them all.
        bgModel = model
        (view?.findViewById<View>(R.id.iv_coin) as? ImageView)?.visibility = if (model == 1) View.VISIBLE else View.GONE
        (view?.findViewById<View>(R.id.lav) as? LottieAnimationView)?.visibility = if (model == 2 || model == 3) View.VISIBLE else View.GONE
        view?.findViewById<LinearLayout>(R.id.ll_coin)?.visibility = if (model == 1) View.VISIBLE else View.GONE
        view?.findViewById<CardView>(R.id.cv_title)?.visibility = if (model == 1) View.VISIBLE else View.GONE
    }

    /** 设置点击监听器  */
    fun setOnClickListener(listener: View.OnClickListener?) {
        // Kept in the companion because the consuming touch listener invokes it on taps.
        lastOnClickListener = listener
        contentView?.setOnClickListener(listener)
    }

    /**
     * For countdown 3, sends -3, then after each second -3, -2, -1 and 0, and ends after about 3
     * s. The collector shows the remaining seconds; at 0 it clears the text and switches to model
     * 2 if the current data still has startCountdown > 0.
     */
    internal suspend fun asyncFlowTime(countdown: Int){
        channelFlow {
            var time = -countdown
            send(time)
            while (time<=0) {
                delay(1000)
                send(time)
                time++
            }
        }.flowOn(Dispatchers.Main)
            .collect {
                withContext(Dispatchers.Main){
                    // Dividing by -1 turns the negative count into remaining seconds, e.g. -90
                    // becomes 90.
                    WelfareActionManager.sharedManager.timeData.value = if (it==0) "" else TimeLineFormatter.format(it/-1L)
                    val vo = WelfareActionManager.sharedManager.mutableLiveData.value
                    if (vo != null) {
                        setBgModel(if (it == 0 && vo.startCountdown>0) 2 else 1)
                    }
                }
            }
    }


    /** 设置是否显示  */
    fun setIsShown(tempIsShown: Boolean) {
        // Stored so readStatus can reapply the visibility.
        isShown = tempIsShown
        contentView?.visibility = if (tempIsShown) View.VISIBLE else View.GONE
    }

    /**
     * 清除所有状态
     */
    fun clearStatus() {
        // Resets only the stored values; views and lastOnClickListener stay unchanged.
        bgModel = null
        isShown = null
        coins = null
        title = null
    }

    /**
     * 读取所有状态
     */
    fun readStatus() {
        // Reapplies each stored non-null value to this instance's views, for example after a new
        // instance has created its view.
        bgModel?.let { setBgModel(it) }
        isShown?.let { setIsShown(it) }
        coins?.let { setCoins(it) }
        title?.let { setText(it) }
    }

    /** 获取标题  */
    fun getTitle(): String? {
        // Returns the companion value, shared by all instances.
        return title
    }

    /** 获取显示样式  */
    fun getStat(): Int? {
        return bgModel
    }

    /** 内容视图  */
    var contentView: View? = null

    companion object {
        /**
         * Preference file holding the position, the text and the progress.
         */
        private const val xmlName = "listen_coins_count"

        /** 点击监听  */
        var lastOnClickListener: View.OnClickListener? = null

        /** 显示状态  */
        var bgModel: Int? = null

        /** 是否显示  */
        var isShown: Boolean? = null

        /** 金币数量文本  */
        var coins: String? = null

        /** 段文本  */
        var title: String? = null

        /** 创建浮层实例  */
        @JvmStatic
        fun newInstance(): FreeCoinsFragment {
            // Takes no arguments; state comes from the companion and the preferences.
            return FreeCoinsFragment()
        }
    }
}
