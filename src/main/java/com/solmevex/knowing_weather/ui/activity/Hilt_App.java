/*
 * Gives the application its Hilt dependency component by keeping one ApplicationComponentManager
 * per app instance and exposing it through both accessor methods. The manager builds the component
 * from the supplier below.
 */
package com.solmevex.knowing_weather.ui.activity;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Hilt's base of App: holds the singleton component, built on first use.
 */
public abstract class Hilt_App extends Application implements GeneratedComponentManagerHolder {

  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      // The builder gets this Application as its context module, so bindings that need the
      // application context receive this instance.
      return DaggerApp_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_App.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }
}
