/*
 * Builds GuideForecastDetailViewModel instances for the Dagger graph, resolving a
 * SummaryRepository from a provider on every request and handing it to the constructor through
 * newInstance.
 */
package com.solmevex.knowing_weather.module.product.summary.ui.viewmodel;

import com.solmevex.knowing_weather.module.product.summary.data.repository.SummaryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GuideForecastDetailViewModel_Factory implements Factory<GuideForecastDetailViewModel> {
  /**
   * Kept as a provider so the repository is resolved only when get runs, not when the factory is
   * built.
   */
  private final Provider<SummaryRepository> summaryRepositoryProvider;

  public GuideForecastDetailViewModel_Factory(
      Provider<SummaryRepository> summaryRepositoryProvider) {
    this.summaryRepositoryProvider = summaryRepositoryProvider;
  }

  @Override
  public GuideForecastDetailViewModel get() {
    // Each call yields a new view model, and whether the repository is shared depends on how its
    // provider is scoped.
    return newInstance(summaryRepositoryProvider.get());
  }

  public static GuideForecastDetailViewModel_Factory create(
      Provider<SummaryRepository> summaryRepositoryProvider) {
    return new GuideForecastDetailViewModel_Factory(summaryRepositoryProvider);
  }

  /**
   * Static path for callers that already hold the repository and need no provider.
   */
  public static GuideForecastDetailViewModel newInstance(SummaryRepository summaryRepository) {
    return new GuideForecastDetailViewModel(summaryRepository);
  }
}
