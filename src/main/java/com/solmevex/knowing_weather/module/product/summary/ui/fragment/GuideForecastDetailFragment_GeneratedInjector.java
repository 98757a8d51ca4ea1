/*
 * Declares one method that supplies dependencies to a given GuideForecastDetailFragment instance
 * from the graph.
 */
package com.solmevex.knowing_weather.module.product.summary.ui.fragment;

public interface GuideForecastDetailFragment_GeneratedInjector {
  void injectGuideForecastDetailFragment(
      GuideForecastDetailFragment guideForecastDetailFragment);
}
