/*
 * Hilt module, installed in the singleton component, that supplies the radar data source and a
 * repository built on it.
 */
package com.solmevex.knowing_weather.module.product.radar.data.di

import com.solmevex.knowing_weather.module.product.radar.data.datasource.RadarDatasource
import com.solmevex.knowing_weather.module.product.radar.data.repository.RadarRepository

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object RadarModule {
    @Provides
    fun provideRadarDatasource(): RadarDatasource {
        return RadarDatasource()
    }

    /**
     * This provider has no scope, so each injection point gets a new repository wrapping whichever
     * data source instance Dagger provides.
     */
    @Provides
    fun provideRadarRepository(datasource: RadarDatasource): RadarRepository {
        return RadarRepository(datasource)
    }
}
