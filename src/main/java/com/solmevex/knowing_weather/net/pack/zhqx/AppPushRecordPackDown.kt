/*
 * Reply to a push-record save; fillData re-parses the whole JSON with Gson into a new instance of
 * this class.
 */
package com.solmevex.knowing_weather.net.pack.zhqx

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.solmevex.knowing_weather.net.pack.base.BasePackDown
import org.json.JSONObject

data class AppPushRecordPackDown(
        @SerializedName("result")
        var result: String = "",
        @SerializedName("msg")
        var message: String = ""
) : BasePackDown() {
    override fun fillData(json: JSONObject?) {
        val result = Gson().fromJson<AppPushRecordPackDown>(json.toString(), this::class.java)
        // Copy result and msg from that parsed instance into this object.
        this.result = result.result
        this.message = result.message
    }
}
