package com.solmevex.knowing_weather.utils

/**
 * 语音助手悬浮按钮的位置，拖动后保存到设置中
 */
data class VoiceHelperPositionBean(
    var x: Float,
    var y: Float,
    /** 是否停靠在左侧 */
    var isFloatLeft: Boolean,
)
