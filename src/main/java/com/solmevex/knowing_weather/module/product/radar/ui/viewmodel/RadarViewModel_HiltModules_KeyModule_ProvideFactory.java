/*
 * Exposes the view model name from KeyModule as a Dagger Factory of String. Both get and the
 * static provide return that constant after a null check, and create always returns one lazily
 * created shared instance.
 */
package com.solmevex.knowing_weather.module.product.radar.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RadarViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RadarViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if provide ever returns null.
    return Preconditions.checkNotNullFromProvides(RadarViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RadarViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RadarViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
