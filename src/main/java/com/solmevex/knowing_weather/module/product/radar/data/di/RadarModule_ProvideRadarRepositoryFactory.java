/*
 * Builds a RadarRepository by asking the stored provider for a RadarDatasource on every get call
 * and passing it to RadarModule's provideRadarRepository. A null result is rejected. Because each
 * factory holds its own provider, create returns a new object each time instead of a shared one.
 */
package com.solmevex.knowing_weather.module.product.radar.data.di;

import com.solmevex.knowing_weather.module.product.radar.data.datasource.RadarDatasource;
import com.solmevex.knowing_weather.module.product.radar.data.repository.RadarRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RadarModule_ProvideRadarRepositoryFactory implements Factory<RadarRepository> {
  /**
   * Set once in the constructor; whether it yields a fresh or a shared datasource depends on the
   * provider passed in.
   */
  private final Provider<RadarDatasource> datasourceProvider;

  public RadarModule_ProvideRadarRepositoryFactory(Provider<RadarDatasource> datasourceProvider) {
    this.datasourceProvider = datasourceProvider;
  }

  @Override
  public RadarRepository get() {
    return provideRadarRepository(datasourceProvider.get());
  }

  public static RadarModule_ProvideRadarRepositoryFactory create(
      Provider<RadarDatasource> datasourceProvider) {
    return new RadarModule_ProvideRadarRepositoryFactory(datasourceProvider);
  }

  public static RadarRepository provideRadarRepository(RadarDatasource datasource) {
    // Static route for callers that already hold a datasource; it throws a NullPointerException if
    // the module returns null.
    return Preconditions.checkNotNullFromProvides(RadarModule.INSTANCE.provideRadarRepository(datasource));
  }
}
