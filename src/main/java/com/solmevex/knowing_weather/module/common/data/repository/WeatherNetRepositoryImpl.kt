/*
 * Serves WeatherRepository from the network, and as the unqualified binding it is what plain
 * WeatherRepository injections receive. Each method forwards its arguments to WeatherDataSource
 * together with DataType.NET, so the request pack's getSingle makes the actual request.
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

class WeatherNetRepositoryImpl @Inject constructor(
    private val dataSource: WeatherDataSource
) : WeatherRepository {

    /**
     * Unlike in the cache implementation, the hourly forecast here takes the same getSingle path
     * as the other methods, with the city ID and the point's latitude and longitude set on the
     * request.
     */
    override fun getHourForecast(
        city: PackLocalCity,
        point: LatLng
    ): Single<PackHourForecastDown> {
        return dataSource.getHourForecast(city, point, DataType.NET)
    }

    override fun getStationWarn(
        stationId: String,
        webAreaId: String
    ): Single<PackStationYjxxDown> {
        return dataSource.getStationWarn(stationId, webAreaId, DataType.NET)
    }

    override fun getWarnDetail(id: String): Single<PackWarnPubDetailDown> {
        return dataSource.getWarnDetail(id, DataType.NET)
    }

    override fun getForecast10(city: PackLocalCity): Single<PackForecast10Down> {
        return dataSource.getForecast10(city, DataType.NET)
    }
}
