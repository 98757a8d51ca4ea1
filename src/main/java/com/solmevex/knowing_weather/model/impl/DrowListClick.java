package com.solmevex.knowing_weather.model.impl;

/**
 * 下拉列表点击回调：哪个下拉（flag）与选中的位置
 */
public interface DrowListClick {
    void itemClick(int flag, int position);
}
