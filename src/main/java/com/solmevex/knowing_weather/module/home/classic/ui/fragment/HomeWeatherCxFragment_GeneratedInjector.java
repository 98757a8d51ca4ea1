/*
 * Declares one method, injectHomeWeatherCxFragment, that receives that fragment instance.
 */
package com.solmevex.knowing_weather.module.home.classic.ui.fragment;

public interface HomeWeatherCxFragment_GeneratedInjector {
  void injectHomeWeatherCxFragment(HomeWeatherCxFragment homeWeatherCxFragment);
}
