/*
 * Supplies new WeatherDataSource objects: get() builds one on each call, while create() returns a
 * single lazily held factory.
 */
package com.solmevex.knowing_weather.module.common.data.datasource;

import dagger.internal.Factory;

public final class WeatherDataSource_Factory implements Factory<WeatherDataSource> {
  @Override
  public WeatherDataSource get() {
    // No caching happens here, so two calls give two distinct data sources.
    return newInstance();
  }

  public static WeatherDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WeatherDataSource newInstance() {
    return new WeatherDataSource();
  }

  private static final class InstanceHolder {
    private static final WeatherDataSource_Factory INSTANCE = new WeatherDataSource_Factory();
  }
}
