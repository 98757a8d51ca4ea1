package com.solmevex.knowing_weather.model.bean.event

/**
 * 应用于EventBus的实体类
 */
data class MessageEvent(
    var eventType: String,
    var tag: Any? = null
)
