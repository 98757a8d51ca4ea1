package com.solmevex.knowing_weather.module.common.data.di

import javax.inject.Qualifier

/**
 * 网络数据
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class Net
