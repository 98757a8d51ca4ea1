/*
 * Declares the method through which a HomeWeatherMapFragment receives its injected members.
 */
package com.solmevex.knowing_weather.module.home.map.ui.fragment;

public interface HomeWeatherMapFragment_GeneratedInjector {
  void injectHomeWeatherMapFragment(HomeWeatherMapFragment homeWeatherMapFragment);
}
