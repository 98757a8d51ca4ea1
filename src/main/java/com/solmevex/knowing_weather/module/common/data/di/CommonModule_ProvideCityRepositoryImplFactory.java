/*
 * Builds a CityRepositoryImpl by resolving a CityDataSource from the provider and passing it to
 * CommonModule.INSTANCE. The result is null-checked before it is returned.
 */
package com.solmevex.knowing_weather.module.common.data.di;

import com.solmevex.knowing_weather.module.common.data.datasource.CityDataSource;
import com.solmevex.knowing_weather.module.common.data.repository.CityRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_ProvideCityRepositoryImplFactory implements Factory<CityRepositoryImpl> {
  /**
   * This is held as a provider, not a value, so the data source is resolved only when get() runs.
   */
  private final Provider<CityDataSource> cityProvider;

  public CommonModule_ProvideCityRepositoryImplFactory(Provider<CityDataSource> cityProvider) {
    this.cityProvider = cityProvider;
  }

  @Override
  public CityRepositoryImpl get() {
    // Each call resolves a data source first and then asks the module for the repository, with no
    // caching here.
    return provideCityRepositoryImpl(cityProvider.get());
  }

  public static CommonModule_ProvideCityRepositoryImplFactory create(
      Provider<CityDataSource> cityProvider) {
    return new CommonModule_ProvideCityRepositoryImplFactory(cityProvider);
  }

  /**
   * Lets a caller that already holds a CityDataSource skip the provider; the same null check
   * applies.
   */
  public static CityRepositoryImpl provideCityRepositoryImpl(CityDataSource city) {
    return Preconditions.checkNotNullFromProvides(CommonModule.INSTANCE.provideCityRepositoryImpl(city));
  }
}
