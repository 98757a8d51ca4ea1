/*
 * Declares one method, injectHomeWeatherClassicFragment, that receives that fragment instance.
 */
package com.solmevex.knowing_weather.module.home.classic.ui.fragment;

public interface HomeWeatherClassicFragment_GeneratedInjector {
  void injectHomeWeatherClassicFragment(
      HomeWeatherClassicFragment homeWeatherClassicFragment);
}
