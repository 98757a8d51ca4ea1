/*
 * Draws a bitmap into a rectangle it tracks itself, and lets the user pan it with one finger and
 * zoom it with two. Touch handling only records a pending move (disX, disY) or resizes the base
 * rectangle (mLeft to mBottom), then asks for a redraw. onDraw adds the pending move to the
 * running offset (whatX, whatY), draws the bitmap and clears the move. A new bitmap sets a flag so
 * the next onDraw builds the starting rectangle from the start position, top margin and fill mode.
 * When the last finger lifts, checkOutScreen replaces the pending move with one that pulls the
 * image back inside its limits.
 */
package com.solmevex.knowing_weather.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * 雷达图touch事件
 */
public class ImageTouchView extends ImageView {
    /**
     * 设置图片起始位置的枚举值
     *
     */
    public enum StartPostion {
        // 图片位置在左边
        ImageLeft,
        // 图片位置在中间
        ImageCenter,
        // 图片位置在右边
        ImageRight
    }


    /**
     * Copy of the ImageView matrix taken in setMyImageBitmap; isZoomChanged compares its x scale
     * against the current image matrix.
     */
    private Matrix mMatrix = new Matrix();
    /**
     * Read by setBitmap each time the base rectangle is rebuilt; setImagePositon changes it only
     * when given a non-null value.
     */
    private StartPostion deFaultSP = StartPostion.ImageCenter; // 默认启动时图片的位置
    protected Bitmap mBitmap;
    protected RectF dstRect;
    protected Rect srcRect;
    /**
     * Base rectangle of the image in view coordinates, without the pan offset; set by the
     * imageStart methods and grown or shrunk around its centre by postScale.
     */
    private float mLeft, mRight, mTop, mBottom;
    /**
     * Accumulated pan offset added to the base rectangle at draw time; as ints, each sum in onDraw
     * drops its fraction, e.g. 0 plus a move of 2.7 stores 2.
     */
    private int whatX, whatY; // 游标
    /**
     * Pending move not yet drawn; onDraw applies it and resets it to zero, and checkOutScreen may
     * replace it first.
     */
    private float disX, disY; // 实时移动的距离
    /**
     * Top margin from setImagePositon; imageStartCenter centres the image in the height below it,
     * and checkOutScreen subtracts it when computing the vertical limit.
     */
    private int height_top; // 控件到顶部距离

    /**
     * DRAG from the first finger down, ZOOM once a second finger lands more than 50 px from the
     * first, NONE after any finger lifts.
     */
    private int mode = NONE;
    static final int NONE = 0;
    static final int DRAG = 1;
    static final int ZOOM = 2;

    /**
     * Last scale written: the fit ratio from setBitmap or changeImageBitmap, or the step ratio
     * from postScale.
     */
    private float mScale = 1;
    /**
     * Set when a new bitmap arrives so that the next onDraw rebuilds the base rectangle through
     * setBitmap; onDraw clears it after one use.
     */
    private boolean reinvalidate = false;
    /**
     * When true, setBitmap fits the bitmap's height to the view; otherwise it fits the width.
     */
    private boolean hightFillScale = false;
    // 换图时保留当前的平移和缩放位置
    private boolean saveImageLocation = false;

    public ImageTouchView(Context context) {
        super(context);
        // Padding is cleared because the image rectangle is computed from the full view, from 0 to
        // getWidth and getHeight.
        this.setPadding(0, 0, 0, 0);
    }

