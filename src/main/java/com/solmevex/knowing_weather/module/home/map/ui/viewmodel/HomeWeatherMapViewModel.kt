/*
 * Drives the home weather map screen by turning a located or tapped point into an address, loading
 * that city's map data, and exposing the results as StateFlows for steady UI values plus a
 * SharedFlow of one-shot UiState events. Location work flows beginLocation to searchAddressByPoint
 * to updateMapData, which zips home data with rain tips and refreshes the city, address, hourly
 * forecast, rain tips and warning list before emitting GetHomeDataSuccess. Each layer request runs
 * as an RxJava Single whose success callback writes a StateFlow or launches an emit in
 * viewModelScope. Subscriptions go into two CompositeDisposables: mCompositeDisposable is cleared
 * when the SBT or station layers are recycled, while mRequestDisposable lasts until onCleared. SBT
 * playback is a coroutine ticker that loops currentSbtPosition through sbtList.
 */
package com.solmevex.knowing_weather.module.home.map.ui.viewmodel

import android.graphics.Bitmap
import android.text.TextUtils
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.amap.api.maps.model.LatLng
import com.amap.api.services.geocoder.RegeocodeAddress
import com.solmevex.knowing_weather.cache.bean.city.PackLocalCity
import com.solmevex.knowing_weather.cache.bean.city.PackLocationCity
import com.solmevex.knowing_weather.model.bean.amap.MyCityAddress
import com.solmevex.knowing_weather.module.common.data.repository.CityRepository
import com.solmevex.knowing_weather.module.common.data.repository.CommonRepository
import com.solmevex.knowing_weather.module.common.data.repository.WeatherRepository
import com.solmevex.knowing_weather.module.home.classic.data.bean.MapPoint
import com.solmevex.knowing_weather.module.home.classic.data.repository.HomeWeatherRepository
import com.solmevex.knowing_weather.module.home.map.data.MapColumnType
import com.solmevex.knowing_weather.module.home.map.data.SbtPlayState
import com.solmevex.knowing_weather.net.pack.base.BasePackDown
import com.solmevex.knowing_weather.net.pack.column.ColumnInfo
import com.solmevex.knowing_weather.net.pack.columnmanager.HomeSubColumnBean
import com.solmevex.knowing_weather.net.pack.main.PackHourForecastDown
import com.solmevex.knowing_weather.net.pack.main.PackYjxxNewDown
import com.solmevex.knowing_weather.net.pack.main.RainBean
import com.solmevex.knowing_weather.net.pack.newmap.ColorMapInfo
import com.solmevex.knowing_weather.net.pack.newmap.NationWarnInfo
import com.solmevex.knowing_weather.net.pack.newmap.PackListColorMapStationTypeDown
import com.solmevex.knowing_weather.net.pack.newmap.PackRainTipsDown
import com.solmevex.knowing_weather.net.pack.newmap.StationTypeInfo
import com.solmevex.knowing_weather.net.pack.newmap.StationWarnInfo
import com.solmevex.knowing_weather.net.pack.sate.PackSatelliteListDown
import com.solmevex.knowing_weather.net.pack.typhoon.PackMultiTyphoonPathDown
import com.solmevex.knowing_weather.net.pack.warn.PackWarnPubDetailDown
import com.solmevex.knowing_weather.net.pack.warn.YjxxInfo
import com.solmevex.knowing_weather.utils.CommonUtils
import com.solmevex.knowing_weather.utils.RxJavaUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.io.ByteArrayOutputStream
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * WeatherMapViewModule
 */
