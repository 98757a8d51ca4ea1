/*
 * Draws a horizontally scrollable chart with two series, one high and one low value per x label,
 * plus a cursor that follows the parent scroll view's offset. setViewData stores the series and
 * labels, and onMeasure then sizes the width from one blockWidth per label. Each onDraw rebuilds
 * point positions in prepare (through countPoint and compValue) and copies them in initData. It
 * then places the cursor with getCursorPosition and getLowPosition before getCursorBitmap reads
 * the index they set. The listener registered by setParentScrollView writes offsetX, and
 * setScrollStop asks the next draw to snap the cursor to the nearer point.
 */
package com.solmevex.knowing_weather.ui.view.forecast;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowManager;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.ui.view.scrollview.MyHScrollView;
import com.solmevex.knowing_weather.ui.view.scrollview.OnMyScrollChanged;
import com.solmevex.knowing_weather.utils.CommonUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Nothing beyond View's default measurement and drawing happens until setViewData sets isInited.
 */
public class ForecastView extends View{

    /**
     * Sentinel for a missing value. setViewData keeps entries equal to it in place, and the
     * getMax/getMin family skips them and returns it when no values remain.
     */
    public static final int DATANull = -100000;

    /**
     * Paint for the x labels; its font metrics also set how far below the plot the labels sit in
     * compValue.
     */
    private Paint mTextXBrush;

    /** 分为多少组 **/
    private int hightSeaction = 6;

    /** 左边距 **/
    private float pingLeft = 0;
    /** 右边距 **/
    private float pindRight = 0;
    /** 上边距 **/
    private float pindTop = 0;
    /** 下面距 **/
    private float pindButton = 0;
    /** 圆点半径 **/
    private float radius = 0;
    /** 最高温折线画笔 **/
    private Paint lineRed;
    /** 最低温折线画笔 **/
    private Paint lineOrange;
    /** 折线粗细 **/
    private float lineRedOrangeWidth = 0;
    /** 最高点坐标 **/
    private List<PointF> highPositionList = new ArrayList<PointF>();
    /** 最低点坐标 **/
    private List<PointF> lowPositionList = new ArrayList<PointF>();
    /** 竖线画笔 **/
    private Paint linePain;

    /** 每一组占的宽度 **/
    private float blockWidth=CommonUtils.dp2px(22);
    /** 整体内容 **/
    private List<ItemCompleView> valueList;
    /** 是否初始化完成 **/
    private boolean isInited = false;
    /** 偏移 **/
    private float offsetX = 0;
    /**
     * Cursor label bitmap, rebuilt by getCursorBitmap on every draw.
     */
    private Bitmap icon;
    private Paint cursorTextPaint;
    private Paint bitmapPaint;
    /**
     * Default display width in pixels, read once at construction and subtracted in every
     * contentGross calculation.
     */
    private int widthSceen;
    private Context mcontext;
    private Paint cursorBgPaint;
    /**
     * Set by setParentScrollView; getCursorPosition calls it when snapping, so it must be set
     * before setScrollStop(true).
     */
    private MyHScrollView scrollView;
    /**
     * Snap requests for the high and low cursor points; setScrollStop sets both, and each position
     * getter clears its own flag after one snap.
     */
    private boolean isScrollStop_h;
    /**
     * Block index under the cursor; getCursorPosition and getLowPosition overwrite it with the
     * same value each draw, and getCursorBitmap and the label placement in onDraw read it
     * afterwards.
     */
    private int currentIndexs=1;
    /**
     * Boxed copies of the high and low series, indexed in step with xVlue.
     */
    private Float[] h_rain;
    private String[] xVlue;
    private Float[] l_rain;
    private boolean isScrollStop_l=false;

    private Paint gradGray;
    private Paint gardenOrange;
    private Paint gardenBlue;
    private List<String> yValue;

    public ForecastView(Context context) {
        super(context);
        valueList=new ArrayList<ForecastView.ItemCompleView>();
        yValue=new ArrayList<String>();
        mcontext=context;
        // initPointValue needs mcontext for the window service, so it runs after the field is
        // stored; both constructors end up with the same lists and paints.
        initPointValue();
    }

