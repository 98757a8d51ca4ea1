/*
 * Swallows air-quality station list request errors, so nothing is emitted.
 */
package com.solmevex.knowing_weather.module.home.map.ui.viewmodel

/**
 * 空气质量站点列表请求失败时不做任何处理。
 */
internal object AqiListErrorIgnore : Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {
    }
}
