/*
 * Wraps the resolved address, downloaded packs, location flag and previous city into a
 * GetHomeDataSuccess state and emits it on the view model's UI state.
 */
package com.solmevex.knowing_weather.module.home.map.ui.viewmodel

import com.solmevex.knowing_weather.cache.bean.city.PackLocalCity
import com.solmevex.knowing_weather.model.bean.amap.MyCityAddress
import com.solmevex.knowing_weather.net.pack.base.BasePackDown

private suspend fun HomeWeatherMapViewModel.emitHomeDataSuccess(
    address: MyCityAddress,
    downList: List<BasePackDown>,
    isLocation: Boolean,
    preCity: PackLocalCity,
) {
    // Only the city and point of the address are passed on; nothing else from MyCityAddress
    // reaches the UI state.
    _uiState.emit(
        HomeWeatherMapViewModel.UiState.GetHomeDataSuccess(
            address.city, address.point, downList,
            isLocation, preCity
        )
    )
}
