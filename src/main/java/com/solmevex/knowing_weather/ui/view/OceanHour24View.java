/*
 * Draws an hourly forecast as one 60dp column per entry: rainfall as bars behind a temperature
 * line, with each temperature labelled above its point. setData copies the entries and asks for a
 * new layout, onMeasure widens the view to fit every column, and onDraw parses the text values and
 * hands them to ChartPainter. The view sits inside a horizontal MyHScrollView, and
 * setParentScrollView records that view's scroll offset. With that offset, the unit caption is
 * drawn at the left edge of the visible part rather than at the start of the content.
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

import com.solmevex.knowing_weather.net.pack.traffic.PackMapForecastDown;
import com.solmevex.knowing_weather.ui.view.scrollview.MyHScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * 海洋站逐小时预报图：每小时一列(60dp)，降水柱和气温折线，随外层横向滚动，单位标在可见区左侧
 */
public class OceanHour24View extends View {
    private final List<PackMapForecastDown.MapForecast> dataList = new ArrayList<>();
    private final Paint tempPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint rainPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Horizontal offset of the enclosing scroll view in px, written by the listener from
     * setParentScrollView; it stays 0 until that method is called.
     */
    private int scrollX = 0;

    public OceanHour24View(Context context) {
        this(context, null);
    }

    public OceanHour24View(Context context, AttributeSet attrs) {
        super(context, attrs);
        tempPaint.setColor(Color.parseColor("#F57C00"));
        tempPaint.setStrokeWidth(dp(1.5f));
        rainPaint.setColor(Color.parseColor("#641E88E5"));
        textPaint.setColor(Color.parseColor("#666666"));
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10,
                getResources().getDisplayMetrics()));
    }

    private float dp(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                getResources().getDisplayMetrics());
    }

    public void setParentScrollView(Context context, MyHScrollView scrollView) {
        // Each scroll change stores the new left offset and redraws, so the caption drawn at the
        // end of onDraw follows the visible area.
        scrollView.addScrollChangedListener(this, (l, t, oldl, oldt) -> {
            scrollX = l;
            invalidate();
        });
    }

    /**
     * Fills the view's own list, so adding to or removing from the caller's list later has no
     * effect here; null leaves the chart empty.
     */
    public void setData(List<PackMapForecastDown.MapForecast> list) {
        dataList.clear();
        if (list != null) {
            dataList.addAll(list);
        }
        // The width depends on the entry count, so layout must be redone as well as the drawing.
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (!dataList.isEmpty()) {
            // The width is the whole-px column width times the count. For example, at density 2
            // and 24 entries it is 120 * 24 = 2880 px. With no data, the width from the parent's
            // spec stays.
            setMeasuredDimension((int) dp(60) * dataList.size(), getMeasuredHeight());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = dataList.size();
        if (count == 0) {
            return;
        }
        float textHeight = textPaint.getTextSize();
        // The plot starts two text heights down, which leaves room for the caption and for labels
        // above the highest point, and it ends 2dp above the bottom.
        RectF area = new RectF(0, textHeight * 2, getWidth(), getHeight() - dp(2));
        List<Float> temps = new ArrayList<>();
        List<Float> rains = new ArrayList<>();
        for (PackMapForecastDown.MapForecast forecast : dataList) {
            temps.add(ChartPainter.parse(forecast.temperature));
            rains.add(ChartPainter.parse(forecast.rainfall));
        }
        float[] rainRange = ChartPainter.range(rains);
        // Bars are scaled from 0 up to the upper value from range, but never below 1, so all-zero
        // rainfall still gets a non-empty scale.
        ChartPainter.draw(canvas, area, rains, count, 0, 0, Math.max(rainRange[1], 1),
                ChartPainter.BAR, rainPaint);
        float[] tempRange = ChartPainter.range(temps);
        ChartPainter.draw(canvas, area, temps, count, 0, tempRange[0], tempRange[1],
                ChartPainter.LINE, tempPaint);
        for (int i = 0; i < count; i++) {
            Float t = temps.get(i);
            // A point whose parsed temperature is NaN gets no label. Other points are labelled
            // with the raw text plus ℃, centred on the column and 4dp above the line.
            if (!Float.isNaN(t)) {
                String text = dataList.get(i).temperature + "℃";
                canvas.drawText(text, ChartPainter.x(area, count, i) - textPaint.measureText(text) / 2,
                        ChartPainter.y(area, tempRange[0], tempRange[1], t) - dp(4), textPaint);
            }
        }
        // Adding scrollX keeps the caption 4dp inside the visible left edge while the content
        // scrolls under it.
        canvas.drawText("气温℃ / 降水mm", scrollX + dp(4), textHeight, textPaint);
    }
}
