package com.solmevex.knowing_weather.model.impl;

/**
 * 标题与时间
 */
public interface TitleTimeImpl {
    String getTitle();

    String getTime();
}
