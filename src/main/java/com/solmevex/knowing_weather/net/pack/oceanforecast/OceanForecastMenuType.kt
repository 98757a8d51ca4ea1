package com.solmevex.knowing_weather.net.pack.oceanforecast

import com.google.gson.annotations.SerializedName

/**
 * 海洋预报菜单类型
 */
enum class OceanForecastMenuType {

    /**波浪*/
    @SerializedName("1")
    WAVE,

    /**海温*/
    @SerializedName("2")
    TEMPERATURE,

    /**潮汐*/
    @SerializedName("3")
    TIDAL,

    /**海要素预报*/
    @SerializedName("4")
    ELEMENT_FORECAST
}
