/*
 * Builds HomeWeatherDataSource objects, which need no dependencies, so this factory keeps no state
 * and one shared instance serves all callers.
 */
package com.solmevex.knowing_weather.module.home.classic.data.datasource;

import dagger.internal.Factory;

public final class HomeWeatherDataSource_Factory implements Factory<HomeWeatherDataSource> {
  @Override
  public HomeWeatherDataSource get() {
    return newInstance();
  }

  public static HomeWeatherDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HomeWeatherDataSource newInstance() {
    return new HomeWeatherDataSource();
  }

  /**
   * Creates the shared factory lazily on first create(), relying on class initialization being
   * thread-safe.
   */
  private static final class InstanceHolder {
    private static final HomeWeatherDataSource_Factory INSTANCE = new HomeWeatherDataSource_Factory();
  }
}
