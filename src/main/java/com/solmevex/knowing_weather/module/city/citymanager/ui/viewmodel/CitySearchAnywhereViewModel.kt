/*
 * Drives the search-anywhere screen. searchCityByKey runs local city searches and an AMap POI
 * search for a keyword and publishes the merged list through tipsList. searchCityByPoint
 * reverse-geocodes a coordinate and maps the resulting address to a local city. Each new keyword
 * search cancels the one still running, so a slower earlier search cannot overwrite newer results.
 */
package com.solmevex.knowing_weather.module.city.citymanager.ui.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.amap.api.services.core.LatLonPoint
import com.solmevex.knowing_weather.cache.bean.city.PackLocalCity
import com.solmevex.knowing_weather.cache.bean.location.AMapBean
import com.solmevex.knowing_weather.module.city.citymanager.data.bean.CitySearchResult
import com.solmevex.knowing_weather.module.city.citymanager.data.repository.CitySearchAnywhereRepository
import com.solmevex.knowing_weather.module.common.data.repository.CityRepository

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class CitySearchAnywhereViewModel @Inject constructor(
    private val state: SavedStateHandle,
    private val repository: CitySearchAnywhereRepository,
    private val cityRepository: CityRepository
) : ViewModel() {

    private var searchCityJob: Job? = null

    private val _tipsList = MutableStateFlow<List<CitySearchResult>>(emptyList())
    val tipsList: StateFlow<List<CitySearchResult>> = _tipsList.asStateFlow()

    val searchText = MutableStateFlow("")


    fun searchCityByKey(key: String) {
        searchCityJob?.cancel()
        searchCityJob = viewModelScope.launch {

            // With no main city the search ends here and tipsList keeps its previous value.
            val mainCity = cityRepository.getMainCity() ?: return@launch

            val lvThreeResult: List<PackLocalCity> = cityRepository.searchCityLv3(key)

            // lv1 和 lv2 结果
            val allCity = cityRepository.searchAllCity(key)
            // Entries whose PARENT_ID equals the literal "25169" are dropped from the all-city
            // matches.
            val lvOneAndTwoResult = allCity.filter { it.PARENT_ID != "25169" }

            // When the main city's isFjCity is true, level-three matches come first; otherwise
            // level-one and level-two matches lead.
            val searchResult = if (mainCity.isFjCity) lvThreeResult + lvOneAndTwoResult
            else lvOneAndTwoResult + lvThreeResult

            // 处理城市结果
            val cityResult = searchResult.map {
                CitySearchResult.City(it)
            }

            // 处理 poi
            val poiResult = repository.getAmapPoiByKey(
                key,
                "110000|120000|60000|80000|50000|70300|100000|990000|150000|130000|140000|160000|170000|71400|90000|10000|180200|180300|190000",
                mainCity.CITY
            ).filter {
                // POIs with no coordinate or with an empty title, adName or cityName are dropped,
                // because the adapter builds each row's text from those three strings.
                !(it.latLonPoint == null
                        || it.title.isEmpty()
                        || it.adName.isEmpty()
                        || it.cityName.isEmpty())
            }.map {
                CitySearchResult.Poi(it)
            }

            // 统一处理结果
            val results = mutableListOf<CitySearchResult>().apply {
                addAll(cityResult)
                addAll(poiResult)
            }
            _tipsList.value = results
        }
    }

    suspend fun searchCityByPoint(point: LatLonPoint): PackLocalCity? {
        val address = repository.getAmapRegeocodeAddressByPoint(
            point.latitude,
            point.longitude
        )
        // A null address gives null without a local city lookup.
        return address?.let {
            cityRepository.getCityByAMap(AMapBean(it))
        }
    }
}
