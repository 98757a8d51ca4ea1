/*
 * Registers GuideForecastDetailViewModel with Hilt's view-model support through two Dagger
 * modules. BindsModule puts the class into a map of ViewModel keyed by its fully qualified name,
 * and KeyModule adds that same name to a set of strings.
 */
package com.solmevex.knowing_weather.module.product.summary.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GuideForecastDetailViewModel_HiltModules {
  private GuideForecastDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.solmevex.knowing_weather.module.product.summary.ui.viewmodel.GuideForecastDetailViewModel")
    public abstract ViewModel binds(GuideForecastDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Kept identical to the StringKey on binds, so both modules name the view model the same
      // way.
      return "com.solmevex.knowing_weather.module.product.summary.ui.viewmodel.GuideForecastDetailViewModel";
    }
  }
}
