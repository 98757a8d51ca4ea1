/*
 * Limits the width of a frame. Once setStatusCollapse gives a width of 0 or more, onMeasure forces
 * an exact width no larger than it; with a negative width, measuring is left to FrameLayout.
 */
package com.solmevex.knowing_weather.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 可展开/收起的布局。收起时宽度不超过收起宽度，展开时按布局参数测量。
 */
public class ExpandedView extends FrameLayout {
    /**
     * 收起时的宽度(px)，小于0表示展开
     */
    private int collapseWidth = -1;

    public ExpandedView(Context context) {
        super(context);
    }

    public ExpandedView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 设置为收起状态
     *
     * @param width 收起时的宽度(px)
     */
    public void setStatusCollapse(int width) {
        collapseWidth = width;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (collapseWidth >= 0) {
            int size = MeasureSpec.getSize(widthMeasureSpec);
            // Under EXACTLY or AT_MOST the parent's size is also an upper bound; e.g. a parent of
            // 400 and a collapse width of 300 give exactly 300. UNSPECIFIED takes the collapse
            // width as it is.
            if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED) {
                size = Math.min(size, collapseWidth);
            } else {
                size = collapseWidth;
            }
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
