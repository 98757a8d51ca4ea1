/*
 * Renders a frosted panel: it draws the window's decor view into a small offscreen bitmap covering
 * the area under this view, blurs it with HokoBlur, scales it back up, clips it to a rounded
 * outline with a lowered top-right corner, and paints the result with a white border.
 * renderBlurView drives the work, and prepare builds the outline through initPath and sets up the
 * scaled, translated snapshot canvas. While the decor view paints into that canvas, the
 * mIsRendering flag makes draw skip this view. A render runs with force on size change, and
 * otherwise only when the view's position in the window has moved since the last call.
 */
package com.solmevex.knowing_weather.module.home.classic.ui.view

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.RectF
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.util.Log
import android.view.View
import com.hoko.blur.HokoBlur
import com.hoko.blur.api.IBlurProcessor
import com.solmevex.knowing_weather.utils.dp
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin

class SstqBlurView : View {
    /**
     * Built once in init with radius 10 and sample factor 1, so the blur works on the already
     * downsampled snapshot without scaling it further.
     */
    private lateinit var mProcessor: IBlurProcessor
    private var mPath: Path = Path()
    /**
     * Bounds of mPath, refreshed by initPath; their width and height size both the snapshot and
     * the final blurred bitmap.
     */
    private var mPathBound = RectF()
    private var mDecorView: View? = null
    /**
     * Final output, sized to mPathBound and holding blurred pixels only inside mPath; it is reused
     * while its size stays the same.
     */
    private var mBlurredBitmap: Bitmap? = null
    /**
     * Downsampled snapshot of the decor view, together with the canvas that draws into it; prepare
     * gives that canvas the 1/DOWNSAMPLE_FACTOR scale and this view's offset.
     */
    private var mBackgroundBitmap: Bitmap? = null
    private var mBackgroundCanvas: Canvas? = null
    /**
     * True only while the decor view is drawn into the snapshot, so this view is left out of its
     * own background.
     */
    private var mIsRendering = false
    private val lineWidth = dp(1f)

