/*
 * Supplies a HomeWeatherDataSource by calling provideHomeWeatherDataSource() on the
 * HomeClassicModule.INSTANCE singleton instead of using the constructor. With no inputs the
 * factory is stateless, so InstanceHolder hands out one shared factory object.
 */
package com.solmevex.knowing_weather.module.home.classic.data.di;

import com.solmevex.knowing_weather.module.home.classic.data.datasource.HomeWeatherDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeClassicModule_ProvideHomeWeatherDataSourceFactory implements Factory<HomeWeatherDataSource> {
  @Override
  public HomeWeatherDataSource get() {
    return provideHomeWeatherDataSource();
  }

  public static HomeClassicModule_ProvideHomeWeatherDataSourceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HomeWeatherDataSource provideHomeWeatherDataSource() {
    // checkNotNullFromProvides throws if the module method returns null, so a null never reaches
    // the object being injected.
    return Preconditions.checkNotNullFromProvides(HomeClassicModule.INSTANCE.provideHomeWeatherDataSource());
  }

  private static final class InstanceHolder {
    private static final HomeClassicModule_ProvideHomeWeatherDataSourceFactory INSTANCE = new HomeClassicModule_ProvideHomeWeatherDataSourceFactory();
  }
}
