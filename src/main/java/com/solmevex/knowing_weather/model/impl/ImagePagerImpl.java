package com.solmevex.knowing_weather.model.impl;

/**
 * 轮播图片的地址
 */
public interface ImagePagerImpl {
    String getImagePath();
}
