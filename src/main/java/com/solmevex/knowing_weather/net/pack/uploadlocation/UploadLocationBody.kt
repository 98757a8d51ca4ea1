/*
 * Location upload body that Gson writes under the keys areaId, lon, lat and pushToken, all
 * strings, each with a fixed default when not given.
 */
package com.solmevex.knowing_weather.net.pack.uploadlocation

import com.google.gson.annotations.SerializedName

data class UploadLocationBody(

        @SerializedName("areaId")
        var areaId: String = "31037",

        @SerializedName("lon")
        var lon: String = "1",

        @SerializedName("lat")
        var lat: String = "1",

        @SerializedName("pushToken")
        var pushToken: String = "123"
)
