/*
 * Sets the mainDatasource field of an existing MyNotificationListenerService to a ZhqxDatasource
 * taken from a provider. injectMembers() performs one provider lookup and passes the result to the
 * static injectMainDatasource(), which assigns the field.
 */
package com.solmevex.knowing_weather.module.common.ui.service;

import com.solmevex.knowing_weather.module.setting.zhqx.data.datasource.ZhqxDatasource;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyNotificationListenerService_MembersInjector implements MembersInjector<MyNotificationListenerService> {
  private final Provider<ZhqxDatasource> mainDatasourceProvider;

  public MyNotificationListenerService_MembersInjector(
      Provider<ZhqxDatasource> mainDatasourceProvider) {
    this.mainDatasourceProvider = mainDatasourceProvider;
  }

  public static MembersInjector<MyNotificationListenerService> create(
      Provider<ZhqxDatasource> mainDatasourceProvider) {
    return new MyNotificationListenerService_MembersInjector(mainDatasourceProvider);
  }

  @Override
  public void injectMembers(MyNotificationListenerService instance) {
    // The service must be injected before it reads mainDatasource, because this class sets the
    // field only here.
    injectMainDatasource(instance, mainDatasourceProvider.get());
  }

  public static void injectMainDatasource(MyNotificationListenerService instance,
      ZhqxDatasource mainDatasource) {
    instance.mainDatasource = mainDatasource;
  }
}
