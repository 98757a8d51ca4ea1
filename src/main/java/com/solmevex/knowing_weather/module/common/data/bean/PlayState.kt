/*
 * Lists the three playback states: playing, paused and stopped.
 */
package com.solmevex.knowing_weather.module.common.data.bean

enum class PlayState {
    /**
     * 播放中
     */
    PLAYING,

    /**
     * 暂停
     */
    PAUSE,

    /**
     * 停止
     */
    STOP;
}
