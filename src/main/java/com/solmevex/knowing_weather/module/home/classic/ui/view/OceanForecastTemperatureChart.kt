/*
 * Draws one rounded bar for a single ocean forecast item. Its top is placed by the item's high
 * temperature on a min–max scale given by the caller, and it runs down to the view's bottom. It is
 * filled with a gradient between colours picked for the high and low temperatures. The low value
 * is printed near the bottom and the high value just inside the bar's top, each in a text colour
 * chosen for its temperature. setData stores the values and requests a redraw, and onDraw draws
 * nothing until setData has supplied a scale whose bounds differ.
 */
package com.solmevex.knowing_weather.module.home.classic.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import com.solmevex.knowing_weather.net.pack.oceanforecast.OceanForecastItemDataBean
import com.solmevex.knowing_weather.utils.getDp

class OceanForecastTemperatureChart(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
    }

    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = getDp(10f)
        color = Color.parseColor("#FF252525")
        textAlign = Paint.Align.CENTER
        typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
    }

    private val rect = RectF()
    private val textRect = Rect()

    private val cornerRadius = getDp(8f)

    private val textMargin = getDp(6)

    private var highTemperatureValue = 0f
    private var lowTemperatureValue = 0f

    private var highColor = 0
    private var highTextColor = 0

    private var lowColor = 0
    private var lowTextColor = 0

    /**
     * NaN marks that setData has not run yet; while either bound is NaN, onDraw returns without
     * drawing.
     */
    private var maxTemperature = Float.NaN
    private var minTemperature = Float.NaN

    /**
     * Missing or non-numeric temperatures fall back to 0. The scale comes from the caller rather
     * than from this item, so charts given the same max and min put their bars on one shared
     * scale.
     */
    fun setData(data: OceanForecastItemDataBean, maxTemperature: Float, minTemperature: Float) {

        this.highTemperatureValue = data.tempHigh?.toFloatOrNull() ?: 0f
        this.lowTemperatureValue = data.tempLow?.toFloatOrNull() ?: 0f

        highColor = getColorByTemp(highTemperatureValue)
        highTextColor = getTextColorByTemp(highTemperatureValue)

        lowColor = getColorByTemp(lowTemperatureValue)
        lowTextColor = getTextColorByTemp(lowTemperatureValue)

        this.maxTemperature = maxTemperature
        this.minTemperature = minTemperature
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        if (maxTemperature.isNaN() || minTemperature.isNaN())
            return

        // Equal bounds would divide by zero below. The NaN check also catches a difference such as
        // infinity minus infinity.
        if (maxTemperature - minTemperature == 0f || (maxTemperature - minTemperature).isNaN()) {
            return
        }

        // The high value's place on the scale sets the bar's top. With a height of 100, min 20,
        // max 30 and high 25, top = 100 * (1 - 5/10) = 50. The bar stays inside the view only
        // while high lies between min and max, and a high equal to min gives a bar of zero height.
        val top = measuredHeight * (1 - (highTemperatureValue - minTemperature) / (maxTemperature - minTemperature))
        val bottom = measuredHeight.toFloat()

        rect.apply {
            left = 0f
            right = measuredWidth.toFloat()
            this.top = top
            this.bottom = bottom
        }

        // The gradient runs from the rectangle's top-left corner to its bottom-right corner, so
        // the change from the high colour to the low colour is diagonal.
        val shader = LinearGradient(
            rect.left,
            rect.top,
            rect.right,
            rect.bottom,
            highColor,
            lowColor,
            Shader.TileMode.CLAMP
        )
        paint.shader = shader

        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint)

        textPaint.color = lowTextColor
        // Floats print with their decimal part, so 25 shows as "25.0℃". The baseline sits
        // textMargin above the view's bottom.
        canvas.drawText(
            "$lowTemperatureValue℃",
            measuredWidth / 2f,
            bottom - textMargin,
            textPaint
        )

        val highTemperatureStr = "$highTemperatureValue℃"
        // The measured height of the high label puts its baseline one text height plus textMargin
        // below the bar's top, so the label is drawn inside the bar rather than above it.
        textPaint.getTextBounds(highTemperatureStr, 0, highTemperatureStr.length, textRect)
        textPaint.color = highTextColor
        canvas.drawText(
            highTemperatureStr,
            measuredWidth / 2f,
            top + textRect.height() + textMargin,
            textPaint
        )
    }

    /**
     * 获取温度值对应的颜色。
     *
     * @param tem 温度值（摄氏度）。
     * @return 表示温度颜色的整数值。
     */
    private fun getColorByTemp(tem: Float): Int {
        // Bands are checked from hottest down with strict comparisons, so a value on a boundary
        // takes the cooler band. Bands are one degree wide from 22.5 up to 35.5 and 1.5 degrees
        // wide below that: 25.0 gets "#B3FC4B", while exactly 24.5 falls to "#83FF7B". Anything at
        // or below 9, including the 0 fallback, gets the last colour.
        return if (tem > 35.5f) {
            Color.parseColor("#960E10")
        } else if (tem > 34.5f) {
            Color.parseColor("#DA0000")
        } else if (tem > 33.5f) {
            Color.parseColor("#EF0000")
        } else if (tem > 32.5f) {
            Color.parseColor("#FB2600")
        } else if (tem > 31.5f) {
            Color.parseColor("#F74D00")
        } else if (tem > 30.5f) {
            Color.parseColor("#FD7100")
        } else if (tem > 29.5f) {
            Color.parseColor("#FA9300")
        } else if (tem > 28.5f) {
            Color.parseColor("#FFAE00")
        } else if (tem > 27.5f) {
            Color.parseColor("#FBD200")
        } else if (tem > 26.5f) {
            Color.parseColor("#EBEE05")
        } else if (tem > 25.5f) {
            Color.parseColor("#D6FB31")
        } else if (tem > 24.5f) {
            Color.parseColor("#B3FC4B")
        } else if (tem > 23.5f) {
            Color.parseColor("#83FF7B")
        } else if (tem > 22.5f) {
            Color.parseColor("#54FD9A")
        } else if (tem > 21f) {
            Color.parseColor("#2CF9D2")
        } else if (tem > 19.5f) {
            Color.parseColor("#1FD9E6")
        } else if (tem > 18f) {
            Color.parseColor("#00BDFF")
        } else if (tem > 16.5f) {
            Color.parseColor("#0097F8")
        } else if (tem > 15f) {
            Color.parseColor("#0069F9")
        } else if (tem > 13.5f) {
            Color.parseColor("#002DFA")
        } else if (tem > 12f) {
            Color.parseColor("#0000F1")
        } else if (tem > 10.5f) {
            Color.parseColor("#0000C7")
        } else if (tem > 9f) {
            Color.parseColor("#000089")
        } else {
            Color.parseColor("#00008B")
        }
    }

    /**
     * 根据气温获取相应的文本颜色。
     *
     * @param temp 气温值（float类型）
     * @return 返回相应的文本颜色（int类型）。气温高于18℃且不高于32.5℃时返回深色，其余返回白色。
     */
    private fun getTextColorByTemp(temp: Float): Int {
        // Because the comparisons are strict, exactly 18 gives white while exactly 32.5 gives the
        // dark colour. The 0 fallback from setData also gives white.
        return if (temp > 35.5f) {
            Color.WHITE
        } else if (temp > 34.5f) {
            Color.WHITE
        } else if (temp > 33.5f) {
            Color.WHITE
        } else if (temp > 32.5f) {
            Color.WHITE
        } else if (temp > 31.5f) {
            Color.parseColor("#FF252525")
        } else if (temp > 30.5f) {
            Color.parseColor("#FF252525")
        } else if (temp > 29.5f) {
            Color.parseColor("#FF252525")
        } else if (temp > 28.5f) {
            Color.parseColor("#FF252525")
        } else if (temp > 27.5f) {
            Color.parseColor("#FF252525")
        } else if (temp > 26.5f) {
            Color.parseColor("#FF252525")
        } else if (temp > 25.5f) {
            Color.parseColor("#FF252525")
        } else if (temp > 24.5f) {
            Color.parseColor("#FF252525")
        } else if (temp > 23.5f) {
            Color.parseColor("#FF252525")
        } else if (temp > 22.5f) {
            Color.parseColor("#FF252525")
        } else if (temp > 21f) {
            Color.parseColor("#FF252525")
        } else if (temp > 19.5f) {
            Color.parseColor("#FF252525")
        } else if (temp > 18f) {
            Color.parseColor("#FF252525")
        } else if (temp > 16.5f) {
            Color.WHITE
        } else if (temp > 15f) {
            Color.WHITE
        } else if (temp > 13.5f) {
            Color.WHITE
        } else if (temp > 12f) {
            Color.WHITE
        } else if (temp > 10.5f) {
            Color.WHITE
        } else if (temp > 9f) {
            Color.WHITE
        } else {
            Color.WHITE
        }
    }

}
