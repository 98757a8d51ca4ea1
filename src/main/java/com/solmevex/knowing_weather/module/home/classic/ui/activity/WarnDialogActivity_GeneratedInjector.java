/*
 * Declares the one method an injection component implements to fill in a WarnDialogActivity.
 */
package com.solmevex.knowing_weather.module.home.classic.ui.activity;

public interface WarnDialogActivity_GeneratedInjector {
  void injectWarnDialogActivity(WarnDialogActivity warnDialogActivity);
}
