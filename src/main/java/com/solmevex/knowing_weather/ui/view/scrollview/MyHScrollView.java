/*
 * Reports every scroll change of a horizontal scroll view to a set of listeners, and tells one
 * status listener when the user is scrolling and when scrolling has stopped. Move events report
 * scrolling and cancel any pending stop check. Lifting or cancelling the touch starts a chain of
 * delayed checks on a handler, which compares getScrollX with the last recorded position every
 * CHECK_DELAY ms, so a fling counts as still moving until two reads match.
 */
package com.solmevex.knowing_weather.ui.view.scrollview;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

import java.util.HashMap;
import java.util.Map;

/**
 * 横向滚动视图：把滚动位置通知给添加的监听，并在滚动停止时回调OnScrollStatusListener
 */
public class MyHScrollView extends HorizontalScrollView {
    /**
     * 两次检查滚动位置的间隔，位置不再变化即视为停止
     */
    private static final int CHECK_DELAY = 50;
    private static final int MSG_CHECK = 1;

    /**
     * Keyed by the hash code of the object passed when adding, so adding again with an object of
     * equal hash code replaces the earlier listener.
     */
    private Map<Integer, OnMyScrollChanged> listenerMap = new HashMap<>();
    private OnScrollStatusListener statusListener;
    private int lastScrollX;

    public interface OnScrollStatusListener {
        void onScrollStop();

        void onScrolling();
    }

    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that creates
     * the view. Example: lift at x=300; the next check reads 420, records it and checks again; if
     * the following read is still 420, onScrollStop fires and the chain ends.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (getScrollX() == lastScrollX) {
                if (statusListener != null) {
                    statusListener.onScrollStop();
                }
            } else {
                lastScrollX = getScrollX();
                sendEmptyMessageDelayed(MSG_CHECK, CHECK_DELAY);
            }
        }
    };

    public MyHScrollView(Context context) {
        super(context);
    }

    public MyHScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyHScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int action = ev.getAction() & MotionEvent.ACTION_MASK;
        if (action == MotionEvent.ACTION_MOVE) {
            // Drops a check started by an earlier lift, so a new drag is not reported as a stop.
            handler.removeMessages(MSG_CHECK);
            if (statusListener != null) {
                statusListener.onScrolling();
            }
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            // 抬手后还可能惯性滑动，等位置不再变化才算停止
            lastScrollX = getScrollX();
            // Removing first keeps only one check chain running.
            handler.removeMessages(MSG_CHECK);
            handler.sendEmptyMessageDelayed(MSG_CHECK, CHECK_DELAY);
        }
        return super.onTouchEvent(ev);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Runs for every offset change, including programmatic scrolls and flings; null listeners
        // are skipped.
        for (Map.Entry<Integer, OnMyScrollChanged> entry : listenerMap.entrySet()) {
            if (entry.getValue() != null) {
                entry.getValue().onScrollChanged(l, t, oldl, oldt);
            }
        }
    }

    /**
     * 添加滚动的监听
     *
     * @param view     以其hashCode作为监听的键
     * @param listener 当滚动改变的时候需要执行的代码
     */
    public void addScrollChangedListener(Object view, OnMyScrollChanged listener) {
        listenerMap.put(view.hashCode(), listener);
    }

    public void setOnScrollStatusListener(OnScrollStatusListener listener) {
        this.statusListener = listener;
    }

    /**
     * 取消尚未执行的停止检查
     */
    public void removeHandle() {
        handler.removeMessages(MSG_CHECK);
    }
}
