/*
 * Shows a floating badge with a progress bar, coin count and title that the user can drag around
 * the screen or tap. When released, the badge animates to the nearer side edge, and its position,
 * title text and progress are saved to SharedPreferences. showOnSide later reads that position and
 * slides the badge in from just off-screen on the same side. The setters also copy each display
 * value into the companion object. readStatus can then apply those values to a newly inflated
 * view, and clearStatus resets them.
 */
package com.quatatec.hulumusic.ui.v2_task.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.airbnb.lottie.LottieAnimationView
import com.quavevex.bean.api.NSCustom
import com.quavevex.bean.statistics.HLAggregationStatistics
import com.quatatec.hulumusic.R
import com.quatatec.hulumusic.ui.common.DragCoinsCountFragment
import com.quatatec.hulumusic.utils.DisplayUtils
import com.quatatec.hulumusic.utils.ScreenUtils

/**
 * Name of the private SharedPreferences file that holds the keys x, y, text and progress, shared
 * by saveState, saveData, showOnSide and restore.
 */
private const val ListenPrefsName = "listen_coins_count"

/**
 * Touch handling is done by hand: the touch listener consumes every event, so taps reach
 * lastOnClickListener from ACTION_UP instead of through the view's own click dispatch.
 */
class ListenCoinsCountFragment : Fragment() {

    var contentView: View? = null

    private var downX = 0f
    private var downY = 0f
    private var upX = 0f
    private var upY = 0f

    /**
     * Set once a move leaves the view's bounds and cleared on release, so it decides whether
     * ACTION_UP means drag-end or tap.
     */
    var isDragging = false

    var checkCallback: ((seconds: Long) -> Unit)? = null

    var lastProgress: Int = 0

