/*
 * Draws a horizontally scrolling hourly forecast chart: a smoothed temperature curve over a
 * smoothed rainfall area, with per-hour rainfall numbers, a marker on the curve and a label bitmap
 * for the marked hour. setData parses the forecast strings into tempList and rainFallList. redraw,
 * once the view has a size, turns temperatures into tempPositionList points, and onSizeChanged
 * repeats that when the size changes. onDraw shifts the chart by offsetX and then calls
 * getCursorPosition, which also sets currentLineIndex, the hour whose label is drawn. offsetX is
 * changed only by the onMyScrollChanged listener and reset to 0 by setData; every x coordinate is
 * a multiple of columnWidth, set through setColunm.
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

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.net.pack.main.PackHourForecastDown;
import com.solmevex.knowing_weather.ui.view.scrollview.OnMyScrollChanged;
import com.solmevex.knowing_weather.utils.CommonUtils;
import com.solmevex.knowing_weather.utils.SharedPreferencesUtil;
import com.solmevex.knowing_weather.utils.Util;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 24小时温度预报自定义view
 */
public class MainHour24View extends View {

    /**
     * view是否已经初始化
     */
    private boolean isInited = false;
    /**
     * 当前的偏移值
     */
    private float offsetX = 0;
    /**
     * 当前选中的竖线
     */
    private int currentLineIndex = 0;

    /**
     * Baseline of the rainfall area, recomputed on every draw in drawRainValue as the view height
     * minus 12dp; drawMoreThreeRain clamps control points to it so curves never dip below the
     * baseline.
     */
    private int viewHeight = 0;
    /**
     * 全部要展示的预报数据
     */
    private List<PackHourForecastDown.HourForecast> dataList = new ArrayList<>();

    /**
     * 点线的颜色
     */
    // 降雨的时候点线的颜色
    private int rainLineColor = Color.parseColor("#DFF4FF");
    // 不降雨的时候点线的颜色
    private int noRainLineColor = Color.parseColor("#DFF4FF");

    /**
     * 文字大小
     */
    private float textSize = Util.dp2px(14);
    /**
     * Size for rainValueTextPaint; the rainfall numbers that onDraw actually paints use
     * mTextPaintS at 12dp.
     */
    private float rainTextSize = Util.dp2px(10);
    /**
     * 点线的宽度
     */
    private float lineWidth = Util.dp2px(2);
    /**
     * 资源图片
     */
    private Bitmap cursorBitmap, circleBitmap;
    /**
     * 游标宽高
     */
    private int cursorWidth = Util.dp2px(100);
    /**
     * Strip reserved above the curve: preperData places every temperature point at least
     * cursorHeight below the top, and getCursorPosition subtracts it again so that onDraw can add
     * it back when placing the marker.
     */
    private int cursorHeight = Util.dp2px(50);

    private int weatherIconWidth = Util.dp2px(20);
    private int weatherIconHeight = Util.dp2px(20);

    private int roundCorner = Util.dp2px(5);

    /**
     *  Y轴单位的坐标和距离底部间距
     */
    private PointF unitPosition;
    /**
     * Inset of unitPosition from the left and bottom edges, applied in preperData.
     */
    private float unitMargin = Util.dp2px(10);

    /**
     * 每个项目的宽度
     */
    private float columnWidth;
    /**
     * 获取整个图形的宽高
     */
    private int imageWidth, imageHeight;

    /**
     * 画笔
     */
    private Paint bitmapPaint, cursorTextPaint, cursorBgPaint, tempLinePaint, rainPaint, rainTextPaint, linePaint,rainValueTextPaint,mTextPaintS;
    /**
     * 气温列表
     */
    private List<Float> tempList = new ArrayList<>();

    /**
     * 降水量列表
     */
    private List<Float> rainFallList = new ArrayList<>();

    /**
     * 画温度曲线需要的坐标点
     */
    private List<PointF> tempPositionList = new ArrayList<>();

    /**
     * 温度线的高度
     */
    private float templineHeight;
    /**
     * 降雨条的高度
     */
    private float rainHeight;

    /**
     * Kept for resource lookups in getColor, getHBitmap and the label inflation started from
     * onDraw.
     */
    private Context mcontext;
    /**
     * Number of forecast hours, set by setData; the chart spans columnWidth * (columnCount - 1)
     * because points sit at column centres, and cursor indexes are clamped to columnCount - 1.
     */
    private int columnCount;

    /**
     * Both constructors only store the context and build the paints; nothing is drawn until
     * setData sets isInited.
     */
    public MainHour24View(Context context) {
        super(context);
        this.init(context);
    }

    public MainHour24View(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.init(context);
    }

    private void init(Context context) {
        this.mcontext = context;
        this.initPaint();
    }

