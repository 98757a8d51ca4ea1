/*
 * Builds a SummaryRepositoryImpl by asking the stored provider for a SummaryDataSource on every
 * get call and passing it to SummaryModule's provideSummaryRepositoryImpl. A null result from the
 * module is rejected. Because each factory holds its own provider, create returns a new object
 * each time rather than a shared one.
 */
package com.solmevex.knowing_weather.module.product.summary.data.di;

import com.solmevex.knowing_weather.module.product.summary.data.datasource.SummaryDataSource;
import com.solmevex.knowing_weather.module.product.summary.data.repository.SummaryRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SummaryModule_ProvideSummaryRepositoryImplFactory implements Factory<SummaryRepositoryImpl> {
  /**
   * Set once in the constructor; whether it yields a fresh or a shared data source depends on the
   * provider passed in.
   */
  private final Provider<SummaryDataSource> summaryDataSourceProvider;

  public SummaryModule_ProvideSummaryRepositoryImplFactory(
      Provider<SummaryDataSource> summaryDataSourceProvider) {
    this.summaryDataSourceProvider = summaryDataSourceProvider;
  }

  @Override
  public SummaryRepositoryImpl get() {
    return provideSummaryRepositoryImpl(summaryDataSourceProvider.get());
  }

  public static SummaryModule_ProvideSummaryRepositoryImplFactory create(
      Provider<SummaryDataSource> summaryDataSourceProvider) {
    return new SummaryModule_ProvideSummaryRepositoryImplFactory(summaryDataSourceProvider);
  }

  public static SummaryRepositoryImpl provideSummaryRepositoryImpl(
      SummaryDataSource summaryDataSource) {
    // Static route for callers that already hold a data source; it throws a NullPointerException
    // if the module returns null, so the result is never null.
    return Preconditions.checkNotNullFromProvides(SummaryModule.INSTANCE.provideSummaryRepositoryImpl(summaryDataSource));
  }
}
