/*
 * Supplies CommonCacheRepositoryImpl instances to Dagger. The stored CommonDataSource provider is
 * asked for a data source, which is then passed to the constructor through newInstance(). create()
 * only wraps the given provider, and no repository exists until get() runs.
 */
package com.solmevex.knowing_weather.module.common.data.repository;

import com.solmevex.knowing_weather.module.common.data.datasource.CommonDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommonCacheRepositoryImpl_Factory implements Factory<CommonCacheRepositoryImpl> {
  private final Provider<CommonDataSource> dataSourceProvider;

  public CommonCacheRepositoryImpl_Factory(Provider<CommonDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public CommonCacheRepositoryImpl get() {
    // Every call builds a new repository, and any sharing of the data source comes from the
    // provider's scope, not from this factory.
    return newInstance(dataSourceProvider.get());
  }

  public static CommonCacheRepositoryImpl_Factory create(
      Provider<CommonDataSource> dataSourceProvider) {
    return new CommonCacheRepositoryImpl_Factory(dataSourceProvider);
  }

  public static CommonCacheRepositoryImpl newInstance(CommonDataSource dataSource) {
    return new CommonCacheRepositoryImpl(dataSource);
  }
}
