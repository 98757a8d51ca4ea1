/*
 * Draws an hourly weather chart: a smoothed temperature curve with dots and labels in the upper
 * part, and a filled rain area along the bottom with a value label under each column.
 * setTemperture copies the series into the view's lists and requests a redraw; the color setters
 * change paints and also redraw. onDraw divides the width into countWidth equal columns, scales
 * each series into pixels, and splits each series at its middle index. It passes each half to the
 * Bezier helpers, drawMoreThree or drawTwoPoint for temperature and drawMoreThreeRain for rain.
 */
package com.solmevex.knowing_weather.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.solmevex.knowing_weather.model.bean.main.MyFloat;
import com.solmevex.knowing_weather.net.pack.main.PackHourForecastDown;
import com.solmevex.knowing_weather.utils.CommonUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 24小时气温
 */
public class Hour24View extends View {
    // 多条曲线的绘制
    private Paint mline1Paint, mline2Paint, mline3Paint;
    private Paint mPointPaint, mPoint2Paint, mPoint3Paint;
    private Paint mTextPaint, mTextPaintS, dashPaint, paintRain, paintRainLine;
    /**
     * viewHeight is refreshed on every onDraw to the height minus 12dp; the rain fill, its clamped
     * control points and its closing edges all use it as the baseline.
     */
    private int marginTop = 20, marginButton = 20, viewHeight;
    private float CircleR = 10;
    private List<MyFloat> mTopTemp;// 绘制点坐标
    private List<Float> mLowRain;
    private float widtha = 0, textsize = 0, textsizeS = 0;
    private Context context;
    /**
     * Number of equal columns across the width. With a 730px width and the default 36, the int
     * division in onDraw gives 20px columns, and column i is centred at 10 + 20i.
     */
    private int countWidth = 36;
    private int rainLineColor = Color.parseColor("#DFF4FF");
    private int noRainLineColor = Color.parseColor("#DFF4FF");

    /**
     * Optional fixed top of the rain scale. When non-zero it replaces the largest rain value, so
     * charts that share it are scaled alike.
     */
    private int maxrains = 0;

    /**
     * 接口
     *
     * @param mTemp
     * @param mRain
     */
    public void setTemperture(List<MyFloat> mTemp, List<Float> mRain, String rains, List<PackHourForecastDown.HourForecast> list) {
        // All three lists are emptied before validation, so a call with null or empty data clears
        // the chart on redraw.
        mTopTemp.clear();
        mLowRain.clear();
        mlist.clear();

        // Float.parseFloat throws on text that is not a number, and the int cast drops the
        // fraction ("3.8" gives 3). An empty or null string leaves the previous maxrains in place.
        if (!TextUtils.isEmpty(rains)) {
            maxrains = (int) Float.parseFloat(rains);
        }

        if (null == mTemp || null == mRain) {
            invalidate();
            return;
        }
        if (mTemp.size() == 0) {
            invalidate();
            return;
        }
        // mTemp only has to be non-empty to reach this point. onDraw reads mlist.get(i) for every
        // temperature point, so list needs at least as many entries as mTemp whenever the
        // temperatures differ.
        mTopTemp.addAll(mTemp);
        mLowRain.addAll(mRain);
        mlist.addAll(list);
        invalidate();
    }

    public Hour24View(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        mTopTemp = new ArrayList<>();
        mLowRain = new ArrayList<>();
        // init() runs after the lists exist, and both constructors follow the same order.
        init();
    }

    public Hour24View(Context context) {
        super(context);
        this.context = context;
        mTopTemp = new ArrayList<>();
        mLowRain = new ArrayList<>();
        init();
    }

