/*
 * Builds an ItemTouchHelper that lets the user long-press and drag image tiles in a grid to
 * reorder them; swiping is disabled. The list passed to create is stored in the shared datas
 * field. onMove reorders that list in place by adjacent swaps and then notifies the adapter, so
 * datas and the adapter must hold the same items. A tile whose button tag is an empty string is
 * never moved, and moves are limited to positions below max and short of the last item. Selecting
 * a tile shows its bg overlay and vibrates, and releasing it hides the overlay and refreshes the
 * whole adapter.
 */
package com.quatatec.hulumusic.ui.recitation.helper

import android.content.Context
import android.os.Vibrator
import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.quavevex.bean.api.ImagePic

import java.util.Collections
import java.util.LinkedList

object ImgItemTouchHelper {

    /**
     * Upper bound on target positions: a move is accepted only when toPos is below 9.
     */
    val max = 9
    /**
     * This field lives at object level, so each call to create replaces the list that every
     * earlier helper works on.
     */
    var datas: LinkedList<ImagePic>? = null

    fun create(adapter: RecyclerView.Adapter<*>?, context: Context, d: LinkedList<ImagePic>?) =
            ItemTouchHelper(object : ItemTouchHelper.Callback() {
                override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

                override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
                    // Allows dragging in all four directions for a grid; the 0 swipe flags mean
                    // onSwiped is never called.
                    return ItemTouchHelper.Callback.makeMovementFlags(
                            ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT or ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)
                }

                override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
                    if (viewHolder is ImgViewHolder)
                        try {
                            // The tag is cast to String, so a non-String tag throws and lands in
                            // the catch below.
                            if (TextUtils.isEmpty(viewHolder.button.tag as String)) {
                                return false
                            }
                            val fromPos = viewHolder.adapterPosition
                            val toPos = target.adapterPosition
                            // Example: with 5 items, a move to position 3 is accepted, but a move
                            // to position 4 (the last) is refused, as is any move to 9 or beyond.
                            if (toPos < max && toPos < datas!!.size - 1) {
                                if (fromPos < toPos) {
                                    // Moving the item one step at a time keeps every item between
                                    // the two positions in order; for example, moving 1 to 3 swaps
                                    // (1,2) and then (2,3).
                                    for (i in fromPos until toPos) {
                                        Collections.swap(datas!!, i, i + 1)
                                    }
                                } else {
                                    // Moving 3 to 1 swaps (3,2) and then (2,1).
                                    for (i in fromPos downTo toPos + 1) {
                                        Collections.swap(datas!!, i, i - 1)
                                    }
                                }
                                adapter!!.notifyItemMoved(fromPos, toPos)
                                return true
                            } else {
                                return false
                            }
                        } catch (e: Exception) {
                        }
                    // Reached when the holder is not an ImgViewHolder or an exception was caught;
                    // returning true tells the helper the move happened even though the list was
                    // left unchanged.
                    return true
                }

                override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
                    if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                        if (viewHolder is ImgViewHolder)
                            try {
                                if (TextUtils.isEmpty(viewHolder.button.tag as String)) {
                                    return
                                }
                                // Shows the overlay while the tile is held, and clearView hides it
                                // again.
                                viewHolder.bg.setVisibility(View.VISIBLE)
                                val vibrator = context
                                        .getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                                // A 70 ms vibration marks the start of the drag.
                                vibrator.vibrate(70)
                                super.onSelectedChanged(viewHolder, actionState)
                            } catch (e: Exception) {
                            }
                    }
                }

                override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
                    if (viewHolder is ImgViewHolder)
                        try {
                            if (TextUtils.isEmpty(viewHolder.button.tag as String)) {
                                return
                            }
                            super.clearView(recyclerView, viewHolder)
                            viewHolder.bg.setVisibility(View.GONE)
                            // Rebinds every item after the drop, so the views match the reordered
                            // datas.
                            adapter!!.notifyDataSetChanged()
                        } catch (e: Exception) {
                        }
                }

                // Dragging starts on a long press without any explicit startDrag call.
                override fun isLongPressDragEnabled(): Boolean {
                    return true
                }
            }).apply {
                // Stores the caller's list after the helper is built; the callbacks read datas,
                // not d, when each event fires.
                datas = d
            }

}
