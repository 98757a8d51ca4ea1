/*
 * Draws a chart of daily low temperatures as a smoothed curve, with an icon and a whole-degree
 * label at each point. setTemperture copies the values, slot count and degree range, then requests
 * a redraw. onDraw first calls spaceHeightWidth, which sets maxTemp and the pixels-per-degree
 * mSpace from the current size and data. It then places one point per slot from the first to the
 * last available entry and hands them to drawBezier, which builds control points so the curve
 * passes through every point. Label size follows the "isOld" preference, which is read again in
 * hideShow, in setChartColor and for every icon drawn.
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

public class TemperatureViewLow extends View {
    private Paint mTextPaintH; //最高气温文字画笔
    private Paint mTextPaintL; //最低气温文字画笔
    private Paint mLineHight; //最高气温线画笔
    private Paint mlineLow; //最低气温线条画笔
    private Paint mPointHight; //最高气温线点画笔
    private Paint mPointLow; //最低气温线点画笔
    private Paint mTextPaintFirst; //第一个气温文字画笔
    private Paint pHight; //虚线画笔
    private Paint pLow; //虚线画笔
    /**
     * Pixel gaps kept above and below the plotted band; both are subtracted from the view height
     * before the per-degree scale is worked out.
     */
    private float marginTop = 0; //顶部空间
    private float marginButton = 0; //底部空间
    private float CircleR = 0; //折点半径
    private float textsize = 0;

    /**
     * Working copies of the caller's lists; they are cleared on every setTemperture call, so the
     * caller's lists are never held.
     */
    private ArrayList<MyFloat> mTopTemp;
    private ArrayList<MyFloat> mLowTemp;

    private float maxTemp;
    private float minTemp;
    /**
     * Degree span that the plotted height is divided by; it is set by the caller and is not
     * derived from the data.
     */
    private float tempRange;
    private Context context;

    /**
     * Pixels per degree, recomputed in each onDraw; with a 300px view, 30px top margin, 75px
     * bottom margin and a range of 15 it is (300-30-75)/15 = 13.
     */
    float mSpace; //每一度的距离
    private float viewHeight;

    /**
     * Number of equal horizontal slots; it sets the x spacing even when the lists hold fewer
     * entries.
     */
    private int itemSize = 0;

    private float viewWidth;

    public TemperatureViewLow(Context context) {
        super(context);
        this.context = context;
        this.mTopTemp = new ArrayList<>();
        this.mLowTemp = new ArrayList<>();
        init();
    }

    public TemperatureViewLow(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.mTopTemp = new ArrayList<>();
        this.mLowTemp = new ArrayList<>();
        init();
    }


    /**
     * mtop mbuttom需要传递进来的是摄氏度！！！
     *
     * @param mtopTemperture    每天最高温度
     * @param mbuttomTemperture 每天最低温度
     * @param itemNums          item个数
     * @param range             气温的总范围
     */
    public void setTemperture(List<MyFloat> mtopTemperture, List<MyFloat> mbuttomTemperture, int itemNums, float range) {
        // The slot count and range are stored before the null check, so they take effect even when
        // the data is rejected.
        itemSize = itemNums;
        tempRange = range;
        mTopTemp.clear();
        mLowTemp.clear();
        // On null input both lists stay empty and no redraw is requested; the next onDraw then
        // returns at its empty-list check.
        if (mtopTemperture == null
                || mbuttomTemperture == null) {
            return;
        }
        mTopTemp.addAll(mtopTemperture);
        mLowTemp.addAll(mbuttomTemperture);
        invalidate();
    }

    /**
     * 初始化画笔
     */
    private void init() {
        // 1.5dp is used as the stroke width of both the dotted and the solid lines.
        float dottedWidth = CommonUtils.dp2px(1.5f);
        try {
            SharedPreferencesUtil.getData("isOld", "0");
        } catch (Exception e) {
        }
        textsize = CommonUtils.dp2px(13.0f);
        CircleR = CommonUtils.dp2px(3.0f); //折点半径
        marginTop = CommonUtils.dp2px(10.0f); ////默认顶部空间

        marginButton = CommonUtils.dp2px(25.0f); //底部空间
        pHight = DrawViewTool.getInstance().getDottedLine(getResources().getColor(R.color.home_card_line), dottedWidth); //最高气温虚线画笔
        pLow = DrawViewTool.getInstance().getDottedLine(Color.parseColor("#689BF3"), dottedWidth); ///最低气温虚线画笔
        mPointHight = DrawViewTool.getInstance().getMyLine(getResources().getColor(R.color.home_card_line)); //最高气温线点画笔
        mLineHight = DrawViewTool.getInstance().getMyLine(getResources().getColor(R.color.home_card_line), dottedWidth);
        mLineHight.setStyle(Paint.Style.STROKE);// 线画笔

        mPointLow = DrawViewTool.getInstance().getMyLine(Color.parseColor("#689BF3"));
        mlineLow = DrawViewTool.getInstance().getMyLine(Color.parseColor("#689BF3"), dottedWidth);
        mlineLow.setStyle(Paint.Style.STROKE);

        mTextPaintH = DrawViewTool.getInstance().getTextPaintWhite(textsize);
        mTextPaintH.setARGB(255, 255, 102, 0); //最高气温文字画笔
        mTextPaintH.setColor(getResources().getColor(R.color.home_card_text_common));

        mTextPaintL = DrawViewTool.getInstance().getTextPaintWhite(textsize); //最低气温文字画笔
        mTextPaintL.setColor(getResources().getColor(R.color.home_card_text_common));
        // Copies the high-text paint as it stands at this moment, so index 0 starts with the same
        // size and colour but can be recoloured alone through setTextColor.
        mTextPaintFirst = new Paint(mTextPaintH);
    }

    /**
     * 设置文字字体颜色
     *
     * @param fontColorFirst
     * @param fontColor
     */
    public void setTextColor(int fontColorFirst, int fontColor) {
        // The null checks let this run safely before init has built the paints; the first colour
        // goes only to the label at index 0.
        if (mTextPaintFirst != null)
            mTextPaintFirst.setColor(fontColorFirst);
        if (mTextPaintH != null)
            mTextPaintH.setColor(fontColor);
        if (mTextPaintL != null)
            mTextPaintL.setColor(fontColor);
        invalidate();
    }

    /**
     * 大小自定义
     */
    public void hideShow() {
        // Reading the preference can throw, so any failure falls back to "0", the 13dp size; "1"
        // gives 16dp.
        String isSimple = "0";
        try {
            isSimple = SharedPreferencesUtil.getData("isOld", "0");
        } catch (Exception e) {
            isSimple = "0";
        }
        if (isSimple.equals("1")) {
            textsize = CommonUtils.dp2px(16.0f);
        } else {
            textsize = CommonUtils.dp2px(13.0f);
        }
        mTextPaintH.setTextSize(textsize);
        mTextPaintL.setTextSize(textsize);
        mTextPaintFirst.setTextSize(textsize);
        invalidate();
    }

    /**
     * Recolours the dotted and solid lines and the points for both series, then reapplies the
     * preference-driven text size, the same way hideShow does.
     */
    public void setChartColor(int chartColorHigh, int chartColorLow) {
        String isSimple = "0";
        if (pHight != null)
            pHight.setColor(chartColorHigh);
        if (mPointHight != null)
            mPointHight.setColor(chartColorHigh);
        if (mLineHight != null)
            mLineHight.setColor(chartColorHigh);
        if (pLow != null)
            pLow.setColor(chartColorLow);
        if (mPointLow != null)
            mPointLow.setColor(chartColorLow);
        if (mlineLow != null)
            mlineLow.setColor(chartColorLow);
        try {
            isSimple = SharedPreferencesUtil.getData("isOld", "0");
        } catch (Exception e) {
            isSimple = "0";
        }
        if (isSimple.equals("1")) {
            textsize = CommonUtils.dp2px(16.0f);
        } else {
            textsize = CommonUtils.dp2px(13.0f);
        }
        mTextPaintH.setTextSize(textsize);
        mTextPaintL.setTextSize(textsize);
        mTextPaintFirst.setTextSize(textsize);
        invalidate();
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        setMeasuredDimension(measureWidth(widthMeasureSpec), measureHeight(heightMeasureSpec));

    }

    /**
     * When the height is not EXACTLY given, it shrinks to the vertical padding alone, capped by
     * the parent's limit under AT_MOST.
     */
    private int measureHeight(int measureSpec) {
        int result;
        int specMode = MeasureSpec.getMode(measureSpec);
        result = MeasureSpec.getSize(measureSpec);

        if (specMode != MeasureSpec.EXACTLY) {
            result = getPaddingTop() + getPaddingBottom();
            if (specMode == MeasureSpec.AT_MOST) {
                result = Math.min(result, MeasureSpec.getSize(measureSpec));
            }
        }

        return result;
    }

    /**
     * With UNSPECIFIED the width becomes the horizontal padding; with an EXACTLY spec the parent's
     * size is kept.
     */
    private int measureWidth(int measureSpec) {
        int result;
        int specMode = MeasureSpec.getMode(measureSpec);
        result = MeasureSpec.getSize(measureSpec);

        if (specMode != MeasureSpec.EXACTLY) {
            if (specMode == MeasureSpec.UNSPECIFIED) {
                result = getPaddingLeft() + getPaddingRight();
            } else {
                result = Math.min(0, result);
            }
        }

        return result;
    }

    /**
     * Returns the index of the first entry flagged available, or -1 for an empty list or one with
     * none available.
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
     * Scans from the end, so together with getStartAvailableIndex it bounds the stretch that is
     * drawn; it returns -1 under the same conditions.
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
        // This guard must come before spaceHeightWidth, since Collections.min and Collections.max
        // throw on an empty list.
        if (mLowTemp == null || mLowTemp.size() == 0) return;
        //获取控件高度和宽度
        viewHeight = this.getHeight();
        viewWidth = this.getWidth();
        // Must run before any y value is computed, because it fills maxTemp and mSpace from the
        // current height.
        spaceHeightWidth();

        //记录存放坐标的集合
        List<Float> wt = new ArrayList<Float>();
        //确定有几个点
        int size = mTopTemp.size() >= mLowTemp.size() ? mTopTemp.size() : mLowTemp.size();
        // Each point sits in the middle of its slot: width 500 with 5 items gives a spacing of
        // 100, so index 2 lands at x = 250.
        float mSpaceBetweenPoint = viewWidth / itemSize;

        Paint.FontMetrics fontMetrics = mTextPaintH.getFontMetrics();
        float mTextH = fontMetrics.bottom - fontMetrics.top;

        //确定每个点的X坐标
        for (int i = 0; i < size; i++) {
            float x = i * mSpaceBetweenPoint + (mSpaceBetweenPoint / 2);
            wt.add(x);
        }

        //存放最低温度点
        List<Point> pointsLow = new ArrayList<Point>();
        // The drawn stretch is bounded by availability in the high list, while the values
        // themselves come from the low list.
        int lowEnd = getEndAvailableIndex(mTopTemp);
        int lowStart = getStartAvailableIndex(mTopTemp);

        if (lowStart == -1 || lowEnd == -1) {
            return;
        } else {
            for (int i = lowStart; i <= lowEnd; i++) {
                float currentTem = mLowTemp.get(i).value;
                //获取最低温度点的xy坐标
                float D1 = (maxTemp - currentTem) * mSpace + marginTop + 15;
                // A NaN arises, for example, when the range is 0 and the value equals maxTemp (0
                // times infinity); the point then falls back to the top margin.
                if (Float.isNaN(D1)) {
                    D1 = marginTop;
                }
                Point point1 = new Point();
                point1.x = (int) (wt.get(i) + 0);
                point1.y = (int) D1;
                pointsLow.add(point1);
            }
            //绘制最低温度曲线
            drawBezier(canvas, pointsLow, mlineLow, pLow, lowStart == 0 ? true : false);

            //绘制最低温度图标和文字
            for (int i = lowStart; i <= lowEnd; i++) {
                float currentTem = mLowTemp.get(i).value;
                float D1 = (maxTemp - currentTem) * mSpace + marginTop;
                // Entries inside the stretch that are not available still shape the curve but get
                // no icon or label.
                if (mLowTemp.get(i).available) {
                    //绘制icon
                    Bitmap icon = getIcon(context);
                    if (icon != null) {
                        String isSimple = "0";
                        try {
                            isSimple = SharedPreferencesUtil.getData("isOld", "0");
                        } catch (Exception e) {
                            isSimple = "0";
                        }
                        if (isSimple.equals("1")) {
                            // The icon is placed 25px left of the point, and 3px lower when the
                            // "isOld" preference is "1".
                            canvas.drawBitmap(icon, wt.get(i) - 25, D1 - mTextH / 2 + 13, null);
                        } else {
                            canvas.drawBitmap(icon, wt.get(i) - 25, D1 - mTextH / 2 + 10, null);
                        }
                    }
                    //绘制文字
                    if (i == 0) {
                        // The label at index 0 uses its own paint, so its colour can differ from
                        // the rest.
                        canvas.drawText(changeValue(mLowTemp.get(i).value), wt.get(i), D1 + mTextH + 10, mTextPaintFirst);
                    } else {
                        canvas.drawText(changeValue(mLowTemp.get(i).value), wt.get(i), D1 + mTextH + 10, mTextPaintH);
                    }
                }
            }
        }
    }

    public Bitmap getIcon(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.item_week_l, null);
        return BitmapUtilsKt.getBitmap(v);
    }

    private void drawScrollLine(Canvas canvas, Paint paint, float pointx, float pointy, float pointx2, float pointy2) {
        // 绘制曲线的路径
        Path _Path = new Path();
        // Both control points share the horizontal midpoint but keep each endpoint's y, so the
        // curve leaves and arrives level.
        float cpx = (pointx + pointx2) / 2;
        float cpy = pointy;
        float cpx2 = (pointx + pointx2) / 2;
        float cpy2 = pointy2;
        _Path.moveTo(pointx, pointy);
        _Path.cubicTo(cpx, cpy, cpx2, cpy2, pointx2, pointy2);
        canvas.drawPath(_Path, paint);
    }

    private void drawBezier(Canvas canvas, List<Point> points, Paint p, Paint p2, boolean isFirst) {
        Path _Path;
        // With n points there are n-1 segment midpoints (opoints), n-2 midpoints of those
        // (dpoints) and 2*(n-2) control points (hpoints); n = 3 gives 2, 1 and 2.
        if (points.size() < 2) return;
        List<Point> opoints = new ArrayList<>();
        List<Point> dpoints = new ArrayList<>();
        List<Point> hpoints = new ArrayList<>();

        for (int i = 0; i < points.size(); i++) {
            if (i == points.size() - 1) {
                //已是最后一个点
            } else {
                //计算第一步坐标
                Point point = new Point((points.get(i).x + points.get(i + 1).x) / 2, (points.get(i).y + points.get(i + 1).y) / 2);
                //abc相当于第一步
                opoints.add(point);
            }
        }

        //计算第二步坐标
        for (int i = 0; i < opoints.size(); i++) {
            if (i == opoints.size() - 1) {
                //已是最后一个点
            } else {
                //defg相当于第二步
                Point point = new Point((opoints.get(i).x + opoints.get(i + 1).x) / 2, (opoints.get(i).y + opoints.get(i + 1).y) / 2);
                dpoints.add(point);
            }
        }

        //计算贝塞尔曲线对应的坐标
        for (int i = 0; i < points.size(); i++) {
            if (i == 0 || i == points.size() - 1) {
                // 首尾点不参与
            } else {
                //h1h2为贝塞尔曲线对应的两点连线的坐标
                Point h1 = new Point();
                Point h2 = new Point();
                // The two neighbouring midpoints are shifted by (point minus its dpoint), which
                // moves their connecting line so it passes through the point itself and gives the
                // curve a matching tangent on each side.
                h1.x = points.get(i).x - dpoints.get(i - 1).x + opoints.get(i - 1).x;
                h1.y = points.get(i).y - dpoints.get(i - 1).y + opoints.get(i - 1).y;
                h2.x = points.get(i).x - dpoints.get(i - 1).x + opoints.get(i).x;
                h2.y = points.get(i).y - dpoints.get(i - 1).y + opoints.get(i).y;
                hpoints.add(h1);
                hpoints.add(h2);
            }
        }

        //少于三个点时没有控制点，不绘制
        if (hpoints.size() == 0) return;
        _Path = new Path();
        //绘制曲线
        for (int i = 0; i < points.size(); i++) {
            // The first segment is drawn on its own path so it can take the dotted paint, using
            // the first interior point's incoming control hpoints[0].
            if (i == 0) {
                Path firstPath = new Path();
                firstPath.moveTo(points.get(i).x, points.get(i).y);
                //这个是构造二阶贝塞尔曲线，这里用了两个点，因为绘制贝塞尔曲线是以这两点为基准的
                //需要注意的是这两个点连线的中点不是贝塞尔曲线上对应的点，在下面通过另一种情况自动找到对应点的算法
                //这里理解一下二阶贝塞尔曲线的意义
                firstPath.quadTo(hpoints.get(i).x, hpoints.get(i).y, points.get(i + 1).x, points.get(i + 1).y);
                if (isFirst) {
                    canvas.drawPath(firstPath, p2);
                } else {
                    canvas.drawPath(firstPath, p);
                }
            } else if (i < points.size() - 2) {
                if (i == 1) {
                    _Path.moveTo(points.get(i).x, points.get(i).y);
                }
                //这个是构造三阶贝塞尔曲线，这里用了两个点，因数绘制贝塞尔曲线是以这两点为基准的 同上。
                _Path.cubicTo(hpoints.get(i * 2 - 1).x, hpoints.get(i * 2 - 1).y, hpoints.get(i * 2).x,
                        hpoints.get(i * 2).y, points.get(i + 1).x, points.get(i + 1).y);
            } else if (i == points.size() - 2) {
                _Path.moveTo(points.get(i).x, points.get(i).y);
                _Path.quadTo(hpoints.get(hpoints.size() - 1).x, hpoints.get(hpoints.size() - 1).y, points.get(i + 1).x, points.get(i + 1).y);
            }
        }
        canvas.drawPath(_Path, p);
    }


    /**
     * 转换数值
     */
    private String changeValue(float mNum) {
        // The cast truncates toward zero, so 12.7 shows as "12℃" and -3.6 as "-3℃".
        int num = (int) mNum;
        String inStr = "";
        inStr = num + "";
        inStr = inStr + "℃";
        return inStr;
    }

    /**
     * 根据气温绘制每一度的距离
     */
    private void spaceHeightWidth() {

        //获取最低温度中的最小值和最大值
        minTemp = Collections.min(mLowTemp).value;
        // Only the low list sets the top of the scale, using whatever ordering MyFloat defines;
        // tempRange then fixes how far down the lowest values reach.
        maxTemp = Collections.max(mLowTemp).value;
        //设定气温的高度为:控件高度viewHeight 减去 离顶部marginTop距离 减去 离底部marginButton距离
        //每一度的高度为：气温的高度  除以   气温的总范围

        mSpace = (viewHeight - marginTop - marginButton) / tempRange;   //mSpace为每一度的高度
    }

}
