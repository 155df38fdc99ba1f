/*
 * Builds a horizontal bottom bar of inflated tab views, each paired by index with a Tab settings
 * object held in two parallel lists, plus an optional centre card item that carries a progress
 * view. addTab and addCardTab append a view and its Tab together and tag the view with its index.
 * A click reads that tag, notifies the listener and, for pressable tabs, recolours every tab
 * through updateState. onInvalidate recomputes each child's width, height and top margin from the
 * visible count and the screen width; it runs on attach and whenever a tab's visibility changes.
 * Every constructor calls init, which creates the lists that all other methods rely on.
 */
package com.quatatec.hulumusic.ui.home.view

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.RequiresApi
import com.quatatec.hulumusic.R
import com.quatatec.hulumusic.utils.DisplayUtils

class BottomNavigationTabView : LinearLayout, View.OnClickListener {
    /**
     * Applied to each normal tab view, while init leaves the bar itself transparent.
     */
    private val backgroundColor = Color.WHITE

    /**
     * mTabs and mTabViews are parallel: index i in one matches index i in the other and the Int
     * tag on that view.
     */
    private var mTabs: MutableList<Tab>? = null
    /**
     * Written only by updateState, so it stays 0 until a pressable tab is selected.
     */
    private var mCurrentItem = 0
    private var mOnTabCheckListener: OnTabCheckListener? = null
    private var mTabViews: MutableList<View>? = null
    /**
     * Selects the card branch of onInvalidate. setCard does not lay out again, so a change shows
     * only on the next attach or setItemVisibility.
     */
    private var isCard = true
    private var mCardView: ImageButton? = null
    private var mCircularProgressView: CircularProgressView? = null
    fun setOnTabCheckListener(onTabCheckListener: OnTabCheckListener) {
        mOnTabCheckListener = onTabCheckListener
    }

    val cardView: ImageButton?
        get() = mCardView

    private fun init() {
        setBackgroundColor(Color.TRANSPARENT)
        orientation = HORIZONTAL
        gravity = Gravity.BOTTOM
        mTabViews = ArrayList()
        mTabs = ArrayList()
    }

    fun setCardProgress(crv: Int) {
        // Needs addCardTab to have found a view with id crv first, since the field starts null.
        mCircularProgressView!!.progress = crv
    }

    fun setCard(card: Boolean) {
        isCard = card
    }

    fun addTab(tab: Tab): View? {
        // A tab hidden at add time is never stored, so later indices count only tabs that were
        // visible when added.
        if (!tab.mVisibility) return null
        // Inflated without a parent, so its layout params come from onInvalidate.
        val inflate = LayoutInflater.from(context).inflate(R.layout.custom_tab_item_layout, null)
        inflate.setBackgroundColor(backgroundColor)
        val title = inflate.findViewById<TextView>(R.id.tv_custom)
        val icon = inflate.findViewById<ImageView>(R.id.icon)
        title.text = tab.mText
        title.setTextColor(tab.mNormalColor)
        // The tag is the index the view is about to take: 0 for the first tab, 1 for the second.
        inflate.tag = mTabViews!!.size
        inflate.setOnClickListener(this)
        // Every new tab gets the pressed icon and normal colour, which is the look updateState
        // gives unselected tabs.
        icon.setImageResource(tab.mIconPressedResId)
        mTabViews!!.add(inflate)
        mTabs!!.add(tab)
        addView(inflate)
        return inflate
    }

    fun addCardTab(tab: Tab) {
        if (!tab.mVisibility) return
        val inflate = LayoutInflater.from(context).inflate(R.layout.card_tab_item_layout, null)
        mCardView = inflate.findViewById(R.id.btn_cover)
        mCircularProgressView = inflate.findViewById(R.id.crv)
        if (mCardView != null) {
            setOnClickListener(this)
        }
        // Card and normal tabs share one index sequence. For example, two addTab calls followed by
        // addCardTab give the card tag 2.
        inflate.tag = mTabViews!!.size
        mTabViews!!.add(inflate)
        mTabs!!.add(tab)
        addView(inflate)
    }

    fun setCurrentItem(position: Int) {
        var finalPosition = position
        // An out-of-range position falls back to 0. For example, 5 with four tabs selects tab 0.
        if (finalPosition >= mTabs!!.size || finalPosition < 0) finalPosition = 0
        if (!mTabs!![finalPosition].mPressed) return
        // This fires onClick, which notifies the listener and already runs updateState. A card
        // item's root has no click listener, so for a card the click does nothing and only the
        // updateState below applies.
        mTabViews!![finalPosition].performClick()
        updateState(finalPosition)
    }

    fun getCurrentItem(): Int {
        return mCurrentItem
    }

    fun getCurrentTabVisibility(index: Int): Boolean {
        return mTabs!![index].mVisibility
    }

    /**
     * The selected pressable tab gets mIconNormalResId and mSelectColor, and other pressable tabs
     * get mIconPressedResId and mNormalColor. Non-pressable tabs are skipped and keep their
     * current look.
     */
    private fun updateState(position: Int) {
        mCurrentItem = position
        for (i in mTabViews!!.indices) {
            if (!mTabs!![i].mPressed) continue
            val tabView = mTabViews!![i]
            val txtTabTitle = tabView.findViewById<TextView>(R.id.tv_custom)
            val imgTab = tabView.findViewById<ImageView>(R.id.icon)
            tabView.findViewById<TextView>(R.id.msg)
            if (i == position) {
                imgTab.setImageResource(mTabs!![i].mIconNormalResId)
                txtTabTitle.setTextColor(mTabs!![i].mSelectColor)
            } else {
                imgTab.setImageResource(mTabs!![i].mIconPressedResId)
                txtTabTitle.setTextColor(mTabs!![i].mNormalColor)
            }
        }
    }

