/*
 * Interface that a dependency-injection component implements to fill in ZhqxActivity's injected
 * members.
 */
package com.solmevex.knowing_weather.module.setting.zhqx.ui.activity;

public interface ZhqxActivity_GeneratedInjector {
  void injectZhqxActivity(ZhqxActivity zhqxActivity);
}
