/*
 * Wraps the ocean forecast data source's four queries as cold Kotlin flows, each emitting a single
 * NetResult. flowOn moves every data-source call onto Dispatchers.IO, so collecting from the main
 * thread does not run the query there. Each new collection repeats the query.
 */
package com.solmevex.knowing_weather.module.home.classic.data.repository

import com.solmevex.knowing_weather.module.home.classic.data.datasource.OceanForecastDatasource
import com.solmevex.knowing_weather.net.factory.NetResult
import com.solmevex.knowing_weather.net.pack.oceanforecast.OceanElementDataBean
import com.solmevex.knowing_weather.net.pack.oceanforecast.OceanForecastDataBean
import com.solmevex.knowing_weather.net.pack.oceanforecast.TidalForecastDataBean

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class OceanForecastRepository @Inject constructor(private val datasource: OceanForecastDatasource) {

    /**
     * The result's data is nullable, so collectors must handle a result that carries no forecast.
     */
    fun queryOceanForecastByStationIdFlow(stationId: String): Flow<NetResult<OceanForecastDataBean?>> {
        return flow {
            emit(datasource.queryOceanForecastByStationId(stationId))
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Queries by area but also sends the station id; the result's data is likewise nullable.
     */
    fun queryOceanForecastByAreaId(areaId: String, stationId: String): Flow<NetResult<OceanForecastDataBean?>> {
        return flow {
            emit(datasource.queryOceanForecastByAreaId(areaId, stationId))
        }.flowOn(Dispatchers.IO)
    }

    /**
     * The tidal result is typed non-null, unlike the ocean forecast queries.
     */
    fun queryTidalForecastByStationIdFlow(stationId: String): Flow<NetResult<TidalForecastDataBean>> {
        return flow {
            emit(datasource.queryTidalForecastByStationId(stationId))
        }.flowOn(Dispatchers.IO)
    }

    fun queryOceanElement(areaId: String): Flow<NetResult<OceanElementDataBean>> {
        return flow {
            emit(datasource.queryOceanElement(areaId))
        }.flowOn(Dispatchers.IO)
    }

}
