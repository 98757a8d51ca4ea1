/*
 * Binds the layout attribute dataList on a GisRainChart by passing the list, null included,
 * straight to the chart's setData.
 */
package com.solmevex.knowing_weather.databinding.adapter

import androidx.databinding.BindingAdapter
import com.solmevex.knowing_weather.net.pack.main.RainBean
import com.solmevex.knowing_weather.ui.view.GisRainChart
import kotlin.jvm.JvmStatic

object CustomViewAdapter {

    /**
     * 更新雨量bean的集合数据
     */
    @JvmStatic
    @BindingAdapter("dataList")
    fun setGisRainChartList(view: GisRainChart, list: List<RainBean>?) {
        view.setData(list)
    }
}
