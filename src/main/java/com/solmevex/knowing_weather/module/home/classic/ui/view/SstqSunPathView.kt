/*
 * Draws the sun's daily arc: a circular arc across the view, solid orange up to the current
 * progress and dashed white after it, with a sun icon centered on the split point. render finds
 * the circle through the bottom-left, top-middle and bottom-right points, builds the arc and
 * splits it with PathMeasure. It runs on size change and whenever sunPathProgress is set, while
 * onDraw only paints the cached paths and position.
 */
package com.solmevex.knowing_weather.module.home.classic.ui.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.PointF
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.solmevex.knowing_weather.R
import com.solmevex.knowing_weather.utils.dp
import kotlin.math.abs
import kotlin.math.acos
import kotlin.math.sqrt

class SstqSunPathView : View {
    private var mSunImage: Bitmap? = null
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        strokeWidth = dp(1f)
        style = Paint.Style.STROKE
    }
    private val solidColor = Color.parseColor("#F7AF31")
    private val dottedColor = Color.WHITE
    private val mPath = Path()
    private val mSolidLinePath = Path()
    private val mDottedLinePath = Path()
    private val mSunImageWidth = dp(20)
    private val mSunImageHeight = dp(20)
    /**
     * Sun center on the arc; it stays NaN, and no icon is drawn, until PathMeasure returns a
     * position.
     */
    private var mSunPathPosition = floatArrayOf(Float.NaN, Float.NaN)
    private val dashPathEffect = DashPathEffect(floatArrayOf(
        dp(2f),
        dp(2f)
    ), 0f)
    /**
     * Fraction of the arc length already travelled; setting it recomputes the split and redraws.
     */
    var sunPathProgress = 0.5f
        set(value) {
            field = value
            render()
            invalidate()
        }

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    private fun init() {
        // The sun icon is decoded once and scaled to a 20dp square without filtering.
        mSunImage = BitmapFactory.decodeResource(resources, R.mipmap.ic_sstq_sun).let {
            Bitmap.createScaledBitmap(it, mSunImageWidth, mSunImageHeight, false)
        }
    }

    private fun render() {
        // Half the icon height; the circle is shifted down by this amount so the icon at the top
        // of the arc stays inside the view.
        val padding = mSunImageHeight.toFloat() / 2
        // The chord spans the view minus one icon size, which leaves room for the icon at the
        // arc's ends.
        var rect = RectF(
            0f,
            0f,
            (width - mSunImageWidth).toFloat(),
            (height - mSunImageHeight).toFloat(),
        )
        var p0 = PointF(rect.left, rect.bottom)
        var p1 = PointF(width.toFloat() / 2, rect.top)
        var p2 = PointF(rect.right, rect.bottom)
        var center = findCircleCenter(p0, p1, p2)
        // The radius is the center's vertical distance from the top point, which sits at y 0.
        val radius = center.y
        val s = getSweepAngle(p0, p2, center)
        val circleRect = center.let {
            RectF(
                width.toFloat() / 2 - radius,
                it.y - radius + padding,
                width.toFloat() / 2 + radius,
                it.y + radius + padding,
            )
        }

        // 绘制圆弧路径（整个路径）
        mPath.reset()
        // A start angle of -(90 + s/2) centers the sweep on straight up; for s = 120 the arc runs
        // from -150 to -30 degrees.
        mPath.arcTo(circleRect, -(90 + s / 2), s)
        val pathMeasure = PathMeasure(mPath, false) // 路径
        val totalLength = pathMeasure.length
        // For example, a 600px arc at progress 0.25 splits at 150px.
        val splitPoint = totalLength * sunPathProgress

        // 分割路径
        mSolidLinePath.reset()
        mDottedLinePath.reset()

        // 前半部分（实线）
        pathMeasure.getSegment(0f, splitPoint, mSolidLinePath, true)
        pathMeasure.getSegment(splitPoint, totalLength, mDottedLinePath, true)

        // 太阳位置指示点坐标
        val pos = FloatArray(2)
        val tan = FloatArray(2)
        // If no position comes back, the previous sun position is kept.
        if (pathMeasure.getPosTan(splitPoint, pos, tan)) {
            mSunPathPosition = pos
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        render()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // All lines share one paint, so its color and path effect are reset before each path;
        // clearing pathEffect keeps the dashes off the solid part.
        linePaint.color = solidColor
        linePaint.pathEffect = null
        canvas.drawPath(mSolidLinePath, linePaint)

        linePaint.color = dottedColor
        linePaint.pathEffect = dashPathEffect
        canvas.drawPath(mDottedLinePath, linePaint)

        val x = mSunPathPosition[0]
        val y = mSunPathPosition[1]
        if (!x.isNaN() && !y.isNaN()) {
            val sunX = x - mSunImageWidth.toFloat() / 2
            val sunY = y - mSunImageHeight.toFloat() / 2
            mSunImage?.let {
                canvas.drawBitmap(it, sunX, sunY, null)
            }
        }
    }

    /**
     * Intersects the perpendicular bisectors of AB and BC. AB and BC must each be neither
     * horizontal nor vertical, since the code divides by their slopes and by their negated
     * inverses.
     */
    private fun findCircleCenter(pointA: PointF, pointB: PointF, pointC: PointF): PointF {
        val midAB = PointF((pointA.x + pointB.x) / 2, (pointA.y + pointB.y) / 2)
        val midBC = PointF((pointB.x + pointC.x) / 2, (pointB.y + pointC.y) / 2)

        val slopeAB = (pointB.y - pointA.y) / (pointB.x - pointA.x)
        val slopeBC = (pointC.y - pointB.y) / (pointC.x - pointB.x)

        val slopeAB_inv = -1.0 / slopeAB
        val slopeBC_inv = -1.0 / slopeBC

        val a = ((slopeAB_inv * midAB.x) - slopeBC_inv * midBC.x + midBC.y - midAB.y) / (slopeAB_inv - slopeBC_inv)
        val b = slopeAB_inv * (a - midAB.x) + midAB.y

        return PointF(a.toFloat(), b.toFloat())
    }

    /**
     * Angle at the center between the radii to A and C, in degrees from 0 to 180 because it comes
     * from acos; radii (-1, 0) and (1, 0) give 180.
     */
    fun getSweepAngle(A: PointF, C: PointF, centerPoint: PointF): Float {
        val vectorA = PointF(A.x - centerPoint.x, A.y - centerPoint.y)
        val vectorC = PointF(C.x - centerPoint.x, C.y - centerPoint.y)

        val angle = angleBetweenVectors(vectorA, vectorC)
        return abs(angle).toFloat()
    }

    private fun angleBetweenVectors(v1: PointF, v2: PointF): Double {
        val dotProduct = dotProduct(v1, v2)
        val magnitudeV1 = magnitude(v1)
        val magnitudeV2 = magnitude(v2)
        // Normalized dot product; a zero-length vector makes it NaN.
        val cosTheta = dotProduct / (magnitudeV1 * magnitudeV2)

        return Math.toDegrees(acos(cosTheta))
    }

    private fun dotProduct(p1: PointF, p2: PointF): Double {
        return (p1.x * p2.x + p1.y * p2.y).toDouble()
    }

    private fun magnitude(p: PointF): Double {
        return sqrt(p.x * p.x + p.y * p.y).toDouble()
    }
}
