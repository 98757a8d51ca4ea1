/*
 * Gson reads the JSON string "1" as high tide and "2" as low tide.
 */
package com.solmevex.knowing_weather.net.pack.oceanforecast

import com.google.gson.annotations.SerializedName

enum class TidalType {
    @SerializedName("1")
    HIGH_TIDE,

    @SerializedName("2")
    LOW_TIDE
}