    public ImageTouchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setPadding(0, 0, 0, 0);
    }

    public ImageTouchView(Context context, AttributeSet attrs,
                               int defStyle) {
        super(context, attrs, defStyle);
        this.setPadding(0, 0, 0, 0);
    }

    float oldDist;
    int startX;
    int startY;
    int stopX;
    int stopY;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Masking strips the pointer index, so second-finger down and up events match the POINTER
        // cases.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            // 第一个手指按下
            case MotionEvent.ACTION_DOWN:
                startX = (int) event.getX();
                startY = (int) event.getY();
                mode = DRAG;
                break;
            // 松开第一个手指
            case MotionEvent.ACTION_UP:
                // 当手指抬起的时候检测否越界
                mode = NONE;
                checkOutScreen();
                invalidate();
                break;
            // 第二个手指按下
            case MotionEvent.ACTION_POINTER_DOWN:
                oldDist = spacing(event);
                // A second finger 50 px or closer leaves the mode as DRAG, so the drag goes on
                // with the first pointer.
                if (oldDist > 50) {
                    mode = ZOOM;
                }
                break;
            // 手指移动时：拖动或两指缩放
            case MotionEvent.ACTION_MOVE:
                if (mode == DRAG) {
                    stopX = (int) event.getX();
                    stopY = (int) event.getY();
                    // The delta is taken from the last MOVE, not from DOWN, because the start
                    // point moves forward each time: start 100, then 112 gives 12, then 115 gives
                    // 3.
                    disX = stopX - startX;
                    disY = stopY - startY;
                    startX = stopX;
                    startY = stopY;
                    invalidate();
                } else if (mode == ZOOM) {
                    isZoomChanged();
                    float newDist = spacing(event);
                    // Ratio against the last accepted spacing: 200 to 210 gives 1.05, which passes
                    // the 2% test and makes 210 the new base; 200 to 203 gives 1.015 and is
                    // skipped, so small changes build up until they pass.
                    float tScale = newDist / oldDist;
                    if (newDist > 50 && Math.abs(tScale - 1) > 0.02) {
                        oldDist = newDist;
                        postScale(tScale);
                        invalidate();
                    }
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // Lifting one of two fingers ends the gesture; the remaining finger does not drag
                // until a new first-finger DOWN.
                mode = NONE;
                break;
        }
        // The listener sees every event after internal handling; returning true keeps this view
        // receiving the rest of the gesture.
        if (touchEvent != null) {
            // 监听touch事件、
            touchEvent.touchEvent(event);
        }
        return true;
    }

    // touch监听器
    private TouchViewLisetner touchEvent;

    /**
     * 用于监听touch事件
     *
     */
    public interface TouchViewLisetner {
        /**
         * touch事件
         *
         * @param event
         */
        public void touchEvent(MotionEvent event);
    }

    /**
     * 设置touch监听
     *
     * @param touchEvents
     */
    public void setTouchListener(TouchViewLisetner touchEvents) {
        this.touchEvent = touchEvents;
    }

    /**
     * touch两个点之间的间距
     *
     * @param event
     * @return
     */
    private float spacing(MotionEvent event) {
        // Reads pointer indices 0 and 1; it is called only on second-finger down and in ZOOM mode,
        // where two pointers are down.
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }

    /**
     * touch两个点的中间点坐标
     *
     * @param event
     * @return
     */
    private PointF midPoint(MotionEvent event) {
        float x = event.getX(0) + event.getX(1);
        float y = event.getY(0) + event.getY(1);
        return new PointF(x / 2, y / 2);
    }

    /**
     * 当触屏或移动图片时检查月否越界
     */
    public void checkOutScreen() {
        if (mBitmap == null) {
            return;
        }
        float mleft, mright, mtop, mbottom;
        mleft = mLeft + whatX; // 获取到左边的距离
        mright = mRight + whatX;
        mtop = mTop + whatY;
        mbottom = mBottom + whatY;
        // Defaults keep the pending move when no limit is crossed.
        float disY2 = disY;
        float disX2 = disX;
        float width, hight;
        // 图片原始高度
        int h;
        h = mBitmap.getHeight();
        width = mright - mleft;// 获取到图片当前宽度
        hight = mbottom - mtop;// 获取到图片当前的高度
        // 中点
        int middpoint;
        // Half the height left after the image as now scaled and height_top are taken from the view
        // height. Example: 1000 - 600 - 100 gives 150.
        middpoint = (int) ((getHeight() - hight - height_top) / 2);
        // If the drawn height is below the bitmap's pixel height, the top may not rise above
        // getTop() and the bottom may not pass middpoint; otherwise a top below middpoint or a
        // bottom above getBottom() snaps the top to middpoint.
        if (hight < h) { // 宽度填满了
            if (mtop < getTop()) {
                disY2 = getTop() - mtop;
            } else if (mbottom > middpoint) {
                disY2 = (float) middpoint - mbottom;
            }
        } else {
            if (mtop > middpoint || mbottom < getBottom()) {
                disY2 = ((float) middpoint - mtop);
            }
        }
        // An image narrower than the view is kept within 0 to getWidth(); a wider one may not
        // leave a gap at either edge, e.g. width 1200 in a 1080 view with left at 30 gives a move
        // of -30.
        if (width < getWidth()) {
            if (mleft < 0) {
                disX2 = 0 - mleft;
            } else if (mright > getWidth()) {
                disX2 = getWidth() - mright;
            }
        } else {
            if (mleft > 0) {
                disX2 = 0 - mleft;
            } else if (mright < getWidth()) {
                disX2 = getWidth() - mright;
            }
        }
        // The correction only takes effect when onDraw runs, so callers follow this with
        // invalidate().
        disY = disY2;
        disX = disX2;
    }

    /**
     * @param position 设置图片启动的位置,为StartPostion枚举类型
     * @param deftop   控件到的默认顶部距离
     */
    public void setImagePositon(StartPostion position, int deftop) {
        // A null position keeps the current one; either value is used the next time setBitmap
        // runs.
        if (position != null) {
            deFaultSP = position;
        }
        height_top = deftop;
    }

    public void setImagePositon(StartPostion position) {
        // Keeps the current top margin.
        setImagePositon(position, height_top);
    }

    /**
     * @param save 为true时，换图保留上一张图的位置和缩放
     */
    public void setSaveImageLocation(boolean save) {
        saveImageLocation = save;
    }

    /**
     * 设置控件的大小，设置默认位置
     *
     * @param bm
     */
    public void setMyImageBitmap(Bitmap bm) {
        // Keep-location path: only the bitmap is swapped, so the base rectangle and pan offset
        // stay as they are and no new fit is computed.
        if (saveImageLocation && mBitmap != null && bm != null) {
            mBitmap = bm;
            invalidate();
            return;
        }
        // Otherwise rectangles, offset and bitmap are cleared; with a null bm nothing is drawn
        // afterwards.
        reDefaultValue();
        mMatrix.set(getImageMatrix());
        float[] values = new float[9];
        mMatrix.getValues(values);
        // image 矩阵 缩放系数x,y
        if (bm != null) {
            // Sizing is left to onDraw, where setBitmap reads the view's width and height.
            reinvalidate = true;
            mBitmap = bm;
        }
        invalidate();// 刷新
    }

    /**
     * Compares the x scale, index 0 of the matrix values, of the current image matrix with the
     * copy saved in setMyImageBitmap; true when they differ.
     */
    private boolean isZoomChanged() {
        float[] values = new float[9];
        getImageMatrix().getValues(values);
        // image 矩阵 缩放系数x,y
        float scale = values[0];
        mMatrix.getValues(values);
        return scale != values[0];
    }

    // 设置位满屏时取高宽缩放比
    public void setHightFillScale(boolean fillScale) {
        hightFillScale = fillScale;
    }

    private void setBitmap(Bitmap bm) {
        float scale;
        if (hightFillScale == true) {
            // Fit ratio, e.g. a view 1600 px high and a bitmap 800 px high give 2.0.
            scale = getHeight() / (float) bm.getHeight();
        } else {
            scale = getWidth() / (float) bm.getWidth();// 获取缩放比例
        }
        mScale = scale;
        // Only imageStartLeft uses the scale; the centre and right layouts size the rectangle
        // themselves.
        if (deFaultSP == StartPostion.ImageLeft) {
            imageStartLeft(bm, scale);
        } else if (deFaultSP == StartPostion.ImageCenter) {
            imageStartCenter(bm, scale);
        } else if (deFaultSP == StartPostion.ImageRight) {
            imageStartRight(bm, scale);
        }
    }

    public void changeImageBitmap(Bitmap bm) {
        if (bm == null) {
            return;
        }
        // Keeps the pan offset; only the base rectangle is rebuilt at the next draw, and setBitmap
        // then overwrites mScale.
        reinvalidate = true;
        float scale = getHeight() / (float) bm.getHeight();// 获取缩放比例
        mBitmap = bm;
        mScale = scale;
        invalidate(); // 刷新
    }

    private void reDefaultValue() {
        mLeft = 0;
        whatX = 0;
        mRight = 0;
        mTop = 0;
        whatY = 0;
        mBottom = 0;
        srcRect = null;
        dstRect = null;
        mBitmap = null;
    }

    private void imageStartLeft(Bitmap bm, float scale) {
        // Pinned at the top-left corner and sized by the given scale.
        mLeft = 0;// 获取图片左侧点位置
        mTop = 0;
        mRight = 0 + bm.getWidth() * scale;// 获取图片右侧点位置
        mBottom = mTop + bm.getHeight() * scale;
    }

    private void imageStartCenter(Bitmap bm, float scale) {
        int bitWidth = bm.getWidth();
        int bitHeight = bm.getHeight();
        mLeft = 0;
        float w2hscale = (float) getWidth() / bitWidth;
        // Width-fit, centred below height_top: a 1080x1920 view, a 1000x800 bitmap and a margin of
        // 200 give 1.08, a height of 864, a top of 628 and a bottom of 1492.
        mTop = (getHeight() - bm.getHeight() * w2hscale - height_top) / 2 + height_top;
        mRight = getWidth();
        mBottom = getHeight() - (getHeight() - bm.getHeight() * w2hscale - height_top) / 2;
    }

    private void imageStartRight(Bitmap bm, float scale) {
        mLeft = 0;
        // A fixed rectangle independent of the bitmap: full width, from a twelfth to five sixths
        // of the height, e.g. 160 to 1600 for 1920.
        mTop = getHeight() / 12;
        mRight = getWidth();
        mBottom = getHeight() * 5 / 6;
    }

    public void postScale(float mScaleX) {
        mScale = mScaleX;
        float ddisX, ddisY;
        // Grows each side by half the change, so the centre stays put: width 400 at 1.1 gives 20
        // on each side and a width of 440.
        ddisX = (mScaleX - 1) * (mRight - mLeft) / 2;
        ddisY = (mScaleX - 1) * (mBottom - mTop) / 2;
        mRight = mRight + ddisX;
        mLeft = mLeft - ddisX;
        mTop = mTop - ddisY;
        mBottom = mBottom + ddisY;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The base rectangle is rebuilt before the offset is applied, so a new bitmap is drawn in
        // its new place in this same pass.
        if (reinvalidate) {
            setBitmap(mBitmap);
            reinvalidate = false;
        }
        if (mBitmap != null && !mBitmap.isRecycled()) {
            float mleft, mright, mtop, mbottom;
            mleft = mLeft + whatX; // 获取到左边的距离
            mright = mRight + whatX;
            mtop = mTop + whatY;
            mbottom = mBottom + whatY;
            if (disY != 0 || disX != 0) { // 有移动距离时平移图片
                whatX += disX;
                mleft += disX;
                mright += disX;
                whatY += disY;
                mtop += disY;
                mbottom += disY;
            }
            // The whole bitmap is the source, stretched to fill the destination rectangle.
            srcRect = new Rect(0, 0, mBitmap.getWidth(), mBitmap.getHeight());
            dstRect = new RectF(mleft, mtop, mright, mbottom);
            canvas.drawBitmap(mBitmap, srcRect, dstRect, null);
            // Clearing the move stops a later redraw from applying it a second time.
            disY = 0;
            disX = 0;
        }

    }
}
