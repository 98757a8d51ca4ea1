/*
 * A lambda that returns the voice-helper position from VoiceHelperUtils' cache lookup.
 */
package com.solmevex.knowing_weather.utils

val positionFunction: () -> VoiceHelperPositionBean = { VoiceHelperUtils.getPositionFromCache() }
