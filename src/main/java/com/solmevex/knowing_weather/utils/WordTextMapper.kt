/*
 * Maps an XfAudioWord to its word property as a CharSequence.
 */
package com.solmevex.knowing_weather.utils

val WordTextMapper: (XfAudioWord) -> CharSequence = { it.word }
