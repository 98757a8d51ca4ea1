/*
 * Gson model for a tidal forecast response: its update time plus a nullable list of days.
 */
package com.solmevex.knowing_weather.net.pack.oceanforecast

import com.google.gson.annotations.SerializedName

data class TidalForecastDataBean(
    @SerializedName("updateTime")
    var updateTime: String?,
    @SerializedName("days")
    var days: List<TidalForecastItemBean>?
)
