/*
 * Creates CommonNetRepositoryImpl for Dagger from a CommonDataSource, the same dependency type the
 * cache repository factory takes. Whether both repositories end up with one data source depends on
 * how that binding is scoped. get() resolves the provider and delegates to newInstance().
 */
package com.solmevex.knowing_weather.module.common.data.repository;

import com.solmevex.knowing_weather.module.common.data.datasource.CommonDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommonNetRepositoryImpl_Factory implements Factory<CommonNetRepositoryImpl> {
  private final Provider<CommonDataSource> dataSourceProvider;

  public CommonNetRepositoryImpl_Factory(Provider<CommonDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public CommonNetRepositoryImpl get() {
    return newInstance(dataSourceProvider.get());
  }

  public static CommonNetRepositoryImpl_Factory create(
      Provider<CommonDataSource> dataSourceProvider) {
    return new CommonNetRepositoryImpl_Factory(dataSourceProvider);
  }

  /**
   * Bypasses the provider entirely, so a caller can pass any CommonDataSource it already holds.
   */
  public static CommonNetRepositoryImpl newInstance(CommonDataSource dataSource) {
    return new CommonNetRepositoryImpl(dataSource);
  }
}
