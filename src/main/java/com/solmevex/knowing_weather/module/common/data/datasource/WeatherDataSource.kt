/*
 * Builds a fresh request pack for each call, fills its fields from the arguments and returns its
 * result as an RxJava Single. The DataType is passed untouched to the pack's getSingle, so the
 * repositories choose network or cache by the constant they pass in. The hourly forecast also has
 * a second path that reads the pack's cached data directly. The class has no fields, so calls
 * share no state.
 */
package com.solmevex.knowing_weather.module.common.data.datasource

import com.amap.api.maps.model.LatLng
import com.solmevex.knowing_weather.cache.bean.city.PackLocalCity
import com.solmevex.knowing_weather.model.constant.DataType
import com.solmevex.knowing_weather.net.pack.main.PackHourForecastDown
import com.solmevex.knowing_weather.net.pack.main.PackHourForecastUp
import com.solmevex.knowing_weather.net.pack.newmap.PackStationYjxxDown
import com.solmevex.knowing_weather.net.pack.newmap.PackStationYjxxUp
import com.solmevex.knowing_weather.net.pack.warn.PackWarnPubDetailDown
import com.solmevex.knowing_weather.net.pack.warn.PackWarnPubDetailUp
import com.solmevex.knowing_weather.net.pack.week.PackForecast10Down
import com.solmevex.knowing_weather.net.pack.week.PackForecast10Up

import io.reactivex.Single

import javax.inject.Inject

class WeatherDataSource @Inject constructor() {
    fun getHourForecast(
        city: PackLocalCity,
        point: LatLng,
        dataType: DataType
    ): Single<PackHourForecastDown> {
        // run makes the new pack the receiver, so the assignments set its fields and the last
        // expression becomes the return value.
        return PackHourForecastUp().run {
            county_id = city.ID
            lat = point.latitude
            lon = point.longitude
            getSingle(dataType)
        }
    }

    fun getHourForecastSync(
        city: PackLocalCity,
        point: LatLng
    ): Single<PackHourForecastDown> {
        return PackHourForecastUp().run {
            county_id = city.ID
            lat = point.latitude
            lon = point.longitude
            // getCacheData runs now, when the method is called, and Single.just only wraps the
            // finished value, so the read happens before anyone subscribes and no DataType is
            // involved.
            val res = getCacheData()
            Single.just(res)
        }
    }

    fun getStationWarn(
        stationId: String,
        webAreaId: String,
        dataType: DataType
    ): Single<PackStationYjxxDown> {
        return PackStationYjxxUp().run {
            station_id = stationId
            web_areaid = webAreaId
            getSingle(dataType)
        }
    }

    fun getWarnDetail(id: String, dataType: DataType): Single<PackWarnPubDetailDown> {
        return PackWarnPubDetailUp().run {
            this.id = id
            getSingle(dataType)
        }
    }

    fun getForecast10(city: PackLocalCity, dataType: DataType): Single<PackForecast10Down> {
        return PackForecast10Up().run {
            setCity(city)
            getSingle(dataType)
        }
    }
}
