/*
 * Draws a line chart of values with x labels, a unit caption and two optional dashed horizontal
 * levels. The setters only store data, and nothing is drawn until startDrawView sets the drawing
 * flag; cleanData resets the data, the levels and the flag. onDraw scales the line and both levels
 * on one shared range through ChartPainter, then writes about six x labels under the plot.
 */
package com.solmevex.knowing_weather.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 水情折线图：水位折线，警戒水位(橙)和保证水位(红)虚线。设好数据后startDrawView才画。
 */
public class WeatherView extends View {
    private final List<Float> values = new ArrayList<>();
    private final List<String> xValues = new ArrayList<>();
    private String company = "";
    /**
     * NaN means the level is not set; drawLevel skips it, and cleanData puts NaN back.
     */
    private float warnLine = Float.NaN;
    private float protectLine = Float.NaN;
    /**
     * Stays false after the setters, so onDraw paints nothing until startDrawView is called.
     */
    private boolean drawing = false;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dashPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public WeatherView(Context context) {
        this(context, null);
    }

    public WeatherView(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setColor(Color.parseColor("#1E88E5"));
        linePaint.setStrokeWidth(dp(1.5f));
        dashPaint.setStyle(Paint.Style.STROKE);
        dashPaint.setStrokeWidth(dp(1));
        dashPaint.setPathEffect(new DashPathEffect(new float[]{dp(4), dp(4)}, 0));
        textPaint.setColor(Color.parseColor("#666666"));
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10,
                getResources().getDisplayMetrics()));
    }

    private float dp(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                getResources().getDisplayMetrics());
    }

    /**
     * 清除数据和两条水位线
     */
    public void cleanData() {
        values.clear();
        xValues.clear();
        warnLine = Float.NaN;
        protectLine = Float.NaN;
        drawing = false;
        invalidate();
    }

    /**
     * 纵轴单位
     */
    public void setCompany(String company) {
        this.company = company;
    }

    /**
     * Replaces both lists without redrawing; the x labels pair with the values by index.
     */
    public void setValue(List<Float> list, List<String> listX) {
        values.clear();
        xValues.clear();
        values.addAll(list);
        xValues.addAll(listX);
    }

    /**
     * 警戒水位
     */
    public void setWranLine(float value) {
        // Stored without a redraw; NaN hides the orange line.
        warnLine = value;
    }

    /**
     * 保证水位
     */
    public void setProtectLine(float value) {
        // Stored without a redraw; NaN hides the red line.
        protectLine = value;
    }

    public void startDrawView() {
        drawing = true;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!drawing) {
            return;
        }
        float textHeight = textPaint.getTextSize();
        // The unit caption is drawn even when there are no values.
        canvas.drawText(company, dp(4), textHeight + dp(2), textPaint);
        int count = values.size();
        if (count == 0) {
            return;
        }
        // The plot leaves room above for the caption and below for two text heights of x labels.
        RectF area = new RectF(dp(4), textHeight * 2 + dp(8), getWidth() - dp(4),
                getHeight() - textHeight * 2);
        List<Float> all = new ArrayList<>(values);
        // Adding both levels to the range input puts the dashed lines on the same scale as the
        // data line.
        all.add(warnLine);
        all.add(protectLine);
        float[] range = ChartPainter.range(all);
        ChartPainter.draw(canvas, area, values, count, 0, range[0], range[1], ChartPainter.LINE,
                linePaint);
        drawLevel(canvas, area, range, warnLine, Color.parseColor("#F57C00"), "警戒");
        drawLevel(canvas, area, range, protectLine, Color.RED, "保证");
        // A step of count / 6 labels about every sixth point. For example, 24 values give labels
        // at 0, 4 … 20, and fewer than 6 values label every point. The loop stops at the shorter
        // of the two lists.
        for (int i = 0; i < xValues.size() && i < count; i += Math.max(1, count / 6)) {
            String x = xValues.get(i);
            canvas.drawText(x, ChartPainter.x(area, count, i) - textPaint.measureText(x) / 2,
                    area.bottom + textHeight + dp(2), textPaint);
        }
    }

    private void drawLevel(Canvas canvas, RectF area, float[] range, float level, int color,
                           String name) {
        if (Float.isNaN(level)) {
            return;
        }
        float y = ChartPainter.y(area, range[0], range[1], level);
        dashPaint.setColor(color);
        canvas.drawLine(area.left, y, area.right, y, dashPaint);
        // The label is the name followed by the level value, right-aligned to the plot and 2dp
        // above its line.
        canvas.drawText(name + level, area.right - textPaint.measureText(name + level), y - dp(2),
                textPaint);
    }
}
