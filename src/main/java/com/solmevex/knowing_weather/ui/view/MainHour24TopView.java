/*
 * Draws a horizontally scrolling hourly chart: a smoothed temperature line over filled rain areas,
 * plus a cursor icon and a temperature label bitmap that follow the bound scroll view. setData
 * parses each hour's temperature and rain strings into two parallel float lists, and
 * calculatePoints maps the temperatures to column-centred points once the view has a non-zero
 * size. onDraw draws the rain fills and the temperature stroke on a canvas shifted by
 * scrollOffset, then draws the cursor icon and label without the shift. The registered scroll
 * listener turns the scroll view's left position into scrollOffset and redraws, and
 * getCursorPosition turns that offset into selectedIndex and a point interpolated along the line.
 * bindScrollView has to come before setData, because setData calls the stored scroll view and
 * drawing uses the stored context; setColunm should also come first, since it does not recompute
 * points.
 */
package com.solmevex.knowing_weather.ui.view;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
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

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.ui.view.scrollview.ElasticHorizontalClassTopScrollView;

import lib.weather.core.model.data.hour.HourWeatherData;
import lib.weather.core.ui.widget.listener.ScrollListener;
import lib.weather.core.util.DpUtil;
import lib.weather.core.util.ScreenUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MainHour24TopView extends View {
    private Paint basePaint;
    private PointF bottomPoint;
    /**
     * Vertical pixel span for temperature points, set in calculatePoints to the height minus
     * topPadding minus 45dp; the hottest hour maps to its top and the coldest to its bottom.
     */
    private float chartHeight;
    private float chartOffset;
    /**
     * Number of hours passed to setData; it bounds selectedIndex and sets maxScrollX and the
     * cursor's total travel.
     */
    private int itemCount;
    private Bitmap cachedBitmap;
    private Bitmap iconBitmap;
    /**
     * Temperature points in unscrolled view coordinates, one per hour, rebuilt by calculatePoints;
     * getCursorPosition indexes it by selectedIndex, so its size has to match itemCount.
     */
    private List<PointF> pointList = new ArrayList();
    /**
     * Pixel spacing between hours, set only through setColunm; hour i is centred at x =
     * columnWidth * i + columnWidth / 2 in every chart drawn here.
     */
    private float columnWidth;
    private int viewHeight;
    /**
     * Written by getCursorPosition on each draw as |scrollOffset| / (totalWidth - 600); a value
     * above 1 pins the cursor to the last hour.
     */
    public float cursorRatio;
    private boolean hasData = false;
    /**
     * Horizontal distance from the first to the last column centre, columnWidth * (itemCount - 1);
     * the scroll listener uses it to clamp the left position.
     */
    private int maxScrollX;
    /**
     * Canvas shift for the scrolled chart, the negated left position from the scroll listener, so
     * it is zero or negative after clamping.
     */
    private float scrollOffset = 0.0F;
    private Paint labelPaint;
    private Paint strokePaint;
    private Paint bgFillPaint;
    /**
     * Hour whose label is shown; getCursorPosition updates it and onDraw reads it right after to
     * pick and fill the marker.
     */
    private int selectedIndex = 0;
    /**
     * Baseline for the rain fills, 12dp above the bottom edge; drawRainChart sets it before
     * drawSmoothLine reads it for clamping and closing.
     */
    private int baseY = 0;

    /**
     * Hour records from the last accepted setData call; the marker builders read the temperature,
     * hour and description of selectedIndex from it.
     */
    private List<HourWeatherData.HourItem> hourDataList = new ArrayList();

    private Paint textPaint;
    private Paint borderPaint;
    private Paint markerFillPaint;
    private Paint centerTextPaint;
    private Paint areaPaint;
    private Paint valueTextPaint;
    public MainHour24TopView(Context context) {
        super(context);
        initView(context);
    }

    public MainHour24TopView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void drawCurve(Canvas canvas) {
        this.drawRainChart(canvas);
        Path path = new Path();
        this.buildSmoothPath(path, this.pointList);
        canvas.drawPath(path, this.strokePaint);
    }

    private int rainAreaColor = Color.parseColor("#DFF4FF");
    private int zeroAreaColor = Color.parseColor("#DFF4FF");
    private float largeTextSize = DpUtil.dp2px(14.0F);
    private float smallTextSize = DpUtil.dp2px(10.0F);
    private float strokeWidthPx = DpUtil.dp2px(2.0F);
    /**
     * Pixel amount the right-hand marker is shifted left of the cursor so that it sits before the
     * icon.
     */
    private int labelWidth = DpUtil.dp2px(100.0F);
    /**
     * Top margin above the hottest point; getCursorPosition subtracts it from y and onDraw adds it
     * back, so the icon lands on the curve.
     */
    private int topPadding = DpUtil.dp2px(50.0F);
    private int paddingStart = DpUtil.dp2px(20.0F);
    private int paddingBottom = DpUtil.dp2px(20.0F);
    private int smallPadding = DpUtil.dp2px(5.0F);
    /**
     * Rounded temperature per hour, parallel to hourDataList; missing values are stored as 0.
     */
    private List<Float> tempValues = new ArrayList();
    /**
     * Rain amount per hour as parsed, parallel to hourDataList; missing values are stored as 0.
     */
    private List<Float> rainValues = new ArrayList();
    private float cornerOffset = DpUtil.dp2px(10.0F);
    /**
     * Upper bound for the rain scale taken from setData's max argument; 0 means the largest value
     * in rainValues is used instead.
     */
    private int fixedMaxValue = 0;
    private String blueColorHex = "#3f9bf8";
    private String yellowColorHex = "#ffff00";
    /**
     * Fills a closed area under a smoothed line through integer points, drawn from the first point
     * to the last and then straight down to baseY. Each interior point gets two control points
     * along a segment that passes through it, parallel to the line joining the midpoints of its
     * neighbouring segments. Callers start the list on baseY so that the closing edge runs along
     * the baseline.
     */
    private void drawSmoothLine(Canvas canvas, List<Point> points) {
        List<Point> list_l = new ArrayList();
        Point point = null;

        int index;
        for(index = 0; index < points.size(); ++index) {
            if (index != points.size() - 1) {
                // list_l holds the midpoint of each segment, so n points yield n - 1 entries;
                // integer division truncates each coordinate.
                point = new Point(((points.get(index)).x + (points.get(index + 1)).x) / 2, ((points.get(index)).y + (points.get(index + 1)).y) / 2);
                list_l.add(point);
            }
        }

        List<Point> list_m = new ArrayList();

        Point pointStart;
        for(index = 0; index < list_l.size(); ++index) {
            if (index != list_l.size() - 1) {
                // list_m holds midpoints of consecutive list_l entries, n - 2 of them; list_m[i -
                // 1] lies between the two midpoints that surround point i.
                pointStart = new Point(((list_l.get(index)).x + (list_l.get(index + 1)).x) / 2, ((list_l.get(index)).y + (list_l.get(index + 1)).y) / 2);
                list_m.add(pointStart);
            }
        }

        List<Point> list_r = new ArrayList();
        Point pointRight = null;
        Point pointLeft = null;

        for(int i = 0; i < points.size(); ++i) {
            if (i != 0 && i != points.size() - 1) {
                pointStart = new Point();
                Point pointEnd = new Point();
                // Shifting list_l[i - 1] by points[i] - list_m[i - 1] moves the midpoint segment
                // so that it passes through point i. Example: neighbours (0,100), (100,50),
                // (200,100) give list_l (50,75), (150,75) and list_m (100,75), so the controls are
                // (50,50) and (150,50), which is level at the peak.
                pointStart.x = ((points.get(i)).x - (list_m.get(i - 1)).x + (list_l.get(i - 1)).x);
                pointStart.y = ((points.get(i)).y - (list_m.get(i - 1)).y + (list_l.get(i - 1)).y);
                // A larger y is lower on screen, so this keeps the control point from reaching
                // below the fill's baseline.
                if (pointStart.y > this.baseY) {
                    pointStart.y = this.baseY;
                }

                pointEnd.x = (points.get(i)).x - (list_m.get(i - 1)).x + (list_l.get(i)).x;
                pointEnd.y = (points.get(i)).y - (list_m.get(i - 1)).y + (list_l.get(i)).y;
                if (pointEnd.y > this.baseY) {
                    pointEnd.y = this.baseY;
                }

                list_r.add(pointStart);
                list_r.add(pointEnd);
            }
        }

        Path path = new Path();

        for(index = 0; index < points.size(); ++index) {
            if (index == 0) {
                path.moveTo((points.get(index)).x, (points.get(index)).y);
            } else if (index == points.size() - 1) {
                // The final segment is a quadratic whose control sits halfway across at the
                // smaller y of the two points, so the curve bulges toward the higher end.
                if ((points.get(index - 1)).y > (points.get(index)).y) {
                    path.quadTo(((points.get(index)).x + (points.get(index - 1)).x) / 2, (points.get(index)).y, (points.get(index)).x, (points.get(index)).y);
                } else {
                    path.quadTo(((points.get(index)).x + (points.get(index - 1)).x) / 2, (points.get(index - 1)).y, (points.get(index)).x, (points.get(index)).y);
                }

                // Drops straight to baseY and closes back to the first point, which makes a
                // fillable area.
                path.lineTo((points.get(index)).x, (float)this.baseY);
                path.close();
            } else if (index == 1) {
                // list_r[0] is the left control of point 1, so the first segment is quadratic and
                // bends only toward point 1.
                path.quadTo((list_r.get(index - 1)).x, (list_r.get(index - 1)).y, (points.get(index)).x, (points.get(index)).y);
            } else if (index < points.size() - 1) {
                // Equal heights give a straight segment, so a run of equal values stays flat
                // instead of bowing.
                if ((points.get(index)).y == (points.get(index - 1)).y) {
                    path.lineTo((points.get(index)).x, (points.get(index)).y);
                } else {
                    pointStart = points.get(index);
                    // Interior point k keeps its left control at list_r[2(k - 1)] and its right
                    // control at list_r[2(k - 1) + 1]; this segment uses the right control of
                    // point index - 1 and the left control of point index.
                    pointLeft = list_r.get(2 * (index - 2) + 1);
                    pointRight = list_r.get(2 * (index - 1));
                    path.cubicTo(pointLeft.x, pointLeft.y, pointRight.x, pointRight.y, pointStart.x, pointStart.y);
                }
            }
        }

        // curvePaint keeps the default FILL style, so the closed path is painted as a solid area.
        canvas.drawPath(path, this.curvePaint);
    }

    /**
     * Draws the rain fills for all hours and writes each non-zero amount as text under its column.
     * The height of a fill is proportional to the amount, and its tallest possible level is a
     * quarter of the view height above baseY.
     */
    private void drawRainChart(Canvas canvas) {
        this.baseY = this.getHeight() - ScreenUtil.dip2px(12.0F);
        // Integer division, so a height of 403 gives a rain band of 100 px.
        int rainHeight = this.getHeight() / 4 * 1;

        if (this.rainValues == null || this.rainValues.size() <= 0) {
            return;
        }

        float maxRain;
        try {
            // Collections.max throws on an empty list, but the size check above rules that out;
            // the catch falls back to the first value.
            maxRain = Collections.max(this.rainValues);
        } catch (Exception e) {
            e.printStackTrace();
            maxRain = this.rainValues.get(0);
        }

        int num;
        // A non-zero fixedMaxValue replaces the data maximum, so charts drawn with the same max
        // share one vertical scale.
        if ((num = this.fixedMaxValue) != 0) {
            maxRain = (float)num;
        }

        float rainRange = maxRain - 0;
        Path bottomPath = new Path();
        Path topPath = new Path();
        // The hours are split at size / 2 into two fills, for example 12 and 12 for 24 hours, or
        // 12 and 13 for 25 hours.
        int mid = this.rainValues.size() / 2;
        if (maxRain == 0 && rainRange == 0) {
            this.areaPaint.setColor(this.zeroAreaColor);
        } else {
            this.areaPaint.setColor(this.rainAreaColor);
        }

        int index;
        if (rainRange == 0) {
            if (maxRain != 0) {
                index = this.getHeight() - rainHeight - ScreenUtil.dip2px(12.0F);
                bottomPath.moveTo(0, (float)(this.getHeight() - ScreenUtil.dip2px(12.0F)));

                for(num = 0; num < mid; ++num) {
                    float xVal = this.columnWidth / 2 + this.columnWidth * (float)num;
                    if (num < mid - 1) {
                        bottomPath.lineTo(xVal, (float)index);
                    } else if (num == mid - 1) {
                        bottomPath.lineTo(xVal, (float)index);
                        bottomPath.lineTo(xVal, (float)this.baseY);
                        bottomPath.close();
                    }
                }

                topPath.moveTo(this.columnWidth / 2 + this.columnWidth * mid, (float)(this.getHeight() - ScreenUtil.dip2px(12.0F)));
                topPath.lineTo(this.columnWidth / 2 + this.columnWidth * (mid - 1), (float)index);

                for(num = mid; num < this.rainValues.size(); ++num) {
                    float xVal = this.columnWidth / 2 + this.columnWidth * num;
                    if (num < this.rainValues.size() - 1) {
                        topPath.lineTo(xVal, index);
                    } else if (num == this.rainValues.size() - 1) {
                        topPath.lineTo(xVal, index);
                        topPath.lineTo(xVal, this.baseY);
                        topPath.close();
                    }
                }

                canvas.drawPath(bottomPath, this.curvePaint);
                canvas.drawPath(topPath, this.curvePaint);
            }
        } else {
            // Pixels per unit of rain. Example: a height of 400 gives a 100 px band, and maxRain 5
            // gives 20 px per unit, so 2.5 sits 50 px above baseY.
            List<Point> list = new ArrayList();
            float levelVal = (float)rainHeight / rainRange;
            // The first-half list starts at (0, baseline) so that the area's left edge and its
            // closing edge lie on the baseline.
            list.add(new Point(0, this.getHeight() - ScreenUtil.dip2px(12.0F)));

            for(num = 0; num < mid; ++num) {
                list.add(new Point((int)(this.columnWidth / 2 + this.columnWidth * num), (int)((float)this.baseY - (this.rainValues.get(num) - 0.0F) * levelVal)));
            }

            this.drawSmoothLine(canvas, list);
            List<Point> sTolist = new ArrayList();
            // The second list starts on the baseline at the last column of the first half and
            // repeats that column's value, so the two fills meet with no gap.
            sTolist.add(new Point((int)(this.columnWidth / 2 + this.columnWidth * (mid - 1)), this.getHeight() - ScreenUtil.dip2px(12.0F)));
            sTolist.add(new Point((int)(this.columnWidth / 2 + this.columnWidth * (mid - 1)), (int)((float)this.baseY - (this.rainValues.get(mid - 1) - 0.0F) * levelVal)));

            for(num = mid; num < this.rainValues.size(); ++num) {
                sTolist.add(new Point((int)(this.columnWidth / 2 + this.columnWidth * num), (int)((float)this.baseY - (this.rainValues.get(num) - 0.0F) * levelVal)));
            }

            this.drawSmoothLine(canvas, sTolist);
        }

        // Labels are centred on each column with their text baseline at the bottom edge of the
        // view, inside the 12dp strip below baseY.
        for(index = 0; index < this.rainValues.size(); ++index) {
            float xVal = this.columnWidth / 2 + this.columnWidth * index;
            // The Float is unboxed and widened to double, so only an amount that is exactly zero
            // has no label.
            if (this.rainValues.get(index) != 0.0) {
                String rainText = "" + String.valueOf(this.rainValues.get(index));
                canvas.drawText(rainText, xVal, (float)this.getHeight(), this.valueTextPaint);
            }
        }

    }

    /**
     * Opaque drawables get RGB_565 and all others get ARGB_8888 to keep alpha.
     * Bitmap.createBitmap throws unless both intrinsic sizes are positive.
     */
    public static final Bitmap drawableToBitmap(Drawable drawable) {
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(),
                drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        // The drawable keeps these bounds after this call returns.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        drawable.draw(canvas);
        return bitmap;
    }


    /**
     * Maps the scroll offset to the selected hour and returns the cursor point, with y reduced by
     * topPadding. Example: columnWidth 100 and 24 hours give totalWidth 2300 and itemWidth 95; an
     * offset of -850 gives ratio 850 / 1700 = 0.5, scrolledWidth 1150, index 12 and fraction (1150
     * - 1140) / 95 ≈ 0.105, so y moves about a tenth of the way from point 12 to point 13.
     */
    private PointF getCursorPosition() {
        float totalWidth = this.columnWidth * (float)(this.itemCount - 1);
        // Rightmost x the cursor can reach: 40dp plus half a column in from the right edge; the
        // cursor x is this multiplied by cursorRatio.
        float pointX = (float)(this.getWidth() - DpUtil.dp2px(40.0F)) - this.columnWidth / 2.0F;
        this.cursorRatio = Math.abs(this.scrollOffset) / (totalWidth - 600.0F);

        // Total width divided by the hour count and truncated to int, which is slightly less than
        // columnWidth; the index and the fraction are measured in these units.
        int itemWidth = (int)(totalWidth / (float)this.itemCount);
        PointF pointF = null;
        if (this.cursorRatio <= 1.0F) {
            float scrolledWidth = totalWidth * this.cursorRatio;
            float itemWidthF = (float)itemWidth;
            // Truncates toward zero; an index past the end is clamped to the last hour below.
            int currentIndex = (int)(scrolledWidth / itemWidthF);
            if (this.selectedIndex != currentIndex) {
                this.selectedIndex = currentIndex;
                if (currentIndex >= this.itemCount) {
                    this.selectedIndex = this.itemCount - 1;
                }
            }

            // Fraction of the way from the selected hour to the next one, used for linear
            // interpolation of y.
            float fraction = (scrolledWidth - (float)(itemWidth * this.selectedIndex)) / itemWidthF;
            float pointY;
            if (currentIndex < this.itemCount - 1) {
                PointF pointFCurrent = this.pointList.get(this.selectedIndex);
                pointY = this.pointList.get(this.selectedIndex + 1).y;
                float currentY = pointFCurrent.y;
                pointF = new PointF(pointX * this.cursorRatio, pointFCurrent.y + (pointY - currentY) * fraction - (float)this.topPadding);
            } else {
                // At the last hour there is no next point, so y is the last point's value and x is
                // shifted left by three quarters of itemWidth, computed with integer arithmetic.
                pointX = pointX * this.cursorRatio - (float)(itemWidth / 4 * 3);
                pointY = this.pointList.get(this.itemCount - 1).y;
                pointF = new PointF(pointX, pointY - (float)this.topPadding);
            }
        } else {
            this.selectedIndex = this.itemCount - 1;
            // Past the end of travel the selection stays on the last hour, and x moves by the
            // amount the offset differs from totalWidth.
            pointX -= Math.abs(this.scrollOffset) - totalWidth;
            pointF = new PointF(pointX, this.pointList.get(this.itemCount - 1).y - (float)this.topPadding);
        }
        return pointF;
    }


    /**
     * Builds a new bitmap from the icon drawable on each call, using the context stored by
     * bindScrollView.
     */
    private Bitmap getHBitmap() {
        Drawable drawable = this.context.getResources().getDrawable(R.drawable.icon_forecast_high);
        Bitmap bitmap = drawableToBitmap(drawable);
        return bitmap;
    }



    // Smooth curve through the points, with control points derived from segment midpoints
    private void buildSmoothPath(Path path, List<PointF> points) {
        List<PointF> list_l = new ArrayList();
        List<PointF> list_m = new ArrayList();

        // Builds the n - 1 segment midpoints; the second condition stops before the last index, so
        // i + 1 stays in range.
        for(int i = 0; i < points.size() && i != points.size() - 1; ++i) {
            PointF pointci_l = new PointF((points.get(i).x + points.get(i + 1).x) / 2.0F, (points.get(i).y + points.get(i + 1).y) / 2.0F);
            list_l.add(pointci_l);
        }

        for(int i = 0; i < list_l.size() && i != list_l.size() - 1; ++i) {
            PointF pointci_m = new PointF((list_l.get(i).x + list_l.get(i + 1).x) / 2.0F, (list_l.get(i).y + list_l.get(i + 1).y) / 2.0F);
            list_m.add(pointci_m);
        }

        List<PointF> list_r = new ArrayList();

        // Control pairs for interior points only, computed as in drawSmoothLine but without
        // clamping, since this path is stroked rather than filled.
        for(int i = 0; i < points.size(); ++i) {
            if (i != 0 && i != points.size() - 1) {
                PointF pl = new PointF();
                PointF pr = new PointF();
                pl.x = points.get(i).x - list_m.get(i - 1).x + list_l.get(i - 1).x;
                pl.y = points.get(i).y - list_m.get(i - 1).y + list_l.get(i - 1).y;
                pr.x = points.get(i).x - list_m.get(i - 1).x + list_l.get(i).x;
                pr.y = points.get(i).y - list_m.get(i - 1).y + list_l.get(i).y;
                list_r.add(pl);
                list_r.add(pr);
            }
        }

        for(int i = 0; i < points.size(); ++i) {
            // Needs at least three points: with fewer, list_r is empty or points.get(1) is out of
            // range.
            if (i == 0) {
                path.moveTo(points.get(i).x, points.get(i).y);
                path.quadTo(list_r.get(i).x, list_r.get(i).y, points.get(i + 1).x, points.get(i + 1).y);
            } else if (i < points.size() - 2) {
                int controlIndex = i * 2;
                path.cubicTo(list_r.get(controlIndex - 1).x, list_r.get(controlIndex - 1).y, list_r.get(controlIndex).x, list_r.get(controlIndex).y, points.get(i + 1).x, points.get(i + 1).y);
            } else if (i == points.size() - 2) {
                path.moveTo(points.get(i).x, points.get(i).y);
                path.quadTo(list_r.get(list_r.size() - 1).x, list_r.get(list_r.size() - 1).y, points.get(i + 1).x, points.get(i + 1).y);
            }
        }
    }

    @SuppressLint("ResourceAsColor")
    private int getRainColor(float rain) {
        ContextCompat.getColor(context, R.color.color_rain_01);
        double rainValue = rain;
        return rainValue < 0.1 ? ContextCompat.getColor(context, R.color.color_rain_01)
                : rain < 1.0F ? ContextCompat.getColor(context, R.color.color_rain_02)
                : rainValue < 1.6 ? ContextCompat.getColor(context, R.color.color_rain_03)
                : rain < 7.0F ? ContextCompat.getColor(context, R.color.color_rain_04)
                : rain < 15.0F ? ContextCompat.getColor(context, R.color.color_rain_05)
                : rain < 40.0F ? ContextCompat.getColor(context, R.color.color_rain_06)
                : rain < 50.0F ? ContextCompat.getColor(context, R.color.color_rain_07) : ContextCompat.getColor(context, R.color.color_rain_08);
    }

    // Closed area path under a smoothed line, dropping to the bottom of the view
    private void buildAreaPath(Path path, List<PointF> points) {
        List<PointF> list_l = new ArrayList();
        for(int i = 0; i < points.size(); ++i) {
            if (i != points.size() - 1) {
                list_l.add(new PointF((points.get(i).x + points.get(i + 1).x) / 2.0F, (points.get(i).y + points.get(i + 1).y) / 2.0F));
            }
        }

        List<PointF> list_m = new ArrayList();
        for(int i = 0; i < list_l.size(); ++i) {
            if (i != list_l.size() - 1) {
                list_m.add(new PointF((list_l.get(i).x + list_l.get(i + 1).x) / 2.0F, (list_l.get(i).y + list_l.get(i + 1).y) / 2.0F));
            }
        }

        List<PointF> list_r = new ArrayList();
        for(int i = 0; i < points.size(); ++i) {
            if (i != 0 && i != points.size() - 1) {
                PointF pl = new PointF();
                PointF pr = new PointF();
                pl.x = points.get(i).x - list_m.get(i - 1).x + list_l.get(i - 1).x;
                pl.y = points.get(i).y - list_m.get(i - 1).y + list_l.get(i - 1).y;
                pr.x = points.get(i).x - list_m.get(i - 1).x + list_l.get(i).x;
                pr.y = points.get(i).y - list_m.get(i - 1).y + list_l.get(i).y;
                list_r.add(pl);
                list_r.add(pr);
            }
        }

        for(int i = 0; i < points.size(); ++i) {
            if (i == 0) {
                path.moveTo(points.get(i).x, points.get(i).y);
            } else if (i == points.size() - 1) {
                if (points.get(i - 1).y > points.get(i).y) {
                    path.quadTo((points.get(i).x + points.get(i - 1).x) / 2.0F, points.get(i).y, points.get(i).x, points.get(i).y);
                } else {
                    path.quadTo((points.get(i).x + points.get(i - 1).x) / 2.0F, points.get(i - 1).y, points.get(i).x, points.get(i).y);
                }
                path.lineTo(points.get(i).x, getHeight());
                path.close();
            } else if (i == 1) {
                path.quadTo(list_r.get(i - 1).x, list_r.get(i - 1).y, points.get(i).x, points.get(i).y);
            } else if (i < points.size() - 1) {
                if (points.get(i).y == points.get(i - 1).y) {
                    path.lineTo(points.get(i).x, points.get(i).y);
                } else {
                    PointF pointEnd = points.get(i);
                    PointF pointLeft = list_r.get(2 * (i - 2) + 1);
                    PointF pointRight = list_r.get(2 * (i - 1));
                    path.cubicTo(pointLeft.x, pointLeft.y, pointRight.x, pointRight.y, pointEnd.x, pointEnd.y);
                }
            }
        }
    }



    /**
     * compareTo ignores scale, so 0.0 and -0.0 both count as zero; BigDecimal.valueOf throws
     * NumberFormatException for NaN or infinity.
     */
    private boolean isZero(float number) {
        return BigDecimal.ZERO.compareTo(BigDecimal.valueOf((double)number)) == 0;
    }



    /**
     * Maps each temperature to a point centred in its column and updates the scroll limit and the
     * cached height. It needs a non-zero size and a column width, so updateLayout calls it only
     * after layout and setColunm has to run first.
     */
    private void calculatePoints() {
        this.chartHeight = (float)(this.getHeight() - this.topPadding) - ScreenUtil.dip2px(45.0F);
        this.chartOffset = 0.0F;
        float tempMax = 0.0F;
        float tempMin = 0.0F;
        float tempRange = 0.0F;
        if (this.tempValues.size() != 0) {
            tempMin = Collections.min(this.tempValues);
            tempMax = Collections.max(this.tempValues);
            tempRange = tempMax - tempMin;
        }

        this.pointList.clear();
        float yVal;
        float xVal;
        if (tempRange != 0.0F) {
            for(int i = 0; i < this.tempValues.size(); ++i) {
                xVal = this.columnWidth;
                // The maximum maps to topPadding and the minimum to topPadding + chartHeight.
                // Example: with topPadding 150, chartHeight 100 and temperatures from 20 to 30,
                // the value 25 gives y = 150 + 5 / 10 * 100 = 200.
                yVal = (float)this.topPadding + (tempMax - this.tempValues.get(i)) / tempRange * this.chartHeight;
                this.pointList.add(new PointF(xVal * (float)i + xVal / 2.0F, yVal));
            }
        } else {
            for(int i = 0; i < this.tempValues.size(); ++i) {
                xVal = this.columnWidth;
                // All equal temperatures, or an empty list, would divide by zero above, so every
                // point goes to the middle of the chart band.
                yVal = (float)this.topPadding + this.chartHeight / 2.0F;
                this.pointList.add(new PointF(xVal * (float)i + xVal / 2.0F, yVal));
            }
        }

        // The scroll listener uses this as the clamping limit for the left position.
        this.maxScrollX = (int)(this.columnWidth * (float)(this.itemCount - 1));
        this.viewHeight = this.getHeight();
        this.bottomPoint = new PointF(this.cornerOffset, this.getHeight() - this.cornerOffset);
    }
    private Paint curvePaint;
    /**
     * The context argument is not stored here; the field used for inflating and loading resources
     * is set by bindScrollView.
     */
    private void initView(Context context) {
        this.initPaints();
    }

    private void initPaints() {

        basePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        labelPaint.setTextSize(largeTextSize);
        labelPaint.setColor(Color.WHITE);

        markerFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        markerFillPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        markerFillPaint.setColor(Color.parseColor("#80FFFFFF"));

        // Stroke paint for the temperature curve, with round joins and caps so the Bezier segments
        // meet without corners.
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        int highLightColor = Color.parseColor("#F9D370");
        strokePaint.setColor(highLightColor);
        strokePaint.setStrokeWidth(strokeWidthPx);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        strokePaint.setStyle(Paint.Style.STROKE);

        bgFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        int bgColor = Color.parseColor("#784875A5");
        bgFillPaint.setColor(bgColor);
        bgFillPaint.setStyle(Paint.Style.FILL);


        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        textPaint.setTextSize(largeTextSize);
        textPaint.setColor(Color.WHITE);

        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        int borderColor = Color.WHITE;
        borderPaint.setColor(borderColor);
        borderPaint.setStrokeWidth(strokeWidthPx);
        borderPaint.setStyle(Paint.Style.STROKE);

        centerTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        centerTextPaint.setTextSize(smallTextSize);
        centerTextPaint.setColor(Color.WHITE);
        centerTextPaint.setTextAlign(Paint.Align.CENTER);

        // Paint for the rain areas; with no style set it keeps FILL, which fills the closed paths
        // from drawSmoothLine.
        this.curvePaint = new Paint();
        this.curvePaint.setColor(Color.parseColor("#E4F6FF"));
        this.curvePaint.setAntiAlias(true);
        this.curvePaint.setDither(true);


        // Paint for the rain amounts under each column; centre alignment puts each label's
        // midpoint on the column's x.
        this.valueTextPaint = new Paint();

        this.valueTextPaint.setAntiAlias(false);
        this.valueTextPaint.setColor(Color.parseColor("#000000"));
        this.valueTextPaint.setTextSize(ScreenUtil.dip2px(12.0F));
        this.valueTextPaint.setTypeface(Typeface.create("宋体", Typeface.NORMAL));
        this.valueTextPaint.setTextAlign(Paint.Align.CENTER);
        // Starts as a copy of curvePaint's colour and flags and then gets a 1dp stroke width.
        this.areaPaint = new Paint(this.curvePaint);
        this.areaPaint.setStrokeWidth(ScreenUtil.dip2px(1.0F));
    }

    /**
     * Picks a daytime or night folder and file prefix from isDay and appends the icon code and
     * .png.
     */
    private String getIconPath(HourWeatherData.HourItem itemData) {
        return itemData.isDay ? "weather_icon/daytime/w" +
                itemData.iconCode + ".png" : "weather_icon/night/n" + itemData.iconCode + ".png";
    }

    /**
     * Inflates the right-hand marker layout with no parent, sets its background by temperature
     * band and its text, and returns it as a bitmap. onDraw calls it on every frame once
     * selectedIndex is 12 or more, so each frame inflates a new view.
     */
    public Bitmap createRightMarker(Context context, int position) {
        View mIngBackView = LayoutInflater.from(context)
                .inflate(R.layout.item_hour_mark_right, null);
        TextView textView = (TextView) mIngBackView.findViewById(R.id.tv_tem_wind);
        HourWeatherData.HourItem itemData = hourDataList.get(position);
        // With an empty temperature the background from the layout stays in place and only the
        // text is set.
        if (!TextUtils.isEmpty(itemData.temp)) {
            // Float.valueOf throws NumberFormatException on text that is not a number.
            float temp = Float.valueOf(itemData.temp);
            if (temp >= 10 && temp < 15) {
                textView.setBackgroundResource(R.drawable.bg_zsqp_right_1);
            } else if (temp >= 15 && temp < 20) {
                textView.setBackgroundResource(R.drawable.bg_zsqp_right_2);
            } else if (temp >= 20 && temp < 25) {
                textView.setBackgroundResource(R.drawable.bg_zsqp_right_3);
            } else if (temp >= 25 && temp < 30) {
                textView.setBackgroundResource(R.drawable.bg_zsqp_right_4);
            } else if (temp >= 30 && temp < 35) {
                textView.setBackgroundResource(R.drawable.bg_zsqp_right_5);
            } else if (temp >= 30 && temp < 35) {
                textView.setBackgroundResource(R.drawable.bg_zsqp_right_6);
            } else if (temp >= 35 && temp < 40) {
                textView.setBackgroundResource(R.drawable.bg_zsqp_right_7);
            } else if (temp >= 40 && temp < 45) {
                textView.setBackgroundResource(R.drawable.bg_zsqp_right_8);
            } else if (temp >= 45) {
                textView.setBackgroundResource(R.drawable.bg_zsqp_right_9);
            } else if (temp < -50) {
                textView.setBackgroundResource(R.drawable.bg_zsqp_right_10);
            } else if (temp >= -50 && temp < -40) {
                textView.setBackgroundResource(R.drawable.bg_zsqp_right_11);
            } else if (temp >= -40 && temp < -30) {
                textView.setBackgroundResource(R.drawable.bg_zsqp_right_12);
            } else if (temp >= -30 && temp < -20) {
                textView.setBackgroundResource(R.drawable.bg_zsqp_right_13);
            } else if (temp >= -20 && temp < -10) {
                textView.setBackgroundResource(R.drawable.bg_zsqp_right_14);
            } else if (temp >= -10 && temp < -5) {
                textView.setBackgroundResource(R.drawable.bg_zsqp_right_15);
            } else if (temp >= -5 && temp < 0) {
                textView.setBackgroundResource(R.drawable.bg_zsqp_right_16);
            } else if (temp >= 0 && temp < 5) {
                textView.setBackgroundResource(R.drawable.bg_zsqp_right_17);
            } else {
                textView.setBackgroundResource(R.drawable.bg_zsqp_right_18);
            }
        }
        // The text joins the hour, the suffix 时, the description, a comma and the raw temperature
        // string with ℃.
        textView.setText(itemData.hour + "时" + itemData.weatherDesc + "," + itemData.temp + "℃");
        // The map SDK's descriptor factory renders the inflated view into a bitmap.
        return BitmapDescriptorFactory.fromView(mIngBackView).getBitmap();
    }


    /**
     * Builds the left-hand marker in the same way from item_hour_mark and the left backgrounds;
     * onDraw uses it for hours 0 to 11.
     */
    public Bitmap createLeftMarker(Context context, int position) {
        View mIngBackView = LayoutInflater.from(context)
                .inflate(R.layout.item_hour_mark, null);
        TextView textView = (TextView) mIngBackView.findViewById(R.id.tv_tem_wind);
        HourWeatherData.HourItem itemData = hourDataList.get(position);
        if (!TextUtils.isEmpty(itemData.temp)) {
            float temp = Float.valueOf(itemData.temp);
            if (temp >= 10 && temp < 15) {
                textView.setBackgroundResource(R.drawable.bg_zsqp_left_1);
            } else if (temp >= 15 && temp < 20) {
                textView.setBackgroundResource(R.drawable.bg_zsqp_left_2);
            } else if (temp >= 20 && temp < 25) {
                textView.setBackgroundResource(R.drawable.bg_zsqp_left_3);
            } else if (temp >= 25 && temp < 30) {
                textView.setBackgroundResource(R.drawable.bg_zsqp_left_4);
            } else if (temp >= 30 && temp < 35) {
                textView.setBackgroundResource(R.drawable.bg_zsqp_left_5);
            } else if (temp >= 30 && temp < 35) {
                textView.setBackgroundResource(R.drawable.bg_zsqp_left_6);
            } else if (temp >= 35 && temp < 40) {
                textView.setBackgroundResource(R.drawable.bg_zsqp_left_7);
            } else if (temp >= 40 && temp < 45) {
                textView.setBackgroundResource(R.drawable.bg_zsqp_left_8);
            } else if (temp >= 45) {
                textView.setBackgroundResource(R.drawable.bg_zsqp_left_9);
            } else if (temp < -50) {
                textView.setBackgroundResource(R.drawable.bg_zsqp_left_10);
            } else if (temp >= -50 && temp < -40) {
                textView.setBackgroundResource(R.drawable.bg_zsqp_left_11);
            } else if (temp >= -40 && temp < -30) {
                textView.setBackgroundResource(R.drawable.bg_zsqp_left_12);
            } else if (temp >= -30 && temp < -20) {
                textView.setBackgroundResource(R.drawable.bg_zsqp_left_13);
            } else if (temp >= -20 && temp < -10) {
                textView.setBackgroundResource(R.drawable.bg_zsqp_left_14);
            } else if (temp >= -10 && temp < -5) {
                textView.setBackgroundResource(R.drawable.bg_zsqp_left_15);
            } else if (temp >= -5 && temp < 0) {
                textView.setBackgroundResource(R.drawable.bg_zsqp_left_16);
            } else if (temp >= 0 && temp < 5) {
                textView.setBackgroundResource(R.drawable.bg_zsqp_left_17);
            } else {
                textView.setBackgroundResource(R.drawable.bg_zsqp_left_18);
            }
        }
        textView.setText(itemData.hour + "时" + itemData.weatherDesc + "," + itemData.temp + "℃");
        return BitmapDescriptorFactory.fromView(mIngBackView).getBitmap();
    }


    /**
     * Per-hour draw state: the record, its index and position, an icon, an animator, and an alpha
     * that is mirrored into its own paint.
     */
    public class WeatherDescInfo {
        public HourWeatherData.HourItem hourData;
        public int index;
        public PointF position;
        public Bitmap icon;
        public ObjectAnimator animator;
        public int alpha = 255;
        public boolean dirty = false;
        public Paint paint;

        public WeatherDescInfo() {
            this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            this.paint.setAlpha(alpha);
        }

        public int getAlpha() {
            return alpha;
        }

        /**
         * Stores the alpha, sets dirty, applies the alpha to the paint and redraws the outer view,
         * so each change shows on the next frame.
         */
        public void setAlpha2(int alpha) {
            this.alpha = alpha;
            dirty = true;
            paint.setAlpha(alpha);
            MainHour24TopView.this.invalidate();
        }
    }

    private Context context;

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (this.hasData) {
            // save and restore keep the translation from affecting the cursor icon and marker
            // drawn afterwards.
            canvas.save();
            canvas.translate(scrollOffset, 0);
            this.drawCurve(canvas);
            canvas.restore();

            // Has to run before the marker is chosen, because it updates selectedIndex.
            PointF cursorPoint = this.getCursorPosition();


            // Each getHBitmap call decodes a new bitmap, three per frame here; only the width and
            // half the height are used for placement.
            int imageWidth = getHBitmap().getWidth();
            int imageverticalHalfWidth = getHBitmap().getHeight() / 2;
            Bitmap referBp;
            // 温度文本框
            if (selectedIndex < 12) {
                // The marker starts imageWidth to the right of the icon; subtracting the marker
                // height and half the icon height puts its bottom edge level with the icon's top.
                referBp = createLeftMarker(context, selectedIndex);
                canvas.drawBitmap(referBp, cursorPoint.x + columnWidth / 2 + imageWidth,
                        cursorPoint.y - referBp.getHeight() + topPadding - imageverticalHalfWidth, null);
            } else {
                // From hour 12 on, the marker ends labelWidth to the left of the cursor column
                // centre, so it stays on the near side of the right edge.
                referBp = createRightMarker(context, selectedIndex);
                canvas.drawBitmap(referBp, cursorPoint.x + columnWidth / 2 - labelWidth,
                        cursorPoint.y - referBp.getHeight() + topPadding - imageverticalHalfWidth, null);
            }
            // Adding topPadding cancels the subtraction in getCursorPosition, and subtracting half
            // the height centres the icon vertically on the curve.
            canvas.drawBitmap(getHBitmap(), cursorPoint.x + columnWidth / 2, cursorPoint.y + topPadding - imageverticalHalfWidth, null);
        }
    }

    /**
     * The point heights and the rain baseline depend on the view height, so every size change
     * recomputes the points.
     */
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.updateLayout();
    }

    /**
     * Skips work while either dimension is zero; onSizeChanged calls it again once layout gives
     * the view a size.
     */
    private void updateLayout() {
        if (this.getWidth() != 0 && this.getHeight() != 0) {
            this.calculatePoints();
            this.invalidate();
        }
    }

    /**
     * Scales without bilinear filtering because the filter flag is false.
     */
    private Bitmap scaleBitmap(Bitmap bitmap, int width, int height) {
        return Bitmap.createScaledBitmap(bitmap, width, height, false);
    }

    /**
     * Accepts a new hour list and redraws from the first hour. A null or empty list is ignored and
     * leaves the previous data and scroll position in place.
     */
    public void setData(List<HourWeatherData.HourItem> hourList, String max) {
        if (hourList != null && hourList.size() != 0) {
            if (!TextUtils.isEmpty(max)) {
                // The max is truncated toward zero, so "12.7" becomes 12; an empty max keeps the
                // value from the previous call.
                this.fixedMaxValue = (int) Float.parseFloat(max);
            }
            // The offset, the selection and the bound scroll view are all reset to the start, so
            // the cursor and the chart agree before the first redraw.
            this.scrollOffset = 0;
            selectedIndex = 0;
            scrollView.scrollTo(0, 0);
            this.hourDataList = hourList;
            this.itemCount = hourList.size();

            // The values have to be parsed before updateLayout, because calculatePoints reads
            // tempValues.
            this.parseData();
            this.hasData = true;
            this.updateLayout();
        }
    }

    /**
     * Replaces both value lists with new ones built from hourDataList, one entry per hour, so
     * their indices match the hour records.
     */
    private void parseData() {
        this.tempValues = new ArrayList();
        this.rainValues = new ArrayList();
        for (int i = 0; i < this.hourDataList.size(); ++i) {
            HourWeatherData.HourItem itemData = hourDataList.get(i);
            String rain = itemData.rain;
            String temp = itemData.temp;
            if (!TextUtils.isEmpty(temp)) {
                // Rounds HALF_UP to one decimal, applied to the exact binary value of the float.
                float t = new BigDecimal(Float.parseFloat(temp)).setScale(1, BigDecimal.ROUND_HALF_UP).floatValue();
                // Example: "21.25" parses to exactly 21.25 and rounds half up to 21.3.
                this.tempValues.add(t);
            } else {
                // A missing temperature becomes 0 and counts toward the minimum and maximum that
                // scale the curve.
                this.tempValues.add(0f);
            }

            if (!TextUtils.isEmpty(rain)) {
                // Rain is stored without rounding, so a label shows the float's default string
                // form, such as 0.5; parseFloat throws on text that is not a number.
                this.rainValues.add(Float.parseFloat(rain));
            } else {
                this.rainValues.add(0f);
            }

        }

    }


    private ElasticHorizontalClassTopScrollView scrollView;
    /**
     * Converts the scroll view's left position into scrollOffset and redraws. Once data is
     * present, a negative position becomes 0 and one past maxScrollX - width / 2 jumps to
     * maxScrollX; for example, with a limit of 2300 and a width of 1080, anything over 1760
     * becomes 2300.
     */
    private ScrollListener scrollListener = new ScrollListener() {
        @Override
        public void onScrollChanged(int leftMargin, int rightMargin, int oldLeftMargin, int oldRightMargin) {
            if (hasData) {
                if (leftMargin < 0) {
                    leftMargin = 0;
                }
                if (leftMargin > maxScrollX - getWidth() / 2) {
                    leftMargin = maxScrollX;
                }
            }
            // Negated so that translating the canvas moves the chart left as the scroll position
            // grows.
            scrollOffset = -leftMargin;
            invalidate();
        }
    };

    /**
     * Stores the context used for marker inflation and icon loading, keeps the scroll view for
     * setData's reset and registers the listener; call it before setData.
     */
    public void bindScrollView(Context mContext, ElasticHorizontalClassTopScrollView scrollView) {
        this.context = mContext;
        this.scrollView = scrollView;
        scrollView.registerScrollListener(this, scrollListener);
    }

    private int labelPadding = 1;

    /**
     * Sets the pixel width of each hour column; it does not recompute points, so it needs to run
     * before the size change or setData that triggers calculatePoints.
     */
    public void setColunm(int column) {
        this.columnWidth = column;
    }

}
