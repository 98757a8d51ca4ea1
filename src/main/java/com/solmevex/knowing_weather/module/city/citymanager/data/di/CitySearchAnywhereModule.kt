/*
 * Hilt module in the view-model component that builds a new no-argument
 * CitySearchAnywhereDataSource and passes it into the CitySearchAnywhereRepository it provides, so
 * view models can inject that repository.
 */
package com.solmevex.knowing_weather.module.city.citymanager.data.di

import com.solmevex.knowing_weather.module.city.citymanager.data.datasource.CitySearchAnywhereDataSource
import com.solmevex.knowing_weather.module.city.citymanager.data.repository.CitySearchAnywhereRepository

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

@Module
@InstallIn(ViewModelComponent::class)
object CitySearchAnywhereModule {

    @Provides
    fun provideCitySearchAnywhereDataSource(): CitySearchAnywhereDataSource {

        return CitySearchAnywhereDataSource()
    }

    @Provides
    fun provideCitySearchAnywhereRepositoryImpl(dataSource: CitySearchAnywhereDataSource): CitySearchAnywhereRepository {

        return CitySearchAnywhereRepository(dataSource)
    }

}
