/*
 * Gson model of one ws entry, holding its candidate words from cw.
 */
package com.solmevex.knowing_weather.utils

import com.google.gson.annotations.SerializedName

data class XfAudioWordList(@SerializedName("cw") var words: List<XfAudioWord>)
