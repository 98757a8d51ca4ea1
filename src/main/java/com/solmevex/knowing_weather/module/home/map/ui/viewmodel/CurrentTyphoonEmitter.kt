/*
 * Publishes the whole multi-typhoon path response, unfiltered, as the current-typhoon success
 * state once the request succeeds.
 */
package com.solmevex.knowing_weather.module.home.map.ui.viewmodel

import com.solmevex.knowing_weather.net.pack.typhoon.PackMultiTyphoonPathDown

/**
 * 当前台风请求成功后把整个 `PackMultiTyphoonPathDown` 作为成功状态发出。
 */
internal suspend fun HomeWeatherMapViewModel.emitCurrentTyphoon(down: PackMultiTyphoonPathDown) {
    _uiState.emit(HomeWeatherMapViewModel.UiState.GetCurrentTyphoonSuccess(down))
}
