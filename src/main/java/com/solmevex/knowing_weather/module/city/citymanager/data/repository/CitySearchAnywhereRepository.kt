/*
 * Pass-through layer over CitySearchAnywhereDataSource: each suspend method hands its arguments
 * unchanged to the same-named data source method and returns that result, so the view model
 * depends on this class rather than on the data source.
 */
package com.solmevex.knowing_weather.module.city.citymanager.data.repository

import com.amap.api.services.core.PoiItemV2
import com.amap.api.services.geocoder.RegeocodeAddress
import com.amap.api.services.help.Tip
import com.solmevex.knowing_weather.module.city.citymanager.data.datasource.CitySearchAnywhereDataSource

import javax.inject.Inject

class CitySearchAnywhereRepository @Inject constructor(private val dataSource: CitySearchAnywhereDataSource) {

    suspend fun getAmapTipsListByKey(key: String, city: String): List<Tip> {
        return dataSource.getAmapTipsListByKey(key, city)
    }

    suspend fun getAmapPoiByKey(key: String, category: String, city: String): List<PoiItemV2> {
        return dataSource.getAmapPoiByKey(key, category, city)
    }

    /**
     * A null address from the data source is returned as is.
     */
    suspend fun getAmapRegeocodeAddressByPoint(latitude: Double, longitude: Double): RegeocodeAddress? {
        return dataSource.getAmapRegeocodeAddressByPoint(latitude, longitude)
    }
}
