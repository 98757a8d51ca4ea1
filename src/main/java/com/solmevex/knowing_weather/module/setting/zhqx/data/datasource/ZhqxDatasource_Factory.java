/*
 * Dagger factory for ZhqxDatasource, which needs no dependencies, so create hands out one shared
 * factory while each get builds a fresh datasource through newInstance.
 */
package com.solmevex.knowing_weather.module.setting.zhqx.data.datasource;

import dagger.internal.Factory;

public final class ZhqxDatasource_Factory implements Factory<ZhqxDatasource> {
  @Override
  public ZhqxDatasource get() {
    return newInstance();
  }

  public static ZhqxDatasource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ZhqxDatasource newInstance() {
    return new ZhqxDatasource();
  }

  private static final class InstanceHolder {
    private static final ZhqxDatasource_Factory INSTANCE = new ZhqxDatasource_Factory();
  }
}