    /**
     * All paints are created once here, with sizes taken from dp conversions so they scale with
     * screen density; paintRain and paintRainLine are assigned here even though their fields are
     * declared further down.
     */
    private void initPaint() {
        // 图片画笔
        this.bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        // 地点画笔
        this.cursorTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.cursorTextPaint.setTextSize(textSize);
        this.cursorTextPaint.setColor(Color.WHITE);

        // 地点背景色画笔
        this.cursorBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.cursorBgPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        this.cursorBgPaint.setColor(Color.parseColor("#80FFFFFF"));

        // 气温画笔
        this.tempLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.tempLinePaint.setColor(Color.parseColor("#F9D370"));
        this.tempLinePaint.setStrokeWidth(lineWidth);
        this.tempLinePaint.setStrokeJoin(Paint.Join.ROUND);
        this.tempLinePaint.setStrokeCap(Paint.Cap.ROUND);
        this.tempLinePaint.setStyle(Paint.Style.STROKE);

        // 降雨画笔
        this.rainPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.rainPaint.setColor(Color.parseColor("#784875A5"));
        this.rainPaint.setStyle(Paint.Style.FILL);

        // 降雨量text画笔
        this.rainTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.rainTextPaint.setTextSize(textSize);
        this.rainTextPaint.setColor(Color.WHITE);

        // 降水量点线画笔
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setColor(Color.WHITE);
        linePaint.setStrokeWidth(lineWidth);
        linePaint.setStyle(Paint.Style.STROKE);

        // 降水量text画笔
        rainValueTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        rainValueTextPaint.setTextSize(rainTextSize);
        rainValueTextPaint.setColor(Color.WHITE);
        rainValueTextPaint.setTextAlign(Paint.Align.CENTER);

        //降水量画笔
        paintRain = new Paint();
        paintRain.setColor(Color.parseColor("#E4F6FF"));
        paintRain.setAntiAlias(true);
        paintRain.setDither(true);

        //降水量数字
        mTextPaintS = new Paint();
        mTextPaintS.setAntiAlias(false);
        mTextPaintS.setColor(Color.parseColor("#000000"));
        mTextPaintS.setTextSize(CommonUtils.dp2px(12));
        mTextPaintS.setTypeface(Typeface.create("宋体", Typeface.NORMAL));
        // Centre alignment makes the x passed to drawText the middle of each rainfall number, so
        // the numbers sit centred under their columns.
        mTextPaintS.setTextAlign(Paint.Align.CENTER);

        // Copies colour, anti-alias and dither from paintRain and then changes only the stroke
        // width; drawRainValue recolours it on every draw.
        paintRainLine = new Paint(paintRain);
        paintRainLine.setStrokeWidth(CommonUtils.dp2px(1));
    }
    /**
     * 设置数据
     */
    public void setData(List<PackHourForecastDown.HourForecast> dataList,String maxrain) {
        // Null or empty input returns at once, leaving the previous data, offset and drawing
        // untouched.
        if(dataList == null || dataList.size() == 0){
            return;
        }
        //设置预报里面降水量最大值
        if(!TextUtils.isEmpty(maxrain)){
            maxrains = (int)Float.parseFloat(maxrain);
        }
        // Each new data set starts scrolled back to the first hour.
        offsetX = 0;
        currentLineIndex = 0;
        this.dataList = dataList;

        // The list is kept by reference; getIcon and getIconRight read it directly, while the
        // parsed lists change only when updateData runs again.
        this.columnCount = this.dataList.size();

        this.updateData();
        // onDraw skips all drawing until this flag is set, and it is set only after parsing
        // succeeded.
        this.isInited = true;
        // If layout has not happened yet, redraw returns early and onSizeChanged lays the points
        // out later.
        this.redraw();
    }

    /**
     * Column spacing in pixels; it takes effect at the next preperData, which runs from setData or
     * onSizeChanged, so calling it after setData does not move points already laid out.
     */
    public void setColunm(int columnWidth) {
        this.columnWidth = columnWidth;
    }

    /**
     * 重绘
     */
    private void redraw() {
        // Point positions depend on getHeight, so with a zero size nothing is computed and
        // invalidate is not requested.
        if (this.getWidth() == 0 || this.getHeight() == 0) {
            return;
        }
        this.preperData();
        this.invalidate();
    }


    /**
     * 更新数据
     */
    private void updateData() {
        // New lists on every call so hours from older data are not carried over; both lists end up
        // with exactly one entry per dataList element, which the drawing code relies on when
        // indexing by hour.
        this.tempList = new ArrayList<>();
        this.rainFallList = new ArrayList<>();
            for (int i = 0; i < dataList.size(); i++) {
                PackHourForecastDown.HourForecast hourForecast = dataList.get(i);
                String rainfall = hourForecast.rainfall;
                String temperature = hourForecast.temperature;
                // Temperatures are rounded half-up to one decimal through BigDecimal, so "18.26"
                // becomes 18.3; a missing value is plotted as 0 and also takes part in the min/max
                // scaling.
                if (!TextUtils.isEmpty(temperature)) {
                    BigDecimal bd = new BigDecimal(Float.parseFloat(temperature));
                    float v = bd.setScale(1, bd.ROUND_HALF_UP).floatValue();
                    tempList.add(v);
                } else {
                    tempList.add(0F);
                }
                // Rainfall is kept unrounded; a missing value counts as 0, so no number is printed
                // for that hour.
                if (!TextUtils.isEmpty(rainfall)) {
                    rainFallList.add(Float.parseFloat(rainfall));
                } else {
                    rainFallList.add(0f);
                }
            }
    }

    /**
     * Optional fixed top of the rain scale from setData; 0 means drawRainValue scales by the
     * largest hourly value.
     */
    private int maxrains = 0;
    /**
     * 预处理数据
     */
    private void preperData() {

        //温度线的高度是view的高度减去顶部游标的高度和底部降雨量text的高度
        this.templineHeight = this.getHeight() - cursorHeight - CommonUtils.dp2px(45);
        this.rainHeight = 0;

        // Temperatures map linearly so the maximum sits at y = cursorHeight and the minimum at
        // cursorHeight + templineHeight, where templineHeight is the height minus the cursor strip
        // and 45dp. Example: temperatures 10 to 20, cursorHeight 100, templineHeight 200; 15
        // degrees gives 100 + (20 - 15) / 10 * 200 = 200.
        float minValue = 0.0f;
        float maxValue = 0.0f;
        float vSpan = 0.0f;

        if (this.tempList.size() != 0) {
            minValue = Collections.min(this.tempList);
            maxValue = Collections.max(this.tempList);
            vSpan = maxValue - minValue;
        }

        this.tempPositionList.clear();
        // 创建温度点坐标
        if (vSpan != 0) {
            for (int i = 0; i < this.tempList.size(); i++) {
                // Each x is a column centre, e.g. columnWidth 60 gives 30, 90, 150; drawRainValue
                // and the rainfall numbers use the same centres, so rain and temperature line up
                // per hour.
                float x = this.columnWidth * i + this.columnWidth / 2;
                float y = cursorHeight + (maxValue - this.tempList.get(i)) / vSpan * this.templineHeight;
                this.tempPositionList.add(new PointF(x, y));
            }
        } else {
            for (int i = 0; i < this.tempList.size(); i++) {
                float x = this.columnWidth * i + this.columnWidth / 2;
                float y = cursorHeight + this.templineHeight / 2;
                this.tempPositionList.add(new PointF(x, y));
            }
        }

        // 设置图形总长度
        this.imageWidth = (int) (this.columnWidth * (this.columnCount - 1));
        this.imageHeight = this.getHeight();

        this.unitPosition = new PointF(this.unitMargin, this.getHeight() - this.unitMargin);
    }

