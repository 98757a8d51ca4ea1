/*
 * Marker interface that MVP view contracts such as HomeWeatherViewImpl extend; it declares
 * nothing.
 */
package com.solmevex.knowing_weather.mvp.base;

public interface BaseView {
}