    fun updateBadge(position: Int, visibility: Boolean = false) {
        // Only the upper bound is checked, and the tab's layout must contain a view with id msg.
        if (position >= mTabViews!!.size) return
        val view = mTabViews!![position]
        view.findViewById<TextView>(R.id.msg).visibility =
            if (visibility) View.VISIBLE else View.GONE
    }

    /**
     * Only the flag changes. The view stays in both lists, so indices and tags are unchanged and
     * the tab just collapses to width 0.
     */
    fun setItemVisibility(position: Int, isShow: Boolean = false) {
        if (position >= mTabs!!.size) return
        mTabs!![position].mVisibility = isShow
        onInvalidate()
    }

    override fun onClick(v: View) {
        val position: Int
        if (v.tag != null) {
            position = v.tag as Int
            if (mOnTabCheckListener != null) {
                // The listener is told before the pressable check, so non-pressable tabs still
                // report clicks without changing the selection.
                mOnTabCheckListener!!.onTabSelected(v, position)
            }
            if (!mTabs!![position].mPressed) return
            updateState(position)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Both lists are kept together with the child views already added, so their indices stay
        // aligned with the view tags when the view is attached again.
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Sizes are recomputed on each attach from the screen width at that moment.
        onInvalidate()
    }

    private fun onInvalidate() {
        var h = DisplayUtils.dp2px(context, 60f)
        val cardWidth = DisplayUtils.dp2px(context, 70f)
        // number of visible tabs
        var average = mTabViews!!.size
        for (i in mTabViews!!.indices) {
            if (!mTabs!![i].mVisibility) {
                average--
            }
        }
        var margin = 0
        for (i in mTabViews!!.indices) {
            val tabView = mTabViews!![i]
            var width: Int
            if (isCard) {
                // mCD is checked before visibility, so the card keeps its 70dp size even when
                // hidden.
                if (mTabs!![i].mCD) {
                    h = DisplayUtils.dp2px(context, 70f)
                    width = cardWidth
                    // The card has a 70dp height and no margin, while other tabs have a 60dp
                    // height and a 10dp top margin. Both reach the same 70dp total at bottom
                    // gravity.
                    margin = 0
                } else if (!mTabs!![i].mVisibility) {
                    // 隐藏则宽度0
                    margin = DisplayUtils.dp2px(context, 10f)
                    h = 0
                    width = 0
                } else {
                    val remaining = resources.displayMetrics.widthPixels - cardWidth
                    // The count includes the card, so average - 1 is the number of visible
                    // non-card tabs. At least one is required as the divisor. For example, if the
                    // screen is 1080px and 70dp converts to 210px, remaining is 870. With five
                    // visible tabs, 870 / 4 = 217 with remainder 2, which rounds up to 218.
                    width = remaining / (average - 1)
                    if (remaining % (average - 1) != 0) {
                        width++
                    }
                    h = DisplayUtils.dp2px(context, 60f)
                    margin = DisplayUtils.dp2px(context, 10f)
                }
            } else {
                // Without a card, each visible tab gets the screen width divided by the visible
                // count and hidden tabs get 0; height stays 60dp and the margin stays 0.
                width = if (!mTabs!![i].mVisibility) 0 else resources.displayMetrics.widthPixels / average
            }
            // The last child gets one more pixel on top of the rounding up, so the row can be a
            // few pixels wider than the screen.
            if (i == mTabViews!!.size - 1) {
                width++
            }
            val params = LayoutParams(width, h)
            params.topMargin = margin
            tabView.layoutParams = params
        }
    }

    /**
     * A fluent settings holder: each setter returns this for chaining, and the bar reads the
     * fields directly.
     */
    class Tab {
        fun setItemId(itemId: Int): Tab {
            mItemId = itemId
            return this
        }

        fun setText(text: String): Tab {
            mText = text
            return this
        }

        fun setNormalIcon(res: Int): Tab {
            mIconNormalResId = res
            return this
        }

        fun setPressedIcon(res: Int): Tab {
            mIconPressedResId = res
            return this
        }

        fun setColor(color: Int): Tab {
            mNormalColor = color
            return this
        }

        fun setCheckedColor(color: Int): Tab {
            mSelectColor = color
            return this
        }

        fun setVisibility(visibility: Boolean): Tab {
            mVisibility = visibility
            return this
        }

        fun setCanPressed(pressed: Boolean): Tab {
            mPressed = pressed
            return this
        }

        fun setCD(cd: Boolean): Tab {
            mCD = cd
            return this
        }

        internal var mText: String? = null

        internal var mItemId = 0

        internal var mIconNormalResId = 0

        internal var mIconPressedResId = 0

        internal var mSelectColor = 0

        internal var mNormalColor = 0

        /**
         * Marks the card for sizing in onInvalidate only. addCardTab does not set it, so the
         * caller must call setCD(true) on the card's Tab.
         */
        internal var mCD = false

        internal var mVisibility = true

        /**
         * When false, the tab is ignored by setCurrentItem, updateState and the selection step of
         * onClick.
         */
        internal var mPressed = true
    }

    interface OnTabCheckListener {
        /**
         * Receives the clicked view and its tag index for every tagged click, including clicks on
         * non-pressable tabs.
         */
        fun onTabSelected(v: View, position: Int)
    }

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        init()
    }
}
