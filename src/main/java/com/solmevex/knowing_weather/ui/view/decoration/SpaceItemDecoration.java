/*
 * Computes per-item spacing for a RecyclerView by filling the offset rectangle in getItemOffsets,
 * with the rule chosen by the type of the parent's layout manager. Grid layouts split
 * horizontalSpacing across the columns using the SpreadMode set through setSpreadMode, and the
 * last row gets no bottom space. Linear layouts pad both sides and leave out the end item's
 * vertical gap. Any other manager gets the same padding on every item.
 */
package com.solmevex.knowing_weather.ui.view.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private int horizontalSpacing;
    private int verticalSpacing;

    private SpreadMode mode = SpreadMode.INSIDE;

    public SpaceItemDecoration(int horizontalSpacing, int verticalSpacing) {
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The base call zeroes outRect, so any side not assigned below, such as top in the grid
        // branch, stays 0.
        super.getItemOffsets(outRect, view, parent, state);
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        // GridLayoutManager extends LinearLayoutManager, so this check must come first or grids
        // would fall into the linear branch.
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            int columnCount = gridLayoutManager.getSpanCount();
            final int adapterPosition = parent.getChildAdapterPosition(view);
            // The column comes from the position alone, which matches the layout only while every
            // item spans one column.
            final int columnIndex = adapterPosition % columnCount;
            //  判断底部item
            if ((int) Math.ceil((float) gridLayoutManager.getItemCount() / columnCount)
                    == (int) Math.ceil((float) (adapterPosition + 1) / columnCount)) {
                //  最后一行
                outRect.bottom = 0;
            } else {
                // The item's 1-based row, ceil((position+1)/columns), is compared with the row
                // count ceil(itemCount/columns). With 7 items in 3 columns there are 3 rows, so
                // position 6 gets 0 and position 5, in row 2, gets verticalSpacing.
                outRect.bottom = verticalSpacing;
            }

            // The division truncates. 30 over 3 columns gives 10, and 32 also gives 10.
            int gapWidth = (int) (horizontalSpacing / (float) columnCount);
            switch (mode) {
                case INSIDE:    //  空余只分布在列与列之间，两边不留空
                    // Each cell totals (columnCount-1)*gapWidth, so all cells keep equal width.
                    // For 3 columns and gap 10, the left/right pairs are 0/20, 10/10 and 20/0:
                    // neighbours sit 30 apart and the edges get nothing.
                    outRect.left = columnIndex * gapWidth;
                    outRect.right = (columnCount - 1 - columnIndex) * gapWidth;
                    break;
                case NORMAL:    //  两边也留出空余
                    // Each cell totals (columnCount+1)*gapWidth. The pairs are 30/10, 20/20 and
                    // 10/30, so the outer edges also get 30.
                    outRect.left = (columnCount - columnIndex) * gapWidth;
                    outRect.right = (columnIndex + 1) * gapWidth;
                    break;
            }
        } else if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            final int itemCount = linearLayoutManager.getItemCount();
            final int adapterPosition = parent.getChildAdapterPosition(view);
            // Orientation is not checked, so horizontal lists also get top/bottom offsets here.
            if (linearLayoutManager.getReverseLayout()) {
                // 反转排列，最后一项顶部不留空
                if (adapterPosition == itemCount - 1) {
                    outRect.top = 0;
                } else {
                    outRect.top = verticalSpacing;
                }
            } else {
                // 正常排列，最后一项底部不留空
                if (adapterPosition == itemCount - 1) {
                    outRect.bottom = 0;
                } else {
                    outRect.bottom = verticalSpacing;
                }
            }
            outRect.left = horizontalSpacing;
            outRect.right = horizontalSpacing;
        } else {
            outRect.left = horizontalSpacing;
            outRect.right = horizontalSpacing;
            outRect.bottom = verticalSpacing;
        }
    }

    /**
     * The mode is read on the next getItemOffsets call. A null mode makes the grid switch throw a
     * NullPointerException.
     */
    public void setSpreadMode(SpreadMode mode) {
        this.mode = mode;
    }

    public enum SpreadMode {
        INSIDE,
        NORMAL
    }

}