    /**
     * 根据白天/夜间获取相应天气图标的路径
     * @param hourForecast hourForecast
     * @return String
     */
    private String getIconByName(PackHourForecastDown.HourForecast hourForecast) {
        // Chooses the daytime or night folder and prefix, so ico "01" at night gives
        // "weather_icon/night/n01.png".
        String imageUrlPath;
        if (hourForecast.isDayTime) {
            imageUrlPath = "weather_icon/daytime/w" + hourForecast.ico + ".png";
        } else {
            imageUrlPath = "weather_icon/night/n" + hourForecast.ico + ".png";
        }

        return imageUrlPath;
    }

    /**
     * 重新定制weather的大小
     * @param bitmap bitmap
     * @param newWidth newWidth
     * @param newHeight  newHeight
     * @return Bitmap
     */
    private Bitmap resizeBitmap(Bitmap bitmap, int newWidth, int newHeight) {
        // With filter false the scaled copy is sampled without bilinear smoothing.
        return Bitmap.createScaledBitmap(bitmap, newWidth, newHeight,false);
    }

    /**
     * 绘制图表
     * @param canvas  canvas
     */
    private void drawChart(Canvas canvas) {
        // 绘制降雨
        this.drawRainValue(canvas);
        // Rain is drawn first so the temperature stroke is painted over the filled rain area.
        Path path = new Path();
        // getBezierPath appends the curve to the given path in place; the points come from the
        // last preperData.
        getBezierPath(path, tempPositionList);

        // 绘制温度曲线
        canvas.drawPath(path, tempLinePaint);


    }

    //预报最大值的位置
    private int viewHeightmax;
    private Paint paintRain;
    private Paint paintRainLine;
    private void drawRainValue(Canvas canvas) {
        // viewHeight is the rain baseline 12dp above the bottom edge, and viewHeightmax, a quarter
        // of the view height, is how tall the scale maximum is drawn.
        viewHeight = getHeight()-(CommonUtils.dp2px(12));//这里是为了留出x轴底部粗体的位置
        viewHeightmax = (getHeight()/4);//预报最大值的高度
        float maxfloat = 0;
        // Example scale: view height 400 and largest value 4 give viewHeightmax 100 and 25px per
        // unit, so a rainfall of 2 is drawn 50px above the baseline.
        if(rainFallList != null && rainFallList.size() > 0){
            // If the max lookup throws, the first hour's value is used as the scale instead.
            try {
                maxfloat = Collections.max(rainFallList);
            }catch (Exception e){
                e.printStackTrace();
                maxfloat = rainFallList.get(0);
            }
            // A non-zero maxrains replaces the data maximum; hours above it rise higher than
            // viewHeightmax.
            if (maxrains != 0){
                maxfloat = maxrains;
            }
            float min = 0;
            // The lower bound is fixed at 0, so rangefloat equals max and every area grows up from
            // the baseline.
            float max = maxfloat;

            float rangefloat = max-min;
            Path mPath = new Path();
            Path mPath1 = new Path();
			// The hours are split into two filled shapes at half the count: with 24 hours select
			// is 12, the first shape covers columns 0 to 11 and the second columns 11 to 23.
			int select = (rainFallList.size() / 2);
            if(max == 0 && rangefloat == 0){
                paintRainLine.setColor(noRainLineColor);
            }else {
                paintRainLine.setColor(rainLineColor);
            }
            // A zero range means there is nothing to fill, and taking this branch also keeps the
            // else branch from dividing viewHeightmax by zero.
            if(rangefloat == 0){
                if(max != 0){
                    float widthsp = getHeight()-viewHeightmax-CommonUtils.dp2px(12);
                    mPath.moveTo(0, getHeight()-(CommonUtils.dp2px(12)));

                    for (int i = 0; i < select; i++) {
                        float offset = (columnWidth / 2 + columnWidth * i);
                        if (i < select-1){
                            mPath.lineTo(offset,widthsp);
                        }else if(i == select-1){
                            mPath.lineTo(offset,widthsp);
                            mPath.lineTo(offset,viewHeight);
                            mPath.close();
                        }
                    }

                    float x1 = (columnWidth / 2 + columnWidth * select);
                    mPath1.moveTo(x1, getHeight()-(CommonUtils.dp2px(12)));
                    float xend = (columnWidth / 2 + columnWidth * (select - 1));
                    mPath1.lineTo(xend, widthsp);

                    for (int i = select; i < rainFallList.size(); i++) {
                        float offset = (columnWidth / 2 + columnWidth * i);
                        if(i < rainFallList.size()-1){
                            mPath1.lineTo(offset,widthsp);
                        }else if(i == rainFallList.size()-1){
                            mPath1.lineTo(offset,widthsp);
                            mPath1.lineTo(offset,viewHeight);
                            mPath1.close();
                        }
                    }
                    canvas.drawPath(mPath, paintRain);
                    canvas.drawPath(mPath1, paintRain);
                }

            }else {
                // The first point is the baseline at the left edge, so the first shape rises from
                // x 0 up to the first column's top.
                List<Point> lists = new ArrayList<>(); //记录矩形的上边的点的集合
                // Pixels per rainfall unit, the same ratio as in the scale example above.
                float height = viewHeightmax/rangefloat;
                lists.add(new Point(0, getHeight()-(CommonUtils.dp2px(12))));
                for (int i = 0; i < select; i++) {
                    float x = columnWidth * i +columnWidth / 2;
                    float y = viewHeight - (rainFallList.get(i)-min)*height;
                    // Coordinates are truncated to int because Point holds ints.
                    lists.add(new Point((int)x,(int)y));
                }
                drawMoreThreeRain(canvas,lists);


                List<Point> lists1 = new ArrayList<>(); //记录矩形的上边的点的集合
                // The second shape starts on the baseline and top of column select - 1, the last
                // column of the first shape, so the two fills meet without a gap.
                int xss = select -1;
                lists1.add(new Point((int)(columnWidth * xss +columnWidth / 2),getHeight()-(CommonUtils.dp2px(12))));
                float xssyy = viewHeight - (rainFallList.get(xss)-min)*height;
                lists1.add(new Point((int)(columnWidth * xss +columnWidth / 2),(int)xssyy));
                for (int i = select; i < rainFallList.size(); i++) {
                    float x1 = columnWidth * i +columnWidth / 2;
                    float y1 = viewHeight - (rainFallList.get(i)-min)*height;
                    lists1.add(new Point((int)x1,(int)y1));
                }

                drawMoreThreeRain(canvas,lists1);

            }

            // Numbers are drawn at each column centre with their baseline on the bottom edge,
            // inside the 12dp strip below viewHeight; zero hours are skipped and a Float prints
            // with its decimals, e.g. "0.5".
            for (int i = 0; i < rainFallList.size(); i++) {
                float x = columnWidth * i +columnWidth / 2;
                if(rainFallList.get(i) != 0){
                    canvas.drawText(rainFallList.get(i)+"",x, getHeight(),mTextPaintS);
                }

            }

        }
    }

