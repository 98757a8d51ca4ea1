/*
 * Declares one method, injectHomeWeatherSdaFragment, that receives that fragment instance.
 */
package com.solmevex.knowing_weather.module.home.classic.ui.fragment;

public interface HomeWeatherSdaFragment_GeneratedInjector {
  void injectHomeWeatherSdaFragment(HomeWeatherSdaFragment homeWeatherSdaFragment);
}
