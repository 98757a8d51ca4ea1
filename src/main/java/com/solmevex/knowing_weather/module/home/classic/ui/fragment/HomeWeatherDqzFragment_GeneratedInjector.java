/*
 * Declares one method, injectHomeWeatherDqzFragment, that receives that fragment instance.
 */
package com.solmevex.knowing_weather.module.home.classic.ui.fragment;

public interface HomeWeatherDqzFragment_GeneratedInjector {
  void injectHomeWeatherDqzFragment(HomeWeatherDqzFragment homeWeatherDqzFragment);
}
