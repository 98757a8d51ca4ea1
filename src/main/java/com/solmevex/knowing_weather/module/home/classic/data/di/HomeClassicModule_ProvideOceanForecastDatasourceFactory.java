/*
 * Provides an OceanForecastDatasource through
 * HomeClassicModule.INSTANCE.provideOceanForecastDatasource(api) rather than the class
 * constructor. get() fetches an HttpApi from the stored provider on each call and passes it
 * through the static provider method.
 */
package com.solmevex.knowing_weather.module.home.classic.data.di;

import com.solmevex.knowing_weather.module.home.classic.data.datasource.OceanForecastDatasource;
import com.solmevex.knowing_weather.net.service.HttpApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeClassicModule_ProvideOceanForecastDatasourceFactory implements Factory<OceanForecastDatasource> {
  private final Provider<HttpApi> apiProvider;

  public HomeClassicModule_ProvideOceanForecastDatasourceFactory(
      Provider<HttpApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public OceanForecastDatasource get() {
    return provideOceanForecastDatasource(apiProvider.get());
  }

  public static HomeClassicModule_ProvideOceanForecastDatasourceFactory create(
      Provider<HttpApi> apiProvider) {
    return new HomeClassicModule_ProvideOceanForecastDatasourceFactory(apiProvider);
  }

  public static OceanForecastDatasource provideOceanForecastDatasource(HttpApi api) {
    // The module's result is null-checked and throws with a message about returning null from a
    // @Provides method.
    return Preconditions.checkNotNullFromProvides(HomeClassicModule.INSTANCE.provideOceanForecastDatasource(api));
  }
}
