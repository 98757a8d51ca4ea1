package com.solmevex.knowing_weather.mvp.base;

/**
 * 持有视图的 presenter 基类；视图由页面创建 presenter 后通过 attachView 交给它
 */
public class BasePresenter<V> {

    protected V mView;

    public void attachView(V view) {
        this.mView = view;
    }
}
