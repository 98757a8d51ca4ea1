/*
 * Supplies a SummaryDataSource by calling provideSummaryDataSource on SummaryModule's INSTANCE
 * instead of a constructor, and stops a null result from reaching callers. The factory has no
 * fields, so one lazily created shared object serves every create call.
 */
package com.solmevex.knowing_weather.module.product.summary.data.di;

import com.solmevex.knowing_weather.module.product.summary.data.datasource.SummaryDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SummaryModule_ProvideSummaryDataSourceFactory implements Factory<SummaryDataSource> {
  @Override
  public SummaryDataSource get() {
    return provideSummaryDataSource();
  }

  public static SummaryModule_ProvideSummaryDataSourceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SummaryDataSource provideSummaryDataSource() {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(SummaryModule.INSTANCE.provideSummaryDataSource());
  }

  private static final class InstanceHolder {
    private static final SummaryModule_ProvideSummaryDataSourceFactory INSTANCE = new SummaryModule_ProvideSummaryDataSourceFactory();
  }
}
