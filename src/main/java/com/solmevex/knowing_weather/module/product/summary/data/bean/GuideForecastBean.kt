/*
 * Pairs one column entry (LmListBean) with a list of title entries from a numerical-forecast
 * response.
 */
package com.solmevex.knowing_weather.module.product.summary.data.bean

import com.solmevex.knowing_weather.net.pack.numerical.PackNumericalForecastDown

data class GuideForecastBean(
    val column: PackNumericalForecastDown.LmListBean,
    val list: List<PackNumericalForecastDown.TitleListBean>
)
