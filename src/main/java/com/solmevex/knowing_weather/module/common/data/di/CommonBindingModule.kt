/*
 * Binds the repository interfaces to their implementations for Dagger. WeatherRepository and
 * CommonRepository each get two bindings. The unqualified one resolves to the network
 * implementation and the @Named("cache") one to the cache implementation, so an injection site
 * picks its source by adding or leaving out that name.
 */
package com.solmevex.knowing_weather.module.common.data.di

import com.solmevex.knowing_weather.module.common.data.repository.CityRepository
import com.solmevex.knowing_weather.module.common.data.repository.CityRepositoryImpl
import com.solmevex.knowing_weather.module.common.data.repository.CommonCacheRepositoryImpl
import com.solmevex.knowing_weather.module.common.data.repository.CommonNetRepositoryImpl
import com.solmevex.knowing_weather.module.common.data.repository.CommonRepository
import com.solmevex.knowing_weather.module.common.data.repository.WeatherCacheRepositoryImpl
import com.solmevex.knowing_weather.module.common.data.repository.WeatherNetRepositoryImpl
import com.solmevex.knowing_weather.module.common.data.repository.WeatherRepository

import dagger.Binds
import dagger.Module
import javax.inject.Named

@Module
abstract class CommonBindingModule {

    @Binds
    abstract fun bindWeatherNetRepository(impl: WeatherNetRepositoryImpl): WeatherRepository


    @Binds
    @Named("cache")
    abstract fun bindWeatherCacheRepository(impl: WeatherCacheRepositoryImpl): WeatherRepository

    @Binds
    abstract fun bindCommonNetRepository(impl: CommonNetRepositoryImpl): CommonRepository


    @Binds
    @Named("cache")
    abstract fun bindCommonCacheRepository(impl: CommonCacheRepositoryImpl): CommonRepository

    @Binds
    abstract fun bindCityRepository(impl: CityRepositoryImpl): CityRepository
}
