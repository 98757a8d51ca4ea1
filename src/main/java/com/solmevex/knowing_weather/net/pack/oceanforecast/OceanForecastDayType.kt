/*
 * Gson maps the JSON value "1" to DAY and "0" to NIGHT. Any other value decodes as null.
 */
package com.solmevex.knowing_weather.net.pack.oceanforecast

import com.google.gson.annotations.SerializedName

enum class OceanForecastDayType {
    /**
     * 白天
     */
    @SerializedName("1")
    DAY,

    /**
     * 夜晚
     */
    @SerializedName("0")
    NIGHT
}