    private void init() {
        // Sizes are converted from dp once here. marginTop becomes the top limit of the
        // temperature curve in onDraw, and CircleR becomes the dot radius.
        widtha = CommonUtils.dp2px(1.5f);
        textsize = CommonUtils.dp2px(13);
        textsizeS = CommonUtils.dp2px(12);
        CircleR = CommonUtils.dp2px(3);
        marginTop = CommonUtils.dp2px(25);
        marginButton = CommonUtils.dp2px(5);
        // 画笔
        dashPaint = new Paint();
        dashPaint.setStyle(Paint.Style.STROKE);
        dashPaint.setColor(Color.WHITE);
        dashPaint.setStrokeWidth(widtha); // 设置画笔宽度
        int interval = 8;
        DashPathEffect effects = new DashPathEffect(new float[]{interval, interval, interval, interval}, 1);
        dashPaint.setPathEffect(effects);
        dashPaint.setAntiAlias(true);

        mline3Paint = new Paint();
        mline3Paint.setColor(Color.argb(175, 170, 170, 170));
        mline3Paint.setAntiAlias(true);
        mline3Paint.setStrokeWidth(2);
        // 点的画笔
        mPointPaint = new Paint();
        mPointPaint.setAntiAlias(true);
        mPointPaint.setColor(Color.argb(255, 255, 254, 3));
        mPoint3Paint = new Paint();
        mPoint3Paint.setAntiAlias(true);
        mPoint3Paint.setColor((Color.parseColor("#F5BA43")));

        mPoint2Paint = new Paint();
        mPoint2Paint.setAntiAlias(true);
        mPoint2Paint.setColor(Color.argb(255, 255, 255, 255));
        //折线
        mline1Paint = DrawViewTool.getInstance().getMyLine(Color.parseColor("#F5BA43"), widtha);
        mline1Paint.setStyle(Paint.Style.STROKE);
        mline2Paint = new Paint();
        mline2Paint.setColor(Color.argb(200, 255, 255, 255));
        mline2Paint.setAntiAlias(true);
        mline2Paint.setStrokeWidth(widtha);
        // 文字
        mTextPaint = new Paint();
        mTextPaint.setAntiAlias(true);
        mTextPaint.setColor(Color.parseColor("#000000"));
        mTextPaint.setTextSize(textsize);
        // Typeface.create falls back to a default family when the named family is missing.
        mTextPaint.setTypeface(Typeface.create("宋体", Typeface.NORMAL));
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaintS = new Paint();
        mTextPaintS.setAntiAlias(true);
        mTextPaintS.setColor(Color.parseColor("#000000"));
        mTextPaintS.setTextSize(textsizeS);
        mTextPaintS.setTypeface(Typeface.create("宋体", Typeface.NORMAL));
        mTextPaintS.setTextAlign(Paint.Align.CENTER);

        paintRain = new Paint(Paint.ANTI_ALIAS_FLAG);
        paintRain.setColor(Color.parseColor("#C4EDFF"));
        paintRain.setStrokeJoin(Paint.Join.ROUND); // 设置连接风格：圆角
        paintRain.setStrokeCap(Paint.Cap.ROUND); // 设置线冒样式
        paintRain.setStrokeWidth(1);

        // The Paint copy constructor copies paintRain's settings as they are at this moment. Later
        // changes through setRainColor do not reach paintRainLine.
        paintRainLine = new Paint(paintRain);
        paintRainLine.setStrokeWidth(CommonUtils.dp2px(1));

    }

    public void setTextColor(int color) {
        // The paints are checked in case init() has not run.
        if (mTextPaintS != null) {
            mTextPaintS.setColor(color);
        }
        if (mTextPaint != null) {
            mTextPaint.setColor(color);
        }
        invalidate();
    }

    /**
     * Recolors both the temperature dots and the curve, so they stay the same color.
     */
    public void setChartColor(int color) {
        if (mPoint3Paint != null) {
            mPoint3Paint.setColor(color);
        }
        if (mline1Paint != null) {
            mline1Paint.setColor(color);
        }
        invalidate();
    }

