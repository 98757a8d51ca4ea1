/*
 * Creates a RadarViewModel in two steps: constructor injection with a SavedStateHandle and a
 * RadarRepository, then field injection of a CityRepository through BaseViewModel's members
 * injector. Each of the three providers is fixed at construction and is queried once on every get
 * call.
 */
package com.solmevex.knowing_weather.module.product.radar.ui.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.solmevex.knowing_weather.module.common.data.repository.CityRepository;
import com.solmevex.knowing_weather.module.common.ui.BaseViewModel_MembersInjector;
import com.solmevex.knowing_weather.module.product.radar.data.repository.RadarRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RadarViewModel_Factory implements Factory<RadarViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<RadarRepository> repositoryProvider;

  private final Provider<CityRepository> cityRepositoryProvider;

  public RadarViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<RadarRepository> repositoryProvider,
      Provider<CityRepository> cityRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.repositoryProvider = repositoryProvider;
    this.cityRepositoryProvider = cityRepositoryProvider;
  }

  @Override
  public RadarViewModel get() {
    // Only two of the three dependencies go through the constructor, and the city repository is
    // set afterwards, so it is not yet set while the RadarViewModel constructor runs.
    RadarViewModel instance = newInstance(savedStateHandleProvider.get(), repositoryProvider.get());
    BaseViewModel_MembersInjector.injectCityRepository(instance, cityRepositoryProvider.get());
    return instance;
  }

  public static RadarViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<RadarRepository> repositoryProvider,
      Provider<CityRepository> cityRepositoryProvider) {
    return new RadarViewModel_Factory(savedStateHandleProvider, repositoryProvider, cityRepositoryProvider);
  }

  public static RadarViewModel newInstance(SavedStateHandle savedStateHandle,
      RadarRepository repository) {
    // Performs only the constructor step; a caller using it directly must inject the city
    // repository itself, for example with RadarViewModel_MembersInjector.
    return new RadarViewModel(savedStateHandle, repository);
  }
}
