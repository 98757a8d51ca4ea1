/*
 * Creates CitySearchAnywhereViewModel from a SavedStateHandle, a search repository and a
 * CityRepository. Each comes from its own provider and is resolved fresh on every get() call. The
 * three values are handed to the constructor in a fixed order.
 */
package com.solmevex.knowing_weather.module.city.citymanager.ui.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.solmevex.knowing_weather.module.city.citymanager.data.repository.CitySearchAnywhereRepository;
import com.solmevex.knowing_weather.module.common.data.repository.CityRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CitySearchAnywhereViewModel_Factory implements Factory<CitySearchAnywhereViewModel> {
  /**
   * Each of the three providers is stored unresolved, so nothing is built until get() runs and
   * every call builds a new view model.
   */
  private final Provider<SavedStateHandle> stateProvider;

  private final Provider<CitySearchAnywhereRepository> repositoryProvider;

  private final Provider<CityRepository> cityRepositoryProvider;

  public CitySearchAnywhereViewModel_Factory(Provider<SavedStateHandle> stateProvider,
      Provider<CitySearchAnywhereRepository> repositoryProvider,
      Provider<CityRepository> cityRepositoryProvider) {
    this.stateProvider = stateProvider;
    this.repositoryProvider = repositoryProvider;
    this.cityRepositoryProvider = cityRepositoryProvider;
  }

  @Override
  public CitySearchAnywhereViewModel get() {
    // The argument order must match the newInstance parameters: state handle first, then the
    // search repository, then the city repository.
    return newInstance(stateProvider.get(), repositoryProvider.get(), cityRepositoryProvider.get());
  }

  public static CitySearchAnywhereViewModel_Factory create(
      Provider<SavedStateHandle> stateProvider,
      Provider<CitySearchAnywhereRepository> repositoryProvider,
      Provider<CityRepository> cityRepositoryProvider) {
    return new CitySearchAnywhereViewModel_Factory(stateProvider, repositoryProvider, cityRepositoryProvider);
  }

  /**
   * Lets a caller that already holds all three dependencies build the view model without any
   * providers.
   */
  public static CitySearchAnywhereViewModel newInstance(SavedStateHandle stateHandle,
      CitySearchAnywhereRepository repository, CityRepository cityRepository) {
    return new CitySearchAnywhereViewModel(stateHandle, repository, cityRepository);
  }
}
