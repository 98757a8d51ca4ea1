/*
 * Supplies an OceanForecastRepository by passing an OceanForecastDatasource to
 * HomeClassicModule.INSTANCE.provideOceanForecastRepository(). The result is the next link after
 * the datasource factory: an HttpApi feeds the OceanForecastDatasource, which feeds this
 * repository. Each link is resolved lazily through a Provider only when get() runs.
 */
package com.solmevex.knowing_weather.module.home.classic.data.di;

import com.solmevex.knowing_weather.module.home.classic.data.datasource.OceanForecastDatasource;
import com.solmevex.knowing_weather.module.home.classic.data.repository.OceanForecastRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeClassicModule_ProvideOceanForecastRepositoryFactory implements Factory<OceanForecastRepository> {
  private final Provider<OceanForecastDatasource> datasourceProvider;

  public HomeClassicModule_ProvideOceanForecastRepositoryFactory(
      Provider<OceanForecastDatasource> datasourceProvider) {
    this.datasourceProvider = datasourceProvider;
  }

  @Override
  public OceanForecastRepository get() {
    // Every call asks the provider again, so a new repository wraps whatever datasource the
    // provider returns at that moment.
    return provideOceanForecastRepository(datasourceProvider.get());
  }

  public static HomeClassicModule_ProvideOceanForecastRepositoryFactory create(
      Provider<OceanForecastDatasource> datasourceProvider) {
    return new HomeClassicModule_ProvideOceanForecastRepositoryFactory(datasourceProvider);
  }

  public static OceanForecastRepository provideOceanForecastRepository(
      OceanForecastDatasource datasource) {
    // Lets callers that already hold a datasource skip the provider, while keeping the same
    // non-null check on the module's result.
    return Preconditions.checkNotNullFromProvides(HomeClassicModule.INSTANCE.provideOceanForecastRepository(datasource));
  }
}
