/*
 * Draws a tide curve across a horizontal axis image, with high tides plotted above the view's
 * vertical center and low tides below it, each labelled with its height in cm and its HH:mm time.
 * setData copies the beans, derives the two scale maxima and invalidates the view. onDraw then
 * rebuilds pointList through initPointList, strokes the curve with drawChart and labels the same
 * points. pointList is rebuilt on every draw, so its coordinates follow the current measured size,
 * and onSizeChanged rescales the axis bitmap that onDraw paints.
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
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import com.solmevex.knowing_weather.R
import com.solmevex.knowing_weather.net.pack.oceanforecast.TidalForecastValueBean
import com.solmevex.knowing_weather.net.pack.oceanforecast.TidalType
import com.solmevex.knowing_weather.utils.convertDateFormat
import com.solmevex.knowing_weather.utils.dp

import kotlin.math.absoluteValue
import kotlin.math.max
import kotlin.math.min

/**
 * 潮汐图
 */
class OceanForecastTidalChart @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {

    /**
     * Declared var because onSizeChanged replaces it with a copy scaled to the view width.
     */
    private var xAxisBitmap = BitmapFactory.decodeResource(context.resources, R.mipmap.img_tidal_x_axis)
    private val horizontalMargin = 20F.dp   // 水平内边距
    private val verticalMargin = 30F.dp     // 垂直内边距
    private val textWaveMargin = 10F.dp     // 标记点与文字的垂直间距

    private var highTideMaxValue = Float.NaN  // 永远是正值
    /**
     * Holds the largest magnitude among low tides as a positive number, so the deepest low tide
     * reaches the bottom margin.
     */
    private var lowTideLowValue = Float.NaN

    private val dataList = mutableListOf<TidalForecastValueBean>()
    /**
     * Entries with a null bean are synthetic points on the axis (the start, the end and the
     * crossings), which get no label.
     */
    private val pointList = mutableListOf<Pair<PointF, TidalForecastValueBean?>>()

