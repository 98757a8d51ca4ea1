/*
 * Holds one Gson-parsed ocean forecast entry for a port and builds the asset path of its weather
 * icon from the day/night flag and the weather code.
 */
package com.solmevex.knowing_weather.net.pack.oceanforecast

import com.google.gson.annotations.SerializedName

data class OceanForecastItemDataBean(
    /**港口id*/
    @SerializedName("stationId")
    var stationId: String?,
    /**时间*/
    @SerializedName("pubTime")
    var pubTime: String?,
    /**预报日期*/
    @SerializedName("forTime")
    var forTime: String?,
    /**是否白天*/
    @SerializedName("isDaytime")
    var isDaytime: OceanForecastDayType?,
    /**最高气温*/
    @SerializedName("tempHigh")
    var tempHigh: String?,
    /**最低气温*/
    @SerializedName("tempLow")
    var tempLow: String?,
    /**最大波高*/
    @SerializedName("waveHigh")
    var waveHigh: String?,
    /**最小波高*/
    @SerializedName("waveLow")
    var waveLow: String?,
    /**最大波高文案*/
    @SerializedName("waveHighDesc")
    var waveHighDesc: String?,
    /**最小波高文案*/
    @SerializedName("waveLowDesc")
    var waveLowDesc: String?,
    /**天气现象*/
    @SerializedName("weatherCode")
    var weatherCode: String?
) {
    fun getWeatherIconPath(): String {
        // Only NIGHT picks the night folder with an "n" prefix; any other value, including null,
        // uses the daytime folder with "w". For example, NIGHT with weatherCode "01" gives
        // "weather_icon/night/n01.png".
        return when (isDaytime) {
            OceanForecastDayType.NIGHT -> "weather_icon/night/n${weatherCode}.png"
            else -> "weather_icon/daytime/w${weatherCode}.png"
        }
    }
}
