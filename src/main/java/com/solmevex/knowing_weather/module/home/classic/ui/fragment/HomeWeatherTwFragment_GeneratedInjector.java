/*
 * Declares one method, injectHomeWeatherTwFragment, that receives that fragment instance.
 */
package com.solmevex.knowing_weather.module.home.classic.ui.fragment;

public interface HomeWeatherTwFragment_GeneratedInjector {
  void injectHomeWeatherTwFragment(HomeWeatherTwFragment homeWeatherTwFragment);
}
