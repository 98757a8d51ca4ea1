/*
 * Draws an hourly forecast strip: a filled, colour-graded rainfall area with value labels along
 * the bottom, and a smoothed temperature curve with dots and labels above it. setTemperture copies
 * the two lists into the view and requests a redraw. onDraw then splits the width into countWidth
 * equal slots and centres each hour's point in its slot. Rain heights are scaled against the
 * largest rain value and filled through drawMoreThreeRain, using a shader built from FadeColor
 * colours. Temperatures are scaled between their minimum and maximum and stroked through
 * drawBezier, and both Bezier routines derive control points from the same midpoint scheme.
 */
package com.solmevex.knowing_weather.ui.view;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ComposeShader;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.solmevex.knowing_weather.model.bean.main.MyFloat;
import com.solmevex.knowing_weather.utils.CommonUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * 24小时预报温度
 */
public class Hour24View2 extends View {

    private Context context;
    /**
     * Top limit in pixels for the highest temperature point; init replaces this default with a
     * dp-based value.
     */
    private int marginTop = 20;
    private int marginButton = 20;
    /**
     * Radius of each temperature dot, replaced with 3dp in init.
     */
    private float CircleR = 10F;
    /**
     * Cached at the start of each onDraw so drawMoreThreeRain can close the rain area down to the
     * current bottom edge.
     */
    private int viewHeight;

    private Paint mLine1Paint;

    private Paint mPointPaint;
    private Paint mPoint3Paint;
    private Paint mPoint2Paint;

    private Paint mline3Paint;
    private Paint dashPaint;
    private Paint mline2Paint;

    private Paint mTextPaint;
    private Paint mTextPaintS;
    private Paint paintRain;
    private Paint paintRain2;

    private Paint paintRainLine;//雨水下面的线
    private float widtha = 0f;
    private float textsize = 0f;
    private float textsizeS = 0f;

    //预报的气温
    private List<MyFloat> mTopTemp;
    private List<Float> mLowRain;//降水量
    /**
     * Number of equal slots the width is divided into; data index i is centred at slotWidth / 2 +
     * i * slotWidth, so indices at or beyond this count land past the view's width.
     */
    private int countWidth = 36;

    /**
     * Creates the lists and paints, as the attribute constructor does.
     */
    public Hour24View2(Context context) {
        super(context);
        this.context = context;
        mTopTemp = new ArrayList<>();
        mLowRain = new ArrayList<>();
        init();
    }

    public Hour24View2(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        mTopTemp = new ArrayList<>();
        mLowRain = new ArrayList<>();
        init();
    }

    /**
     * 保存预报气温和降水
     */
    public void setTemperture(List<MyFloat> mTopTemp, List<Float> rain) {
        // Both lists are cleared before the null and empty checks, so a null argument or an empty
        // temperature list leaves the view holding no data.
        this.mTopTemp.clear();
        mLowRain.clear();
        if (mTopTemp == null || rain == null) {
            return;
        }
        if (mTopTemp.size() == 0) {
            return;
        }

        // Elements are copied into the view's own list, so later adds or removes on the caller's
        // list do not show until this is called again.
        this.mTopTemp.addAll(mTopTemp);
        Random rand = new Random();
        float a2;
        for (int i = 0; i < rain.size(); i++) {
            a2 = 0.1f + (float) (rand.nextDouble() * 49.9f);
            new BigDecimal(a2).setScale(1, BigDecimal.ROUND_HALF_UP).floatValue();
            // Each rain value is stored unchanged and in the given order, and only when the
            // temperature list was non-empty.
            mLowRain.add(rain.get(i));
        }
        // Requests a redraw so onDraw picks up the new lists.
        invalidate();

    }

