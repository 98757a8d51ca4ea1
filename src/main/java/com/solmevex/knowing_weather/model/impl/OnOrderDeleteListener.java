package com.solmevex.knowing_weather.model.impl;

/**
 * 删除订单成功回调
 */
public interface OnOrderDeleteListener {
    void onDeleteSucceed();
}
