/*
 * Constructs an OceanForecastDatasource from an HttpApi for Dagger. get() looks up the API from
 * its provider and passes it to newInstance(), producing a new data source on every call.
 */
package com.solmevex.knowing_weather.module.home.classic.data.datasource;

import com.solmevex.knowing_weather.net.service.HttpApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OceanForecastDatasource_Factory implements Factory<OceanForecastDatasource> {
  private final Provider<HttpApi> apiProvider;

  public OceanForecastDatasource_Factory(Provider<HttpApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public OceanForecastDatasource get() {
    return newInstance(apiProvider.get());
  }

  public static OceanForecastDatasource_Factory create(Provider<HttpApi> apiProvider) {
    return new OceanForecastDatasource_Factory(apiProvider);
  }

  public static OceanForecastDatasource newInstance(HttpApi api) {
    return new OceanForecastDatasource(api);
  }
}
