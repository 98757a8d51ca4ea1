/*
 * Builds ZhqxRepositoryImpl by calling its constructor with a ZhqxDatasource resolved from a
 * provider each time get runs, so every call yields a new repository.
 */
package com.solmevex.knowing_weather.module.setting.zhqx.data.repository;

import com.solmevex.knowing_weather.module.setting.zhqx.data.datasource.ZhqxDatasource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ZhqxRepositoryImpl_Factory implements Factory<ZhqxRepositoryImpl> {
  private final Provider<ZhqxDatasource> datasourceProvider;

  public ZhqxRepositoryImpl_Factory(Provider<ZhqxDatasource> datasourceProvider) {
    this.datasourceProvider = datasourceProvider;
  }

  @Override
  public ZhqxRepositoryImpl get() {
    return newInstance(datasourceProvider.get());
  }

  public static ZhqxRepositoryImpl_Factory create(Provider<ZhqxDatasource> datasourceProvider) {
    return new ZhqxRepositoryImpl_Factory(datasourceProvider);
  }

  /**
   * Direct constructor path, with no null check because a constructor cannot return null.
   */
  public static ZhqxRepositoryImpl newInstance(ZhqxDatasource datasource) {
    return new ZhqxRepositoryImpl(datasource);
  }
}
