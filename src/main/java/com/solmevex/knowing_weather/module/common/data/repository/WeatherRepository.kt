/*
 * Declares the weather lookups, each returning a Single: hourly forecast for a city and point,
 * station warnings, warning details and ten-day forecast. The methods take no DataType, so callers
 * choose network or cache only through which implementation is injected.
 */
package com.solmevex.knowing_weather.module.common.data.repository

import com.amap.api.maps.model.LatLng
import com.solmevex.knowing_weather.cache.bean.city.PackLocalCity
import com.solmevex.knowing_weather.net.pack.main.PackHourForecastDown
import com.solmevex.knowing_weather.net.pack.newmap.PackStationYjxxDown
import com.solmevex.knowing_weather.net.pack.warn.PackWarnPubDetailDown
import com.solmevex.knowing_weather.net.pack.week.PackForecast10Down

import io.reactivex.Single

interface WeatherRepository {

    fun getHourForecast(
        city: PackLocalCity,
        point: LatLng
    ): Single<PackHourForecastDown>

    fun getStationWarn(
        stationId: String,
        webAreaId: String
    ): Single<PackStationYjxxDown>

    fun getWarnDetail(id: String): Single<PackWarnPubDetailDown>
    fun getForecast10(city: PackLocalCity): Single<PackForecast10Down>

}
