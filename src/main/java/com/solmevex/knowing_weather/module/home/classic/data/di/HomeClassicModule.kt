/*
 * Builds the data sources and repositories for the singleton component by calling their
 * constructors. HttpApi feeds OceanForecastDatasource, which feeds OceanForecastRepository.
 * HomeWeatherDataSource and CommonDataSource feed HomeWeatherRepositoryImpl, which the unqualified
 * binding in HomeClassicBindingModule maps to HomeWeatherRepository. No provider is scoped, so
 * each injection request builds fresh instances down the whole chain.
 */
package com.solmevex.knowing_weather.module.home.classic.data.di

import com.solmevex.knowing_weather.module.common.data.datasource.CommonDataSource
import com.solmevex.knowing_weather.module.home.classic.data.datasource.HomeWeatherDataSource
import com.solmevex.knowing_weather.module.home.classic.data.datasource.OceanForecastDatasource
import com.solmevex.knowing_weather.module.home.classic.data.repository.HomeWeatherRepositoryImpl
import com.solmevex.knowing_weather.module.home.classic.data.repository.OceanForecastRepository
import com.solmevex.knowing_weather.net.service.HttpApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object HomeClassicModule {
    @Provides
    fun provideHomeWeatherDataSource(): HomeWeatherDataSource {
        return HomeWeatherDataSource()
    }

    @Provides
    fun provideHomeWeatherRepositoryImpl(
        dataSource: HomeWeatherDataSource,
        commonDataSource: CommonDataSource,
    ): HomeWeatherRepositoryImpl {
        return HomeWeatherRepositoryImpl(dataSource, commonDataSource)
    }

    @Provides
    fun provideOceanForecastDatasource(api: HttpApi): OceanForecastDatasource {
        return OceanForecastDatasource(api)
    }

    @Provides
    fun provideOceanForecastRepository(datasource: OceanForecastDatasource): OceanForecastRepository {
        return OceanForecastRepository(datasource)
    }
}
