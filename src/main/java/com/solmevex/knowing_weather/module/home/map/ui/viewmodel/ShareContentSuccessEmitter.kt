/*
 * Holds finished share text and publishes it to the view model's UI state as a share-content
 * success.
 */
package com.solmevex.knowing_weather.module.home.map.ui.viewmodel

private class ShareContentSuccessEmitter(
    private val model: HomeWeatherMapViewModel,
    private val shareContent: String,
) {
    /**
     * This is a suspending call, so it must be called from a coroutine.
     */
    suspend fun emit() {
        model._uiState.emit(
            HomeWeatherMapViewModel.UiState.GetShareContentSuccess(
                shareContent = shareContent
            )
        )
    }
}
