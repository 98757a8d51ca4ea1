/*
 * Draws a daily low-temperature chart: a smoothed curve through the low values, with an icon and a
 * degree label at each available day. setTemperture copies the two series and the layout values,
 * then asks for a redraw. onDraw calls spaceHeightWidth to get the vertical scale, places one
 * point per column, draws the curve through drawBezier, and then draws the markers. The high
 * series only decides which index range is drawn and how many columns get x positions. The colour
 * setters repaint the shared Paint objects that init builds in both constructors.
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

public class TemperatureViewLowMap extends View {

    /**
     * Lists and paints are created in both constructors; setTemperture, onDraw and
     * the color setters rely on them.
     */
    private Context context;

    /**
     * 上下内间距
     */
    private float marginTop = 0;
    /**
     * Bottom space in pixels; it is subtracted from the height together with marginTop before the
     * degree scale is computed.
     */
    private float marginButton = 0;
    private float CircleR = 0;
    private float textsize = 0;

    /**
     * Both sizes are read again from getWidth and getHeight at each onDraw, so they always match
     * the current layout.
     */
    private float viewHeight;
    private float viewWidth;

    //折线颜色
    private Paint pHight;
    private Paint pLow;
    //字体颜色
    private Paint mTextPaintH;
    private Paint mTextPaintL;

    private Paint mPointHight;
    private Paint mPointLow;
    private Paint mlineLow;
    private Paint mLineHight;

    private Paint mTextPaintFirst;

    /**
     * Only the size and the available flags of this list are read, to pick the drawn index range;
     * its values are never plotted.
     */
    private ArrayList<MyFloat> mTopTemp;
    private ArrayList<MyFloat> mLowTemp;

    /**
     * Number of equal columns the width is split into; point n is centred in column n.
     */
    private int itemSize = 0;
    /**
     * Temperature span, in degrees, that fills the drawable height; see mSpace.
     */
    private float h;

    public TemperatureViewLowMap(Context context) {
        super(context);
        this.context = context;
        this.mTopTemp = new ArrayList<>();
        this.mLowTemp = new ArrayList<>();
        init();
    }

    /**
     * Both lists are cleared first, so a null argument leaves the view empty. That path returns
     * before invalidate, so the old frame stays until something else redraws the view.
     */
    public void setTemperture(List<MyFloat> mTopTemps, List<MyFloat> mLowTemps, int itemSize, float h) {
        this.itemSize = itemSize;
        this.h = h;
        this.mTopTemp.clear();
        this.mLowTemp.clear();
        if (mTopTemps == null || mLowTemps == null) {
            return;
        }
        this.mTopTemp.addAll(mTopTemps);
        this.mLowTemp.addAll(mLowTemps);
        invalidate();
    }

    public TemperatureViewLowMap(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.mTopTemp = new ArrayList<>();
        this.mLowTemp = new ArrayList<>();
        init();
    }

    private void init() {
        // The line width, text size and margins are converted from dp to pixels once, so they
        // scale with screen density.
        float lineWiedth = CommonUtils.dp2px(1.5f);
        // 尺寸
        this.textsize = CommonUtils.dp2px(13);
        this.CircleR = CommonUtils.dp2px(3);
        this.marginTop = CommonUtils.dp2px(10);
        this.marginButton = CommonUtils.dp2px(25);
        // 画笔

        this.pHight = DrawViewTool.getInstance().getDottedLine(getResources().getColor(R.color.home_card_line), lineWiedth);
        this.pLow = DrawViewTool.getInstance().getDottedLine(Color.parseColor("#689BF3"), lineWiedth);
        this.mPointHight = DrawViewTool.getInstance().getMyLine(getResources().getColor(R.color.home_card_line));
        this.mLineHight = DrawViewTool.getInstance().getMyLine(getResources().getColor(R.color.home_card_line), lineWiedth);
        this.mLineHight.setStyle(Paint.Style.STROKE);
        this.mPointLow = DrawViewTool.getInstance().getMyLine(Color.parseColor("#689BF3"));
        this.mlineLow = DrawViewTool.getInstance().getMyLine(Color.parseColor("#689BF3"), lineWiedth);
        this.mlineLow.setStyle(Paint.Style.STROKE);
        this.mTextPaintH = DrawViewTool.getInstance().getTextPaintWhite(textsize);
        this.mTextPaintH.setARGB(255, 255, 102, 0);
        this.mTextPaintH.setColor(getResources().getColor(R.color.home_card_text_common));
        this.mTextPaintL = DrawViewTool.getInstance().getTextPaintWhite(textsize);
        this.mTextPaintL.setColor(getResources().getColor(R.color.home_card_text_common));
        // The copy takes the size and style of mTextPaintH, so it must be made after that paint is
        // set up.
        mTextPaintFirst = new Paint(mTextPaintH);
        mTextPaintFirst.setColor(getResources().getColor(R.color.alpha60));
    }

    /**
     * firstColor is used as the whole color of the label at index 0, while color applies to all
     * other labels.
     */
    public void setTextColor(int firstColor, int color) {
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
     * onDraw strokes the curve with mlineLow, and with pLow for a first segment that starts at
     * item 0.
     */
    public void setChartColor(int highColor, int lowColor) {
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
        // The measured size from super is replaced at once by the two helpers below.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = measureWidth(widthMeasureSpec);
        int height = measureHeight(heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    /**
     * 由View的父容器调用，测量高度。
     */
    private int measureHeight(int measureSpec) {
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        int result = specSize;
        // Under wrap_content the height is only the padding, so the chart needs an exact height
        // from its layout to have room to draw.
        if (specMode != MeasureSpec.EXACTLY) {
            result = getPaddingBottom() + getPaddingTop();
            if (specMode == MeasureSpec.AT_MOST) {
                // 不能超过父容器给我们的大小
                result = Math.min(result, specSize);
            }
        }
        return result;
    }

    /**
     * 由View的父容器调用，测量宽度
     */
    private int measureWidth(int measureSpec) {
        int specSize = MeasureSpec.getSize(measureSpec);
        int result = specSize;
        int specMode = MeasureSpec.getMode(measureSpec);
        if (specMode != MeasureSpec.EXACTLY) {
            // With no limit from the parent, the width falls back to the padding alone.
            if (specMode == MeasureSpec.UNSPECIFIED) {
                result = getPaddingLeft() + getPaddingRight();
            } else {
                // Under AT_MOST the width takes all the space the parent offers.
                result = specSize;
            }
        }
        return result;
    }

    /**
     * Returns -1 for an empty list or one with no available item; onDraw treats -1 as nothing to
     * draw.
     */
    private int getStartAvailableIndex(List<MyFloat> datas) {
        for (int i = 0; i < datas.size(); i++) {
            if (datas.get(i).available) {
                return i;
            }
        }
        return -1;
    }

    private int getEndAvailableIndex(List<MyFloat> datas) {
        for (int i = datas.size() - 1; i >= 0; i--) {
            if (datas.get(i).available) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 绘图。
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // This also keeps Collections.min and max in spaceHeightWidth from seeing an empty list.
        if (mLowTemp == null || mLowTemp.size() == 0) {
            return;
        }

        viewHeight = this.getHeight();
        viewWidth = this.getWidth();

        // Must run after viewHeight is set, because the scale depends on it.
        spaceHeightWidth();

        // 折线一个格子
        int size = this.mTopTemp.size() >= this.mLowTemp.size() ? this.mTopTemp.size() : this.mLowTemp.size();
        List<Float> X = new ArrayList<Float>();
        // Example: a width of 700 px and an itemSize of 7 give 100 px cells and x positions of 50,
        // 150, 250 and so on.
        float cellWidth = viewWidth / this.itemSize;
        for (int n = 0; n < size; n++) {
            X.add(n * cellWidth + cellWidth / 2);
        }
        Paint.FontMetrics fontMetrics = mTextPaintH.getFontMetrics();
        // Full line height of the label font, used to place icons and labels around each point.
        float fontHeight = fontMetrics.bottom - fontMetrics.top;

        List<Point> pLowPath = new ArrayList<>();
        // The range comes from the high list but indexes mLowTemp and X, so the low list must have
        // entries up to endAvailableIndex.
        int startAvailableIndex = getStartAvailableIndex(mTopTemp);
        int endAvailableIndex = getEndAvailableIndex(mTopTemp);
        if (startAvailableIndex == -1 || endAvailableIndex == -1) {
            return;
        }

        for (int i = startAvailableIndex; i <= endAvailableIndex; i++) {
            MyFloat bean = mLowTemp.get(i);
            // 最低气温
            float fLow = (maxTemp - bean.value) * mSpace + marginTop + 15;
            // NaN comes from a NaN value, or from 0 × Infinity when h is 0 and the value equals
            // maxTemp; such points are pinned to the top margin.
            if (Float.isNaN(fLow)) {
                fLow = marginTop;
            }
            Point pLow = new Point();
            pLow.x = (int) (float) X.get(i);
            pLow.y = (int) fLow;
            pLowPath.add(pLow);
        }
        // Every index in the range joins the curve, even unavailable ones; only the markers below
        // skip them.
        drawBezier(canvas, pLowPath, mlineLow, pLow, (startAvailableIndex == 0));
        for (int i = startAvailableIndex; i <= endAvailableIndex; i++) {
            MyFloat bean = mLowTemp.get(i);
            // 最低气温
            float fLow = (maxTemp - bean.value) * mSpace + marginTop;
            if (bean.available) {
                // A new bitmap is inflated for every available point on every draw.
                Bitmap bm = getIcon(context);
                if (bm != null) {
                    canvas.drawBitmap(bm, X.get(i) - 25, fLow - fontHeight / 2f + 10, null);
                }
                // Only the label at item 0 uses mTextPaintFirst, so setTextColor's firstColor
                // shows only when the range starts at 0.
                if (i == 0) {
                    canvas.drawText(changeValue(bean.value), X.get(i), fLow + fontHeight + 10, mTextPaintFirst);
                } else {
                    canvas.drawText(changeValue(bean.value), X.get(i), fLow + fontHeight + 10, mTextPaintH);
                }
            }
        }
    }

    /**
     * Inflates item_week_l with no parent and renders it through the AMap BitmapDescriptorFactory.
     * Any exception is printed and null is returned, and onDraw then skips the icon.
     */
    public Bitmap getIcon(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.item_week_l, null);
        Bitmap bitmap = null;

        try {
            bitmap = BitmapDescriptorFactory.fromView(view).getBitmap();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return bitmap;
    }

    /**
     * Both control points sit at the horizontal midpoint, the first at the start height and the
     * second at the end height. The curve therefore leaves and reaches each point level, like a
     * smooth step.
     */
    private void drawScrollLine(Canvas canvas, Paint lPaint, float x, float y, float nextX, float nextY) {
        Path path = new Path();
        float controlX = (x + nextX) / 2;
        float controlY1 = y;
        float controlY2 = nextY;
        path.moveTo(x, y);
        path.cubicTo(controlX, controlY1, controlX, controlY2, nextX, nextY);
        canvas.drawPath(path, lPaint);
    }

    /**
     * Builds a smooth curve through the points. Each interior point gets two control points, made
     * by moving the midpoints of its two neighbouring segments by the same amount so the line
     * through them passes through the point.
     */
    private void drawBezier(Canvas canvas, List<Point> points, Paint paint1, Paint paint, boolean isFirst) {
        if (points.size() < 2) {
            return;
        }
        // mids[i] is the midpoint of segment i to i+1, so n points give n - 1 midpoints.
        List<Point> mids = new ArrayList<Point>();
        for (int i = 0; i < points.size(); i++) {
            if (i != points.size() - 1) {
                mids.add(new Point((points.get(i).x + points.get(i + 1).x) / 2, (points.get(i).y + points.get(i + 1).y) / 2));
            }
        }
        // mid2s[i - 1] is the midpoint of the two midpoints around point i; the offset from it to
        // point i moves those midpoints onto the point.
        List<Point> mid2s = new ArrayList<Point>();
        for (int i = 0; i < mids.size(); i++) {
            if (i != mids.size() - 1) {
                mid2s.add(new Point((mids.get(i).x + mids.get(i + 1).x) / 2, (mids.get(i).y + mids.get(i + 1).y) / 2));
            }
        }
        List<Point> controlPoints = new ArrayList<Point>();
        for (int i = 0; i < points.size(); i++) {
            // Interior point i adds its control before the point at index 2(i-1) and the one after
            // at index 2(i-1)+1. Four points give four controls: [1a, 1b, 2a, 2b].
            if (i != 0 && i != points.size() - 1) {
                Point point1 = new Point();
                Point point2 = new Point();
                point1.x = points.get(i).x - mid2s.get(i - 1).x + mids.get(i - 1).x;
                point1.y = points.get(i).y - mid2s.get(i - 1).y + mids.get(i - 1).y;

                point2.x = points.get(i).x - mid2s.get(i - 1).x + mids.get(i).x;
                point2.y = points.get(i).y - mid2s.get(i - 1).y + mids.get(i).y;

                controlPoints.add(point1);
                controlPoints.add(point2);
            }
        }
        // With exactly two points there are no interior points, so no curve is drawn at all.
        if (controlPoints.size() == 0) {
            return;
        }
        Path path = new Path();
        for (int i = 0; i < points.size(); i++) {
            if (i == 0) {
                Path path1 = new Path();

                path1.moveTo(points.get(i).x, points.get(i).y);
                // The first segment is a quadratic that uses the first point's before-control
                // (1a).
                path1.quadTo(controlPoints.get(i).x, controlPoints.get(i).y, points.get(i + 1).x, points.get(i + 1).y);
                // the first segment uses the dotted paint when it starts at the first item
                if (isFirst) {
                    canvas.drawPath(path1, paint);
                } else {
                    canvas.drawPath(path1, paint1);
                }
            } else if (i < points.size() - 2) {
                if (i == 1) {
                    path.moveTo(points.get(i).x, points.get(i).y);
                }
                // Segment i uses the after-control of point i (index 2i-1) and the before-control
                // of point i+1 (index 2i). With four points, segment 1 uses 1b and 2a.
                path.cubicTo(controlPoints.get(i * 2 - 1).x, controlPoints.get(i * 2 - 1).y, controlPoints.get(2 * i).x, controlPoints.get(2 * i).y, points.get(i + 1).x, points.get(i + 1).y);
            } else if (i == points.size() - 2) {
                // The last segment starts a new contour and is a quadratic that uses the final
                // after-control. With three points, this is the only segment drawn after the
                // first.
                path.moveTo(points.get(i).x, points.get(i).y);
                path.quadTo(controlPoints.get(controlPoints.size() - 1).x, controlPoints.get(controlPoints.size() - 1).y, points.get(i + 1).x, points.get(i + 1).y);
            }
        }
        canvas.drawPath(path, paint1);
    }

    /**
     * The cast truncates toward zero: 23.7 becomes "23℃" and -2.5 becomes "-2℃".
     */
    private String changeValue(float f) {
        int a = (int) f;
        String strChanged = a + "";
        strChanged += "℃";
        return strChanged;
    }

    /**
     * Pixels per degree, equal to (viewHeight - marginTop - marginButton) / h; it is Infinity when
     * h is 0.
     */
    float mSpace;
    private float minTemp;
    private float maxTemp;

    private void spaceHeightWidth() {
        // Collections.min and max need MyFloat to be Comparable. Only maxTemp is used for
        // positions, and it is the top of the scale.
        minTemp = Collections.min(mLowTemp).value;
        maxTemp = Collections.max(mLowTemp).value;
        mSpace = ((viewHeight - marginTop - marginButton) / h);
    }

}
