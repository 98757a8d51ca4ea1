/*
 * Runs the parent warning center's setup, then hides rgTab, which exists only after super.onCreate
 * builds the views.
 */
package com.solmevex.knowing_weather.ui.activity.warn;

import android.os.Bundle;
import android.view.View;

/**
 * 省外城市的预警中心：只有气象预警
 */
public class ActivityWarningCenterNotFjCity extends ActivityWarningCenter {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rgTab.setVisibility(View.GONE);
    }
}
