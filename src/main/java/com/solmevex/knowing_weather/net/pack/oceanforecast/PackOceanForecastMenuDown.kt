package com.solmevex.knowing_weather.net.pack.oceanforecast

import com.google.gson.annotations.SerializedName
import com.solmevex.knowing_weather.net.pack.base.BaseRestfulPackDown

/**
 * 海洋预报菜单列表
 */
data class PackOceanForecastMenuDown(
    @SerializedName("data")
    var data: MutableList<OceanForecastMenuBean> = mutableListOf()
) : BaseRestfulPackDown()
