/*
 * Seek bar that only displays progress; touch input never changes it.
 */
package com.solmevex.knowing_weather.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.SeekBar;

/**
 * 显示图片下载进度的进度条，不接受拖动
 */
public class MySeekBar extends SeekBar {

    public MySeekBar(Context context) {
        super(context);
    }

    public MySeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false ignores every touch, so the thumb cannot be dragged and progress changes
        // only through code.
        return false;
    }
}
