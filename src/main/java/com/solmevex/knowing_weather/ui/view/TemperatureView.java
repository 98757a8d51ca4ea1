/*
 * Draws a curved line chart of the high-temperature values, one point per equal-width column, with
 * a bitmap icon and a whole-degree label above each available point. Callers hand over the data
 * with setTemperture and can restyle it through setTextColor, setChartColor and hideShow; each of
 * these triggers invalidate() so the next onDraw uses the new state. onDraw derives a
 * pixels-per-degree scale from the view height and the caller's span h, places points at column
 * centres, smooths them through drawBezier, then draws icons and labels. The low-temperature list
 * only decides whether anything is drawn and, through its length, how many column centres are
 * computed.
 */
package com.solmevex.knowing_weather.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.model.bean.main.MyFloat;
import com.solmevex.knowing_weather.utils.BitmapUtilsKt;
import com.solmevex.knowing_weather.utils.CommonUtils;
import com.solmevex.knowing_weather.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 自定义view的实例
 *
 */
public class TemperatureView extends View {
    private ArrayList<MyFloat> mTopTemp;
    private ArrayList<MyFloat> mLowTemp;

    private Paint mPointHight;
    private Paint mPointLow;

    private Paint mTextPaintH;
    private Paint mTextPaintFirst;
    private Paint mTextPaintL;
    private Paint mLineHight;
    private Paint mlineLow;

    /**
     * Pixels per temperature unit, recomputed on every draw by spaceHeightWidth.
     */
    float mSpace;

    private float maxTemp;
    private float minTemp;

    private float viewWidth;
    private float viewHeight;

    private float marginTop = 0;
    private float marginButton = 0;
    private float CircleR = 0;
    private float textsize = 0;

    private Paint pHight;
    private Paint pLow;
    /**
     * Temperature span that maps onto the drawable height between marginTop and marginButton,
     * supplied by the caller.
     */
    private float h;
    /**
     * Number of columns the width is divided into; it can differ from the list lengths.
     */
    private int itemSize = 0;
    private Context context;

    public TemperatureView(Context context) {
        super(context);
        this.context = context;
        mTopTemp = new ArrayList<>();
        mLowTemp = new ArrayList<>();
        init();
    }

