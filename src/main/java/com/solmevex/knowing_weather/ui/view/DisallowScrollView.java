/*
 * On each touch down it asks its parents to stop intercepting, then dispatches normally, so the
 * gesture reaches this layout's children instead of an outer scroller.
 */
package com.solmevex.knowing_weather.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

/**
 * 在它上面的触摸不让外层滚动视图拦截，外层不会因此滚动
 */
public class DisallowScrollView extends LinearLayout {

    public DisallowScrollView(Context context) {
        super(context);
    }

    public DisallowScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return super.dispatchTouchEvent(ev);
    }
}
