package com.solmevex.knowing_weather.module.setting.zhqx.data.di

import com.solmevex.knowing_weather.module.setting.zhqx.data.datasource.ZhqxDatasource
import com.solmevex.knowing_weather.module.setting.zhqx.data.repository.ZhqxRepositoryImpl

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * 知晴管家依赖注入
 */
@Module
@InstallIn(SingletonComponent::class)
object ZhqxModule {
    @Provides
    fun provideZhqxDatasource(): ZhqxDatasource {
        return ZhqxDatasource()
    }

    @Provides
    fun provideZhqxRepositoryImpl(datasource: ZhqxDatasource): ZhqxRepositoryImpl {
        return ZhqxRepositoryImpl(datasource)
    }
}
