/*
 * Draws an AQI trend chart. setNewData copies the beans and setItemName sets the title and the bar
 * or line mode; both invalidate. onDraw writes the title, turns each bean's val text into a number
 * with ChartPainter.parse and gets the min and max with ChartPainter.range. It then hands the
 * values to ChartPainter.draw with one cell per bean. Value labels go above each point that
 * parsed, and time labels go under every fourth cell.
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

import com.solmevex.knowing_weather.net.pack.airinfopack.PackAirTrendDown;

import java.util.ArrayList;
import java.util.List;

/**
 * 空气质量趋势图：按时间画AQI的折线或柱
 */
public class AirQualityView extends View {

    public enum IsDrawRectangele {
        RECTANGLE, BROKENLINE
    }

    /**
     * Holds its own copy of the beans, so later changes to the caller's list don't alter the chart
     * until setNewData is called again.
     */
    private final List<PackAirTrendDown.AirMapBean> dataList = new ArrayList<>();
    private String itemName = "";
    private IsDrawRectangele drawType = IsDrawRectangele.BROKENLINE;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public AirQualityView(Context context) {
        this(context, null);
    }

    public AirQualityView(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setColor(Color.parseColor("#43A047"));
        linePaint.setStrokeWidth(dp(1.5f));
        textPaint.setColor(Color.parseColor("#666666"));
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10,
                getResources().getDisplayMetrics()));
    }

    private float dp(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                getResources().getDisplayMetrics());
    }

    public void setItemName(String itemName, IsDrawRectangele drawType) {
        this.itemName = itemName;
        this.drawType = drawType;
        invalidate();
    }

    public void setNewData(List<PackAirTrendDown.AirMapBean> list) {
        dataList.clear();
        if (list != null) {
            dataList.addAll(list);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float textHeight = textPaint.getTextSize();
        canvas.drawText(itemName, dp(4), textHeight + dp(2), textPaint);
        int count = dataList.size();
        if (count == 0) {
            return;
        }
        // The plot area leaves two text heights plus 8 dp above for the title, and two text
        // heights below for the time labels.
        RectF area = new RectF(0, textHeight * 2 + dp(8), getWidth(), getHeight() - textHeight * 2);
        List<Float> values = new ArrayList<>();
        for (PackAirTrendDown.AirMapBean bean : dataList) {
            values.add(ChartPainter.parse(bean.val));
        }
        float[] range = ChartPainter.range(values);
        // The axis floor is never above 0, so bars start from zero; e.g. values 40..120 give a
        // drawn range of 0..120.
        float min = Math.min(0, range[0]);
        ChartPainter.draw(canvas, area, values, count, 0, min, range[1],
                drawType == IsDrawRectangele.RECTANGLE ? ChartPainter.BAR : ChartPainter.LINE,
                linePaint);
        for (int i = 0; i < count; i++) {
            PackAirTrendDown.AirMapBean bean = dataList.get(i);
            float x = ChartPainter.x(area, count, i);
            if (!Float.isNaN(values.get(i))) {
                canvas.drawText(bean.val, x - textPaint.measureText(bean.val) / 2,
                        ChartPainter.y(area, min, range[1], values.get(i)) - dp(4), textPaint);
            }
            // Only cells 0, 4, 8 and so on get a time label, so neighbouring labels don't overlap.
            if (i % 4 == 0) {
                canvas.drawText(bean.time, x - textPaint.measureText(bean.time) / 2,
                        area.bottom + textHeight + dp(2), textPaint);
            }
        }
    }
}
