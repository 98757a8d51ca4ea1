/*
 * Holds one ocean forecast record that Gson fills from JSON keys of the same names. Every field is
 * a nullable String, so numeric and time values arrive as text and are not parsed here.
 */
package com.solmevex.knowing_weather.net.pack.oceanforecast

import com.google.gson.annotations.SerializedName

/**
 * Any field can be null. toElementList reads only waveHigh, waveLv and t2m, and copies them as
 * they are.
 */
data class OceanElementBean(
    @SerializedName("areaId")
    var areaId: String?,
    @SerializedName("waveU")
    var waveU: String?,
    @SerializedName("waveV")
    var waveV: String?,
    @SerializedName("t2m")
    var t2m: String?,
    @SerializedName("waveLv")
    var waveLv: String?,
    @SerializedName("waveDir")
    var waveDir: String?,
    @SerializedName("waveHigh")
    var waveHigh: String?,
    @SerializedName("pubTime")
    var pubTime: String?,
    @SerializedName("forTime")
    var forTime: String?,
    @SerializedName("createTime")
    var createTime: String?,
    @SerializedName("lon")
    var lon: String?,
    @SerializedName("lat")
    var lat: String?,

    )
