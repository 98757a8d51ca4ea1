/*
 * Builds a SummaryRepositoryImpl directly through its constructor, pulling a SummaryDataSource
 * from the stored provider on every get call. Unlike the module route, no null check is applied,
 * since a constructor cannot return null.
 */
package com.solmevex.knowing_weather.module.product.summary.data.repository;

import com.solmevex.knowing_weather.module.product.summary.data.datasource.SummaryDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SummaryRepositoryImpl_Factory implements Factory<SummaryRepositoryImpl> {
  private final Provider<SummaryDataSource> summaryDataSourceProvider;

  public SummaryRepositoryImpl_Factory(Provider<SummaryDataSource> summaryDataSourceProvider) {
    this.summaryDataSourceProvider = summaryDataSourceProvider;
  }

  @Override
  public SummaryRepositoryImpl get() {
    // Each call asks the provider again and constructs a new repository, so no instance is shared
    // between calls here.
    return newInstance(summaryDataSourceProvider.get());
  }

  public static SummaryRepositoryImpl_Factory create(
      Provider<SummaryDataSource> summaryDataSourceProvider) {
    return new SummaryRepositoryImpl_Factory(summaryDataSourceProvider);
  }

  public static SummaryRepositoryImpl newInstance(SummaryDataSource summaryDataSource) {
    return new SummaryRepositoryImpl(summaryDataSource);
  }
}
