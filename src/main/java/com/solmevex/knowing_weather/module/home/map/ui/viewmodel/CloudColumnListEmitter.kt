/*
 * Publishes the cloud-image column list from a successful satellite response as a success state.
 */
package com.solmevex.knowing_weather.module.home.map.ui.viewmodel

import com.solmevex.knowing_weather.net.pack.sate.PackSatelliteListDown

/**
 * 云图栏目列表请求成功后发出云图列表成功状态。
 */
internal suspend fun HomeWeatherMapViewModel.emitCloudColumnList(down: PackSatelliteListDown) {
    // The list is passed on as received, without filtering.
    val list = down.nephanalysis_list
    _uiState.emit(HomeWeatherMapViewModel.UiState.GetCloudColumnListSuccess(list))
}