    public ForecastView(Context context, AttributeSet attrs) {
        super(context, attrs);
        valueList=new ArrayList<ForecastView.ItemCompleView>();
        yValue=new ArrayList<String>();
        mcontext=context;
        initPointValue();
    }

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    public float dip2px(float dpValue) {
        final float scale = getResources().getDisplayMetrics().density;
        // Adds 0.5 without truncating, so the result is half a pixel above the exact size; at
        // density 2, dip2px(11) gives 22.5.
        return (dpValue * scale + 0.5f);
    }

    private void initPointValue() {
        WindowManager wm = (WindowManager) mcontext.getSystemService(Context.WINDOW_SERVICE);
        // Combined with getWidth() to turn the scroll offset into a cursor position.
        widthSceen = wm.getDefaultDisplay().getWidth();
        pingLeft=dip2px(11);
        pindRight=dip2px(11);
        // Top and bottom padding bound the plot area that prepare splits into bands; x labels are
        // drawn inside the bottom padding.
        pindTop=dip2px(30);
        pindButton=dip2px(30);
        radius=dip2px(4);
        lineRedOrangeWidth=dip2px(2);

        cursorTextPaint=new Paint(Paint.ANTI_ALIAS_FLAG);
        cursorTextPaint.setTextSize(dip2px(12));
        cursorTextPaint.setColor(Color.WHITE);

        cursorBgPaint=new Paint(Paint.ANTI_ALIAS_FLAG);
        cursorBgPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        cursorBgPaint.setColor(Color.argb(0xff, 0x33, 0x33, 0x33));

        mTextXBrush = new Paint();
        mTextXBrush.setColor(Color.argb(0xff, 0x33, 0x33, 0x33));
        mTextXBrush.setTypeface(Typeface.create("宋体", Typeface.NORMAL));
        mTextXBrush.setTextAlign(Paint.Align.CENTER);
        mTextXBrush.setTextSize(dip2px(12));

        gradGray=new Paint();
        gradGray.setAntiAlias(true);
        gradGray.setColor(Color.argb(0xff, 0x66, 0x66, 0x66));
        gradGray.setStrokeWidth(dip2px(1));

        linePain=new Paint();
        linePain.setAntiAlias(true);
        // One raw pixel, not dp, for the vertical grid lines.
        linePain.setStrokeWidth(1);
        linePain.setColor(Color.argb(0xff, 0xee, 0xee, 0xee));

        // 圆点与折线共用同一画笔
        gardenOrange=new Paint();
        gardenOrange.setAntiAlias(true);
        gardenOrange.setColor(Color.argb(0xff, 0xf7, 0xdd, 0x00));
        // lineRed draws the high polyline in the same yellow as the high-series dots.
        lineRed = gardenOrange;
        lineRed.setStrokeWidth(lineRedOrangeWidth);

        gardenBlue=new Paint();
        gardenBlue.setAntiAlias(true);
        gardenBlue.setColor(Color.argb(0xff, 0x32, 0xc5, 0xff));
        // lineOrange shares the blue paint with the low-series dots and draws the low polyline.
        lineOrange = gardenBlue;
        lineOrange.setStrokeWidth(lineRedOrangeWidth);
    }
    /**
     * Missing values stay in h and l as DATANull, so index i of h_rain or l_rain matches x[i].
     * Drawing reads both
     * lists by index up to x.length - 1, so both must keep exactly as many entries as x.
     */
    public void setViewData(float[] h,float[] l,String[] x){
        List<Float> templ=new ArrayList<Float>();
        for(Float f:h){
            templ.add(f);
        }
        h_rain=new Float[templ.size()];
        // toArray fills the pre-sized array, so h_rain has exactly h.length entries.
        h_rain= templ.toArray(h_rain);

        List<Float> low=new ArrayList<Float>();
        for(Float f:l){
            low.add(f);
        }
        l_rain=new Float[low.size()];
        l_rain= low.toArray(l_rain);

        // Kept by reference; its length drives the measured width, the scroll clamp and the number
        // of points.
        xVlue=x;

        // Reads l[0], so l must hold at least one entry.
        if(l[0]==DATANull){
            yValue.clear();
        }
        isInited = true;
        // requestLayout lets onMeasure recompute the width for the new label count, and invalidate
        // triggers the redraw.
        requestLayout();
        invalidate();
    }

