package com.solmevex.knowing_weather.module.common.data.di

import javax.inject.Qualifier

/**
 * 缓存数据
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class Cache
