/*
 * Builds a CommonNetRepositoryImpl from a CommonDataSource obtained through the provider, via
 * CommonModule.INSTANCE, and null-checks the result. The cache repository factory takes the same
 * data source type.
 */
package com.solmevex.knowing_weather.module.common.data.di;

import com.solmevex.knowing_weather.module.common.data.datasource.CommonDataSource;
import com.solmevex.knowing_weather.module.common.data.repository.CommonNetRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_ProvideCommonNetRepositoryImplFactory implements Factory<CommonNetRepositoryImpl> {
  /**
   * The provider given here decides whether this repository shares its data source with the cache
   * repository.
   */
  private final Provider<CommonDataSource> dataSourceProvider;

  public CommonModule_ProvideCommonNetRepositoryImplFactory(
      Provider<CommonDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public CommonNetRepositoryImpl get() {
    // A data source is resolved on every call and passed to the module; this factory caches
    // nothing.
    return provideCommonNetRepositoryImpl(dataSourceProvider.get());
  }

  public static CommonModule_ProvideCommonNetRepositoryImplFactory create(
      Provider<CommonDataSource> dataSourceProvider) {
    return new CommonModule_ProvideCommonNetRepositoryImplFactory(dataSourceProvider);
  }

  /**
   * Lets a caller that already holds a CommonDataSource skip the provider, with the same null
   * check.
   */
  public static CommonNetRepositoryImpl provideCommonNetRepositoryImpl(
      CommonDataSource dataSource) {
    return Preconditions.checkNotNullFromProvides(CommonModule.INSTANCE.provideCommonNetRepositoryImpl(dataSource));
  }
}
