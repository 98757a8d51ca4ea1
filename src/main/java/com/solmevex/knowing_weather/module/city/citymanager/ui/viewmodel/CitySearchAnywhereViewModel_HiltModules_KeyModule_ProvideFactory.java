/*
 * Supplies the view model key string from KeyModule.provide() with a null check. create() returns
 * one shared factory.
 */
package com.solmevex.knowing_weather.module.city.citymanager.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CitySearchAnywhereViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CitySearchAnywhereViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Even a constant return goes through the null check, keeping this path the same as every
    // other provide method.
    return Preconditions.checkNotNullFromProvides(CitySearchAnywhereViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CitySearchAnywhereViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CitySearchAnywhereViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
