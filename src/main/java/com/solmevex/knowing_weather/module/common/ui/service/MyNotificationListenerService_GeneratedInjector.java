/*
 * Declares the entry point that injects dependencies into a MyNotificationListenerService.
 */
package com.solmevex.knowing_weather.module.common.ui.service;

public interface MyNotificationListenerService_GeneratedInjector {
  void injectMyNotificationListenerService(
      MyNotificationListenerService myNotificationListenerService);
}
