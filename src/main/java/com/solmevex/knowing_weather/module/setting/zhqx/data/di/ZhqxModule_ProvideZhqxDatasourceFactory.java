/*
 * Exposes ZhqxModule's provideZhqxDatasource method as a Dagger factory with no dependencies,
 * calling it through the module's INSTANCE object.
 */
package com.solmevex.knowing_weather.module.setting.zhqx.data.di;

import com.solmevex.knowing_weather.module.setting.zhqx.data.datasource.ZhqxDatasource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ZhqxModule_ProvideZhqxDatasourceFactory implements Factory<ZhqxDatasource> {
  @Override
  public ZhqxDatasource get() {
    return provideZhqxDatasource();
  }

  public static ZhqxModule_ProvideZhqxDatasourceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ZhqxDatasource provideZhqxDatasource() {
    // A null return from the module method is rejected here and never reaches dependents.
    return Preconditions.checkNotNullFromProvides(ZhqxModule.INSTANCE.provideZhqxDatasource());
  }

  /**
   * Lazily built singleton, because the factory holds no per-graph state.
   */
  private static final class InstanceHolder {
    private static final ZhqxModule_ProvideZhqxDatasourceFactory INSTANCE = new ZhqxModule_ProvideZhqxDatasourceFactory();
  }
}
