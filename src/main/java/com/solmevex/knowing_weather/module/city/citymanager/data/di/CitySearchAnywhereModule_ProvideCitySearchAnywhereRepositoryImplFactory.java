/*
 * Builds a CitySearchAnywhereRepository by taking a data source from the injected provider and
 * handing it to CitySearchAnywhereModule.INSTANCE. The repository is checked for null before it is
 * returned.
 */
package com.solmevex.knowing_weather.module.city.citymanager.data.di;

import com.solmevex.knowing_weather.module.city.citymanager.data.datasource.CitySearchAnywhereDataSource;
import com.solmevex.knowing_weather.module.city.citymanager.data.repository.CitySearchAnywhereRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CitySearchAnywhereModule_ProvideCitySearchAnywhereRepositoryImplFactory implements Factory<CitySearchAnywhereRepository> {
  /**
   * Whether repositories share one data source depends on this provider, since get() asks it
   * afresh on each call.
   */
  private final Provider<CitySearchAnywhereDataSource> dataSourceProvider;

  public CitySearchAnywhereModule_ProvideCitySearchAnywhereRepositoryImplFactory(
      Provider<CitySearchAnywhereDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public CitySearchAnywhereRepository get() {
    // Each call resolves a data source first and then asks the module for a repository, so a
    // repeated get() gives a new repository unless the module reuses one.
    return provideCitySearchAnywhereRepositoryImpl(dataSourceProvider.get());
  }

  public static CitySearchAnywhereModule_ProvideCitySearchAnywhereRepositoryImplFactory create(
      Provider<CitySearchAnywhereDataSource> dataSourceProvider) {
    return new CitySearchAnywhereModule_ProvideCitySearchAnywhereRepositoryImplFactory(dataSourceProvider);
  }

  /**
   * The static form lets callers that already hold a data source skip the provider; it runs the
   * same null check as get().
   */
  public static CitySearchAnywhereRepository provideCitySearchAnywhereRepositoryImpl(
      CitySearchAnywhereDataSource dataSource) {
    return Preconditions.checkNotNullFromProvides(CitySearchAnywhereModule.INSTANCE.provideCitySearchAnywhereRepositoryImpl(dataSource));
  }
}