    /**
     * Must run after prepare, which fills valueList. This copies its points into the lists that
     * the cursor reads, one per label.
     */
    private void initData(){
        getMax();
        getmin_max();
        highPositionList.clear();
        // One PointF per valueList entry, so each list's size equals xVlue.length, which the
        // cursor getters rely on when they read index currentIndexs + 1.
        for (int i = 0; i < valueList.size(); i++) {
            ItemCompleView value = valueList.get(i);
            highPositionList.add(new PointF(value.pointHight.x, value.pointHight.y));
        }
        getMax_min();
        getMin();
        lowPositionList.clear();
        for (int i = 0; i < valueList.size(); i++) {
            ItemCompleView value = valueList.get(i);
            lowPositionList.add(new PointF(value.pointLow.x, value.pointLow.y));
        }
    }
    /**
     * function: 初始化点的数据
     *
     */
    private void countPoint(float hight,float width, float reduceLow){
        // Without labels there is nothing to place, and valueList keeps its previous points.
        if (xVlue == null) {
            return;
        }
        float max = getMax();
        float min = getMin();

        // Cleared before the all-missing check, so when every value is DATANull the list stays
        // empty and onDraw returns right after prepare.
        valueList.clear();

        if(DATANull==max ){
            return;
        }
        notZeroDraw(hight, width, reduceLow, max,min);
    }


    /**
     * Maps each value linearly so that minValue sits reduceLow above the plot bottom and maxValue
     * sits reduceLow + reduceHight above it.
     */
    private void compValue(float hight,float width, float reduceLow, float maxValue,float minValue,float HC, float reduceHight){
        float x=0f;
        Paint.FontMetrics fm = mTextXBrush.getFontMetrics();
        float xValueHeight = (fm.bottom - fm.top);

        for(int i=0;i<xVlue.length;i++){
            ItemCompleView value=new ItemCompleView();
            // Point i sits at x = (i + 1) * width, so the first point is one block in from the
            // left edge, matching the cursor's + blockWidth start.
            x=(i+1)*width;
            float h_Y=0,l_Y=0;
            // Example: hight 300, reduceLow 50, reduceHight 250 and a range of 20 to 30 give bei =
            // 25 px per unit; 25 maps to h_Y = 175, so y = pindTop + 125, while 30 lands at
            // pindTop.
            float bei= reduceHight/(maxValue-minValue);
            // A missing or absent value leaves the point at MyPoint's default (0, 0), and prepare
            // skips any segment touching it.
            if(h_rain.length>i && !isMissing(h_rain, i)){
                h_Y=(h_rain[i]-minValue)*bei+reduceLow;
                value.pointHight.set(x, pindTop+hight-(h_Y));
            }
            if(l_rain.length>i && !isMissing(l_rain, i)){
                l_Y=((l_rain[i]-minValue)*bei+reduceLow);
                value.pointLow.set(x, pindTop+hight-(l_Y));
            }
            // The label baseline sits one text-line height below the plot's bottom edge, inside
            // the bottom padding.
            value.pointXValue.set(x, getHeight() - pindButton + xValueHeight);
            value.xValue = xVlue[i];
            valueList.add(value);
        }
    }

