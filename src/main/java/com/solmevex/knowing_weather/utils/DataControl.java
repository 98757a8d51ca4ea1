/*
 * Single-method callback that hands implementers the int position of the chosen row.
 */
package com.solmevex.knowing_weather.utils;

/**
 * 列表项“详情”点击回调
 */
public interface DataControl {
    void moreInfo(int position);
}
