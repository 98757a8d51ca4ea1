/*
 * Holds a list of MapPoint stations and publishes it to the view model's UI state as a
 * station-list success.
 */
package com.solmevex.knowing_weather.module.home.map.ui.viewmodel

import com.solmevex.knowing_weather.module.home.classic.data.bean.MapPoint

private class StationListSuccessEmitter(
    private val model: HomeWeatherMapViewModel,
    private val list: List<MapPoint>,
) {
    /**
     * This is a suspending call, so it needs a coroutine to run in.
     */
    suspend fun emit() {
        model._uiState.emit(
            HomeWeatherMapViewModel.UiState.GetStationListSuccess(
                list
            )
        )
    }
}
