/*
 * Builds HomeWeatherCityListViewModel objects for Dagger. The constructor stores one Provider per
 * dependency. Each get() call pulls a value from every provider and passes them to newInstance(),
 * which calls the view model's constructor. The static create() wraps three providers in a new
 * factory.
 */
package com.solmevex.knowing_weather.module.home.classic.ui.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.solmevex.knowing_weather.module.common.data.repository.CityRepository;
import com.solmevex.knowing_weather.module.home.classic.data.repository.HomeWeatherRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeWeatherCityListViewModel_Factory implements Factory<HomeWeatherCityListViewModel> {
  /**
   * Providers are kept instead of resolved values, so no dependency is fetched until get() runs,
   * and each call fetches again.
   */
  private final Provider<SavedStateHandle> stateProvider;

  private final Provider<CityRepository> cityRepositoryProvider;

  private final Provider<HomeWeatherRepository> cacheRepositoryProvider;

  public HomeWeatherCityListViewModel_Factory(Provider<SavedStateHandle> stateProvider,
      Provider<CityRepository> cityRepositoryProvider,
      Provider<HomeWeatherRepository> cacheRepositoryProvider) {
    this.stateProvider = stateProvider;
    this.cityRepositoryProvider = cityRepositoryProvider;
    this.cacheRepositoryProvider = cacheRepositoryProvider;
  }

  @Override
  public HomeWeatherCityListViewModel get() {
    // The arguments follow the constructor's order: state, city repository, cache repository. Each
    // call returns a new view model.
    return newInstance(stateProvider.get(), cityRepositoryProvider.get(), cacheRepositoryProvider.get());
  }

  public static HomeWeatherCityListViewModel_Factory create(Provider<SavedStateHandle> stateProvider,
      Provider<CityRepository> cityRepositoryProvider,
      Provider<HomeWeatherRepository> cacheRepositoryProvider) {
    return new HomeWeatherCityListViewModel_Factory(stateProvider, cityRepositoryProvider, cacheRepositoryProvider);
  }

  /**
   * Static, so code that already holds plain dependencies can build the view model without
   * wrapping them in providers.
   */
  public static HomeWeatherCityListViewModel newInstance(SavedStateHandle state,
      CityRepository cityRepository, HomeWeatherRepository cacheRepository) {
    return new HomeWeatherCityListViewModel(state, cityRepository, cacheRepository);
  }
}
