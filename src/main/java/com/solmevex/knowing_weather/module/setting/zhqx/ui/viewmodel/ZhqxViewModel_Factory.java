/*
 * Dagger factory that builds a ZhqxViewModel from a ZhqxRepository. get() asks repositoryProvider
 * for a repository on every call and passes it to newInstance. The static create and newInstance
 * methods let callers build the factory, or the view model itself, directly. Whether each view
 * model gets a fresh or a shared repository depends on the provider passed in.
 */
package com.solmevex.knowing_weather.module.setting.zhqx.ui.viewmodel;

import com.solmevex.znqx.module.main.data.repository.ZhqxRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ZhqxViewModel_Factory implements Factory<ZhqxViewModel> {
  private final Provider<ZhqxRepository> repositoryProvider;

  public ZhqxViewModel_Factory(Provider<ZhqxRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ZhqxViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static ZhqxViewModel_Factory create(Provider<ZhqxRepository> repositoryProvider) {
    return new ZhqxViewModel_Factory(repositoryProvider);
  }

  public static ZhqxViewModel newInstance(ZhqxRepository repository) {
    return new ZhqxViewModel(repository);
  }
}
