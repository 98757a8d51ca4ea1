/*
 * Declares one method, injectHomeWeatherXdFragment, that receives that fragment instance.
 */
package com.solmevex.knowing_weather.module.home.classic.ui.fragment;

public interface HomeWeatherXdFragment_GeneratedInjector {
  void injectHomeWeatherXdFragment(HomeWeatherXdFragment homeWeatherXdFragment);
}
