/*
 * Supplies a RadarDatasource by calling provideRadarDatasource on RadarModule's INSTANCE rather
 * than a constructor, and stops a null result from reaching callers. The factory keeps no fields,
 * so one lazily created shared object serves every create call.
 */
package com.solmevex.knowing_weather.module.product.radar.data.di;

import com.solmevex.knowing_weather.module.product.radar.data.datasource.RadarDatasource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RadarModule_ProvideRadarDatasourceFactory implements Factory<RadarDatasource> {
  @Override
  public RadarDatasource get() {
    return provideRadarDatasource();
  }

  public static RadarModule_ProvideRadarDatasourceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RadarDatasource provideRadarDatasource() {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(RadarModule.INSTANCE.provideRadarDatasource());
  }

  private static final class InstanceHolder {
    private static final RadarModule_ProvideRadarDatasourceFactory INSTANCE = new RadarModule_ProvideRadarDatasourceFactory();
  }
}
