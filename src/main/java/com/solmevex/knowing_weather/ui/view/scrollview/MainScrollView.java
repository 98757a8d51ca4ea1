/*
 * Vertical ScrollView that, given a positive peekHeight, pushes its content down with a top
 * padding of view height minus peekHeight. Only that much shows at the bottom until the user
 * scrolls up. A touch-down above the content's current top is refused, so the gesture can reach
 * views behind. Two flags separately turn off intercepting child gestures and handling drags
 * itself. The padding is recomputed whenever the peek height is set and after each size change.
 */
package com.solmevex.knowing_weather.ui.view.scrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * 叠在地图上的纵向滚动视图。设置了露出高度(peekHeight)时，内容从底部只露出这一高度，
 * 向上滚动展开；内容上方的空白处不接收触摸，交给下面的地图。
 */
public class MainScrollView extends ScrollView {
    /**
     * 内容收起时在底部露出的高度，0表示不收起
     */
    private int peekHeight = 0;
    /**
     * 是否拦截子视图的滑动手势
     */
    private boolean enableScrolling = true;
    /**
     * 用户是否可以拖动滚动
     */
    private boolean enableScrollByUser = true;

    public MainScrollView(Context context) {
        super(context);
    }

    public MainScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MainScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setPeekHeight(int peekHeight) {
        // Clears the top padding only when switching from a peek to none. This sets it to 0 and
        // discards any top padding set elsewhere.
        if (peekHeight <= 0 && this.peekHeight > 0) {
            setPadding(getPaddingLeft(), 0, getPaddingRight(), getPaddingBottom());
        }
        this.peekHeight = peekHeight;
        updatePeek();
    }

    public int getPeekHeight() {
        return peekHeight;
    }

    public void setEnableScrolling(boolean enableScrolling) {
        this.enableScrolling = enableScrolling;
    }

    public void setEnableScrollByUser(boolean enableScrollByUser) {
        this.enableScrollByUser = enableScrollByUser;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Posted so the padding change runs after the current layout pass instead of inside it.
        post(this::updatePeek);
    }

    /**
     * 用顶部内边距把内容推到只露出peekHeight的位置
     */
    private void updatePeek() {
        if (peekHeight <= 0 || getHeight() == 0) {
            return;
        }
        // Lets children draw inside the padding, so the content stays visible as it scrolls up
        // through the padded area.
        setClipToPadding(false);
        // A height of 1200 with peek 300 gives a top padding of 900. A peek taller than the view
        // gives 0.
        setPadding(getPaddingLeft(), Math.max(0, getHeight() - peekHeight), getPaddingRight(),
                getPaddingBottom());
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The child's top minus the scroll is its on-screen top. With top 900 scrolled by 500,
        // presses above y 400 are refused, and returning false on the down means the rest of that
        // gesture is not delivered here.
        if (peekHeight > 0 && ev.getActionMasked() == MotionEvent.ACTION_DOWN
                && getChildCount() > 0
                && ev.getY() < getChildAt(0).getTop() - getScrollY()) {
            // 按在内容上方的空白处
            return false;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When off, child views keep their own drags and this view never takes them over.
        if (!enableScrolling) {
            return false;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // When off, drags that reach this view are not consumed and do not scroll it.
        if (!enableScrollByUser) {
            return false;
        }
        return super.onTouchEvent(ev);
    }
}
