/*
 * Implements CityRepository by forwarding every call, with unchanged arguments, to the injected
 * CityDataSource, so all behaviour, storage and null handling live there. The return types are
 * inferred from the data source's results. They must stay assignable to the interface's declared
 * types, for example PackLocalCity? for getMainCity and PackLocationCity for getLocationCity.
 */
package com.solmevex.knowing_weather.module.common.data.repository

import com.amap.api.maps.model.LatLng
import com.solmevex.knowing_weather.cache.bean.city.PackLocalCity
import com.solmevex.knowing_weather.cache.bean.location.AMapBean
import com.solmevex.knowing_weather.module.common.data.datasource.CityDataSource

import javax.inject.Inject

/**
 * CommonModule's provider builds this with a CityDataSource that it creates anew for each
 * injection.
 */
class CityRepositoryImpl @Inject constructor(
    private val cityDataSource: CityDataSource
) : CityRepository {
    override fun getMainCity() = cityDataSource.getMainCity()

    override fun setMainCity(city: PackLocalCity?) = cityDataSource.setMainCity(city)

    override fun getLocationCity() = cityDataSource.getLocationCity()

    override fun setLocationCity(city: PackLocalCity?, point: LatLng?) =
        cityDataSource.setLocationCity(city, point)

    override fun getFamilyCityList() = cityDataSource.getFamilyCityList()

    override fun isAutoLocation() = cityDataSource.isAutoLocation()

    override fun setAutoLocation(value: Boolean) =
        cityDataSource.setAutoLocation(value)

    /**
     * No default is declared here because Kotlin overrides inherit the interface's default of true
     * for useCustomName.
     */
    override fun getCityNameFormat(
        mainCity: PackLocalCity?,
        useCustomName: Boolean
    ) = cityDataSource.getCityNameFormat(mainCity, useCustomName)

    override fun getFavoriteCity() = cityDataSource.getFavoriteCity()

    /**
     * Stays suspend because it calls the data source's suspending beginLocation directly, so
     * callers need a coroutine.
     */
    override suspend fun beginLocation() = cityDataSource.beginLocation()

    override fun searchAddressByPoint(point: LatLng) =
        cityDataSource.searchAddressByPoint(point)

    override fun getMapCity() = cityDataSource.getMapCity()

    override fun setMapCity(city: PackLocalCity?) =
        cityDataSource.setMapCity(city)

    override fun searchCityLv3(key: String) = cityDataSource.searchCityLv3(key)

    override fun getFjCity(city: String, district: String, town: String) =
        cityDataSource.getFjCity(city, district, town)

    override fun getAllCity(province: String, city: String, district: String) =
        cityDataSource.getAllCity(province, city, district)

    override fun getCityByAMap(bean: AMapBean?) = cityDataSource.getCityByAMap(bean)

    override fun searchAllCity(key: String) = cityDataSource.searchAllCity(key)

    override fun getLv1CityByLv3CityId(id: String) = cityDataSource.getLv1CityByLv3CityId(id)
}
