/*
 * Draws one weather element as a scrollable chart: past observations in blue, then forecasts in
 * orange, on one x axis. A gray divider separates the two, with value labels above the points,
 * time labels below and optional wind directions under those. setNewData copies the two lists and
 * setItemName sets the title, unit and chart style. onDraw merges both into one value series,
 * scales them to a common min and max through ChartPainter, and draws them shifted left by
 * offsetX. With double width on, the chart is twice the view width and can be moved by touch,
 * moveToMid or moveToPro. Each of these goes through setOffset, which clamps the offset.
 */
package com.solmevex.knowing_weather.ui.view.livequery;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.solmevex.knowing_weather.net.pack.livequery.rain.FycxMapBean;
import com.solmevex.knowing_weather.ui.controller.livequery.ControlDistribution;
import com.solmevex.knowing_weather.ui.view.ChartPainter;

import java.util.ArrayList;
import java.util.List;

/**
 * 整点实况趋势图：过去24小时实况(蓝)和未来24小时预报(橙)连在一起画，可横向拖动；
 * 加倍宽度时图表是视图宽度的两倍。
 */
public class LiveQueryView extends View {

    /**
     * 画法：柱状、折线、折线加风向
     */
    public enum IsDrawRectangele {
        RECTANGLE, BROKENLINE, DIRECTIONLINE
    }

    private static final int LIVE_COLOR = Color.parseColor("#1E88E5");
    private static final int FORECAST_COLOR = Color.parseColor("#F57C00");

    /**
     * Private copies, filled by setNewData, so later changes to the caller's lists do not affect
     * drawing.
     */
    private final List<FycxMapBean> skList = new ArrayList<>();
    private final List<FycxMapBean> ybList = new ArrayList<>();
    private String itemName = "";
    private String unit = "";
    private IsDrawRectangele drawType = IsDrawRectangele.BROKENLINE;
    private boolean doubleWidth = false;
    /**
     * Horizontal scroll of the chart in pixels, 0 at the left edge.
     */
    private float offsetX = 0;
    /**
     * X of the previous touch event, so each move is measured from the last one.
     */
    private float lastX;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LiveQueryView(Context context) {
        this(context, null);
    }

