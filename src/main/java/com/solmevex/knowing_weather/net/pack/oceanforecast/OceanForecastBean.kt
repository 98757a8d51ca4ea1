/*
 * Turns an ocean element record into display rows for wave height, wave level and water
 * temperature. Each row pairs an icon with a Chinese unit and label.
 */
package com.solmevex.knowing_weather.net.pack.oceanforecast

import com.solmevex.knowing_weather.R

/**
 * 海洋天气-要素
 */
fun OceanElementBean?.toElementList(): MutableList<OceanElementItemBean> {
    // The rows always come in the same order: height, level, then temperature. A null receiver
    // still gives all three rows, each with null value text.
    val list = mutableListOf<OceanElementItemBean>()
    list.add(
        OceanElementItemBean(
            R.mipmap.ic_home_ocean_forecast_element_wave_height,
            this?.waveHigh,
            "米",
            "浪高"
        )
    )

    list.add(
        OceanElementItemBean(
            R.mipmap.ic_home_ocean_forecast_element_wave_level,
            this?.waveLv,
            "",
            "浪级"
        )
    )

    list.add(
        OceanElementItemBean(
            R.mipmap.ic_home_ocean_forecast_element_temperature,
            this?.t2m,
            "℃",
            "水温"
        )
    )
    return list
}
