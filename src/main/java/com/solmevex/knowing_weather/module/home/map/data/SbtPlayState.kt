/*
 * Lists three play states: playing, paused and stopped.
 */
package com.solmevex.knowing_weather.module.home.map.data

enum class SbtPlayState {
    PLAYING,PAUSE,STOP
}
