/*
 * Gives a HorizontalScrollView an elastic edge: when its own scroll is at either end, finger steps
 * shift the first child's content by half their size, and lifting the finger steps the child back
 * toward zero. handleTouch, fed by onTouchEvent after onInterceptTouchEvent has stored the down
 * position, tells the CxScrollCallback about edge pulls, content scrolls and fast content scrolls.
 * beginSettle hands the return trip to elasticHandler, which re-posts itself every 5 ms while
 * reading offset, velocity and settling. Scroll changes are forwarded to the public scrollListener
 * and to per-owner listeners.
 */
package com.solmevex.knowing_weather.ui.view.scrollview;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;

import app.client.main.ui.screen.feature.cx.CxScrollCallback;
import app.client.main.ui.widget.scroll.ScrollChangeListener;
import app.client.main.ui.widget.scroll.ScrollListener;

import java.util.HashMap;
import java.util.Map;

public class ElasticHorizontalCxScrollView extends HorizontalScrollView {

    public ElasticHorizontalCxScrollView(Context context) {
        super(context);
        this.context = context;
    }

    public ElasticHorizontalCxScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public ElasticHorizontalCxScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
    }


    // 伸缩阻缓系数
    private static final float DAMPING = 0.5f;
    private static final int SCROLL_Y_LIMIT = 100;
    private View contentView;
    private CxScrollCallback callback;

    /**
     * Child scroll still to undo; beginSettle loads it, and each handler tick moves it one
     * velocity closer to 0.
     */
    private int offset = 0;

    /**
     * Set on release and cleared by each elastic drag step, so dragging at an edge halts a running
     * settle.
     */
    private boolean settling = false;

    private int velocity = 0;

    private float lastTouchX;  // 用于记录触点上次的X坐标，以计算每次位移的相对值

    public ScrollChangeListener scrollListener = null;
    private Map<Integer, ScrollListener> scrollListeners = new HashMap<Integer, ScrollListener>(); // 注册的 监听器
    public Context context;
    private boolean leftArmed = true;
    private boolean rightArmed = true;
    /**
     * 在左边界处发生的越界滚动是否被截断
     */
    private boolean overScrolled = false;

    /**
     * Each tick re-posts itself after 5 ms; the chain ends on the first tick that finds offset 0
     * or settling false.
     */
    public Handler elasticHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (offset != 0) {
                if (settling) {
                    offset = offset - velocity;
                    // Stops at 0 instead of overshooting: offset 35 gives velocity 3 and steps 32,
                    // 29, ... 2, then -1, which is clamped to 0.
                    if ((velocity < 0 && offset > 0) || (velocity > 0 && offset < 0))
                        offset = 0;
                    contentView.scrollTo(offset, 0);
                    sendEmptyMessageDelayed(0, 5);
                }
            }
        }
    };


    private void beginSettle() {
        offset = contentView.getScrollX();
        velocity = offset / 10;
        if (velocity == 0) velocity = Integer.signum(offset);
        elasticHandler.sendEmptyMessage(0);
    }

    private void handleTouch(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                float touchX = event.getX();
                if (overScrolled == true) {
                    Log.e("TAG", "commonOnTouchEvent: ");
                }

                // Positive when the finger moved left since the last move, negative when it moved
                // right; the cast drops fractions.
                int diff = (int) (lastTouchX - touchX);
                lastTouchX = touchX;
                // 当滚动到最左或者最右时就不会再滚动，这时移动布局
                if (isAtEdge()) {
                    int currentY = contentView.getScrollY();
                    // At an edge, a single rightward step of more than 20 px reports onEdgePull,
                    // then waits for a content scroll to re-arm it.
                    if (diff < -20 && leftArmed) {
                        callback.onEdgePull();
                        leftArmed = false;
                        rightArmed = true;
                    }
                    // Elastic movement is limited to a child vertical scroll strictly between -100
                    // and 100; scrollTo in the handler puts that back at 0.
                    if (currentY < SCROLL_Y_LIMIT && currentY > -SCROLL_Y_LIMIT) {
                        contentView.scrollBy((int) (diff * DAMPING), 0);
                        settling = false;
                    }
                } else {
                    // Away from the edges, a leftward step above 10 px reports onContentScroll,
                    // and one above 40 px also reports onFastContentScroll, both in the same armed
                    // pass.
                    if (diff > 10 && rightArmed) {
                        callback.onContentScroll();
                        if (diff > 40) {
                            callback.onFastContentScroll();
                        }
                        leftArmed = true;
                        rightArmed = false;

                    }

                }
                break;
            case MotionEvent.ACTION_UP:
                // bouncing back
                if (contentView.getScaleX() != 0) {

                    settling = true;
                    beginSettle();
                }
            default:
                break;
        }
    }

    private boolean isAtEdge() {

        // Edge means this view's scroll equals 0 or exactly the child's measured width minus this
        // view's width; a child narrower than the view makes the second limit negative.
        int offset = contentView.getMeasuredWidth() - this.getWidth();
        int scrollX = getScrollX();
        if (scrollX == 0 || scrollX == offset) {
            return true;
        }
        return false;

    }

    /**
     * Register a listener that has an interest in listening to the scroll state
     */
    public void registerScrollListener(final Object owner, ScrollListener ml) {
        // Replaces any listener already stored under the same owner hash code; a null owner throws
        // NullPointerException.
        scrollListeners.put(owner.hashCode(), ml);
    }


    @Override
    public void onFinishInflate() {
        if (getChildCount() > 0) {
            this.contentView = getChildAt(0);
        }
        super.onFinishInflate();
    }

    /**
     * Records the X coordinate on press
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            lastTouchX = ev.getX();
        }
        return super.onInterceptTouchEvent(ev);
    }

    /**
     * Scrolled beyond the bounds
     */
    @Override
    public void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
        if (scrollX != 0) {
            overScrolled = false;
        } else {
            overScrolled = clampedX;
        }
    }

    /**
     * Notifies the registered scroll listeners
     */
    @Override
    public void onScrollChanged(int x, int y, int oldX, int oldY) {
        if (scrollListener != null) {
            // Only real position changes go out, tagged with this view's hashCode.
            if (x != oldX || y != oldY) {
                scrollListener.onScrollChanged(hashCode(), x, y);
            }
        }

        // Already a method in the view
        super.onScrollChanged(x, y, oldX, oldY);

        for (Map.Entry<Integer, ScrollListener> listenerEntry : this.scrollListeners.entrySet()) {
            if (listenerEntry.getValue() != null) {

                listenerEntry.getValue().onScroll(x, y, oldX, oldY);
            }
        }
    }

    /**
     * Handles dragging and bouncing, then passes the event on
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (contentView == null) {
            return super.onTouchEvent(ev);
        }

        handleTouch(ev);

        return super.onTouchEvent(ev);
    }

    /**
     * Stores the callback that handleTouch invokes without a null check, so it must be set before
     * the first threshold is crossed.
     */
    public void setcontext(CxScrollCallback callback) {
        this.callback = callback;
    }

}
