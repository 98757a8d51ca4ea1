package com.solmevex.knowing_weather.model.impl;

/**
 * 栏目：标题与图标路径
 */
public interface InterfaceColumn {
    String getTitle();

    String getIconPath();
}
