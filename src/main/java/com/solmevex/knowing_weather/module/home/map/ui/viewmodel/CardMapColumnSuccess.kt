/*
 * Publishes a fetched list of card map columns to the view model's UI state as a
 * GetCardMapColumnListSuccess state.
 */
package com.solmevex.knowing_weather.module.home.map.ui.viewmodel

import com.solmevex.knowing_weather.net.pack.columnmanager.HomeSubColumnBean

private suspend fun HomeWeatherMapViewModel.emitCardMapColumnSuccess(list: List<HomeSubColumnBean>) {
    _uiState.emit(HomeWeatherMapViewModel.UiState.GetCardMapColumnListSuccess(list))
}
