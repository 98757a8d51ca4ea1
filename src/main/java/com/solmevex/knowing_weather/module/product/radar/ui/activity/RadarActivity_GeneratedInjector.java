/*
 * Declares a single method that injects dependencies into a given RadarActivity.
 */
package com.solmevex.knowing_weather.module.product.radar.ui.activity;

public interface RadarActivity_GeneratedInjector {
  void injectRadarActivity(RadarActivity radarActivity);
}
