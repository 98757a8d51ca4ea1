/*
 * Builds the home screen's ordered city list and keeps track of when location and weather data may
 * be refreshed. updateCityList picks a current city (the selected, favorite, located or main city)
 * and emits it with the list through uiState. updateLocationCityIfNeed and
 * updateLocationCityByUser re-run location and emit UpdateLocationCitySuccess. All three share
 * nextRefreshLocationCityTime, which blocks automatic re-location for one minute. The checked
 * button id is read from SavedStateHandle.
 */
package com.solmevex.knowing_weather.module.home.classic.ui.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.solmevex.knowing_weather.cache.bean.city.PackLocalCity
import com.solmevex.knowing_weather.cache.bean.city.PackLocationCity
import com.solmevex.knowing_weather.module.common.data.repository.CityRepository
import com.solmevex.knowing_weather.module.home.classic.data.repository.HomeWeatherRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class HomeWeatherCityListViewModel @Inject constructor(
    private val state: SavedStateHandle,
    private val cityRepository: CityRepository,
    private val cacheRepository: HomeWeatherRepository
) : ViewModel() {

    companion object {
        const val KEY_HOME_WEATHER_CITY_LIST_CHECKED_BUTTON_ID =
            "key_home_weather_city_list_checked_button_id"

        // 间隔1分钟重新定位一次
        const val LOCATION_INTERVAL = 60 * 1000L

        // 间隔5分钟更新一次天气
        const val UPDATE_INTERVAL = 5 * 60 * 1000L
    }

    sealed interface UiState {
        data class UpdateCityListSuccess(val currentCity: PackLocalCity?, val cityList: List<PackLocalCity>) :
            UiState

        data class UpdateLocationCitySuccess(val locationCity: PackLocationCity) : UiState

        data object Default : UiState
    }

    /**
     * The flow has no replay, so an event emitted while nothing is collecting is dropped.
     */
    private val _uiState = MutableSharedFlow<UiState>()
    val uiState = _uiState.asSharedFlow()

    private var checkedButtonIdSaved: Int? = null
    private val _checkedButtonId = MutableStateFlow(getCheckedButtonIdSaved())
    val checkedButtonId = _checkedButtonId

    var currentSavedCityId: String? = null
    private val _cityName = MutableStateFlow<String?>("")
    val cityName = _cityName
    private val _isFamilyCity = MutableStateFlow(false)
    val isFamilyCity = _isFamilyCity

    // 记录定位城市是下次需要重新定位的时间戳
    private var nextRefreshLocationCityTime = 0L

    // 记录每个城市是否可以再次请求数据
    private val cityRequestTimeMap = mutableMapOf<String, Long>()

    /**
     * Returns the in-memory copy when it is set. Otherwise it reads the saved state and maps a
     * missing entry to -1, without caching that result.
     */
    private fun getCheckedButtonIdSaved(): Int? {
        if (checkedButtonIdSaved == null) {
            val id = state.get<Int?>(KEY_HOME_WEATHER_CITY_LIST_CHECKED_BUTTON_ID)
            return id ?: -1
        }
        return checkedButtonIdSaved
    }

    /**
     * Writes both the in-memory copy and SavedStateHandle, so later reads agree.
     */
    private fun setCheckedButtonIdSaved(value: Int?) {
        this.checkedButtonIdSaved = value
        state[KEY_HOME_WEATHER_CITY_LIST_CHECKED_BUTTON_ID] = value
    }

    /**
     * 更新数据
     * @param selectCity 传入某个城市时，以该城市为当前城市
     * @param isFirst 为true时优先使用收藏城市，其次为定位城市；为false时使用主城市
     */
    fun updateCityList(selectCity: PackLocalCity? = null, isFirst: Boolean = true) {
        // 下次更新位置信息的时间戳
        nextRefreshLocationCityTime = System.currentTimeMillis() + LOCATION_INTERVAL
        viewModelScope.launch {
            var mainCity = cityRepository.getMainCity()
            val favoriteCity = cityRepository.getFavoriteCity()
            val familyCityList = cityRepository.getFamilyCityList()
            val locationCity = cityRepository.getLocationCity()
            val isAutoLocation = cityRepository.isAutoLocation()
            val cityList = mutableListOf<PackLocalCity>()
            // A selected city becomes the current city. It goes first only if the family list
            // lacks it. For example, selecting B with family [A,B] gives the list [A,B] with B as
            // the current city.
            val mainCityUpdate = selectCity?.also {
                // 选中的城市不在familyCityList中时放在第一位
                val isContain = familyCityList.find { city -> city.ID == it.ID } != null
                if (!isContain) cityList.add(it)
                cityList.addAll(familyCityList)
            } ?: run {
                // isFirst为true时，优先使用收藏城市，其次使用定位城市
                if (isFirst) {
                    // A favorite city always wins. Without one, the location city replaces the
                    // main city only if auto location is on and the location is legal; otherwise
                    // the stored main city stays.
                    if (favoriteCity == null) {
                        if (isAutoLocation && locationCity != null && !locationCity.illegal) mainCity =
                            locationCity.toCity() // 定位城市
                    } else {
                        mainCity = favoriteCity // 收藏城市
                    }
                }
                // With no main city, the emitted list stays empty and the current city is null.
                mainCity?.let {
                    val isContain = familyCityList.find { city -> city.ID == it.ID } != null
                    // 主城市放在第一位，其余为家庭城市列表（去除重复的主城市）
                    cityList.add(it)
                    if (!isContain) {
                        // 主城市不在familyCityList中
                        cityList.addAll(familyCityList)
                    } else {
                        // Drops the duplicate so the main city appears once. For example, main B
                        // with family [A,B,C] gives [B,A,C].
                        familyCityList.forEach { city ->
                            if (city.ID != it.ID) cityList.add(city)
                        }
                    }
                }
                mainCity
            }
            _uiState.emit(UiState.UpdateCityListSuccess(mainCityUpdate, cityList))
        }
    }

    /**
     * A favorite takes precedence over the stored main city. Unlike updateCityList, the location
     * city is never considered here.
     */
    fun getMainCity(): PackLocalCity? {
        val favoriteCity = cityRepository.getFavoriteCity()

        return if (favoriteCity == null) {
            cityRepository.getMainCity()
        } else {
            favoriteCity
        }
    }

    // 保存主城市
    fun setMainCity(city: PackLocalCity) {
        return cityRepository.setMainCity(city)
    }

    /**
     * A null city only updates the name. Otherwise the city is also persisted as the main city,
     * and its ID and family membership are recorded.
     */
    fun updateCityName(mainCity: PackLocalCity?) {
        _cityName.value = cityRepository.getCityNameFormat(mainCity)
        mainCity?.let {
            setMainCity(it)
            currentSavedCityId = it.ID
            _isFamilyCity.value =
                cityRepository.getFamilyCityList().find { city -> city.ID == it.ID } != null
        }
    }

    /**
     * Returns an empty string when no city is given.
     */
    fun getShareContent(city: PackLocalCity?): String {
        return city?.let {
            cacheRepository.getShareContent(it)
        } ?: ""
    }

    fun updateLocationCityIfNeed() {
        // 自动定位城市是否开启，没有开启，不更新定位的城市列表
        if (!cityRepository.isAutoLocation()) return
        // 检查是否到时间更新定位城市
        val now = System.currentTimeMillis()
        // The comparison is strict, so a call at exactly the stored timestamp does not refresh.
        if (now <= nextRefreshLocationCityTime) return
        viewModelScope.launch {
            val oldLocationCity = cityRepository.getLocationCity()
            val newLocationCity = cityRepository.beginLocation()
            // 上次定位无效而新定位有效，或两次定位都有效但城市不同时，更新首页的定位城市
            if ((oldLocationCity.illegal && !newLocationCity.illegal) || (!oldLocationCity.illegal && !newLocationCity.illegal && (oldLocationCity.ID != newLocationCity.ID))) {
                cityRepository.setLocationCity(newLocationCity.toCity(), newLocationCity.latlng)
                _uiState.emit(UiState.UpdateLocationCitySuccess(newLocationCity))
            }
            // Uses `now` from before location ran, so the interval counts from the check rather
            // than from when location finished.
            nextRefreshLocationCityTime = now + LOCATION_INTERVAL
        }
    }

    /**
     * Turns auto location on first. It then stores and emits the result even when the location is
     * illegal, unlike the automatic path.
     */
    fun updateLocationCityByUser() {
        cityRepository.setAutoLocation(true)
        viewModelScope.launch {
            val locationCity = cityRepository.beginLocation()
            cityRepository.setLocationCity(locationCity.toCity(), locationCity.latlng)
            _uiState.emit(UiState.UpdateLocationCitySuccess(locationCity))
            nextRefreshLocationCityTime = System.currentTimeMillis() + LOCATION_INTERVAL
        }
    }

    /**
     * Cities never requested are always allowed. A city becomes allowed again only strictly after
     * its stored time.
     */
    fun canRequestData(cityId: String): Boolean {
        val requestTime = cityRequestTimeMap[cityId]
        return requestTime == null || System.currentTimeMillis() > requestTime
    }

    /**
     * Called after a request. For example, a request at t=0 stores 300000, so canRequestData stays
     * false until t exceeds 300000.
     */
    fun updateRequestTime(cityId: String) {
        val now = System.currentTimeMillis()
        cityRequestTimeMap[cityId] = now + UPDATE_INTERVAL
    }
}
