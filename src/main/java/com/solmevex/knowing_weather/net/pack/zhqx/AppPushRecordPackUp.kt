/*
 * Request that saves a push record: Gson writes its five fields under the keys title, content,
 * push_time, package_name and user_id, and the reply is parsed as AppPushRecordPackDown.
 */
package com.solmevex.knowing_weather.net.pack.zhqx

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.solmevex.knowing_weather.net.pack.base.BasePackUp
import org.json.JSONObject

data class AppPushRecordPackUp(
        @SerializedName("title")
        val title: String? = "",
        @SerializedName("content")
        val content: String = "",
        @SerializedName("push_time")
        val pushTime: String = "",
        @SerializedName("package_name")
        val packageName: String = "",
        @SerializedName("user_id")
        val userId: String = ""
) : BasePackUp<AppPushRecordPackDown>() {

    override fun toJSONObject(): JSONObject? {
        // Returns null instead of throwing when Gson's output cannot be turned into a JSONObject.
        return try {
            JSONObject(Gson().toJson(this))
        } catch (e: Exception) {
            null
        }

    }

    override fun getName(): String {
        return "app_push_record"
    }

    override fun getInterfacePath(): String {
        return "save"
    }
}
