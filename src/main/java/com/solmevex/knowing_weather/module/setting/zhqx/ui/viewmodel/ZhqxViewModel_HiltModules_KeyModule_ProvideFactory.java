/*
 * Dagger factory for the key string that KeyModule supplies. get() and the static provide() both
 * return KeyModule.provide() after a non-null check. create() hands out one shared instance.
 */
package com.solmevex.knowing_weather.module.setting.zhqx.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ZhqxViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ZhqxViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ZhqxViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: the JVM creates INSTANCE on first access to this class, and class initialization
   * makes that thread-safe.
   */
  private static final class InstanceHolder {
    private static final ZhqxViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ZhqxViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
