/*
 * Gives Dagger a way to build WeatherNetRepositoryImpl from a WeatherDataSource, the same
 * dependency type the weather cache factory uses. get() resolves the provider each time and
 * constructs a fresh repository, so the factory itself holds no repository.
 */
package com.solmevex.knowing_weather.module.common.data.repository;

import com.solmevex.knowing_weather.module.common.data.datasource.WeatherDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WeatherNetRepositoryImpl_Factory implements Factory<WeatherNetRepositoryImpl> {
  private final Provider<WeatherDataSource> dataSourceProvider;

  public WeatherNetRepositoryImpl_Factory(Provider<WeatherDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public WeatherNetRepositoryImpl get() {
    return newInstance(dataSourceProvider.get());
  }

  public static WeatherNetRepositoryImpl_Factory create(
      Provider<WeatherDataSource> dataSourceProvider) {
    // Only stores the provider; nothing is resolved here.
    return new WeatherNetRepositoryImpl_Factory(dataSourceProvider);
  }

  public static WeatherNetRepositoryImpl newInstance(WeatherDataSource dataSource) {
    return new WeatherNetRepositoryImpl(dataSource);
  }
}
