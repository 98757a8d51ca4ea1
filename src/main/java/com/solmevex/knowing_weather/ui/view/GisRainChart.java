/*
 * Plots rainfall intensity bars. setData copies the beans and invalidates. onDraw passes each
 * rain_qd to ChartPainter.draw as a bar in its own cell, then draws the baseline and puts the
 * first and last rain_time at the bottom corners.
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

import com.solmevex.knowing_weather.net.pack.main.RainBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 短时降水图：按时间点画降水强度柱，首尾标出时间
 */
public class GisRainChart extends View {
    private final List<RainBean> dataList = new ArrayList<>();
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public GisRainChart(Context context) {
        this(context, null);
    }

    public GisRainChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        barPaint.setColor(Color.parseColor("#1E88E5"));
        textPaint.setColor(Color.parseColor("#666666"));
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10,
                getResources().getDisplayMetrics()));
    }

    public void setData(List<RainBean> list) {
        dataList.clear();
        if (list != null) {
            dataList.addAll(list);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = dataList.size();
        if (count == 0) {
            return;
        }
        float textHeight = textPaint.getTextSize();
        RectF area = new RectF(0, textHeight, getWidth(), getHeight() - textHeight * 1.5f);
        List<Float> values = new ArrayList<>();
        for (RainBean bean : dataList) {
            // A null or NaN intensity leaves its cell empty.
            values.add(bean.rain_qd);
        }
        float[] range = ChartPainter.range(values);
        // The scale always starts at 0 and tops out at the largest intensity, but never below 1,
        // so light rain isn't stretched to full height; e.g. a peak of 0.4 fills 40% of the area.
        ChartPainter.draw(canvas, area, values, count, 0, 0, Math.max(range[1], 1),
                ChartPainter.BAR, barPaint);
        canvas.drawLine(area.left, area.bottom, area.right, area.bottom, textPaint);
        String first = dataList.get(0).rain_time;
        String last = dataList.get(count - 1).rain_time;
        canvas.drawText(first, area.left, getHeight() - textHeight / 4, textPaint);
        // The last time is right-aligned to the area's edge, so it ends inside the view.
        canvas.drawText(last, area.right - textPaint.measureText(last), getHeight() - textHeight / 4,
                textPaint);
    }
}
