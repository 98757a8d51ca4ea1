/*
 * Static helpers shared by the chart views. parse and range turn text and lists into numbers and a
 * y range, x and y map a cell index and a value into a RectF, and draw uses both to paint bars or
 * a polyline. Callers choose the cell count and the min and max, so several series can share one
 * scale.
 */
package com.solmevex.knowing_weather.ui.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.List;

/**
 * 图表视图共用的画法：把一串数值按给定范围画成柱或折线，缺测值(null/NaN)不画
 */
public class ChartPainter {
    public static final int BAR = 0;
    public static final int LINE = 1;

    private ChartPainter() {
    }

    /**
     * 文本转数值，不是数字时为NaN
     */
    public static float parse(String text) {
        try {
            // Any parse failure, including null text, yields NaN, which range and draw then skip.
            return Float.parseFloat(text);
        } catch (Exception e) {
            return Float.NaN;
        }
    }

    /**
     * 数值中的最小值和最大值；没有有效值时为[0,1]，两者相等时把最大值加1
     */
    public static float[] range(List<Float> values) {
        float min = Float.NaN;
        float max = Float.NaN;
        for (Float v : values) {
            if (v == null || Float.isNaN(v)) {
                continue;
            }
            min = Float.isNaN(min) ? v : Math.min(min, v);
            max = Float.isNaN(max) ? v : Math.max(max, v);
        }
        if (Float.isNaN(min)) {
            return new float[]{0, 1};
        }
        // A flat series would make y divide by zero, so the span is widened to 1; e.g. if every
        // value is 5, the range is [5,6].
        if (max == min) {
            max = min + 1;
        }
        return new float[]{min, max};
    }

    /**
     * 第index个值在area中的横坐标（每个值占一格，取格子中心）
     */
    public static float x(RectF area, int count, int index) {
        // Example: a width of 300, a count of 3 and index 1 give left + 150.
        return area.left + area.width() * (index + 0.5f) / count;
    }

    /**
     * 值在area中的纵坐标
     */
    public static float y(RectF area, float min, float max, float value) {
        // min maps to the bottom edge and max to the top edge; values outside the range land
        // outside the area.
        return area.bottom - area.height() * (value - min) / (max - min);
    }

    /**
     * 把values画在area中；count为横向格子数（可大于values的个数），first为第一个值所在格子
     */
    public static void draw(Canvas canvas, RectF area, List<Float> values, int count, int first,
                            float min, float max, int type, Paint paint) {
        if (count <= 0) {
            return;
        }
        float cell = area.width() / count;
        Path path = new Path();
        boolean open = false;
        Paint.Style style = paint.getStyle();
        for (int i = 0; i < values.size(); i++) {
            Float v = values.get(i);
            if (v == null || Float.isNaN(v)) {
                // A missing value ends the current line segment, so the next valid point starts a
                // new subpath instead of bridging the gap.
                open = false;
                continue;
            }
            float cx = x(area, count, first + i);
            float cy = y(area, min, max, v);
            if (type == BAR) {
                // Bars grow from 0 when min is below 0, otherwise from min.
                float base = y(area, min, max, Math.max(min, 0));
                paint.setStyle(Paint.Style.FILL);
                canvas.drawRect(cx - cell / 3, Math.min(cy, base), cx + cell / 3, Math.max(cy, base),
                        paint);
            } else {
                if (open) {
                    path.lineTo(cx, cy);
                } else {
                    path.moveTo(cx, cy);
                    open = true;
                }
                paint.setStyle(Paint.Style.FILL);
                canvas.drawCircle(cx, cy, paint.getStrokeWidth() * 1.5f, paint);
            }
        }
        if (type == LINE) {
            paint.setStyle(Paint.Style.STROKE);
            canvas.drawPath(path, paint);
        }
        // Restores the caller's paint style, which the loop changed.
        paint.setStyle(style);
    }
}
