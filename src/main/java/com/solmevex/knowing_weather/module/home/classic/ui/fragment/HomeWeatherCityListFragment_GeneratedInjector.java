/*
 * Declares one method, injectHomeWeatherCityListFragment, that receives that fragment instance.
 */
package com.solmevex.knowing_weather.module.home.classic.ui.fragment;

public interface HomeWeatherCityListFragment_GeneratedInjector {
  void injectHomeWeatherCityListFragment(
      HomeWeatherCityListFragment homeWeatherCityListFragment);
}
