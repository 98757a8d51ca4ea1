/*
 * Registers HomeWeatherMapViewModel with Hilt in two matching ways. BindsModule maps the view
 * model under its fully qualified class name in a ViewModel map. KeyModule adds that same name to
 * a string set.
 */
package com.solmevex.knowing_weather.module.home.map.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HomeWeatherMapViewModel_HiltModules {
  private HomeWeatherMapViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.solmevex.knowing_weather.module.home.map.ui.viewmodel.HomeWeatherMapViewModel")
    public abstract ViewModel binds(HomeWeatherMapViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.solmevex.knowing_weather.module.home.map.ui.viewmodel.HomeWeatherMapViewModel";
    }
  }
}