    /**
     * 根据降水量的点绘制平滑的填充区域
     */
    private void drawMoreThreeRain(Canvas canvas,List<Point> values) {
        // values holds a baseline anchor followed by bar tops; mtest collects the midpoint of each
        // neighbouring pair, one fewer than values, using integer division.
        int j = 0;
        List<Point> mtest = new ArrayList<>();
        for (int i = 0; i < values.size(); i++) {
            if(i != values.size()-1){
                Point point = new Point();
                point.x = (values.get(i).x+values.get(i+1).x)/2;
                point.y = (values.get(i).y+values.get(i+1).y)/2;
                mtest.add(point);
            }
        }

        // listCs holds midpoints of neighbouring midpoints, one per interior point of values.
        List<Point> listCs = new ArrayList<>();
        for (int i = 0; i < mtest.size(); i++) {
            if(i != mtest.size()-1){
                Point Cs = new Point();
                Cs.x=(mtest.get(i).x+mtest.get(i+1).x)/2;
                Cs.y=(mtest.get(i).y+mtest.get(i+1).y)/2;
                listCs.add(Cs);
            }
        }

        // For each interior point both neighbouring midpoints are shifted by (point - listCs) to
        // give two control points, stored at 2(i-1) and 2(i-1)+1. Example: tops (0,100), (60,40),
        // (120,100) give midpoints (30,70) and (90,70), listCs (60,70), and controls (30,40) and
        // (90,40), a level tangent at the peak.
        List<Point> values1 = new ArrayList<>();//控制点
        for (int i = 0; i < values.size(); i++) {
            if(i!=0&&i!=values.size()-1) {
                Point p = new Point();
                Point p1 = new Point();
                p.x = values.get(i).x-listCs.get(i-1).x+mtest.get(i-1).x;
                p.y = values.get(i).y-listCs.get(i - 1).y + mtest.get(i - 1).y;
                // Clamping to the baseline keeps a control point from pulling the filled area
                // below it.
                if(p.y > viewHeight){
                    p.y = viewHeight;
                }
                p1.x = values.get(i).x-listCs.get(i-1).x+mtest.get(i).x;
                p1.y = values.get(i).y-listCs.get(i - 1).y + mtest.get(i).y;
                if(p1.y > viewHeight){
                    p1.y = viewHeight;
                }
                values1.add(p);
                values1.add(p1);
            }
        }

        // Order matters: moveTo the anchor, a quadratic to the second point, cubics through
        // interior points, and the last point closes the shape down to the baseline.
        Path path = new Path();
        for (int i = 0; i < values.size(); i++) {
            if (i == 0) {
                path.moveTo(values.get(i).x, values.get(i).y);
            } else if(i == values.size()-1){
                // The last segment's control takes the higher of the two points, the one with the
                // smaller y, so it bulges upward instead of dipping; the path then drops to the
                // baseline and closes.
                if(values.get(i-1).y > values.get(i).y){
                    path.quadTo(((values.get(i).x+values.get(i-1).x)/2),values.get(i).y, values.get(i).x, values.get(i).y);
                }else {
                    path.quadTo(((values.get(i).x+values.get(i-1).x)/2),values.get(i-1).y, values.get(i).x, values.get(i).y);
                }
                path.lineTo(values.get(i).x,viewHeight);
                path.close();
            }else if(i == 1){
                path.quadTo(values1.get(i-1).x, values1.get(i-1).y, values.get(i).x, values.get(i).y);
            }else {
                if(i< values.size()-1){
                    // Neighbours at the same height get a straight segment, which avoids bulges on
                    // flat stretches.
                    if(values.get(i).y == values.get(i-1).y){
                        path.lineTo(values.get(i).x, values.get(i).y);
                    }else {
                        Point end = values.get(i);
                        // Uses the second control of point i-1 and the first control of point i,
                        // e.g. for i = 3 entries 3 and 4 of values1.
                        Point point = values1.get((i - 2) * 2 + 1);
                        Point point2 = values1.get((i - 1) * 2);
                        path.cubicTo(point.x, point.y, point2.x, point2.y, end.x, end.y);
                    }
                }
            }
        }
        canvas.drawPath(path, paintRain);
    }


