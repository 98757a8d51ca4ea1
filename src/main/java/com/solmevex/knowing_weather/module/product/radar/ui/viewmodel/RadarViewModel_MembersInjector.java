/*
 * Injects fields into an existing RadarViewModel: each injectMembers call fetches a CityRepository
 * from the stored provider and hands it to BaseViewModel's injector. That is the same single field
 * RadarViewModel_Factory sets after construction, so an instance needs this step only when it was
 * built without that factory.
 */
package com.solmevex.knowing_weather.module.product.radar.ui.viewmodel;

import com.solmevex.knowing_weather.module.common.data.repository.CityRepository;
import com.solmevex.knowing_weather.module.common.ui.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RadarViewModel_MembersInjector implements MembersInjector<RadarViewModel> {
  private final Provider<CityRepository> cityRepositoryProvider;

  public RadarViewModel_MembersInjector(Provider<CityRepository> cityRepositoryProvider) {
    this.cityRepositoryProvider = cityRepositoryProvider;
  }

  /**
   * Returns a new injector on every call, typed as the MembersInjector interface.
   */
  public static MembersInjector<RadarViewModel> create(
      Provider<CityRepository> cityRepositoryProvider) {
    return new RadarViewModel_MembersInjector(cityRepositoryProvider);
  }

  @Override
  public void injectMembers(RadarViewModel instance) {
    BaseViewModel_MembersInjector.injectCityRepository(instance, cityRepositoryProvider.get());
  }
}
