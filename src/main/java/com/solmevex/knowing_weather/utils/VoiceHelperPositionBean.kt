package com.solmevex.knowing_weather.utils

/**
 * Where the voice helper overlay floats: its x and y on screen and the edge it sticks to. Saved
 * as JSON under key_voice_helper_position_cache.
 */
data class VoiceHelperPositionBean(
    var x: Float,
    var y: Float,
    var isFloatLeft: Boolean
)
