/*
 * Draws a horizontally scrolling hourly forecast chart: a filled, smoothed rainfall area at the
 * bottom, a smoothed temperature curve above it, and a marker with a text bubble that rides the
 * curve. setData parses each hour's temperature and rainfall strings into float lists, and
 * preperData maps the temperatures to one point per column from the current height and
 * columnWidth. onDraw draws the chart shifted by offsetX, then places the cursor through
 * getCursorPosition. The scroll listener registered in setParentScrollView updates offsetX and
 * invalidates. setColunm and setParentScrollView must run before setData, which scrolls the stored
 * scroll view; onDraw inflates bubbles with the stored context.
 */
package com.solmevex.knowing_weather.ui.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.net.pack.main.PackHourForecastDown;
import com.solmevex.knowing_weather.ui.view.scrollview.ElasticHorizontalMapScrollView;
import com.solmevex.knowing_weather.ui.view.scrollview.OnMyScrollChanged;
import com.solmevex.knowing_weather.utils.CommonUtils;
import com.solmevex.knowing_weather.utils.Util;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 描述：今日24小时天气趋势
 */

public class MainHour24MapView extends View {

    /**
     * Assigned only in setParentScrollView, never by the constructors; onDraw, getHBitmap and
     * getColor all read it, so it must be set before the first draw after setData.
     */
    private Context mcontext;
    /**
     * setData stores the caller's list reference here; tempList and rainFallList are
     * index-parallel to it, and getIcon and getIconRight read the raw strings back by index.
     */
    private List<PackHourForecastDown.HourForecast> dataList = new ArrayList<>();//全部数据
    /**
     * Rebuilt by updateData: one rounded temperature per hour, with 0 standing in for an empty
     * string.
     */
    private List<Float> tempList = new ArrayList<>();
    /**
     * Rebuilt by updateData: one rainfall value per hour, unrounded, with 0 for an empty string.
     */
    private List<Float> rainFallList = new ArrayList<>();
    private Paint bitmapPaint;
    private Paint cursorTextPaint;
    private Paint cursorBgPaint;
    private Paint tempLinePaint;
    private Paint rainPaint;
    private Paint rainTextPaint;
    private Paint linePaint;
    private Bitmap circleBitmap;
    private Paint rainValueTextPaint;
    private Bitmap cursorBitmap;
    /**
     * Pixel width of one hour column, set through setColunm; every x coordinate in the chart is
     * columnWidth * i + columnWidth / 2, the centre of column i. It stays 0 until set, which would
     * stack all points at x = 0.
     */
    private float columnWidth;
    /**
     * Rain baseline, recomputed by drawRainValue on every draw as the height minus 12dp;
     * drawMoreThreeRain also clamps control points to it and closes its filled shapes down to it.
     */
    private int viewHeight;//渲染多线条所需的高
    /**
     * One point per tempList entry, built by preperData; getCursorPosition indexes it with
     * currentLineIndex and currentLineIndex + 1.
     */
    private List<PointF> tempPositionList = new ArrayList<>();

    private int rainLineColor = Color.parseColor("#DFF4FF");
    private int noRainLineColor = Color.parseColor("#DFF4FF");
    private float textSize = Util.dp2px(14);
    private float rainTextSize = Util.dp2px(10);
    private float lineWidth = Util.dp2px(2);

    /**
     * cursorHeight is the band reserved above the temperature curve; getCursorPosition returns a y
     * of curve minus cursorHeight, and onDraw adds it back. cursorWidth is the bubble's left shift
     * on the right-hand side.
     */
    private int cursorWidth = Util.dp2px(100);
    private int cursorHeight = Util.dp2px(50);
    private int weatherIconWidth = Util.dp2px(20);
    private int weatherIconHeight = Util.dp2px(20);
    private int roundCorner = Util.dp2px(5);
    private float unitMargin = Util.dp2px(10);
    /**
     * When non-zero, replaces the data maximum as the top of the rain scale in drawRainValue; it
     * is kept across setData calls that pass an empty limit.
     */
    private int maxrains = 0;//服务限定的最大值
    private String startColor = "#3f9bf8";
    private String endColor = "#ffff00";
    PointF unitPosition;
    /**
     * Set true only after setData accepts a non-empty list; until then onDraw draws nothing and
     * the scroll listener skips clamping.
     */
    private boolean isInited = false;
    /**
     * Negated horizontal scroll of the parent; onDraw translates the chart by it, and
     * getCursorPosition uses its absolute value as the scrolled distance.
     */
    private float offsetX = 0;
    /**
     * Hour index under the cursor; getCursorPosition writes it and onDraw reads it right
     * afterwards to choose and fill the bubble.
     */
    private int currentLineIndex = 0;
    private int currentIndexs = 1;
    /**
     * Vertical span of the temperature curve, set in preperData: the view height minus
     * cursorHeight minus 45dp.
     */
    private float templineHeight;
    private float rainHeight;
    /**
     * imageWidth is the distance from the first to the last column centre; the scroll listener
     * clamps against it.
     */
    private int imageHeight;
    private int imageWidth;
    private int columnCount;

    private ElasticHorizontalMapScrollView scrollView;
    private Paint mTextPaintS;
    private Paint paintRain;
    private Paint paintRainLine;
    /**
     * Scroll fraction computed in getCursorPosition; values above 1 switch the cursor to its
     * end-of-chart placement.
     */
    float percent;

    public MainHour24MapView(Context context) {
        super(context);
        init(context);
    }


    public MainHour24MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Only creates the paints; no context or data is kept here, so mcontext and scrollView remain
     * null until setParentScrollView.
     */
    private void init(Context context) {
        initPaint();
    }