    private void notZeroDraw(float hight,float width, float reduceLow,float H_C, float minValue){
        // With hightSeaction at 6, bei is 5, so the reduceHight passed on is 5 * reduceLow and the
        // maximum reaches the top of the plot.
        float bei = hightSeaction-1;
        float HC=(H_C-minValue)/bei;
        compValue(hight, width, reduceLow, H_C,minValue,HC,reduceLow*bei);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Before data arrives, the default measurement from super stands.
        if (isInited){
            // One block per label plus both paddings; 7 labels with 44 px blocks and 22.5 px
            // paddings give 353 px. The height is taken from the spec unchanged.
            int width = (int) (blockWidth*xVlue.length + pindRight + pingLeft);
            int hight = MeasureSpec.getSize(heightMeasureSpec);
            setMeasuredDimension(width, hight);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isInited){
            canvas.save();
            // prepare must run first: it rebuilds valueList, which initData copies and the cursor
            // reads.
            prepare(canvas);

            initData();
            // These lists are empty when countPoint found no labels or only DATANull values; the
            // early return still restores the canvas.
            if (highPositionList.isEmpty() || lowPositionList.isEmpty()) {
                canvas.restore();
                return;
            }
            // Must run before getCursorBitmap, which reads the currentIndexs this call sets.
            PointF pointf = getCursorPosition();
            //直线
            canvas.drawLine((float) (pointf.x-0.75), pindTop, (float) (pointf.x+0.25), getHeight()-pindButton-40, gradGray);
            //游动点
            canvas.drawCircle(pointf.x, pointf.y, dip2px(1), gardenOrange);
            //最高点标号
            int bitmap_x=getHBitmap().getWidth()/2;
            // The high icon's half size also centres the low icon, so both drawables should share
            // dimensions.
            int bitmap_y=getHBitmap().getHeight()/2;
            canvas.drawBitmap(getHBitmap(), pointf.x-bitmap_x, pointf.y-bitmap_y, null);
            // Recomputes the same index from offsetX and snaps the low point on its own flag,
            // isScrollStop_l.
            PointF pointLow=getLowPosition();
            canvas.drawBitmap(getLBitmap(), pointLow.x-bitmap_x, pointLow.y-bitmap_y, null);
            canvas.drawCircle(pointLow.x, pointLow.y, dip2px(1), gardenBlue);

            icon = getCursorBitmap();

            if (icon != null) {
                // The label sits in a fixed band near the top. Its x shifts right for index 0,
                // left for the last four indexes and for an index equal to the point count, and
                // otherwise centres a 64 dp width on the cursor.
                if (this.currentIndexs==0) {
                    canvas.drawBitmap(icon, pointf.x-dip2px(64)/2+20,(pindButton+40)/2-dip2px(10),cursorBgPaint);
                }else if (this.currentIndexs<valueList.size() && this.currentIndexs>valueList.size()-5) {
                    canvas.drawBitmap(icon, pointf.x-dip2px(64)+30,(pindButton+40)/2-dip2px(10),cursorBgPaint);
                }else if (this.currentIndexs==valueList.size()) {
                    canvas.drawBitmap(icon, pointf.x-dip2px(64)/2-20,(pindButton+40)/2-dip2px(10),cursorBgPaint);
                }else {
                    canvas.drawBitmap(icon, pointf.x-dip2px(64)/2,(pindButton+40)/2-dip2px(10),cursorBgPaint);
                }
            }
            canvas.restore();
        }
    }

