package com.solmevex.knowing_weather.model.impl;

/**
 * 列表项勾选回调：分组位置、是否勾选与该项数据
 */
public interface ItemCheck<T> {
    void onCheck(int groupPosition, boolean checked, T item);
}
