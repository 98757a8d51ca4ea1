package com.solmevex.knowing_weather.model.impl;

/**
 * 下拉列表项点击回调：位置与该项数据
 */
public interface OnMyItemClickListener<T> {
    void onItemClick(int position, T item);
}
