package com.solmevex.knowing_weather.module.product.summary.data.repository

import com.solmevex.knowing_weather.net.pack.numerical.PackNumericalForecastDown
import com.solmevex.knowing_weather.net.pack.numerical.PackSummaryColumnDown
import com.solmevex.knowing_weather.net.pack.weathersummry.PackWeatherSummaryDown

import io.reactivex.Single

/**
 * 概要预报仓库接口
 */
interface SummaryRepository {
    /**
     * 请求概要指导栏目
     */
    fun getSummaryColumn(type: String): Single<PackSummaryColumnDown>

    /**
     * 请求概要指导预报内容
     */
    fun getGuideForecast(columnId: String): Single<PackNumericalForecastDown>

    /**
     * 请求天气概况
     */
    fun getWeatherSummary(cityId: String): Single<PackWeatherSummaryDown>
}
