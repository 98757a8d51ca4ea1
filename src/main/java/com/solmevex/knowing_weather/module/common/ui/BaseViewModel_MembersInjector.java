/*
 * Fills the cityRepository field of an already constructed BaseViewModel rather than creating the
 * view model. injectMembers() resolves a CityRepository from its provider and passes it to the
 * static injectCityRepository(), which assigns the field directly. That field is therefore not set
 * by this class until injection runs.
 */
package com.solmevex.knowing_weather.module.common.ui;

import com.solmevex.knowing_weather.module.common.data.repository.CityRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseViewModel_MembersInjector implements MembersInjector<BaseViewModel> {
  private final Provider<CityRepository> cityRepositoryProvider;

  public BaseViewModel_MembersInjector(Provider<CityRepository> cityRepositoryProvider) {
    this.cityRepositoryProvider = cityRepositoryProvider;
  }

  public static MembersInjector<BaseViewModel> create(
      Provider<CityRepository> cityRepositoryProvider) {
    return new BaseViewModel_MembersInjector(cityRepositoryProvider);
  }

  @Override
  public void injectMembers(BaseViewModel instance) {
    injectCityRepository(instance, cityRepositoryProvider.get());
  }

  /**
   * Plain field assignment: calling it again replaces the earlier repository with the new one.
   */
  public static void injectCityRepository(BaseViewModel instance,
      CityRepository cityRepository) {
    instance.cityRepository = cityRepository;
  }
}
