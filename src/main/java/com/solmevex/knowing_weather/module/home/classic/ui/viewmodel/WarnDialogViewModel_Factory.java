/*
 * Creates WarnDialogViewModel, which takes no dependencies. The factory therefore holds no
 * providers, and create() returns one shared instance, while get() and newInstance() each build a
 * new view model.
 */
package com.solmevex.knowing_weather.module.home.classic.ui.viewmodel;

import dagger.internal.Factory;

public final class WarnDialogViewModel_Factory implements Factory<WarnDialogViewModel> {
  @Override
  public WarnDialogViewModel get() {
    return newInstance();
  }

  public static WarnDialogViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WarnDialogViewModel newInstance() {
    return new WarnDialogViewModel();
  }

  /**
   * The JVM initializes this once, on the first access to INSTANCE.
   */
  private static final class InstanceHolder {
    private static final WarnDialogViewModel_Factory INSTANCE = new WarnDialogViewModel_Factory();
  }
}
