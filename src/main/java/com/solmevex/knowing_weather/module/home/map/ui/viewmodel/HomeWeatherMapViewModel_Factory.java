/*
 * Builds HomeWeatherMapViewModel objects for Dagger from seven providers. The constructor stores
 * the providers. Each get() call resolves every provider and passes the values to newInstance(),
 * which calls the view model's constructor. The static create() wraps a given set of providers in
 * a new factory. Nothing is cached between calls, so every get() yields a new view model.
 */
package com.solmevex.knowing_weather.module.home.map.ui.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.solmevex.knowing_weather.module.common.data.repository.CityRepository;
import com.solmevex.knowing_weather.module.common.data.repository.CommonRepository;
import com.solmevex.knowing_weather.module.common.data.repository.WeatherRepository;
import com.solmevex.knowing_weather.module.home.classic.data.repository.HomeWeatherRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeWeatherMapViewModel_Factory implements Factory<HomeWeatherMapViewModel> {
  private final Provider<SavedStateHandle> stateProvider;

  private final Provider<CityRepository> cityRepositoryProvider;

  private final Provider<HomeWeatherRepository> repositoryProvider;

  /**
   * CommonRepository and WeatherRepository each appear twice, as a plain and a cache variant. Each
   * pair shares a type, so only argument position keeps them apart, and swapping them in a
   * create() call would compile without complaint.
   */
  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<CommonRepository> commonCacheRepositoryProvider;

  /**
   * Plain weather repository; its cache counterpart is the next field and comes right after it in
   * every argument list.
   */
  private final Provider<WeatherRepository> weatherRepositoryProvider;

  private final Provider<WeatherRepository> weatherCacheRepositoryProvider;

  /**
   * The providers are only stored here; none of them is called until get() runs.
   */
  public HomeWeatherMapViewModel_Factory(Provider<SavedStateHandle> stateProvider,
      Provider<CityRepository> cityRepositoryProvider,
      Provider<HomeWeatherRepository> repositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<CommonRepository> commonCacheRepositoryProvider,
      Provider<WeatherRepository> weatherRepositoryProvider,
      Provider<WeatherRepository> weatherCacheRepositoryProvider) {
    this.stateProvider = stateProvider;
    this.cityRepositoryProvider = cityRepositoryProvider;
    this.repositoryProvider = repositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.commonCacheRepositoryProvider = commonCacheRepositoryProvider;
    this.weatherRepositoryProvider = weatherRepositoryProvider;
    this.weatherCacheRepositoryProvider = weatherCacheRepositoryProvider;
  }

  @Override
  public HomeWeatherMapViewModel get() {
    // The order is state, city repository, repository, common, common cache, weather, weather
    // cache. It must stay aligned with newInstance() and the constructor, because the type checker
    // cannot catch a mix-up between same-typed neighbours.
    return newInstance(stateProvider.get(), cityRepositoryProvider.get(), repositoryProvider.get(), commonRepositoryProvider.get(), commonCacheRepositoryProvider.get(), weatherRepositoryProvider.get(), weatherCacheRepositoryProvider.get());
  }

  /**
   * Static entry point; the argument positions decide which binding feeds each constructor
   * parameter.
   */
  public static HomeWeatherMapViewModel_Factory create(Provider<SavedStateHandle> stateProvider,
      Provider<CityRepository> cityRepositoryProvider,
      Provider<HomeWeatherRepository> repositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<CommonRepository> commonCacheRepositoryProvider,
      Provider<WeatherRepository> weatherRepositoryProvider,
      Provider<WeatherRepository> weatherCacheRepositoryProvider) {
    return new HomeWeatherMapViewModel_Factory(stateProvider, cityRepositoryProvider, repositoryProvider, commonRepositoryProvider, commonCacheRepositoryProvider, weatherRepositoryProvider, weatherCacheRepositoryProvider);
  }

  /**
   * Lets callers that already hold resolved dependencies build the view model without wrapping
   * them in providers.
   */
  public static HomeWeatherMapViewModel newInstance(SavedStateHandle state,
      CityRepository cityRepository, HomeWeatherRepository repository,
      CommonRepository commonRepository, CommonRepository commonCacheRepository,
      WeatherRepository weatherRepository, WeatherRepository weatherCacheRepository) {
    return new HomeWeatherMapViewModel(state, cityRepository, repository, commonRepository, commonCacheRepository, weatherRepository, weatherCacheRepository);
  }
}
