package com.solmevex.knowing_weather.net.service

import com.google.gson.annotations.SerializedName

/**
 * 推送预警详情
 */
data class WarnPushResult(
    /**标题*/
    @SerializedName("headLine")
    var headLine: String?,
    /**发布时间*/
    @SerializedName("sentTime")
    var sentTime: String?,
    /**预警内容*/
    @SerializedName("description")
    var description: String?
)
