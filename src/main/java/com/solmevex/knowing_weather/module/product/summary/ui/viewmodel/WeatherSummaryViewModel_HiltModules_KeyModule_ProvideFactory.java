/*
 * Wraps KeyModule's key string in a Dagger factory, shared as one lazily created instance since it
 * holds no state.
 */
package com.solmevex.knowing_weather.module.product.summary.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WeatherSummaryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WeatherSummaryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null key from the module method raises an error here instead of reaching the key set.
    return Preconditions.checkNotNullFromProvides(WeatherSummaryViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final WeatherSummaryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WeatherSummaryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
