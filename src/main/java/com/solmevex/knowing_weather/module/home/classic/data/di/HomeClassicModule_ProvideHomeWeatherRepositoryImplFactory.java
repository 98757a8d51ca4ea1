/*
 * Builds a HomeWeatherRepositoryImpl through HomeClassicModule's provide method, which takes two
 * dependencies: a HomeWeatherDataSource and a CommonDataSource. get() resolves both providers and
 * hands them to the static provideHomeWeatherRepositoryImpl(). That method forwards them to
 * HomeClassicModule.INSTANCE and checks that the result is non-null. create() only stores the
 * providers, and nothing is resolved until get().
 */
package com.solmevex.knowing_weather.module.home.classic.data.di;

import com.solmevex.knowing_weather.module.common.data.datasource.CommonDataSource;
import com.solmevex.knowing_weather.module.home.classic.data.datasource.HomeWeatherDataSource;
import com.solmevex.knowing_weather.module.home.classic.data.repository.HomeWeatherRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeClassicModule_ProvideHomeWeatherRepositoryImplFactory implements Factory<HomeWeatherRepositoryImpl> {
  private final Provider<HomeWeatherDataSource> dataSourceProvider;

  private final Provider<CommonDataSource> commonDataSourceProvider;

  public HomeClassicModule_ProvideHomeWeatherRepositoryImplFactory(
      Provider<HomeWeatherDataSource> dataSourceProvider,
      Provider<CommonDataSource> commonDataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.commonDataSourceProvider = commonDataSourceProvider;
  }

  @Override
  public HomeWeatherRepositoryImpl get() {
    // Java evaluates arguments left to right, so the HomeWeatherDataSource provider runs before
    // the CommonDataSource provider. If either one throws, no repository is built.
    return provideHomeWeatherRepositoryImpl(dataSourceProvider.get(), commonDataSourceProvider.get());
  }

  public static HomeClassicModule_ProvideHomeWeatherRepositoryImplFactory create(
      Provider<HomeWeatherDataSource> dataSourceProvider,
      Provider<CommonDataSource> commonDataSourceProvider) {
    return new HomeClassicModule_ProvideHomeWeatherRepositoryImplFactory(dataSourceProvider, commonDataSourceProvider);
  }

  public static HomeWeatherRepositoryImpl provideHomeWeatherRepositoryImpl(
      HomeWeatherDataSource dataSource, CommonDataSource commonDataSource) {
    // A null returned by the module method raises a NullPointerException here instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(HomeClassicModule.INSTANCE.provideHomeWeatherRepositoryImpl(dataSource, commonDataSource));
  }
}
