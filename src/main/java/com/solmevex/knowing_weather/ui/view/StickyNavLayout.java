/*
 * Vertical layout that first scrolls itself upward until its first child is fully hidden, and only
 * then lets the last child scroll. onMeasure gives the last child exactly the height left after
 * the middle children. So once the first child is out of view, the middle children sit at the top
 * and the last child fills the rest. The touch methods decide for each drag whether this layout or
 * the last child moves, and scrollTo clamps the offset to 0 through the first child's height.
 */
package com.solmevex.knowing_weather.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

/**
 * 纵向布局：第一个子视图是顶部内容，上滑时整个布局上移直到顶部内容移出，其下的导航栏停在顶部，
 * 最后一个子视图（列表）占满导航栏以下的高度。
 */
public class StickyNavLayout extends LinearLayout {
    private final int touchSlop;
    /**
     * Y of the previous event, shared by the intercept and touch handlers, so a drag taken over
     * mid-gesture keeps a correct delta.
     */
    private float lastY;

    public StickyNavLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * 顶部主题格子的行数改变后回到顶部并重新测量顶部高度
     *
     * @param lenth 主题格子的行数
     */
    public void setLenth(int lenth) {
        // Returns to the top before remeasuring, so an offset meant for the old first-child height
        // is not kept.
        scrollTo(0, 0);
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int count = getChildCount();
        // With fewer than two children, or an unbounded height, the plain LinearLayout measurement
        // stands.
        if (count < 2 || MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            return;
        }
        // 列表高度 = 本身高度 - 除顶部和列表外的子视图高度
        int fixed = 0;
        for (int i = 1; i < count - 1; i++) {
            fixed += getChildAt(i).getMeasuredHeight();
        }
        View content = getChildAt(count - 1);
        // For example, a height of 800 px with 100 px of middle children gives the last child 700
        // px; a negative remainder becomes 0.
        int contentHeight = Math.max(0, MeasureSpec.getSize(heightMeasureSpec) - fixed);
        content.measure(MeasureSpec.makeMeasureSpec(content.getMeasuredWidth(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(contentHeight, MeasureSpec.EXACTLY));
        // The measured height goes beyond the spec by exactly the first child's height, which is
        // the scroll range scrollTo allows.
        setMeasuredDimension(getMeasuredWidth(), getChildAt(0).getMeasuredHeight() + fixed + contentHeight);
    }

    private int topHeight() {
        return getChildCount() > 0 ? getChildAt(0).getMeasuredHeight() : 0;
    }

    private boolean contentAtTop() {
        View content = getChildAt(getChildCount() - 1);
        // No child at all, or a last child that cannot scroll further up, counts as being at the
        // top.
        return content == null || !content.canScrollVertically(-1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - lastY;
                // Moves within the touch slop never intercept, so taps still reach the children.
                if (Math.abs(dy) > touchSlop) {
                    boolean topShown = getScrollY() < topHeight();
                    // 顶部未完全隐藏时上滑，或列表已在顶端时下拉，由本布局滚动
                    if ((topShown && dy < 0) || (getScrollY() > 0 && dy > 0 && contentAtTop())) {
                        // Resetting lastY here makes the first delta in onTouchEvent start from
                        // the intercept point, not from the down event.
                        lastY = ev.getY();
                        return true;
                    }
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - lastY;
                lastY = ev.getY();
                // A finger moving up (dy < 0) raises the scroll offset; scrollTo clamps the
                // result.
                scrollBy(0, (int) -dy);
                return true;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(x, Math.max(0, Math.min(y, topHeight())));
    }
}
