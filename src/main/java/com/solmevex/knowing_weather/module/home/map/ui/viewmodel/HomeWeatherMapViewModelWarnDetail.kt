/*
 * Builds a GetWarnDetailSuccessAndGotoDetail state from a warning, its fetched detail and the
 * current city, then emits it so the UI can open the detail view; it also defines the detail
 * request's error handler.
 */
package com.solmevex.knowing_weather.module.home.map.ui.viewmodel

import com.solmevex.knowing_weather.module.home.map.ui.viewmodel.HomeWeatherMapViewModel.UiState
import com.solmevex.knowing_weather.net.pack.warn.PackWarnPubDetailDown
import com.solmevex.knowing_weather.net.pack.warn.YjxxInfo

/**
 * 发送预警详情
 */
internal suspend fun HomeWeatherMapViewModel.emitWarnDetail(
    yjxxInfo: YjxxInfo,
    down: PackWarnPubDetailDown,
) {
    val detail = UiState.GetWarnDetailSuccessAndGotoDetail(yjxxInfo, down, getCurrentCity())
    _uiState.emit(detail)
}

/**
 * 预警详情请求错误处理
 */
internal val requestWarnDetailErrorHandler: (Throwable) -> Unit = { e ->
}
