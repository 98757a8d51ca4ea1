/*
 * Plots two CompareInfo series month by month. setData stores both series and invalidates. values
 * turns each series into exactly 12 numbers, and onDraw draws nothing until both are set. Both
 * series share one y range taken from all 24 values, so the two lines are on the same scale.
 * ChartPainter draws each series as a line over 12 cells, and then the year legend and the month
 * labels are added.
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

import com.solmevex.knowing_weather.net.pack.dataquery.CompareInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 两个年份逐月要素对比图：第一年蓝色折线，第二年橙色折线，顶部图例为年份
 */
public class ElementCompareView extends View {
    private static final int FIRST_COLOR = Color.parseColor("#1E88E5");
    private static final int SECOND_COLOR = Color.parseColor("#F57C00");
    private CompareInfo firstYear;
    private CompareInfo secondYear;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ElementCompareView(Context context) {
        this(context, null);
    }

    public ElementCompareView(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setStrokeWidth(dp(1.5f));
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10,
                getResources().getDisplayMetrics()));
    }

    private float dp(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                getResources().getDisplayMetrics());
    }

    public void setData(CompareInfo firstYear, CompareInfo secondYear) {
        this.firstYear = firstYear;
        this.secondYear = secondYear;
        invalidate();
    }

    /**
     * A missing month, a null info or text that is not a number becomes NaN, which leaves a gap in
     * that line; entries after the twelfth are ignored.
     */
    private static List<Float> values(CompareInfo info) {
        List<Float> values = new ArrayList<>();
        for (int i = 0; i < 12; i++) {
            values.add(info != null && info.sub_list.size() > i
                    ? ChartPainter.parse(info.sub_list.get(i).val) : Float.NaN);
        }
        return values;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (firstYear == null || secondYear == null) {
            return;
        }
        float textHeight = textPaint.getTextSize();
        // The top three text heights hold the legend, and the bottom two hold the month labels.
        RectF area = new RectF(0, textHeight * 3, getWidth(), getHeight() - textHeight * 2);
        List<Float> first = values(firstYear);
        List<Float> second = values(secondYear);
        List<Float> all = new ArrayList<>(first);
        all.addAll(second);
        float[] range = ChartPainter.range(all);
        // The same paint draws both lines, so its color must be set before each draw call.
        linePaint.setColor(FIRST_COLOR);
        ChartPainter.draw(canvas, area, first, 12, 0, range[0], range[1], ChartPainter.LINE, linePaint);
        linePaint.setColor(SECOND_COLOR);
        ChartPainter.draw(canvas, area, second, 12, 0, range[0], range[1], ChartPainter.LINE, linePaint);
        // 图例
        textPaint.setColor(FIRST_COLOR);
        canvas.drawText(firstYear.year, dp(4), textHeight + dp(2), textPaint);
        textPaint.setColor(SECOND_COLOR);
        // The second year starts 8 dp plus the width of the first year and two spaces from the
        // left edge.
        canvas.drawText(secondYear.year, dp(8) + textPaint.measureText(firstYear.year + "  "),
                textHeight + dp(2), textPaint);
        textPaint.setColor(Color.parseColor("#666666"));
        for (int i = 0; i < 12; i++) {
            // Labels run from 1月 to 12月, each centered on its cell.
            String month = (i + 1) + "月";
            canvas.drawText(month, ChartPainter.x(area, 12, i) - textPaint.measureText(month) / 2,
                    area.bottom + textHeight + dp(2), textPaint);
        }
    }
}
