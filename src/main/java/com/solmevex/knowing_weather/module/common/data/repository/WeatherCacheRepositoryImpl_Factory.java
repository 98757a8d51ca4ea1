/*
 * Produces WeatherCacheRepositoryImpl instances for Dagger. get() resolves a WeatherDataSource
 * from the stored provider and hands it to newInstance(), which calls the constructor.
 */
package com.solmevex.knowing_weather.module.common.data.repository;

import com.solmevex.knowing_weather.module.common.data.datasource.WeatherDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WeatherCacheRepositoryImpl_Factory implements Factory<WeatherCacheRepositoryImpl> {
  /**
   * A provider is kept rather than a resolved data source, so lookup is deferred until get() and
   * repeated on each call.
   */
  private final Provider<WeatherDataSource> dataSourceProvider;

  public WeatherCacheRepositoryImpl_Factory(Provider<WeatherDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public WeatherCacheRepositoryImpl get() {
    return newInstance(dataSourceProvider.get());
  }

  public static WeatherCacheRepositoryImpl_Factory create(
      Provider<WeatherDataSource> dataSourceProvider) {
    return new WeatherCacheRepositoryImpl_Factory(dataSourceProvider);
  }

  public static WeatherCacheRepositoryImpl newInstance(WeatherDataSource dataSource) {
    return new WeatherCacheRepositoryImpl(dataSource);
  }
}
