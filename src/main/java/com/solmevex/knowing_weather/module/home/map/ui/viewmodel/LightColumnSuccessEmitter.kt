/*
 * Holds a column response and publishes its arrcolumnInfo to the view model's UI state as a
 * light-column success.
 */
package com.solmevex.knowing_weather.module.home.map.ui.viewmodel

import com.solmevex.knowing_weather.net.pack.column.PackColumnDown

private class LightColumnSuccessEmitter(
    private val model: HomeWeatherMapViewModel,
    private val down: PackColumnDown,
) {
    /**
     * This is a suspending call, so it must run inside a coroutine.
     */
    suspend fun emit() {
        model._uiState.emit(
            HomeWeatherMapViewModel.UiState.GetLightColumnSuccess(
                down.arrcolumnInfo
            )
        )
    }
}
