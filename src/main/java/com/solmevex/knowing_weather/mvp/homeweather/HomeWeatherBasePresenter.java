/*
 * Presenter class with no fields or methods.
 */
package com.solmevex.knowing_weather.mvp.homeweather;

public class HomeWeatherBasePresenter {
}
