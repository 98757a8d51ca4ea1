/*
 * Draws one station's forecast values as a smoothed curve, with one fixed-width column per item
 * and a drawing style chosen by the type code. setDataList stores a copy of the beans and posts
 * redraw. redraw maps the values to pixel points in preperData, asks for a new layout because
 * onMeasure sets the width from the item count, and then invalidates. onDraw turns
 * pointPositionList into a Bezier path through getBezierPath. It strokes that path with dots,
 * fills it down to the bottom for RAIN, or strokes it with rotated wind icons for WIND. Points are
 * only computed when setDataList posts redraw, not on later draws.
 */
package com.solmevex.knowing_weather.ui.view.minhou;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.net.pack.minhou.MinhouForecastBean;
import com.solmevex.knowing_weather.utils.CommonUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 自定义view
 */
public class MinhouStationChart extends View {
    // 水汽（雨量
    public static final String RAIN = "55";
    // 温度
    public static final String TEMPERATURE = "56";
    // 风向风速
    public static final String WIND = "57";
    // 相对湿度
    public static final String HUMIDITY = "58";
    // 大气压
    public static final String PRESSURE = "59";
    // 能见度
    public static final String VISIBILITY = "60";
    /**
     * Reused for every draw and rebuilt from pointPositionList each time onDraw runs.
     */
    Path mPath = new Path();
    private int lineWidth = CommonUtils.dp2px(2);// 线宽
    private int pointRadius = CommonUtils.dp2px(3);// 点半径
    private int topPadding = CommonUtils.dp2px(15);// 顶部间距
    /**
     * Zero for RAIN so the filled area reaches the view's bottom edge, otherwise 5dp; preperData
     * sets it.
     */
    private int bottomPadding;// 底部间距
    /**
     * Pixel width given to each data item; point i sits at the centre of column i, so with 60px
     * columns the x values are 30, 90, 150.
     */
    private int columnWidth;// 列宽
    /**
     * Vertical span between topPadding and bottomPadding that the value range is stretched over.
     */
    private int lineHeight;// 曲线可使用高度
    private int windWidth = CommonUtils.dp2px(10);// 风向的宽
    private int windHeight = CommonUtils.dp2px(10);// 风向的高

    private Bitmap windBitmap;
    private List<MinhouForecastBean> dataList = new ArrayList<>();
    /**
     * Pixel positions, one per bean, or none when a RAIN series is flat at zero or below;
     * preperData rebuilds it.
     */
    private List<PointF> pointPositionList = new ArrayList<>();
    private Paint linePaint;
    private Paint pointPaint;
    private Paint rainPaint;
    /**
     * Selects the drawing style in onDraw; a value matching none of the constants draws nothing.
     */
    private String type = "";

    public MinhouStationChart(Context context) {
        super(context);
        init();
    }

