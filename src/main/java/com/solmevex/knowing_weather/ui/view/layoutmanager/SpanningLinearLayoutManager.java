/*
 * LinearLayoutManager that gives every child an equal share of the list's inner width when
 * horizontal, or inner height when vertical, so a few items fill the whole row. Every path by
 * which RecyclerView creates or checks child layout params goes through spanLayoutSize. That
 * method overwrites the size along the orientation using the current item count and padding.
 */
package com.solmevex.knowing_weather.ui.view.layoutmanager;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 把列表的宽（纵向时为高）平均分给全部条目，条目不多时铺满整行
 */
public class SpanningLinearLayoutManager extends LinearLayoutManager {

    public SpanningLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return spanLayoutSize(super.generateDefaultLayoutParams());
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(Context c,
                                                          android.util.AttributeSet attrs) {
        return spanLayoutSize(super.generateLayoutParams(c, attrs));
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
        return spanLayoutSize(super.generateLayoutParams(lp));
    }

    @Override
    public boolean checkLayoutParams(RecyclerView.LayoutParams lp) {
        // Resizes the params it is checking, so existing children pick up a new share when the
        // count or the list size changes.
        spanLayoutSize(lp);
        return super.checkLayoutParams(lp);
    }

    private RecyclerView.LayoutParams spanLayoutSize(RecyclerView.LayoutParams lp) {
        int count = getItemCount();
        // With no items the share would be a division by zero, so the params are returned
        // untouched.
        if (count == 0) {
            return lp;
        }
        if (getOrientation() == HORIZONTAL) {
            // Rounded per item: an inner width of 1000 px and 3 items gives 333 each, so the total
            // can differ from the space by a few pixels.
            lp.width = (int) Math.round(getHorizontalSpace() / (double) count);
        } else {
            lp.height = (int) Math.round(getVerticalSpace() / (double) count);
        }
        return lp;
    }

    private int getHorizontalSpace() {
        return getWidth() - getPaddingRight() - getPaddingLeft();
    }

    private int getVerticalSpace() {
        return getHeight() - getPaddingBottom() - getPaddingTop();
    }
}
