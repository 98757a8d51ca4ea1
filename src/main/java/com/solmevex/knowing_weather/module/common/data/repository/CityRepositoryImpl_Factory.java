/*
 * Builds CityRepositoryImpl objects for Dagger from a CityDataSource. get() resolves the data
 * source from the stored provider and passes it to newInstance(), which calls the constructor.
 * create() only wraps a provider.
 */
package com.solmevex.knowing_weather.module.common.data.repository;

import com.solmevex.knowing_weather.module.common.data.datasource.CityDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CityRepositoryImpl_Factory implements Factory<CityRepositoryImpl> {
  private final Provider<CityDataSource> cityDataSourceProvider;

  public CityRepositoryImpl_Factory(Provider<CityDataSource> cityDataSourceProvider) {
    this.cityDataSourceProvider = cityDataSourceProvider;
  }

  @Override
  public CityRepositoryImpl get() {
    // Each call builds a new repository and asks the provider again, so whether the data source is
    // shared depends on how that provider is scoped.
    return newInstance(cityDataSourceProvider.get());
  }

  public static CityRepositoryImpl_Factory create(Provider<CityDataSource> cityDataSourceProvider) {
    return new CityRepositoryImpl_Factory(cityDataSourceProvider);
  }

  public static CityRepositoryImpl newInstance(CityDataSource cityDataSource) {
    return new CityRepositoryImpl(cityDataSource);
  }
}
