package com.solmevex.knowing_weather.model.impl;

/**
 * 预警图标名（assets/img_warn 下的文件名，不含后缀）
 */
public interface WarnIconImpl {
    String getIcon();
}
