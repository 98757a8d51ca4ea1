/*
 * Builds HomeWeatherRepositoryImpl objects for Dagger from the same two inputs as the cache
 * repository factory. get() reads a HomeWeatherDataSource and a CommonDataSource from the stored
 * providers and passes them to newInstance, which always calls the constructor. The result is a
 * distinct repository object per call. create() is the static way to wrap the providers.
 */
package com.solmevex.knowing_weather.module.home.classic.data.repository;

import com.solmevex.knowing_weather.module.common.data.datasource.CommonDataSource;
import com.solmevex.knowing_weather.module.home.classic.data.datasource.HomeWeatherDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeWeatherRepositoryImpl_Factory implements Factory<HomeWeatherRepositoryImpl> {
  private final Provider<HomeWeatherDataSource> dataSourceProvider;

  private final Provider<CommonDataSource> commonDataSourceProvider;

  public HomeWeatherRepositoryImpl_Factory(Provider<HomeWeatherDataSource> dataSourceProvider,
      Provider<CommonDataSource> commonDataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.commonDataSourceProvider = commonDataSourceProvider;
  }

  @Override
  public HomeWeatherRepositoryImpl get() {
    // Providers are read lazily here rather than in the constructor, so the factory can be built
    // before its dependencies exist.
    return newInstance(dataSourceProvider.get(), commonDataSourceProvider.get());
  }

  public static HomeWeatherRepositoryImpl_Factory create(
      Provider<HomeWeatherDataSource> dataSourceProvider,
      Provider<CommonDataSource> commonDataSourceProvider) {
    return new HomeWeatherRepositoryImpl_Factory(dataSourceProvider, commonDataSourceProvider);
  }

  public static HomeWeatherRepositoryImpl newInstance(HomeWeatherDataSource dataSource,
      CommonDataSource commonDataSource) {
    return new HomeWeatherRepositoryImpl(dataSource, commonDataSource);
  }
}
