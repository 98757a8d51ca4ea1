/*
 * Implements SummaryRepository by passing each call to SummaryDataSource with its argument
 * unchanged. Unlike RadarRepository, it composes no transformer onto the returned Single. Any
 * scheduler handling must therefore come from the data source's Single or from the caller.
 */
package com.solmevex.knowing_weather.module.product.summary.data.repository

import com.solmevex.knowing_weather.module.product.summary.data.datasource.SummaryDataSource
import com.solmevex.knowing_weather.net.pack.numerical.PackNumericalForecastDown
import com.solmevex.knowing_weather.net.pack.numerical.PackSummaryColumnDown
import com.solmevex.knowing_weather.net.pack.weathersummry.PackWeatherSummaryDown

import io.reactivex.Single

import javax.inject.Inject

/**
 * 概要预报仓库实现类
 */
class SummaryRepositoryImpl @Inject constructor(private val summaryDataSource: SummaryDataSource) : SummaryRepository {
    override fun getSummaryColumn(type: String): Single<PackSummaryColumnDown> {
        return summaryDataSource.getSummaryColumn(type)
    }

    /**
     * Returns the data source's Single as it is, so request errors reach the subscriber unchanged.
     */
    override fun getGuideForecast(columnId: String): Single<PackNumericalForecastDown> {
        return summaryDataSource.getGuideForecast(columnId)
    }

    override fun getWeatherSummary(cityId: String): Single<PackWeatherSummaryDown> {
        return summaryDataSource.getWeatherSummary(cityId)
    }
}
