/*
 * Adds a rubber-band overscroll to a horizontal scroll view by shifting its first child's content
 * while the finger drags at an edge, then easing that offset back to zero on release. Touch moves
 * go through handleTouch, which also tells the edge listener to reveal the left or right side,
 * depending on drag direction and whether the view sits at an edge. The spring-back is a loop of
 * delayed handler messages that shares scrollDelta, velocity and springBack with the touch code.
 * Moves call the edge listener directly, so setcontext is expected to run before any drag.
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

import app.core.base.lib.ui.page.main.EdgeListener;
import app.core.base.lib.view.scroll.ScrollChangeListener;
import app.core.base.lib.view.scroll.ScrollListener;

import java.util.HashMap;
import java.util.Map;

/**
 * 横向可回弹滚动视图，子视图作为内容进行滚动
 *
 */
public class ElasticHorizontalXdScrollView extends HorizontalScrollView {
    /**
     * X of the previous touch event; it is set on ACTION_DOWN in onInterceptTouchEvent, so the
     * first move is measured from the press point.
     */
    private float lastX;
    private static final float DRAG_FACTOR = 0.5f;
    private int scrollDelta = 0;
    private View contentView;
    /**
     * Gates the spring loop: a new edge drag clears it, which stops any running spring-back
     * partway.
     */
    private boolean springBack = false;
    private int velocity = 0;

    private static final int SCROLL_Y_LIMIT = 100;

    public Context appContext;
    public ScrollChangeListener scrollListener = null;
    private EdgeListener edgeListener;
    /**
     * Keyed by the key object's hashCode, so registering under a key with an equal hash replaces
     * the earlier observer.
     */
    private Map<Integer, ScrollListener> scrollObservers = new HashMap<>();
    private boolean canRevealLeft = true;
    private boolean canRevealRight = true;
    private boolean atEdgeOverScroll = false;


    public ElasticHorizontalXdScrollView(Context context) {
        super(context);
        appContext = context;
    }

    public ElasticHorizontalXdScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        appContext = context;
    }

    public ElasticHorizontalXdScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        appContext = context;
    }

    /**
     * 添加滚动监听器
     * @param key 监听器相关联的外部对象
     * @param observer 滚动监听器
     */
    public void addScrollObserver(Object key, ScrollListener observer){
        scrollObservers.put(key.hashCode(), observer);
    }

    /**
     * 触发UI线程调用将滚动轴逐渐回弹到起点
     */
    public Handler springHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            // Each tick moves the offset one velocity step toward zero and reposts itself after 5
            // ms. When a step would cross zero, the offset is clamped to 0, and the next tick
            // finds scrollDelta zero and stops.
            if (scrollDelta != 0 && springBack){
                scrollDelta -= velocity;
                if ((velocity < 0 && scrollDelta > 0) || (velocity > 0 && scrollDelta < 0)){
                    scrollDelta = 0;
                }
                contentView.scrollTo(scrollDelta, 0);
                sendEmptyMessageDelayed(0, 5);
            }
        }
    };

    /**
     * 触发回弹
     */
    private void startSpringBack(){
        scrollDelta = contentView.getScrollX();
        // The step is a tenth of the offset, truncated toward zero, with a minimum of one pixel in
        // the offset's sign. For example, an offset of 85 gives a step of 8, so the ticks go 77,
        // 69 … 5, then -3 clamps to 0. An offset of 7 gives a step of 0, so the step becomes 1.
        velocity = scrollDelta / 10;
        if (velocity == 0) {
            velocity = Integer.signum(scrollDelta);
        }
        springHandler.sendEmptyMessage(0);
    }

    @Override
    public void onFinishInflate() {
        if (getChildCount() > 0) {
            contentView = getChildAt(0);
        }
        super.onFinishInflate();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            lastX = ev.getX();
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (contentView == null){
            return super.onTouchEvent(event);
        }
        handleTouch(event);// 处理触摸事件
        return super.onTouchEvent(event);
    }


    /**
     * 处理触摸事件
     * @param event 事件
     * @attention 移动时按相对距离滚动内容，松手时触发回弹。
     */
    private void handleTouch(MotionEvent event){
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                // 松手时回弹
                if (contentView.getScaleX() != 0)
                {
                    springBack = true;
                    startSpringBack();
                }
                break;

            case MotionEvent.ACTION_MOVE:
                // 移动时
                float x = event.getX();
                if (atEdgeOverScroll){
                    Log.e("TAG", "commonOnTouchEvent: " );
                }

                // Positive when the finger moves left. lastX is updated on every move, so each
                // move uses only the distance since the previous event.
                int dragX = (int)((lastX - x));
                lastX = x;

                //1、如果滑到边缘，可以进行回弹
                if (isAtEdge()) {
                    int scrollYHeight=contentView.getScrollY();
                    //2.1、向右拖动超过阈值时通知监听器
                    if (dragX<-20&&canRevealLeft){
                        edgeListener.revealLeft();
                        canRevealLeft=false;
                        canRevealRight=true;
                    }


                    // The content is shifted by half the finger distance, but only while the
                    // child's vertical scroll stays within ±100.
                    if (scrollYHeight<SCROLL_Y_LIMIT&&scrollYHeight>-SCROLL_Y_LIMIT){
                        contentView.scrollBy((int) (dragX * DRAG_FACTOR), 0);
                        springBack = false;
                    }
                }else {
                    //2、没到边缘，向左拖动超过阈值时通知监听器
                    if (dragX>+10&&canRevealRight){
                        edgeListener.revealRight();
                        if(dragX>+40){
                            edgeListener.expandRight();
                        }
                        canRevealLeft=true;
                        canRevealRight=false;
                    }

                }

                break;
        }
    }

    /**
     * 判断到达边界
     * @return 布尔值，true为已到达边界
     */
    private boolean isAtEdge() {
        // h is the largest scroll offset, so the edge test is an exact match with either end of
        // the range.
        int h = contentView.getMeasuredWidth() - getWidth();

        int scrollW = getScrollX();
        return scrollW == 0 ||
                scrollW == h;
    }

    @Override
    public void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        super.onOverScrolled( scrollX, scrollY, clampedX, clampedY);
        // The flag is true only when the scroll was clamped at offset zero.
        if (scrollX!= 0){
            atEdgeOverScroll = false;
        }else{
            atEdgeOverScroll = clampedX;
        }
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        // The single listener hears only real changes and receives this view's hashCode as its id,
        // while the observers below are called on every invocation.
        if (scrollListener != null && (l != oldl || t != oldt)){
            scrollListener.onViewScrolled(hashCode(), l, t);
        }
        super.onScrollChanged(l, t, oldl, oldt);
        // 触发滚动监听器
        for (Map.Entry<Integer, ScrollListener> entry : scrollObservers.entrySet()) {
            if (entry.getValue() != null){
                entry.getValue().onScrollChanged(l, t, oldl, oldt);
            }
        }
    }


    public void setcontext(
            EdgeListener edgeListener) {
        this.edgeListener = edgeListener;
    }
}