    private PointF getCursorPosition() {
        float xPos;
        //整个content占比
        float contentGross = getWidth()-widthSceen+blockWidth+dip2px(40);
        float scroGross = getWidth();
        float bli = scroGross/contentGross;
        // Example: width 1000, screen 720, blockWidth 44 and dip2px(40) = 80.5 give contentGross
        // 404.5 and bli of about 2.47. offsetX -100 then gives a of about 247, currentIndexs 5 and
        // sectionScroll of about 27, which is past half a block.
        currentIndexs = (int) (Math.abs(offsetX) *bli / blockWidth);
        float a = Math.abs(offsetX) *bli;
        //位于该点第几段位置
        float sectionScroll = a - currentIndexs*blockWidth;
        // On a stop request, x snaps to the nearer point and passes the distance to it to
        // setPivotX; otherwise x follows the offset continuously, starting at the first point's x
        // of blockWidth.
        if (isScrollStop_h) {
            if (sectionScroll!=0) {
                if(sectionScroll-blockWidth/2f>0){
                    xPos = (currentIndexs+1)*blockWidth+blockWidth;
                    scrollView.setPivotX(blockWidth-sectionScroll);
                }else {
                    xPos = (currentIndexs)*blockWidth+blockWidth;
                    scrollView.setPivotX(sectionScroll);
                }
            }else {
                xPos=Math.abs(offsetX) *bli + blockWidth;
            }
            scrollView.removeHandle();
            // Cleared so that only the first draw after setScrollStop(true) snaps.
            isScrollStop_h = false;
        }else {
            xPos=Math.abs(offsetX) *bli + blockWidth;
        }

        float pas = sectionScroll/blockWidth;
        //当前选中在最高点的位置
        float y_height;
        float yValue1= 0f;
        float yValue2=0f;
        // y is the nearer point's height: when sectionScroll is zero, pas is zero too, so the
        // interpolation yields pf1.y.
        if (currentIndexs<xVlue.length-1) {
            PointF pf1 = highPositionList.get(currentIndexs);
            yValue1 = pf1.y;
            PointF pf2 = highPositionList.get(currentIndexs+1);
            yValue2 = pf2.y;
            if (sectionScroll!=0) {
                if(sectionScroll-blockWidth/2f>0){
                    y_height = pf2.y;
                }else {
                    y_height = pf1.y;
                }
            }else {
                y_height = yValue1+(yValue2-yValue1)*pas;
            }
        }else {
            // At or past the last block, both coordinates clamp to the last point.
            PointF pointF = highPositionList.get(xVlue.length-1);
            xPos=pointF.x;
            y_height = pointF.y;
        }
        return new PointF(xPos, y_height);
    }
    /**
     * Mirrors getCursorPosition on lowPositionList, but snaps without calling the scroll view.
     */
    private PointF getLowPosition() {
        float xPos;
        float contentGross = getWidth()-widthSceen+blockWidth+dip2px(40);
        float scroGross = getWidth();
        float bli = scroGross/contentGross;
        currentIndexs = (int) (Math.abs(offsetX) *bli / blockWidth);
        float a = Math.abs(offsetX) *bli;
        float sectionScroll = a - currentIndexs*blockWidth;// 位于该点第几段位置
        if (isScrollStop_l) {
            if (sectionScroll!=0) {
                if(sectionScroll-blockWidth/2f>0){
                    xPos = (currentIndexs+1)*blockWidth+blockWidth;
                }else {
                    xPos = (currentIndexs)*blockWidth+blockWidth;
                }
            }else {
                xPos=Math.abs(offsetX) *bli + blockWidth;
            }
            isScrollStop_l = false;
        }else {
            xPos=Math.abs(offsetX) *bli + blockWidth;
        }
        float pas = sectionScroll/blockWidth;
        //当前选中在最低点的位置
        float y_height;
        float yValue1= 0f;
        float yValue2=0f;
        if (currentIndexs<xVlue.length-1) {
            PointF pf1 = lowPositionList.get(currentIndexs);
            yValue1 = pf1.y;
            PointF pf2 = lowPositionList.get(currentIndexs+1);
            yValue2 = pf2.y;
            if (sectionScroll!=0) {
                if(sectionScroll-blockWidth/2f>0){
                    y_height = pf2.y;
                }else {
                    y_height = pf1.y;
                }
            }else {
                y_height = yValue1+(yValue2-yValue1)*pas;
            }
        }else {
            PointF pointF = lowPositionList.get(xVlue.length-1);
            xPos=pointF.x;
            y_height = pointF.y;
        }
        return new PointF(xPos, y_height);
    }
    /**
     *
     * function: 绘制图表
     *
     * @param canvas 画布
     */
    private void prepare(Canvas canvas) {
        // Plot height between the paddings, split into hightSeaction bands of reduceLow each; 300
        // px in 6 bands gives 50 px per band.
        float hight = getHeight()-pindButton-pindTop;
        float reduceLow = hight/hightSeaction;
        countPoint(hight, blockWidth, reduceLow);

        for (int i = 0; i < valueList.size(); i++) {
            MyPoint ppp = valueList.get(i).pointXValue;
            // Each grid line is about 1 px wide, centred on a label's x, and stops 40 px above the
            // bottom padding, where the cursor line also ends.
            canvas.drawLine((float) (ppp.x-0.5), pindTop,(float) (ppp.x+0.5), getHeight()-pindButton-40, linePain);
        }

        for(int i=0;i<valueList.size();i++){
            ItemCompleView twoLevel = valueList.get(i);
            canvas.drawText(twoLevel.xValue, twoLevel.pointXValue.x, twoLevel.pointXValue.y, mTextXBrush);
            // A segment joins point i-1 to point i only when both ends hold a value, so a DATANull
            // leaves a gap in that series alone.
            if(i!=0){
                ItemCompleView first = valueList.get(i-1);
                if (!isMissing(h_rain, i - 1) && !isMissing(h_rain, i)) {
                    canvas.drawLine(first.pointHight.x, first.pointHight.y, twoLevel.pointHight.x, twoLevel.pointHight.y, lineRed);
                }
                if (!isMissing(l_rain, i - 1) && !isMissing(l_rain, i)) {
                    canvas.drawLine(first.pointLow.x, first.pointLow.y, twoLevel.pointLow.x, twoLevel.pointLow.y, lineOrange);
                }
            }
        }
    }