    /**
     * These values live on the class rather than on an instance, so every instance shares them and
     * they outlast a destroyed view until clearStatus runs.
     */
    companion object {
        var lastOnClickListener: View.OnClickListener? = null

        var bgModel: Int? = null
        var isShown: Boolean? = null
        var progress: Int? = null
        var coins: String? = null
        var title: String? = null

        @JvmStatic
        fun newInstance(): ListenCoinsCountFragment {
            return ListenCoinsCountFragment()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        stop()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        contentView = inflater.inflate(
            R.layout.listen_progress_layout,
            container,
            false
        )
        // Returning true claims the whole gesture, so MOVE and UP keep arriving here after DOWN.
        contentView?.setOnTouchListener { v, event ->
            handleOnDrag(v, event)
            true
        }
        return contentView
    }


    fun handleOnDrag(v: View, event: MotionEvent) {
        if (null == contentView) return

        val width = contentView!!.width
        val height = contentView!!.height
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
            }
            MotionEvent.ACTION_MOVE -> {
                val deltaX = event.x
                val deltaY = event.y
                // event.x is relative to the view, so adding the view's x gives the finger's
                // position in parent coordinates; subtracting half the size centres the view on
                // the finger. For example, x=100, width 80 and a touch at 90 give 190−40=150.
                val newX = contentView!!.x + deltaX
                val newY = contentView!!.y + deltaY
                val newWidthHalf = newX.toInt() - width / 2
                val newHeightHalf = newY.toInt() - height / 2
                if (isDragging) {
                    contentView!!.x = newWidthHalf.toFloat()
                    contentView!!.y = newHeightHalf.toFloat()
                } else {
                    // Start dragging only once the touch leaves the view's bounds
                    val location = IntArray(2)
                    contentView!!.getLocationOnScreen(location)
                    // Until the finger crosses the view's on-screen edge, small moves are ignored,
                    // so a slightly shaky tap still counts as a click.
                    if (event.rawX < location[0] || event.rawX > location[0] + contentView!!.getWidth()
                        || event.rawY < location[1] || event.rawY > location[1] + contentView!!.getHeight()
                    ) {
                        isDragging = true
                        contentView!!.x = newWidthHalf.toFloat()
                        contentView!!.y = newHeightHalf.toFloat()
                    }
                }
            }
            MotionEvent.ACTION_UP -> {
                upX = event.x
                upY = event.y
                if (isDragging) {
                    val cv = contentView!!
                    val newX = contentView!!.x
                    val newY = contentView!!.y
                    // Snap to the nearer horizontal edge
                    val toX: Int
                    // Compares the view's centre with the screen's middle. With screen 1080, width
                    // 160 and x=500, 1000+160 exceeds 1080, so the view goes to 1080−160−10=910;
                    // otherwise it goes to 10.
                    if (newX * 2 + v.width > ScreenUtils.getScreenWidth(context)) {
                        toX = ScreenUtils.getScreenWidth(context) - v.width - 10
                    } else {
                        toX = 10
                    }
                    dragAnimator = ObjectAnimator.ofInt(newX.toInt(), toX)
                    dragAnimator?.addUpdateListener { animator ->
                        cv.x = (animator.animatedValue as Int).toFloat()
                    }
                    // Saves the target x, not the current one, so the stored position is the
                    // snapped one even though the animation is still running.
                    saveState(toX, newY.toInt())
                    startAnimator()
                    isDragging = false
                } else {
                    if (lastOnClickListener != null) {
                        activity?.let {
                            HLAggregationStatistics.trackClickEvent(
                                it, "coin_click", R.string.coin_click, NSCustom(
                                    requireActivity().componentName.shortClassName, "", title
                                ).toJSONObject()
                            )
                        }
                        lastOnClickListener?.onClick(v)
                    }
                }
            }
        }
    }

    private var dragAnimator: ValueAnimator? = null
    /**
     * The end listener drops the animator and its listeners, so the next drag builds a fresh 200
     * ms animator instead of adding listeners to an old one.
     */
    private fun startAnimator() {
        dragAnimator?.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                dragAnimator?.removeAllUpdateListeners()
                dragAnimator?.removeAllListeners()
                dragAnimator = null
            }
        })
        dragAnimator?.setDuration(200)?.start()
    }

    /**
     * commit writes synchronously, so the position is on disk before saveData opens its own
     * editor.
     */
    fun saveState(x: Int, y: Int) {
        val editor = context?.getSharedPreferences(ListenPrefsName, Context.MODE_PRIVATE)?.edit()
        editor?.run {
            putInt("x", x)
        }
        editor?.run {
            putInt("y", y)
        }
        editor?.run {
            commit()
        }
        saveData()
    }

    /**
     * Persists the title currently shown in the view and lastProgress, which restore reads back as
     * the progress bar value.
     */
    fun saveData() {
        val editor = context?.getSharedPreferences(ListenPrefsName, Context.MODE_PRIVATE)?.edit()
        editor?.run {
            putString("text", view!!.findViewById<TextView>(R.id.tv_title).text?.toString())
        }
        editor?.run {
            putInt("progress", lastProgress)
        }
        editor?.run {
            commit()
        }
    }

    private var showHideAnimator: ValueAnimator? = null
    fun showOnSide(delay: Long, restoreState: Boolean) {
        // Cancels any earlier slide-in so two animators do not fight over x.
        showHideAnimator?.cancel()
        val screenWidth = ScreenUtils.getScreenWidth(context)
        val screenHeight = ScreenUtils.getScreenHeight(context)
        var toX: Int? = null
        var viewWidth = contentView?.width ?: 0
        var viewHeight = contentView?.height ?: 0
        // Before layout the view has no size yet, so 80dp is used to work out the edge and
        // clamping.
        if (viewWidth == 0) viewWidth = DisplayUtils.dp2px(context, 80f)
        if (viewHeight == 0) viewHeight = DisplayUtils.dp2px(context, 80f)
        val preferences = context?.getSharedPreferences(ListenPrefsName, Context.MODE_PRIVATE)
        // With nothing saved, x defaults to 2 and y to 200. Saved values below those floors are
        // raised to them, and values past the screen are pulled back inside.
        var dragX: Int? = preferences?.getInt("x", 2)?.coerceAtLeast(2)
        if (null != dragX && dragX > screenWidth) {
            dragX = screenWidth - viewWidth - DisplayUtils.dp2px(context, 4f)
        }
        preferences?.getInt("y", 200)?.coerceAtLeast(200)?.let { top ->
            var toY = top
            if (top > screenHeight) {
                toY = screenHeight - viewHeight - DisplayUtils.dp2px(context, 40f)
            }
            contentView?.y = toY.toFloat()
            if (dragX != null) {
                // Parks the view just off the nearer edge. With screen 1080, view 200 and saved x
                // 910, the centre 1010 is right of 540, so the view starts at 1090.
                toX = if (dragX!! + viewWidth / 2 < screenWidth / 2) {//离左侧近
                    -viewWidth - 10
                } else {
                    screenWidth + 10
                }
                contentView?.x = toX!!.toFloat()
            }
        }

        if (restoreState) restore()
        contentView?.setVisibility(View.VISIBLE)

        // dragX and toX are both null only when preferences are unavailable, and in that case no
        // animation runs. Otherwise the view slides over one second, after the given delay, from
        // off-screen to the saved x.
        dragX?.let {
            showHideAnimator =
                ValueAnimator.ofFloat(toX?.toFloat()!!, it.toFloat()).setDuration(1000).apply {
                    addUpdateListener {
                        contentView?.x = it.animatedValue as Float
                    }
                    addListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            showHideAnimator = null
                        }
                    })
                    setStartDelay(delay)
                    start()
                }
        }
    }

    fun showOnSide(delay: Long) {
        showOnSide(delay, true)
    }

    fun showOnSide() {
        showOnSide(100)
    }

    /**
     * 恢复保存的状态
     */
    fun restore() {
        val preferences = context?.getSharedPreferences(ListenPrefsName, Context.MODE_PRIVATE)

        //恢复进度
        setProgress(preferences?.getInt("progress", 0) ?: 0)
    }

    /**
     * Updates the shared title and the click listener; an empty or null title hides the label.
     */
    fun setText(tempText: String?, listener: View.OnClickListener?) {
        title = tempText
        view?.findViewById<TextView>(R.id.tv_title)?.run {
            text = tempText
        }
        view?.findViewById<TextView>(R.id.tv_title)?.run {
            visibility = if (TextUtils.isEmpty(tempText)) View.GONE else View.VISIBLE
        }
        lastOnClickListener = listener
    }

    /**
     * A count of "0" is shown as blank. A null value only clears the shared copy and leaves the
     * label as it was.
     */
    fun setCoins(text: String?) {
        coins = text
        text?.let {
            view?.findViewById<TextView>(R.id.tv_coin)?.setText(if (text == "0") "" else text)
        }
    }

    /**
     * Models 1 and 4 show the static image, and 2 and 3 show the Lottie animation; any other value
     * hides both.
     */
    fun setBgModel(model: Int) {
        bgModel = model
        view!!.findViewById<ImageView>(R.id.iv_coin).visibility =
            if (model == 1 || model == 4) View.VISIBLE else View.GONE
        view!!.findViewById<LottieAnimationView>(R.id.lav).visibility =
            if (model == 2 || model == 3) View.VISIBLE else View.GONE
    }

    /**
     * The touch listener consumes events, so the stored listener is the one actually called on
     * tap.
     */
    fun setOnClickListener(listener: View.OnClickListener?) {
        lastOnClickListener = listener
        contentView?.setOnClickListener(listener)
    }

    fun setProgress(tempProgress: Int) {
        progress = tempProgress
        view?.findViewById<ProgressBar>(R.id.pb)?.run {
            // Inside run the ProgressBar is the nearest receiver, so this assigns the bar's
            // progress, not the companion field.
            progress = tempProgress
        }
    }

    fun setIsShown(tempIsShown: Boolean) {
        isShown = tempIsShown
        contentView?.run {
            visibility = if (tempIsShown) View.VISIBLE else View.GONE
        }
    }

    /**
     * lastOnClickListener is left in place, so a later setText or readStatus still wires the
     * previous listener.
     */
    fun clearStatus() {
        bgModel = null
        isShown = null
        progress = null
        coins = null
        title = null
    }

    /**
     * Applies only the values that are not null, so a cleared value leaves the view's current
     * state untouched.
     */
    fun readStatus() {
        bgModel?.let {
            setBgModel(it)
        }
        isShown?.let {
            setIsShown(it)
        }
        progress?.let {
            setProgress(it)
        }
        coins?.let {
            setCoins(it)
        }
        title?.let {
            setText(it, lastOnClickListener)
        }

    }

    fun getTitle(): String? {
        return title
    }

    fun getStat(): Int? {
        return bgModel
    }

    fun getProgress(): Int? {
        return progress
    }

    fun stop() {

    }

    var lastAnimatedValue = 0
    var countTimes = 0
}
