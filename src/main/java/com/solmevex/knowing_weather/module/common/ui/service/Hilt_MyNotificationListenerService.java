package com.solmevex.knowing_weather.module.common.ui.service;

import android.service.notification.NotificationListenerService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's base of MyNotificationListenerService: injects its fields from the service component
 * before it is created.
 */
public abstract class Hilt_MyNotificationListenerService extends NotificationListenerService implements GeneratedComponentManagerHolder {
  private ServiceComponentManager componentManager;

  private boolean injected = false;

  Hilt_MyNotificationListenerService() {
    super();
  }

  @Override
  public void onCreate() {
    inject();
    super.onCreate();
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @Override
  public final ServiceComponentManager componentManager() {
    if (componentManager == null) {
      componentManager = new ServiceComponentManager(this);
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((MyNotificationListenerService_GeneratedInjector) this.generatedComponent()).injectMyNotificationListenerService(UnsafeCasts.<MyNotificationListenerService>unsafeCast(this));
    }
  }
}
