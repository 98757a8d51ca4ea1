/*
 * Builds request packs for the summary guidance columns, the guide-forecast content of one column
 * and an area's weather summary, and returns each pack's network Single. Each call creates a new
 * pack and sets one field from its argument. SummaryRepositoryImpl hands these Singles to callers
 * without any further transformation.
 */
package com.solmevex.knowing_weather.module.product.summary.data.datasource

import com.solmevex.knowing_weather.net.pack.numerical.PackNumericalForecastDown
import com.solmevex.knowing_weather.net.pack.numerical.PackNumericalForecastUp
import com.solmevex.knowing_weather.net.pack.numerical.PackSummaryColumnDown
import com.solmevex.knowing_weather.net.pack.numerical.PackSummaryColumnUp
import com.solmevex.knowing_weather.net.pack.weathersummry.PackWeatherSummaryDown
import com.solmevex.knowing_weather.net.pack.weathersummry.PackWeatherSummaryUp

import io.reactivex.Single

import javax.inject.Inject

/**
 * 概要预报数据源
 */
class SummaryDataSource @Inject constructor() {
    /**
     * 请求概要指导栏目
     */
    fun getSummaryColumn(type: String): Single<PackSummaryColumnDown> {
        val pack = PackSummaryColumnUp()
        pack.type = type
        return pack.getNetSingle()
    }

    /**
     * 请求概要指导预报内容
     */
    fun getGuideForecast(columnId: String): Single<PackNumericalForecastDown> {
        // The caller's columnId is written into the pack's lm field.
        val pack = PackNumericalForecastUp()
        pack.lm = columnId
        return pack.getNetSingle()
    }

    /**
     * 请求天气概况
     */
    fun getWeatherSummary(cityId: String): Single<PackWeatherSummaryDown> {
        // The caller's cityId is written into the pack's area_id field.
        val pack = PackWeatherSummaryUp()
        pack.area_id = cityId
        return pack.getNetSingle()
    }
}
