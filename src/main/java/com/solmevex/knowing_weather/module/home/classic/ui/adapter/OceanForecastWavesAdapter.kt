/*
 * Binds ocean forecast entries into fixed-width list cells showing a date, a day-or-night label, a
 * weather icon and the high and low wave descriptions. updateList stores a new positive width,
 * rebinds every cell when that width changes, and then submits the list; onBind applies the stored
 * width to each cell's layout params.
 */
package com.solmevex.knowing_weather.module.home.classic.ui.adapter

import android.view.ViewGroup

import com.solmevex.knowing_weather.databinding.ItemMainOceanForecastWavesBinding
import com.solmevex.knowing_weather.net.pack.oceanforecast.OceanForecastDayType
import com.solmevex.knowing_weather.net.pack.oceanforecast.OceanForecastItemDataBean
import com.solmevex.knowing_weather.ui.binding.BaseDataBindingAdapter
import com.solmevex.knowing_weather.utils.assets
import com.solmevex.knowing_weather.utils.convertDateFormat
import com.solmevex.knowing_weather.utils.inflater

class OceanForecastWavesAdapter :
    BaseDataBindingAdapter<OceanForecastItemDataBean, ItemMainOceanForecastWavesBinding>() {

    private var currentItemWidth = 0

    override fun getBinding(
        parent: ViewGroup,
        viewType: Int
    ): ItemMainOceanForecastWavesBinding {
        return ItemMainOceanForecastWavesBinding.inflate(
            parent.inflater(),
            parent,
            false
        )
    }

    override fun onBind(
        holder: BaseDataBindingViewHolder<ItemMainOceanForecastWavesBinding>,
        item: OceanForecastItemDataBean
    ) {
        holder.binding.apply {
            // A null forTime leaves the date text null; otherwise the full timestamp is reduced to
            // month/day.
            tvDate.text = item.forTime?.convertDateFormat(
                "yyyy-MM-dd HH:mm:ss",
                "MM/dd"
            )
            tvDay.text = when (item.isDaytime) {
                // Only NIGHT gets the night label; every other value shows the day label.
                OceanForecastDayType.NIGHT -> "夜"
                else -> "日"
            }

            // 加载天气图标
            ivWeather.assets(item.getWeatherIconPath())

            tvWaveHigh.text = item.waveHighDesc

            tvWaveLow.text = item.waveLowDesc

            // Cells bound before the first positive width arrives get width 0.
            holder.itemView.layoutParams.width = currentItemWidth
        }
    }

    fun updateList(list: List<OceanForecastItemDataBean>?, itemWidth: Int) {
        // 传入的宽度发生变更，则先更新宽度并且通知列表需要重新布局
        if (itemWidth > 0 && itemWidth != currentItemWidth) {
            currentItemWidth = itemWidth
            notifyDataSetChanged()
        }

        submitList(list)
    }
}
