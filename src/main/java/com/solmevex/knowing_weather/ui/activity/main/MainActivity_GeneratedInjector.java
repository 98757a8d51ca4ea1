/*
 * Declares the hook used to inject dependencies into MainActivity.
 */
package com.solmevex.knowing_weather.ui.activity.main;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
