/*
 * Supplies RadarDatasource objects to Dagger through one shared factory that holds no state; each
 * get call builds a new datasource with the no-argument constructor.
 */
package com.solmevex.knowing_weather.module.product.radar.data.datasource;

import dagger.internal.Factory;

public final class RadarDatasource_Factory implements Factory<RadarDatasource> {
  @Override
  public RadarDatasource get() {
    return newInstance();
  }

  public static RadarDatasource_Factory create() {
    // The holder class loads on the first call, so the shared factory is created lazily and only
    // once.
    return InstanceHolder.INSTANCE;
  }

  public static RadarDatasource newInstance() {
    return new RadarDatasource();
  }

  private static final class InstanceHolder {
    private static final RadarDatasource_Factory INSTANCE = new RadarDatasource_Factory();
  }
}
