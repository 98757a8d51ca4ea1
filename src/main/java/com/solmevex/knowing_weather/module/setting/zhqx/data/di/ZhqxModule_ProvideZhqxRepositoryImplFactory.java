/*
 * Builds a ZhqxRepositoryImpl by passing a ZhqxDatasource from its provider into ZhqxModule's
 * provideZhqxRepositoryImpl method. Because it holds that provider, create returns a new factory
 * each time rather than a shared instance.
 */
package com.solmevex.knowing_weather.module.setting.zhqx.data.di;

import com.solmevex.knowing_weather.module.setting.zhqx.data.datasource.ZhqxDatasource;
import com.solmevex.knowing_weather.module.setting.zhqx.data.repository.ZhqxRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ZhqxModule_ProvideZhqxRepositoryImplFactory implements Factory<ZhqxRepositoryImpl> {
  private final Provider<ZhqxDatasource> datasourceProvider;

  public ZhqxModule_ProvideZhqxRepositoryImplFactory(Provider<ZhqxDatasource> datasourceProvider) {
    this.datasourceProvider = datasourceProvider;
  }

  @Override
  public ZhqxRepositoryImpl get() {
    // The datasource is resolved on every call, so the repository's datasource follows that
    // provider's scoping.
    return provideZhqxRepositoryImpl(datasourceProvider.get());
  }

  public static ZhqxModule_ProvideZhqxRepositoryImplFactory create(
      Provider<ZhqxDatasource> datasourceProvider) {
    return new ZhqxModule_ProvideZhqxRepositoryImplFactory(datasourceProvider);
  }

  public static ZhqxRepositoryImpl provideZhqxRepositoryImpl(ZhqxDatasource datasource) {
    // Null results from the module method are rejected by checkNotNullFromProvides before being
    // returned.
    return Preconditions.checkNotNullFromProvides(ZhqxModule.INSTANCE.provideZhqxRepositoryImpl(datasource));
  }
}