    /**
     * Picks one of eight colour resources by rainfall band, checked from the smallest threshold
     * up; e.g. 5.0 fails 0.1, 1 and 1.6 and lands in the below-7 band, color_rain_04.
     */
    private int getColor(float rainFall) {
        int color = ContextCompat.getColor(mcontext, R.color.color_rain_01);
        if(rainFall<0.1){
            color = ContextCompat.getColor(mcontext, R.color.color_rain_01);
        }else if(rainFall<1){
            color = ContextCompat.getColor(mcontext, R.color.color_rain_02);
        }else if(rainFall<1.6){
            color = ContextCompat.getColor(mcontext, R.color.color_rain_03);
        }else if(rainFall<7){
            color = ContextCompat.getColor(mcontext, R.color.color_rain_04);
        }else if(rainFall<15){
            color = ContextCompat.getColor(mcontext, R.color.color_rain_05);
        }else if(rainFall<40){
            color = ContextCompat.getColor(mcontext, R.color.color_rain_06);
        }else if(rainFall<50){
            color = ContextCompat.getColor(mcontext, R.color.color_rain_07);
        }else {
            color = ContextCompat.getColor(mcontext, R.color.color_rain_08);
        }
        return color;
    }

    private boolean isZero(float min){
        BigDecimal bigDecimal = BigDecimal.valueOf(min);
        BigDecimal bigDecimalZero = BigDecimal.ZERO;

        // BigDecimal.compareTo ignores scale, so 0.0 and 0 compare equal, which equals would not
        // report.
        return bigDecimalZero .compareTo(bigDecimal)  == 0;//相等的话为0
    }

    /**
     * 画出平滑曲线
     */
    private void getBezierPath(Path path, List<PointF> data) {  //三次贝塞尔曲线，需要计算的两个控制点
        // Same smoothing scheme as drawMoreThreeRain but in float: midpoints of neighbours go into
        // listP1, midpoints of those into listP2, and each interior point gets two control points
        // from shifting its neighbouring midpoints.
        List<PointF> mCps = new ArrayList<>(); //记录控制点的集合
        List<PointF> listP1 = new ArrayList<>(); //记录第一次中点的集合
        List<PointF> listP2 = new ArrayList<>(); //记录第二次中点的集合

        for (int i = 0; i < data.size(); i++) {  //记录中点集合
            if (i == data.size() - 1) {
                break;
            } else {
                PointF p = new PointF();
                p.x = (data.get(i).x + data.get(i + 1).x) / 2;
                p.y = (data.get(i).y + data.get(i + 1).y) / 2;

                listP1.add(p);
            }
        }

        for (int i = 0; i < listP1.size(); i++) {
            if (i == listP1.size() - 1) {
                break;
            } else {

                PointF p = new PointF();

                p.x = (listP1.get(i).x + listP1.get(i + 1).x) / 2;
                p.y = (listP1.get(i).y + listP1.get(i + 1).y) / 2;
                listP2.add(p);
            }
        }

        // Control pairs are appended in point order, so point i's pair sits at 2(i-1) and 2(i-1)+1
        // of mCps.
        for (int i = 0; i < data.size(); i++) {  //记录控制点集合
            if (i == 0 || i == data.size() - 1) {

            } else {
                PointF p1 = new PointF();
                PointF p2 = new PointF();
                p1.x = data.get(i).x - listP2.get(i - 1).x + listP1.get(i - 1).x;
                p1.y = data.get(i).y - listP2.get(i - 1).y + listP1.get(i - 1).y;

                p2.x = data.get(i).x - listP2.get(i - 1).x + listP1.get(i).x;
                p2.y = data.get(i).y - listP2.get(i - 1).y + listP1.get(i).y;


                mCps.add(p1);
                mCps.add(p2);
            }
        }


        // The first segment is a quadratic through mCps[0]; for 1 <= i < size-2 a cubic through
        // mCps[2i-1] and mCps[2i] reaches point i+1; the final segment starts a new contour at
        // point size-2 and uses the last control. With 24 points mCps has 44 entries and the final
        // quadratic uses entry 43.
        for (int i = 0; i < data.size(); i++) {
            if (i == 0) {
                path.moveTo(data.get(i).x, data.get(i).y);
                path.quadTo(mCps.get(i).x, mCps.get(i).y, data.get(i + 1).x, data.get(i + 1).y);
            } else if (i < data.size() - 2) {  //三次曲线构成的的点
                PointF endP = data.get(i + 1);
                PointF cp1 = mCps.get(2 * i - 1);
                PointF cp2 = mCps.get(2 * i);
                path.cubicTo(cp1.x, cp1.y, cp2.x, cp2.y, endP.x, endP.y);

            } else if (i == data.size() - 2) {
                path.moveTo(data.get(i).x, data.get(i).y);
                path.quadTo(mCps.get(mCps.size() - 1).x, mCps.get(mCps.size() - 1).y, data.get(i + 1).x, data.get(i + 1).y);
            }

        }

    }


