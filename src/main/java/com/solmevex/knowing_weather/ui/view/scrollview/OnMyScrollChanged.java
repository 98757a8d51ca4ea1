/*
 * Receives the new and old scroll offsets of a scroll view.
 */
package com.solmevex.knowing_weather.ui.view.scrollview;

/**
 * 滚动视图位置改变的监听
 */
public interface OnMyScrollChanged {
    void onScrollChanged(int l, int t, int oldl, int oldt);
}