    private void initPaint() {
        bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        cursorTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        cursorTextPaint.setTextSize(textSize);
        cursorTextPaint.setColor(Color.WHITE);

        cursorBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        cursorBgPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        cursorBgPaint.setColor(Color.parseColor("#80FFFFFF"));

        tempLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        tempLinePaint.setColor(Color.parseColor("#F9D370"));
        tempLinePaint.setStrokeWidth(lineWidth);
        tempLinePaint.setStrokeJoin(Paint.Join.ROUND);
        tempLinePaint.setStrokeCap(Paint.Cap.ROUND);
        tempLinePaint.setStyle(Paint.Style.STROKE);

        rainPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        rainPaint.setColor(Color.parseColor("#784875A5"));
        rainPaint.setStyle(Paint.Style.FILL);

        rainTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        rainTextPaint.setTextSize(textSize);
        rainTextPaint.setColor(Color.WHITE);


        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setColor(Color.WHITE);
        linePaint.setStrokeWidth(lineWidth);
        linePaint.setStyle(Paint.Style.STROKE);

        rainValueTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        rainValueTextPaint.setTextSize(rainTextSize);
        rainValueTextPaint.setColor(Color.WHITE);
        rainValueTextPaint.setTextAlign(Paint.Align.CENTER);


        // Fill paint shared by every rainfall area drawn in drawRainValue and drawMoreThreeRain.
        paintRain = new Paint();
        paintRain.setColor(Color.parseColor("#E4F6FF"));
        paintRain.setAntiAlias(true);
        paintRain.setDither(true);

        // Paint for the rainfall value labels; the centre alignment lets drawRainValue pass each
        // column centre as the x.
        mTextPaintS = new Paint();
        mTextPaintS.setAntiAlias(false);
        mTextPaintS.setColor(Color.parseColor("#000000"));
        mTextPaintS.setTextSize(CommonUtils.dp2px(12));
        mTextPaintS.setTypeface(Typeface.create("宋体", Typeface.NORMAL));
        mTextPaintS.setTextAlign(Paint.Align.CENTER);

        // The Paint copy constructor takes paintRain's settings as they are now; the stroke width
        // is then set only on the copy, and its colour is chosen per draw in drawRainValue.
        paintRainLine = new Paint(paintRain);
        paintRainLine.setStrokeWidth(CommonUtils.dp2px(1));
    }

    /**
     * Ignores null or empty input and leaves all earlier state in place. maxRain, when present,
     * must parse as a float, or Float.parseFloat throws before anything is reset. scrollView must
     * already be set, because it is scrolled back to the start here.
     */
    public void setData(List<PackHourForecastDown.HourForecast> data, String maxRain) {
        if (data == null || data.size() == 0) {
            return;
        }
        // The cast truncates toward zero, so "25.9" gives a scale top of 25. An empty string keeps
        // the previous maxrains.
        if (!TextUtils.isEmpty(maxRain))
            maxrains = (int) Float.parseFloat(maxRain);
        // The offset, the cursor index and the parent scroll position are reset together, so the
        // new data starts drawing at its first hour.
        offsetX = 0;
        currentLineIndex = 0;
        scrollView.scrollTo(0, 0);
        this.dataList = data;
        columnCount = dataList.size();
        updateData();
        isInited = true;
        // If the view has no size yet, redraw does nothing, and onSizeChanged computes the
        // positions later; isInited is already true by then, so onDraw can proceed.
        redraw();
    }

    /**
     * 设置列宽
     *
     * @param column 列宽
     */
    public void setColunm(int column) {
        columnWidth = column;
    }

    /**
     * preperData needs the real height, so nothing is computed while either dimension is zero.
     */
    private void redraw() {
        if (getWidth() == 0 || getHeight() == 0) {
            return;
        }
        preperData();
        invalidate();
    }

