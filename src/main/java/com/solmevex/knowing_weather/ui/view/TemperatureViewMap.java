/*
 * Draws a temperature curve for a row of items. setTemperture copies the high and low lists and
 * the slot count. onDraw turns each high value between the first and last available entry into a
 * point, centred in its horizontal slot and placed vertically by the pixels-per-degree scale from
 * spaceHeightWidth. drawBezier joins those points into a smooth path, then an inflated icon and an
 * integer ℃ label are drawn at each available point. The low list only gates drawing and widens
 * the x-position list, and the colour setters recolour the paints built once in init.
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

import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.model.bean.main.MyFloat;
import com.solmevex.knowing_weather.utils.CommonUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TemperatureViewMap extends View{

    private Paint mTextPaintH, mTextPaintL,mTextPaintFirst;
    private Paint pHight, pLow;
    /**
     * The view's own lists, cleared and refilled by setTemperture, so later changes to the
     * caller's lists don't alter the drawing; the MyFloat entries themselves are shared.
     */
    private ArrayList<MyFloat> mTopTemp;
    private ArrayList<MyFloat> mLowTemp;

    private float viewHeight;//view的高度
    private float viewWidth;//view的宽度

    /**
     * 高低温曲线画笔
     */
    private Paint mLineHight;
    private Paint mPointHight;

    private Paint mPointLow;

    /**
     * 高低温曲线画笔
     */
    private Paint mlineLow;


    /**
     * 最高高度
     */
    private float marginTop = 0;
    /**
     * button预留空间
     */
    private float marginButton = 0;
    /**
     * 点直径
     */
    private float CircleR = 0;
    /**
     * 文字大小
     */
    private float textsize = 0;
    /**
     * 一度代表的高度,最高气温,最低气温
     */
    float mSpace;
    private float maxTemp;
    private float minTemp;
    /**
     * Set by the caller and used as the divisor in spaceHeightWidth, so the vertical scale is
     * fixed by this span, not by the data's own spread.
     */
    private float range;//纵向可容纳的温度范围

    /**
     * Slot count from the caller; the width is split into this many equal slots even when the
     * lists hold a different number of entries.
     */
    private int itemSize = 0;//item个数

    private Context context;

    public TemperatureViewMap(Context context) {
        super(context);
        this.context = context;
        mTopTemp = new ArrayList<>();
        mLowTemp = new ArrayList<>();
        init();
    }
    public TemperatureViewMap(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        mTopTemp = new ArrayList<>();
        mLowTemp = new ArrayList<>();
        init();
    }
    /**
     * Replaces both series and the slot count, then redraws. The lists are cleared before the null
     * check, so a null list empties the data without calling invalidate.
     */
    public void setTemperture(List<MyFloat> mTopTemp, List<MyFloat> mLowTemp, int itemSize, float range) {
        this.itemSize = itemSize;
        this.range = range;
        this.mTopTemp.clear();
        this.mLowTemp.clear();
        if (mTopTemp == null || mLowTemp == null) {
            return;
        }
        this.mTopTemp.addAll(mTopTemp);
        this.mLowTemp.addAll(mLowTemp);
        invalidate();
    }
    /**
     * 添加画笔
     */
    private void init() {
        // Sizes are converted from dp to pixels once here: 13 dp text, 25 dp reserved above the
        // highest point and 10 dp reserved at the bottom.
        float pathEffectDp = CommonUtils.dp2px(1.5f);

        textsize = CommonUtils.dp2px(13);
        CircleR = CommonUtils.dp2px(3);

        marginTop = CommonUtils.dp2px(25);
        marginButton = CommonUtils.dp2px(10);
        // Each series gets a dotted paint, a point paint and a line paint; STROKE is set
        // afterwards so the curves are drawn as outlines, not filled shapes.
        pHight = DrawViewTool.getInstance().getDottedLine(getResources().getColor(R.color.home_card_line), pathEffectDp);
        pLow = DrawViewTool.getInstance().getDottedLine(Color.parseColor("#2C47FF"), pathEffectDp);
        mPointHight = DrawViewTool.getInstance().getMyLine(getResources().getColor(R.color.home_card_line));
        mLineHight = DrawViewTool.getInstance().getMyLine(getResources().getColor(R.color.home_card_line), pathEffectDp);
        mLineHight.setStyle(Paint.Style.STROKE);

        mPointLow = DrawViewTool.getInstance().getMyLine(Color.parseColor("#2C47FF"));
        mlineLow = DrawViewTool.getInstance().getMyLine(Color.parseColor("#2C47FF"), pathEffectDp);
        mlineLow.setStyle(Paint.Style.STROKE);

        mTextPaintH = DrawViewTool.getInstance().getTextPaintWhite(textsize);
        mTextPaintH.setARGB(255, 255, 102, 0);
        mTextPaintH.setColor(getResources().getColor(R.color.home_card_text_common));
        mTextPaintL = DrawViewTool.getInstance().getTextPaintWhite(textsize);
        mTextPaintL.setColor(getResources().getColor(R.color.home_card_text_common));
        // The index-0 label uses a copy of the high-label paint, so it keeps size and alignment
        // but can take its own colour (alpha60 here, firstColor in setTextColor).
        mTextPaintFirst = new Paint(mTextPaintH);
        mTextPaintFirst.setColor(getResources().getColor(R.color.alpha60));
    }


    public void setTextColor(int firstColor , int color) {
        if (mTextPaintFirst != null) {
            mTextPaintFirst.setColor(firstColor);
        }
        if (mTextPaintH != null) {
            mTextPaintH.setColor(color);
        }
        if (mTextPaintL != null) {
            mTextPaintL.setColor(color);
        }
        invalidate();
    }

    /**
     * Applies highColor to the three high-series paints and lowColor to the three low-series
     * paints in place, then redraws.
     */
    public void setChartColor(int highColor , int lowColor) {
        if (pHight != null) {
            pHight.setColor(highColor);
        }
        if (mPointHight != null) {
            mPointHight.setColor(highColor);
        }
        if (mLineHight != null) {
            mLineHight.setColor(highColor);
        }
        if (pLow != null) {
            pLow.setColor(lowColor);
        }
        if (mPointLow != null) {
            mPointLow.setColor(lowColor);
        }
        if (mlineLow != null) {
            mlineLow.setColor(lowColor);
        }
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
     * 测量控件高度
     *
     * @param measureSpec 高度测量值
     * @return 高度
     */
    private int measureHeight(int measureSpec) {
        // With an exact spec the given size is used; otherwise only the vertical padding is
        // requested, capped under AT_MOST, so a real height must come from the layout.
        int result = 0;
        int specMode = View.MeasureSpec.getMode(measureSpec);// 测量模式
        int specSize = View.MeasureSpec.getSize(measureSpec);
        // 此种为精确测量(精确测量就是用户的填写的值
        if (specMode == View.MeasureSpec.EXACTLY) {
            result = specSize;
        } else {// wrap_content
            // 里面包含了padding
            result = getPaddingBottom() + getPaddingTop();
            // specSize child view的最大可用大小
            if (specMode == View.MeasureSpec.AT_MOST) {
                result = Math.min(result, specSize);
            }
        }

        return result;
    }

    /**
     * 测量控件宽度
     *
     * @param measureSpec 宽度测量值
     * @return 宽度
     */
    private int measureWidth(int measureSpec) {
        // An exact spec returns the given width; UNSPECIFIED asks for only the horizontal padding.
        int result = 0;

        int specSize = View.MeasureSpec.getSize(measureSpec);

        int specMode = View.MeasureSpec.getMode(measureSpec);

        // 此种为精确测量(精确测量就是用户的填写的值
        if (specMode == View.MeasureSpec.EXACTLY) {
            result = specSize;
        } else if (specMode == View.MeasureSpec.UNSPECIFIED) {
            // View 的padding
            result = getPaddingLeft() + getPaddingRight();
        } else {
            result = Math.min(0, specSize);
        }

        return result;
    }

    /**
     * Index of the first available entry, or -1 if none is or the list is empty; with
     * getEndAvailableIndex it bounds the stretch that onDraw draws.
     */
    private int getStartAvailableIndex(List<MyFloat> list) {
        int index = -1;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).available) {
                index = i;
                break;
            }
        }
        return index;
    }

    /**
     * Backward scan: availability [false, true, false, true, false] gives 3.
     */
    private int getEndAvailableIndex(List<MyFloat> list) {
        int index = -1;
        for (int i = list.size()-1; i >= 0; i--) {
            if (list.get(i).available) {
                index = i;
                break;
            }
        }
        return index;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn until the low list has entries, though the curve and spaceHeightWidth
        // use the high list.
        if (mLowTemp == null || mLowTemp.size() == 0) {
            return;
        }
        // 获取高度
        viewHeight = getHeight();
        viewWidth = getWidth();
        // 计算最高最低气温以及间距
        spaceHeightWidth();
        // 存放实体点坐标(中心点)
        List<Float> mPointsX = new ArrayList<>();
        // 高低温点列表长度
        int mListSize = 0;

        // The x list must cover every index of the longer list, since the loops below index it by
        // high-list positions.
        if (mTopTemp.size() >= mLowTemp.size()) {
            mListSize = mTopTemp.size();
        } else {
            mListSize = mLowTemp.size();
        }

        // 1个点占距离
        float eachLength = viewWidth / itemSize;
        for (int i = 0; i < mListSize; i++) {
            mPointsX.add(i * eachLength + eachLength / 2);
        }
        //最高气温文字的大小
        Paint.FontMetrics fm = mTextPaintH.getFontMetrics();
        //文字高度
        float text_height = fm.bottom - fm.top;

        //绘制高温曲线
        List<Point> mPoints = new ArrayList<>();
        int startIndex = getStartAvailableIndex(mTopTemp);
        int endIndex = getEndAvailableIndex(mTopTemp);
        if (startIndex != -1 && endIndex != -1) {
            // Every index from first to last available becomes a curve point, including
            // unavailable ones in between, so inner gaps are bridged.
            for (int i = startIndex; i <= endIndex; i++) {
                MyFloat tempItem = mTopTemp.get(i);
                // y越大高度越趋近于0
                float top = (maxTemp - tempItem.value) * mSpace + marginTop;
                Point mPoint = new Point();
                mPoint.x = mPointsX.get(i).intValue();
                mPoint.y = (int) top;
                mPoints.add(mPoint);
            }
            // The first segment takes the dotted paint only when the curve starts at index 0.
            drawBezier(canvas, mPoints, mLineHight, pHight, startIndex == 0);


            for (int i = startIndex; i <= endIndex; i++) {
                MyFloat tempItem = mTopTemp.get(i);
                // y越大高度越趋近于0
                float top = (maxTemp - tempItem.value) * mSpace + marginTop;
                // Bridged, unavailable entries get no icon or label.
                if (tempItem.available) {
                    Bitmap bitmap = getIcon(context);
                    if (bitmap != null) {
                        // Icon's left edge is 25 raw pixels (12.5 × 2, not dp) left of the point;
                        // its top is text_height / 2 + 5 px above it.
                        canvas.drawBitmap(bitmap, (mPointsX.get(i) -12.5f*2), (top - text_height / 2 - 5), null);
                    }

                    if (i == 0) {
                        canvas.drawText(changeValue(tempItem.value), mPointsX.get(i),
                                top - text_height / 3, mTextPaintFirst);
                    } else {
                        canvas.drawText(changeValue(tempItem.value), mPointsX.get(i),
                                top - text_height / 3, mTextPaintH);
                    }
                }

            }
        }

    }

    /**
     * Inflates item_week_h without a parent and renders it through the map library's
     * BitmapDescriptorFactory; on any exception it prints the trace and returns null, and onDraw
     * then skips the icon. A fresh view is inflated on every call.
     */
    public Bitmap getIcon(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.item_week_h, null);
        Bitmap bitmap = null;
        try {
            bitmap = BitmapDescriptorFactory.fromView(view).getBitmap();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }





    /**
     * Cubic whose control points share the horizontal midpoint, giving flat tangents at both ends:
     * (0, 10) to (40, 30) uses controls (20, 10) and (20, 30).
     */
    private void drawScrollLine(Canvas canvas, Paint paint, float x1, float y1, float x2, float y2) {
        // 中点
        float wt = (x1 + x2) / 2;
        Path path = new Path();
        path.moveTo(x1, y1);
        path.cubicTo(wt, y1, wt, y2, x2, y2);
        canvas.drawPath(path, paint);
    }

    /**
     * 贝塞尔曲线
     *
     * @param firstAvailable 第一段是否用mDotPaint绘制
     */
    private void drawBezier(Canvas canvas, List<Point> mPoint,
                            Paint mMyPaint, Paint mDotPaint, boolean firstAvailable) {
        if (mPoint.size() < 2)
            return;
        Path path = new Path();
        // 贝塞尔 中间点
        List<Point> mMidPoints = new ArrayList<Point>();
        // 最后贝塞尔点
        List<Point> mEndPoints = new ArrayList<Point>();
        // 第二阶贝塞尔点
        List<Point> mMidMidPoints = new ArrayList<Point>();
        // n points give n−1 integer midpoints, and averaging neighbouring midpoints gives n−2
        // mid-mid points.
        for (int i = 0; i < mPoint.size(); i++) {
            if (i != mPoint.size() - 1) {
                mMidPoints.add(new Point(
                        (mPoint.get(i).x + mPoint.get(i + 1).x) / 2, (mPoint.get(i).y + mPoint.get(i + 1).y) / 2));
            }
        }
        for (int i = 0; i < mMidPoints.size(); i++) {
            if (i != mMidPoints.size() - 1) {
                mMidMidPoints.add(new Point(
                        (mMidPoints.get(i).x + mMidPoints.get(i + 1).x) / 2,
                        (mMidPoints.get(i).y + mMidPoints.get(i + 1).y) / 2));
            }
        }
        // For each interior point, its two neighbouring midpoints are shifted so their mid-mid
        // point lands on it, giving collinear in/out controls. Points (0,0), (10,10), (20,0):
        // midpoints (5,5) and (15,5), mid-mid (10,5), controls (5,10) and (15,10), flat at the
        // peak. mEndPoints holds 2 × (n−2) entries, incoming then outgoing per interior point.
        for (int i = 0; i < mPoint.size(); i++) {
            if (i != 0 && i != mPoint.size() - 1) {
                Point pmin = new Point();
                Point pmax = new Point();
                pmin.x = mPoint.get(i).x - mMidMidPoints.get(i - 1).x
                        + mMidPoints.get(i - 1).x;
                pmin.y = mPoint.get(i).y - mMidMidPoints.get(i - 1).y
                        + mMidPoints.get(i - 1).y;
                pmax.x = mPoint.get(i).x - mMidMidPoints.get(i - 1).x
                        + mMidPoints.get(i).x;
                pmax.y = mPoint.get(i).y - mMidMidPoints.get(i - 1).y
                        + mMidPoints.get(i).y;
                mEndPoints.add(pmin);
                mEndPoints.add(pmax);
            }
        }

        // With exactly two points there is no control point, so nothing is drawn.
        if (mEndPoints.size() == 0) {
            return;
        }
        for (int i = 0; i < mPoint.size(); i++) {
            Path path1 = null;
            // Quadratic from point 0 to 1 using point 1's incoming control, stroked alone so it
            // can use the dotted paint.
            if (i == 0) {
                // 起始点、贝塞尔控制点、终末点
                path1 = new Path();
                path1.moveTo(mPoint.get(i).x, mPoint.get(i).y);
                path1.quadTo(mEndPoints.get(i).x, mEndPoints.get(i).y, mPoint.get(i+1).x, mPoint.get(i+1).y);
                if (firstAvailable) {
                    canvas.drawPath(path1, mDotPaint);
                } else {
                    canvas.drawPath(path1, mMyPaint);
                }
            } else if (i < mPoint.size() - 2) {
                if (i == 1) {
                    path.moveTo(mPoint.get(i).x, mPoint.get(i).y);
                }
                // 不同点坐标计算
                path.cubicTo(mEndPoints.get(2 * i-1).x, mEndPoints.get(2 * i-1).y, mEndPoints.get(2 * i).x,
                        mEndPoints.get(2 * i).y, mPoint.get(i+1).x, mPoint.get(i+1).y);
            } else if (i == mPoint.size() - 2) {
                // Final quadratic to the last point using the last outgoing control; it restarts
                // at point n−2, where the cubics ended, so the line stays continuous.
                path.moveTo(mPoint.get(i).x, mPoint.get(i).y);
                path.quadTo(mEndPoints.get(mEndPoints.size()-1).x, mEndPoints.get(mEndPoints.size()-1).y, mPoint.get(i+1).x, mPoint.get(i+1).y);
            }
        }
        // Every segment after the first uses the solid paint, whatever firstAvailable is.
        canvas.drawPath(path, mMyPaint);
    }

    /**
     * Truncates toward zero: 25.9 gives "25℃" and −3.7 gives "-3℃".
     */
    private String changeValue(float d) {
        String t = "";
        int i = (int) d;
        t = t + i;
        return t + "℃";
    }

    /**
     * Extremes come from the high list only; a 230 px view with 50 px top and 20 px bottom margins
     * and range 40 gives 160 / 40 = 4 px per degree.
     */
    private void spaceHeightWidth() {
        minTemp = Collections.min(mTopTemp).value;  //获取最小气温
        maxTemp = Collections.max(mTopTemp).value;  //获取最大气温

        //一度的距离
        mSpace = (viewHeight - marginTop - marginButton) / range;
    }
}
