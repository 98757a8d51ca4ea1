/*
 * Creates WeatherSummaryViewModel instances for the Dagger graph from a SummaryRepository and a
 * CityRepository held as two providers. get resolves both on each call and passes them to
 * newInstance, which calls the constructor directly.
 */
package com.solmevex.knowing_weather.module.product.summary.ui.viewmodel;

import com.solmevex.knowing_weather.module.common.data.repository.CityRepository;
import com.solmevex.knowing_weather.module.product.summary.data.repository.SummaryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WeatherSummaryViewModel_Factory implements Factory<WeatherSummaryViewModel> {
  private final Provider<SummaryRepository> summaryRepositoryProvider;

  private final Provider<CityRepository> cityRepositoryProvider;

  public WeatherSummaryViewModel_Factory(Provider<SummaryRepository> summaryRepositoryProvider,
      Provider<CityRepository> cityRepositoryProvider) {
    this.summaryRepositoryProvider = summaryRepositoryProvider;
    this.cityRepositoryProvider = cityRepositoryProvider;
  }

  @Override
  public WeatherSummaryViewModel get() {
    // Arguments are evaluated left to right, so the summary repository is resolved before the city
    // repository.
    return newInstance(summaryRepositoryProvider.get(), cityRepositoryProvider.get());
  }

  public static WeatherSummaryViewModel_Factory create(
      Provider<SummaryRepository> summaryRepositoryProvider,
      Provider<CityRepository> cityRepositoryProvider) {
    return new WeatherSummaryViewModel_Factory(summaryRepositoryProvider, cityRepositoryProvider);
  }

  /**
   * Usable without providers when both repositories are already at hand, and the argument order
   * matches the constructor.
   */
  public static WeatherSummaryViewModel newInstance(SummaryRepository summaryRepository,
      CityRepository cityRepository) {
    return new WeatherSummaryViewModel(summaryRepository, cityRepository);
  }
}