    private void init() {

        // Sizes are converted from dp to pixels here, replacing the field defaults, so they scale
        // with screen density.
        widtha = CommonUtils.dp2px(1.5f);
        textsize = CommonUtils.dp2px(13f);
        textsizeS = CommonUtils.dp2px(12f);
        CircleR = CommonUtils.dp2px(3f);
        marginTop = CommonUtils.dp2px(25f);
        marginButton = CommonUtils.dp2px(5f);

        dashPaint = new Paint();
        dashPaint.setStyle(Paint.Style.STROKE);
        dashPaint.setColor(Color.WHITE);
        dashPaint.setStrokeWidth(widtha);
        //虚线
        PathEffect effects = new DashPathEffect(new float[]{8, 8, 8, 8}, 1);
        dashPaint.setPathEffect(effects);
        dashPaint.setAntiAlias(true);

        mline3Paint = new Paint();
        mline3Paint.setColor(Color.argb(175, 170, 170, 170));
        mline3Paint.setAntiAlias(true);
        mline3Paint.setStrokeWidth(2f);

        mPointPaint = new Paint();
        mPointPaint.setAntiAlias(true);
        mPointPaint.setColor(Color.argb(255, 255, 254, 3));

        mPoint3Paint = new Paint();
        mPoint3Paint.setAntiAlias(true);
        mPoint3Paint.setColor(Color.parseColor("#F5BA43"));

        mPoint2Paint = new Paint();
        mPoint2Paint.setAntiAlias(true);
        mPoint2Paint.setColor(Color.argb(255, 255, 255, 255));

        mLine1Paint = DrawViewTool.getInstance().getMyLine(Color.parseColor("#F5BA43"), widtha);
        // Stroke style makes drawPath outline the temperature curve instead of filling the region
        // it encloses.
        mLine1Paint.setStyle(Paint.Style.STROKE);

        mline2Paint = new Paint();
        mline2Paint.setColor(Color.argb(200, 255, 255, 255));
        mline2Paint.setAntiAlias(true);
        mline2Paint.setStrokeWidth(widtha);

        mTextPaint = new Paint();
        mTextPaint.setAntiAlias(true);
        mTextPaint.setColor(Color.parseColor("#000000"));
        mTextPaint.setTextSize(textsize);
        Typeface typeface = Typeface.create("宋体", Typeface.NORMAL);
        mTextPaint.setTypeface(typeface);
        // Centre alignment lets drawText take a slot's centre x directly.
        mTextPaint.setTextAlign(Paint.Align.CENTER);

        mTextPaintS = new Paint();
        mTextPaintS.setAntiAlias(true);
        mTextPaintS.setColor(Color.parseColor("#000000"));
        mTextPaintS.setTextSize(textsizeS);
        Typeface typefaceS = Typeface.create("宋体", Typeface.NORMAL);
        mTextPaintS.setTypeface(typefaceS);
        mTextPaintS.setTextAlign(Paint.Align.CENTER);

        paintRain = new Paint();
        paintRain.setColor(Color.parseColor("#DFF4FF"));
        paintRain.setStrokeJoin(Paint.Join.ROUND);
        paintRain.setStrokeCap(Paint.Cap.ROUND);
        paintRain.setStrokeWidth(1f);

        paintRain2 = new Paint(paintRain);

        paintRainLine = new Paint(paintRain);
        // Stroke width for the baseline drawn under the rain labels at the end of onDraw.
        paintRainLine.setStrokeWidth(CommonUtils.dp2px(1f));

        setLayerType(LAYER_TYPE_HARDWARE, null);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * 计算控件高度
     *
     * @param heightMeasureSpec 测量值
     * @return 控件高度
     */
    private int measureHeight(int heightMeasureSpec) {
        int result = 0;
        int heghtMode = MeasureSpec.getMode(heightMeasureSpec);
        int heghtSize = MeasureSpec.getSize(heightMeasureSpec);
        if (heghtMode == MeasureSpec.EXACTLY) {
            result = heghtSize;
        } else {
            result = getPaddingBottom() + getPaddingTop();
            if (heghtMode == MeasureSpec.AT_MOST) {
                result = Math.min(result, heghtSize);
            }
        }
        return result;
    }




    private int measureWidth(int widthMeasureSpec) {
        int result = 0;
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        if (widthMode == MeasureSpec.EXACTLY) {
            result = widthSize;
        } else if (widthMode == MeasureSpec.UNSPECIFIED) {
            result = getPaddingLeft() + getPaddingRight();
        } else {
            result = Math.min(0, widthSize);
        }
        return result;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Refreshed every draw so drawMoreThreeRain closes its path at the current height.
        viewHeight = this.getHeight();
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        //温度轨点线高度
        float temperturePointY = getHeight() / 3 * 2;
        // Both baselines use int division before the multiply: a height of 301 gives 301 / 3 =
        // 100, then 200. Rain values are scaled so the largest reaches this distance above the
        // bottom.
        float rainPointY = getHeight() / 3 * 2;
        // Slot width, again from int division: 1080 px over 36 slots gives 30, so points are
        // centred at 15, 45, 75 and so on.
        float x2 = getWidth() / countWidth;
        // Full line height of the label font, used to lift labels above points and to place the
        // rain labels.
        float textHeight = fm.bottom - fm.top;
        float xpoint = getWidth() / countWidth;
        if (mLowRain != null && mLowRain.size() > 0) {
            float maxRain;
            try {
                // Falls back to the first value if the maximum cannot be computed; the exception
                // is only printed.
                maxRain = Collections.max(mLowRain);
            } catch (Exception e) {
                e.printStackTrace();
                maxRain = mLowRain.get(0);
            }
            // Rain is always measured from zero, so the range below equals the largest value.
            float minRain = 0;
            float rainBetiom = maxRain - minRain;
            Path path;
            path = new Path();
            int s = mLowRain.size();
            // The range is zero only when the largest value is 0; in that case maxRain != 0 is
            // false and only the labels further down are drawn.
            if (rainBetiom == 0) {
                if (maxRain != 0) {
                    List<Integer> colors = new ArrayList<>();
                    List<Float> position = new ArrayList<>();
                    float jianju = mLowRain.size() / 1f;
                    float v = getHeight() / 3;
                    path.moveTo(0, getHeight());
                    for (int i = 0; i < mLowRain.size(); i++) {
                        float x3 = xpoint / 2f + xpoint * i;
                        int len = s - 1;
                        if (i < len) {
                            path.lineTo(x3, v);
                        } else if (i == len) {
                            path.lineTo(x3, v);
                            path.lineTo(x3, viewHeight);
                            path.close();
                        }
                        int colorShui = FadeColor.getColorByValue(mLowRain.get(i));
                        colors.add(colorShui);
                        position.add(s * jianju);
                    }
                    canvas.drawPath(path, paintRain);
                }
            } else {

                List<Point> array = new ArrayList<>();
                // Pixels per unit of rain: with a height of 300, rainPointY 200 and a maximum of
                // 10, each unit is 20 px, so a value of 5 sits at y 200 and the maximum reaches y
                // 100, the one-third line.
                float Yigs = rainPointY / rainBetiom;
                // The bottom-left corner starts the outline so the filled area begins at the
                // floor; drawMoreThreeRain closes it below the last point.
                Point point1 = new Point(0, getHeight());
                array.add(point1);


                int[] colors = new int[s];
                float[] position = new float[s];

                float jianju = 1.0f / mLowRain.size();//合成器渐变比例
                // Vertical fade from opaque white at the top of the rain band to transparent at
                // the bottom edge.
                LinearGradient verShader = new LinearGradient(0, getHeight() - rainPointY, 0, getHeight(), Color.parseColor("#FFFFFFFF"), Color.parseColor("#00000000"), Shader.TileMode.CLAMP);
                for (int i = 0; i < mLowRain.size(); i++) {
                    float y222;
                    y222 = (viewHeight - ((mLowRain.get(i)) - minRain) * Yigs);
                    // Coordinates are truncated to whole pixels because Point holds ints.
                    Point point = new Point((int) (xpoint / 2f + xpoint * i), (int) y222);
                    // This hour's colour from the FadeColor ranges; these colours drive the
                    // horizontal gradient.
                    int colorShui = FadeColor.getColorByValue(mLowRain.get(i));

                    colors[i] = colorShui;
                    position[i] = i * (jianju);
                    array.add(point);
                }
                //横向变色的shader
                LinearGradient linearGradient = new LinearGradient(0, 0, xpoint * s, 0, colors, null, Shader.TileMode.CLAMP);
                // MULTIPLY combines the hourly colour with the vertical fade, so the fill keeps
                // its colour near the top and fades out toward the floor.
                ComposeShader bitmapShader = new ComposeShader(linearGradient, verShader, PorterDuff.Mode.MULTIPLY);

                paintRain.setShader(bitmapShader);
                drawMoreThreeRain(canvas, array, paintRain);
            }
            for (int i = 0; i < mLowRain.size(); i++) {
                //在下面写字
                float x = x2 / 2f + i * x2;
                // Labels use the float's default text, so 2.5 shows as "2.5" and 3 as "3.0".
                String r = mLowRain.get(i) + "";
                // Baseline sits half a line height above the bottom edge.
                canvas.drawText(r, x, getHeight() - textHeight / 2, mTextPaintS);
            }
        }
        //绘制温度
        if (mTopTemp != null && mTopTemp.size() > 0) {
            // Ordering comes from MyFloat's compareTo and only the value fields are used for
            // scaling; unavailable entries take part in min and max as well.
            float min = Collections.min(mTopTemp).value;
            float max = Collections.max(mTopTemp).value;

            float between = max - min;
            // All temperatures equal: labels and dots sit on the baseline, joined by one straight
            // line instead of a curve.
            if (between == 0) {
                for (int i = 0; i < mTopTemp.size(); i++) {
                    float x = x2 / 2f + i * x2;
                    MyFloat value = mTopTemp.get(i);
                    if (value.available) {
                        String str = value.value + "℃";
                        // Here the label sits one full line height above the dot, versus half a
                        // line in the scaled case.
                        canvas.drawText(str, x, temperturePointY - textHeight, mTextPaint);
                        canvas.drawCircle(x, temperturePointY, CircleR, mPoint3Paint);
                    } else {
                        String str = "℃";
                        canvas.drawText(str, x, temperturePointY - textHeight, mTextPaint);
                    }
                }
                // The line spans from the first slot centre to half a slot before the right edge,
                // whatever the data length.
                canvas.drawLine(x2 / 2f, temperturePointY, getWidth() - x2 / 2f, temperturePointY, mLine1Paint);
            } else {

                // Pixels per degree, mapping the minimum to the baseline and the maximum to
                // marginTop: baseline 200, marginTop 50 and a range of 10 to 20 degrees give 15 px
                // per degree, so 15 degrees lands at y 125.
                float betity2 = (temperturePointY - marginTop) / between;
                List<Point> array = new ArrayList<>();
                List<Point> array2 = new ArrayList<>();

                for (int i = 0; i < mTopTemp.size(); i++) {
                    MyFloat value = mTopTemp.get(i);
                    float t = value.value * 1.0f;
                    float y222 = temperturePointY - (t - min) * betity2;
                    float x = x2 / 2f + i * x2;
                    if (value.available) {
                        String str = value.value + "℃";
                        canvas.drawText(str, x, y222 - textHeight / 2, mTextPaint);
                        canvas.drawCircle(x, y222, CircleR, mPoint3Paint);
                    } else {
                        String str = "℃";
                        canvas.drawText(str, x, y222 - textHeight / 2, mTextPaint);
                    }
                    // Splits the curve into two paths that share the middle point: with 24 hours,
                    // indices 0 to 12 go to the first list and 12 to 23 to the second, so the
                    // halves meet at index 12. Unavailable hours still contribute their points.
                    if (i <= mTopTemp.size() / 2) {//第一次先画规定温度点的一半，最中间的一个重复
                        Point point = new Point((int) x, (int) y222);
                        array.add(point);
                        if (i == mTopTemp.size() / 2) {
                            Point point2 = new Point((int) x, (int) y222);
                            array2.add(point2);
                        }
                    } else {
                        Point point2 = new Point((int) x, (int) y222);
                        array2.add(point2);
                    }
                }
                // Each half is smoothed on its own and the two curves meet at the shared point; a
                // half with fewer than three points takes the two-point route.
                drawBezier(canvas, array, mLine1Paint);
                drawBezier(canvas, array2, mLine1Paint);
            }
        }
        // The baseline under the rain labels spans countWidth slots from the first slot centre,
        // regardless of how many values are shown.
        int startX = (int) (x2 / 2f);
        int stopX = (int) (startX + (countWidth - 1) * x2);
        canvas.drawLine(startX, getHeight(), stopX, getHeight(), paintRainLine);
    }

    private void drawBezier(Canvas canvas, List<Point> array, Paint paint) {
        // Fewer than three points goes to drawTwoPoint, which draws only with exactly two; zero or
        // one point draws nothing.
        if (array.size() < 3) {
            drawTwoPoint(canvas, array, paint);
        } else {
            drawMoreThree(canvas, array, paint);
        }
    }

    //2点贝塞尔的绘制
    private void drawTwoPoint(Canvas canvas, List<Point> array, Paint paint) {
        if (array.size() == 2) {
            Path bezierPath = new Path();
            float controllerX, controllerY;  //控制点
            int secondPointX, secondPointY;  //第二点
            bezierPath.moveTo(array.get(0).x, array.get(0).y);

            // Control point at the horizontal midpoint and the second point's height, so the curve
            // leaves the first point sloping and arrives level.
            controllerX = (array.get(0).x + array.get(1).x) / 2;
            controllerY = array.get(1).y;
            secondPointX = array.get(1).x;
            secondPointY = array.get(1).y;
            bezierPath.quadTo(controllerX, controllerY, secondPointX, secondPointY);
            canvas.drawPath(bezierPath, paint);

        }
    }

    //多点的绘制
    private void drawMoreThree(Canvas canvas, List<Point> array, Paint paint) {
        /** 中间点 1° */
        List<Point> pointArray = new ArrayList<>();
        // First midpoints: one between each pair of neighbours, n - 1 in all, in int pixels, so
        // halves are rounded down for positive coordinates.
        for (int i = 0; i < array.size(); i++) {
            if (i != array.size() - 1) {
                Point p = new Point();
                p.x = (array.get(i).x + array.get(i + 1).x) / 2;
                p.y = (array.get(i).y + array.get(i + 1).y) / 2;
                pointArray.add(p);
            }
        }
        /** 中间点 2° */
        List<Point> pointArray2 = new ArrayList<>();
        // Midpoints of those midpoints, n - 2 in all; entry i - 1 belongs to interior point i.
        for (int i = 0; i < pointArray.size(); i++) {
            if (i != pointArray.size() - 1) {
                Point p = new Point();
                p.x = (pointArray.get(i).x + pointArray.get(i + 1).x) / 2;
                p.y = (pointArray.get(i).y + pointArray.get(i + 1).y) / 2;
                pointArray2.add(p);
            }
        }
        /** 控制点 */
        List<Point> controllerArray = new ArrayList<>();
        // For each interior point i, both neighbouring midpoints are shifted by the offset from
        // pointArray2[i - 1] to the point, so the line between the two controls passes through it
        // and the curve is smooth there. Example: (0,0), (10,10), (20,0) give midpoints (5,5) and
        // (15,5), second midpoint (10,5), offset (0,5), controls (5,10) and (15,10). Index 2(i -
        // 1) holds the control before the point, 2(i - 1) + 1 the one after it.
        for (int i = 0; i < array.size(); i++) {
            if (i != 0 && i != array.size() - 1) {
                Point p1 = new Point();
                Point p2 = new Point();
                p1.x = array.get(i).x - pointArray2.get(i - 1).x + pointArray.get(i - 1).x;
                p1.y = array.get(i).y - pointArray2.get(i - 1).y + pointArray.get(i - 1).y;
                p2.x = array.get(i).x - pointArray2.get(i - 1).x + pointArray.get(i).x;
                p2.y = array.get(i).y - pointArray2.get(i - 1).y + pointArray.get(i).y;
                controllerArray.add(p1);
                controllerArray.add(p2);
            }
        }

        Path bezierPath = new Path();
        float controllerX = 0f, controllerY = 0f, conrollerX2 = 0f, conrollerY2 = 0f;  //控制点;
        float secondPointX = 0f, secondPointY = 0f;

        // The first segment is quadratic through the control before point 1; each middle segment i
        // is cubic, using the after-control of point i and the before-control of point i + 1.
        for (int i = 0; i < array.size(); i++) {
            if (i == 0) {
                bezierPath.moveTo(array.get(i).x, array.get(i).y);
                controllerX = controllerArray.get(i).x;
                controllerY = controllerArray.get(i).y;
                secondPointX = array.get(i + 1).x;
                secondPointY = array.get(i + 1).y;
                // 画贝塞尔曲线
                bezierPath.quadTo(controllerX, controllerY, secondPointX, secondPointY);
            } else if (i < array.size() - 2) {
                controllerX = controllerArray.get(i * 2 - 1).x;
                controllerY = controllerArray.get(i * 2 - 1).y;
                conrollerX2 = controllerArray.get(i * 2).x;
                conrollerY2 = controllerArray.get(i * 2).y;
                bezierPath.cubicTo(controllerX, controllerY, conrollerX2, conrollerY2, array.get(i + 1).x, array.get(i + 1).y);

            } else if (i == array.size() - 2) {
                // The last segment restarts at point n - 2 and is quadratic with the final
                // after-control; with three points it follows directly after the first segment.
                bezierPath.moveTo(array.get(i).x, array.get(i).y);
                controllerX = controllerArray.get(controllerArray.size() - 1).x;
                controllerY = controllerArray.get(controllerArray.size() - 1).y;
                bezierPath.quadTo(controllerX, controllerY, array.get(i + 1).x, array.get(i + 1).y);
            }
        }
        canvas.drawPath(bezierPath, paint);
    }

    //降水区域的多点绘制，终点向下闭合
    private void drawMoreThreeRain(Canvas canvas, List<Point> array, Paint paint) {
        /** 中间点 1° */
        List<Point> pointArray = new ArrayList<>();
        // Same midpoint and control scheme as drawMoreThree; here point 0 is the bottom-left floor
        // corner added by onDraw, so hour k is point k + 1.
        for (int i = 0; i < array.size(); i++) {
            if (i != array.size() - 1) {
                Point p = new Point();
                p.x = (array.get(i).x + array.get(i + 1).x) / 2;
                p.y = (array.get(i).y + array.get(i + 1).y) / 2;
                pointArray.add(p);
            }
        }
        /** 中间点 2° */
        List<Point> pointArray2 = new ArrayList<>();
        for (int i = 0; i < pointArray.size(); i++) {
            if (i != pointArray.size() - 1) {
                Point p = new Point();
                p.x = (pointArray.get(i).x + pointArray.get(i + 1).x) / 2;
                p.y = (pointArray.get(i).y + pointArray.get(i + 1).y) / 2;
                pointArray2.add(p);
            }
        }
        /** 控制点 */
        List<Point> controllerArray = new ArrayList<>();
        for (int i = 0; i < array.size(); i++) {
            if (i != 0 && i != array.size() - 1) {
                Point p1 = new Point();
                Point p2 = new Point();
                p1.x = array.get(i).x - pointArray2.get(i - 1).x + pointArray.get(i - 1).x;
                p1.y = array.get(i).y - pointArray2.get(i - 1).y + pointArray.get(i - 1).y;
                p2.x = array.get(i).x - pointArray2.get(i - 1).x + pointArray.get(i).x;
                p2.y = array.get(i).y - pointArray2.get(i - 1).y + pointArray.get(i).y;
                controllerArray.add(p1);
                controllerArray.add(p2);
            }
        }

        Path bezierPath = new Path();

        // The floor corner starts the path, and point 1 is reached by a quadratic through its
        // before-control, so the rim rises in a curve from the corner.
        for (int i = 0; i < array.size(); i++) {
            if (i == 0) {
                bezierPath.moveTo(array.get(i).x, array.get(i).y);
            } else if (i == array.size() - 1) {
                // The last hour is reached by a quadratic whose control sits at the horizontal
                // midpoint and at the higher of the two points on screen (the smaller y), so the
                // rim arches up, not down.
                if (array.get(i - 1).y > array.get(i).y) {
                    bezierPath.quadTo((array.get(i).x + array.get(i - 1).x) / 2, array.get(i).y, array.get(i).x, array.get(i).y);
                } else {
                    bezierPath.quadTo((array.get(i).x + array.get(i - 1).x) / 2, array.get(i - 1).y, array.get(i).x, array.get(i).y);
                }

                // Dropping straight to the floor and closing back to the corner turns the rim into
                // a filled area.
                bezierPath.lineTo(array.get(i).x, viewHeight);
                bezierPath.close();
            } else if (i == 1) {
                int yi = i - 1;
                bezierPath.quadTo(controllerArray.get(yi).x, controllerArray.get(yi).y, array.get(i).x, array.get(i).y);
            } else if (i < array.size() - 1) {
                // Equal neighbouring heights are joined by a straight line so flat stretches stay
                // exactly flat.
                if (array.get(i).y == array.get(i - 1).y) {
                    bezierPath.lineTo(array.get(i).x, array.get(i).y);
                } else {
                    // Cubic from point i - 1 to point i, using the after-control of point i - 1 at
                    // (i - 2) * 2 + 1 and the before-control of point i at (i - 1) * 2.
                    bezierPath.cubicTo(controllerArray.get((i - 2) * 2 + 1).x, controllerArray.get((i - 2) * 2 + 1).y, controllerArray.get((i - 1) * 2).x, controllerArray.get((i - 1) * 2).y, array.get(i).x, array.get(i).y);

                }
            }
        }
        canvas.drawPath(bezierPath, paint);
    }

    public void setCount(int count) {
        // Takes effect on the next draw; no redraw is requested here.
        countWidth = count;
    }

    /**
     * Maps a rain amount to a colour by linear interpolation inside consecutive value ranges.
     */
    private static class FadeColor {
        float startValue;
        float endValue;
        int startColor;
        int endColor;

        public FadeColor(float startValue, float endValue, int startColor, int endColor) {
            this.startValue = startValue;
            this.endValue = endValue;
            this.startColor = startColor;
            this.endColor = endColor;
        }

        // 定义降水量渐变色区间列表
        private static List<FadeColor> getIntervalList() {
            // Ranges are checked in this order, and each starts where the previous one ends; a new
            // list is built on every lookup.
            List<FadeColor> fadeColors = new ArrayList<>();
            fadeColors.add(new FadeColor(0.1f, 1.0f, Color.parseColor("#FFFFFF"), Color.parseColor("#C5FEFD")));   // 0.1-1.0: #FFFFFF to #C5FEFD
            fadeColors.add(new FadeColor(1.0f, 1.6f, Color.parseColor("#C5FEFD"), Color.parseColor("#A1F287")));   // 1.0-1.6: #C5FEFD to #A1F287
            fadeColors.add(new FadeColor(1.6f, 7.0f, Color.parseColor("#A1F287"), Color.parseColor("#3EB946")));   // 1.6-7.0: #A1F287 to #3EB946
            fadeColors.add(new FadeColor(7.0f, 15.0f, Color.parseColor("#3EB946"), Color.parseColor("#69B7FA")));  // 7.0-15.0: #3EB946 to #69B7FA
            fadeColors.add(new FadeColor(15.0f, 40.0f, Color.parseColor("#69B7FA"), Color.parseColor("#0105FC"))); // 15.0-40.0: #69B7FA to #0105FC
            fadeColors.add(new FadeColor(40.0f, 50.0f, Color.parseColor("#0105FC"), Color.parseColor("#F903FB"))); // 40.0-50.0: #0105FC to #F903FB
            fadeColors.add(new FadeColor(50.0f, Float.MAX_VALUE, Color.parseColor("#F903FB"), Color.parseColor("#D12F17"))); // >50.0: #F903FB to #D12F17

            return fadeColors;
        }

        public static int getColorByValue(float value) {
            for (FadeColor fadeColor : getIntervalList()) {
                // The first range whose upper bound is not below the value wins, so a boundary
                // value such as 1.0 takes the end colour of the lower range, and values below 0.1
                // fall into the first range.
                if (value <= fadeColor.endValue) {
                    // Example: 4.3 lies in 1.6 to 7.0, giving (4.3 - 1.6) / 5.4 = 0.5, halfway
                    // between that range's two colours; a value of 0 gives about -0.11.
                    float ratio = (value - fadeColor.startValue) / (fadeColor.endValue - fadeColor.startValue);
                    return (int) new ArgbEvaluator().evaluate(ratio, fadeColor.startColor, fadeColor.endColor);
                }
            }
            // Reached only when no range matches, e.g. NaN or positive infinity.
            return Color.TRANSPARENT;
        }
    }
}
