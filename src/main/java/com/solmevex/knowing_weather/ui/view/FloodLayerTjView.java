/*
 * Adds nothing to DisasterLayerTjView's bar drawing and offers only the constructor used for
 * layout inflation.
 */
package com.solmevex.knowing_weather.ui.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 雨量趋势的统计柱，与灾害图层统计柱相同
 */
public class FloodLayerTjView extends DisasterLayerTjView {

    public FloodLayerTjView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
