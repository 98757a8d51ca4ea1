/*
 * Emits a ready-made list of warning map points through the same GetStationListSuccess state that
 * station lists use, and defines the matching error handler.
 */
package com.solmevex.knowing_weather.module.home.map.ui.viewmodel

import com.solmevex.knowing_weather.module.home.classic.data.bean.MapPoint
import com.solmevex.knowing_weather.module.home.map.ui.viewmodel.HomeWeatherMapViewModel.UiState

/**
 * 发送预警点列表数据
 */
internal suspend fun HomeWeatherMapViewModel.emitWarnPointList(
    list: List<MapPoint>,
) {
    _uiState.emit(UiState.GetStationListSuccess(list))
}

/**
 * 预警点列表请求错误处理
 */
internal val requestWarnPointListErrorHandler: (Throwable) -> Unit = { e ->
}
