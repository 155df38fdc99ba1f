/*
 * Shows the sub-categories of one Category from the launching intent as a three-column grid, and
 * on a tap posts the chosen index through EventBus and closes. onCreate gets a
 * RecitationViewModel, lets ARouter fill category, builds the action bar and grid, then pushes
 * category.clist into the view model's mCategoeries LiveData. The observer redraws the whole grid
 * on each change. The adapter reads every item straight from mCategoeries by position, so the list
 * there and the grid always share one index space. Statistics events go out on each resume and
 * each click.
 */
package com.quatatec.hulumusic.ui.recitation.activity

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.quavevex.bean.api.Category
import com.quavevex.bean.events.CategoryTabEvent
import com.quavevex.bean.statistics.HLAggregationStatistics
import com.quatatec.hulumusic.R
import com.quatatec.hulumusic.databinding.RecitationCategoryMoreDoubleLayoutBinding
import com.quatatec.hulumusic.ui.recitation.viewmodel.RecitationViewModel
import com.quatatec.hulumusic.utils.ActionBarCustomViewBuilder
import com.quatatec.hulumusic.utils.DisplayUtils
import kotlinx.android.synthetic.main.activity_category_double_more.*
import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject

class CategoryDoubleMoreActivity : AppCompatActivity() {
    /**
     * Holds mCategoeries; assigned first in onCreate, before any code that reads it with !!.
     */
    private var viewModel: RecitationViewModel? = null
    /**
     * Kept as a field so the LiveData observer can call notifyDataSetChanged on it.
     */
    private var categoryAdapter: RecyclerView.Adapter<*>? = null

    @JvmField
    var category: Category? = null

    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_category_double_more)

        viewModel = ViewModelProvider(this).get(RecitationViewModel::class.java)
        // Must run before the category check below, since it is what sets category from the
        // intent.
        ARouter.getInstance().inject(this)

        initActionBar()
        initCategoryRecyclerView()

        // Any new value redraws every cell rather than updating single items.
        viewModel!!.mCategoeries.observe(this, Observer { category -> categoryAdapter?.notifyDataSetChanged() })
        if (category != null) {
            // setValue must run on the main thread, which onCreate does; a null clist makes
            // getItemCount return 0.
            viewModel!!.mCategoeries.setValue(category!!.clist)
        }
    }

    protected override fun onResume() {
        super.onResume()
        HLAggregationStatistics.sendCustomEvent(this, "morefestival_view_page", R.string.morefestival_view_page, null)
    }

    fun initCategoryRecyclerView() {
        val layoutManager = GridLayoutManager(this, 3)
        // Every item spans one of the three columns, so each row holds exactly three cells.
        layoutManager.setSpanSizeLookup(CategoryDoubleMoreActivitySpanSizeLookup())
        recyclerview.setLayoutManager(layoutManager)
        recyclerview.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                val position: Int = parent.getChildAdapterPosition(view)
                // Views being removed report a negative position and get no offset.
                if (position < 0) return
                val offset: Int = DisplayUtils.dp2px(this@CategoryDoubleMoreActivity, 6f)
                outRect.top = offset
                outRect.bottom = offset
                // The column is position % 3: position 3 is first so left is 0, position 4 is
                // middle and gets the offset on both sides, position 5 is last so right is 0,
                // keeping the grid flush with the list edges. This only holds while every item
                // spans one column.
                outRect.left = if (position % 3 == 0) 0 else offset
                outRect.right = if (position % 3 == 2) 0 else offset
            }
        })
        recyclerview.setHasFixedSize(true)
        categoryAdapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                // attachToRoot is false so the parent supplies layout params while the
                // RecyclerView adds the view itself.
                var dataBinding: RecitationCategoryMoreDoubleLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(this@CategoryDoubleMoreActivity), R.layout.recitation_category_more_double_layout, parent, false)
                val view: View = dataBinding.getRoot()
                val gridViewHolder: GridViewHolder = GridViewHolder(view)
                // The holder keeps the binding so onBindViewHolder can reuse it instead of
                // inflating again.
                gridViewHolder.setDataBinding(dataBinding)
                return gridViewHolder
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val gridViewHolder: GridViewHolder = holder as GridViewHolder
                val dataBinding: RecitationCategoryMoreDoubleLayoutBinding = gridViewHolder.getDataBinding() as RecitationCategoryMoreDoubleLayoutBinding
                // Each cell's binding gets this activity, its position and the view model instead
                // of an item object.
                dataBinding.setCallback(this@CategoryDoubleMoreActivity)
                dataBinding.setIndex(position)
                dataBinding.setVm(viewModel)
                val img: ImageView? = gridViewHolder.img
                if (img != null) {
                    // The icon is loaded outside the binding, indexing mCategoeries with the same
                    // position the binding received.
                    glideToImage(viewModel!!.mCategoeries.value!![position].cicon, img)
                }
            }

            override fun getItemCount(): Int {
                // Returns 0 until a list has been set.
                return if (viewModel!!.mCategoeries.value == null) 0 else viewModel!!.mCategoeries.value!!.size
            }

            override fun getItemViewType(position: Int): Int {
                return 0
            }
        }
        recyclerview.setAdapter(categoryAdapter)
    }

    fun initActionBar() {
        ActionBarCustomViewBuilder(this)
                .withTitle(getString(R.string.category_more), null)
                .buildAndAttachToActionBar()
    }

    /**
     * Logs the click with the parent category's code, then posts a CategoryTabEvent carrying index
     * and closes this screen.
     */
    fun onCategoryClick(index: Int) {
        try {
            var jsonObject: JSONObject = JSONObject()
            jsonObject.put("classifyid", category!!.code)
            HLAggregationStatistics.trackClickEvent(this, "morefestival_click", R.string.morefestival_click, jsonObject)
        } catch (exception: JSONException) {
            exception.printStackTrace()
        }
        // An index at or past the list size, e.g. 5 in a 5-item list, returns without posting or
        // finishing.
        if (index >= viewModel!!.mCategoeries.value!!.size) return
        val category: Category = viewModel!!.mCategoeries.value!![index]
        EventBus.getDefault().post(CategoryTabEvent(index))
        finish()
    }

    /**
     * Holds the cell's icon view and its data binding; the binding is attached after construction
     * by onCreateViewHolder.
     */
    class GridViewHolder : RecyclerView.ViewHolder {
        var img: ImageView? = null
        private var dataBinding: ViewDataBinding? = null
        constructor(itemView: View) : super(itemView) {
            // The id comes from com.cyveno.web resources. If the item layout lacks it, img stays
            // null and no icon is loaded.
            img = itemView.findViewById(com.cyveno.web.R.id.img)
        }

        fun getDataBinding(): ViewDataBinding? {
            return dataBinding
        }

        fun setDataBinding(dataBinding: ViewDataBinding?) {
            this.dataBinding = dataBinding
        }
    }

    /**
     * A null URL starts no load; Glide.with(this) ties the request to this activity's lifecycle
     * and shows the placeholder while loading.
     */
    private fun glideToImage(imgUrl: String?, imageView: ImageView) {
        if (imgUrl != null) {
            Glide.with(this).load(imgUrl).apply(RequestOptions().placeholder(R.mipmap.ic_mine_head01)).into(imageView)
        }
    }
}