    private var linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        strokeWidth = lineWidth
        style = Paint.Style.STROKE
        color = Color.WHITE
    }

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    private fun init() {
        mProcessor = HokoBlur.with(context)
            .scheme(1004) // different implementation, RenderScript、OpenGL、Native(default) and Java
            .mode(2) // blur algorithms, Gaussian、Stack(default)
            .radius(10) // blur radius
            .sampleFactor(1f) // scale factor, if factor is 2, the width/height will scale to 1/2 of the original image
            .forceCopy(true) // if scheme is Native, force copy the source image even if it is mutable.
            .processor()
    }

    /**
     * Skipping the whole draw during rendering keeps the previous blur and border from being
     * captured and blurred again.
     */
    override fun draw(canvas: Canvas) {
        if (!mIsRendering) {
            super.draw(canvas)
        }
    }

    /**
     * The blurred bitmap is drawn at the view's origin and the outline is stroked on top of it;
     * before the first render only the outline shows.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        mBlurredBitmap?.let {
            canvas.drawBitmap(it, 0f, 0f, null)
        }
        canvas.drawPath(mPath, linePaint)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        renderBlurView(force = true)
    }

    companion object {
        private const val BLUR_DRAW_INTERVAL = 50
        private const val DOWNSAMPLE_FACTOR = 8
    }

    private val mLastViewPosition = IntArray(2)
    /**
     * Compares the current window position with the one stored by the previous call, then stores
     * the new one. A second call without movement therefore returns false, and the first call
     * returns true unless the view sits at (0, 0).
     */
    private fun isLocationChanged(): Boolean {
        val location = IntArray(2)
        getLocationInWindow(location)
        var result = location[0] != mLastViewPosition[0] ||
                location[1] != mLastViewPosition[1]
        mLastViewPosition[0] = location[0]
        mLastViewPosition[1] = location[1]
        return result
    }

    /**
     * Returns true at most once per BLUR_DRAW_INTERVAL milliseconds. The first call only stamps
     * the time and returns false; a call 60 ms after the stamp returns true and restamps.
     */
    private fun shouldDrawBlur(): Boolean {
        val currentTime = System.currentTimeMillis()
        if (lastDrawTime == 0L) {
            lastDrawTime = currentTime
        }
        val offset = currentTime - lastDrawTime
        if (offset > BLUR_DRAW_INTERVAL) {
            lastDrawTime = currentTime
            return true
        }
        return false
    }

    private var lastDrawTime: Long = 0

    /**
     * Without force, a render happens only after the view has moved in the window, so scrolling
     * triggers one and redraws in place do not.
     */
    fun renderBlurView(force: Boolean = false) {
        if (mDecorView == null) return
        if (!isShown) return
        if (!force && !isLocationChanged()) {
            return
        }
        if (!prepare()) {
            return
        }
        Log.i("SstqBlurView", "renderBlurView")

        // Clears the reused snapshot before drawing: a ColorDrawable background fills it with that
        // color, and any other background, or none, leaves it transparent.
        mDecorView!!.background?.let {
            if (it is ColorDrawable) {
                mBackgroundBitmap!!.eraseColor(it.color)
            } else {
                mBackgroundBitmap!!.eraseColor(Color.TRANSPARENT)
            }
        } ?: kotlin.run {
            mBackgroundBitmap!!.eraseColor(Color.TRANSPARENT)
        }

        mIsRendering = true
        // save and restoreToCount keep the scale and translation set in prepare intact for the
        // next render, whatever the decor view's drawing does to the canvas.
        val saveCount = mBackgroundCanvas!!.save()
        mDecorView!!.draw(mBackgroundCanvas!!)
        mIsRendering = false
        mBackgroundCanvas!!.restoreToCount(saveCount)

        // A null result leaves the previous blurred bitmap on screen unchanged.
        val blurredBitmap = mProcessor.blur(mBackgroundBitmap)
        if (blurredBitmap != null) {
            // The blurred snapshot is scaled back up to the path bounds with filtering, for
            // example from 100x50 to 800x400.
            val scaledWidth = mPathBound.width().toInt()
            val scaledHeight = mPathBound.height().toInt()
            val scaledBlurredBitmap =
                Bitmap.createScaledBitmap(blurredBitmap, scaledWidth, scaledHeight, true)
            recycleBitmap(blurredBitmap)

            // 如果mBlurredBitmap的尺寸没有改变，重用原来的bitmap；否则，创建新的bitmap
            if (mBlurredBitmap == null ||
                mBlurredBitmap!!.width != scaledWidth ||
                mBlurredBitmap!!.height != scaledHeight
            ) {
                mBlurredBitmap =
                    Bitmap.createBitmap(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888)
            }
            // Clipping to mPath leaves pixels outside the outline untouched, and in a new bitmap
            // they stay transparent, so only the rounded panel shows the blur.
            val canvas = Canvas(mBlurredBitmap!!)
            val saveClip = canvas.save()
            canvas.clipPath(mPath)
            canvas.drawBitmap(scaledBlurredBitmap, 0f, 0f, null)
            canvas.restoreToCount(saveClip)
            recycleBitmap(scaledBlurredBitmap)
            invalidate()
        }
    }

    private fun recycleBitmap(bitmap: Bitmap?) {
        if (bitmap != null && !bitmap.isRecycled) {
            bitmap.recycle()
        }
    }

    /**
     * Sets the view whose drawing gets blurred; renderBlurView returns at once until a decor view
     * is set.
     */
    fun setDecorView(view: View) {
        mDecorView = view
    }

    /**
     * Uses the Activity window's decor view when the context is an Activity; any other context
     * yields null, and prepare then returns false.
     */
    private fun getDefaultDecorView(): View? {
        return when (context) {
            is Activity -> {
                (context as Activity).window.decorView
            }
            else -> {
                null
            }
        }
    }

    private fun prepare(): Boolean {
        if (mDecorView == null) {
            mDecorView = getDefaultDecorView()
            if (mDecorView == null) {
                return false
            }
        }
        initPath()
        val scaledWidth = mPathBound.width().toInt()
        val scaledHeight = mPathBound.height().toInt()
        // 检查 mBackgroundBitmap 是否存在且尺寸与传入的宽高一致
        if (mBackgroundBitmap == null ||
            mBackgroundBitmap!!.width != scaledWidth ||
            mBackgroundBitmap!!.height != scaledHeight
        ) {
            // Each side of the snapshot is DOWNSAMPLE_FACTOR times smaller than the bounds, so
            // bounds of 800x400 give 100x50, which makes the blur cheaper.
            mBackgroundBitmap =
                Bitmap.createBitmap(
                    scaledWidth / DOWNSAMPLE_FACTOR,
                    scaledHeight / DOWNSAMPLE_FACTOR,
                    Bitmap.Config.ARGB_8888
                )

            // Subtracting the decor view's screen location from this view's gives this view's
            // offset inside the decor view; a view at (40, 300) inside a decor at (0, 0) gets (40,
            // 300).
            val rootPadding = IntArray(2)
            mDecorView?.getLocationOnScreen(rootPadding)
            rootPadding[0] = -rootPadding[0]
            rootPadding[1] = -rootPadding[1]

            val viewPadding = IntArray(2)
            getLocationOnScreen(viewPadding)
            viewPadding[0] += rootPadding[0]
            viewPadding[1] += rootPadding[1]
            mBackgroundCanvas = Canvas(mBackgroundBitmap!!)
            // The canvas is scaled first and then translated by the negative offset, so decor
            // content at (40, 300) lands at the snapshot's origin and every unit shrinks by the
            // factor.
            mBackgroundCanvas!!.scale(1f / DOWNSAMPLE_FACTOR, 1f / DOWNSAMPLE_FACTOR)
            mBackgroundCanvas!!.translate(-viewPadding[0].toFloat(), -viewPadding[1].toFloat())
        }

        return true
    }

    /**
     * Builds a closed outline inset by half the stroke width so the 1dp border stays inside the
     * view. The top edge slopes down to a top-right corner lowered by 20dp. Each corner is rounded
     * by stopping 50px short of it along both edges and joining the two points with a quadratic
     * curve that uses the corner as control point.
     */
    private fun initPath() {
        val strokeWidthPx2 = lineWidth / 2
        val left = 0f + strokeWidthPx2
        val top = 0f + strokeWidthPx2
        // Falls back to the measured size when layout has not yet assigned one.
        val width = if (width == 0) measuredWidth else width
        val height = if (height == 0) measuredHeight else height
        val right = width - strokeWidthPx2
        val bottom = height - strokeWidthPx2

        val topRightOffset = dp(20f)
        val radius = 50f

        val topLeft = PointF(left, top)
        val topRight = PointF(right, top + topRightOffset)
        val bottomRight = PointF(right, bottom)
        val bottomLeft = PointF(left, bottom)

        // The path starts and closes at the middle of the left edge.
        val centerPoint = PointF((topLeft.x + bottomLeft.x) / 2, (topLeft.y + bottomLeft.y) / 2)

        val topLeftRightPoint = getPointInLineByRadius(bottomLeft, topLeft, radius)
        val topLeftBottomPoint = getPointInLineByRadius(topRight, topLeft, radius)

        val topRightLeftPoint = getPointInLineByRadius(topLeft, topRight, radius)
        val topRightBottomPoint = getPointInLineByRadius(bottomRight, topRight, radius)

        val bottomRightTopPoint = getPointInLineByRadius(topRight, bottomRight, radius)
        val bottomRightLeftPoint = getPointInLineByRadius(bottomLeft, bottomRight, radius)

        val bottomLeftRightPoint = getPointInLineByRadius(bottomRight, bottomLeft, radius)
        val bottomLeftTopPoint = getPointInLineByRadius(topLeft, bottomLeft, radius)


        mPath.reset()
        mPath.moveTo(centerPoint.x, centerPoint.y)
        mPath.lineTo(topLeftRightPoint.x, topLeftRightPoint.y)
        mPath.quadTo(topLeft.x, topLeft.y, topLeftBottomPoint.x, topLeftBottomPoint.y)
        mPath.lineTo(topRightLeftPoint.x, topRightLeftPoint.y)
        mPath.quadTo(topRight.x, topRight.y, topRightBottomPoint.x, topRightBottomPoint.y)
        mPath.lineTo(bottomRightTopPoint.x, bottomRightTopPoint.y)
        mPath.quadTo(bottomRight.x, bottomRight.y, bottomRightLeftPoint.x, bottomRightLeftPoint.y)
        mPath.lineTo(bottomLeftRightPoint.x, bottomLeftRightPoint.y)
        mPath.quadTo(bottomLeft.x, bottomLeft.y, bottomLeftTopPoint.x, bottomLeftTopPoint.y)
        mPath.close()

        // prepare and renderBlurView read these bounds as the bitmap size, which comes out
        // slightly smaller than the view because of the stroke inset.
        mPath.computeBounds(mPathBound, true)
    }

    /**
     * 在两点之间的线段上，获取距离某一个点指定长度的点
     * @param point1 第一个点
     * @param point2 第二个点
     * @param radius 距离point2 的长度
     * */
    private fun getPointInLineByRadius(point1: PointF, point2: PointF, radius: Float): PointF {
        // The angle points from point1 to point2, so stepping radius back along it gives the point
        // radius away from point2 toward point1. For example, point1 (0, 100), point2 (0, 0) and
        // radius 50 give -90 degrees and the result (0, 50).
        val angle = atan2((point2.y - point1.y).toDouble(), (point2.x - point1.x).toDouble())
        return PointF(
            (point2.x - radius * cos(angle)).toFloat(),
            (point2.y - radius * sin(angle)).toFloat()
        )
    }

}
