/*
 * Declares the one hook through which a WeatherSummaryActivity instance receives its dependencies
 * from the graph.
 */
package com.solmevex.knowing_weather.module.product.summary.ui.activity;

public interface WeatherSummaryActivity_GeneratedInjector {
  void injectWeatherSummaryActivity(WeatherSummaryActivity weatherSummaryActivity);
}
