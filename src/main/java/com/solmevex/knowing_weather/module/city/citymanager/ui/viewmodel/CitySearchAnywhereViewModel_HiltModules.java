/*
 * Registers CitySearchAnywhereViewModel under its fully qualified class name in two places: a map
 * of ViewModel bindings and a set of key strings. Both entries use the same literal name, so a
 * lookup in the set and a lookup in the map find one another.
 */
package com.solmevex.knowing_weather.module.city.citymanager.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CitySearchAnywhereViewModel_HiltModules {
  private CitySearchAnywhereViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Places the injected view model in a ViewModel map under this string key; it must equal the
     * string KeyModule adds to its set.
     */
    @Binds
    @IntoMap
    @StringKey("com.solmevex.knowing_weather.module.city.citymanager.ui.viewmodel.CitySearchAnywhereViewModel")
    public abstract ViewModel binds(CitySearchAnywhereViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the view model's class name to a string set; it must stay identical to the map key
     * above.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.solmevex.knowing_weather.module.city.citymanager.ui.viewmodel.CitySearchAnywhereViewModel";
    }
  }
}
