/*
 * Hilt singleton-component module that creates SummaryDataSource and SummaryRepositoryImpl.
 * SummaryBindingModule then exposes the implementation as the SummaryRepository interface.
 */
package com.solmevex.knowing_weather.module.product.summary.data.di

import com.solmevex.knowing_weather.module.product.summary.data.datasource.SummaryDataSource
import com.solmevex.knowing_weather.module.product.summary.data.repository.SummaryRepositoryImpl

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * 概要栏目依赖注入
 */
@Module
@InstallIn(SingletonComponent::class)
object SummaryModule {
    @Provides
    fun provideSummaryDataSource(): SummaryDataSource {
        return SummaryDataSource()
    }
    /**
     * This provider has no scope, so each injection builds a new implementation around the
     * provided data source.
     */
    @Provides
    fun provideSummaryRepositoryImpl(summaryDataSource: SummaryDataSource): SummaryRepositoryImpl {
        return SummaryRepositoryImpl(summaryDataSource)
    }
}
