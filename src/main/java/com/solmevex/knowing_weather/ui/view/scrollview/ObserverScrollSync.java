/*
 * Callback for keeping several scroll views aligned to one position.
 */
package com.solmevex.knowing_weather.ui.view.scrollview;

/**
 * 同步多个滚动视图的观察者：滚动视图位置真正改变时，以自身hashCode和新位置通知它
 */
public interface ObserverScrollSync {
    void callAllScroll(int hashCode, int l, int t);
}
