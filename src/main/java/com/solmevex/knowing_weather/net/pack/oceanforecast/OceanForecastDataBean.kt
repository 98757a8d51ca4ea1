/*
 * Pairs an update time with a list of OceanForecastItemDataBean entries, as Gson fills them from a
 * response body.
 */
package com.solmevex.knowing_weather.net.pack.oceanforecast

import com.google.gson.annotations.SerializedName

data class OceanForecastDataBean(
    @SerializedName("updateTime")
    var updateTime: String?,
    @SerializedName("datas")
    var datas: List<OceanForecastItemDataBean>?,
)
