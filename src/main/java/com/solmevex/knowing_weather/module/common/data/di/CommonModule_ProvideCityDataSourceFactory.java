/*
 * Supplies the CityDataSource that CommonModule.INSTANCE provides and rejects a null result.
 * create() returns one lazily built shared factory.
 */
package com.solmevex.knowing_weather.module.common.data.di;

import com.solmevex.knowing_weather.module.common.data.datasource.CityDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonModule_ProvideCityDataSourceFactory implements Factory<CityDataSource> {
  @Override
  public CityDataSource get() {
    return provideCityDataSource();
  }

  public static CommonModule_ProvideCityDataSourceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CityDataSource provideCityDataSource() {
    // A null from the module throws at this point, so no consumer ever receives a null data
    // source.
    return Preconditions.checkNotNullFromProvides(CommonModule.INSTANCE.provideCityDataSource());
  }

  private static final class InstanceHolder {
    private static final CommonModule_ProvideCityDataSourceFactory INSTANCE = new CommonModule_ProvideCityDataSourceFactory();
  }
}
