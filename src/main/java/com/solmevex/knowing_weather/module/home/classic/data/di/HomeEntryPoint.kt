/*
 * Declares one accessor through which callers obtain an OceanForecastRepository.
 */
package com.solmevex.knowing_weather.module.home.classic.data.di

import com.solmevex.knowing_weather.module.home.classic.data.repository.OceanForecastRepository

interface HomeEntryPoint {
    fun getOceanForecastRepository(): OceanForecastRepository
}