    /**
     * Builds the same closed, smoothed shape as drawMoreThreeRain with float points, but without
     * clamping control points and closing down to the full view height rather than viewHeight; it
     * only fills the given path and draws nothing.
     */
    private void getRainBezierPath(Path path, List<PointF> data) {  //三次贝塞尔曲线，需要计算的两个控制点
        List<PointF> mCps = new ArrayList<>(); //记录控制点的集合
        List<PointF> listP1 = new ArrayList<>(); //记录第一次中点的集合
        List<PointF> listP2 = new ArrayList<>(); //记录第二次中点的集合

        for (int i = 0; i < data.size(); i++) {  //记录中点集合
            if (i == data.size() - 1) {
            } else {
                listP1.add(new PointF((data.get(i).x + data.get(i + 1).x) / 2, (data.get(i).y + data.get(i + 1).y) / 2));
            }
        }

        for (int i = 0; i < listP1.size(); i++) {
            if (i == listP1.size() - 1) {
            } else {
                listP2.add(new PointF((listP1.get(i).x + listP1.get(i + 1).x) / 2, (listP1.get(i).y + listP1.get(i + 1).y) / 2));
            }
        }

        for (int i = 0; i < data.size(); i++) {  //记录控制点集合
            if (i == 0 || i == data.size() - 1) {

            } else {
                PointF p1 = new PointF();
                PointF p2 = new PointF();
                p1.x = data.get(i).x - listP2.get(i - 1).x + listP1.get(i - 1).x;
                p1.y = data.get(i).y - listP2.get(i - 1).y + listP1.get(i - 1).y;

                p2.x = data.get(i).x - listP2.get(i - 1).x + listP1.get(i).x;
                p2.y = data.get(i).y - listP2.get(i - 1).y + listP1.get(i).y;

                mCps.add(p1);
                mCps.add(p2);
            }
        }

        for (int i = 0; i < data.size(); i++) {
            if (i == 0) {
                path.moveTo(data.get(i).x, data.get(i).y);
            }else if(i == data.size()-1){
                if(data.get(i-1).y > data.get(i).y){
                    path.quadTo(((data.get(i).x+data.get(i-1).x)/2),data.get(i).y, data.get(i).x, data.get(i).y);
                }else {
                    path.quadTo(((data.get(i).x+data.get(i-1).x)/2),data.get(i-1).y, data.get(i).x, data.get(i).y);
                }
                path.lineTo(data.get(i).x,getHeight());
                path.close();
            }else if(i == 1){
                path.quadTo(mCps.get(i-1).x, mCps.get(i-1).y, data.get(i).x, data.get(i).y);
            }else {
                if(i< data.size()-1){
                    if(data.get(i).y == data.get(i-1).y){
                        path.lineTo(data.get(i).x, data.get(i).y);
                    }else {
                        PointF end = data.get(i);
                        PointF point = mCps.get((i - 2) * 2 + 1);
                        PointF point2 = mCps.get((i - 1) * 2);
                        path.cubicTo(point.x, point.y, point2.x, point2.y, end.x, end.y);

                    }
                }
            }
        }
    }


    /**
     * Per-hour icon state with its own paint; the alpha getter and setter follow the property
     * naming that ObjectAnimator resolves by name.
     */
    private class WeatherDescInfo {
        PackHourForecastDown.HourForecast forecast;
        Bitmap bitmap;
        int index;
        Paint bitmapPaint;
        PointF position;
        ObjectAnimator animator;
        int alpha = 255;
        boolean isDrawing = false;

        WeatherDescInfo() {
            this.bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            this.bitmapPaint.setAlpha(this.alpha);
        }

        public int getAlpha() {
            return alpha;
        }

        /**
         * Each set marks the entry as drawing, applies the alpha to its paint and invalidates the
         * enclosing view so the change is repainted.
         */
        public void setAlpha(int alpha) {
            this.alpha = alpha;
            this.isDrawing = true;
            this.bitmapPaint.setAlpha(this.alpha);
            MainHour24View.this.invalidate();
        }
    }
    /**
     * 根据当前偏移量得到游标坐标
     */
    float percent;
    private PointF getCursorPosition() {
        // Example: 24 columns of 60px give totalWidth 1380 and eachWidth 57; on a 1080px wide view
        // the divisor is 680, so offsetX -340 gives percent 0.5.
        float totalWidth = this.columnWidth * (this.columnCount - 1);

        // 游标起始坐标
        float pointX = this.getWidth() - Util.dp2px(40) - columnWidth / 2;
        if(getWidth()>1020){
            //每次滑动百分比
            this.percent = Math.abs(offsetX) / (totalWidth - 700);
        }else {
            this.percent = Math.abs(offsetX) / (totalWidth - 600);
        }

        //每一小选项的距离
        int eachWidth = (int) (totalWidth / columnCount);
        if (this.percent <= 1) {
            // Column under the cursor: in the example (int)(1380 * 0.5 / 57) = 12, clamped to
            // columnCount - 1.
            int surplus = (int) (totalWidth * this.percent / eachWidth);
            //判断将要移动到的那个格子
            if (this.currentLineIndex != surplus) {
                this.currentLineIndex = surplus;
                if (surplus >= this.columnCount) {
                    this.currentLineIndex = this.columnCount - 1;
                }
            }
            // Fraction of the way towards the next column: (690 - 57 * 12) / 57 is about 0.105.
            float surplus2 = (totalWidth * this.percent - eachWidth * this.currentLineIndex) / eachWidth;
                //不是最后一个值
                if (surplus < columnCount - 1) {
                    float pointY = this.tempPositionList.get(this.currentLineIndex).y;
                    float offsetY = this.tempPositionList.get(this.currentLineIndex + 1).y - pointY;
                    float cursorY = pointY + offsetY * surplus2 - cursorHeight;
                    pointX = pointX * this.percent;
                    return new PointF(pointX,cursorY);
                } else {
                    // eachWidth / 4 * 3 is integer arithmetic, 57 / 4 * 3 = 42, shifting the
                    // last-column marker left.
                    pointX = pointX * this.percent - eachWidth/4*3;
                    float pointY = this.tempPositionList.get(this.columnCount - 1).y;
                    pointY -= cursorHeight;
                    return new PointF(pointX, pointY);
                }
        } else {
                // Scrolled past the range: the marker stays on the last point and moves back left
                // by how far the offset exceeds totalWidth.
                this.currentLineIndex = this.columnCount - 1;
                pointX = pointX - (Math.abs(offsetX) - totalWidth);
                float y = this.tempPositionList.get(this.columnCount - 1).y - cursorHeight;
                return new PointF(pointX, y);
        }
    }

