/*
 * Declares the hook through which a component injects a CitySearchAnywhereActivity.
 */
package com.solmevex.knowing_weather.module.city.citymanager.ui.activity;

public interface CitySearchAnywhereActivity_GeneratedInjector {
  void injectCitySearchAnywhereActivity(CitySearchAnywhereActivity citySearchAnywhereActivity);
}
