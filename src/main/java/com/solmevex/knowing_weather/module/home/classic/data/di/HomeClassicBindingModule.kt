/*
 * Binds both repository implementations to the HomeWeatherRepository interface: injection points
 * marked @Cache get HomeWeatherCacheRepositoryImpl and unmarked ones get
 * HomeWeatherRepositoryImpl, so the qualifier alone picks the data source.
 */
package com.solmevex.knowing_weather.module.home.classic.data.di

import com.solmevex.knowing_weather.module.home.classic.data.repository.HomeWeatherCacheRepositoryImpl
import com.solmevex.knowing_weather.module.home.classic.data.repository.HomeWeatherRepository
import com.solmevex.knowing_weather.module.home.classic.data.repository.HomeWeatherRepositoryImpl
import dagger.Binds
import dagger.Module

@Module
abstract class HomeClassicBindingModule {
    @Binds
    @Cache
    abstract fun bindHomeWeatherCacheRepository(impl: HomeWeatherCacheRepositoryImpl): HomeWeatherRepository

    @Binds
    abstract fun bindHomeWeatherRepository(impl: HomeWeatherRepositoryImpl): HomeWeatherRepository
}