    public LiveQueryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setStrokeWidth(dp(1.5f));
        textPaint.setColor(Color.parseColor("#666666"));
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10,
                getResources().getDisplayMetrics()));
    }

    private float dp(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                getResources().getDisplayMetrics());
    }

    public void setItemName(String itemName, ControlDistribution.ColumnCategory category,
                            String unit, IsDrawRectangele drawType) {
        this.itemName = itemName;
        this.unit = unit;
        this.drawType = drawType;
        invalidate();
    }

    public String getUnit() {
        return unit;
    }

    public void setNewData(List<FycxMapBean> sk, List<FycxMapBean> yb) {
        skList.clear();
        ybList.clear();
        if (sk != null) {
            skList.addAll(sk);
        }
        if (yb != null) {
            ybList.addAll(yb);
        }
        setOffset(offsetX);
        invalidate();
    }

    public void setDoubleWidth(boolean doubleWidth) {
        this.doubleWidth = doubleWidth;
        // Turning double width off shrinks the allowed range to 0..0, resetting the offset to 0.
        setOffset(offsetX);
        invalidate();
    }

    /**
     * 把实况和预报的分界移到视图中间
     */
    public void moveToMid() {
        int count = skList.size() + ybList.size();
        if (count == 0) {
            return;
        }
        // For a 400 px view with double width, 24 observations and 24 forecasts: the boundary is
        // at 800 × 24 / 48 = 400, minus 200 gives offset 200, putting the divider at the view's
        // centre.
        setOffset(contentWidth() * skList.size() / count - getWidth() / 2f);
        invalidate();
    }

    /**
     * @param pro true移到预报（最右），false移到实况（最左）
     */
    public void moveToPro(boolean pro) {
        // contentWidth is beyond the maximum, so setOffset clamps it to the right end.
        setOffset(pro ? contentWidth() : 0);
        invalidate();
    }

    private float contentWidth() {
        return getWidth() * (doubleWidth ? 2 : 1);
    }

    private void setOffset(float offset) {
        // Keeps the offset within 0..(content width − view width). Without double width the
        // maximum is 0, so the offset always stays 0.
        offsetX = Math.max(0, Math.min(offset, contentWidth() - getWidth()));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                // Only when doubled does the parent stop intercepting, so horizontal drags reach
                // this view instead of a scrolling parent.
                getParent().requestDisallowInterceptTouchEvent(doubleWidth);
                return true;
            case MotionEvent.ACTION_MOVE:
                // Moving the finger left raises the offset and reveals later hours.
                setOffset(offsetX + lastX - event.getX());
                lastX = event.getX();
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = skList.size() + ybList.size();
        float textHeight = textPaint.getTextSize();
        // Drawn before the translate so the title stays fixed while the chart scrolls, and shows
        // even with no data.
        canvas.drawText(itemName + unit, dp(4), textHeight + dp(2), textPaint);
        if (count == 0 || getWidth() == 0) {
            return;
        }
        canvas.save();
        canvas.translate(-offsetX, 0);
        // Spans the full content width and leaves text rows above for the title and value labels.
        // Below it leaves room for time labels, plus one more row for wind directions.
        RectF area = new RectF(0, textHeight * 2 + dp(8), contentWidth(),
                getHeight() - textHeight * (drawType == IsDrawRectangele.DIRECTIONLINE ? 3 : 2));
        List<Float> sk = values(skList);
        List<Float> yb = values(ybList);
        List<Float> all = new ArrayList<>(sk);
        all.addAll(yb);
        float[] range = ChartPainter.range(all);
        // Bars start from at most zero. A range of 12..20 draws bars from 0 to 20, while lines use
        // 12 as the bottom.
        float min = drawType == IsDrawRectangele.RECTANGLE ? Math.min(0, range[0]) : range[0];
        int type = drawType == IsDrawRectangele.RECTANGLE ? ChartPainter.BAR : ChartPainter.LINE;
        linePaint.setColor(LIVE_COLOR);
        // Both series use the total count and the same min and max, so they share one scale. The
        // forecast receives sk.size() so its points follow the observations.
        ChartPainter.draw(canvas, area, sk, count, 0, min, range[1], type, linePaint);
        linePaint.setColor(FORECAST_COLOR);
        ChartPainter.draw(canvas, area, yb, count, sk.size(), min, range[1], type, linePaint);
        // 实况与预报的分界线
        float divider = area.left + area.width() * sk.size() / count;
        linePaint.setColor(Color.LTGRAY);
        canvas.drawLine(divider, area.top, divider, area.bottom, linePaint);
        // 数值、时间和风向
        for (int i = 0; i < count; i++) {
            // Index i walks the observations first, then the forecasts, in the same order as all.
            FycxMapBean bean = i < skList.size() ? skList.get(i) : ybList.get(i - skList.size());
            float x = ChartPainter.x(area, count, i);
            Float v = all.get(i);
            // Values that ChartPainter.parse returns as NaN get no label.
            if (!Float.isNaN(v)) {
                canvas.drawText(bean.val, x - textPaint.measureText(bean.val) / 2,
                        ChartPainter.y(area, min, range[1], v) - dp(4), textPaint);
            }
            // Time labels on every 4th point, or every 2nd when doubled, since each point then has
            // twice the room.
            if (i % (doubleWidth ? 2 : 4) == 0) {
                canvas.drawText(bean.dt, x - textPaint.measureText(bean.dt) / 2,
                        area.bottom + textHeight + dp(2), textPaint);
            }
            if (drawType == IsDrawRectangele.DIRECTIONLINE && i % 2 == 0 && bean.wind_dir != null) {
                canvas.drawText(bean.wind_dir, x - textPaint.measureText(bean.wind_dir) / 2,
                        area.bottom + textHeight * 2 + dp(4), textPaint);
            }
        }
        canvas.restore();
    }

    /**
     * Parses each bean's val in list order, so indexes match the bean lists.
     */
    private static List<Float> values(List<FycxMapBean> list) {
        List<Float> values = new ArrayList<>();
        for (FycxMapBean bean : list) {
            values.add(ChartPainter.parse(bean.val));
        }
        return values;
    }
}
