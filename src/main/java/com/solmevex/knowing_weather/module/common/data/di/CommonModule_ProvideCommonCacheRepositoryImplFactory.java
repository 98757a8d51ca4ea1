/*
 * Builds a CommonCacheRepositoryImpl from a CommonDataSource obtained through the provider, via
 * CommonModule.INSTANCE, and null-checks the result. The net repository factory takes the same
 * data source type.
 */
package com.solmevex.knowing_weather.module.common.data.di;

import com.solmevex.knowing_weather.module.common.data.datasource.CommonDataSource;
import com.solmevex.knowing_weather.module.common.data.repository.CommonCacheRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_ProvideCommonCacheRepositoryImplFactory implements Factory<CommonCacheRepositoryImpl> {
  /**
   * Whether the cache and net repositories share one CommonDataSource depends on the providers
   * given to the two factories.
   */
  private final Provider<CommonDataSource> dataSourceProvider;

  public CommonModule_ProvideCommonCacheRepositoryImplFactory(
      Provider<CommonDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public CommonCacheRepositoryImpl get() {
    // The data source is resolved on every call, then passed to the module; nothing is cached in
    // this factory.
    return provideCommonCacheRepositoryImpl(dataSourceProvider.get());
  }

  public static CommonModule_ProvideCommonCacheRepositoryImplFactory create(
      Provider<CommonDataSource> dataSourceProvider) {
    return new CommonModule_ProvideCommonCacheRepositoryImplFactory(dataSourceProvider);
  }

  /**
   * Lets a caller that already holds a CommonDataSource skip the provider, with the same null
   * check.
   */
  public static CommonCacheRepositoryImpl provideCommonCacheRepositoryImpl(
      CommonDataSource dataSource) {
    return Preconditions.checkNotNullFromProvides(CommonModule.INSTANCE.provideCommonCacheRepositoryImpl(dataSource));
  }
}
