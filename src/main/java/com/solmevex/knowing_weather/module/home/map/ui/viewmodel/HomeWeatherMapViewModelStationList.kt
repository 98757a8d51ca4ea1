/*
 * Turns a station-observation response into map points: it stores an update-time label, then emits
 * the converted list as GetStationListSuccess, and failed requests print their stack trace.
 */
package com.solmevex.knowing_weather.module.home.map.ui.viewmodel

import com.solmevex.knowing_weather.module.home.classic.data.bean.MapPoint
import com.solmevex.knowing_weather.module.home.map.ui.viewmodel.HomeWeatherMapViewModel.UiState
import com.solmevex.knowing_weather.net.pack.newmap.PackListColorMapStationDown

/**
 * 发送站点实况列表数据
 */
internal suspend fun HomeWeatherMapViewModel.emitStationList(
    down: PackListColorMapStationDown,
) {
    stationUpdateTime.value = "${down.happenTime}更新"
    val list = mutableListOf<MapPoint>()
    // Adds one StationPoint per tag info, in response order, so an empty tagInfoList emits an
    // empty list.
    down.tagInfoList.forEach { info ->
        list += MapPoint.StationPoint(info)
    }
    _uiState.emit(UiState.GetStationListSuccess(list))
}

/**
 * 站点实况列表请求错误处理
 */
internal val requestStationListErrorHandler: (Throwable) -> Unit = { e ->
    e.printStackTrace()
}
