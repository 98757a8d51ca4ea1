/*
 * Draws a horizontally scrolling 24-hour forecast chart: smoothed rain areas along the bottom, a
 * temperature curve above them, rainfall labels, and a cursor marker with an hour label that
 * follows the scroll position. setParentScrollView has to run before setData, because setData
 * resets the scroll view and drawing needs the stored Context. setData parses the forecast strings
 * into tempList and rainFallList. Once the view has a size, preperData turns the temperatures into
 * curve points, using the column width from setColunm. Each scroll event sets offsetX and
 * invalidates; onDraw then draws the chart shifted by offsetX and places the cursor from
 * getCursorPosition, which also updates currentLineIndex.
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
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.net.pack.main.PackHourForecastDown.HourForecast;
import com.solmevex.knowing_weather.ui.view.scrollview.ElasticHorizontalHomeClassScrollView;
import com.solmevex.knowing_weather.ui.view.scrollview.OnMyScrollChanged;
import com.solmevex.knowing_weather.utils.BitmapUtilsKt;
import com.solmevex.knowing_weather.utils.CommonUtils;
import com.solmevex.knowing_weather.utils.SharedPreferencesUtil;
import com.solmevex.knowing_weather.utils.Util;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 24小时预报
 */
public class HomeHour24View extends View {


    /**
     * Set only by setParentScrollView; onDraw's label and marker bitmaps and getColor all read it,
     * so it must be set before the first draw after setData.
     */
    private Context mcontext;
    /**
     * Forecasts from the last non-empty setData call; getIcon and getIconRight index into it with
     * currentLineIndex.
     */
    private List<HourForecast> dataList = new ArrayList<>();
    /**
     * One value per hour, rounded to one decimal; an empty temperature string becomes 0, which
     * then counts in the min/max scaling.
     */
    private List<Float> tempList = new ArrayList<>();
    /**
     * One rainfall value per hour, in the same order as dataList; an empty string becomes 0.
     */
    private List<Float> rainFallList = new ArrayList<>(); // 雨量

    /**
     * Centre points of the temperature curve in content coordinates, before the offsetX
     * translation; rebuilt by preperData and read by the curve path and the cursor interpolation.
     */
    private List<PointF> tempPositionList = new ArrayList<>();

    private PointF unitPosition;

    private Paint bitmapPaint;
    private Paint cursorTextPaint;
    private Paint tempLinePaint;
    private Paint rainPaint;
    private Paint rainTextPaint;
    private Paint cursorBgPaint;
    private Paint linePaint;
    private Paint rainValueTextPaint;

    private int rainLineColor = Color.parseColor("#DFF4FF");
    private int noRainLineColor = Color.parseColor("#DFF4FF");

    /**
     * When nonzero, replaces the largest rainfall as the top of the rain scale; setData truncates
     * the given string, so "2.7" gives 2.
     */
    private int maxrains = 0; //默认没有数值   默认有数值取数值

    private Paint mTextPaintS;
    private Paint paintRain;
    private Paint paintRainLine;

    private float textSize = Util.dp2px(14);
    private Bitmap circleBitmap;
    private float lineWidth = Util.dp2px(2);
    private float rainTextSize = Util.dp2px(10);

    private String startColor = "#3f9bf8";
    private String endColor = "#ffff00";

    /**
     * Stays false until setData gets a non-empty list; onDraw draws nothing and the scroll
     * listener skips clamping while it is false.
     */
    private boolean isInited = false;
    // 当前滑动偏移位置
    private float offsetX = 0;

    /**
     * Hour the cursor sits on; getCursorPosition rewrites it on every draw, and onDraw uses it to
     * choose the label bitmap and its side.
     */
    private int currentLineIndex = 0;
    /**
     * Rain baseline, height minus 12dp, recomputed at the start of each drawRainValue;
     * drawMoreThreeRain closes its fills down to it and clamps control points so they never go
     * below it.
     */
    private int viewHeight = 0;

    /**
     * Vertical span of the temperature curve: the hottest hour sits cursorHeight from the top and
     * the coldest sits templineHeight lower.
     */
    private float templineHeight;
    private float rainHeight;

    private int columnCount;

    /**
     * cursorHeight keeps a band above the curve free for the label; cursorWidth moves the label
     * for later hours to the left of the marker.
     */
    private int cursorWidth= Util.dp2px(100);
    private int cursorHeight= Util.dp2px(50);

    private int weatherIconWidth= Util.dp2px(20);
    private int weatherIconHeight= Util.dp2px(20);

    private int roundCorner=Util.dp2px(5);

    /**
     * Pixel width of one hour; the centre of hour i is at columnWidth*i + columnWidth/2, so with
     * 100 px hour 2 is at 250.
     */
    private float columnWidth;
    private float unitMargin=Util.dp2px(10);
    /**
     * Distance from the first to the last column centre; the scroll listener clamps against it.
     */
    private int imageWidth;
    private int imageHeight;
    private Bitmap cursorBitmap;
    private int currentIndexs = 1;

    /**
     * Scroll progress from getCursorPosition; values above 1 pin the cursor to the last hour.
     */
    float percent;
    private ElasticHorizontalHomeClassScrollView scrollView;


    /**
     * Per-forecast icon state with its own paint. The getAlpha/setAlpha pair lets an
     * ObjectAnimator animate an "alpha" property, and each step repaints the outer view.
     */
    private class WeatherDescInfo{

        HourForecast forecast;
        int index;

        Bitmap bitmap;
        PointF position;
        ObjectAnimator animator;
        int alpha=255;
        Paint bitmapPaint;
        boolean isDrawing=false;

