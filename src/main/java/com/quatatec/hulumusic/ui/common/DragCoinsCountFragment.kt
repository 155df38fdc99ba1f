/*
 * Runs a floating, draggable indicator that shows a looping circular progress ring and a coin
 * label, and keeps its position and title between sessions. Every touch on the inflated view goes
 * through handleOnDrag. A tap calls the shared click listener. A drag moves the view and, on
 * release, snaps it to the nearer side edge and stores that spot in the "drag_coins_count"
 * preferences. showOnSide reads the stored spot back and slides the view in from off-screen, while
 * hideOnSide slides it out past the nearer edge. setIntervalSeconds drives an endless 0–100
 * animator whose frames update the ring, toggle the coin label and report elapsed time to
 * checkCallback, and stop (also run from onDestroy) tears it down.
 */
package com.quatatec.hulumusic.ui.common

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.quatatec.hulumusic.R
import com.quatatec.hulumusic.ui.gold.CirclePercentView
import com.quatatec.hulumusic.utils.DisplayUtils
import com.quatatec.hulumusic.utils.ScreenUtils

class DragCoinsCountFragment : Fragment() {
    val TAG: String = "progress"

    /**
     * Endless progress animator built by setAnimation; null until setIntervalSeconds gets a
     * non-zero interval after the view exists, and null again after stop.
     */
    private var progressAnimator: ValueAnimator? = null
    /**
     * Slide animator shared by hideOnSide and showOnSide; each cancels the previous one before
     * starting, and its end listener sets the field back to null.
     */
    private var showHideAnimator: ValueAnimator? = null
    /**
     * Interval of the current progress cycle in seconds, compared in setIntervalSeconds so an
     * unchanged interval only pauses or resumes instead of restarting.
     */
    private var _interval: Long = 0
    var contentView: View? = null

    private var downX = 0f
    private var downY = 0f
    private var upX = 0f
    private var upY = 0f
    /**
     * Becomes true once a move leaves the view's own on-screen rectangle and is reset after the
     * release snap; while it is false, a release counts as a click.
     */
    var isDragging = false
    /**
     * Progress value of the previous frame; a drop below it marks the start of a new cycle.
     */
    var lastAnimatedValue = 0
    /**
     * Number of completed progress cycles since setAnimation last ran, used to extend the play
     * time passed to checkCallback.
     */
    var countTimes = 0
    var proxy = FloatingCoinsIndicatorProxy()
    /**
     * Called on every progress frame with the play time in milliseconds, extended by the completed
     * cycles.
     */
    var checkCallback: ((time: Long) -> Void?)? = null
    /**
     * Release snap animator; built in handleOnDrag and cleared by the end listener added in
     * startAnimator.
     */
    private var dragAnimator: ValueAnimator? = null

    override fun onDestroy() {
        super.onDestroy()
        // Stops the progress animator so its update listener no longer touches the views or calls
        // checkCallback after destruction.
        stop()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        contentView = inflater.inflate(R.layout.earnings_progress_layout, container, false)
        // Every touch on the root view is consumed here, so child views never receive it, and
        // clicks are dispatched by hand on ACTION_UP.
        contentView?.setOnTouchListener { v, e ->
            handleOnDrag(v, e)
            true // 返回 true 表示事件被处理了
        }

        return contentView
    }

