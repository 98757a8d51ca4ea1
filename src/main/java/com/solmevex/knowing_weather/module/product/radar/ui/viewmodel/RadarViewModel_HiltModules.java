/*
 * Declares two Dagger modules for RadarViewModel. BindsModule adds it to a map of ViewModel
 * bindings keyed by its fully qualified class name, and KeyModule adds that same name to a set of
 * strings.
 */
package com.solmevex.knowing_weather.module.product.radar.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RadarViewModel_HiltModules {
  /**
   * Only a holder for the nested modules, so it is never instantiated.
   */
  private RadarViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key and the string returned by KeyModule.provide are written separately and must stay
     * identical.
     */
    @Binds
    @IntoMap
    @StringKey(value = "com.solmevex.knowing_weather.module.product.radar.ui.viewmodel.RadarViewModel")
    public abstract ViewModel binds(RadarViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.solmevex.knowing_weather.module.product.radar.ui.viewmodel.RadarViewModel";
    }
  }
}
