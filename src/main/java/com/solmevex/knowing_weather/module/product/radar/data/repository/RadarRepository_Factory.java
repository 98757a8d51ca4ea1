/*
 * Builds a RadarRepository directly through its constructor, pulling a RadarDatasource from the
 * stored provider on every get call. No null check is needed here, since a constructor cannot
 * return null.
 */
package com.solmevex.knowing_weather.module.product.radar.data.repository;

import com.solmevex.knowing_weather.module.product.radar.data.datasource.RadarDatasource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RadarRepository_Factory implements Factory<RadarRepository> {
  private final Provider<RadarDatasource> datasourceProvider;

  public RadarRepository_Factory(Provider<RadarDatasource> datasourceProvider) {
    this.datasourceProvider = datasourceProvider;
  }

  @Override
  public RadarRepository get() {
    // Each call asks the provider again and constructs a new repository.
    return newInstance(datasourceProvider.get());
  }

  public static RadarRepository_Factory create(Provider<RadarDatasource> datasourceProvider) {
    return new RadarRepository_Factory(datasourceProvider);
  }

  public static RadarRepository newInstance(RadarDatasource datasource) {
    return new RadarRepository(datasource);
  }
}