    fun handleOnDrag(v: View, event: MotionEvent) {
        contentView?.let {
            val width = it.width
            val height = it.height

            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // 当手指按下的时候，纪录手指按下的点
                    downX = event.x
                    downY = event.y

                    val pX = event.x
                    val pY = event.y
                }
                MotionEvent.ACTION_MOVE -> {
                    //手指正在拖动过程中
                    val pX = event.x - 0f
                    val pY = event.y - 0f
                    //计算移动过程中View左上角的位置，使View中心跟随手指
                    var nl: Int = (pX + it.x).toInt() - width / 2
                    var nt: Int = (pY + it.y).toInt() - height / 2

                    if(isDragging){
                        //设置View的位置
                        it.x = nl.toFloat()
                        it.y = nt.toFloat()

                    }else {
                        // Moves inside the view are ignored, so a slightly wobbling tap still
                        // counts as a click; raw screen coordinates are compared with the view's
                        // rectangle on screen.
                        val location = IntArray(2)
                        it.getLocationOnScreen(location)

                        // x 坐标范围
                        val minX: Int = location[0]
                        val maxX: Int = location[0] + it.width
                        // y 坐标范围
                        val minY: Int = location[1]
                        val maxY: Int = location[1] + it.height

                        // 手指移出View范围后才认为是拖拽
                        if (event.rawX < minX || event.rawX > maxX || event.rawY < minY || event.rawY > maxY) {
                            isDragging = true
                            it.apply {
                                //设置View的位置
                                x = nl.toFloat()
                                y = nt.toFloat()
                            }
                        }
                    }

                    val currX = event.x
                    val currY = event.y
                }
                MotionEvent.ACTION_UP -> {
                    //手指抬起时候
                    upX = event.x
                    upY = event.y

                    // Without a drag this release is a click, sent to the listener shared through
                    // the companion object, and no snap or save happens.
                    if(isDragging.not()) {
                        lastOnClickListener?.onClick(v)
                        return
                    }

                    // 获取View的位置
                    val left = it.x //左边界
                    val top = it.y  // 上边界
                    val right = 2 * left + v.width // 2*左边界 + 自身宽度，超过屏幕宽度说明View中心在右半边
                    val bottom = top + v.height //下边界

                    // nl defaults to 10 px from the left edge. Example on a 1080 px wide screen:
                    // left=500 and width=100 give right=1100, which is greater than 1080, so
                    // nl=1080-100-10=970.
                    var nl = 10
                    // nt keeps the current top unless the bottom passes the screen height, which
                    // lifts it to the screen height minus twice the view height, or the top is
                    // less than one view height, which moves it down to exactly one view height.
                    var nt = top.toInt()

                    // 中心在屏幕右半边
                    if (right > ScreenUtils.getScreenWidth(context)) {
                        // 靠右
                        nl = ScreenUtils.getScreenWidth(context) - v.width - 10
                    }

                    // 超下边界
                    if (bottom > ScreenUtils.getScreenHeight(context)) {
                        //往上移动
                        nt = ScreenUtils.getScreenHeight(context) - v.height * 2
                    } else if (top < v.height) {
                        // 超上边界
                        nt = v.height
                    }
                    //使用属性动画
                    dragAnimator = ValueAnimator.ofInt(top.toInt(), nt)
                    // y follows the animated int while x moves by the same fraction from the
                    // release position to the chosen edge, so both axes finish together.
                    dragAnimator?.addUpdateListener { animation ->
                        it.y = (animation.animatedValue as Int).toFloat()
                        it.x = left + (nl - left) * animation.animatedFraction
                    }
                    // The target is saved before the animation starts, so the stored spot is the
                    // snapped edge position and not a point partway through the animation.
                    saveState(nl, nt)
                    startAnimator()

                    isDragging = false
                }
            }
        }
    }

    private fun cancelAnimator() {
        if (dragAnimator?.isRunning == true) {
            dragAnimator?.cancel()
        }
    }

    private fun startAnimator() {
        // The end listener removes all listeners and drops the reference, so each release builds a
        // fresh animator instead of stacking listeners on an old one.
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
     * Sets the title, replaces the shared click listener and hides the title when the text is null
     * or empty, then saves the title and lastProgress.
     */
    fun setText(text: String?, listener: View.OnClickListener?) {
        view?.findViewById<TextView?>(R.id.tv_title)?.setText(text)
        lastOnClickListener = listener
        view?.findViewById<TextView?>(R.id.tv_title)?.visibility =
            if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
        saveData()
    }

    fun setCoins(text: String?) {
        view?.findViewById<TextView?>(R.id.tv_plus)?.setText(text)
    }

    fun setOnClickListener(listener: View.OnClickListener?) {
        lastOnClickListener = listener
    }

    /**
     * If the interval is unchanged and an animator exists, this only pauses or resumes it. A new
     * interval restarts the cycle from 0. Zero stores the interval and returns without creating an
     * animator. paused=true with a new interval starts the animator and then pauses it at once.
     */
    fun setIntervalSeconds(seconds: Long, paused: Boolean) {
        if (_interval == seconds && progressAnimator != null) {
            if (paused) {
                progressAnimator?.pause()
            } else progressAnimator?.resume()
            return
        }
        _interval = seconds
        if (seconds == 0L) {
            return
        }

        // Before the view exists nothing starts, but _interval is already stored; because
        // progressAnimator is still null, a later call with the same value passes the first check
        // and starts the cycle.
        if (view?.findViewById<View?>(R.id.circleProgressView) != null) {
            setAnimation(
                view?.findViewById<CirclePercentView?>(R.id.circleProgressView)!!, 0, 100,
                seconds
            )
        }
        if (paused == true) {
            progressAnimator?.pause()
        }
    }

    fun setProgress(progress: Int) {
        view?.findViewById<CirclePercentView?>(R.id.circleProgressView)?.setPercentage(progress)
    }

    /**
     * Resets the cycle counters but keeps _interval, so a later setIntervalSeconds with the same
     * value recreates the animator.
     */
    fun stop() {
        progressAnimator?.removeAllUpdateListeners()
        progressAnimator?.cancel()
        progressAnimator = null
        countTimes = 0
        lastAnimatedValue = 0
    }

    fun pause() {
        progressAnimator?.pause()
    }

    fun resume() {
        progressAnimator?.resume()
    }

    /**
     * Changes only visibility, with no slide animation and no saved state.
     */
    fun setIsShown(isShown: Boolean) {
        contentView?.visibility = if (isShown) View.VISIBLE else View.GONE
    }

    /**
     * Writes the position under "x" and "y" with an asynchronous apply and then saves the title
     * and progress too; does nothing while no context is attached.
     */
    fun saveState(x: Int, y: Int) {
        context?.apply {
            getSharedPreferences("drag_coins_count", Context.MODE_PRIVATE)
                ?.edit()?.apply {
                putInt("x", x)
                putInt("y", y)
                apply()
            }
        }
        saveData()
    }

    /**
     * Stores the current title text and lastProgress in the same preferences file, under "text"
     * and "progress".
     */
    fun saveData() {
        context?.apply {
            getSharedPreferences("drag_coins_count", Context.MODE_PRIVATE)
                ?.edit()?.apply {
                    putString("text", view?.findViewById<TextView>(R.id.tv_title)?.text?.toString())
                    putInt("progress", lastProgress)
                apply()
            }
        }
    }

    /**
     * Value written as "progress" by saveData and read back through restore.
     */
    var lastProgress = 0
    /**
     * Applies the saved progress to the ring, using 0 when nothing is stored or no context is
     * attached.
     */
    fun restore() {
        val sp = context?.getSharedPreferences("drag_coins_count", Context.MODE_PRIVATE)
        setProgress(sp?.getInt("progress", 0) ?: 0)
    }

    /**
     * Uses an 80 dp width before layout. Example with screen width 1080 and view width 200: at
     * x=100 the centre, 200, is left of 540, so the view slides to -102; at x=800 it slides to
     * 1082. savePosition stores the current spot first so showOnSide can return there.
     */
    fun hideOnSide(savePosition: Boolean) {
        showHideAnimator?.cancel()
        val screenWidth = ScreenUtils.getScreenWidth(context)
        val x = contentView?.x?.toInt() ?: 0
        val y = contentView?.y?.toInt() ?: 0
        val viewWidth = (contentView?.width ?: 0).takeIf { it != 0 } ?: DisplayUtils.dp2px(context, 80f)
        if (savePosition) saveState(x, y)

        showHideAnimator = if (x + viewWidth / 2< screenWidth / 2) {
            //靠左边，隐藏至左边，多移出2像素
            ValueAnimator.ofFloat(x.toFloat(), (x - viewWidth - 2).toFloat()).setDuration(200)
        } else {
            ValueAnimator.ofFloat(x.toFloat(), (screenWidth + 2).toFloat()).setDuration(200)
        }
        showHideAnimator?.addUpdateListener { animation ->
            contentView?.x = animation.animatedValue as Float
        }
        showHideAnimator?.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                showHideAnimator = null
            }
        })
        showHideAnimator?.start()
    }

    fun showOnSide(delay: Long, restoreState: Boolean) {
        showHideAnimator?.cancel()

        // Get screen dimensions
        val screenWidth = ScreenUtils.getScreenWidth(context)
        val screenHeight = ScreenUtils.getScreenHeight(context)

        // Get current dimensions
        var contentViewWidth = (contentView?.width ?: 0)
        var contentViewHeight = (contentView?.height ?: 0)
        if (contentViewWidth == 0) contentViewWidth = DisplayUtils.dp2px(context, 80f)
        if (contentViewHeight == 0) contentViewHeight = DisplayUtils.dp2px(context, 80f)


        // Try to restore saved position, but validate it
        val sp = context?.getSharedPreferences("drag_coins_count", Context.MODE_PRIVATE)
        // Saved coordinates have a lower bound: x is at least 2 and y is at least 200, which are
        // also the defaults when nothing is saved.
        val defaultX = 2.coerceAtLeast(sp!!.getInt("x", 2))
        val defaultY = 200.coerceAtLeast(sp.getInt("y", 200))

        // Validate X position (keep within screen bounds)
        val validX = if (defaultX > screenWidth) {
            // A saved x beyond the screen width is replaced by a position 4 dp inside the right
            // edge, allowing for the view width.
            screenWidth - contentViewWidth - DisplayUtils.dp2px(context, 4f)
        } else defaultX

        // Validate Y position (keep within screen bounds)
        val validY = if (defaultY > screenHeight) {
            // A saved y beyond the screen height is likewise placed 40 dp above the bottom edge,
            // allowing for the view height.
            screenHeight - contentViewHeight - DisplayUtils.dp2px(context, 40f)
        } else defaultY

        // Determine which side of screen the view is closer to
        val startX = if (validX + contentViewWidth / 2 < screenWidth / 2) {
            // Closer to left side, place off-screen to the left
            -contentViewWidth - 10
        } else {
            // Closer to right side, place off-screen to the right
            screenWidth + 10
        }

        // Apply the position
        contentView?.apply {
            // y is applied at once; only x is animated, starting 10 px beyond the nearer edge and
            // ending at the validated x.
            y = validY.toFloat()

            // Set initial position off-screen
            x = startX.toFloat()
        }

        if (restoreState) {
            restore()
        }

        contentView?.visibility = View.VISIBLE

        // Animate to final position
        showHideAnimator = ValueAnimator.ofFloat(startX.toFloat(), validX.toFloat()).setDuration(1000)
        showHideAnimator?.addUpdateListener { animation ->
            contentView?.x = animation.animatedValue as Float
        }
        showHideAnimator?.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                showHideAnimator = null
            }
        })
        // The view is already visible off-screen during the delay and slides in over 1000 ms.
        showHideAnimator?.startDelay = delay
        showHideAnimator?.start()
    }
    /**
     * restoreState defaults to true, and the no-argument form uses a 100 ms delay.
     */
    fun showOnSide(delay: Long) = showOnSide(delay, true)
    fun showOnSide() = showOnSide(100)

    /**
     * The animator repeats forever, each run going from start to end over seconds*1000 ms, and
     * cycle counting starts again from zero here.
     */
    private fun setAnimation(
        proBar: CirclePercentView,
        start: Int,
        end: Int,
        seconds: Long
    ) {
        progressAnimator?.cancel()
        progressAnimator = null
        progressAnimator?.removeAllUpdateListeners()
        countTimes = 0
        lastAnimatedValue = 0
        progressAnimator =
            ValueAnimator.ofInt(start, end).setDuration(seconds * 1_000)
        progressAnimator?.apply {
            repeatCount = ValueAnimator.INFINITE
            currentPlayTime = 0
            addUpdateListener { animation ->
                val animatedValue = animation.animatedValue as Int
                proBar.setPercentage(animatedValue)

                // When the frame's play time is below one duration, completed cycles are added to
                // it. Example: duration 10000 ms, countTimes=2 and playTime=3000 give 23000.
                var playTime = animation.currentPlayTime
                if(playTime < animation.duration){
                    playTime += countTimes * animation.duration
                }

                // 进度回到起点说明完成了一轮
                if(animatedValue < lastAnimatedValue){
                    countTimes++
                }
                lastAnimatedValue = animatedValue
                // The coin label shows during the low part of a cycle (value under 20) once at
                // least one full duration has passed, so it stays hidden during the first pass
                // from 0.
                view?.findViewById<TextView>(R.id.tv_plus)?.visibility =
                    if (animatedValue < 20 && playTime >= animation.duration) View.VISIBLE else View.GONE
                checkCallback?.invoke(playTime)
            }
            start()
        }
    }
    companion object {
        /**
         * Kept in the companion, so every instance shares one listener and it lives independently
         * of any single fragment.
         */
        var lastOnClickListener: View.OnClickListener? = null

        @JvmStatic
        fun newInstance(): DragCoinsCountFragment {
            return DragCoinsCountFragment()
        }
    }
}
