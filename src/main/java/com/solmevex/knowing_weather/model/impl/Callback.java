package com.solmevex.knowing_weather.model.impl;

/**
 * 通用结果回调
 */
public interface Callback<T> {
    void onCallback(T data);
}
