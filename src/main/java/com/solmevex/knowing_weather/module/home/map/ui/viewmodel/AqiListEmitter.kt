/*
 * Turns a successful air-quality station ranking response into map points and publishes them as
 * the station-list success state.
 */
package com.solmevex.knowing_weather.module.home.map.ui.viewmodel

import com.solmevex.knowing_weather.module.home.classic.data.bean.MapPoint
import com.solmevex.knowing_weather.net.pack.airinfopack.PackAirRankNewDown

/**
 * 空气质量站点排名列表请求成功后，把每一条转换成 `MapPoint.AqiPoint`，
 * 并发出站点列表成功状态。
 */
internal suspend fun HomeWeatherMapViewModel.emitAqiList(down: PackAirRankNewDown) {
    // Each rank entry becomes one AqiPoint, in the same order, and an empty rank_list still emits
    // success with an empty list.
    val mapPointList = down.rank_list.map { MapPoint.AqiPoint(it) }
    _uiState.emit(HomeWeatherMapViewModel.UiState.GetStationListSuccess(mapPointList))
}
