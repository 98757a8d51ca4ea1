package com.solmevex.knowing_weather.model.constant;

/**
 * 数据来源：网络请求或本地缓存
 */
public enum DataType {
    NET,
    CACHE
}
