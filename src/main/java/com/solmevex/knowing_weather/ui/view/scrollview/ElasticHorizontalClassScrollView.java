/*
 * A HorizontalScrollView that, once its own scroll sits at either end, shifts its first child's
 * content by half of each finger step, and after the finger lifts steps the child's scroll back to
 * zero. onInterceptTouchEvent records the down position, and onTouchEvent passes each event
 * through handleTouch before the superclass. handleTouch reports edge pulls and content scrolls to
 * the ClassScrollCallback and starts beginSettle on release. The settle is a chain of handler
 * messages 5 ms apart that shares offset, velocity and settling with the touch code. Scroll
 * changes go to one ScrollChangeListener and to listeners registered per owner.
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

import app.client.main.ui.screen.feature.classes.ClassScrollCallback;
import app.client.main.ui.widget.scroll.ScrollChangeListener;
import app.client.main.ui.widget.scroll.ScrollListener;

import java.util.HashMap;
import java.util.Map;

public class ElasticHorizontalClassScrollView extends HorizontalScrollView {

    public ElasticHorizontalClassScrollView(Context context) {
        super(context);
        this.context = context;
    }

    public ElasticHorizontalClassScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public ElasticHorizontalClassScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
    }


    // 伸缩阻缓系数
    private static final float DAMPING = 0.5f;
    private static final int SCROLL_Y_LIMIT = 100;
    private View contentView;
    private ClassScrollCallback callback;

    private int offset = 0;

    private boolean settling = false;

    private int velocity = 0;

    private float lastTouchX;  // 用于记录触点上次的X坐标，以计算每次位移的相对值

    public ScrollChangeListener scrollListener = null;
    private Map<Integer, ScrollListener> scrollListeners = new HashMap<>(); // 注册的 监听器
    public Context context;
    /**
     * leftArmed and rightArmed flip together so the two callbacks alternate: after onEdgePull,
     * more pulls are ignored until onContentScroll fires, and the reverse. Both start armed.
     */
    private boolean leftArmed = true;
    private boolean rightArmed = true;
    /**
     * 在左边界处发生的越界滚动是否被截断
     */
    private boolean overScrolled = false;

    /**
     * Built with the no-argument Handler constructor, so it runs on the looper of the thread that
     * constructs the view. A message does nothing once offset is 0 or settling is false, which is
     * how the re-posting chain ends.
     */
    public Handler elasticHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (offset != 0) {
                if (settling) {
                    offset = offset - velocity;
                    // Clamps an overshooting step: offset -3 with velocity -4 gives 1, which
                    // becomes 0, and the next message then stops the chain.
                    if ((velocity < 0 && offset > 0) || (velocity > 0 && offset < 0)) offset = 0;
                    contentView.scrollTo(offset, 0);
                    sendEmptyMessageDelayed(0, 5);
                }
            }
        }
    };


    private void beginSettle() {
        offset = contentView.getScrollX();
        // A tenth of the child's scroll, truncated toward zero but at least 1 px while offset is
        // nonzero. Offset 95 gives 9, so the child steps 86, 77, ... 5, then 0 on the eleventh tick.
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

                // Measured from the previous move, so the thresholds below apply to one step at a
                // time: x going from 200 to 230 gives -30, and from 200 to 185 gives 15.
                int diff = (int) (lastTouchX - touchX);
                lastTouchX = touchX;
                // 当滚动到最左或者最右时就不会再滚动，这时移动布局
                if (isAtEdge()) {
                    int currentY = contentView.getScrollY();
                    if (diff < -20 && leftArmed) {
                        callback.onEdgePull();
                        leftArmed = false;
                        rightArmed = true;
                    }
                    if (currentY < SCROLL_Y_LIMIT && currentY > -SCROLL_Y_LIMIT) {
                        // Scrolls the child's own content, not this view, by half the step,
                        // truncated: diff -30 moves it by -15, and diff 1 by 0. Clearing settling
                        // stops a settle still in progress.
                        contentView.scrollBy((int) (diff * DAMPING), 0);
                        settling = false;
                    }
                } else {
                    if (diff > 10 && rightArmed) {
                        callback.onContentScroll();
                        leftArmed = true;
                        rightArmed = false;

                    }

                }
                break;
            case MotionEvent.ACTION_UP:
                // 布局回弹
                if (contentView.getScaleX() != 0) {

                    // Any release with a nonzero child scale X starts a settle; with the child's
                    // scroll at 0, beginSettle leaves the handler idle.
                    settling = true;
                    beginSettle();
                }
            default:
                break;
        }
    }

    /**
     * Exact match only: this view's scroll must be 0 or the child's measured width minus this
     * view's width. The local offset shadows the field.
     */
    private boolean isAtEdge() {

        int offset = contentView.getMeasuredWidth() - this.getWidth();
        int scrollX = getScrollX();
        if (scrollX == 0 || scrollX == offset) {
            return true;
        }
        return false;

    }

    /**
     * 对 滚动状态 感兴趣的 可以在这注册
     */
    public void registerScrollListener(final Object owner, ScrollListener ml) {
        // Keyed by owner.hashCode(), so registering again from the same owner, or from an owner
        // with an equal hash code, replaces the earlier listener; a null owner throws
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
     * 记录按下时的X坐标
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            lastTouchX = ev.getX();
        }
        return super.onInterceptTouchEvent(ev);
    }

    /**
     * 滚动到边界以外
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
     * 通知已注册的滚动监听器
     */
    @Override
    public void onScrollChanged(int x, int y, int oldX, int oldY) {
        if (scrollListener != null) {
            if (x != oldX || y != oldY) {
                scrollListener.onScrollChanged(hashCode(), x, y);
            }
        }

        // 该方法来自View.
        super.onScrollChanged(x, y, oldX, oldY);

        // Called after super, in HashMap order, skipping null values; unlike scrollListener above,
        // these get every call with both old and new positions.
        for (Map.Entry<Integer, ScrollListener> listenerEntry : this.scrollListeners.entrySet()) {
            if (listenerEntry.getValue() != null) {
                listenerEntry.getValue().onScroll(x, y, oldX, oldY);
            }
        }
    }

    /**
     * 处理拖动与回弹后交给父类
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
     * Required before a drag crosses either threshold, since handleTouch calls the callback
     * without a null check.
     */
    public void setcontext(ClassScrollCallback callback) {
        this.callback = callback;
    }

}
