/*
 * Draws one filled bar set by setValue: aligned to the bottom, half the view width and centered.
 * The height is value over maxValue times the view height, capped at full height; e.g. 30 of 120
 * in a 200 px view gives 50 px.
 */
package com.solmevex.knowing_weather.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 统计柱：柱高为数值占最大值的比例，从底部画起，颜色由调用者给出
 */
public class DisasterLayerTjView extends View {
    private float value = 0;
    private float maxValue = 0;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DisasterLayerTjView(Context context) {
        this(context, null);
    }

    public DisasterLayerTjView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setValue(float value, float maxValue, int color) {
        this.value = value;
        this.maxValue = maxValue;
        paint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn when the maximum is not positive, which would divide by zero, or when
        // the value is missing or not positive.
        if (maxValue <= 0 || Float.isNaN(value) || value <= 0) {
            return;
        }
        float height = getHeight() * Math.min(value, maxValue) / maxValue;
        float barWidth = getWidth() / 2f;
        float left = (getWidth() - barWidth) / 2;
        canvas.drawRect(left, getHeight() - height, left + barWidth, getHeight(), paint);
    }
}
