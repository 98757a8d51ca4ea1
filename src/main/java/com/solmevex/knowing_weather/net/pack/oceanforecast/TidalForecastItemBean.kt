/*
 * Gson model for one forecast day: its time and that day's tide values from "datas".
 */
package com.solmevex.knowing_weather.net.pack.oceanforecast

import com.google.gson.annotations.SerializedName

data class TidalForecastItemBean(
    @SerializedName("forTime")
    var forTime: String?,
    @SerializedName("datas")
    var datas: List<TidalForecastValueBean>?
)
