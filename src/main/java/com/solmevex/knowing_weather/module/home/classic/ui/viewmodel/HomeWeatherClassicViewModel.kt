/*
 * Loads home weather data for the current city from a network repository and a cache repository
 * and publishes each outcome as a UiState event on a shared flow. Each read runs on the RxJava IO
 * scheduler, is observed on the main thread, and is emitted from a viewModelScope coroutine. The
 * cache read is started only while the UI is still marked empty, and its result is dropped once
 * network data has arrived. The current city and the measured view height are mirrored into
 * SavedStateHandle so that they outlive process recreation. Every subscription is held in one
 * CompositeDisposable, which is cleared in onCleared.
 */
package com.solmevex.knowing_weather.module.home.classic.ui.viewmodel

import android.util.Log
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.solmevex.knowing_weather.cache.bean.city.PackLocalCity
import com.solmevex.knowing_weather.model.constant.DataType
import com.solmevex.knowing_weather.module.common.data.repository.CityRepository
import com.solmevex.knowing_weather.module.home.classic.data.di.Cache
import com.solmevex.knowing_weather.module.home.classic.data.repository.HomeWeatherRepository
import com.solmevex.knowing_weather.net.pack.base.BasePackDown
import com.solmevex.knowing_weather.net.pack.columnmanager.HomeSubColumnBean
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class HomeWeatherClassicViewModel @Inject constructor(
    private val state: SavedStateHandle,
    private val cityRepository: CityRepository,
    private val homeWeatherRepository: HomeWeatherRepository,
    @Cache private val homeWeatherCacheRepository: HomeWeatherRepository,
) : ViewModel() {

    companion object {
        const val KEY_HOME_WEATHER_CLASSIC_VIEWMODEL_CURRENTCITY =
            "key_home_weather_classic_viewmodel_currentcity"
        const val KEY_HOME_WEATHER_CLASSIC_VIEWMODEL_SSTQVIEWHEIGHT =
            "key_home_weather_classic_viewmodel_sstqviewheight"
        const val REFRESH_INTERVAL = 60000L
    }

    /**
     * Events sent to the screen; each reply from a repository becomes exactly one of these.
     */
    sealed interface UiState {
        data object Default : UiState

        data object GetHomeDataFailure : UiState

        /**
         * type records whether downList came from the network (NET) or from the cache (CACHE), so
         * the screen can tell a fresh result from a stored one.
         */
        data class GetHomeDataSuccess(
            val city: PackLocalCity?,
            val downList: List<BasePackDown>,
            val type: DataType
        ) : UiState

        data class GetSstqViewHeight(val height: Int) : UiState

        data class GetLayerListSuccess(val layerList: List<HomeSubColumnBean>) : UiState

        data class GetLayerListFailure(val e: Throwable) : UiState
    }

    /**
     * The getter returns the backing field when it is set and otherwise falls back to the
     * saved-state value, as after process recreation. The setter writes to both, so the two stay
     * in step.
     */
    var currentCity: PackLocalCity? = null
        get() {
            if (field != null) {
                return field
            }
            return state[KEY_HOME_WEATHER_CLASSIC_VIEWMODEL_CURRENTCITY]
        }
        set(value) {
            field = value
            state[KEY_HOME_WEATHER_CLASSIC_VIEWMODEL_CURRENTCITY] = value
        }

    /**
     * Zero means "not measured". A zero field falls back to the saved value, or to 0 if none was
     * saved.
     */
    var sstqViewHeight: Int = 0
        get() {
            if (field == 0) {
                return (state[KEY_HOME_WEATHER_CLASSIC_VIEWMODEL_SSTQVIEWHEIGHT] ?: 0)
            }
            return field
        }
        set(value) {
            field = value
            state[KEY_HOME_WEATHER_CLASSIC_VIEWMODEL_SSTQVIEWHEIGHT] = value
        }

    /**
     * No replay is configured, so a collector that subscribes after an emit never sees that event.
     */
    private val _uiState = MutableSharedFlow<UiState>()
    val uiState: SharedFlow<UiState> = _uiState.asSharedFlow()

    /**
     * Guards the cache read so it is started at most once per view model.
     */
    private var isUiEmpty = true

    /** Set once the service's data has come; a cache read that ends after it is not shown over it. */
    private var hasNetData = false

    private val disposables = CompositeDisposable()

    /**
     * The second argument is always null here. hasNetData is set on the main thread before the
     * emit, so a cache result observed afterwards is discarded.
     */
    fun updateHomeData() {
        disposables.add(homeWeatherRepository.getHomeData(currentCity, null)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result ->
                    hasNetData = true
                    viewModelScope.launch {
                        _uiState.emit(
                            UiState.GetHomeDataSuccess(
                                currentCity,
                                result,
                                DataType.NET
                            )
                        )
                    }
                },
                { error ->
                    println(error.message)
                    viewModelScope.launch {
                        _uiState.emit(UiState.GetHomeDataFailure)
                    }
                }
            ))
    }

    /**
     * startTime is used only for the elapsed-time log written after the cache result is emitted.
     */
    fun updateCacheDataIfNeed() {
        val startTime = System.currentTimeMillis()
        if (isUiEmpty) {
            disposables.add(homeWeatherCacheRepository.getHomeData(currentCity, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { result ->
                        if (hasNetData) return@subscribe
                        viewModelScope.launch {
                            _uiState.emit(
                                UiState.GetHomeDataSuccess(
                                    currentCity,
                                    result,
                                    DataType.CACHE
                                )
                            )
                            Log.i(
                                "HomeWeatherClassicViewModel",
                                "city: ${currentCity?.NAME} time: ${System.currentTimeMillis() - startTime}"
                            )
                        }
                    },
                    { error ->
                        println(error.message)
                    }
                ))
            // Cleared as soon as the read is subscribed, not when data arrives, so a later call
            // starts no second read even if this one fails.
            isUiEmpty = false
        }
    }

    fun updateLayerList() {
        disposables.add(homeWeatherRepository.getAllLayers()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result ->
                    viewModelScope.launch {
                        _uiState.emit(UiState.GetLayerListSuccess(result))
                    }
                },
                { error ->
                    viewModelScope.launch {
                        _uiState.emit(UiState.GetLayerListFailure(error))
                    }
                }
            ))
    }

    /**
     * Disposing the subscriptions stops pending results from reaching callbacks after the view
     * model is gone.
     */
    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    fun getCityNameFormat() = cityRepository.getCityNameFormat(currentCity)

    /**
     * Takes only nonzero values that are at least the stored height. For example, with 300 stored,
     * 280 is ignored and 320 is stored and emitted; with nothing stored (0), any nonzero value is
     * accepted.
     */
    fun updateSstqViewHeight(value: Int) {
        if (value != 0 && (sstqViewHeight <= 0 || sstqViewHeight <= value)) {
            sstqViewHeight = value
            viewModelScope.launch {
                _uiState.emit(UiState.GetSstqViewHeight(sstqViewHeight))
            }
        }
    }

    // Type "1": every area except the listed ones; type "2": only the listed areas.
    fun isUseNewSstqController(): Boolean {
        // blockingGet waits on the calling thread for the config. A null config yields false. The
        // area list is matched against the current city's ID.
        return homeWeatherCacheRepository.getSstqAreaConfig().blockingGet()?.run {
            // For example, under type "1" a city whose ID is in areaIdList gets false, and under
            // type "2" the same city gets true. Any other type gives false.
            when (this.type) {
                "1" -> {
                    if (this.areaIdList.any { it == currentCity?.ID }) {
                        return@run false
                    }
                    return@run true
                }

                "2" -> {
                    if (this.areaIdList.any { it == currentCity?.ID }) {
                        return@run true
                    }
                    return@run false
                }

                else -> return@run false
            }
        } ?: false
    }
}
