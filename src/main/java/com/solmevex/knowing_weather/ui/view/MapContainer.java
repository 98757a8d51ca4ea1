/*
 * A RelativeLayout that hosts a view and keeps drag gestures inside it. During a gesture it asks
 * the chosen scroll view, or else its direct parent, not to intercept, and lifts that request on
 * finger-up. It never intercepts itself and consumes every touch that reaches it.
 */
package com.solmevex.knowing_weather.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.RelativeLayout;

public class MapContainer extends RelativeLayout {

    public MapContainer(Context context) {
        super(context);
    }

    public MapContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The scroll view that must not take the drags; without it the direct parent is used.
     */
    private ViewGroup scrollView;

    public void setScrollView(ViewGroup scrollView) {
        this.scrollView = scrollView;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        ViewParent parent = scrollView != null ? scrollView : getParent();
        if (parent instanceof ViewGroup) {
            ViewGroup pp = (ViewGroup) parent;
            // Any action other than ACTION_UP, including down and move, keeps the ancestor from
            // intercepting.
            if(ev.getAction() == MotionEvent.ACTION_UP){
                pp.requestDisallowInterceptTouchEvent(false);
            }else{
                pp.requestDisallowInterceptTouchEvent(true);

            }
        }
        // Returning false lets the events reach the children.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Consuming the event keeps the rest of the gesture coming to this view.
        return true;
    }
}