    public MinhouStationChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        columnWidth = getResources().
                getDimensionPixelSize(R.dimen.minhou_map_forecast_item_width);
        initPaint();
        // Makes sure onDraw is not skipped for this view.
        setWillNotDraw(false);
        // Decoded once here, then scaled into each wind icon by drawRotateBitmap.
        windBitmap = BitmapFactory.decodeResource(getResources(),
                R.drawable.icon_minhou_forecast_wind_dir);
    }

    private void initPaint() {
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setColor(Color.parseColor("#FFF2D5"));
        linePaint.setStrokeWidth(lineWidth);
        linePaint.setStrokeJoin(Paint.Join.ROUND);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        linePaint.setStyle(Paint.Style.STROKE);

        pointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        pointPaint.setColor(Color.parseColor("#FFBC2C"));

        rainPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        rainPaint.setColor(Color.parseColor("#FFF2D5"));
        rainPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * 设置数据
     */
    public void setDataList(List<MinhouForecastBean> dataList, String type) {
        // Null or empty input is ignored, so the chart keeps its previous data and type.
        if (dataList == null || dataList.size() == 0) {
            return;
        }
        this.type = type;
        // The beans are copied into the view's own list, so later changes to the caller's list do
        // not change what is drawn.
        this.dataList.clear();
        this.dataList.addAll(dataList);
        // redraw runs later from the view's message queue rather than inside this call.
        MinhouStationChart.this.post(this::redraw);
    }

    /**
     * 准备数据
     */
    private void preperData() {
        if (dataList == null || dataList.size() == 0) {
            return;
        }
        // 雨量时，需要第底部填充
        if (RAIN.equals(type)) {
            bottomPadding = 0;
        } else {
            bottomPadding = CommonUtils.dp2px(5);
        }

        // The points depend on the last measured height, which onMeasure leaves as the parent gave
        // it.
        lineHeight = this.getMeasuredHeight() - topPadding - bottomPadding;
        // The range comes from the value of the largest and smallest beans under their natural
        // ordering.
        float max = Collections.max(dataList).value;
        float min = Collections.min(dataList).value;
        float diff = max - min;
        if (pointPositionList != null && pointPositionList.size() != 0) {
            pointPositionList.clear();
        }
        // 数据转换点坐标
        if (diff != 0) {
            for (int i = 0; i < dataList.size(); i++) {
                float x = columnWidth * i + columnWidth / 2.f;
                // Higher values sit higher, so y runs from topPadding at max to topPadding +
                // lineHeight at min. For max 30, min 10, value 20 and lineHeight 100, y =
                // topPadding + 50.
                float y = topPadding + (max - dataList.get(i).value) / diff * lineHeight;
                pointPositionList.add(new PointF(x, y));
            }
        } else {
            // A flat series has no range to divide by, so every point goes on the vertical middle.
            if (!RAIN.equals(type)) {
                for (int i = 0; i < dataList.size(); i++) {
                    float x = columnWidth * i + columnWidth / 2.f;
                    float y = topPadding + (lineHeight / 2.f);
                    pointPositionList.add(new PointF(x, y));
                }
            } else if (max > 0) {//最大最小值相等且大于0
                for (int i = 0; i < dataList.size(); i++) {
                    float x = columnWidth * i + columnWidth / 2.f;
                    float y = topPadding + (lineHeight / 2.f);
                    pointPositionList.add(new PointF(x, y));
                }
            }
        }

    }

    /**
     * 重绘并准备数据
     */
    private void redraw() {
        preperData();
        // The width depends on the item count, so a new layout is needed before repainting.
        requestLayout();
        invalidate();
    }


    /**
     * 画贝塞尔曲线
     */
    private void getBezierPath(Path mPath, List<PointF> dataPointList, boolean isClose) {
        if (dataPointList.size() == 0) {
            return;
        }
        //贝塞尔曲线的切线的两个点，略小于原曲线的点，用于实现曲线平滑
        List<PointF> bezierPointList_1 = new ArrayList<>();
        List<PointF> bezierPointList_2 = new ArrayList<>();
        List<PointF> bezierPointList_run = new ArrayList<>();
        int measuredHeight = this.getMeasuredHeight();
        int bottom = measuredHeight - bottomPadding;//距离底部的y坐标
        List<PointF> pointList = new ArrayList<>();
        // For the filled rain area the curve starts and ends at the bottom corners, x 0 and item
        // count times columnWidth, so its edges run down to the baseline.
        if (isClose) {
            PointF startPoint = new PointF(0, bottom);
            PointF endPoint = new PointF(dataList.size() * columnWidth, bottom);
            pointList.add(startPoint);
            pointList.addAll(dataPointList);
            pointList.add(endPoint);
        } else {
            pointList.addAll(dataPointList);
        }
        // bezierPointList_1 holds the midpoint of each neighbouring pair, giving n−1 entries for n
        // points.
        for (int i = 0; i < pointList.size(); i++) {
            if (i != pointList.size() - 1) {
                float centerPointX = (pointList.get(i).x + pointList.get(i + 1).x) / 2;
                float centerPointY = (pointList.get(i).y + pointList.get(i + 1).y) / 2;
                PointF centerPoint = new PointF(centerPointX, centerPointY);
                bezierPointList_1.add(centerPoint);
            }

        }
        // bezierPointList_2 holds midpoints of those midpoints, n−2 entries; entry i−1 lies
        // between point i's two neighbouring midpoints.
        for (int i = 0; i < bezierPointList_1.size(); i++) {
            if (i != bezierPointList_1.size() - 1) {
                float centerPointX = (bezierPointList_1.get(i).x + bezierPointList_1.get(i + 1).x) / 2;
                float centerPointY = (bezierPointList_1.get(i).y + bezierPointList_1.get(i + 1).y) / 2;
                PointF centerPoint = new PointF(centerPointX, centerPointY);
                bezierPointList_2.add(centerPoint);
            }
        }
        // For each interior point i, both neighbouring midpoints are shifted by point i minus
        // bezierPointList_2[i−1], so the line between them passes through the point; the shifted
        // ends become the incoming (b1) and outgoing (b2) control points, 2(n−2) entries in point
        // order. For (0,0),(2,2),(4,0): midpoints (1,1),(3,1), their midpoint (2,1), shift (0,1),
        // b1 (1,2), b2 (3,2).
        for (int i = 0; i < pointList.size(); i++) {
            if (i != 0 && i != pointList.size() - 1) {
                PointF b1 = new PointF();//第一条线结束点(对中线(pointList.get(i),bezierPointList_2.get(i))的对称点)
                PointF b2 = new PointF();//第二条线的开始点
                b1.x = pointList.get(i).x - bezierPointList_2.get(i - 1).x + bezierPointList_1.get(i - 1).x;
                b1.y = pointList.get(i).y - bezierPointList_2.get(i - 1).y + bezierPointList_1.get(i - 1).y;
                b2.x = pointList.get(i).x - bezierPointList_2.get(i - 1).x + bezierPointList_1.get(i).x;
                b2.y = pointList.get(i).y - bezierPointList_2.get(i - 1).y + bezierPointList_1.get(i).y;
                bezierPointList_run.add(b1);
                bezierPointList_run.add(b2);
            }
        }
        // One or two points have no interior point to give control points, so they are joined by
        // a straight line.
        if (bezierPointList_run.isEmpty()) {
            mPath.moveTo(pointList.get(0).x, pointList.get(0).y);
            mPath.lineTo(pointList.get(pointList.size() - 1).x, pointList.get(pointList.size() - 1).y);
            return;
        }
        // The first segment is a quadratic using point 1's b1 at index 0. Each middle segment from
        // point i is a cubic using point i's b2 at index 2i−1 and point i+1's b1 at index 2i. The
        // last segment is a quadratic using the final b2.
        for (int i = 0; i < pointList.size(); i++) {
            if (i == 0) {
                mPath.moveTo(pointList.get(i).x, pointList.get(i).y);
                mPath.quadTo(bezierPointList_run.get(i).x, bezierPointList_run.get(i).y,
                        pointList.get(i + 1).x, pointList.get(i + 1).y);
            } else if (i < pointList.size() - 2) {
                mPath.cubicTo(bezierPointList_run.get(i * 2 - 1).x, bezierPointList_run.get(i * 2 - 1).y,
                        bezierPointList_run.get(i * 2).x, bezierPointList_run.get(i * 2).y,
                        pointList.get(i + 1).x, pointList.get(i + 1).y);

            } else if (i == pointList.size() - 2) {
                // The last segment starts a new contour at point n−2 before its quadratic.
                mPath.moveTo(pointList.get(i).x, pointList.get(i).y);
                mPath.quadTo(bezierPointList_run.get(bezierPointList_run.size() - 1).x, bezierPointList_run.get(bezierPointList_run.size() - 1).y,
                        pointList.get(i + 1).x, pointList.get(i + 1).y);

            }
        }
        if (isClose) {
            // This returns along the bottom to the left edge, closing the area that rainPaint
            // fills.
            mPath.lineTo(0, bottom);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mPath.reset();
        switch (type) {
            case WIND:
                getBezierPath(mPath, pointPositionList, false);
                canvas.drawPath(mPath, linePaint);
                //画风向
                for (int i = 0; i < pointPositionList.size(); i++) {
                    PointF pointF = pointPositionList.get(i);
                    // Keeps the bean index in range if dataList and pointPositionList differ in
                    // size, as they can between setDataList and the posted redraw.
                    if (dataList.size() > i) {
                        int fx = dataList.get(i).fx;
                        // Each icon is centred on its point and rotated by the bean's fx value,
                        // read as degrees.
                        drawRotateBitmap(canvas, windBitmap, fx, pointF.x, pointF.y);
                    }
                }
                break;
            case RAIN:
                getBezierPath(mPath, pointPositionList, true);
                canvas.drawPath(mPath, rainPaint);
                break;
            case TEMPERATURE:
            case HUMIDITY:
            case PRESSURE:
            case VISIBILITY:
                getBezierPath(mPath, pointPositionList, false);
                canvas.drawPath(mPath, linePaint);
                // Dots are drawn after the line so they sit on top of it.
                for (PointF pointF : pointPositionList) {
                    canvas.drawCircle(pointF.x, pointF.y, pointRadius, pointPaint);
                }
            default:
                break;
        }
    }

    // 画风向
    private void drawRotateBitmap(Canvas canvas, Bitmap bitmap, float fx, float left, float top) {
        // A fresh windWidth by windHeight bitmap is made on every call, and the whole source icon
        // is scaled into it.
        Bitmap newBit = Bitmap.createBitmap(windWidth,
                windHeight, Bitmap.Config.ARGB_8888);
        Rect rectSrc = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        RectF rectDest = new RectF(0, 0, windWidth,
                windHeight);
        Canvas canvasTemp = new Canvas(newBit);
        Paint paint = new Paint();
        canvasTemp.drawBitmap(bitmap, rectSrc, rectDest, paint);

        Matrix matrix = new Matrix();
        // Moving the icon's centre to the origin first makes the rotation turn it about its
        // centre. The last translation then moves that centre to (left, top), which are the
        // point's coordinates, not a corner.
        matrix.postTranslate(-(newBit.getWidth() / 2), -(newBit.getHeight() / 2));
        matrix.postRotate(fx);
        matrix.postTranslate(left, top);

        canvas.drawBitmap(newBit, matrix, null);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The width ignores the width spec and is always item count times columnWidth, 0 when
        // empty; the height is kept from the default measure.
        int width = dataList.size() * columnWidth;
        int height = this.getMeasuredHeight();
        this.setMeasuredDimension(width, height);
    }
}
