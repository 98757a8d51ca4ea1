/*
 * Draws a vertical divider of fixed pixel width to the right of each visible RecyclerView item,
 * after reserving that width as an item offset so the line lands in the gap instead of over the
 * item.
 */
package com.solmevex.knowing_weather.ui.adapter.dataquery;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 横向列表的竖直分隔线，画在每一项右侧
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    private final int dividerWidth;
    private final Paint paint = new Paint();

    /**
     * @param dividerWidth 分隔线宽度(px)
     */
    public DividerItemDecoration(int dividerWidth) {
        this.dividerWidth = dividerWidth;
        paint.setColor(Color.parseColor("#DDDDDD"));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                               RecyclerView.State state) {
        // Right offset only; a width of 2 leaves a 2 px gap after every item, the last one
        // included.
        outRect.set(0, 0, dividerWidth, 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // Adding translationX keeps the line on its item while it moves; an item with right
            // 200 and no translation gets a line from 200 to 200 + width.
            float left = child.getRight() + child.getTranslationX();
            c.drawRect(left, child.getTop(), left + dividerWidth, child.getBottom(), paint);
        }
    }
}