    /**
     * Sets both snap flags; the next onDraw snaps the high and low cursor points once each.
     */
    public void setScrollStop(boolean isScrollStop) {
        this.isScrollStop_h = isScrollStop;
        isScrollStop_l = isScrollStop;
        invalidate();
    }
    public void setParentScrollView(MyHScrollView scrollView) {
        this.scrollView = scrollView;
        // Registers this view's listener, the only place offsetX is written after construction.
        scrollView.addScrollChangedListener(this, onMyScrollChanged);
    }
    private OnMyScrollChanged onMyScrollChanged = new OnMyScrollChanged() {

        @Override
        public void onScrollChanged(int l, int t, int oldl, int oldt) {
            // Clamps l to 0..blockWidth * n - pingLeft - pindRight; 7 labels, 44 px blocks and
            // 22.5 px paddings give a maximum of 263. Before setViewData, l is stored unclamped.
            if (isInited) {
                if(l<0){
                    l=0;
                }
                if(l > (blockWidth*xVlue.length-pingLeft-pindRight)){
                    l = (int) (blockWidth*xVlue.length -pingLeft - pindRight);
                }
            }
            // Stored negated; the cursor math uses only its absolute value.
            offsetX = -l;
            invalidate();
        }
    };
    private void getCursorBitmap(Canvas canvas,int position,float x,float y) {
        Drawable  drawable = mcontext.getResources().getDrawable(R.drawable.bg_forecast_);
        icon = Bitmap.createBitmap((int) dip2px(64), (int) dip2px(22), Bitmap.Config.ARGB_8888);
        icon = drawableToBitmap(drawable);
        if(icon == null) return;
        String str = "";
        if(position<h_rain.length && !TextUtils.isEmpty(String.valueOf(h_rain[position]))){
            str = h_rain[position]+"-"+l_rain[position]+"℃";
        }
        canvas.drawBitmap(icon, x, y, null);
    }

    private Bitmap getHBitmap(){
        Drawable  drawable = mcontext.getResources().getDrawable(R.drawable.icon_forecast_high);
        Bitmap bitmap= drawableToBitmap(drawable);
        return bitmap;
    }
    private Bitmap getLBitmap(){
        Drawable  drawable = mcontext.getResources().getDrawable(R.drawable.icon_forecast_low);
        Bitmap bitmap= drawableToBitmap(drawable);
        return bitmap;
    }