@HiltViewModel
class HomeWeatherMapViewModel @Inject constructor(
    private val state: SavedStateHandle,
    private val cityRepository: CityRepository,
    private val repository: HomeWeatherRepository,
    private val commonRepository: CommonRepository,
    @Named("cache") private val commonCacheRepository: CommonRepository,
    private val weatherRepository: WeatherRepository,
    @Named("cache") private val weatherCacheRepository: WeatherRepository,
) : ViewModel() {

    /**
     * Holds the playback tick length and the SavedStateHandle keys, so menu state can be restored
     * into a recreated ViewModel.
     */
    companion object {
        /**
         * Milliseconds between two SBT frames; playSbt both waits this long and emits it on each
         * tick.
         */
        const val SBT_PLAY_INTERVAL_TIME = 800L
        const val KEY_HOME_WEATHER_MAP_VIEWMODEL_LAYOUT_MENU_ORIGIN_X =
            "key_home_weather_map_viewmodel_layout_menu_origin_x"
        const val KEY_HOME_WEATHER_MAP_VIEWMODEL_IS_MENU_SHOWING =
            "key_home_weather_map_viewmodel_is_menu_showing"
    }

    /**
     * Int.MIN_VALUE marks "not set in this instance"; the getter then falls back to the
     * SavedStateHandle copy, and still returns Int.MIN_VALUE when neither holds a value.
     */
    var layoutMenuOriginX: Int = Int.MIN_VALUE
        get() {
            // A value set in this instance wins; only the sentinel triggers the lookup in saved
            // state.
            if (field == Int.MIN_VALUE) {
                return state[KEY_HOME_WEATHER_MAP_VIEWMODEL_LAYOUT_MENU_ORIGIN_X] ?: Int.MIN_VALUE
            }
            return field
        }
        set(value) {
            field = value
            // Written to saved state as well, so the menu position survives process recreation and
            // not just configuration changes.
            state[KEY_HOME_WEATHER_MAP_VIEWMODEL_LAYOUT_MENU_ORIGIN_X] = value
        }

    /**
     * The getter reads only the SavedStateHandle, defaulting to true, so the backing field is
     * written by the setter but never read back.
     */
    var isMenuShowing: Boolean = true
        get() = state[KEY_HOME_WEATHER_MAP_VIEWMODEL_IS_MENU_SHOWING] ?: true
        set(value) {
            field = value
            state[KEY_HOME_WEATHER_MAP_VIEWMODEL_IS_MENU_SHOWING] = value
        }

    var isLegendOpening = MutableStateFlow(false)

    var isLegendShowing = MutableStateFlow(false)

    // region UiState
    sealed interface UiState {
        // Carries the data loaded for a city; preCity is the city that was current before this
        // load, so the screen can compare old and new, and isLocation marks loads that started
        // from beginLocation.
        data class GetHomeDataSuccess(
            val city: PackLocalCity?,
            val point: LatLng,
            val downList: List<BasePackDown>,
            val isLocation: Boolean,
            val preCity: PackLocalCity?
        ) : UiState

        data class SearchAddressSuccess(val address: MyCityAddress) : UiState
        data class GetLocationFailure(val e: Throwable) : UiState
        data class GetLocationSuccess(val locationCity: PackLocationCity) : UiState
        data class AddFirstSbtToMap(val info: ColorMapInfo) : UiState
        data class GetStationTypeSuccess(val down: PackListColorMapStationTypeDown) : UiState
        data class GetStationListSuccess(val list: List<MapPoint>) : UiState
        data class GetCurrentTyphoonSuccess(val down: PackMultiTyphoonPathDown) : UiState
        data class GetLightColumnSuccess(val list: List<ColumnInfo>) : UiState
        data class GetStationWarnSuccess(val list: List<StationWarnInfo>) : UiState
        data class GetCloudColumnListSuccess(val list: List<PackSatelliteListDown.SatelliteList>) : UiState
        data class GetShareContentSuccess(val shareContent: String) : UiState
        data class GetWarnDetailSuccessAndGotoDetail(
            val yjxxInfo: YjxxInfo,
            val down: PackWarnPubDetailDown,
            val city: PackLocalCity?
        ) : UiState

        data class GetCardMapColumnListSuccess(val list: List<HomeSubColumnBean>) : UiState
        data class GetLayerListSuccess(val list: List<HomeSubColumnBean>) : UiState
        data class GetDefaultSelectColumnSuccess(val column: MapColumnType) : UiState
    }

    /**
     * Uses the default MutableSharedFlow settings: no replay, so an event emitted while nothing
     * collects is dropped, and emit suspends until collectors take it, which is why every emit
     * here is launched in its own coroutine.
     */
    internal val _uiState = MutableSharedFlow<UiState>()

    val uiState: SharedFlow<UiState> = _uiState.asSharedFlow()
    // endregion

    //region Ui Data
    private var currentMapCity: PackLocalCity? = null
    /**
     * The running playback ticker; playSbt replaces it, and pauseSbt, stopSbt and viewModelScope
     * cancellation end it.
     */
    private var sbtPlayJob: Job? = null
    private val _currentStreet = MutableStateFlow("")
    val currentStreet: StateFlow<String> = _currentStreet.asStateFlow()
    private val _currentCityName = MutableStateFlow("")
    val currentCityName: StateFlow<String> = _currentCityName.asStateFlow()

    /**
     * The map layer currently chosen; requestSbt, the station requests, requestRainTips and the
     * image transformer all read its value at call time.
     */
    val columnType = MutableStateFlow(MapColumnType.NONE)
    val stationType = MutableStateFlow<StationTypeInfo?>(null)
    /**
     * Frames of the current layer, sorted by imageTransformer; currentSbtPosition indexes into
     * this list.
     */
    private val _sbtList = MutableStateFlow<List<ColorMapInfo>>(ArrayList())
    val sbtList: StateFlow<List<ColorMapInfo>> = _sbtList.asStateFlow()

    /**
     * Mutable list open to callers; within this class only clearStationList touches it.
     */
    val stationList: MutableList<MapPoint> = ArrayList()
    /**
     * Index of the shown frame in sbtList, where -1 means no frame is selected, such as while
     * loading or after recycling.
     */
    val currentSbtPosition = MutableStateFlow(-1)

    private val _seekbarStartTime = MutableStateFlow("")
    val seekbarStartTime: StateFlow<String> = _seekbarStartTime.asStateFlow()

    private val _seekbarEndTime = MutableStateFlow("")
    val seekbarEndTime: StateFlow<String> = _seekbarEndTime.asStateFlow()
    /**
     * Requests that belong to the current layer; recycleSbt and recycleStationMarker clear this,
     * which cancels any request still in flight.
     */
    private val mCompositeDisposable = CompositeDisposable()
    /**
     * Requests tied to the screen as a whole; only onCleared disposes these.
     */
    private val mRequestDisposable = CompositeDisposable()
    val sbtPlayState = MutableStateFlow(SbtPlayState.STOP)
    val isInfoWindowShowing = MutableStateFlow(false)
    val isShowSeekbar = MutableStateFlow(false)

    /**
     * Hourly forecast kept from the last map data load, used by updateTempDesc to look up a
     * temperature for a frame time.
     */
    private val hourForecastList = mutableListOf<PackHourForecastDown.HourForecast>()
    private val _tempTimeDesc = MutableStateFlow("")
    val tempTimeDesc: StateFlow<String> = _tempTimeDesc.asStateFlow()

    private val _tempDesc = MutableStateFlow("")
    val tempDesc: StateFlow<String> = _tempDesc.asStateFlow()

    private val _rainTipsDesc = MutableStateFlow("")
    val rainTipsDesc: StateFlow<String> = _rainTipsDesc.asStateFlow()

    private val _rainTipsList = MutableStateFlow<List<RainBean>>(ArrayList())
    val rainTipsList: StateFlow<List<RainBean>> = _rainTipsList.asStateFlow()

    /**
     * Picks which source requestSbt uses for RAINFALL: true requests the level-"2" SBT list, false
     * the 5-day list.
     */
    val isRainFallSbtChecked = MutableStateFlow(true)

    val stationUpdateTime = MutableStateFlow("")

    val currentLightColumn = MutableStateFlow<ColumnInfo?>(null)
    val legendDrawableId = MutableStateFlow(android.R.color.transparent)
    private val _currentMapCityWarnList = MutableStateFlow<List<YjxxInfo>>(ArrayList())
    val currentMapCityWarnList: StateFlow<List<YjxxInfo>> = _currentMapCityWarnList.asStateFlow()

    val hasUserLogged = MutableStateFlow(false)

    // endregion

    // region Time Format
    private val fullFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
    /**
     * fullFormat parses frame times and the result is shown in dateFormat, which drops the year.
     */
    private val dateFormat = SimpleDateFormat("MM-dd HH:mm", Locale.getDefault())
    private val timeFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
    // endregion

    fun updateMapData(address: MyCityAddress, isLocation: Boolean = false) {
        // Both calls take the same point, and the rain tips use the layer type read now, not when
        // the result arrives.
        val single1 = repository.getMapData(address.city, address.point)
        val single2 = repository.getRainTips(address.point, columnType.value)
        // The two results are merged into one list, so downstream lookups find each pack by its
        // type; if either Single fails, the error is only printed and no state changes.
        Single.zip(single1, single2, { homeData, rainTips ->
            homeData + rainTips
        })
            .compose(RxJavaUtils.applySingleSchedulers())
            .subscribe({ downList ->
                val preCity = getCurrentCity()
                // 在使用城市字段前进行赋值
                setMapCity(address.city)
                // Runs before the emit below, so collectors of GetHomeDataSuccess already see the
                // new hourly forecast, rain tips, address and warning list in their StateFlows.
                updateHourForecast(downList)
                // A missing pack resolves to null, which updateRainTips turns into cleared rain
                // tips.
                updateRainTips(downList?.firstOrNull { it is PackRainTipsDown } as PackRainTipsDown?)
                updateAddressInternal(address.city, address.address)
                updateMapCityWarnList(downList?.firstOrNull { it is PackYjxxNewDown } as PackYjxxNewDown?)
                // preCity was read before setMapCity replaced the map city, so it is the city
                // shown before this load.
                viewModelScope.launch {
                    _uiState.emit(
                        UiState.GetHomeDataSuccess(address.city, address.point, downList, isLocation, preCity)
                    )
                }
            },
                { it.printStackTrace() }).let { mRequestDisposable.add(it) }
    }

    //region Rain Tips
    /**
     * 根据坐标请求降雨提示
     */
    fun requestRainTips(point: LatLng) {
        // Cleared at once so stale text is not shown while loading; on failure the description
        // stays empty but the tag list keeps its old value.
        _rainTipsDesc.value = ""
        repository.getRainTips(point, columnType.value)
            .compose(RxJavaUtils.applySingleSchedulers())
            .subscribe({ updateRainTips(it) }, { it.printStackTrace() })
            .let { mCompositeDisposable.add(it) }
    }


    /**
     * 清空降雨提示数据
     */
    fun recycleRainTips() {
        // Passing null resets both the description and the tag list to empty.
        updateRainTips(null)
    }

    private fun updateHourForecast(downList: List<BasePackDown>?) {
        // A load without an hourly pack leaves the previous forecast in place instead of clearing
        // it.
        val hourForecastDown = downList?.firstOrNull { it is PackHourForecastDown }
                as PackHourForecastDown?
        if (hourForecastDown != null) {
            // The list is replaced in place, so lookups in updateTempDesc never see a mix of old
            // and new hours.
            hourForecastList.clear()
            hourForecastList.addAll(hourForecastDown.list)
        }
    }

    private fun updateRainTips(down: PackRainTipsDown?) {
        if (down != null) {
            // A null tips string becomes empty, and the tag list is copied into a new list so the
            // StateFlow gets a fresh value.
            _rainTipsDesc.value = down.tips ?: ""
            _rainTipsList.value = down.tagInfoList.toMutableList()
        } else {
            _rainTipsDesc.value = ""
            _rainTipsList.value = ArrayList()
        }
    }
    //endregion

    //region Location
    fun searchAddressByPoint(point: LatLng, isLocation: Boolean = false) {
        // Reverse-geocodes the point; on success the address is emitted and then fully loaded
        // through updateMapData.
        cityRepository.searchAddressByPoint(point)
            .compose(RxJavaUtils.applySingleSchedulers())
            .subscribe({ address ->
                viewModelScope.launch {
                    _uiState.emit(UiState.SearchAddressSuccess(address))
                }
                // isLocation is passed through, so a load started by beginLocation reports
                // isLocation true in GetHomeDataSuccess.
                updateMapData(address, isLocation)
            }, { it.printStackTrace() }).let { mRequestDisposable.add(it) }
    }

    fun beginLocation() {
        viewModelScope.launch {
            // Suspends in viewModelScope until the repository returns a location result.
            val city = cityRepository.beginLocation()
            val latlng = city.latlng
            // An illegal result or one without coordinates stops here with GetLocationFailure, and
            // no address search runs.
            if (city.illegal || latlng == null) {
                _uiState.emit(UiState.GetLocationFailure(IllegalArgumentException("定位失败")))
                return@launch
            }
            _uiState.emit(UiState.GetLocationSuccess(city))
            // Starts the chain searchAddressByPoint then updateMapData, marked as a location load.
            searchAddressByPoint(latlng, true)
        }
    }
    //endregion

    //region Address
    private fun updateAddressInternal(
        city: PackLocalCity?,
        address: RegeocodeAddress?
    ) {
        // A null city gives an empty name, and a null address clears the street, which is what
        // updateAddress relies on.
        val cityName = city?.let { cityRepository.getCityNameFormat(it, false) } ?: ""
        _currentCityName.value = cityName
        val street = address?.let { CommonUtils.getStreetNameFormat(it) }
        _currentStreet.value = street ?: ""
    }

    private fun updateMapCityWarnList(down: PackYjxxNewDown?) {
        // A missing pack or data list clears the warning list instead of keeping the previous
        // city's warnings.
        _currentMapCityWarnList.value = down?.dataList?.toMutableList() ?: ArrayList()
    }

    fun updateAddress() {
        // Shows only the city name; the street is cleared because no address is passed.
        updateAddressInternal(getCurrentCity(), null)
    }

    fun getCurrentCity(): PackLocalCity? {
        // Falls back to the main city when no map city is available, and is null only if neither
        // exists.
        return getMapCity() ?: cityRepository.getMainCity()
    }

    /**
     * @see[CityRepository.getMapCity]
     */
    private fun getMapCity(): PackLocalCity? {
        // currentMapCity serves only as a flag that setMapCity ran in this instance; the city
        // itself is read from the repository, falling back to the main city, and before any set
        // the main city is used even if the repository holds a map city.
        return if (currentMapCity != null) {
            cityRepository.getMapCity() ?: cityRepository.getMainCity()
        } else {
            cityRepository.getMainCity()
        }
    }

    /**
     * @see[CityRepository.setMapCity]
     */
    fun setMapCity(city: PackLocalCity?) {
        // A null city is ignored, so the previous map city stays.
        if (city != null) {
            currentMapCity = city
            cityRepository.setMapCity(city)
        }
    }

    /**
     * @see[CityRepository.isAutoLocation]
     */
    fun isAutoLocation() = cityRepository.isAutoLocation()
    //endregion

    //region SBT
    /**
     * 请求当前栏目的SBT图层列表
     */
    fun requestSbt(mapColumnType: MapColumnType = columnType.value) {
        // TEMPERATURE is requested as "tem"; every other layer sends its own type string.
        val type = (if (mapColumnType == MapColumnType.TEMPERATURE) "tem" else mapColumnType.type)
        val level = ""
        // Reset before the city check, so with no city the position is -1 while sbtList keeps its
        // old frames.
        currentSbtPosition.value = -1
        // Without a current city, nothing is requested.
        val city = getCurrentCity() ?: return
        val single1: Single<List<ColorMapInfo>> = when (mapColumnType) {
            MapColumnType.TEMPERATURE -> {
                repository.getSbtList(type, city.ID, level)
                    .map { it.mapInfos }
            }
            MapColumnType.RAINFALL -> {
                // RAINFALL switches source on isRainFallSbtChecked, while TEMPERATURE always uses
                // an empty level.
                if (isRainFallSbtChecked.value) {
                    repository.getSbtList(type, city.ID, "2")
                        .map { it.mapInfos }
                } else {
                    repository.get5dSbtList().map { it.mapInfos }
                }
            }
            MapColumnType.RADAR -> {
                // The first argument depends on city.isFjCity; the other arguments are fixed for
                // RADAR, and the CLOUD branch uses a different fixed set.
                repository.getRadarSbt(
                    if (!city.isFjCity) {
                        "0"
                    } else {
                        "25169"
                    }, "3", "10"
                ).map { FycxFbtLdConverter(it) }
            }
            MapColumnType.CLOUD -> {
                repository.getRadarSbt("25169", "4", "10")
                    .map { FycxFbtLdConverterAlt(it) }
            }
            else -> Single.just<List<ColorMapInfo>>(ArrayList())
        }.compose(imageTransformer)
            .compose(RxJavaUtils.applySingleSchedulers())
        // Subscribed into mCompositeDisposable, so recycleSbt or recycleStationMarker cancels a
        // request still loading.
        single1.subscribe({ sbtList ->
            _sbtList.value = sbtList.toMutableList()
            // Seekbar labels come from the first and last frame after sorting; an empty result
            // only sets the position to -1 and leaves the old labels.
            if (sbtList.isNotEmpty()) {
                _seekbarStartTime.value =
                    try {
                        // A frame time that does not match fullFormat gives an empty label instead
                        // of failing the whole update.
                        fullFormat.parse(sbtList[0].time)?.let { dateFormat.format(it) } ?: ""
                    } catch (e: ParseException) {
                        ""
                    }
                _seekbarEndTime.value =
                    try {
                        fullFormat.parse(sbtList[sbtList.size - 1].time)?.let { dateFormat.format(it) } ?: ""
                    } catch (e: ParseException) {
                        ""
                    }
                // Selects the first frame once the list is set, so observers of the position can
                // show it at once.
                currentSbtPosition.value = 0
            } else {
                currentSbtPosition.value = -1
            }
        }, { it.printStackTrace() }).let { mCompositeDisposable.add(it) }
    }

    /**
     * Emits in its own coroutine so a caller outside a coroutine does not wait for collectors.
     */
    internal fun addFirstSbtToMap(info: ColorMapInfo) {
        viewModelScope.launch {
            _uiState.emit(UiState.AddFirstSbtToMap(info))
        }
    }

    /**
     * 以质量 10 压缩为 PNG，返回原 Bitmap
     */
    private fun zoomCompress(bitmap: Bitmap): Bitmap {
        val out = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.PNG, 10, out)
        return bitmap
    }

    /**
     * 清空SBT图层数据
     */
    fun recycleSbt() {
        // Cancels the ticker first so it cannot move the position again after the reset below.
        stopSbt()
        // This also cancels station, station-warning, warning-detail and cloud requests held in
        // the same container.
        mCompositeDisposable.clear()
        currentSbtPosition.value = -1
        _sbtList.value = ArrayList()
        sbtPlayState.value = SbtPlayState.STOP
        _seekbarStartTime.value = ""
        _seekbarEndTime.value = ""
    }

    fun playSbt() {
        // With no frames, the play state is set back to STOP after 500 ms.
        if (_sbtList.value.size == 0) {
            viewModelScope.launch {
                delay(500L)
                sbtPlayState.value = SbtPlayState.STOP
            }
        } else {
            // Cancels any ticker already running, so two tickers never advance the position
            // together.
            sbtPlayJob?.cancel()
            // The ticker loops until its coroutine is cancelled, emitting once every
            // SBT_PLAY_INTERVAL_TIME ms.
            sbtPlayJob = flow {
                while (currentCoroutineContext().isActive) {
                    delay(SBT_PLAY_INTERVAL_TIME)
                    emit(SBT_PLAY_INTERVAL_TIME)
                }
            }
                .flowOn(Dispatchers.IO)
                .onEach {
                    // Reads the list size on every tick, so a list replaced during playback is
                    // wrapped at its new size.
                    val count = _sbtList.value.size
                    val prePosition = currentSbtPosition.value
                    // Wraps to the first frame after the last; for 3 frames, -1 goes to 0, 0 to 1,
                    // 1 to 2 and 2 back to 0.
                    val sbtPosition = if (prePosition >= count - 1) 0 else prePosition + 1
                    currentSbtPosition.value = sbtPosition
                }
                .launchIn(viewModelScope)
        }
    }

    fun pauseSbt() {
        // Cancels the ticker and waits for it to end; the play state and current position are not
        // changed here.
        viewModelScope.launch { sbtPlayJob?.cancelAndJoin() }
    }

    /**
     * Does the same as pauseSbt; recycleSbt calls this before resetting the frame state.
     */
    fun stopSbt() {
        viewModelScope.launch { sbtPlayJob?.cancelAndJoin() }
    }
    //endregion

    //region Station
    fun requestStationType() {
        val tag = columnType.value.type
        // Skipped when the current layer's type string is empty.
        if (tag.isNotEmpty()) {
            repository.getStationType(tag)
                .compose(RxJavaUtils.applySingleSchedulers())
                .subscribe(
                    { viewModelScope.launch { _uiState.emit(UiState.GetStationTypeSuccess(it)) } },
                    { it.printStackTrace() }
                )
                .let { mCompositeDisposable.add(it) }
        }
    }

    fun requestStationList() {
        val tag = columnType.value.type
        val stationTypeId = stationType.value?.code
        // Needs both a layer type and a station type code; the non-null assertion holds because
        // TextUtils.isEmpty is true for null.
        if (tag.isNotEmpty() && !TextUtils.isEmpty(stationTypeId)) {
            repository.getStationList(tag, stationTypeId!!)
                .compose(RxJavaUtils.applySingleSchedulers())
                .subscribe(
                    { down ->
                        viewModelScope.launch {
                            _uiState.emit(
                                UiState.GetStationListSuccess(down.tagInfoList.map { MapPoint.StationPoint(it) })
                            )
                        }
                    },
                    { it.printStackTrace() }
                )
                .let { mCompositeDisposable.add(it) }
        }
    }

    fun requestAqiList() {
        // Unlike the station list, this goes into mRequestDisposable, so recycleStationMarker does
        // not cancel it.
        repository.getAqiList("aqi")
            .compose(RxJavaUtils.applySingleSchedulers())
            .subscribe(
                { down ->
                    viewModelScope.launch {
                        _uiState.emit(
                            UiState.GetStationListSuccess(down.rank_list.map { MapPoint.AqiPoint(it) })
                        )
                    }
                },
                { it.printStackTrace() }
            )
            .let { mRequestDisposable.add(it) }
    }

    /**
     * Cancels pending layer requests and clears the update time; stationList is left as it is.
     */
    fun recycleStationMarker() {
        mCompositeDisposable.clear()
        stationUpdateTime.value = ""
    }
    //endregion

    //region Temp
    /**
     * 根据时间展示对应的逐时温度
     */
    fun updateTempDesc(time: String) {
        // Converts the frame time into the hour key matched against w_datetime in the hourly
        // forecast.
        val third = SimpleDateFormat("yyyyMMddHH", Locale.getDefault())
        val downDate = try {
            fullFormat.parse(time)
        } catch (e: ParseException) {
            null
        }
        // A time that fails to parse leaves both descriptions unchanged.
        if (downDate != null) {
            val thirdTime = third.format(downDate)
            // Searches only the forecast kept by the last updateMapData load.
            val hourForecast = hourForecastList.firstOrNull { thirdTime == it.w_datetime }
            if (hourForecast != null) {
                _tempTimeDesc.value = dateFormat.format(downDate)
                _tempDesc.value = "${hourForecast.temperature}℃"
            } else {
                // With no forecast for that hour, the time line shows the rain tips text and the
                // temperature is cleared.
                _tempTimeDesc.value = _rainTipsDesc.value
                _tempDesc.value = ""
            }
        }
    }
    //endregion

    //region Typhoon
    fun requestCurrentTyphoon() {
        // The result goes to collectors as an event; no typhoon state is kept here.
        repository.getCurrentTyphoon()
            .compose(RxJavaUtils.applySingleSchedulers())
            .subscribe(
                { viewModelScope.launch { _uiState.emit(UiState.GetCurrentTyphoonSuccess(it)) } },
                { it.printStackTrace() }
            )
            .let { mRequestDisposable.add(it) }
    }
    //endregion

    //region Light
    fun requestLightColumn() {
        // Asks for the fixed column "26" and emits its column list; requestLightList later reads
        // the choice from currentLightColumn.
        commonRepository.getColumn("26")
            .compose(RxJavaUtils.applySingleSchedulers())
            .subscribe(
                { viewModelScope.launch { _uiState.emit(UiState.GetLightColumnSuccess(it.arrcolumnInfo)) } },
                { it.printStackTrace() }
            )
            .let { mRequestDisposable.add(it) }
    }

    fun requestLightList() {
        // Nothing is requested until a lightning column has been chosen.
        val column = currentLightColumn.value ?: return
        repository.getLightList(column.type)
            .compose(RxJavaUtils.applySingleSchedulers())
            .subscribe({
                // The three lists are joined in order list_i, list_c, list, and every entry
                // becomes a LightPoint.
                val list = it.list_i + it.list_c + it.list
                val pointList = ArrayList<MapPoint.LightPoint>()
                list.forEach {
                    pointList.add(MapPoint.LightPoint(it))
                }
                viewModelScope.launch {
                    _uiState.emit(UiState.GetStationListSuccess(pointList))
                }
            }, { it.printStackTrace() }).let { mRequestDisposable.add(it) }
    }

    /**
     * 获取预警信号的点位
     */
    fun requestWarnPointList(type: String) {
        // The type is passed straight to the repository, and each returned entry is wrapped as a
        // WarnPoint.
        repository.getWarnPointList(type)
            .compose(RxJavaUtils.applySingleSchedulers())
            .subscribe({
                val warnList = ArrayList<MapPoint.WarnPoint>()
                it.tagInfoList.forEach {
                    warnList.add(MapPoint.WarnPoint(it))
                }
                viewModelScope.launch {
                    _uiState.emit(UiState.GetStationListSuccess(warnList))
                }
            }, { it.printStackTrace() }).let { mRequestDisposable.add(it) }
    }

    fun requestStationWarn(info: NationWarnInfo) {
        // Requests warnings for the station and area named by the given NationWarnInfo.
        weatherRepository.getStationWarn(info.station_id, info.webAreaId)
            .compose(RxJavaUtils.applySingleSchedulers())
            .subscribe({
                viewModelScope.launch { _uiState.emit(UiState.GetStationWarnSuccess(it.tagInfoList)) }
            }, { it.printStackTrace() }).let { mCompositeDisposable.add(it) }
    }
    //endregion

    //region Warn
    /**
     * 下载预警详细信息，成功后通知跳转到详情
     *
     * @param yjxxInfo YjxxInfo
     */
    fun requestWarnDetail(yjxxInfo: YjxxInfo) {
        // Requested by the warning's id; the tapped YjxxInfo is sent along with the detail.
        weatherRepository.getWarnDetail(yjxxInfo.id)
            .compose(RxJavaUtils.applySingleSchedulers())
            .subscribe(
                {
                    viewModelScope.launch {
                        // The city is read when the detail arrives, not when it was requested.
                        _uiState.emit(UiState.GetWarnDetailSuccessAndGotoDetail(yjxxInfo, it, getCurrentCity()))
                    }
                },
                { it.printStackTrace() }
            )
            .let { mCompositeDisposable.add(it) }
    }
    //endregion

    //region Cloud
    /**
     * 获取卫星云图的目录树
     */
    fun requestCloudColumnList() {
        repository.getCloudColumnList()
            .compose(RxJavaUtils.applySingleSchedulers())
            .subscribe(
                { viewModelScope.launch { _uiState.emit(UiState.GetCloudColumnListSuccess(it.nephanalysis_list)) } },
                { it.printStackTrace() }
            )
            .let { mCompositeDisposable.add(it) }
    }
    //endregion

    //region Share
    /**
     * 设置显示分享内容
     *
     */
    fun requestShareContent() {
        // Without a current city, no share text is produced.
        val local = getCurrentCity() ?: return
        val single1 = weatherCacheRepository.getForecast10(local)
        val single2 = commonCacheRepository.getShare("ABOUT_JC_DOWN")
        // Both cached Singles must succeed; the text is the city NAME followed directly by
        // share_content, and a failure in either prints the error and emits nothing.
        Single.zip(single1, single2, { week10Down, shareAboutDown ->
            "${local.NAME}${shareAboutDown.share_content}"
        })
            .compose(RxJavaUtils.applySingleSchedulers())
            .subscribe(
                { viewModelScope.launch { _uiState.emit(UiState.GetShareContentSuccess(it)) } },
                { it.printStackTrace() }
            )
            .let { mRequestDisposable.add(it) }
    }
    //endregion

    //region Column
    fun updateCardMapColumn() {
        // Sets its own schedulers: IO for the request, main thread for the result.
        repository.getCardMapColumn()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { viewModelScope.launch { _uiState.emit(UiState.GetCardMapColumnListSuccess(it)) } },
                { it.printStackTrace() }
            )
            .let { mRequestDisposable.add(it) }
    }

    fun updateLayerList() {
    }
    //endregion

    fun clearStationList() {
        stationList.clear()
    }

    //region 默认勾选
    /** 获取默认勾选的图层栏目 */
    fun requestDefaultSelectColumn() {
        // Needs a current city, since the default layer is requested by the city ID.
        val city = getCurrentCity() ?: return
        repository.getDefaultSelectColumn(city.ID)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // Only the values "rain" and "typhoon" map to their own layer.
                    val column = when (it.value) {
                        "rain" -> MapColumnType.RAINFALL
                        "typhoon" -> MapColumnType.TYPHOON
                        else -> MapColumnType.TEMPERATURE // 其余情况默认使用温度
                    }
                    // The choice is only emitted; columnType is left for the collector to set.
                    viewModelScope.launch {
                        _uiState.emit(UiState.GetDefaultSelectColumnSuccess(column))
                    }
                },
                { it.printStackTrace() }
            )
            .let { mRequestDisposable.add(it) }
    }
    //endregion

    //region RxJavaHelper
    private val imageTransformer = SingleTransformer<List<ColorMapInfo>, List<ColorMapInfo>> {
        // toSortedList sorts by natural order, so ColorMapInfo must be Comparable or the error
        // reaches onError and only a stack trace is printed. An empty list stays empty. The inner
        // flatMap loads each item's image into its map overlay for the current column.
        it.flatMapObservable { Observable.fromIterable(it) }
            .flatMap(ColorMapImageTransform(this, columnType.value)::invoke)
            .toSortedList()
    }
    //endregion

    override fun onCleared() {
        // Disposing both containers stops pending Rx callbacks from updating state after the
        // screen is gone, and anything added later is disposed at once.
        mCompositeDisposable.dispose()
        mRequestDisposable.dispose()
        super.onCleared()
    }
}
