/*
 * A lazily created singleton that only builds new anti-aliased Paint objects. Each call returns a
 * fresh paint, so a caller can change it without affecting others.
 */
package com.solmevex.knowing_weather.ui.view;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;

/**
 * 自定义图表视图共用的画笔
 */
public class DrawViewTool {
    private static DrawViewTool instance;

    private DrawViewTool() {
    }

    public static DrawViewTool getInstance() {
        if (instance == null) {
            instance = new DrawViewTool();
        }
        return instance;
    }

    /**
     * 实心画笔（画点；设为STROKE后画线）
     */
    public Paint getMyLine(int color) {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(color);
        return paint;
    }

    /**
     * Built on the one-argument version, so the style stays at the default FILL until a caller
     * changes it.
     */
    public Paint getMyLine(int color, float width) {
        Paint paint = getMyLine(color);
        paint.setStrokeWidth(width);
        return paint;
    }

    /**
     * 虚线画笔，线段和间隔都是线宽的3倍
     */
    public Paint getDottedLine(int color, float width) {
        Paint paint = getMyLine(color, width);
        paint.setStyle(Paint.Style.STROKE);
        // Example: a width of 2 gives 6 px dashes and 6 px gaps.
        paint.setPathEffect(new DashPathEffect(new float[]{width * 3, width * 3}, 0));
        return paint;
    }

    /**
     * Same as the color-only line paint; the text size stays at the Paint default unless it is
     * set.
     */
    public Paint getTextPaint(int color) {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(color);
        return paint;
    }

    public Paint getTextPaintWhite(float textSize) {
        Paint paint = getTextPaint(Color.WHITE);
        paint.setTextSize(textSize);
        return paint;
    }
}
