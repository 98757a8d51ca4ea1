/*
 * Marker interface for model types in this MVP layer; it declares no methods.
 */
package com.solmevex.knowing_weather.mvp.base;

public interface BaseModel {

}
