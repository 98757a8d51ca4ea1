/*
 * Supplies the HttpApi that CommonModule.INSTANCE provides, with a null check. No dependencies are
 * needed, so create() returns one shared factory.
 */
package com.solmevex.knowing_weather.module.common.data.di;

import com.solmevex.knowing_weather.net.service.HttpApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonModule_ProvideHttpApiFactory implements Factory<HttpApi> {
  @Override
  public HttpApi get() {
    return provideHttpApi();
  }

  public static CommonModule_ProvideHttpApiFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HttpApi provideHttpApi() {
    // Any HttpApi the module returns passes through unchanged; only null is rejected, with an
    // exception.
    return Preconditions.checkNotNullFromProvides(CommonModule.INSTANCE.provideHttpApi());
  }

  private static final class InstanceHolder {
    private static final CommonModule_ProvideHttpApiFactory INSTANCE = new CommonModule_ProvideHttpApiFactory();
  }
}
