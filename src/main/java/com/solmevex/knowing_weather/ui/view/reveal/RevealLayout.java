/*
 * FrameLayout that plays a circular reveal from its centre when it becomes VISIBLE from another
 * state. It does so only while attached and with a non-zero size. Other visibility changes pass
 * straight through.
 */
package com.solmevex.knowing_weather.ui.view.reveal;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewAnimationUtils;
import android.widget.FrameLayout;

/**
 * 切换显示时从中心圆形展开的布局
 */
public class RevealLayout extends FrameLayout {

    public RevealLayout(Context context) {
        super(context);
    }

    public RevealLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setVisibility(int visibility) {
        // Read before super changes the state, since getVisibility would already return VISIBLE
        // afterwards.
        boolean reveal = visibility == VISIBLE && getVisibility() != VISIBLE
                && isAttachedToWindow() && getWidth() > 0 && getHeight() > 0;
        super.setVisibility(visibility);
        if (reveal) {
            // Half the diagonal reaches the corners from the centre: 300 × 400 gives a radius of
            // 250.
            float radius = (float) Math.hypot(getWidth(), getHeight()) / 2;
            ViewAnimationUtils.createCircularReveal(this, getWidth() / 2, getHeight() / 2, 0, radius)
                    .start();
        }
    }
}
