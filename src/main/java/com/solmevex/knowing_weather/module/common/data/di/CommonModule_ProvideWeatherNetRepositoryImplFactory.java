/*
 * Builds a WeatherNetRepositoryImpl from a WeatherDataSource obtained through the provider, via
 * CommonModule.INSTANCE, and null-checks the result. The weather cache repository factory takes
 * the same data source type.
 */
package com.solmevex.knowing_weather.module.common.data.di;

import com.solmevex.knowing_weather.module.common.data.datasource.WeatherDataSource;
import com.solmevex.knowing_weather.module.common.data.repository.WeatherNetRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_ProvideWeatherNetRepositoryImplFactory implements Factory<WeatherNetRepositoryImpl> {
  /**
   * The provider given here decides whether this repository shares its data source with the
   * weather cache repository.
   */
  private final Provider<WeatherDataSource> dataSourceProvider;

  public CommonModule_ProvideWeatherNetRepositoryImplFactory(
      Provider<WeatherDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public WeatherNetRepositoryImpl get() {
    // A data source is resolved on every call and passed to the module; this factory caches
    // nothing.
    return provideWeatherNetRepositoryImpl(dataSourceProvider.get());
  }

  public static CommonModule_ProvideWeatherNetRepositoryImplFactory create(
      Provider<WeatherDataSource> dataSourceProvider) {
    return new CommonModule_ProvideWeatherNetRepositoryImplFactory(dataSourceProvider);
  }

  /**
   * Lets a caller that already holds a WeatherDataSource skip the provider, with the same null
   * check.
   */
  public static WeatherNetRepositoryImpl provideWeatherNetRepositoryImpl(
      WeatherDataSource dataSource) {
    return Preconditions.checkNotNullFromProvides(CommonModule.INSTANCE.provideWeatherNetRepositoryImpl(dataSource));
  }
}
