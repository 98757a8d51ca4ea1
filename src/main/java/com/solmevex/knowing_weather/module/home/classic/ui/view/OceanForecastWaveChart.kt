/*
 * Draws two stacked wave-height line charts: the upper half plots the high values and the lower
 * half the low values. setData turns each item's text into a float, stores the column width and
 * requests a redraw. onDraw then rebuilds both point lists from the current measured height, joins
 * neighbouring points with lines, and finally draws a dot and a metre label on each point. Each
 * series is scaled on its own between its own minimum and maximum.
 */
package com.solmevex.knowing_weather.module.home.classic.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF
import android.util.AttributeSet
import android.view.View
import com.solmevex.knowing_weather.net.pack.oceanforecast.OceanForecastItemDataBean
import com.solmevex.knowing_weather.utils.getDp
import kotlin.text.toFloatOrNull

/**
 * 海浪图
 */

class OceanForecastWaveChart @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {
    private val topMargin = 5.getDp()
    private val bottomMargin = 5.getDp()
    private val lineWidth = 2f.getDp()
    private val pointRadius = 4f.getDp()
    private val textBottomMargin = 8.getDp()
    private val chartGap = 4f.getDp()

    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#FF333333")
        textSize = 14f.getDp()
        textAlign = Paint.Align.CENTER
    }
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#FF1473FF")
        strokeWidth = lineWidth
        style = Paint.Style.FILL
    }
    private val pointPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#FF1473FF")
        style = Paint.Style.FILL
    }
    /**
     * Full line height of a label; it is reserved above the top of each half so the label over the
     * highest point fits.
     */
    private val textHeight = textPaint.fontMetrics.run { descent - ascent }

    /**
     * Holds one entry per item, with NaN for a missing or unparsable value, so list indexes stay
     * aligned with item columns.
     */
    private val highWaveList by lazy {
        mutableListOf<Float>()
    }
    private val lowWaveList by lazy {
        mutableListOf<Float>()
    }

    /**
     * Horizontal space per item; each point sits in the middle of its column.
     */
    private var itemWidth = 0.0f

    /**
     * Both lists are cleared first, so repeated calls replace the data rather than append to it.
     */
    fun setData(list: List<OceanForecastItemDataBean>, itemWidth: Float) {
        highWaveList.clear()
        lowWaveList.clear()
        highWaveList.addAll(list.map { it.waveHigh?.toFloatOrNull() ?: Float.NaN })
        lowWaveList.addAll(list.map { it.waveLow?.toFloatOrNull() ?: Float.NaN })
        this.itemWidth = itemWidth
        invalidate()
    }

    /**
     * Pairs the raw value, used for the label, with its computed position; rebuilt on every draw.
     */
    private val highWavePointList by lazy {
        mutableListOf<Pair<Float, PointF>>()
    }

    private val lowWavePointList by lazy {
        mutableListOf<Pair<Float, PointF>>()
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        initHighWavePointList()
        initLowWavePointList()
        // NaN items get no point, so a segment joins the nearest kept points on either side of a
        // gap.
        for (index in 0 until highWavePointList.size - 1) {
            canvas.drawLine(
                highWavePointList[index].second.x,
                highWavePointList[index].second.y,
                highWavePointList[index + 1].second.x,
                highWavePointList[index + 1].second.y,
                linePaint
            )
        }
        for (index in 0 until lowWavePointList.size - 1) {
            canvas.drawLine(
                lowWavePointList[index].second.x,
                lowWavePointList[index].second.y,
                lowWavePointList[index + 1].second.x,
                lowWavePointList[index + 1].second.y,
                linePaint
            )
        }
        // Dots and labels are drawn after all lines so the lines do not paint over them.
        highWavePointList.forEach {
            canvas.drawCircle(it.second.x, it.second.y, pointRadius, pointPaint)
            canvas.drawText(
                "${it.first}m",
                it.second.x,
                it.second.y - textBottomMargin,
                textPaint)
        }
        lowWavePointList.forEach {
            canvas.drawCircle(it.second.x, it.second.y, pointRadius, pointPaint)
            canvas.drawText(
                "${it.first}m",
                it.second.x,
                it.second.y - textBottomMargin,
                textPaint)
        }
    }

    @SuppressLint("DrawAllocation")
    private fun initHighWavePointList() {
        highWavePointList.clear()
        // The upper chart starts below the top margin plus one label height.
        val startTop = topMargin + textHeight
        // The upper half is split off at the middle of the view, with half of chartGap taken from
        // each side.
        val height = measuredHeight / 2.0f - chartGap / 2.0f - startTop
        val maxValue = highWaveList.filterNot { it.isNaN() }.maxOrNull() ?: Float.NaN
        val minValue = highWaveList.filterNot { it.isNaN() }.minOrNull() ?: Float.NaN
        // When every value is NaN, no points are added and nothing is drawn for this series.
        if (!maxValue.isNaN() && !minValue.isNaN()) {
            highWaveList.forEachIndexed { index, fl ->
                if (fl.isNaN()) {
                    return@forEachIndexed
                }
                // For example, with itemWidth 60 and index 2, x = 120 + 30 = 150.
                val x = itemWidth * index.toFloat() + itemWidth / 2.0f
                // The maximum maps to startTop and the minimum to startTop + height. With min 1,
                // max 3 and a value of 2, y = startTop + 0.5 × height.
                val y = startTop +
                        if (maxValue == minValue) {
                            height / 2.0f
                        } else {
                            (1 - ((fl - minValue) / (maxValue - minValue))) * height
                        }
                highWavePointList.add(fl to PointF(x, y))
            }
        }
    }

    @SuppressLint("DrawAllocation")
    private fun initLowWavePointList() {
        lowWavePointList.clear()
        // The lower chart begins just below the gap, leaving one label height free for the label
        // above its highest point.
        val startTop = measuredHeight / 2.0f + chartGap / 2.0f + textHeight
        val height = measuredHeight - bottomMargin - startTop
        val maxValue = lowWaveList.filterNot { it.isNaN() }.maxOrNull() ?: Float.NaN
        val minValue = lowWaveList.filterNot { it.isNaN() }.minOrNull() ?: Float.NaN
        if (!maxValue.isNaN() && !minValue.isNaN()) {
            lowWaveList.forEachIndexed { index, fl ->
                if (fl.isNaN()) {
                    return@forEachIndexed
                }
                val x = itemWidth * index.toFloat() + itemWidth / 2.0f
                val y = startTop +
                        if (maxValue == minValue) {
                            height / 2.0f
                        } else {
                            (1 - ((fl - minValue) / (maxValue - minValue))) * height
                        }
                lowWavePointList.add(fl to PointF(x, y))
            }
        }
    }
}
