/*
 * Gson model for one tide reading, where the JSON key "val" fills value and type decodes to
 * TidalType.
 */
package com.solmevex.knowing_weather.net.pack.oceanforecast

import com.google.gson.annotations.SerializedName

data class TidalForecastValueBean(
    @SerializedName("type")
    var type: TidalType?,
    @SerializedName("val")
    var value: Float?,
    @SerializedName("time")
    var time: String?
)
