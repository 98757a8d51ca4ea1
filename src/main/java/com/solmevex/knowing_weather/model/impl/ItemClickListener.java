package com.solmevex.knowing_weather.model.impl;

/**
 * 弹出列表点击回调：选中的位置与附带数据
 */
public interface ItemClickListener {
    void itemClick(int position, Object... objects);
}
