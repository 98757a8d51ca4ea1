/*
 * Draws a wind speed line chart from a list of beans. Each value string is parsed to a float, and
 * the chart is scaled between bounds computed from all values. Each point with a valid value gets
 * that value drawn above it. Time and wind direction labels go below the plot, thinned out so that
 * roughly six appear. setNewData replaces the copy and triggers a redraw.
 */
package com.solmevex.knowing_weather.ui.view.sda;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.solmevex.knowing_weather.net.pack.livequery.rain.FycxMapBean;
import com.solmevex.knowing_weather.ui.view.ChartPainter;

import java.util.ArrayList;
import java.util.List;

/**
 * 风速趋势图：风速折线，点上标数值，下方标时间和风向
 */
public class WindQueryView extends View {
    private final List<FycxMapBean> dataList = new ArrayList<>();
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public WindQueryView(Context context) {
        this(context, null);
    }

    public WindQueryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setColor(Color.parseColor("#1E88E5"));
        linePaint.setStrokeWidth(dp(1.5f));
        textPaint.setColor(Color.parseColor("#666666"));
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10,
                getResources().getDisplayMetrics()));
    }

    private float dp(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                getResources().getDisplayMetrics());
    }

    /**
     * Copies the items, so later changes to the caller's list are not drawn until this is called
     * again; null clears the chart.
     */
    public void setNewData(List<FycxMapBean> list) {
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
        // Text size serves as the line height: two lines above the plot leave room for value
        // labels, and three below hold the time and direction rows.
        RectF area = new RectF(0, textHeight * 2, getWidth(), getHeight() - textHeight * 3);
        List<Float> values = new ArrayList<>();
        for (FycxMapBean bean : dataList) {
            values.add(ChartPainter.parse(bean.val));
        }
        float[] range = ChartPainter.range(values);
        ChartPainter.draw(canvas, area, values, count, 0, range[0], range[1], ChartPainter.LINE,
                linePaint);
        // Example: 24 points give step 4, labelling points 0, 4, …, 20 (six labels); fewer than 12
        // points give step 1, so every point is labelled.
        int step = Math.max(1, count / 6);
        for (int i = 0; i < count; i++) {
            FycxMapBean bean = dataList.get(i);
            float x = ChartPainter.x(area, count, i);
            // Points whose parsed value is NaN get no value label, but their time and direction
            // labels still follow the step rule.
            if (!Float.isNaN(values.get(i))) {
                canvas.drawText(bean.val, x - textPaint.measureText(bean.val) / 2,
                        ChartPainter.y(area, range[0], range[1], values.get(i)) - dp(4), textPaint);
            }
            if (i % step == 0) {
                canvas.drawText(bean.dt, x - textPaint.measureText(bean.dt) / 2,
                        area.bottom + textHeight + dp(2), textPaint);
                canvas.drawText(bean.wind_dir, x - textPaint.measureText(bean.wind_dir) / 2,
                        area.bottom + textHeight * 2 + dp(4), textPaint);
            }
        }
    }
}
