/*
 * Builds HomeWeatherClassicViewModel objects for Dagger from four providers. The constructor
 * stores the providers. Each get() call resolves every provider and forwards the values to
 * newInstance(), which calls the view model's constructor. The static create() wraps a given set
 * of providers in a new factory.
 */
package com.solmevex.knowing_weather.module.home.classic.ui.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.solmevex.knowing_weather.module.common.data.repository.CityRepository;
import com.solmevex.knowing_weather.module.home.classic.data.repository.HomeWeatherRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeWeatherClassicViewModel_Factory implements Factory<HomeWeatherClassicViewModel> {
  private final Provider<SavedStateHandle> stateProvider;

  private final Provider<CityRepository> cityRepositoryProvider;

  /**
   * This provider and the next one share the type HomeWeatherRepository, so only their position
   * tells them apart. Which binding each one supplies is settled where create() is called, and
   * swapping those arguments would still compile.
   */
  private final Provider<HomeWeatherRepository> homeWeatherRepositoryProvider;

  /**
   * Cache variant of the repository; it is passed as the fourth constructor argument, after the
   * plain repository.
   */
  private final Provider<HomeWeatherRepository> homeWeatherCacheRepositoryProvider;

  public HomeWeatherClassicViewModel_Factory(Provider<SavedStateHandle> stateProvider,
      Provider<CityRepository> cityRepositoryProvider,
      Provider<HomeWeatherRepository> homeWeatherRepositoryProvider,
      Provider<HomeWeatherRepository> homeWeatherCacheRepositoryProvider) {
    this.stateProvider = stateProvider;
    this.cityRepositoryProvider = cityRepositoryProvider;
    this.homeWeatherRepositoryProvider = homeWeatherRepositoryProvider;
    this.homeWeatherCacheRepositoryProvider = homeWeatherCacheRepositoryProvider;
  }

  @Override
  public HomeWeatherClassicViewModel get() {
    // The arguments follow the constructor's order: state, city repository, repository, cache
    // repository. Each call returns a new view model.
    return newInstance(stateProvider.get(), cityRepositoryProvider.get(), homeWeatherRepositoryProvider.get(), homeWeatherCacheRepositoryProvider.get());
  }

  public static HomeWeatherClassicViewModel_Factory create(Provider<SavedStateHandle> stateProvider,
      Provider<CityRepository> cityRepositoryProvider,
      Provider<HomeWeatherRepository> homeWeatherRepositoryProvider,
      Provider<HomeWeatherRepository> homeWeatherCacheRepositoryProvider) {
    return new HomeWeatherClassicViewModel_Factory(stateProvider, cityRepositoryProvider, homeWeatherRepositoryProvider, homeWeatherCacheRepositoryProvider);
  }

  /**
   * Static, so callers that already hold resolved dependencies can build the view model directly.
   */
  public static HomeWeatherClassicViewModel newInstance(SavedStateHandle state,
      CityRepository cityRepository, HomeWeatherRepository homeWeatherRepository,
      HomeWeatherRepository homeWeatherCacheRepository) {
    return new HomeWeatherClassicViewModel(state, cityRepository, homeWeatherRepository, homeWeatherCacheRepository);
  }
}
