package com.solmevex.knowing_weather.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.RelativeLayout;

public class MainMapContainer extends RelativeLayout {

    public MainMapContainer(Context context) {
        super(context);
    }

    public MainMapContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * For every action except ACTION_UP, stops the parent from intercepting, so drags stay with
     * this view. Returns false, so it never intercepts from its own children.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        ViewParent parent = getParent();
        if (parent instanceof ViewGroup) {
            ViewGroup pp = (ViewGroup) parent;
            if(ev.getAction() == MotionEvent.ACTION_UP){
                pp.requestDisallowInterceptTouchEvent(false);
            }else{
                pp.requestDisallowInterceptTouchEvent(true);

            }
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Consumes all touches, so they don't fall through to views behind it.
        return true;
    }
}
