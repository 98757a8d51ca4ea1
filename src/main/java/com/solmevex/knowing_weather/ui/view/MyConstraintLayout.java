/*
 * A ConstraintLayout that, once touch is enabled, asks its parent not to intercept on every event
 * passing through its interception step, so scrolling ancestors leave gestures to its content. Its
 * own interception decision is left to ConstraintLayout.
 */
package com.solmevex.knowing_weather.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.constraintlayout.widget.ConstraintLayout;

public class MyConstraintLayout extends ConstraintLayout {
    public MyConstraintLayout(Context context) {
        super(context);
    }

    public MyConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * False by default, so the layout behaves like a plain ConstraintLayout until it is enabled.
     */
    private boolean enableTouch = false;

    public void setEnableTouch(boolean enableTouch) {
        this.enableTouch = enableTouch;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (enableTouch && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }

        return super.onInterceptTouchEvent(ev);


    }
}
