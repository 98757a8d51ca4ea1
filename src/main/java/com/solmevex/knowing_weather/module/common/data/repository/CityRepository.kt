/*
 * Declares the city operations used elsewhere: reading and storing the main, location and map
 * cities, the auto-location switch, name formatting, device location, address search by coordinate
 * and several lookups by name, key or id. CityRepositoryImpl forwards each of them to
 * CityDataSource.
 */
package com.solmevex.knowing_weather.module.common.data.repository

import com.amap.api.maps.model.LatLng
import com.solmevex.knowing_weather.cache.bean.city.PackLocalCity
import com.solmevex.knowing_weather.cache.bean.city.PackLocationCity
import com.solmevex.knowing_weather.cache.bean.location.AMapBean
import com.solmevex.knowing_weather.model.bean.amap.MyCityAddress

import io.reactivex.Single

/**
 * The location city getter returns a non-null type, while the main, map and favourite city
 * getters and the lookups return PackLocalCity?, so callers must handle null.
 */
interface CityRepository {

    fun getMainCity(): PackLocalCity?

    fun setMainCity(city: PackLocalCity?)

    fun getLocationCity(): PackLocationCity

    fun setLocationCity(city: PackLocalCity?, point: LatLng?)

    fun setMapCity(city: PackLocalCity?)

    fun getMapCity(): PackLocalCity?

    fun getFavoriteCity(): PackLocalCity?

    fun getFamilyCityList(): List<PackLocalCity>

    fun isAutoLocation(): Boolean

    fun setAutoLocation(value: Boolean)

    /**
     * useCustomName defaults to true here, and Kotlin carries an interface default over to
     * overriding functions, so calls through the implementation get the same default.
     */
    fun getCityNameFormat(mainCity: PackLocalCity?, useCustomName: Boolean = true): String?

    suspend fun beginLocation(): PackLocationCity

    /**
     * Unlike the other lookups, this one is asynchronous and delivers the address through the
     * returned Single.
     */
    fun searchAddressByPoint(point: LatLng): Single<MyCityAddress>

    fun searchCityLv3(key: String): List<PackLocalCity>

    fun getFjCity(city: String, district: String, town: String): PackLocalCity?

    fun getAllCity(province: String, city: String, district: String): PackLocalCity?

    fun getCityByAMap(bean: AMapBean?): PackLocalCity?

    fun searchAllCity(key: String): List<PackLocalCity>

    fun getLv1CityByLv3CityId(id: String): PackLocalCity?


}
