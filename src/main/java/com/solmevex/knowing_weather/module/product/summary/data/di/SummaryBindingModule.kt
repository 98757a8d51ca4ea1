/*
 * Dagger module that binds the SummaryRepository interface to SummaryRepositoryImpl.
 */
package com.solmevex.knowing_weather.module.product.summary.data.di

import com.solmevex.knowing_weather.module.product.summary.data.repository.SummaryRepository
import com.solmevex.knowing_weather.module.product.summary.data.repository.SummaryRepositoryImpl

import dagger.Binds
import dagger.Module

/**
 * 绑定仓库依赖
 */
@Module
abstract class SummaryBindingModule {
    /**
     * Requests for SummaryRepository receive the SummaryRepositoryImpl that Dagger provides.
     */
    @Binds
    abstract fun bindSummaryRepository(impl: SummaryRepositoryImpl): SummaryRepository
}
