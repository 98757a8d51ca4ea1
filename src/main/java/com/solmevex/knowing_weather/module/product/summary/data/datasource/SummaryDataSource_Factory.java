/*
 * Supplies SummaryDataSource objects to Dagger through one shared factory that holds no state;
 * each get call builds a new data source with the no-argument constructor.
 */
package com.solmevex.knowing_weather.module.product.summary.data.datasource;

import dagger.internal.Factory;

public final class SummaryDataSource_Factory implements Factory<SummaryDataSource> {
  @Override
  public SummaryDataSource get() {
    return newInstance();
  }

  public static SummaryDataSource_Factory create() {
    // The holder class loads on the first call, so the shared factory is created lazily and only
    // once.
    return InstanceHolder.INSTANCE;
  }

  public static SummaryDataSource newInstance() {
    return new SummaryDataSource();
  }

  private static final class InstanceHolder {
    private static final SummaryDataSource_Factory INSTANCE = new SummaryDataSource_Factory();
  }
}
