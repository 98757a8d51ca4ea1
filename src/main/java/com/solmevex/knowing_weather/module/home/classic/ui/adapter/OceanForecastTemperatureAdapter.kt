/*
 * Binds ocean forecast entries into fixed-width list cells that show a date, a day-or-night label,
 * a weather icon and a temperature chart. Callers go through updateList, which stores the cell
 * width, submits the list and finds the highest and lowest temperature across all entries. onBind
 * hands those shared extremes to each cell's chart, so every chart is drawn against the same
 * range.
 */
package com.solmevex.knowing_weather.module.home.classic.ui.adapter

import android.view.ViewGroup

import com.solmevex.knowing_weather.databinding.ItemMainOceanForecastTemperatureBinding
import com.solmevex.knowing_weather.net.pack.oceanforecast.OceanForecastDayType
import com.solmevex.knowing_weather.net.pack.oceanforecast.OceanForecastItemDataBean
import com.solmevex.knowing_weather.ui.binding.BaseDataBindingAdapter
import com.solmevex.knowing_weather.utils.assets
import com.solmevex.knowing_weather.utils.convertDateFormat
import com.solmevex.knowing_weather.utils.inflater

import kotlin.math.max
import kotlin.math.min

class OceanForecastTemperatureAdapter :
    BaseDataBindingAdapter<OceanForecastItemDataBean, ItemMainOceanForecastTemperatureBinding>() {

    /**
     * Width applied to every bound cell; it stays 0 until updateList receives a positive width.
     */
    private var currentItemWidth = 0
    // 当前列表中的最高气温
    private var maxTemperature = Float.NaN

    // 当前列表中的最低气温
    private var minTemperature = Float.NaN

    override fun getBinding(
        parent: ViewGroup,
        viewType: Int
    ): ItemMainOceanForecastTemperatureBinding {
        return ItemMainOceanForecastTemperatureBinding.inflate(
            parent.inflater(),
            parent,
            false
        )
    }

    override fun onBind(
        holder: BaseDataBindingViewHolder<ItemMainOceanForecastTemperatureBinding>,
        item: OceanForecastItemDataBean
    ) {
        holder.binding.apply {
            tvDate.text = item.forTime?.convertDateFormat(
                "yyyy-MM-dd HH:mm:ss",
                "MM/dd"
            )
            // Only NIGHT gets the night label; every other value shows the day label.
            tvDay.text = when (item.isDaytime) {
                OceanForecastDayType.NIGHT -> "夜"
                else -> "日"
            }

            // 加载天气图标
            ivWeather.assets(item.getWeatherIconPath())

            // Either extreme is NaN when no entry has a parseable temperature.
            chart.setData(item, maxTemperature, minTemperature)

            // The width is set on each bind so that, after a width change, rebound recycled cells
            // pick it up.
            holder.itemView.layoutParams.width = currentItemWidth
        }
    }

    /**
     * 更新列表与最大最小温
     * @param list 温度数据列表
     * @param itemWidth 新的 Item 宽度，不大于 0 或未变化时不进行重新布局
     */
    fun updateList(list: List<OceanForecastItemDataBean>?, itemWidth: Int) {
        // 传入的宽度发生变更，则先更新宽度并且通知列表需要重新布局
        if (itemWidth > 0 && itemWidth != currentItemWidth) {
            currentItemWidth = itemWidth
            notifyDataSetChanged()
        }

        // 提交数据
        submitList(list)

        // 计算当前数据中温度的最高最低值，用于 Chart 中的温度点绘制逻辑
        maxTemperature =
            list.orEmpty().mapNotNull { it.tempHigh?.toFloatOrNull() }.run { if (isEmpty()) Float.NaN else reduce(::max) }
        // Uses the same scheme as the maximum: tempLow values "12", "abc" and "9" parse to 12 and
        // 9, so the minimum is 9. Null or unparseable strings are skipped, and a list with none
        // left gives NaN.
        minTemperature =
            list.orEmpty().mapNotNull { it.tempLow?.toFloatOrNull() }.run { if (isEmpty()) Float.NaN else reduce(::min) }
    }
}
