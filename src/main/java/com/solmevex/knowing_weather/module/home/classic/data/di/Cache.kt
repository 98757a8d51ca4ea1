package com.solmevex.knowing_weather.module.home.classic.data.di

import javax.inject.Qualifier

/**
 * Dependency injection qualifier.
 */

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class Cache
