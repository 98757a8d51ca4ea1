/*
 * Supplies new CommonDataSource objects: get() builds one on each call, while create() returns a
 * single lazily held factory.
 */
package com.solmevex.knowing_weather.module.common.data.datasource;

import dagger.internal.Factory;

public final class CommonDataSource_Factory implements Factory<CommonDataSource> {
  @Override
  public CommonDataSource get() {
    // No caching happens here, so two calls give two distinct data sources.
    return newInstance();
  }

  public static CommonDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CommonDataSource newInstance() {
    return new CommonDataSource();
  }

  private static final class InstanceHolder {
    private static final CommonDataSource_Factory INSTANCE = new CommonDataSource_Factory();
  }
}
