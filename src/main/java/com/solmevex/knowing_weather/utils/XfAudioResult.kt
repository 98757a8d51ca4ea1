/*
 * Gson model of one speech recognition result; getAllWord keeps the first candidate word of each
 * ws entry.
 */
package com.solmevex.knowing_weather.utils

import com.google.gson.annotations.SerializedName

data class XfAudioResult(
    // 句子序号
    @SerializedName("sn")
    var sentence: Int,
    //是否最后一片结果
    @SerializedName("ls")
    var isLastSentence: Boolean,
    @SerializedName("pgs")
    var pgs: String?,
    @SerializedName("rg")
    var range: List<Int>?,
    //词列表
    @SerializedName("ws")
    var wordList: List<XfAudioWordList>
) {
    fun getAllWord(): List<XfAudioWord> {
        val mutableList = mutableListOf<XfAudioWord>()
        // Entries with an empty cw list add nothing.
        wordList.forEach { word ->
            word.words.firstOrNull()?.let { mutableList.add(it) }
        }
        return mutableList
    }
}
