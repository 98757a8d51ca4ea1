/*
 * Error handler that ignores the throwable and returns the ColorMapInfo it was built with, so a
 * failed item still flows on.
 */
package com.solmevex.knowing_weather.module.home.map.ui.viewmodel

import com.solmevex.knowing_weather.net.pack.newmap.ColorMapInfo

/**
 * 为彩色实况图项提供兜底回退值。
 */
internal class ColorMapFallback(
    private val info: ColorMapInfo
) : Function1<Throwable, ColorMapInfo> {
    override fun invoke(it: Throwable) = info
}
