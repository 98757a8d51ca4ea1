/*
 * Pushes a found address to the UI as a SearchAddressSuccess state on _uiState, and the paired
 * handler prints the message of a failed reverse-address lookup.
 */
package com.solmevex.knowing_weather.module.home.map.ui.viewmodel

import com.solmevex.knowing_weather.model.bean.amap.MyCityAddress
import com.solmevex.knowing_weather.module.home.map.ui.viewmodel.HomeWeatherMapViewModel.UiState

/**
 * 发送搜索到的地址信息
 */
internal suspend fun HomeWeatherMapViewModel.emitSearchAddress(address: MyCityAddress) {
    _uiState.emit(UiState.SearchAddressSuccess(address))
}

/**
 * 逆地址请求错误
 */
internal val searchAddressByPointErrorHandler: (Throwable) -> Unit = { e ->
    println(e.message)
}