        WeatherDescInfo(){
            bitmapPaint=new Paint(Paint.ANTI_ALIAS_FLAG);
            bitmapPaint.setAlpha(alpha);
        }

        public int getAlpha() {
            return alpha;
        }

        /**
         * Marks the icon as drawing, copies the alpha into its paint and invalidates the enclosing
         * view so the new alpha shows on the next frame.
         */
        public void setAlpha(int alpha) {
            this.alpha = alpha;
            isDrawing=true;
            bitmapPaint.setAlpha(alpha);
            invalidate();
        }
    }

    /**
     * Both constructors only build paints; data, context and scroll view come later through
     * setters.
     */
    public HomeHour24View(Context context) {
        super(context);
        init(context);
    }

    public HomeHour24View(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * The context argument is not stored here; mcontext is set by setParentScrollView.
     */
    private void init(Context context){
        initPaint();
    }

    /**
     * Creates every paint once, so the draw methods only switch colours and never allocate paints.
     */
    private void initPaint(){
        bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        cursorTextPaint=new Paint(Paint.ANTI_ALIAS_FLAG);
        cursorTextPaint.setTextSize(textSize);
        cursorTextPaint.setColor(Color.WHITE);


        cursorBgPaint=new Paint(Paint.ANTI_ALIAS_FLAG);
        cursorBgPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        cursorBgPaint.setColor(Color.parseColor("#80FFFFFF"));

        // Temperature curve stroke; the round join and cap keep the Bezier segments smooth where
        // they meet.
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

        // Fill for both rain areas drawn by drawMoreThreeRain.
        paintRain = new Paint();
        paintRain.setColor(Color.parseColor("#E4F6FF"));
        paintRain.setAntiAlias(true);
        paintRain.setDither(true);

        // Rainfall number labels; the centre alignment puts each number on its column centre.
        mTextPaintS = new Paint();
        mTextPaintS.setAntiAlias(false);
        mTextPaintS.setColor(Color.parseColor("#000000"));
        mTextPaintS.setTextSize(CommonUtils.dp2px(12));
        mTextPaintS.setTypeface(Typeface.create("宋体", Typeface.NORMAL));
        mTextPaintS.setTextAlign(Paint.Align.CENTER);

        // The copy constructor carries over paintRain's colour, anti-alias and dither before the
        // stroke width is set.
        paintRainLine = new Paint(paintRain);
        paintRainLine.setStrokeWidth(CommonUtils.dp2px(1));

    }

    /**
     * Null or empty lists are ignored and keep the previous chart. Needs setParentScrollView
     * first, because it calls scrollView.scrollTo.
     */
    public void setData(List<HourForecast> dataList, String maxrain){
        if(dataList == null || dataList.size() == 0){
            return;
        }
        // An empty maxrain keeps the earlier override; a non-numeric one makes parseFloat throw
        // NumberFormatException.
        if(!TextUtils.isEmpty(maxrain)){
            maxrains = (int)Float.parseFloat(maxrain);
        }
        // Resets the scroll offset, cursor hour and scroll view so a new data set starts at its
        // first hour.
        offsetX = 0;
        currentLineIndex = 0;
        scrollView.scrollTo(0,0);

        this.dataList = dataList;
        this.columnCount = dataList.size();

        updateData();

        isInited = true;

        redraw();
    }
    /**
     * Takes the pixel width of one hour, despite the name. Positions are only computed in redraw,
     * so a later change shows after the next setData or size change.
     */
    public void setColunm(int columns){
        this.columnWidth=(float) columns;
    }


    /**
     * Curve positions depend on the height, so they are rebuilt whenever the size changes.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        redraw();

    }

    /**
     * Before layout the size is zero and nothing is computed; the onSizeChanged call after layout
     * fills in the positions.
     */
    private void redraw(){
        if(getWidth() == 0 || getHeight() == 0){
            return;
        }
        preperData();
        invalidate();
    }

    /**
     * 更新并稍加处理数据
     */
    private void updateData() {
        // Builds fresh lists instead of clearing, so the two lists are always replaced together
        // and stay the same length as dataList.
        tempList = new ArrayList<>();//温度
        rainFallList = new ArrayList<>();//雨量
        for(int i = 0;i<dataList.size();i++){

            HourForecast forecast=dataList.get(i);
            String rainfall = forecast.rainfall;
            String temp = forecast.temperature;
            if (!TextUtils.isEmpty(temp)) {
                // new BigDecimal(float) takes the exact binary value, then half-up rounding to one
                // decimal: "21.25" gives 21.3. A non-numeric string throws NumberFormatException.
                BigDecimal b = new BigDecimal(Float.parseFloat(temp));
                float value = b.setScale(1, BigDecimal.ROUND_HALF_UP).floatValue();
                tempList.add(value);
            } else {
                tempList.add(0f);
            }

            if (!TextUtils.isEmpty(rainfall)) {
                rainFallList.add(Float.parseFloat(rainfall));
            } else {
                rainFallList.add(0f);
            }

        }

    }
    /**
     * 准备绘制曲线的数据
     */
    private void preperData() {
        // Leaves cursorHeight at the top for the label and 45dp at the bottom for the rain area
        // and labels.
        templineHeight=getHeight()-cursorHeight-CommonUtils.dp2px(45);

        rainHeight=0;

        float max = 0;
        float min = 0;
        float templineNum = 0;

        // The empty-list guard keeps Collections.min and max from throwing NoSuchElementException.
        if (tempList.size() != 0) {
            min = Collections.min(tempList);
            max = Collections.max(tempList);

            templineNum = max-min;
        }

        tempPositionList.clear();
        // A zero range would divide by zero below, so equal temperatures go to the flat branch.
        if (templineNum != 0) {
            for (int i = 0;i<tempList.size();i++) {
                float x = (columnWidth*i+columnWidth/2f);
                // Linear map with the maximum at the top. With max 30, min 20, templineHeight 200
                // and cursorHeight 150, a value of 25 lands at y 250.
                float offsetY = cursorHeight+(max-tempList.get(i).floatValue())/templineNum*templineHeight;


                PointF point = new PointF(x,offsetY);
                tempPositionList.add(point);
            }
        } else {
            // All temperatures equal: the curve is drawn as a flat line halfway down the curve
            // band.
            for (int i = 0;i<tempList.size();i++) {
                float x = (columnWidth*i+columnWidth/2f);
                float offsetY = cursorHeight+templineHeight/2;

                PointF point = new PointF(x,offsetY);
                tempPositionList.add(point);
            }
        }

        // With 24 hours of 100 px this is 2300 px.
        imageWidth= (int) (columnWidth*(columnCount-1));
        imageHeight=getHeight();

        unitPosition=new PointF(unitMargin,getHeight()-unitMargin);
    }

    private String getIconByName(HourForecast forecast) {

        String url = "";
        if (forecast.isDayTime) {
            url = "weather_icon/daytime/w" + forecast.ico + ".png";
        } else {
            url = "weather_icon/night/n" + forecast.ico + ".png";
        }
        return url;
    }

    private Bitmap resizeBitmap(Bitmap bitmap, int width, int height) {
        return Bitmap.createScaledBitmap(bitmap, width, height, false);
    }

    /**
     * The rain is drawn first so the temperature curve is painted over it; the caller has already
     * translated the canvas by offsetX.
     */
    private void drawChart(Canvas canvas) {

        drawRainValue(canvas);
        Path linePath = new Path();
        getBezierPath(linePath,tempPositionList);
        canvas.drawPath(linePath,tempLinePaint);
    }

    /**
     * Rain heights are scaled so the largest value, or maxrains when set, reaches a quarter of the
     * view height above the baseline. The list is drawn as two filled shapes, hours before and
     * after its midpoint, followed by the value labels.
     */
    private void drawRainValue(Canvas canvas) {
        viewHeight = getHeight() - CommonUtils.dp2px(12);
        // Integer division: a 401 px view gives 100 px.
        float maxRainHeight = getHeight()/4;

        if(rainFallList == null || rainFallList.size()==0){
            return;
        }

        float maxValue = 0;
        float minValue = 0;

        // The list is non-empty here, so max normally succeeds; the fallback uses the first hour.
        try {
            maxValue = Collections.max(rainFallList);
        } catch (Exception e) {
            e.printStackTrace();
            maxValue = rainFallList.get(0);
        }
        // Values above maxrains rise higher than a quarter of the view height.
        if (maxrains != 0) {
            maxValue = maxrains;
        }
        // minValue stays 0, so allValue equals maxValue and the baseline always means zero rain.
        float allValue = maxValue - minValue;
        // 画雨量的线

        Path listOneTopPath = new Path();//第一个开始画。。。
        Path listTwoTopPath = new Path();

        // The split point between the two shapes; 24 hours give 12, so hours 0–11 and then 11–23.
        int rainRange = rainFallList.size()/2;//从中间画，前半后半

        //最大值与差值都为0时使用无雨颜色
        if (maxValue == 0 && allValue == 0) {
            paintRainLine.setColor(noRainLineColor);
        } else {
            paintRainLine.setColor(rainLineColor);
        }

        // 如果雨量初始和最大值一致  或者初始，最大值都为零 画条线
        if (allValue == 0) {
            if (maxValue != 0) {
                //最大高度
                float maxRainLineHeight = getHeight() - maxRainHeight-CommonUtils.dp2px(12);
                listOneTopPath.moveTo(0,getHeight()-CommonUtils.dp2px(12));
                for (int i = 0; i < rainRange; i++) {
                    float pos_x = columnWidth/2f+columnWidth*i;
                    if (i < rainRange-1) {
                        listOneTopPath.lineTo(pos_x, maxRainLineHeight);
                    }else if (i == rainRange-1) {
                        listOneTopPath.lineTo(pos_x, maxRainLineHeight);
                        listOneTopPath.lineTo(pos_x, viewHeight);
                        listOneTopPath.close();
                    }
                }

                listTwoTopPath.moveTo(columnWidth/2f+columnWidth*rainRange,getHeight()-CommonUtils.dp2px(12));
                listTwoTopPath.lineTo(columnWidth/2f+columnWidth*(rainRange-1),maxRainLineHeight);
                for (int i = rainRange ; i < rainFallList.size();i++) {
                    float pos_x = columnWidth/2f+columnWidth*i;

                    if (i < rainFallList.size()-1) {
                        listTwoTopPath.lineTo(pos_x, maxRainLineHeight);
                    } else if (i == rainFallList.size()-1) {
                        listTwoTopPath.lineTo(pos_x, maxRainLineHeight);
                        listTwoTopPath.lineTo(pos_x, viewHeight);
                        listTwoTopPath.close();
                    }
                }

                canvas.drawPath(listOneTopPath, paintRain);
                canvas.drawPath(listTwoTopPath, paintRain);
            }
        } else {
            // The first shape starts at the left edge on the baseline, then follows the centres of
            // the first-half hours.
            List<Point> listOnePoints = new ArrayList<>();
            // Pixels per unit of rain: with maxRainHeight 100 and maxValue 5 this is 20, so 2
            // units sit 40 px above viewHeight.
            float avg = maxRainHeight / allValue;
            listOnePoints.add(new Point(0,getHeight()-CommonUtils.dp2px(12)));
            for (int i = 0; i < rainRange; i++) {
                float pos_x = columnWidth/2f+columnWidth*i;
                float pos_y = (viewHeight - (rainFallList.get(i) - 0) * avg);
                Point point = new Point((int)pos_x, (int)pos_y);
                listOnePoints.add(point);
            }

            drawMoreThreeRain(canvas,listOnePoints);

            List<Point> listTwoPoints = new ArrayList<>();

            // The second shape starts at the last first-half column, on the baseline and then at
            // its value, so the two fills overlap by one column and meet without a gap. This needs
            // at least two hours, otherwise start is -1.
            int start= rainRange -1;
            listTwoPoints.add(new Point((int)(columnWidth/2f+columnWidth* start),getHeight()-CommonUtils.dp2px(12)));
            float pos_y = (viewHeight - (rainFallList.get(start) - 0) * avg);
            listTwoPoints.add(new Point((int)(columnWidth/2f+columnWidth* start), (int) pos_y));

            for (int i = rainRange; i < rainFallList.size();i++) {
                float pos_x = columnWidth/2f+columnWidth*i;
                float pos_y_1 = (viewHeight - (rainFallList.get(i) - 0) * avg);
                Point point = new Point((int)pos_x, (int)pos_y_1);
                listTwoPoints.add(point);
            }
            drawMoreThreeRain(canvas,listTwoPoints);
        }

        // Only nonzero amounts get a label, drawn at the column centre on the bottom edge of the
        // view; Float.toString prints 2 as "2.0".
        for (int i = 0;i<rainFallList.size();i++) {
            float pos_x = columnWidth/2f+columnWidth*i;
            if (rainFallList.get(i) != 0) {
                String value_p = String.valueOf(rainFallList.get(i));
                String value_r = value_p + "";
                canvas.drawText(value_r, pos_x, getHeight(), mTextPaintS);
            }
        }
    }
    /**
     * 用平滑曲线连接各点并填充雨量区域
     */
    private void drawMoreThreeRain(Canvas canvas, List<Point> points) {
        // Smooths the points with Bezier curves and fills the area down to viewHeight with
        // paintRain. All points use integer pixels, so the halving below truncates.
        List<Point> midPoints = new ArrayList<>();
        for (int i = 0; i < points.size(); i++) {
            if (i == points.size() - 1) {
                continue;
            }
            // Midpoint of each pair of neighbours; there are always one fewer than the points.
            midPoints.add(new Point((points.get(i).x + points.get(i + 1).x) / 2, (points.get(i).y + points.get(i + 1).y) / 2));
        }
        List<Point> midMidPoints = new ArrayList<>();
        for (int i = 0; i < midPoints.size(); i++) {
            if (i == midPoints.size() - 1) {
                continue;
            }
            // Midpoint of neighbouring midpoints; each one belongs to the interior point between
            // its two segments.
            midMidPoints.add(new Point((midPoints.get(i).x + midPoints.get(i + 1).x) / 2, (midPoints.get(i).y + midPoints.get(i + 1).y) / 2));
        }

        List<Point> controlPoints = new ArrayList<>();
        // Each interior point gets two controls: the line between its neighbouring midpoints,
        // shifted so its own midpoint lies on the point. From (0,100),(10,50),(20,100) the middle
        // point gets (5,50) and (15,50), a flat tangent at the peak. Point i keeps its incoming
        // control at index 2(i-1) and its outgoing one at 2(i-1)+1.
        for (int i = 0; i < points.size(); i++) {
            if (i == 0 || i == points.size() - 1) {
                continue;
            }
            Point point1 = new Point();
            Point point2 = new Point();
            point1.x = points.get(i).x - midMidPoints.get(i - 1).x + midPoints.get(i - 1).x;
            point1.y = points.get(i).y - midMidPoints.get(i - 1).y + midPoints.get(i - 1).y;
            // Clamping keeps the curve from dipping below the baseline between hours.
            if (point1.y > viewHeight) {
                point1.y = viewHeight;
            }
            point2.x = points.get(i).x - midMidPoints.get(i - 1).x + midPoints.get(i).x;
            point2.y = points.get(i).y - midMidPoints.get(i - 1).y + midPoints.get(i).y;
            if (point2.y > viewHeight) {
                point2.y = viewHeight;
            }
            controlPoints.add(point1);
            controlPoints.add(point2);
        }
        Path path = new Path();
        for (int i = 0; i < points.size(); i++) {
            //判断是否为第一个点
            if (i == 0) {
                // The last-point branch is checked before i == 1, so a two-point list becomes a
                // single quad that is then closed.
                path.moveTo(points.get(i).x, points.get(i).y);
            } else if (i == points.size() - 1) {
                // The last segment's control takes the smaller y, the higher of the two points on
                // screen, at the middle x; the outline then drops to the baseline and closes.
                if (points.get(i - 1).y > points.get(i).y) {
                    path.quadTo((points.get(i).x + points.get(i - 1).x) / 2, points.get(i).y, points.get(i).x, points.get(i).y);
                } else {
                    path.quadTo((points.get(i).x + points.get(i - 1).x) / 2, points.get(i - 1).y, points.get(i).x, points.get(i).y);
                }
                path.lineTo(points.get(i).x, viewHeight);
                path.close();
            } else if (i == 1) {
                // The first segment has no outgoing control at the start, so it uses a quad with
                // the incoming control of point 1.
                path.quadTo(controlPoints.get(i - 1).x, controlPoints.get(i - 1).y, points.get(i).x, points.get(i).y);
            } else if (i < points.size() - 1) {
                // Neighbours at the same height are joined with a straight line, which keeps a
                // flat run of equal rainfall level.
                if (points.get(i).y == points.get(i - 1).y) {
                    path.lineTo(points.get(i).x, points.get(i).y);
                } else {
                    Point endPoint = points.get(i);
                    // The outgoing control of the previous point and the incoming control of this
                    // point give a cubic that joins the neighbouring segments smoothly.
                    Point control1 = controlPoints.get(2 * (i - 2) + 1);
                    Point control2 = controlPoints.get(2 * (i - 1));
                    path.cubicTo(control1.x, control1.y, control2.x, control2.y, endPoint.x, endPoint.y);
                }
            }
        }
        canvas.drawPath(path, paintRain);
    }



    /**
     * Picks a rain colour resource by amount: below 0.1, 1, 1.6, 7, 15, 40, 50, and anything else;
     * 5.0 gives color_rain_04. Needs mcontext to be set.
     */
    private int getColor(float value) {
        int color = ContextCompat.getColor(mcontext, R.color.color_rain_01);
        if (value < 0.1) {
            color = ContextCompat.getColor(mcontext, R.color.color_rain_01);
        } else if (value < 1) {
            color = ContextCompat.getColor(mcontext, R.color.color_rain_02);
        } else if (value < 1.6) {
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
     * compareTo ignores scale, so 0.0 counts as zero; the float is widened to double first.
     */
    private boolean isZero(float value) {
        return BigDecimal.ZERO.compareTo(BigDecimal.valueOf(value)) == 0;
    }
    /**
     * Appends a smooth curve through the temperature points to the path, using the same midpoint
     * control scheme as the rain fill, in floats and without clamping. Needs at least three points
     * when the list is not empty, since the first step reads controlPoints.get(0).
     */
    private void getBezierPath(Path path,List<PointF> points){
        List<PointF> midPoints=new ArrayList<>();
        List<PointF> midMidPoints=new ArrayList<>();
        List<PointF> controlPoints=new ArrayList<>();
        for(int i=0;i<points.size();i++){
            if(i==points.size()-1){
                break;
            }
            midPoints.add(new PointF((points.get(i).x+points.get(i+1).x)/2,(points.get(i).y+points.get(i+1).y)/2));
        }
        for(int i=0;i<midPoints.size();i++){
            if(i==midPoints.size()-1){
                break;
            }
            midMidPoints.add(new PointF((midPoints.get(i).x+midPoints.get(i+1).x)/2,(midPoints.get(i).y+midPoints.get(i+1).y)/2));
        }
        for(int i=0;i<points.size();i++){
            if(i==0||i==points.size()-1){
                continue;
            }
            PointF point1=new PointF();
            PointF point2=new PointF();

            point1.x=points.get(i).x-midMidPoints.get(i-1).x+midPoints.get(i-1).x;
            point1.y=points.get(i).y-midMidPoints.get(i-1).y+midPoints.get(i-1).y;

            point2.x=points.get(i).x-midMidPoints.get(i-1).x+midPoints.get(i).x;
            point2.y=points.get(i).y-midMidPoints.get(i-1).y+midPoints.get(i).y;

            controlPoints.add(point1);
            controlPoints.add(point2);
        }
        for(int i=0;i<points.size();i++){

            // The first segment is a quad from point 0 to point 1 with the incoming control of
            // point 1.
            if(i==0){
                path.moveTo(points.get(i).x,points.get(i).y);

                path.quadTo(controlPoints.get(i).x,controlPoints.get(i).y,points.get(i+1).x,points.get(i+1).y);
            } else if(i<points.size()-2){
                path.cubicTo(controlPoints.get(2*i-1).x,controlPoints.get(2*i-1).y,controlPoints.get(2*i).x,controlPoints.get(2*i).y,points.get(i+1).x,points.get(i+1).y);
            } else if(i==points.size()-2){
                path.moveTo(points.get(i).x,points.get(i).y);

                path.quadTo(controlPoints.get(controlPoints.size()-1).x,controlPoints.get(controlPoints.size()-1).y,points.get(i+1).x,points.get(i+1).y);
            }

        }
    }

    /**
     * Float version of drawMoreThreeRain's outline: it appends to the given path without drawing,
     * closes down to the view's bottom edge instead of viewHeight, and does not clamp controls.
     */
    private void getRainBezierPath(Path path, List<PointF> points) {
        List<PointF> midPoints = new ArrayList<>();
        for (int i = 0; i < points.size(); i++) {
            if (i == points.size() - 1) {
                continue;
            }
            midPoints.add(new PointF((points.get(i).x + points.get(i + 1).x) / 2, (points.get(i).y + points.get(i + 1).y) / 2));
        }

        List<PointF> midMidPoints = new ArrayList<>();
        for (int i = 0; i < midPoints.size(); i++) {
            if (i == midPoints.size() - 1) {
                continue;
            }
            midMidPoints.add(new PointF((midPoints.get(i).x + midPoints.get(i + 1).x) / 2, (midPoints.get(i).y + midPoints.get(i + 1).y) / 2));
        }
        List<PointF> controlPoints = new ArrayList<>();

        for (int i = 0; i < points.size(); i++) {
            if (i == 0 || i == points.size() - 1) {
                continue;
            }
            PointF point1 = new PointF();
            PointF point2 = new PointF();
            point1.x = points.get(i).x - midMidPoints.get(i - 1).x + midPoints.get(i - 1).x;
            point1.y = points.get(i).y - midMidPoints.get(i - 1).y + midPoints.get(i - 1).y;

            point2.x = points.get(i).x - midMidPoints.get(i - 1).x + midPoints.get(i).x;
            point2.y = points.get(i).y - midMidPoints.get(i - 1).y + midPoints.get(i).y;
            controlPoints.add(point1);
            controlPoints.add(point2);

        }
        for (int i = 0; i < points.size(); i++) {
            //判断是否为第一个点
            if (i == 0) {
                path.moveTo(points.get(i).x, points.get(i).y);
            } else if (i == points.size() - 1) {
                if (points.get(i - 1).y > points.get(i).y) {
                    path.quadTo((points.get(i).x + points.get(i - 1).x) / 2, points.get(i).y, points.get(i).x, points.get(i).y);
                } else {
                    path.quadTo((points.get(i).x + points.get(i - 1).x) / 2, points.get(i - 1).y, points.get(i).x, points.get(i).y);
                }
                path.lineTo(points.get(i).x, getHeight());
                path.close();
            } else if (i == 1) {
                path.quadTo(controlPoints.get(i - 1).x, controlPoints.get(i - 1).y, points.get(i).x, points.get(i).y);
            } else if (i < points.size() - 1) {
                if (points.get(i).y == points.get(i - 1).y) {
                    path.lineTo(points.get(i).x, points.get(i).y);
                } else {
                    PointF endPoint = points.get(i);
                    PointF control1 = controlPoints.get(2 * (i - 2) + 1);
                    PointF control2 = controlPoints.get(2 * (i - 1));
                    path.cubicTo(control1.x, control1.y, control2.x, control2.y, endPoint.x, endPoint.y);
                }
            }
        }
    }


    /**
     * Turns the scroll offset into the cursor's view position and sets currentLineIndex as a side
     * effect. The result y is cursorHeight above the curve point, which onDraw adds back.
     */
    private PointF getCursorPosition(){
        float imageWidthC= columnWidth*(columnCount -1);
        float canvasLeft=0;
        float canvasRight=getWidth()-Util.dp2px(40);
        float canvasCurrent=offsetX;

        float itemWidthC=canvasRight-canvasLeft-columnWidth/2;

        float resultX=0;
        float resultY=0;

        // The divisor depends on a 1020 px width threshold. With imageWidthC 2300 on a 1080 px
        // view, an offset of -800 gives percent 0.5.
        if (getWidth() > 1020) {
            percent = Math.abs(canvasCurrent) / (imageWidthC-700);
        } else {
            percent = Math.abs(canvasCurrent) / (imageWidthC-600);
        }
        //每个Item宽度
        int avgWidth= (int) (imageWidthC/columnCount);

        // Continuing the example: avgWidth (int)(2300/24) = 95 and currentIndex (int)(1150/95) =
        // 12.
        if(percent<=1){
            //定位到所在的‘条子’,计算当前百分比
            int currentIndex=(int) ((imageWidthC*percent)/avgWidth);
            // The stored index is clamped to the last hour; the branch test below still uses the
            // unclamped currentIndex.
            if (currentLineIndex != currentIndex) {
                currentLineIndex = currentIndex;
                if (currentLineIndex >= columnCount) {
                    currentLineIndex = columnCount - 1;
                }
            }
            // Fraction of the way through the current hour: (1150 - 95*12)/95 ≈ 0.105.
            float mCurrentPercent = (imageWidthC*percent - avgWidth * currentLineIndex) / avgWidth;
            // The cursor height is interpolated between the current hour's curve point and the
            // next one, so the marker follows the curve while scrolling.
            if (currentIndex < columnCount -1) {
                PointF pointFMin = tempPositionList.get(currentLineIndex);
                float offsetY = tempPositionList.get(currentLineIndex + 1).y - pointFMin.y;
                resultX = itemWidthC * percent;
                resultY = pointFMin.y + offsetY * mCurrentPercent;
                resultY = resultY-cursorHeight;
            }else{
                // At the last hour there is no next point, so y is that hour's curve point and x
                // is moved back by three quarters of an hour width.
                resultX = itemWidthC * percent - avgWidth/4*3;
                resultY =  tempPositionList.get(columnCount -1).y;
                resultY = resultY-cursorHeight;
            }

        }else{
            // Past the end of the scale the cursor stays on the last hour and x moves back by how
            // far the offset goes beyond imageWidthC.
            currentLineIndex = columnCount -1;
            resultX=itemWidthC-(Math.abs(canvasCurrent)-imageWidthC);
            resultY= tempPositionList.get(columnCount -1).y;
            resultY = resultY-cursorHeight;
        }

        return new PointF(resultX,resultY);

    }

    /**
     * Rasterises the marker drawable into a new bitmap on every call; onDraw uses it for both the
     * offsets and the marker itself.
     */
    private Bitmap getHBitmap() {
        Bitmap bitmap = drawableToBitmap(mcontext.getResources().getDrawable(R.drawable.icon_forecast_high));
        return bitmap;
    }
    /**
     * Bitmap at the drawable's intrinsic size: ARGB_8888 unless the drawable reports itself
     * opaque, then RGB_565. Bitmap.createBitmap throws for a size of zero or below.
     */
    public final static Bitmap drawableToBitmap(Drawable drawable){
        Bitmap bitmap = Bitmap.createBitmap(
                drawable.getIntrinsicWidth(),
                drawable.getIntrinsicHeight(),
                drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888
                        : Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(),
                drawable.getIntrinsicHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Builds the label for hours drawn to the right of the marker. The parent is passed only for
     * layout params, and the view is not attached.
     */
    public Bitmap getIcon(Context context, int index) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_hour_mark, (ViewGroup) getParent(), false);
        TextView tvTemp = (TextView) view.findViewById(R.id.tv_tem_wind);
        String isOld = "0";
        // If the stored preference is "1" the text is 16dp, otherwise 14dp; a failing read keeps
        // the "0" default.
        try {
            isOld = SharedPreferencesUtil.getData("isOld", "0");
        } catch (Exception e) {

        }
        if (isOld.equals("1")) {
            tvTemp.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        } else {
            tvTemp.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        }
        HourForecast forecast = dataList.get(index);
        //高温低温背景色


        if (!TextUtils.isEmpty(forecast.temperature)) {
            // A non-numeric temperature throws NumberFormatException. Each band picks a
            // background: 26 gives bg_zsqp_left_4, while 5 up to 10 matches no range and falls to
            // bg_zsqp_left_18. An empty temperature keeps the layout's own background.
            float temp = Float.valueOf(forecast.temperature);
            if (temp >= 10 && temp < 15) {
                tvTemp.setBackgroundResource(R.drawable.bg_zsqp_left_1);//高温
            } else if (temp >= 15 && temp < 20) {
                tvTemp.setBackgroundResource(R.drawable.bg_zsqp_left_2);//高温
            } else if (temp >= 20 && temp < 25) {
                tvTemp.setBackgroundResource(R.drawable.bg_zsqp_left_3);//高温
            } else if (temp >= 25 && temp < 30) {
                tvTemp.setBackgroundResource(R.drawable.bg_zsqp_left_4);//高温
            } else if (temp >= 30.0 && temp < 35.0) {
                tvTemp.setBackgroundResource(R.drawable.bg_zsqp_left_5);//高温
            } else if (temp >= 30.0 && temp < 35.0) {
                tvTemp.setBackgroundResource(R.drawable.bg_zsqp_left_6);//高温
            } else if (temp >= 35.0 && temp < 40.0) {
                tvTemp.setBackgroundResource(R.drawable.bg_zsqp_left_7);//高温
            } else if (temp >= 40.0 && temp < 45.0) {
                tvTemp.setBackgroundResource(R.drawable.bg_zsqp_left_8);//高温
            } else if (temp >= 45.0) {
                tvTemp.setBackgroundResource(R.drawable.bg_zsqp_left_9);//高温
            } else if (temp < -50.0) {
                tvTemp.setBackgroundResource(R.drawable.bg_zsqp_left_10);//低温
            } else if (temp >= -50 && temp < -40) {
                tvTemp.setBackgroundResource(R.drawable.bg_zsqp_left_11);//低温
            } else if (temp >= -40 && temp < -30) {
                tvTemp.setBackgroundResource(R.drawable.bg_zsqp_left_12);//低温
            } else if (temp >= -30 && temp < -20) {
                tvTemp.setBackgroundResource(R.drawable.bg_zsqp_left_13);//低温
            } else if (temp >= -20 && temp < -10) {
                tvTemp.setBackgroundResource(R.drawable.bg_zsqp_left_14);//低温
            } else if (temp >= -10 && temp < -5) {
                tvTemp.setBackgroundResource(R.drawable.bg_zsqp_left_15);//低温
            } else if (temp >= -5 && temp < -0) {
                tvTemp.setBackgroundResource(R.drawable.bg_zsqp_left_16);//低温
            } else if (temp >= 0 && temp < 5) {
                tvTemp.setBackgroundResource(R.drawable.bg_zsqp_left_17);//低温
            } else {
                tvTemp.setBackgroundResource(R.drawable.bg_zsqp_left_18);//正常
            }
        }

        // Hour, description and temperature: time "14" and temperature "26" read as "14时" + desc +
        // ",26℃".
        String content= forecast.time+"时"+forecast.desc+","+forecast.temperature+"℃";//时间+描述+温度

        tvTemp.setText(content);
        return BitmapUtilsKt.getBitmap(view);
    }

    public Bitmap getIconRight(Context context, int index) {
        // The mirrored label for hours drawn to the left of the marker; with a null root the root
        // layout_ attributes from the XML are not applied.
        View view = LayoutInflater.from(context).inflate(R.layout.item_hour_mark_right, null);
        TextView tvTemp = (TextView) view.findViewById(R.id.tv_tem_wind);
        String isOld = "0";
        try {
            isOld = SharedPreferencesUtil.getData("isOld", "0");
        } catch (Exception e) {

        }
        if (isOld.equals("1")) {
            tvTemp.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        } else {
            tvTemp.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        }
        HourForecast forecast = dataList.get(index);
        //高温低温背景色


        if (!TextUtils.isEmpty(forecast.temperature)) {
            // Same temperature bands as getIcon, mapped to the right-hand backgrounds.
            float temp = Float.valueOf(forecast.temperature);
            if (temp >= 10 && temp < 15) {
                tvTemp.setBackgroundResource(R.drawable.bg_zsqp_right_1);//高温
            } else if (temp >= 15 && temp < 20) {
                tvTemp.setBackgroundResource(R.drawable.bg_zsqp_right_2);//高温
            } else if (temp >= 20 && temp < 25) {
                tvTemp.setBackgroundResource(R.drawable.bg_zsqp_right_3);//高温
            } else if (temp >= 25 && temp < 30) {
                tvTemp.setBackgroundResource(R.drawable.bg_zsqp_right_4);//高温
            } else if (temp >= 30.0 && temp < 35.0) {
                tvTemp.setBackgroundResource(R.drawable.bg_zsqp_right_5);//高温
            } else if (temp >= 30.0 && temp < 35.0) {
                tvTemp.setBackgroundResource(R.drawable.bg_zsqp_right_6);//高温
            } else if (temp >= 35.0 && temp < 40.0) {
                tvTemp.setBackgroundResource(R.drawable.bg_zsqp_right_7);//高温
            } else if (temp >= 40.0 && temp < 45.0) {
                tvTemp.setBackgroundResource(R.drawable.bg_zsqp_right_8);//高温
            } else if (temp >= 45.0) {
                tvTemp.setBackgroundResource(R.drawable.bg_zsqp_right_9);//高温
            } else if (temp < -50.0) {
                tvTemp.setBackgroundResource(R.drawable.bg_zsqp_right_10);//低温
            } else if (temp >= -50 && temp < -40) {
                tvTemp.setBackgroundResource(R.drawable.bg_zsqp_right_11);//低温
            } else if (temp >= -40 && temp < -30) {
                tvTemp.setBackgroundResource(R.drawable.bg_zsqp_right_12);//低温
            } else if (temp >= -30 && temp < -20) {
                tvTemp.setBackgroundResource(R.drawable.bg_zsqp_right_13);//低温
            } else if (temp >= -20 && temp < -10) {
                tvTemp.setBackgroundResource(R.drawable.bg_zsqp_right_14);//低温
            } else if (temp >= -10 && temp < -5) {
                tvTemp.setBackgroundResource(R.drawable.bg_zsqp_right_15);//低温
            } else if (temp >= -5 && temp < -0) {
                tvTemp.setBackgroundResource(R.drawable.bg_zsqp_right_16);//低温
            } else if (temp >= 0 && temp < 5) {
                tvTemp.setBackgroundResource(R.drawable.bg_zsqp_right_17);//低温
            } else {
                tvTemp.setBackgroundResource(R.drawable.bg_zsqp_right_18);//正常
            }
        }

        String content= forecast.time+"时"+forecast.desc+","+forecast.temperature+"℃";//时间+描述+温度

        tvTemp.setText(content);
        return BitmapUtilsKt.getBitmap(view);
    }


    /**
     * 开始绘制
     *
     * @param canvas 画布
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn until setData has supplied data.
        if (!isInited) {
            return;
        }


        // 绘制图表内容
        canvas.save();
        // offsetX is zero or negative, so the chart slides left as the user scrolls; restore()
        // afterwards returns to view coordinates for the cursor.
        canvas.translate(offsetX, 0);
        // 绘制曲线图
        drawChart(canvas);
        canvas.restore();

        // 绘制游标
        PointF cursorPosition=getCursorPosition();
        int leftOffset=0;
        // The label sits beside the marker, and half the marker's height centres it on the curve
        // point.
        leftOffset=getHBitmap().getWidth();
        int topOffset = getHBitmap().getHeight() / 2;

        // getCursorPosition has just updated currentLineIndex; hours 0–11 put the label to the
        // right, later hours to the left.
        if (currentLineIndex < 12) {
            Bitmap iconLeft = getIcon(mcontext,currentLineIndex);
            // The label's bottom edge lines up with the marker's top, cursorHeight below
            // cursorPosition.y minus topOffset.
            canvas.drawBitmap(iconLeft, cursorPosition.x + columnWidth/2.0f + leftOffset, cursorPosition.y - iconLeft.getHeight() + cursorHeight - topOffset, null);
        } else {
            // For later hours the label starts cursorWidth left of the column centre, so it stays
            // inside the visible width.
            Bitmap iconRight = getIconRight(mcontext,currentLineIndex);
            canvas.drawBitmap(iconRight, cursorPosition.x + columnWidth/2.0f - cursorWidth, cursorPosition.y - iconRight.getHeight() + cursorHeight - topOffset, null);
        }
        // The marker is drawn last so it sits on top of the label, with its left edge on the
        // current column centre.
        canvas.drawBitmap(getHBitmap(), cursorPosition.x + columnWidth/2.0f, cursorPosition.y + cursorHeight - topOffset, null);

    }
    /**
     * 设置父滚动视图，用于滚动时同步
     *
     * @param parent 滚动视图
     */
    public void setParentScrollView(Context context,ElasticHorizontalHomeClassScrollView parent){
        // Must run before setData, which scrolls this view, and before the first draw, which needs
        // the Context.
        mcontext = context;
        scrollView=parent;
        // Registers the listener below so each scroll of the parent moves the chart.
        scrollView.addScrollChangedListener(this,onMyScrollChanged);
    }

    private OnMyScrollChanged onMyScrollChanged=new OnMyScrollChanged() {
        // The scroll position l becomes offsetX = -l, and the view is repainted.
        @Override
        public void onScrollChanged(int l, int t, int oldl, int oldt) {
            if(isInited){
                // Negative positions from elastic overscroll are treated as the start.
                if(l<0){
                    l=0;
                }
                // Past half a view width before imageWidth the offset jumps to imageWidth: with
                // imageWidth 2300 and width 1080, any l above 1760 becomes 2300, which puts the
                // cursor on the last hour.
                if(l>imageWidth-getWidth()/2){
                    l=imageWidth;
                }
            }
            offsetX=-l;
            invalidate();
        }



    };
}
