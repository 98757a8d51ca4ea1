/*
 * Loads a weather summary and summary column data through RxJava repository calls and republishes
 * each result as a UiState event on a shared flow. Work runs on the IO scheduler, and results come
 * back on the main thread. request() also copies the column lists into public fields for later
 * reads. A failed request emits nothing.
 */
package com.solmevex.knowing_weather.module.product.summary.ui.viewmodel

import android.annotation.SuppressLint

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.solmevex.knowing_weather.module.common.data.repository.CityRepository
import com.solmevex.knowing_weather.module.product.summary.data.repository.SummaryRepository
import com.solmevex.knowing_weather.net.pack.numerical.PackSummaryColumnDown
import com.solmevex.knowing_weather.net.pack.numerical.SummaryColumnBean
import com.solmevex.knowing_weather.net.pack.weathersummry.PackWeatherSummaryDown

import dagger.hilt.android.lifecycle.HiltViewModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class WeatherSummaryViewModel @Inject constructor(
    private val summaryRepository: SummaryRepository,
    private val cityRepository: CityRepository
) : ViewModel() {

    /**
     * With no replay and no buffer, emit suspends until current collectors take the event, and an
     * event emitted while nobody collects is dropped rather than delivered later.
     */
    private val _uiState = MutableSharedFlow<UiState>()

    val uiState: SharedFlow<UiState> = _uiState.asSharedFlow()


    @SuppressLint("CheckResult")
    fun requestSummary() {
        // With no main city, no request is made and no state is emitted.
        val cityData = cityRepository.getMainCity()
        if (cityData != null) {
            // 福建城市用上级ID，否则用默认ID
            val id = if (cityData.isFjCity) {
                // Fallback for an isFjCity city whose PARENT_ID is null, so it gets the same
                // "1069" as any other city.
                cityData.PARENT_ID ?: "1069"
            } else {
                "1069"
            }
            summaryRepository.getWeatherSummary(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ data ->
                    viewModelScope.launch {
                        // emit is a suspend function, so it runs in a coroutine tied to this
                        // ViewModel's lifetime.
                        _uiState.emit(UiState.GetSummarySuccess(data))
                    }
                }, {

                })
        }
    }

    /**
     * 栏目请求返回的列表缓存
     */
    val fjList = mutableListOf<SummaryColumnBean>()
    val centerList = mutableListOf<SummaryColumnBean>()

    @SuppressLint("CheckResult")
    fun request() {
        summaryRepository.getSummaryColumn("2")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ it ->
                fjList.clear()
                // Clearing before adding keeps each list equal to the latest response only, never
                // merged with earlier ones.
                fjList.addAll(it.fjList)

                centerList.clear()
                centerList.addAll(it.centerList)

                viewModelScope.launch {
                    // The full response is emitted too, so collectors can read the lists from the
                    // event or from these fields.
                    _uiState.emit(UiState.RequestSuccess(it))
                }
            }, {
                // 请求失败时不处理
            })
    }


    /**
     * Collectors tell the two results apart by their type.
     */
    interface UiState {
        /**
         * 天气概况获取成功
         */
        data class GetSummarySuccess(val down: PackWeatherSummaryDown) : UiState

        /**
         * 栏目请求成功
         */
        data class RequestSuccess(val down: PackSummaryColumnDown) : UiState
    }
}