    public void setRainColor(int color, int lineColor) {
        if (paintRain != null) {
            paintRain.setColor(color);
        }
        // lineColor takes effect on the next draw that finds non-zero rain. With no rain, onDraw
        // gives paintRainLine noRainLineColor instead.
        rainLineColor = lineColor;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = measureWidth(widthMeasureSpec);
        int height = measureHeight(heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    private int measureHeight(int measureSpec) {
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        int result = 0;
        if (specMode == MeasureSpec.EXACTLY) {
            return specSize;
        }
        // Without an exact size the height comes only from padding, capped by an AT_MOST limit.
        // The chart therefore needs an exact height from its layout to show anything.
        result = getPaddingBottom() + getPaddingTop();
        if (specMode == MeasureSpec.AT_MOST) {
            result = Math.min(result, specSize);
        }
        return result;
    }

    private int measureWidth(int measureSpec) {
        int result = 0;
        int specSize = MeasureSpec.getSize(measureSpec);
        int specMode = MeasureSpec.getMode(measureSpec);
        if (specMode == MeasureSpec.EXACTLY) {
            return specSize;
        }
        if (specMode == MeasureSpec.UNSPECIFIED) {
            result = getPaddingLeft() + getPaddingRight();
        } else {
            // For any non-negative spec size this yields 0, so under AT_MOST the measured width is
            // 0.
            result = Math.min(0, specSize);
        }

        return result;
    }

    List<PackHourForecastDown.HourForecast> mlist = new ArrayList<>();


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        viewHeight = getHeight() - CommonUtils.dp2px(12);
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        // Integer division happens first. A 300px height gives 100 * 2 = 200 for the temperature
        // baseline and 300 / 4 = 75 for the rain range.
        float tempY = getHeight() / 3 * 2;
        float rainY = getHeight() / 4;
        float recWidth = getWidth() / countWidth;
        // perspace is the font's full line height. Labels are raised above their points by this
        // amount, or by half of it.
        float perspace = fm.bottom - fm.top;
        if (mLowRain != null && mLowRain.size() > 0) {
            // min stays 0, so rain heights are measured from a zero baseline rather than from the
            // smallest value.
            float max = 0, min = 0;
            try {
                max = Collections.max(mLowRain);
            } catch (Exception e) {
                e.printStackTrace();
                max = mLowRain.get(0);
            }
            if (maxrains != 0) {
                max = maxrains;
            }
            float cha = max - min;
            Path pathCurve = new Path();
            Path pathCurve2 = new Path();
            // The rain series is drawn as two halves. countR is the first index of the second
            // half: 24 values give 0..11 and 12..23.
            int countR = mLowRain.size() / 2;

            if (max == 0 && cha == 0) {
                paintRainLine.setColor(noRainLineColor);
            } else {
                paintRainLine.setColor(rainLineColor);
            }
            // cha equals max because min is 0. cha is zero only when max is zero, so all-zero rain
            // (with no maxrains) draws no fill and only its labels.
            if (cha == 0) {
                if (max != 0) {
                    // A flat rain series (max equal to every value only via maxrains, or cha zero
                    // with non-zero max) is shown as a band rainY pixels tall.
                    float Ya = (getHeight() - rainY) - CommonUtils.dp2px(12);
                    pathCurve.moveTo(0, getHeight() - CommonUtils.dp2px(12));
                    for (int j = 0; j < countR; j++) {
                        float X1 = recWidth / 2 + j * recWidth;
                        if (j < countR - 1) {
                            pathCurve.lineTo(X1, Ya);
                        } else if (j == countR - 1) {
                            pathCurve.lineTo(X1, Ya);
                            pathCurve.lineTo(X1, viewHeight);
                            pathCurve.close();
                        }
                    }
                    float X1 = recWidth / 2;
                    // The second band starts on the baseline under column countR and steps back to
                    // column countR-1, so it overlaps the first band by one column and leaves no
                    // gap.
                    pathCurve2.moveTo(X1 + countR * recWidth, getHeight() - CommonUtils.dp2px(12));
                    pathCurve2.lineTo(X1 + (countR - 1) * recWidth, Ya);

                    for (int j = countR; j < mLowRain.size(); j++) {
                        float X2 = recWidth / 2 + j * recWidth;
                        if (j < mLowRain.size() - 1) {
                            pathCurve2.lineTo(X2, Ya);

                        } else if (j == mLowRain.size() - 1) {
                            pathCurve2.lineTo(X2, Ya);
                            pathCurve2.lineTo(X2, viewHeight);
                            pathCurve2.close();

                        }
                    }
                    canvas.drawPath(pathCurve, paintRain);
                    canvas.drawPath(pathCurve2, paintRain);
                }
            } else {
                // Pixels per rain unit: the scale top reaches rainY above the baseline. With
                // viewHeight 260, rainY 75 and max 5, a value of 2 sits at 260 - 2 * 15 = 230.
                float YY = rainY / cha;
                List<Point> points = new ArrayList<>();
                // The first half begins on the baseline at x = 0 so the closed fill starts from
                // the left edge.
                points.add(new Point(0, getHeight() - CommonUtils.dp2px(12)));

                for (int j = 0; j < countR; j++) {
                    float X2 = j * recWidth + recWidth / 2;
                    float Y2 = viewHeight - (mLowRain.get(j) - min) * YY;
                    points.add(new Point((int) X2, (int) Y2));
                }
                drawMoreThreeRain(canvas, points);
                List<Point> points2 = new ArrayList<>();
                // The second half begins on the baseline and then at the value of column countR-1,
                // so it continues from where the first half ended.
                points2.add(new Point((int) (recWidth / 2 + (countR - 1) * recWidth), getHeight() - CommonUtils.dp2px(12)));
                float YY1 = viewHeight - (mLowRain.get(countR - 1) - min) * YY;
                points2.add(new Point((int) (recWidth / 2 + (countR - 1) * recWidth), (int) YY1));
                for (int j = countR; j < mLowRain.size(); j++) {
                    float X2 = j * recWidth + recWidth / 2;
                    float Y2 = viewHeight - (mLowRain.get(j) - min) * YY;
                    points2.add(new Point((int) (X2), (int) Y2));
                }
                drawMoreThreeRain(canvas, points2);
            }
            for (int i = 0; i < mLowRain.size(); i++) {
                float X2 = i * recWidth + recWidth / 2;
                // Labels sit at the bottom edge of the view, centred on their columns. A value
                // such as 0.0 prints with its decimal.
                canvas.drawText("" + String.valueOf(mLowRain.get(i)), X2, getHeight(), mTextPaintS);
            }
        }

        if (mTopTemp != null && mTopTemp.size() > 0) {
            // Extremes come from MyFloat's own ordering (it must be Comparable to compile), and
            // their value fields set the scale.
            float min = Collections.min(mTopTemp).value;
            float max = Collections.max(mTopTemp).value;
            float cha = max - min;
            // Equal temperatures would divide by zero when scaling. Instead, all dots sit on tempY
            // and one straight line joins the first and last column centres.
            if (cha == 0) {
                for (int i = 0; i < mTopTemp.size(); i++) {
                    float x = recWidth / 2 + i * recWidth;
                    MyFloat myFloat = mTopTemp.get(i);
                    // Unavailable hours get no dot and only an empty label, but they keep their
                    // column position.
                    if (myFloat.available) {
                        canvas.drawText("" + myFloat.value, x, tempY - perspace, mTextPaint);
                        canvas.drawCircle(x, tempY, CircleR, mPoint3Paint);
                    } else {
                        canvas.drawText("", x, tempY - perspace, mTextPaint);
                    }
                }
                float x = recWidth / 2;
                canvas.drawLine(x, tempY, getWidth() - x, tempY, mline1Paint);
            } else {
                // Pixels per degree, mapping min to tempY and max to marginTop. With tempY 200,
                // marginTop 25 and a range of 10 to 20, topcha is 17.5 and 15 degrees plots at
                // 112.5.
                float topcha = (tempY - marginTop) / cha;
                List<Point> locationList = new ArrayList<>();
                List<Point> point2l = new ArrayList<>();
                for (int i = 0; i < mTopTemp.size(); i++) {
                    MyFloat myFloat = mTopTemp.get(i);
                    // In this branch the label is the forecast's temperature string, while the
                    // flat branch prints myFloat.value.
                    String text = mlist.get(i).temperature;
                    float y = tempY - (myFloat.value - min) * topcha;
                    float x = recWidth / 2 + i * recWidth;
                    if (myFloat.available) {
                        canvas.drawText("" + text, x, y - perspace / 2, mTextPaint);
                        canvas.drawCircle(x, y, CircleR, mPoint3Paint);
                    } else {
                        canvas.drawText("", x, y - perspace / 2, mTextPaint);
                    }

                    // The middle index goes into both halves. With 24 points, the first half holds
                    // 0..12 and the second 12..23, so the two curves meet at a shared point.
                    if (i <= mTopTemp.size() / 2) {
                        Point point = new Point();
                        point.x = (int) x;
                        point.y = (int) y;
                        locationList.add(point);
                        if (i == mTopTemp.size() / 2) {
                            point2l.add(point);
                        }
                    } else {
                        Point point = new Point();
                        point.x = (int) x;
                        point.y = (int) y;
                        point2l.add(point);
                    }
                }
                drawBezier(canvas, locationList, mline1Paint);
                drawBezier(canvas, point2l, mline1Paint);
            }
        }
        float top = getHeight();
        float bool = CommonUtils.dp2px(12);
    }

    /**
     * The dispatch goes by point count, since drawMoreThree needs at least one interior point to
     * build control points.
     */
    private void drawBezier(Canvas mCanvas, List<Point> mPoints, Paint paint) {
        //绘制贝塞尔曲线：少于三个点时按两点绘制二次贝塞尔曲线，三个点以上用三次贝塞尔曲线公式来画
        if (mPoints.size() < 3) {
            drawTwoPoint(mCanvas, mPoints, paint);
        } else {
            drawMoreThree(mCanvas, mPoints, paint);
        }
    }

    private void drawTwoPoint(Canvas mCanvas, List<Point> mPoints, Paint paint) {
        // Lists of zero or one point draw nothing.
        if (mPoints.size() == 2) {
            Path path = new Path();
            path.moveTo(mPoints.get(0).x, mPoints.get(0).y);
            //这种曲线是二次贝塞尔曲线公式
            path.quadTo((mPoints.get(0).x + mPoints.get(1).x) / 2, mPoints.get(1).y, mPoints.get(1).x, mPoints.get(1).y);
            mCanvas.drawPath(path, paint);
        }
    }

    /**
     * 三点以上绘制贝塞尔曲线
     */
    private void drawMoreThree(Canvas mCanvas, List<Point> mPoints, Paint paint) {
        // The steps are: Qpoints holds midpoints of neighbouring points (n-1 of them), and Tpoints
        // holds midpoints of neighbouring Qpoints (n-2). Each interior point gets two control
        // points, and the segments are drawn from those pairs. All arithmetic is int, so halves
        // are truncated.
        List<Point> Qpoints = new ArrayList<>();
        List<Point> Tpoints = new ArrayList<>();
        List<Point> Palist = new ArrayList<>();
        Path path = new Path();
        //遍历集合点算出中点集合
        for (int i = 0; i < mPoints.size(); i++) {
            //找到最后一个点
            if (i != mPoints.size() - 1) {
                int X = (mPoints.get(i).x + mPoints.get(i + 1).x) / 2;
                int Y = (mPoints.get(i).y + mPoints.get(i + 1).y) / 2;
                Point point = new Point(X, Y);
                Qpoints.add(point);
            }
        }
        //遍历中点集合算出更多的中点集合
        for (int i = 0; i < Qpoints.size(); i++) {
            if (i != Qpoints.size() - 1) {
                int X = (Qpoints.get(i).x + Qpoints.get(i + 1).x) / 2;
                int Y = (Qpoints.get(i).y + Qpoints.get(i + 1).y) / 2;
                Point point = new Point(X, Y);
                Tpoints.add(point);
            }
        }
        //遍历设置控制点偏移位置
        for (int i = 0; i < mPoints.size(); i++) {
            if (i == 0 || i == mPoints.size() - 1) {
                continue;
            }
            //当i!=0,2X-Q1+Q2
            Point point = new Point();
            Point point2 = new Point();
            // The segment Qpoints[i-1]..Qpoints[i] is shifted by point[i] - Tpoints[i-1] so that
            // its midpoint lands on point i. Both control points then lie on one line through that
            // point, which keeps the curve smooth there. For (0,0),(10,10),(20,0) this gives
            // (5,10) and (15,10).
            point.x = mPoints.get(i).x - Tpoints.get((i - 1)).x + Qpoints.get((i - 1)).x;
            point.y = mPoints.get(i).y - Tpoints.get((i - 1)).y + Qpoints.get((i - 1)).y;
            //当i!=1,2X-T1+T2

            point2.x = mPoints.get(i).x - Tpoints.get((i - 1)).x + Qpoints.get(i).x;
            point2.y = mPoints.get(i).y - Tpoints.get((i - 1)).y + Qpoints.get(i).y;
            // Palist holds two entries per interior point, 2(n-2) in all: index 2k is the incoming
            // control and 2k+1 is the outgoing control of interior point k+1.
            Palist.add(point);
            Palist.add(point2);
        }
        //根据Palist和mPoints绘图
        for (int j = 0; j < mPoints.size(); j++) {
            //f当j=0,moveT点
            if (j == 0) {
                path.moveTo(mPoints.get(j).x, mPoints.get(j).y);
                //当j=0,F对应Palist数组数=0,T对应P数组数=1
                path.quadTo(Palist.get(j).x, Palist.get(j).y, mPoints.get(j + 1).x, mPoints.get(j + 1).y);
                //当j!=0,j!=1,F对应Palist数组数=2j-1,j-2,T对应P数组数=2j,2j-1
            } else if (j < mPoints.size() - 2) {
                // Middle segments run from point j to point j+1 using point j's outgoing control
                // (2j-1) and point j+1's incoming control (2j).
                path.cubicTo(Palist.get(2 * j - 1).x, Palist.get(2 * j - 1).y, Palist.get(2 * j).x, Palist.get(2 * j).y, mPoints.get(j + 1).x, mPoints.get(j + 1).y);
            } else if (j == mPoints.size() - 2) {
                // The last segment is quadratic through the final point's incoming control. The
                // moveTo keeps it joined because the previous segment already ends at point j.
                // With three points, j = 1 reaches this branch right away.
                path.moveTo(mPoints.get(j).x, mPoints.get(j).y);
                path.quadTo(Palist.get(Palist.size() - 1).x, Palist.get(Palist.size() - 1).y, mPoints.get(j + 1).x, mPoints.get(j + 1).y);
            }
        }
        mCanvas.drawPath(path, paint);
    }


    /**
     * This uses the same control-point construction as drawMoreThree, with three differences.
     * Control points are clamped so they never fall below viewHeight. Flat steps are drawn as
     * straight lines. The outline is closed down to the baseline and filled with paintRain.
     */
    private void drawMoreThreeRain(Canvas mCanvas, List<Point> mPoints) {
        List<Point> Qpoints = new ArrayList<>();
        List<Point> Tpoints = new ArrayList<>();
        List<Point> Palist = new ArrayList<>();
        Path path = new Path();
        //遍历集合点算出中点集合
        for (int i = 0; i < mPoints.size(); i++) {
            //找到最后一个点
            if (i != mPoints.size() - 1) {
                int X = (mPoints.get(i).x + mPoints.get(i + 1).x) / 2;
                int Y = (mPoints.get(i).y + mPoints.get(i + 1).y) / 2;
                Point point = new Point(X, Y);
                Qpoints.add(point);
            }
        }
        //遍历中点集合算出更多的中点集合
        for (int i = 0; i < Qpoints.size(); i++) {
            if (i != Qpoints.size() - 1) {
                int X = (Qpoints.get(i).x + Qpoints.get(i + 1).x) / 2;
                int Y = (Qpoints.get(i).y + Qpoints.get(i + 1).y) / 2;
                Point point = new Point(X, Y);
                Tpoints.add(point);
            }
        }
        //遍历设置控制点偏移位置
        for (int i = 0; i < mPoints.size(); i++) {
            if (i == 0 || i == mPoints.size() - 1) {
                continue;
            }
            //当i!=0,2X-Q1+Q2
            Point point = new Point();
            Point point2 = new Point();
            point.x = mPoints.get(i).x - Tpoints.get((i - 1)).x + Qpoints.get((i - 1)).x;
            point.y = mPoints.get(i).y - Tpoints.get((i - 1)).y + Qpoints.get((i - 1)).y;
            // Larger y is lower on screen. Clamping stops the fill from bulging below the baseline
            // next to zero-rain columns.
            if (point.y > viewHeight) {
                point.y = viewHeight;
            }
            //当i!=1,2X-T1+T2
            point2.x = mPoints.get(i).x - Tpoints.get((i - 1)).x + Qpoints.get(i).x;
            point2.y = mPoints.get(i).y - Tpoints.get((i - 1)).y + Qpoints.get(i).y;
            if (point2.y > viewHeight) {
                point2.y = viewHeight;
            }
            Palist.add(point);
            Palist.add(point2);

        }
        //根据Palist和mPoints绘图
        for (int j = 0; j < mPoints.size(); j++) {
            //f当j=0,moveT点
            if (j == 0) {
                path.moveTo(mPoints.get(j).x, mPoints.get(j).y);
            } else if (j == mPoints.size() - 1) {
                // The final quadratic uses the higher (smaller y) of the last two points as its
                // control height, so the edge bows upward instead of dipping.
                if (mPoints.get(j - 1).y > mPoints.get(j).y) {
                    float x = (mPoints.get(j).x + mPoints.get(j - 1).x) / 2;
                    float y1 = mPoints.get(j).y;
                    path.quadTo(x, y1, mPoints.get(j).x, mPoints.get(j).y);
                } else {
                    float x = (mPoints.get(j).x + mPoints.get(j - 1).x) / 2;
                    float y1 = mPoints.get(j - 1).y;
                    path.quadTo(x, y1, mPoints.get(j).x, mPoints.get(j).y);
                }
                // The path drops to the baseline and closes back to the first point. Since that
                // point is on the baseline, the area under the curve is filled.
                path.lineTo(mPoints.get(j).x, viewHeight);
                path.close();
            } else if (j == 1) {
                // The rise from the baseline start point to the first value uses point 1's
                // incoming control.
                path.quadTo(Palist.get(j - 1).x, Palist.get(j - 1).y, mPoints.get(j).x, mPoints.get(j).y);
            } else if (j < mPoints.size() - 1) {
                //当j!=0,j!=1,F对应Palist数组数=2j-1,j-2,T对应P数组数=2j,2j-1
                if (mPoints.get(j).y == mPoints.get(j - 1).y) {
                    path.lineTo(mPoints.get(j).x, mPoints.get(j).y);
                } else {
                    Point endPoint = mPoints.get(j);
                    // The cubic uses point j-1's outgoing control and point j's incoming control.
                    // The rain list is indexed one step later than drawMoreThree because its first
                    // point is the added baseline point.
                    Point controlPoint1 = Palist.get((j - 2) * 2 + 1);
                    Point controlPoint2 = Palist.get((j - 1) * 2);
                    path.cubicTo(controlPoint1.x, controlPoint1.y, controlPoint2.x, controlPoint2.y, endPoint.x, endPoint.y);
                }
            }
        }


        mCanvas.drawPath(path, paintRain);
    }

    public void setCount(int count) {
        // Nothing here requests a redraw, so the new column count appears on the next onDraw.
        countWidth = count;
    }

}
