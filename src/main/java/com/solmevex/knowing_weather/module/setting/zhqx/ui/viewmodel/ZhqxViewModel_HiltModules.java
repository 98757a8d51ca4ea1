/*
 * Groups two Dagger modules that register ZhqxViewModel under its fully qualified class name.
 * BindsModule puts the view model into a string-keyed ViewModel map, and KeyModule adds that same
 * name to a string set. Both use an identical string literal, so if the class is renamed or moved,
 * both must be updated together.
 */
package com.solmevex.knowing_weather.module.setting.zhqx.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ZhqxViewModel_HiltModules {
  /**
   * The private constructor means the outer class only groups the nested modules and is never
   * instantiated.
   */
  private ZhqxViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.solmevex.knowing_weather.module.setting.zhqx.ui.viewmodel.ZhqxViewModel")
    public abstract ViewModel binds(ZhqxViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.solmevex.knowing_weather.module.setting.zhqx.ui.viewmodel.ZhqxViewModel";
    }
  }
}
