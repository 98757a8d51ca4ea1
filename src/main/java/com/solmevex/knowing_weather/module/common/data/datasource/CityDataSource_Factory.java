/*
 * Supplies new CityDataSource objects: get() builds one on each call, while create() returns a
 * single lazily held factory.
 */
package com.solmevex.knowing_weather.module.common.data.datasource;

import dagger.internal.Factory;

public final class CityDataSource_Factory implements Factory<CityDataSource> {
  @Override
  public CityDataSource get() {
    // No caching happens here, so two calls give two distinct data sources.
    return newInstance();
  }

  public static CityDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CityDataSource newInstance() {
    return new CityDataSource();
  }

  private static final class InstanceHolder {
    private static final CityDataSource_Factory INSTANCE = new CityDataSource_Factory();
  }
}
