package com.solmevex.knowing_weather.model.impl;

/**
 * 列表项点击回调：位置与该项数据
 */
public interface ItemClick<T> {
    void itemClick(int position, T item);
}