    public TemperatureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        mTopTemp = new ArrayList<>();
        mLowTemp = new ArrayList<>();
        init();
    }

    /**
     * Both lists are cleared first, so a null argument leaves them empty and onDraw draws nothing.
     * Entries are copied into the view's own lists, so later changes to the caller's lists do not
     * affect drawing until this is called again.
     */
    public void setTemperture(List<MyFloat> highTemp, List<MyFloat> lowTemp, int itemSize, float h) {
        this.itemSize = itemSize;
        this.h = h;
        this.mTopTemp.clear();
        this.mLowTemp.clear();
        if (highTemp == null || lowTemp == null) {
            invalidate();
            return;
        }
        this.mTopTemp.addAll(highTemp);
        this.mLowTemp.addAll(lowTemp);
        invalidate();
    }

    /**
     * A stored "isOld" value of "1" selects 16dp labels and anything else selects 13dp. A failed
     * preference read keeps the default "0".
     */
    public void hideShow() {
        String isOld = "0";
        try {
            isOld = SharedPreferencesUtil.getData("isOld", "0");
        } catch (Exception e) {
        }
        if (isOld.equals("1")) {
            textsize = CommonUtils.dp2px(16);
        } else {
            textsize = CommonUtils.dp2px(13);
        }
        applyTextSize();
        invalidate();
    }

    private void applyTextSize() {
        mTextPaintH.setTextSize(textsize);
        mTextPaintL.setTextSize(textsize);
        mTextPaintFirst.setTextSize(textsize);
    }

    /**
     * 初始化paint
     */
    private void init() {
        float strokeWidth = CommonUtils.dp2px(1.5f);
        textsize = CommonUtils.dp2px(13);
        CircleR = CommonUtils.dp2px(3);
        marginTop = CommonUtils.dp2px(25);//上边距
        marginButton = CommonUtils.dp2px(10);//下边距
        //  点及折线
        //虚线
        pHight = DrawViewTool.getInstance().getDottedLine(getResources().getColor(R.color.home_card_line), strokeWidth);
        pLow = DrawViewTool.getInstance().getDottedLine(Color.parseColor("#2C47FF"), strokeWidth);
        mPointHight = DrawViewTool.getInstance().getMyLine(getResources().getColor(R.color.home_card_line));//高点
        //线
        mLineHight = DrawViewTool.getInstance().getMyLine(getResources().getColor(R.color.home_card_line), strokeWidth);
        mLineHight.setStyle(Paint.Style.STROKE);
        mPointLow = DrawViewTool.getInstance().getMyLine(Color.parseColor("#2C47FF"));//低点
        mlineLow = DrawViewTool.getInstance().getMyLine(Color.parseColor("#2C47FF"), strokeWidth);
        mlineLow.setStyle(Paint.Style.STROKE);

        //   文字
        mTextPaintH = DrawViewTool.getInstance().getTextPaintWhite(textsize);
        //高温
        mTextPaintH.setARGB(255, 255, 102, 0);
        mTextPaintH.setColor(getResources().getColor(R.color.home_card_text_common));
        mTextPaintL = DrawViewTool.getInstance().getTextPaintWhite(textsize);
        //低温
        mTextPaintL.setColor(getResources().getColor(R.color.home_card_text_common));
        // Copied after mTextPaintH has its colour and size, so the first-column label starts
        // identical but can be recoloured separately through setTextColor.
        mTextPaintFirst = new Paint(mTextPaintH);
    }

    /**
     * 设置文字颜色
     */
    public void setTextColor(int color1, int color2) {
        if (mTextPaintFirst != null) {
            mTextPaintFirst.setColor(color1);
        }
        if (mTextPaintH != null) {
            mTextPaintH.setColor(color2);
        }
        if (mTextPaintL != null) {
            mTextPaintL.setColor(color2);
        }
        invalidate();
    }

    /**
     * 设置曲线颜色
     *
     * @param color1 最高点颜色
     * @param color2 最低点颜色
     */
    public void setChartColor(int color1, int color2) {
        String isOld = "0";
        if (pHight != null) {
            pHight.setColor(color1);
        }
        if (mPointHight != null) {
            mPointHight.setColor(color1);
        }
        if (mLineHight != null) {
            mLineHight.setColor(color1);
        }
        if (pLow != null) {
            pLow.setColor(color2);
        }
        if (mPointLow != null) {
            mPointLow.setColor(color2);
        }
        if (mlineLow != null) {
            mlineLow.setColor(color2);
        }
        try {
            isOld = SharedPreferencesUtil.getData("isOld", "0");
        } catch (Exception e) {
        }
        if (isOld.equals("1")) {
            textsize = CommonUtils.dp2px(16);
        } else {
            textsize = CommonUtils.dp2px(13);
        }
        applyTextSize();
        invalidate();
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = measureWidth(widthMeasureSpec);
        int height = measureHeight(heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    /**
     * 测量高度
     */
    private int measureHeight(int measureSpec) {
        int specMode = MeasureSpec.getMode(measureSpec);// 测量类型
        int specSize = MeasureSpec.getSize(measureSpec);// 测量的值
        int result = specSize;
        switch (specMode) {
            case MeasureSpec.AT_MOST:
                int paddingY = getPaddingBottom() + getPaddingTop();// 获得padding的垂直值总和
                result = Math.min(paddingY, specSize);
                break;
            case MeasureSpec.EXACTLY:
                break;
            case MeasureSpec.UNSPECIFIED:
                // 没有指定大小时使用padding的垂直值总和
                result = getPaddingBottom() + getPaddingTop();
                break;
            default:
                break;
        }
        return result;
    }

    /**
     * 测量宽度
     */
    private int measureWidth(int measureSpec) {
        int result = MeasureSpec.getSize(measureSpec);
        int specMode = MeasureSpec.getMode(measureSpec);
        switch (specMode) {
            case MeasureSpec.AT_MOST:
                result = Math.min(0, result);
                break;
            case MeasureSpec.EXACTLY:
                break;
            case MeasureSpec.UNSPECIFIED:
                // 没有指定大小时使用padding的水平值总和
                result = getPaddingLeft() + getPaddingRight();
                break;
            default:
                break;
        }
        return result;
    }

    /**
     * Returns the first index whose entry is marked available, or -1 when none is, including for
     * an empty list.
     */
    private int getStartAvailableIndex(List<MyFloat> temps) {
        for (int i = 0; i < temps.size(); i++) {
            if (temps.get(i).available) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Mirror of getStartAvailableIndex, scanning from the end.
     */
    private int getEndAvailableIndex(List<MyFloat> temps) {
        for (int i = temps.size() - 1; i >= 0; i--) {
            if (temps.get(i).available) {
                return i;
            }
        }
        return -1;
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Only the low list is checked here. Drawing still reads mTopTemp for the scale and the
        // points.
        if (mLowTemp == null || mLowTemp.size() == 0) return;
        //获取自定义布局的宽、高
        //宽高都包括内边距
        this.viewHeight = getHeight();
        this.viewWidth = getWidth();
        spaceHeightWidth();
        List<Float> xList = new ArrayList<>();
        // Column centres are generated for the longer list so that every index of mTopTemp has an
        // x value.
        List<MyFloat> list = mTopTemp.size() >= mLowTemp.size() ? mTopTemp : mLowTemp;
        //算出跨度
        int length = list.size();
        float itemWidth = viewWidth / itemSize;
        for (int i = 0; i < length; i++) {
            // Centre of column i: with a width of 700 and itemSize 7, itemWidth is 100 and the
            // centres are 50, 150, 250 and so on.
            xList.add(itemWidth * i + itemWidth / 2);
        }
        Paint.FontMetrics m = mTextPaintH.getFontMetrics();
        //文字高度
        float textHeight = m.bottom - m.top;
        List<Point> points = new ArrayList<>();
        int startIndex = getStartAvailableIndex(mTopTemp);
        int endIndex = getEndAvailableIndex(mTopTemp);
        // The curve runs from the first to the last available entry. Unavailable entries between
        // them still contribute their value as a point, but get no icon or label below.
        if (startIndex == -1 || endIndex == -1) return;
        for (int i = startIndex; i <= endIndex; i++) {
            MyFloat temp = mTopTemp.get(i);
            // maxTemp lands at marginTop, and each degree below it moves down by mSpace. With
            // mSpace 5 and maxTemp 30, a value of 22 is drawn 40 px below marginTop.
            float y = marginTop + (maxTemp - temp.value) * mSpace;
            Point p = new Point();
            p.x = xList.get(i).intValue();
            p.y = (int) y;
            points.add(p);
        }
        // When the curve starts at column 0, its first segment is drawn with the dotted pHight
        // paint; otherwise the solid line paint is used.
        drawBezier(canvas, points, mLineHight, pHight, startIndex == 0);
        //画图标和温度文字
        for (int i = startIndex; i <= endIndex; i++) {
            MyFloat temp = mTopTemp.get(i);
            float y = marginTop + (maxTemp - temp.value) * mSpace;
            if (temp.available) {
                // The icon is inflated from a layout and rendered to a bitmap on each loop pass of
                // every draw.
                Bitmap icon = getIcon(context);
                if (icon != null) {
                    String isOld = "0";
                    try {
                        isOld = SharedPreferencesUtil.getData("isOld", "0");
                    } catch (Exception e) {
                    }
                    if (isOld.equals("1")) {
                        // The icon is shifted 25 px left of the column centre and sits a few
                        // pixels higher with the larger text size, 8 px instead of 5.
                        canvas.drawBitmap(icon, xList.get(i) - 25, y - textHeight / 2 - 8, null);
                    } else {
                        canvas.drawBitmap(icon, xList.get(i) - 25, y - textHeight / 2 - 5, null);
                    }
                }
                if (i == 0) {
                    canvas.drawText(changeValue(temp.value), xList.get(i), y - textHeight / 3, mTextPaintFirst);
                } else {
                    canvas.drawText(changeValue(temp.value), xList.get(i), y - textHeight / 3, mTextPaintH);
                }
            }
        }
    }

    public Bitmap getIcon(Context context) {
        // Inflated with no parent, so the bitmap reflects the layout alone.
        View view = LayoutInflater.from(context).inflate(R.layout.item_week_h, null);
        return BitmapUtilsKt.getBitmap(view);
    }

    //滑动曲线
    private void drawScrollLine(Canvas canvas, Paint mLinePaint, float startX, float startY, float endX, float endY) {
        float mX = (startX + endX) / 2;
        Path mPath = new Path();
        mPath.moveTo(startX, startY);//起点
        mPath.cubicTo(mX, startY, mX, endY, endX, endY);
        canvas.drawPath(mPath, mLinePaint);
    }

    /**
     * 画贝塞尔曲线
     *
     * @param canvas     画布
     * @param points     点集合
     * @param paint      画笔
     * @param firstPaint 第一段的画笔
     * @param isFirst    是不是第一点
     */
    private void drawBezier(Canvas canvas, List<Point> points, Paint paint, Paint firstPaint, boolean isFirst) {
        // Two points yield no interior control points, so nothing is drawn until there are at
        // least three.
        if (points.size() < 2) {
            return;
        }
        // 定义两点之间的中点集合
        List<Point> middlePoint = new ArrayList<>();
        for (int i = 0; i < points.size(); i++) {
            if (i == points.size() - 1) {
                continue;
            }
            Point mp = new Point();
            // Midpoints use integer Point fields, so odd sums are truncated, e.g. (10 + 15) / 2
            // gives 12.
            mp.x = (points.get(i).x + points.get(i + 1).x) / 2;
            mp.y = (points.get(i).y + points.get(i + 1).y) / 2;
            middlePoint.add(mp);
        }
        // 定义中点的中点集合，用于在移动贝塞尔曲线上的点
        List<Point> middleMiddlePoint = new ArrayList<>();
        for (int i = 0; i < middlePoint.size(); i++) {
            if (i == middlePoint.size() - 1) {
                continue;
            }
            Point mmp = new Point();
            mmp.x = (middlePoint.get(i).x + middlePoint.get(i + 1).x) / 2;
            mmp.y = (middlePoint.get(i).y + middlePoint.get(i + 1).y) / 2;
            middleMiddlePoint.add(mmp);
        }

        // 中点的中点的集合差值
        List<Point> diffPoints = new ArrayList<>();
        // For each interior point i, the two midpoints next to it are shifted by the offset
        // between point i and the midpoint of those midpoints. This makes the before and after
        // control points collinear with point i, so the curve passes through it without a corner.
        // For n points this produces 2*(n-2) entries: index 2(i-1) is the control before point i
        // and 2(i-1)+1 the control after it.
        for (int i = 0; i < points.size(); i++) {
            if (i == 0 || i == points.size() - 1) {
                continue;
            }
            Point beforeP = new Point();
            beforeP.x = points.get(i).x - middleMiddlePoint.get(i - 1).x + middlePoint.get(i - 1).x;
            beforeP.y = points.get(i).y - middleMiddlePoint.get(i - 1).y + middlePoint.get(i - 1).y;
            Point afterP = new Point();
            afterP.x = points.get(i).x - middleMiddlePoint.get(i - 1).x + middlePoint.get(i).x;
            afterP.y = points.get(i).y - middleMiddlePoint.get(i - 1).y + middlePoint.get(i).y;
            diffPoints.add(beforeP);
            diffPoints.add(afterP);
        }

        if (diffPoints.size() == 0) {
            return;
        }

        Path path = new Path();
        for (int i = 0; i < points.size(); i++) {
            if (i == 0) {
                Path path1 = new Path();
                path1.moveTo(points.get(i).x, points.get(i).y);
                // diffPoints.get(0) is the control before point 1, so the first segment is a
                // quadratic ending smoothly at point 1.
                path1.quadTo(diffPoints.get(i).x, diffPoints.get(i).y, points.get(i + 1).x, points.get(i + 1).y);
                if (isFirst) {
                    canvas.drawPath(path1, firstPaint);
                } else {
                    canvas.drawPath(path1, paint);
                }
            } else if (i < points.size() - 2) {
                if (i == 1) {
                    path.moveTo(points.get(i).x, points.get(i).y);//起点
                }
                // The segment from point i to i+1 uses the after-control of point i (index 2i-1)
                // and the before-control of point i+1 (index 2i).
                path.cubicTo(
                        diffPoints.get(i * 2 - 1).x, diffPoints.get(i * 2 - 1).y,
                        diffPoints.get(i * 2).x, diffPoints.get(i * 2).y,
                        points.get(i + 1).x, points.get(i + 1).y
                );
            } else if (i == points.size() - 2) {
                // The last segment starts a new contour at point n-2, where the previous cubic
                // ended, and uses the after-control of that point. With exactly three points this
                // is the only segment added to path.
                path.moveTo(points.get(i).x, points.get(i).y);
                path.quadTo(diffPoints.get(diffPoints.size() - 1).x, diffPoints.get(diffPoints.size() - 1).y,
                        points.get(i + 1).x, points.get(i + 1).y);
            }
        }
        canvas.drawPath(path, paint);
    }

    /**
     * 添加℃并且float转String
     */
    private String changeValue(float temperate) {
        // The cast truncates toward zero, so 23.7 becomes "23℃" and -3.7 becomes "-3℃".
        int temperate1 = (int) temperate;
        String s = temperate1 + "";
        s += "℃";
        return s;
    }

    private void spaceHeightWidth() {
        // The high list's elements are compared through MyFloat's own ordering, and only the
        // maximum is used for the y mapping.
        minTemp = Collections.min(mTopTemp).value;
        maxTemp = Collections.max(mTopTemp).value;
        // Example: a height of 135 px with margins of 25 and 10 leaves 100 px; with h = 20 each
        // degree takes 5 px.
        mSpace = (viewHeight - marginTop - marginButton) / h;
    }

}
