/*
 * Builds HomeWeatherCacheRepositoryImpl objects for Dagger. The factory holds two javax.inject
 * providers. Each get() call pulls a HomeWeatherDataSource and a CommonDataSource from those
 * providers and hands both to newInstance, which constructs a new repository. create() wraps a
 * pair of providers into a factory, and newInstance serves callers that already hold both data
 * sources.
 */
package com.solmevex.knowing_weather.module.home.classic.data.repository;

import com.solmevex.knowing_weather.module.common.data.datasource.CommonDataSource;
import com.solmevex.knowing_weather.module.home.classic.data.datasource.HomeWeatherDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Stores providers instead of data sources, so nothing is resolved until get() runs.
 */
public final class HomeWeatherCacheRepositoryImpl_Factory implements Factory<HomeWeatherCacheRepositoryImpl> {
  private final Provider<HomeWeatherDataSource> dataSourceProvider;

  private final Provider<CommonDataSource> commonDataSourceProvider;

  public HomeWeatherCacheRepositoryImpl_Factory(Provider<HomeWeatherDataSource> dataSourceProvider,
      Provider<CommonDataSource> commonDataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.commonDataSourceProvider = commonDataSourceProvider;
  }

  @Override
  public HomeWeatherCacheRepositoryImpl get() {
    // Both providers are queried on every call, in argument order, so each repository gets
    // whatever the providers return at that moment.
    return newInstance(dataSourceProvider.get(), commonDataSourceProvider.get());
  }

  public static HomeWeatherCacheRepositoryImpl_Factory create(
      Provider<HomeWeatherDataSource> dataSourceProvider,
      Provider<CommonDataSource> commonDataSourceProvider) {
    return new HomeWeatherCacheRepositoryImpl_Factory(dataSourceProvider, commonDataSourceProvider);
  }

  public static HomeWeatherCacheRepositoryImpl newInstance(HomeWeatherDataSource dataSource,
      CommonDataSource commonDataSource) {
    return new HomeWeatherCacheRepositoryImpl(dataSource, commonDataSource);
  }
}
