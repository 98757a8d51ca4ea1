/*
 * Publishes the given MapColumnType unchanged as the default-selected-column success state.
 */
package com.solmevex.knowing_weather.module.home.map.ui.viewmodel

import com.solmevex.knowing_weather.module.home.map.data.MapColumnType

/**
 * 发出默认选中栏目的成功状态。
 */
internal suspend fun HomeWeatherMapViewModel.emitDefaultSelectColumn(column: MapColumnType) {
    _uiState.emit(HomeWeatherMapViewModel.UiState.GetDefaultSelectColumnSuccess(column))
}
