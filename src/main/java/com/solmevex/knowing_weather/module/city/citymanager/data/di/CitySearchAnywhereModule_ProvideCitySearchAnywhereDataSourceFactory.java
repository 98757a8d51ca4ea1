/*
 * Supplies the CitySearchAnywhereDataSource made by CitySearchAnywhereModule.INSTANCE and refuses
 * a null result. get() and the static provide method share one path, and create() returns a single
 * lazily built factory object.
 */
package com.solmevex.knowing_weather.module.city.citymanager.data.di;

import com.solmevex.knowing_weather.module.city.citymanager.data.datasource.CitySearchAnywhereDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CitySearchAnywhereModule_ProvideCitySearchAnywhereDataSourceFactory implements Factory<CitySearchAnywhereDataSource> {
  @Override
  public CitySearchAnywhereDataSource get() {
    return provideCitySearchAnywhereDataSource();
  }

  public static CitySearchAnywhereModule_ProvideCitySearchAnywhereDataSourceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CitySearchAnywhereDataSource provideCitySearchAnywhereDataSource() {
    // checkNotNullFromProvides throws rather than passing null on, so a null from the module fails
    // here and not later inside a consumer.
    return Preconditions.checkNotNullFromProvides(CitySearchAnywhereModule.INSTANCE.provideCitySearchAnywhereDataSource());
  }

  private static final class InstanceHolder {
    private static final CitySearchAnywhereModule_ProvideCitySearchAnywhereDataSourceFactory INSTANCE = new CitySearchAnywhereModule_ProvideCitySearchAnywhereDataSourceFactory();
  }
}
