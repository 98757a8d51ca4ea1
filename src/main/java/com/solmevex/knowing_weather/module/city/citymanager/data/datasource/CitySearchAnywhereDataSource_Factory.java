/*
 * Supplies new CitySearchAnywhereDataSource objects: get() calls newInstance() each time, while
 * create() returns one shared factory.
 */
package com.solmevex.knowing_weather.module.city.citymanager.data.datasource;

import dagger.internal.Factory;

public final class CitySearchAnywhereDataSource_Factory implements Factory<CitySearchAnywhereDataSource> {
  @Override
  public CitySearchAnywhereDataSource get() {
    return newInstance();
  }

  public static CitySearchAnywhereDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CitySearchAnywhereDataSource newInstance() {
    return new CitySearchAnywhereDataSource();
  }

  /**
   * The holder class loads only on the first create(), so the shared factory is built lazily and
   * once, under JVM class-initialization locking.
   */
  private static final class InstanceHolder {
    private static final CitySearchAnywhereDataSource_Factory INSTANCE = new CitySearchAnywhereDataSource_Factory();
  }
}
