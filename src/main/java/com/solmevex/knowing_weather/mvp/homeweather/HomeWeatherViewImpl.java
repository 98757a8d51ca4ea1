/*
 * View contract for home weather sections. It adds hooks for activity results and for saving and
 * restoring instance state to the marker BaseView.
 */
package com.solmevex.knowing_weather.mvp.homeweather;

import android.content.Intent;
import android.os.Bundle;

import com.solmevex.knowing_weather.mvp.base.BaseView;

public interface HomeWeatherViewImpl extends BaseView {

    void doOnActivityResult(int requestCode, int resultCode, Intent data);

    void onSaveInstanceState(Bundle outState);

    void onRestoreInstanceState(Bundle savedInstanceState);
}