    /**
     * 游标图标
     */
    private Bitmap getHBitmap() {
        // The drawable is rendered into a new bitmap on every call; onDraw calls this three times
        // per frame.
        Bitmap bitmap = drawableToBitmap(mcontext.getResources().getDrawable(R.drawable.icon_forecast_high));
        return  bitmap;
    }

    public static final Bitmap drawableToBitmap(Drawable drawable){
        // Uses ARGB_8888 unless the drawable reports itself opaque, in which case RGB_565 drops
        // the alpha channel; createBitmap throws IllegalArgumentException if an intrinsic size is
        // not positive.
        Bitmap bitmap = Bitmap.createBitmap(
                drawable.getIntrinsicWidth(),
                drawable.getIntrinsicHeight(),
                drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888
                        : Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable
                .getIntrinsicHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    public Bitmap getIcon(Context context, int index) {
        // The parent is passed only so the root's layout attributes are applied; with false the
        // view is not attached to it.
        View headView = LayoutInflater.from(context).inflate(R.layout.item_hour_mark, (ViewGroup) getParent(), false);
        TextView  tv_tem_wind=  (TextView) headView.findViewById(R.id.tv_tem_wind);

        String isOld = "0";
        try {
            // A failed preference read keeps "0"; the value "1" selects 16dp text, anything else
            // 14dp.
            isOld = SharedPreferencesUtil.getData("isOld","0");
        }catch (Exception e){

        }
        if(isOld.equals("1")){
            tv_tem_wind.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        }else{
            tv_tem_wind.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        }

        PackHourForecastDown.HourForecast forecast = dataList.get(index);
        //选择颜色
        if(!TextUtils.isEmpty(forecast.temperature)){
            float temperature = Float.valueOf(forecast.temperature);
            if(temperature >= 10 && temperature < 15){//10-15度绿色
                tv_tem_wind.setBackgroundResource(R.drawable.bg_zsqp_left_1);
            }else if (temperature >= 15 && temperature < 20){//15-20 浅绿色
                tv_tem_wind.setBackgroundResource(R.drawable.bg_zsqp_left_2);
            }else if (temperature >= 20 && temperature < 25){//20-25 嫩绿
                tv_tem_wind.setBackgroundResource(R.drawable.bg_zsqp_left_3);
            }else if (temperature >= 25 && temperature < 30){//25-30 橙色
                tv_tem_wind.setBackgroundResource(R.drawable.bg_zsqp_left_4);
            }else if (temperature >= 30 && temperature < 35){//30-35 深橙色
                tv_tem_wind.setBackgroundResource(R.drawable.bg_zsqp_left_5);
            }else if (temperature >= 30 && temperature < 35){//30-35 深橙色
                tv_tem_wind.setBackgroundResource(R.drawable.bg_zsqp_left_6);
            }else if (temperature >= 35 && temperature < 40){//35-40 深红
                tv_tem_wind.setBackgroundResource(R.drawable.bg_zsqp_left_7);
            }else if (temperature >= 40 && temperature < 45){//40-45 90%红
                tv_tem_wind.setBackgroundResource(R.drawable.bg_zsqp_left_8);
            }else if (temperature >= 45){//45度以上 紫色
                tv_tem_wind.setBackgroundResource(R.drawable.bg_zsqp_left_9);
            }else if (temperature < -50){ //小于-50 89.00%紫色
                tv_tem_wind.setBackgroundResource(R.drawable.bg_zsqp_left_10);
            }else if (temperature >= -50 && temperature < -40){ //-50-40 深蓝
                tv_tem_wind.setBackgroundResource(R.drawable.bg_zsqp_left_11);
            }else if (temperature >= -40 && temperature < -30){ //-40--30 中蓝
                tv_tem_wind.setBackgroundResource(R.drawable.bg_zsqp_left_12);
            }else if (temperature >= -30 && temperature < -20){ //-30--20 深蓝
                tv_tem_wind.setBackgroundResource(R.drawable.bg_zsqp_left_13);
            }else if (temperature >= -20 && temperature < -10){ //-20--10 淡蓝
                tv_tem_wind.setBackgroundResource(R.drawable.bg_zsqp_left_14);
            }else if (temperature >= -10 && temperature < -5){ //-10--5 浅蓝
                tv_tem_wind.setBackgroundResource(R.drawable.bg_zsqp_left_15);
            }else if (temperature >= -5 && temperature < 0){ //-5--0 浅白
                tv_tem_wind.setBackgroundResource(R.drawable.bg_zsqp_left_16);
            }else if (temperature >= 0 && temperature < 5){ //0--5 深白
                tv_tem_wind.setBackgroundResource(R.drawable.bg_zsqp_left_17);
            }else { //大于5度到10度 白
                tv_tem_wind.setBackgroundResource(R.drawable.bg_zsqp_left_18);
            }
        }

        tv_tem_wind.setText(forecast.time+"时"+forecast.desc+","+forecast.temperature+"℃");
        // The inflated label is turned into a bitmap by the map SDK's
        // BitmapDescriptorFactory.fromView.
        BitmapDescriptor fromView = BitmapDescriptorFactory.fromView(headView);
        Bitmap bitmap = fromView.getBitmap();
        return bitmap;
    }
    public Bitmap getIconRight(Context context, int index) {
        // Same label as getIcon with right-side backgrounds; inflating with a null root means the
        // root's layout attributes from the XML are not applied.
        View headView = LayoutInflater.from(context).inflate(R.layout.item_hour_mark_right, null);
        TextView  tv_tem_wind=  (TextView) headView.findViewById(R.id.tv_tem_wind);

        String isOld = "0";
        try {
            isOld = SharedPreferencesUtil.getData("isOld","0");
        }catch (Exception e){

        }
        if(isOld.equals("1")){
            tv_tem_wind.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        }else{
            tv_tem_wind.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        }

        PackHourForecastDown.HourForecast forecast = dataList.get(index);
        //选择颜色
        if(!TextUtils.isEmpty(forecast.temperature)){
            float temperature = Float.valueOf(forecast.temperature);
            if(temperature >= 10 && temperature < 15){//10-15度绿色
                tv_tem_wind.setBackgroundResource(R.drawable.bg_zsqp_right_1);
            }else if (temperature >= 15 && temperature < 20){//15-20 浅绿色
                tv_tem_wind.setBackgroundResource(R.drawable.bg_zsqp_right_2);
            }else if (temperature >= 20 && temperature < 25){//20-25 嫩绿
                tv_tem_wind.setBackgroundResource(R.drawable.bg_zsqp_right_3);
            }else if (temperature >= 25 && temperature < 30){//25-30 橙色
                tv_tem_wind.setBackgroundResource(R.drawable.bg_zsqp_right_4);
            }else if (temperature >= 30 && temperature < 35){//30-35 深橙色
                tv_tem_wind.setBackgroundResource(R.drawable.bg_zsqp_right_5);
            }else if (temperature >= 30 && temperature < 35){//30-35 深橙色
                tv_tem_wind.setBackgroundResource(R.drawable.bg_zsqp_right_6);
            }else if (temperature >= 35 && temperature < 40){//35-40 深红
                tv_tem_wind.setBackgroundResource(R.drawable.bg_zsqp_right_7);
            }else if (temperature >= 40 && temperature < 45){//40-45 90%红
                tv_tem_wind.setBackgroundResource(R.drawable.bg_zsqp_right_8);
            }else if (temperature >= 45){//45度以上 紫色
                tv_tem_wind.setBackgroundResource(R.drawable.bg_zsqp_right_9);
            }else if (temperature < -50){ //小于-50 89.00%紫色
                tv_tem_wind.setBackgroundResource(R.drawable.bg_zsqp_right_10);
            }else if (temperature >= -50 && temperature < -40){ //-50-40 深蓝
                tv_tem_wind.setBackgroundResource(R.drawable.bg_zsqp_right_11);
            }else if (temperature >= -40 && temperature < -30){ //-40--30 中蓝
                tv_tem_wind.setBackgroundResource(R.drawable.bg_zsqp_right_12);
            }else if (temperature >= -30 && temperature < -20){ //-30--20 深蓝
                tv_tem_wind.setBackgroundResource(R.drawable.bg_zsqp_right_13);
            }else if (temperature >= -20 && temperature < -10){ //-20--10 淡蓝
                tv_tem_wind.setBackgroundResource(R.drawable.bg_zsqp_right_14);
            }else if (temperature >= -10 && temperature < -5){ //-10--5 浅蓝
                tv_tem_wind.setBackgroundResource(R.drawable.bg_zsqp_right_15);
            }else if (temperature >= -5 && temperature < 0){ //-5--0 浅白
                tv_tem_wind.setBackgroundResource(R.drawable.bg_zsqp_right_16);
            }else if (temperature >= 0 && temperature < 5){ //0--5 深白
                tv_tem_wind.setBackgroundResource(R.drawable.bg_zsqp_right_17);
            }else { //大于5度到10度 白
                tv_tem_wind.setBackgroundResource(R.drawable.bg_zsqp_right_18);
            }
        }

        tv_tem_wind.setText(forecast.time+"时"+forecast.desc+","+forecast.temperature+"℃");
        BitmapDescriptor fromView = BitmapDescriptorFactory.fromView(headView);
        Bitmap bitmap = fromView.getBitmap();
        return bitmap;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 未初始化或没数据直接跳过
        if (!this.isInited){
            return;
        }

        // Only the chart is shifted by offsetX, so scrolling moves the curve and rain while the
        // marker and label are placed in screen coordinates.
        canvas.save();
        canvas.translate(this.offsetX, 0);
        this.drawChart(canvas);
        canvas.restore();

        // getCursorPosition updates currentLineIndex, so it must run before the index is read for
        // the label.
        PointF cursorPosition = this.getCursorPosition();
        int bitmapWidth = getHBitmap().getWidth();
        int bitmapHeight = getHBitmap().getHeight();
        int currentIndex = this.currentLineIndex;
        Bitmap bitmap;
        // For the first twelve hours the label is drawn to the right of the marker; later hours
        // draw it to the left, shifted by cursorWidth. The label's bottom edge lines up with the
        // marker's top.
        if(currentLineIndex < 12){
            bitmap = getIcon(mcontext, currentIndex);
            canvas.drawBitmap(bitmap, cursorPosition.x+columnWidth / 2+bitmapWidth, (cursorPosition.y-bitmap.getHeight())+cursorHeight-bitmapHeight/2, null);
        }else {
            bitmap = getIconRight(mcontext, currentIndex);
            canvas.drawBitmap(bitmap, cursorPosition.x+columnWidth / 2-cursorWidth, (cursorPosition.y-bitmap.getHeight())+cursorHeight-bitmapHeight/2, null);
        }

        // The marker is drawn with its top half a marker height above the curve point, which
        // centres it vertically on the curve.
        canvas.drawBitmap(getHBitmap(), cursorPosition.x+columnWidth / 2, cursorPosition.y+cursorHeight-bitmapHeight/2, null);

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A new height changes templineHeight and every point, so the layout is recomputed for the
        // new size.
        this.redraw();
    }
    /**
     * 滚动监听
     */
    private OnMyScrollChanged onMyScrollChanged = new OnMyScrollChanged() {
        @Override
        public void onScrollChanged(int x, int y, int oldx, int oldy) {

            // Only after data is set: a negative x is treated as 0, and past imageWidth - width/2
            // it jumps to imageWidth. Example: imageWidth 1380 on a 1080px view gives a threshold
            // of 840, so x 900 becomes 1380.
            if (isInited) {
                x = (x < 0) ? 0 : x;
                x = (x > (imageWidth - getWidth() / 2)) ? imageWidth : x;
            }

            // The offset is negated so that translating the canvas moves the chart left as the
            // scroll position grows.
            offsetX = -x;
            invalidate();
        }
    };
}
