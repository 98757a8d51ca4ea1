/*
 * Supplies the CommonDataSource that CommonModule.INSTANCE provides and rejects a null result.
 * create() returns a single shared factory.
 */
package com.solmevex.knowing_weather.module.common.data.di;

import com.solmevex.knowing_weather.module.common.data.datasource.CommonDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonModule_ProvideCommonDataSourceFactory implements Factory<CommonDataSource> {
  @Override
  public CommonDataSource get() {
    return provideCommonDataSource();
  }

  public static CommonModule_ProvideCommonDataSourceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CommonDataSource provideCommonDataSource() {
    // Both the cache and net repository factories need this value, so a null from the module fails
    // here.
    return Preconditions.checkNotNullFromProvides(CommonModule.INSTANCE.provideCommonDataSource());
  }

  private static final class InstanceHolder {
    private static final CommonModule_ProvideCommonDataSourceFactory INSTANCE = new CommonModule_ProvideCommonDataSourceFactory();
  }
}
