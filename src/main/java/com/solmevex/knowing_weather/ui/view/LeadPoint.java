/*
 * Adds no behaviour of its own; its single constructor passes context and attributes straight to
 * LeadPointLife.
 */
package com.solmevex.knowing_weather.ui.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 轮播图的页面指示点，与生活气象引导页的指示点相同
 */
public class LeadPoint extends LeadPointLife {

    public LeadPoint(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
