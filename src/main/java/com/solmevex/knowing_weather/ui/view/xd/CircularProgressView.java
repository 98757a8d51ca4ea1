/*
 * Draws a progress ring: a full background circle and an arc whose sweep is proportional to a
 * 0–100 value. Both sit on one square oval centred in the view, with the percentage text in the
 * middle. Setters change the stroke widths or the value and request a redraw.
 */
package com.solmevex.knowing_weather.ui.view.xd;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 百分比圆环：灰色底环，蓝色进度弧从顶部顺时针画，中间为百分数
 */
public class CircularProgressView extends View {
    private int progress = 0;
    private final Paint backPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CircularProgressView(Context context) {
        this(context, null);
    }

    public CircularProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        backPaint.setStyle(Paint.Style.STROKE);
        backPaint.setColor(Color.parseColor("#E0E0E0"));
        backPaint.setStrokeWidth(10);
        progPaint.setStyle(Paint.Style.STROKE);
        progPaint.setStrokeCap(Paint.Cap.ROUND);
        progPaint.setColor(Color.parseColor("#1E88E5"));
        progPaint.setStrokeWidth(10);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(Color.parseColor("#333333"));
    }

    /**
     * 底环宽度(px)
     */
    public void setBackWidth(int width) {
        backPaint.setStrokeWidth(width);
        invalidate();
    }

    /**
     * 进度弧宽度(px)
     */
    public void setProgWidth(int width) {
        progPaint.setStrokeWidth(width);
        invalidate();
    }

    /**
     * @param progress 0~100
     */
    public void setProgress(int progress) {
        // Clamped: 150 becomes 100, and -5 becomes 0.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float stroke = Math.max(backPaint.getStrokeWidth(), progPaint.getStrokeWidth());
        float size = Math.min(getWidth(), getHeight());
        // Inset by half the wider stroke so neither ring is clipped. Example: a 200x100 view with
        // stroke 10 gives size 100 and oval (55, 5, 145, 95), a 90 px square centred in the view.
        RectF oval = new RectF((getWidth() - size + stroke) / 2, (getHeight() - size + stroke) / 2,
                (getWidth() + size - stroke) / 2, (getHeight() + size - stroke) / 2);
        canvas.drawArc(oval, 0, 360, false, backPaint);
        // -90 starts at twelve o'clock; progress 25 sweeps 90 degrees to three o'clock. The float
        // multiply keeps fractional degrees.
        canvas.drawArc(oval, -90, 360f * progress / 100, false, progPaint);
        textPaint.setTextSize(size / 4);
        // Shifting the baseline by half of descent plus ascent centres the text vertically.
        canvas.drawText(progress + "%", getWidth() / 2f,
                getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
    }
}
