/*
 * Emits the station warnings from a response to the UI as GetStationWarnSuccess, alongside the
 * error handler for that request.
 */
package com.solmevex.knowing_weather.module.home.map.ui.viewmodel

import com.solmevex.knowing_weather.module.home.map.ui.viewmodel.HomeWeatherMapViewModel.UiState
import com.solmevex.knowing_weather.net.pack.newmap.PackStationYjxxDown

/**
 * 发送站点预警列表数据
 */
internal suspend fun HomeWeatherMapViewModel.emitStationWarn(
    down: PackStationYjxxDown,
) {
    // Passes the list on as received, without converting it into map points as the station list
    // does.
    val list = down.tagInfoList
    _uiState.emit(UiState.GetStationWarnSuccess(list))
}

/**
 * 站点预警请求错误处理
 */
internal val requestStationWarnErrorHandler: (Throwable) -> Unit = { e ->
}
