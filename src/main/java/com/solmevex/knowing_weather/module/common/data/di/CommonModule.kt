/*
 * Supplies the data sources, the concrete repository classes and the Retrofit-based HttpApi to the
 * singleton component, and CommonBindingModule then maps those concrete classes to their
 * interfaces. No provider here has a scope annotation, so Dagger calls it again for each
 * injection. As a result, the network and cache repositories each receive their own data source
 * instance.
 */
package com.solmevex.knowing_weather.module.common.data.di

import com.solmevex.knowing_weather.module.common.data.datasource.CityDataSource
import com.solmevex.knowing_weather.module.common.data.datasource.CommonDataSource
import com.solmevex.knowing_weather.module.common.data.datasource.WeatherDataSource
import com.solmevex.knowing_weather.module.common.data.repository.CityRepositoryImpl
import com.solmevex.knowing_weather.module.common.data.repository.CommonCacheRepositoryImpl
import com.solmevex.knowing_weather.module.common.data.repository.CommonNetRepositoryImpl
import com.solmevex.knowing_weather.module.common.data.repository.WeatherCacheRepositoryImpl
import com.solmevex.knowing_weather.module.common.data.repository.WeatherNetRepositoryImpl
import com.solmevex.knowing_weather.net.service.HttpApi
import com.solmevex.knowing_weather.net.service.HttpService

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object CommonModule {

    @Provides
    fun provideCityDataSource() = CityDataSource()

    @Provides
    fun provideCityRepositoryImpl(
        dataSource: CityDataSource
    ) = CityRepositoryImpl(dataSource)

    @Provides
    fun provideCommonDataSource() = CommonDataSource()

    /**
     * WeatherNetRepositoryImpl and WeatherCacheRepositoryImpl both depend on this provider, so
     * each gets a separate WeatherDataSource, which works because the data source has no fields.
     */
    @Provides
    fun provideWeatherDataSource() = WeatherDataSource()

    @Provides
    fun provideWeatherNetRepositoryImpl(
        dataSource: WeatherDataSource
    ): WeatherNetRepositoryImpl {
        return WeatherNetRepositoryImpl(dataSource)
    }


    @Provides
    fun provideWeatherCacheRepositoryImpl(
        dataSource: WeatherDataSource
    ): WeatherCacheRepositoryImpl {
        return WeatherCacheRepositoryImpl(dataSource)
    }

    @Provides
    fun provideCommonNetRepositoryImpl(
        dataSource: CommonDataSource
    ): CommonNetRepositoryImpl {
        return CommonNetRepositoryImpl(dataSource)
    }

    @Provides
    fun provideCommonCacheRepositoryImpl(
        dataSource: CommonDataSource
    ): CommonCacheRepositoryImpl {
        return CommonCacheRepositoryImpl(dataSource)
    }

    /**
     * Creates a new API proxy from the shared HttpService.retrofit instance on every injection, so
     * that instance's configuration decides how requests are built and parsed.
     */
    @Provides
    fun provideHttpApi(): HttpApi = HttpService.retrofit.create(HttpApi::class.java)

}
