/*
 * Supplies the WeatherDataSource that CommonModule.INSTANCE provides and rejects a null result.
 * create() returns a single lazily built factory.
 */
package com.solmevex.knowing_weather.module.common.data.di;

import com.solmevex.knowing_weather.module.common.data.datasource.WeatherDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonModule_ProvideWeatherDataSourceFactory implements Factory<WeatherDataSource> {
  @Override
  public WeatherDataSource get() {
    return provideWeatherDataSource();
  }

  public static CommonModule_ProvideWeatherDataSourceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WeatherDataSource provideWeatherDataSource() {
    // Both weather repository factories depend on this value, so a null from the module fails here
    // rather than inside them.
    return Preconditions.checkNotNullFromProvides(CommonModule.INSTANCE.provideWeatherDataSource());
  }

  private static final class InstanceHolder {
    private static final CommonModule_ProvideWeatherDataSourceFactory INSTANCE = new CommonModule_ProvideWeatherDataSourceFactory();
  }
}
