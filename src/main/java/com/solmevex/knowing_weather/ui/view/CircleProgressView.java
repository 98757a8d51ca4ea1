/*
 * Draws the AQI gauge. setAQI stores the value, clamped at 0, and invalidates. level maps the
 * value to an index into the parallel name and color tables. onDraw sizes the ring from the
 * smaller view side. The grey track and the colored arc both start at 135 degrees; the arc sweeps
 * a share of 270 degrees in proportion to AQI up to 500, and the number and the level name are
 * centered inside.
 */
package com.solmevex.knowing_weather.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * AQI圆环：灰色底环上按AQI(0~500)画出等级颜色的弧，中间为数值和等级
 */
public class CircleProgressView extends View {
    private static final int MAX_AQI = 500;
    // 优、良、轻度、中度、重度、严重污染的上限和颜色
    private static final int[] LEVEL_MAX = {50, 100, 150, 200, 300};
    /**
     * Has one more entry than LEVEL_MAX, for values above the last limit, and LEVEL_COLOR matches
     * it.
     */
    private static final String[] LEVEL_NAME = {"优", "良", "轻度污染", "中度污染", "重度污染", "严重污染"};
    private static final int[] LEVEL_COLOR = {Color.parseColor("#43A047"),
            Color.parseColor("#FDD835"), Color.parseColor("#FB8C00"), Color.parseColor("#E53935"),
            Color.parseColor("#8E24AA"), Color.parseColor("#6D1B1B")};
    private int aqi = 0;
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeCap(Paint.Cap.ROUND);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(Color.parseColor("#333333"));
    }

    public void setAQI(int aqi) {
        this.aqi = Math.max(0, aqi);
        invalidate();
    }

    private int level() {
        for (int i = 0; i < LEVEL_MAX.length; i++) {
            if (aqi <= LEVEL_MAX[i]) {
                return i;
            }
        }
        // Above 300 the index is 5, which selects the last name and color.
        return LEVEL_MAX.length;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth(), getHeight());
        float stroke = size / 12;
        ringPaint.setStrokeWidth(stroke);
        // The oval is the centered square inset by one stroke width, so the stroke stays inside
        // the view.
        RectF oval = new RectF((getWidth() - size) / 2 + stroke, (getHeight() - size) / 2 + stroke,
                (getWidth() + size) / 2 - stroke, (getHeight() + size) / 2 - stroke);
        ringPaint.setColor(Color.parseColor("#E0E0E0"));
        canvas.drawArc(oval, 135, 270, false, ringPaint);
        ringPaint.setColor(LEVEL_COLOR[level()]);
        // Example: AQI 250 sweeps 270 * 250 / 500 = 135 degrees; values over 500 fill the whole
        // 270.
        canvas.drawArc(oval, 135, 270f * Math.min(aqi, MAX_AQI) / MAX_AQI, false, ringPaint);
        textPaint.setTextSize(size / 4);
        canvas.drawText(String.valueOf(aqi), getWidth() / 2f, getHeight() / 2f, textPaint);
        textPaint.setTextSize(size / 9);
        canvas.drawText(LEVEL_NAME[level()], getWidth() / 2f, getHeight() / 2f + size / 6, textPaint);
    }
}
