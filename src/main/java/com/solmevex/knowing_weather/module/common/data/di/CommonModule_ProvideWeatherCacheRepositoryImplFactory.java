/*
 * Builds a WeatherCacheRepositoryImpl from a WeatherDataSource obtained through the provider, via
 * CommonModule.INSTANCE, and null-checks the result. The weather net repository factory takes the
 * same data source type.
 */
package com.solmevex.knowing_weather.module.common.data.di;

import com.solmevex.knowing_weather.module.common.data.datasource.WeatherDataSource;
import com.solmevex.knowing_weather.module.common.data.repository.WeatherCacheRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_ProvideWeatherCacheRepositoryImplFactory implements Factory<WeatherCacheRepositoryImpl> {
  /**
   * Whether the weather cache and net repositories share one WeatherDataSource depends on the
   * providers given to the two factories.
   */
  private final Provider<WeatherDataSource> dataSourceProvider;

  public CommonModule_ProvideWeatherCacheRepositoryImplFactory(
      Provider<WeatherDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public WeatherCacheRepositoryImpl get() {
    // The data source is resolved on every call, then handed to the module; nothing is cached in
    // this factory.
    return provideWeatherCacheRepositoryImpl(dataSourceProvider.get());
  }

  public static CommonModule_ProvideWeatherCacheRepositoryImplFactory create(
      Provider<WeatherDataSource> dataSourceProvider) {
    return new CommonModule_ProvideWeatherCacheRepositoryImplFactory(dataSourceProvider);
  }

  /**
   * Lets a caller that already holds a WeatherDataSource skip the provider, with the same null
   * check.
   */
  public static WeatherCacheRepositoryImpl provideWeatherCacheRepositoryImpl(
      WeatherDataSource dataSource) {
    return Preconditions.checkNotNullFromProvides(CommonModule.INSTANCE.provideWeatherCacheRepositoryImpl(dataSource));
  }
}
