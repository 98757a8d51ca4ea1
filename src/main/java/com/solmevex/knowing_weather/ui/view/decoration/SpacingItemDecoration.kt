/*
 * Computes spacing offsets for RecyclerView items, with separate rules for grid, linear and any
 * other layout manager. For grids and linear lists the spread mode chooses whether spacing sits
 * only between items or also on the outer edges. The mode starts as INSIDE, and setSpreadMode does
 * not request a new layout itself.
 */
package com.solmevex.knowing_weather.ui.view.decoration

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import kotlin.math.ceil

class SpacingItemDecoration(
    private val horizontalSpacing: Int = 0,
    private val verticalSpacing: Int = 0,
) : RecyclerView.ItemDecoration() {

    private var mode: SpreadMode = SpreadMode.INSIDE

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // The base implementation zeroes outRect, so sides not set below stay 0.
        super.getItemOffsets(outRect, view, parent, state)
        val layoutManager = parent.layoutManager
        // GridLayoutManager extends LinearLayoutManager, so this check must come first or grids
        // would get the list rules.
        if (layoutManager is GridLayoutManager) {
            val gridLayoutManager = layoutManager
            val spanCount = gridLayoutManager.spanCount
            val adapterPosition = parent.getChildAdapterPosition(view)
            // Column index, assuming each item spans one column.
            val position = adapterPosition % spanCount
            val count =
                ceil((gridLayoutManager.getItemCount() / spanCount.toDouble())).toInt()
            // count is the number of rows and vLast this item's 1-based row; with 7 items in 3
            // columns, count = 3, position 6 gives vLast 3 and no bottom offset, position 5 gives
            // 2 and gets verticalSpacing.
            val vLast =
                ceil(((adapterPosition + 1) / spanCount.toDouble())).toInt()
            if (count == vLast) {
                outRect.bottom = 0
            } else {
                outRect.bottom = verticalSpacing
            }
            when (mode) {
                SpreadMode.INSIDE -> {
                    // Adjacent columns add up to the full gap and outer edges get 0; spacing 30
                    // over 3 columns gives rate 10 and left/right of 0/20, 10/10 and 20/0.
                    val spacingRate = (horizontalSpacing / spanCount.toFloat()).toInt()
                    outRect.left = position * spacingRate
                    outRect.right =
                        (spanCount - 1 - position) * spacingRate
                }
                SpreadMode.NORMAL -> {
                    val spacingRate = (horizontalSpacing / spanCount.toFloat()).toInt()
                    // Outer edges get a full gap too; with rate 10 and 3 columns, left/right are
                    // 30/10, 20/20 and 10/30.
                    outRect.left = (spanCount - position) * spacingRate
                    outRect.right = spacingRate * (position + 1)
                }
                else -> {}
            }
        } else if (layoutManager is LinearLayoutManager) {
            val linearLayoutManager = layoutManager
            val itemCount = linearLayoutManager.itemCount
            val adapterPosition = parent.getChildAdapterPosition(view)
            when (mode) {
                SpreadMode.INSIDE -> {
                    if (linearLayoutManager.orientation == LinearLayoutManager.VERTICAL) {
                        // A reversed vertical list puts the last item on top, so the gap goes
                        // above each item and the last gets none.
                        if (linearLayoutManager.reverseLayout) {
                            if (adapterPosition == itemCount - 1) {
                                outRect.top = 0
                            } else {
                                outRect.top = verticalSpacing
                            }
                        } else {
                            if (adapterPosition == itemCount - 1) {
                                outRect.bottom = 0
                            } else {
                                outRect.bottom = verticalSpacing
                            }
                        }
                    } else {
                        if (linearLayoutManager.reverseLayout) {
                            if (adapterPosition == itemCount - 1) {
                                outRect.left = 0
                            } else {
                                outRect.left = horizontalSpacing
                            }
                        } else {
                            if (adapterPosition == itemCount - 1) {
                                outRect.right = 0
                            } else {
                                outRect.right = horizontalSpacing
                            }
                        }
                    }
                }
                SpreadMode.NORMAL -> {
                    if (linearLayoutManager.orientation == LinearLayoutManager.VERTICAL) {
                        // Half the gap per side, truncated, so list ends get half; 15 becomes 7 +
                        // 7 = 14 between items.
                        outRect.top = (verticalSpacing / 2f).toInt()
                        outRect.bottom = (verticalSpacing / 2f).toInt()
                    } else {
                        outRect.left = (horizontalSpacing / 2f).toInt()
                        outRect.right = (horizontalSpacing / 2f).toInt()
                    }
                }
                else -> {}
            }
        } else {
            outRect.left = horizontalSpacing
            outRect.right = horizontalSpacing
            outRect.bottom = verticalSpacing
        }
    }

    /**
     * Float spacings are truncated toward zero, so 12.9f becomes 12.
     */
    constructor(horizontalSpacing: Float = 0f, verticalSpacing: Float = 0f) : this(
        horizontalSpacing.toInt(), verticalSpacing.toInt()) {
    }

    fun setSpreadMode(mode: SpreadMode) {
        this.mode = mode
    }

    enum class SpreadMode {
        INSIDE, NORMAL
    }
}
