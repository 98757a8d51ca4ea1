/*
 * Forwards a station-network type response unchanged to the UI as GetStationTypeSuccess on
 * _uiState, and supplies a handler that prints the stack trace of a failed type request.
 */
package com.solmevex.knowing_weather.module.home.map.ui.viewmodel

import com.solmevex.knowing_weather.module.home.map.ui.viewmodel.HomeWeatherMapViewModel.UiState
import com.solmevex.knowing_weather.net.pack.newmap.PackListColorMapStationTypeDown

/**
 * 发送站网类型
 */
internal suspend fun HomeWeatherMapViewModel.emitStationType(
    result: PackListColorMapStationTypeDown,
) {
    _uiState.emit(UiState.GetStationTypeSuccess(result))
}

/**
 * 站网类型错误处理
 */
internal val requestStationTypeErrorHandler: (Throwable) -> Unit = { e ->
    e.printStackTrace()
}