    /**
     * Converts each hour's strings to floats in fresh lists. A non-numeric string makes
     * Float.parseFloat or Float.valueOf throw.
     */
    private void updateData() {
        tempList = new ArrayList<>();
        rainFallList = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            PackHourForecastDown.HourForecast data = dataList.get(i);
            String rain = data.rainfall;
            String temp = data.temperature;
            if (!TextUtils.isEmpty(temp)) {
                float v = Float.parseFloat(temp);
                // new BigDecimal(float) takes the float's exact binary value, so HALF_UP acts on
                // that value; "23.46" becomes 23.5, and "18.04" becomes 18.0.
                BigDecimal bigDecimal = new BigDecimal(v);
                float floatValue = bigDecimal.setScale(1, BigDecimal.ROUND_HALF_UP).floatValue();
                tempList.add(Float.valueOf(floatValue));
            } else {
                tempList.add(Float.valueOf(0));
            }
            if (!TextUtils.isEmpty(rain)) {
                rainFallList.add(Float.valueOf(rain));
            } else {
                rainFallList.add(0f);
            }
        }

    }


    /**
     * Computes the layout values that depend on the measured height: the curve span, one point per
     * temperature, the scroll width and the unit position.
     */
    private void preperData() {
        float minTemp;
        // For example, with a 400px height, a 150px cursorHeight and 45dp equal to 135px, the
        // curve spans 115px.
        templineHeight = getHeight() - cursorHeight - CommonUtils.dp2px(45);
        rainHeight = 0;
        /**温度曲线点坐标集合*/
        float temp = 0;
        float maxTemp = 0;

        if (tempList.size() != 0) {
            minTemp = Collections.min(tempList);
            maxTemp = Collections.max(tempList);
            temp = maxTemp - minTemp;
        }
        tempPositionList.clear();
        // Maps maxTemp to y = cursorHeight and minTemp to y = cursorHeight + templineHeight. With
        // a 150px cursorHeight, 115px of span and temperatures from 20 to 30, a value of 25 lands
        // at 150 + 115 * 5 / 10 = 207.5.
        if (temp != 0) {
            for (int i = 0; i < tempList.size(); i++) {
                /**每小时占多少宽度*/
                float itemWidth = columnWidth;
                /** 每个点距离顶部的距离，即：cursorHeight + 曲线高度 * (最大温度-目前温度) / 最大温度与最小温度差*/
                float itemHeight = cursorHeight + templineHeight * (maxTemp - tempList.get(i)) / temp;
                PointF point = new PointF(itemWidth * i + itemWidth / 2, itemHeight);
                tempPositionList.add(point);
            }
        } else {//温度无变化时画在中间
            for (int i = 0; i < tempList.size(); i++) {
                float itemWidth = columnWidth;
                float itemHeight = cursorHeight + templineHeight / 2;
                PointF point = new PointF(itemWidth * i + itemWidth / 2, itemHeight);
                tempPositionList.add(point);
            }
        }
        /**占用多少宽度*/
        imageWidth = (int) (columnWidth * (columnCount - 1));
        imageHeight = getHeight();
        // Bottom-left anchor inset by unitMargin on both axes.
        unitPosition = new PointF(unitMargin, getHeight() - unitMargin);
    }

    /**
     * Builds an asset path from the daytime flag and the icon code, using the "w" prefix in the
     * daytime folder and "n" in the night folder; for an ico of "01" in daytime this gives
     * "weather_icon/daytime/w01.png".
     */
    private String getIconByName(PackHourForecastDown.HourForecast data) {
        String bitmap = "";
        String fileName = "";
        if (data.isDayTime) {
            fileName = "w" + data.ico + "";
            bitmap = "weather_icon/daytime/" + fileName + ".png";
        } else {
            fileName = "n" + data.ico + "";
            bitmap = "weather_icon/night/" + fileName + ".png";
        }
        return bitmap;
    }

    /**
     * The false filter flag scales without bilinear filtering, so edges stay hard.
     */
    private Bitmap resizeBitmap(Bitmap bitmap, int w, int h) {
        return Bitmap.createScaledBitmap(bitmap, w, h, false);
    }


    /**
     * Called inside onDraw's translated canvas. Rain is drawn first so the temperature stroke is
     * painted over it.
     */
    private void drawChart(Canvas canvas) {
        drawRainValue(canvas);
        Path temLinePath = new Path();
        getBezierPath(temLinePath, tempPositionList);
        canvas.drawPath(temLinePath, tempLinePaint);

    }

    /**
     * 绘制降雨量的值，和降雨柱
     */
    private void drawRainValue(Canvas canvas) {
        // v, the quarter of the height given to the tallest rain value, comes from integer
        // division before the float conversion: a 402px height gives v = 100.
        viewHeight = getHeight() - CommonUtils.dp2px(12);
        float v = getHeight() / 4;
        if (rainFallList != null && rainFallList.size() > 0) {
            float maxRain;
            try {
                // The list is non-empty here, so Collections.max returns its largest value; the
                // catch takes the first value instead.
                maxRain = Collections.max(rainFallList);
            } catch (Exception e) {
                e.printStackTrace();
                maxRain = rainFallList.get(0).floatValue();
            }
            // With a service limit, values are scaled against it, so a value above the limit rises
            // higher than v above the baseline.
            if (maxrains != 0) {
                maxRain = maxrains;
            }
            //最小雨量
            float minRain = 0;
            // Because minRain is 0, diff always equals maxRain.
            float diff = maxRain - minRain;
            Path shiRainPath = new Path();//前半部分的点
            Path biRainPath = new Path();//后半部分的点
            // The series is split into two halves, each filled as its own closed shape; with 24
            // hours the first half holds indexes 0 to 11 and the second holds 12 to 23.
            int centerIndex = rainFallList.size() / 2;
            if (maxRain == 0 && diff == 0) {
                paintRainLine.setColor(noRainLineColor);
            } else {
                paintRainLine.setColor(rainLineColor);
            }

            // Since diff equals maxRain, this branch is taken when the scale top is zero, and then
            // nothing is filled.
            if (diff == 0) {//没有变化时画直线
                if (maxRain != 0) {
                    float top = getHeight() - v - CommonUtils.dp2px(12);
                    shiRainPath.moveTo(0, getHeight() - CommonUtils.dp2px(12));
                    for (int i = 0; i < centerIndex; i++) {
                        float left = columnWidth * i + columnWidth / 2;//每列中心
                        if (i < centerIndex - 1) {
                            shiRainPath.lineTo(left, top);
                        } else if (i == centerIndex - 1) {
                            shiRainPath.lineTo(left, top);
                            shiRainPath.lineTo(left, viewHeight);
                            shiRainPath.close();
                        }
                    }
                    biRainPath.moveTo(columnWidth * centerIndex + columnWidth / 2, getHeight() - CommonUtils.dp2px(12));
                    biRainPath.lineTo(columnWidth * (centerIndex - 1) + columnWidth / 2, top);
                    for (int i = centerIndex; i < rainFallList.size(); i++) {
                        float left = columnWidth * i + columnWidth / 2;//每列中心
                        if (i < rainFallList.size() - 1) {
                            biRainPath.lineTo(left, top);
                        } else if (i == rainFallList.size() - 1) {
                            biRainPath.lineTo(left, top);
                            biRainPath.lineTo(left, viewHeight);
                            biRainPath.close();
                        }
                    }
                    canvas.drawPath(shiRainPath, paintRain);
                    canvas.drawPath(biRainPath, paintRain);
                }
            } else {
                List<Point> shipoints = new ArrayList<>();
                // Pixels per unit of rain: with v = 100 and a scale top of 20, each unit is 5px,
                // so a value of 8 rises 40px above viewHeight.
                float temp = v / diff;//每单位雨量所占高度
                //起始点
                shipoints.add(new Point(0, getHeight() - CommonUtils.dp2px(12)));
                for (int i = 0; i < centerIndex; i++) {//前半部分的点
                    float left = columnWidth * i + columnWidth / 2;//每列中心
                    float top = viewHeight - (rainFallList.get(i) - minRain) * temp;
                    // Coordinates are truncated to whole pixels because drawMoreThreeRain works on
                    // integer Points.
                    Point point = new Point((int) left, (int) top);
                    shipoints.add(point);
                }
                //绘制每个点集合的线条
                drawMoreThreeRain(canvas, shipoints);


                List<Point> biPoints = new ArrayList<>();
                //后半部分曲线从前半部分的最后一个点开始
                biPoints.add(new Point((int) (columnWidth * (centerIndex - 1) + columnWidth / 2), getHeight() - CommonUtils.dp2px(12)));
                float tops = viewHeight - (rainFallList.get(centerIndex - 1) - minRain) * temp;
                biPoints.add(new Point((int) (columnWidth * (centerIndex - 1) + columnWidth / 2), (int) tops));

                for (int i = centerIndex; i < rainFallList.size(); i++) {
                    float left = columnWidth * i + columnWidth / 2;//每列中心
                    float top = viewHeight - (rainFallList.get(i) - minRain) * temp;
                    Point biPoint = new Point((int) left, (int) top);
                    biPoints.add(biPoint);
                }
                drawMoreThreeRain(canvas, biPoints);
            }
            // Labels are drawn only for non-zero values, centred on each column with their text
            // baseline at the view's bottom edge; a Float of 0.5 prints as "0.5".
            for (int i = 0; i < rainFallList.size(); i++) {//绘制非零的降雨量文本
                float left = columnWidth * i + columnWidth / 2;//每列中心
                if (rainFallList.get(i) != 0) {
                    canvas.drawText("" + String.valueOf(rainFallList.get(i)), left, getHeight(), mTextPaintS);
                }
            }
        }
    }


    /**
     * Smooths integer points into a filled curve. C[i] is the midpoint of P[i] and P[i+1], and
     * M[i] is the midpoint of C[i] and C[i+1]. Each inner point P[i] gets two controls, C[i-1] and
     * C[i] both shifted by P[i] - M[i-1], which moves that chord so its midpoint lies on P[i]. The
     * controls are stored in order, so P[1] owns indexes 0 and 1 and P[2] owns 2 and 3. Integer
     * halving truncates.
     */
    private void drawMoreThreeRain(Canvas canvas, List<Point> linePoints) {
        //用于计算切线坐标的中间点坐标
        List<Point> centerPoints = new ArrayList<>();
        //用于计算切点的中间点坐标
        List<Point> midPoints = new ArrayList<>();
        //存储贝塞尔曲线路经的点
        List<Point> BizelPoints = new ArrayList<>();

        //计算各个点的贝塞尔曲线路经的点
        for (int i = 0; i < linePoints.size(); i++) {
            if (i != linePoints.size() - 1) {
                Point point = new Point((linePoints.get(i).x + linePoints.get(i + 1).x) / 2, (linePoints.get(i).y + linePoints.get(i + 1).y) / 2);
                centerPoints.add(point);
            }
        }
        for (int i = 0; i < centerPoints.size(); i++) {
            if (i != centerPoints.size() - 1) {
                Point point = new Point((centerPoints.get(i).x + centerPoints.get(i + 1).x) / 2, (centerPoints.get(i).y + centerPoints.get(i + 1).y) / 2);
                midPoints.add(point);
            }
        }
        for (int i = 0; i < linePoints.size(); i++) {
            if (i == 0 || i == linePoints.size() - 1) {
                continue;
            }
            Point point1 = new Point();
            Point point2 = new Point();
            //控制点1
            point1.x = linePoints.get(i).x - midPoints.get(i - 1).x + centerPoints.get(i - 1).x;
            point1.y = linePoints.get(i).y - midPoints.get(i - 1).y + centerPoints.get(i - 1).y;
            // Control points are kept from dipping below the baseline, so the fill never bulges
            // under the ground line.
            if (point1.y > viewHeight) point1.y = viewHeight;
            //控制点2
            point2.x = linePoints.get(i).x - midPoints.get(i - 1).x + centerPoints.get(i).x;
            point2.y = linePoints.get(i).y - midPoints.get(i - 1).y + centerPoints.get(i).y;
            if (point2.y > viewHeight) point2.y = viewHeight;
            BizelPoints.add(point1);
            BizelPoints.add(point2);
        }

        //绘制一条多点的曲线
        Path linePath = new Path();
        // A two-point list still works: no controls are needed, because it goes straight from
        // moveTo to the last-point branch.
        for (int i = 0; i < linePoints.size(); i++) {
            if (i == 0) {//第一个点
                linePath.moveTo(linePoints.get(i).x, linePoints.get(i).y);
                continue;
            } else if (i == linePoints.size() - 1) {//最后一个点
                // On screen y grows downward, so the control takes the smaller y, the higher of
                // the two points; the final segment then bows upward instead of sagging.
                if (linePoints.get(i - 1).y > linePoints.get(i).y) {
                    linePath.quadTo((linePoints.get(i).x + linePoints.get(i - 1).x) / 2, linePoints.get(i).y,
                            linePoints.get(i).x, linePoints.get(i).y);
                } else {
                    linePath.quadTo((linePoints.get(i).x + linePoints.get(i - 1).x) / 2, (linePoints.get(i - 1).y),
                            linePoints.get(i).x, linePoints.get(i).y);
                }

                // Dropping to the baseline and closing turns the curve into a fillable area.
                linePath.lineTo(linePoints.get(i).x, viewHeight);
                linePath.close();
                continue;
            } else if (i == 1) {//第二个点
                // The first segment is quadratic, using P[1]'s first control.
                linePath.quadTo(BizelPoints.get(i - 1).x, BizelPoints.get(i - 1).y,
                        linePoints.get(i).x, linePoints.get(i).y);
                continue;

            } else if (i < linePoints.size() - 1) {//第三个点到倒数第二个点
                // Equal heights are joined with a straight line, which keeps flat runs exactly
                // flat.
                if (linePoints.get(i).y == linePoints.get(i - 1).y) {
                    linePath.lineTo(linePoints.get(i).x, linePoints.get(i).y);
                } else {
                    // For i = 3 this uses control 3, the second control of P[2], and control 4,
                    // the first control of P[3].
                    linePath.cubicTo(BizelPoints.get(2 * (i - 2) + 1).x, BizelPoints.get(2 * (i - 2) + 1).y,
                            BizelPoints.get(2 * (i - 1)).x, BizelPoints.get(2 * (i - 1)).y,
                            linePoints.get(i).x, linePoints.get(i).y);
                }
            }
        }
        canvas.drawPath(linePath, paintRain);
    }


    /**
     * 根据等级获取颜色
     */
    private int getColor(float value) {

        // getColor maps a rainfall value to one of eight colour resources by thresholds, for
        // example 5.0 to color_rain_04 and 45 to color_rain_07. A float is widened to double for
        // the 0.1 test, and 0.1f widens to slightly above 0.1, so it lands in the second band.
        int color = ContextCompat.getColor(mcontext, R.color.color_rain_01);
        double rain = value;
        if (rain < 0.1) {
            color = ContextCompat.getColor(mcontext, R.color.color_rain_01);
        } else if (value < 1) {
            color = ContextCompat.getColor(mcontext, R.color.color_rain_02);
        } else if (rain < 1.6) {
            color = ContextCompat.getColor(mcontext, R.color.color_rain_03);
        } else if (value < 7) {
            color = ContextCompat.getColor(mcontext, R.color.color_rain_04);
        } else if (value < 15) {
            color = ContextCompat.getColor(mcontext, R.color.color_rain_05);
        } else if (value < 40) {
            color = ContextCompat.getColor(mcontext, R.color.color_rain_06);
        } else if (value < 50) {
            color = ContextCompat.getColor(mcontext, R.color.color_rain_07);
        } else {
            color = ContextCompat.getColor(mcontext, R.color.color_rain_08);
        }
        return color;
    }

    /**
     * 判断是否为0
     *
     * @param origin1
     * @return
     */
    private boolean isZero(float origin1) {

        // BigDecimal.compareTo ignores scale, so 0.0 counts as equal to ZERO; valueOf goes through
        // the double's decimal string, so tiny values such as 1e-10 are not zero.
        BigDecimal b1 = BigDecimal.ZERO;
        BigDecimal b2 = BigDecimal.valueOf(origin1);
        int i = b1.compareTo(b2);
        return i == 0;//相等
    }


    /**
     * 三阶贝塞尔曲线
     *
     * @param path   曲线
     * @param points 点集合
     */
    private void getBezierPath(Path path, List<PointF> points) {

        //用于计算切线坐标的中间点坐标
        List<PointF> centerPoint = new ArrayList<>();
        //用于计算切点的中间点坐标
        List<PointF> midPoint = new ArrayList<>();
        //存储贝塞尔曲线路经的点
        List<PointF> bizelPoint = new ArrayList<>();

        for (int i = 0; i < points.size(); i++) {
            if (i == points.size() - 1) {
                continue;
            }
            PointF point = new PointF((points.get(i).x + points.get(i + 1).x) / 2, (points.get(i).y + points.get(i + 1).y) / 2);
            centerPoint.add(point);
        }
        for (int i = 0; i < centerPoint.size(); i++) {
            if (i == centerPoint.size() - 1) {
                continue;
            }
            PointF point = new PointF((centerPoint.get(i).x + centerPoint.get(i + 1).x) / 2, (centerPoint.get(i).y + centerPoint.get(i + 1).y) / 2);
            midPoint.add(point);
        }
        //计算各个点的贝塞尔曲线路经的点
        for (int i = 0; i < points.size(); i++) {
            if (i == 0 || i == points.size() - 1) {//首尾点不进行计算
                continue;
            }
            PointF point1 = new PointF();
            PointF point2 = new PointF();
            //控制点1
            point1.x = points.get(i).x - midPoint.get(i - 1).x + centerPoint.get(i - 1).x;
            point1.y = points.get(i).y - midPoint.get(i - 1).y + centerPoint.get(i - 1).y;
            //控制点2
            point2.x = points.get(i).x - midPoint.get(i - 1).x + centerPoint.get(i).x;
            point2.y = points.get(i).y - midPoint.get(i - 1).y + centerPoint.get(i).y;
            bizelPoint.add(point1);
            bizelPoint.add(point2);

        }

        //绘制一条多点的曲线
        for (int i = 0; i < points.size(); i++) {
            if (i == 0) {//第一个点
                path.moveTo(points.get(i).x, points.get(i).y);
                // The first segment is quadratic, from P[0] to P[1] through P[1]'s first control.
                path.quadTo(bizelPoint.get(i).x, bizelPoint.get(i).y, points.get(i + 1).x, points.get(i + 1).y);
            } else if (i < points.size() - 2) {//第二个点到倒数第二个点
                // Segment i runs from P[i] to P[i+1] using P[i]'s second control (2i - 1) and
                // P[i+1]'s first control (2i).
                path.cubicTo(bizelPoint.get(2 * i - 1).x, bizelPoint.get(2 * i - 1).y,
                        bizelPoint.get(2 * i).x, bizelPoint.get(2 * i).y,
                        points.get(i + 1).x, points.get(i + 1).y);
            } else if (i == points.size() - 2) {//最后一个点
                // The last segment starts a new sub-path at the point already reached and ends
                // quadratically through the final stored control; the last index adds nothing.
                path.moveTo(points.get(i).x, points.get(i).y);
                path.quadTo(bizelPoint.get(bizelPoint.size() - 1).x, bizelPoint.get(bizelPoint.size() - 1).y,
                        points.get(i + 1).x, points.get(i + 1).y);
            }
        }
    }

    /**
     * Builds the same shape as drawMoreThreeRain onto the caller's path, with floats and no
     * clamping, closing the area down to the view's full height instead of viewHeight.
     */
    private void getRainBezierPath(Path path, List<PointF> points) {

        //用于计算切线坐标的中间点坐标
        List<PointF> centerPoint = new ArrayList<>();
        //用于计算切点的中间点坐标
        List<PointF> midPoint = new ArrayList<>();
        //存储贝塞尔曲线路经的点
        List<PointF> bizelPoint = new ArrayList<>();

        for (int i = 0; i < points.size(); i++) {
            if (i == points.size() - 1) {
                continue;
            }
            PointF point = new PointF((points.get(i).x + points.get(i + 1).x) / 2, (points.get(i).y + points.get(i + 1).y) / 2);
            centerPoint.add(point);
        }
        for (int i = 0; i < centerPoint.size(); i++) {
            if (i == centerPoint.size() - 1) {
                continue;
            }
            PointF point = new PointF((centerPoint.get(i).x + centerPoint.get(i + 1).x) / 2, (centerPoint.get(i).y + centerPoint.get(i + 1).y) / 2);
            midPoint.add(point);
        }
        //计算各个点的贝塞尔曲线路经的点
        for (int i = 0; i < points.size(); i++) {
            if (i == 0 || i == points.size() - 1) {//首尾点不进行计算
                continue;
            }
            PointF point1 = new PointF();
            PointF point2 = new PointF();
            //控制点1
            point1.x = points.get(i).x - midPoint.get(i - 1).x + centerPoint.get(i - 1).x;
            point1.y = points.get(i).y - midPoint.get(i - 1).y + centerPoint.get(i - 1).y;
            //控制点2
            point2.x = points.get(i).x - midPoint.get(i - 1).x + centerPoint.get(i).x;
            point2.y = points.get(i).y - midPoint.get(i - 1).y + centerPoint.get(i).y;
            bizelPoint.add(point1);
            bizelPoint.add(point2);

        }

        //绘制一条多点的曲线
        for (int i = 0; i < points.size(); i++) {
            if (i == 0) {//第一个点
                path.moveTo(points.get(i).x, points.get(i).y);
                continue;
            } else if (i == points.size() - 1) {//最后一个点
                if (points.get(i - 1).y > points.get(i).y) {
                    path.quadTo((points.get(i).x + points.get(i - 1).x) / 2, points.get(i).y,
                            points.get(i).x, points.get(i).y);
                } else {
                    path.quadTo((points.get(i).x + points.get(i - 1).x) / 2, (points.get(i - 1).y),
                            points.get(i).x, points.get(i).y);
                }

                // The closing edge drops to the bottom of the view so the area can be filled.
                path.lineTo(points.get(i).x, getHeight());
                path.close();
                continue;
            } else if (i == 1) {//第二个点
                path.quadTo(bizelPoint.get(i - 1).x, bizelPoint.get(i - 1).y,
                        points.get(i).x, points.get(i).y);
                continue;

            } else if (i < points.size() - 1) {//第三个点到倒数第二个点
                if (points.get(i).y == points.get(i - 1).y) {
                    path.lineTo(points.get(i).x, points.get(i).y);
                } else {
                    path.cubicTo(bizelPoint.get(2 * (i - 2) + 1).x, bizelPoint.get(2 * (i - 2) + 1).y,
                            bizelPoint.get(2 * (i - 1)).x, bizelPoint.get(2 * (i - 1)).y,
                            points.get(i).x, points.get(i).y);
                }
            }
        }
    }

    /**
     * 计算浮标在曲线上的坐标
     *
     * @return
     */
    private PointF getCursorPosition() {
        /**曲线宽度*/
        float width = columnWidth * (columnCount - 1);
        /**直线右侧边距*/
        float right = getWidth() - Util.dp2px(40) - columnWidth / 2;
        // percent is the scrolled distance divided by the curve width minus 700px, or minus 600px
        // when the view is 1020px wide or less. For example, with 24 columns of 100px, a 2300px
        // curve, a 1080px view and offsetX -800, percent is 800 / 1600 = 0.5.
        if (getWidth() > 1020) {
            percent = Math.abs(offsetX) / (width - 700);
        } else {
            percent = Math.abs(offsetX) / (width - 600);
        }

        /**每列宽度*/
        int segWidth = (int) (width / columnCount);

        /**当前滑动位置对应的索引*/
        int d = (int) (width * percent / segWidth);
        if (percent <= 1) {
            //最后一个点要单独处理
            //以宽度为基准来计算索引
            int m = (int) (width * percent / segWidth);
            if (currentLineIndex != m) {
                currentLineIndex = m;
                // This caps the index so tempPositionList.get stays in range.
                if (currentLineIndex >= columnCount) {
                    currentLineIndex = columnCount - 1;
                }
            }
            /**索引对应坐标的差值*/
            float pointOffsetX = (width * percent - segWidth * currentLineIndex) / segWidth;
            /**索引未超出时，可以到倒数第二个点*/
            if (d < columnCount - 1) {
                PointF start = tempPositionList.get(currentLineIndex);
                PointF end = tempPositionList.get(currentLineIndex + 1);
                float pointOffsetY = start.y + (end.y - start.y) * pointOffsetX;
                // The cursor's x is tied to percent of the usable width right, not to the curve
                // point; with a 1080px view, 120px for 40dp and 50px of half-column, right is 910
                // and x is 455.
                float cursorX = right * percent;
                float cursorY = pointOffsetY - cursorHeight;
                return new PointF(cursorX, cursorY);
            } else {//最后一个点不需要差值
                // segWidth / 4 is integer division, so 95 gives 23 * 3 = 69px of leftward shift on
                // the last point.
                float cursorX = right * percent - (segWidth / 4) * 3;
                float cursorY = tempPositionList.get(columnCount - 1).y - cursorHeight;
                return new PointF(cursorX, cursorY);
            }
        } else {//美化游标
            // Past the end, the cursor stays on the last hour and moves left by however far the
            // scroll exceeds the curve width.
            currentLineIndex = columnCount - 1;
            float cursorX = right - (Math.abs(offsetX) - width);
            float cursorY = tempPositionList.get(columnCount - 1).y - cursorHeight;
            return new PointF(cursorX, cursorY);
        }
    }

    /**
     * Each call renders the marker drawable into a new bitmap.
     */
    private Bitmap getHBitmap() {
        return drawableToBitmap(mcontext.getResources().getDrawable(R.drawable.icon_forecast_high));
    }

    /**
     * 将drawable图片转换成bitmap
     */
    public static final Bitmap drawableToBitmap(Drawable drawable) {
        // 取 drawable 的长宽
        int w = drawable.getIntrinsicWidth();
        int h = drawable.getIntrinsicHeight();
        // Opaque drawables use RGB_565 to halve the memory; any other opacity keeps ARGB_8888 for
        // alpha. createBitmap needs a positive intrinsic width and height.
        Bitmap.Config config = drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888
                : Bitmap.Config.RGB_565;
        Bitmap bitmap = Bitmap.createBitmap(w, h, config);
        // 建立对应 bitmap 的画布
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, w, h);
        // 把 drawable 内容画到画布中
        drawable.draw(canvas);
        return bitmap;

    }

    /**
     * Inflates the left-side bubble layout, tints it by temperature and renders it to a bitmap;
     * index must be within dataList.
     */
    public Bitmap getIcon(Context context, int index) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_hour_mark, null);
        TextView tv_tem_wind = view.findViewById(R.id.tv_tem_wind);
        PackHourForecastDown.HourForecast hourForecast = dataList.get(index);
        if (!TextUtils.isEmpty(hourForecast.temperature)) {
            Float temp = Float.valueOf(hourForecast.temperature);
            // Backgrounds go by 5-degree band, and the order of tests matters: 22 gives _3, -3
            // gives _16, 45 and above gives _9, and values from 5 up to 10 reach the final else
            // (_18). An empty temperature keeps the layout's own background.
            if (temp >= 10 && temp < 15) {
                tv_tem_wind.setBackgroundResource(R.drawable.bg_zsqp_left_1);
            } else if (temp >= 15 && temp < 20) {
                tv_tem_wind.setBackgroundResource(R.drawable.bg_zsqp_left_2);
            } else if (temp >= 20 && temp < 25) {
                tv_tem_wind.setBackgroundResource(R.drawable.bg_zsqp_left_3);
            } else if (temp >= 25 && temp < 30) {
                tv_tem_wind.setBackgroundResource(R.drawable.bg_zsqp_left_4);
            } else if (temp >= 30 && temp < 35) {
                tv_tem_wind.setBackgroundResource(R.drawable.bg_zsqp_left_5);
            } else if (temp >= 30 && temp < 35) {
                tv_tem_wind.setBackgroundResource(R.drawable.bg_zsqp_left_6);
            } else if (temp >= 35 && temp < 40) {
                tv_tem_wind.setBackgroundResource(R.drawable.bg_zsqp_left_7);
            } else if (temp >= 40 && temp < 45) {
                tv_tem_wind.setBackgroundResource(R.drawable.bg_zsqp_left_8);
            } else if (temp >= 45) {
                tv_tem_wind.setBackgroundResource(R.drawable.bg_zsqp_left_9);
            } else if (temp < -50) {
                tv_tem_wind.setBackgroundResource(R.drawable.bg_zsqp_left_10);
            } else if (temp >= -50 && temp < -40) {
                tv_tem_wind.setBackgroundResource(R.drawable.bg_zsqp_left_11);
            } else if (temp >= -40 && temp < -30) {
                tv_tem_wind.setBackgroundResource(R.drawable.bg_zsqp_left_12);
            } else if (temp >= -30 && temp < -20) {
                tv_tem_wind.setBackgroundResource(R.drawable.bg_zsqp_left_13);
            } else if (temp >= -20 && temp < -10) {
                tv_tem_wind.setBackgroundResource(R.drawable.bg_zsqp_left_14);
            } else if (temp >= -10 && temp < -5) {
                tv_tem_wind.setBackgroundResource(R.drawable.bg_zsqp_left_15);
            } else if (temp >= -5 && temp < 0) {
                tv_tem_wind.setBackgroundResource(R.drawable.bg_zsqp_left_16);
            } else if (temp >= 0 && temp < 5) {
                tv_tem_wind.setBackgroundResource(R.drawable.bg_zsqp_left_17);
            } else {
                tv_tem_wind.setBackgroundResource(R.drawable.bg_zsqp_left_18);
            }
        }
        // The text joins hour, description and temperature; an empty temperature still appears as
        // an empty slot before the degree sign.
        tv_tem_wind.setText(hourForecast.time + "时" + hourForecast.desc + "," + hourForecast.temperature + "℃");
        //最后通过BitmapDescriptorFactory将View转换成位图
        return BitmapDescriptorFactory.fromView(view).getBitmap();
    }

    /**
     * Mirror of getIcon using the right-hand layout and backgrounds; onDraw uses it once the
     * cursor index reaches 12, so the bubble opens toward the left.
     */
    public Bitmap getIconRight(Context context, int index) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_hour_mark_right, null);
        TextView tv_tem_wind = view.findViewById(R.id.tv_tem_wind);

        PackHourForecastDown.HourForecast hourForecast = dataList.get(index);
        if (!TextUtils.isEmpty(hourForecast.temperature)) {
            Float temp = Float.valueOf(hourForecast.temperature);
            if (temp >= 10 && temp < 15) {
                tv_tem_wind.setBackgroundResource(R.drawable.bg_zsqp_right_1);
            } else if (temp >= 15 && temp < 20) {
                tv_tem_wind.setBackgroundResource(R.drawable.bg_zsqp_right_2);
            } else if (temp >= 20 && temp < 25) {
                tv_tem_wind.setBackgroundResource(R.drawable.bg_zsqp_right_3);
            } else if (temp >= 25 && temp < 30) {
                tv_tem_wind.setBackgroundResource(R.drawable.bg_zsqp_right_4);
            } else if (temp >= 30 && temp < 35) {
                tv_tem_wind.setBackgroundResource(R.drawable.bg_zsqp_right_5);
            } else if (temp >= 30 && temp < 35) {
                tv_tem_wind.setBackgroundResource(R.drawable.bg_zsqp_right_6);
            } else if (temp >= 35 && temp < 40) {
                tv_tem_wind.setBackgroundResource(R.drawable.bg_zsqp_right_7);
            } else if (temp >= 40 && temp < 45) {
                tv_tem_wind.setBackgroundResource(R.drawable.bg_zsqp_right_8);
            } else if (temp >= 45) {
                tv_tem_wind.setBackgroundResource(R.drawable.bg_zsqp_right_9);
            } else if (temp < -50) {
                tv_tem_wind.setBackgroundResource(R.drawable.bg_zsqp_right_10);
            } else if (temp >= -50 && temp < -40) {
                tv_tem_wind.setBackgroundResource(R.drawable.bg_zsqp_right_11);
            } else if (temp >= -40 && temp < -30) {
                tv_tem_wind.setBackgroundResource(R.drawable.bg_zsqp_right_12);
            } else if (temp >= -30 && temp < -20) {
                tv_tem_wind.setBackgroundResource(R.drawable.bg_zsqp_right_13);
            } else if (temp >= -20 && temp < -10) {
                tv_tem_wind.setBackgroundResource(R.drawable.bg_zsqp_right_14);
            } else if (temp >= -10 && temp < -5) {
                tv_tem_wind.setBackgroundResource(R.drawable.bg_zsqp_right_15);
            } else if (temp >= -5 && temp < 0) {
                tv_tem_wind.setBackgroundResource(R.drawable.bg_zsqp_right_16);
            } else if (temp >= 0 && temp < 5) {
                tv_tem_wind.setBackgroundResource(R.drawable.bg_zsqp_right_17);
            } else {
                tv_tem_wind.setBackgroundResource(R.drawable.bg_zsqp_right_18);
            }
        }

        tv_tem_wind.setText(hourForecast.time + "时" + hourForecast.desc + "," + hourForecast.temperature + "℃");
        //最后通过BitmapDescriptorFactory将View转换成位图
        return BitmapDescriptorFactory.fromView(view).getBitmap();
    }

    /**
     * The chart is drawn in scrolled coordinates and the cursor in view coordinates.
     * getCursorPosition must run before the bubble is chosen, because it updates currentLineIndex.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!isInited) {
            return;
        }
        //绘制折线图
        canvas.save();
        canvas.translate(offsetX, 0);
        drawChart(canvas);
        canvas.restore();
        //绘制高温温度游标
        PointF cursorPosition = getCursorPosition();
        // h / 2 centres the marker on the curve: cursorPosition.y + cursorHeight is the curve y,
        // and the marker's top is set half its height above it.
        int w = getHBitmap().getWidth();
        int h = getHBitmap().getHeight();
        int i = h / 2;
        // For the first twelve hours the bubble sits to the right of the marker, one marker-width
        // along; afterwards it sits cursorWidth to the left. In both cases its bottom meets the
        // marker's top.
        if (currentLineIndex < 12) {
            Bitmap iconBitmap = getIcon(mcontext, currentLineIndex);
            int iconHeight = iconBitmap.getHeight();
            canvas.drawBitmap(iconBitmap, (cursorPosition.x + columnWidth / 2) + w, (cursorPosition.y - iconHeight + cursorHeight - i), null);
        } else {
            Bitmap iconBitmap = getIconRight(mcontext, currentLineIndex);
            int iconHeight = iconBitmap.getHeight();
            canvas.drawBitmap(iconBitmap, (cursorPosition.x + columnWidth / 2) - cursorWidth, (cursorPosition.y - iconHeight + cursorHeight - i), null);
        }
        canvas.drawBitmap(getHBitmap(), cursorPosition.x + columnWidth / 2, (cursorPosition.y + cursorHeight - i), null);
    }

    /**
     * Must be called before setData: it supplies the context used to inflate bubbles and the
     * scroll view that setData resets and that feeds offsetX through the listener.
     */
    public void setParentScrollView(Context mcontext, ElasticHorizontalMapScrollView scrollView) {
        this.mcontext = mcontext;
        this.scrollView = scrollView;
        scrollView.addScrollChangedListener(this, onMyScrollChanged);
    }

    private OnMyScrollChanged onMyScrollChanged = new OnMyScrollChanged() {
        @Override
        public void onScrollChanged(int l, int t, int oldl, int oldt) {
            // With a 2300px imageWidth and a 1080px view, any l past 1760 jumps to 2300, which
            // drives percent above 1 and triggers the end-of-chart cursor placement. Before
            // setData, l is stored without clamping.
            if (isInited) {
                if (l < 0) {
                    l = 0;
                }
                if (l > (imageWidth - getWidth() / 2)) {
                    l = imageWidth;
                }
            }
            offsetX = -l;
            invalidate();
//                l<0则将l赋值为0，当l大于图片宽度（高温线宽）-半个绘制区域宽度则将l赋值为图片宽度
        }
    };

    /**
     * Holds per-icon drawing state; setAlpha matches the alpha property name so an ObjectAnimator
     * can drive it, updating the paint and invalidating the outer view on each frame.
     */
    private class WeatherDescInfo {
        Paint bitmapPaint;
        int alpha = 255;
        ObjectAnimator animator;
        boolean isDrawing = false;
        PointF position;
        Bitmap bitmap;
        PackHourForecastDown.HourForecast forecast;
        int index;

        WeatherDescInfo() {
            bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            bitmapPaint.setAlpha(alpha);
        }

        public int getAlpha() {
            return alpha;
        }

        public void setAlpha(int alpha) {
            this.alpha = alpha;
            this.isDrawing = true;
            bitmapPaint.setAlpha(alpha);
            invalidate();
        }

    }

    /**
     * Recomputes the layout values from the new size; this is how data set before the first layout
     * gets positioned.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        redraw();
    }
}
