/*
 * Builds the ocean forecast menu request by passing the three ids to the Retrofit API call and
 * wrapping the response's data list in a PackOceanForecastMenuDown.
 */
package com.solmevex.knowing_weather.net.pack.oceanforecast

import com.solmevex.knowing_weather.net.pack.base.BaseRestfulPackUp
import com.solmevex.knowing_weather.net.service.HttpApi
import com.solmevex.knowing_weather.net.service.HttpService
import io.reactivex.Single

/**
 * 海洋预报的菜单上行包
 */
data class PackOceanForecastMenuUp(var cityId: String, var countyId: String, var townId: String) :
    BaseRestfulPackUp<PackOceanForecastMenuDown>() {
    override fun getApiSingle(): Single<PackOceanForecastMenuDown> {
        return HttpService.rxjavaRetrofit.create(
            HttpApi::class.java
        ).queryOceanForecastMenuListSingle(cityId, countyId, townId).map {
            // A null data list becomes an empty ArrayList, so the down pack never gets null.
            PackOceanForecastMenuDown(it.data ?: ArrayList())
        }
    }

    override fun getName(): String {
        // Puts the ids after '#', joined by underscores, so ids a, b, c give "...#a_b_c".
        return "marine/queryTideForecastByStation#${cityId}_${countyId}_$townId"
    }
}
