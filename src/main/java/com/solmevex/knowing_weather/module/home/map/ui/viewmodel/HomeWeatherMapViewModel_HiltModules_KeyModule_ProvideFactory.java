/*
 * Exposes the HomeWeatherMapViewModel key string as a Factory. Both get() and provide() delegate
 * to KeyModule.provide(), and create() hands out one shared instance because the factory has no
 * fields.
 */
package com.solmevex.knowing_weather.module.home.map.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeWeatherMapViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HomeWeatherMapViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the key is null, so that a bad value stops here instead of entering the set.
    return Preconditions.checkNotNullFromProvides(HomeWeatherMapViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes INSTANCE once, on the first call to create().
   */
  private static final class InstanceHolder {
    private static final HomeWeatherMapViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeWeatherMapViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