    // 曲线画笔
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#FFFF8F12")
        strokeWidth = 2F.dp
        style = Paint.Style.STROKE
    }
    private val bitmapPaint = Paint(Paint.ANTI_ALIAS_FLAG)  // 位图画笔
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = 12F.dp
        color = Color.WHITE
        textAlign = Paint.Align.CENTER
    }
    private val timeTextPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = 12F.dp
        color = Color.parseColor("#FF333333")
        textAlign = Paint.Align.CENTER
    }
    private val dottedLinePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 1F.dp
        color = Color.parseColor("#4DFF8F12")
        pathEffect = DashPathEffect(floatArrayOf(5F.dp, 5F.dp), 0F) // 虚线效果
    }
    private val lowTidalBackgroundPaint  = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#FF24BE2F")
        style = Paint.Style.FILL
    }
    private val highTidalBackgroundPaint  = Paint(lowTidalBackgroundPaint).apply {
        color = Color.parseColor("#FFFF8F12")
    }
    private val textBound = Rect()
    private val textBackgroundBound = RectF()

    private val cornerRadius = 2F.dp
    private val textHorizontalPadding = 5F.dp   // 文字距离背景左右间距
    private val textVerticalPadding = 2F.dp   // 文字距离背景上下间距

    fun setData(list: List<TidalForecastValueBean>) {
        dataList.clear()
        // Both maxima take absolute values and stay NaN when their type has no non-null values,
        // which makes initPointList drop every point of that type.
        dataList.addAll(list)

        // 计算高潮数据的最大值的绝对值
        highTideMaxValue = list.filter { it.type == TidalType.HIGH_TIDE }
            .mapNotNull { it.value?.absoluteValue } // 使用 mapNotNull 去除空值
            .maxOrNull()
            ?.absoluteValue ?: Float.NaN

        // 计算低潮数据的最低值的绝对值
        lowTideLowValue = list.filter { it.type == TidalType.LOW_TIDE }
            .mapNotNull { it.value?.absoluteValue } // 使用 mapNotNull 去除空值
            .maxOrNull()
            ?.absoluteValue ?: Float.NaN

        // Only requests a redraw; points are computed later in onDraw from the measured size.
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val centerY = measuredHeight / 2F
        // 绘制X轴基线
        canvas.drawBitmap(xAxisBitmap, 0F, centerY - (xAxisBitmap.height / 2F), bitmapPaint)

        // Must run before drawing, since the curve and the labels both read the pointList it
        // rebuilds.
        initPointList()

        val pointList = pointList.map { it.first }
        drawChart(canvas, pointList)

        // Only real tide entries are labelled, and the dotted line drops from each to the axis.
        this.pointList.filter { it.second != null }
            .forEach { (point, value) ->
                when (value!!.type) {
                    TidalType.HIGH_TIDE -> {  // 高潮点绘制
                        val text = "${value.value?.toInt()}cm"
                        textPaint.getTextBounds(text, 0, text.length, textBound)
                        val x = point.x
                        // The label baseline sits textWaveMargin above the peak, so the text
                        // floats over the point.
                        val y = point.y - textWaveMargin + 0F
                        canvas.drawLine(x, point.y, x, centerY, dottedLinePaint)  // 中轴线向中心画虚线

                        val fontMetrics = textPaint.fontMetrics
                        val bgWidth = textBound.width() + textHorizontalPadding * 2
                        textBackgroundBound.left = x - bgWidth / 2F
                        textBackgroundBound.right = textBackgroundBound.left + bgWidth
                        // Ascent is negative, so the box runs from the text top minus leading to
                        // its descent, padded by textVerticalPadding on each side.
                        textBackgroundBound.top = fontMetrics.ascent + y - fontMetrics.leading - textVerticalPadding
                        textBackgroundBound.bottom = fontMetrics.descent + y + textVerticalPadding
                        canvas.drawRoundRect(textBackgroundBound, cornerRadius, cornerRadius, highTidalBackgroundPaint) // 画背景框
                        canvas.drawText(text, x, y, textPaint) // 正值文本在上方

                        // 绘制时间
                        val timeY = centerY + textWaveMargin - (fontMetrics.ascent - fontMetrics.leading)
                        // For high tides the time goes below the axis, because subtracting the
                        // negative ascent lowers the baseline by the text height. It stays empty
                        // when the time is missing or fails to convert.
                        var timeStr = ""
                        value.time?.let {
                            it.convertDateFormat(
                                "yyyy-MM-dd HH:mm:ss",
                                "HH:mm"
                            )?.let { timeStr = it }
                        }
                        canvas.drawText(timeStr, x, timeY, timeTextPaint)
                    }

                    TidalType.LOW_TIDE -> {  // 低潮点绘制
                        val text = "${value.value?.toInt()}cm"
                        textPaint.getTextBounds(text, 0, text.length, textBound)
                        val x = point.x
                        // The baseline moves down by the text height plus the margin, so the top
                        // of the label clears the trough.
                        val y = point.y + textBound.height() + textWaveMargin
                        canvas.drawLine(x, point.y, x, centerY, dottedLinePaint)  // 中轴线向中心画虚线

                        val fontMetrics = textPaint.fontMetrics
                        val bgWidth = textBound.width() + textHorizontalPadding * 2
                        textBackgroundBound.left = x - bgWidth / 2F
                        textBackgroundBound.right = textBackgroundBound.left + bgWidth
                        textBackgroundBound.top = fontMetrics.ascent + y - fontMetrics.leading - textVerticalPadding
                        textBackgroundBound.bottom = fontMetrics.descent + y + textVerticalPadding
                        canvas.drawRoundRect(textBackgroundBound, cornerRadius, cornerRadius, lowTidalBackgroundPaint) // 画背景框
                        canvas.drawText(text, x, y, textPaint)

                        // 绘制时间
                        val timeY = centerY - textWaveMargin
                        // Low tide times go above the axis, with the baseline textWaveMargin over
                        // centerY.
                        var timeStr = ""
                        value.time?.let {
                            it.convertDateFormat(
                                "yyyy-MM-dd HH:mm:ss",
                                "HH:mm"
                            )?.let { timeStr = it }
                        }
                        canvas.drawText(timeStr, x, timeY, timeTextPaint)
                    }
                    // Entries without a type draw nothing.
                    null -> {}
                }
            }
    }

    private fun initPointList() {
        pointList.clear()
        val centerY = measuredHeight / 2F
        val startPoint = PointF(horizontalMargin, centerY)
        val endPoint = PointF(measuredWidth - horizontalMargin, centerY)
        // This is the usable half-height. For example, with measuredHeight 200px and
        // verticalMargin 30px, centerY is 100 and height is 70.
        val height = measuredHeight / 2F - verticalMargin
        // Each bean gets an equal slot, and points sit at slot centers by their dataList index, so
        // skipped beans leave gaps.
        val itemWidth = (measuredWidth - horizontalMargin * 2) / dataList.size
        val cubicPointList = dataList.mapIndexedNotNull { index, value ->
            when (value.type) {
                TidalType.HIGH_TIDE -> {
                    if (highTideMaxValue.isNaN()) null
                    else value.value?.let {
                        // With the figures above, a high tide of 150 with a maximum of 300 gives y
                        // = (1 - 0.5) * 70 + 30 = 65, and the maximum itself reaches y = 30.
                        val y = (1 - it.absoluteValue / highTideMaxValue) * height + verticalMargin
                        val x = startPoint.x + itemWidth * (index + 0.5F)
                        PointF(x, y) to value
                    }
                }
                TidalType.LOW_TIDE -> {
                    if (lowTideLowValue.isNaN()) null
                    else value.value?.let {
                        // A low tide equal to lowTideLowValue lands at 100 + 70 = 170, and a value
                        // of 0 lands on the axis.
                        val y = it.absoluteValue / lowTideLowValue * height + centerY
                        val x = startPoint.x + itemWidth * (index + 0.5F)
                        PointF(x, y) to value
                    }
                }
                else -> null
            }
        }

        val resultPointList = mutableListOf<Pair<PointF, TidalForecastValueBean?>>()

        // 添加第一个点
        cubicPointList.firstOrNull()?.let { resultPointList.add(it) }

        // Between neighbours the straight-line crossing of centerY is inserted, so the curve
        // passes through the axis there instead of skipping it.
        for (i in 1..cubicPointList.lastIndex) {
            // 提前添加交点
            val point1 = cubicPointList[i - 1].first
            val point2 = cubicPointList[i].first
            // Linear interpolation: a segment from (40, 65) to (100, 170) meets y 100 at x = 40 +
            // 35 * 60 / 105 = 60. Flat segments count only when they lie on the axis.
            val x = if (point1.y == point2.y) {
                if (centerY == point1.y) point1.x else null
            } else point1.x + (centerY - point1.y) * (point2.x - point1.x) / (point2.y - point1.y)
            // The range check drops crossings that fall outside the segment, such as when both
            // points are on the same side.
            x?.takeIf { it in point1.x..point2.x }?.let { resultPointList.add(PointF(it, centerY) to null) }

            resultPointList.add(cubicPointList[i])
        }

        // The axis endpoints are added only when there is at least one plotted point, so empty
        // data draws no curve.
        if(resultPointList.isNotEmpty()) {
            pointList.add(startPoint to null)
            pointList.addAll(resultPointList)
            pointList.add(endPoint to null)
        }
    }

    private fun drawChart(canvas: Canvas, list: List<PointF>) {
        val path = Path()

        list.firstOrNull()?.let { path.moveTo(it.x, it.y) }
        val centerY = measuredHeight / 2F
        for (i in 0..list.lastIndex - 1) {
            val current = list[i]
            val next = list[i + 1]
            // The control point takes the y farther from the axis, so each arc bulges toward the
            // extreme. From the axis (100) to a peak (65), one y is below 100, so min gives 65 and
            // the curve rises to a flat top.
            val y = if(current.y >= centerY && next.y >= centerY) max(current.y, next.y) else min(current.y, next.y)
            path.quadTo(
                (next.x + current.x) / 2,
                y,
                next.x,
                next.y,
            )
        }

        canvas.drawPath(path, linePaint)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // 缩放位图
        val rate = xAxisBitmap.width / xAxisBitmap.height
        val newWidth = measuredWidth
        val newHeight = (measuredWidth / rate)

        // Scales the current bitmap, so after a resize the source is the previously scaled copy.
        xAxisBitmap = Bitmap.createScaledBitmap(xAxisBitmap, newWidth, newHeight, false)
    }
}
