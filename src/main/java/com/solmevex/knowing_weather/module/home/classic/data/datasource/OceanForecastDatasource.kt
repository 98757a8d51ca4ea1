/*
 * Passes each ocean and tidal forecast query straight to HttpApi as a suspend call and returns its
 * NetResult unchanged, with no caching, retries or mapping, so callers must run it in a coroutine
 * and handle success or failure themselves.
 */
package com.solmevex.knowing_weather.module.home.classic.data.datasource

import com.solmevex.knowing_weather.net.factory.NetResult
import com.solmevex.knowing_weather.net.pack.oceanforecast.OceanElementDataBean
import com.solmevex.knowing_weather.net.pack.oceanforecast.OceanForecastDataBean
import com.solmevex.knowing_weather.net.pack.oceanforecast.TidalForecastDataBean
import com.solmevex.knowing_weather.net.service.HttpApi
import javax.inject.Inject

class OceanForecastDatasource @Inject constructor(private val api: HttpApi) {
    suspend fun queryOceanForecastByStationId(stationId: String): NetResult<OceanForecastDataBean> {
        return api.queryOceanForecastByStationId(stationId)
    }

    /**
     * Both areaId and stationId are forwarded, in that order, to the area query.
     */
    suspend fun queryOceanForecastByAreaId(
        areaId: String,
        stationId: String
    ): NetResult<OceanForecastDataBean> {
        return api.queryOceanForecastByAreaId(areaId, stationId)
    }

    suspend fun queryTidalForecastByStationId(stationId: String): NetResult<TidalForecastDataBean> {
        return api.queryTidalForecastByStationId(stationId)
    }

    suspend fun queryOceanElement(areaId: String): NetResult<OceanElementDataBean> {
        return api.queryOceanElement(areaId)
    }
}
