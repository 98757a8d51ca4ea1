/*
 * Serves WeatherRepository from cached data and is bound under @Named("cache"). Station warnings,
 * warning details and ten-day forecasts go through WeatherDataSource with DataType.CACHE.
 */
package com.solmevex.knowing_weather.module.common.data.repository

import com.amap.api.maps.model.LatLng
import com.solmevex.knowing_weather.cache.bean.city.PackLocalCity
import com.solmevex.knowing_weather.model.constant.DataType
import com.solmevex.knowing_weather.module.common.data.datasource.WeatherDataSource
import com.solmevex.knowing_weather.net.pack.main.PackHourForecastDown
import com.solmevex.knowing_weather.net.pack.newmap.PackStationYjxxDown
import com.solmevex.knowing_weather.net.pack.warn.PackWarnPubDetailDown
import com.solmevex.knowing_weather.net.pack.week.PackForecast10Down

import io.reactivex.Single

import javax.inject.Inject

class WeatherCacheRepositoryImpl @Inject constructor(
    private val dataSource: WeatherDataSource
) : WeatherRepository {
    /**
     * The hourly forecast is the exception: it uses getHourForecastSync, which reads the cache at
     * call time and wraps the value, rather than passing DataType.CACHE to the pack's getSingle
     * like the other three methods.
     */
    override fun getHourForecast(
        city: PackLocalCity,
        point: LatLng
    ): Single<PackHourForecastDown> {
        return dataSource.getHourForecastSync(city, point)
    }

    override fun getStationWarn(
        stationId: String,
        webAreaId: String
    ): Single<PackStationYjxxDown> {
        return dataSource.getStationWarn(stationId, webAreaId, DataType.CACHE)
    }

    override fun getWarnDetail(id: String): Single<PackWarnPubDetailDown> {
        return dataSource.getWarnDetail(id, DataType.CACHE)
    }

    override fun getForecast10(city: PackLocalCity): Single<PackForecast10Down> {
        return dataSource.getForecast10(city, DataType.CACHE)
    }

}
