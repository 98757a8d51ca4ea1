/*
 * Builds a CitySearchAnywhereRepository by calling its constructor directly with a data source
 * pulled from the provider, with no module method in between.
 */
package com.solmevex.knowing_weather.module.city.citymanager.data.repository;

import com.solmevex.knowing_weather.module.city.citymanager.data.datasource.CitySearchAnywhereDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CitySearchAnywhereRepository_Factory implements Factory<CitySearchAnywhereRepository> {
  private final Provider<CitySearchAnywhereDataSource> dataSourceProvider;

  public CitySearchAnywhereRepository_Factory(
      Provider<CitySearchAnywhereDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public CitySearchAnywhereRepository get() {
    // The provider is asked on every call, so the data source's lifetime follows whatever scope
    // that provider carries.
    return newInstance(dataSourceProvider.get());
  }

  public static CitySearchAnywhereRepository_Factory create(
      Provider<CitySearchAnywhereDataSource> dataSourceProvider) {
    return new CitySearchAnywhereRepository_Factory(dataSourceProvider);
  }

  /**
   * Unlike the module-based factory, no null check is made, because a constructor cannot return
   * null.
   */
  public static CitySearchAnywhereRepository newInstance(CitySearchAnywhereDataSource dataSource) {
    return new CitySearchAnywhereRepository(dataSource);
  }
}
