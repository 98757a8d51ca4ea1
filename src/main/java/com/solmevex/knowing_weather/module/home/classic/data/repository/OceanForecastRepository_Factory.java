/*
 * Builds OceanForecastRepository objects for Dagger. get() reads an OceanForecastDatasource from
 * the stored provider and passes it to newInstance, so each call constructs a new repository.
 * create() wraps the provider into a factory.
 */
package com.solmevex.knowing_weather.module.home.classic.data.repository;

import com.solmevex.knowing_weather.module.home.classic.data.datasource.OceanForecastDatasource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OceanForecastRepository_Factory implements Factory<OceanForecastRepository> {
  private final Provider<OceanForecastDatasource> datasourceProvider;

  public OceanForecastRepository_Factory(Provider<OceanForecastDatasource> datasourceProvider) {
    this.datasourceProvider = datasourceProvider;
  }

  @Override
  public OceanForecastRepository get() {
    // The data source is fetched at call time, not cached in this factory.
    return newInstance(datasourceProvider.get());
  }

  public static OceanForecastRepository_Factory create(
      Provider<OceanForecastDatasource> datasourceProvider) {
    return new OceanForecastRepository_Factory(datasourceProvider);
  }

  public static OceanForecastRepository newInstance(OceanForecastDatasource datasource) {
    return new OceanForecastRepository(datasource);
  }
}