    /**
     * Builds the 70 x 22 dp cursor label for the block under the cursor. It moves to the next
     * index past half a block, clamps to the last value and returns null only when h_rain is
     * empty, which drops the index to -1.
     */
    private Bitmap getCursorBitmap() {
        //整个content占比
        float contentGross = getWidth()-widthSceen+blockWidth+dip2px(40);
        float scroGross = getWidth();
        float bli = scroGross/contentGross;

        float a = Math.abs(offsetX) *bli;
        int index = currentIndexs;
        float sectionScroll = a - index*blockWidth;// 位于该点第几段位置
        // 超过半段时取下一个点
        if(sectionScroll-blockWidth/2f>0){
            index = index + 1;
        }
        if (index >= h_rain.length - 1) {
            index = h_rain.length - 1;
        }

        if (0 <= index && index < h_rain.length) {
            int labelWidth = (int) dip2px(70);
            int labelHeight = (int) dip2px(22);
            Bitmap bmp = Bitmap.createBitmap(labelWidth, labelHeight, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bmp);
            String txt;
            // The # pattern prints whole numbers, so 26.6 and 18.4 become 27～18℃.
            DecimalFormat format = new DecimalFormat("#");

            if(index<h_rain.length && !TextUtils.isEmpty(String.valueOf(h_rain[index]))
                    && !isMissing(h_rain, index) && !isMissing(l_rain, index)){
                txt = format.format(h_rain[index])+"～"+format.format(l_rain[index])+"℃";
            }else {
                // With either value missing, only the background is drawn.
                txt = "";
            }

            Drawable  drawable = mcontext.getResources().getDrawable(R.drawable.bg_forecast_);
            Bitmap b = drawableToBitmap(drawable);
            // Stretched to the label size so it fills bmp exactly.
            b = Bitmap.createScaledBitmap(b, bmp.getWidth(), bmp.getHeight(), false);
            if(b != null) {
                Rect ret = new Rect();
                cursorTextPaint.getTextBounds(txt, 0, txt.length(), ret);
                canvas.drawBitmap(b, new Rect(0, 0, b.getWidth(), b.getHeight()), new RectF(0f, 0f, labelWidth + 0f, labelHeight + 0f), cursorBgPaint);
                // Text starts 30 px in from the left, with its baseline 8 px below the vertical
                // middle.
                canvas.drawText(txt, 30, labelHeight / 2f + 8, cursorTextPaint);
            }
            return  bmp;
        } else {
            return null;
        }
    }
    /**
     * Drawable转换成Bitmap
     */
    public static final Bitmap drawableToBitmap(Drawable drawable) {
        // Sized from the intrinsic size, so the drawable needs a positive intrinsic width and
        // height; Bitmap.createBitmap rejects zero or negative sizes.
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        // Opaque drawables get RGB_565, which has no alpha channel; any other opacity keeps
        // ARGB_8888.
        Bitmap bitmap = Bitmap.createBitmap(
                width,
                height,
                drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888: Bitmap.Config.RGB_565
        );
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Largest value across both series, skipping DATANull; returns DATANull when none remain,
     * which countPoint treats as nothing to draw.
     */
    private float getMax() {

        List<Float> list = new ArrayList<Float>();
        for (int i = 0; i < h_rain.length; i++) {
            if(h_rain[i]!=DATANull){
                list.add(h_rain[i]);
            }
        }
        for (int i = 0; i < l_rain.length; i++) {
            if(l_rain[i]!=DATANull){
                list.add(l_rain[i]);
            }
        }
        if(list.size()==0){
            return DATANull;
        }else{
            return Collections.max(list);
        }

    }

    /**
     * Largest low value, skipping DATANull.
     */
    private float getMax_min() {

        List<Float> list = new ArrayList<Float>();
        for (int i = 0; i < l_rain.length; i++) {
            if(l_rain[i]!=DATANull){
                list.add(l_rain[i]);
            }
        }
        if(list.size()==0){
            return DATANull;
        }else{
            return Collections.max(list);
        }
    }

    /**
     * Smallest value across both series, skipping DATANull; with getMax it fixes the vertical
     * scale.
     */
    private float getMin() {

        List<Float> list = new ArrayList<Float>();
        for (int i = 0; i < h_rain.length; i++) {
            if(h_rain[i]!=DATANull){
                list.add(h_rain[i]);
            }
        }
        for (int i = 0; i < l_rain.length; i++) {
            if(l_rain[i]!=DATANull){
                list.add(l_rain[i]);
            }
        }
        if(list.size()==0){
            return DATANull;
        }else{
            return Collections.min(list);
        }

    }

    /**
     * Smallest high value, skipping DATANull.
     */
    private float getmin_max() {

        List<Float> list = new ArrayList<Float>();
        for (int i = 0; i < h_rain.length; i++) {
            if(h_rain[i]!=DATANull){
                list.add(h_rain[i]);
            }
        }
        if(list.size()==0){
            return DATANull;
        }else{
            return Collections.min(list);
        }
    }
    private static boolean isMissing(Float[] values, int i) {
        // An index past the end counts as present, so callers check the length separately where it
        // matters.
        return i < values.length && values[i] == DATANull;
    }

    /**
     * Mutable point whose coordinates start at 0 and stay there for missing values.
     */
    public class MyPoint{
        public float x;// X轴
        public float y;// Y轴
        public void set(float x,float y){
            this.x=x;
            this.y=y;
        }
    }
    /** 某天的Item数据 **/
    public class ItemCompleView{
        public MyPoint pointHight;//最高点
        public MyPoint pointLow;//最低点
        public MyPoint pointXValue;//x轴上的点
        public String xValue;//x轴上的数据
        public ItemCompleView(){
            // All three points are created up front, so compValue can call set on them directly.
            pointHight = new MyPoint();
            pointLow = new MyPoint();
            pointXValue = new MyPoint();
            xValue = "";
        }
    }

}
