/*
 * Gson model of a single candidate word, mapped from w and sc.
 */
package com.solmevex.knowing_weather.utils

import com.google.gson.annotations.SerializedName

data class XfAudioWord(
    @SerializedName("w")
    var word: String,
    @SerializedName("sc")
    var score: Float
)
