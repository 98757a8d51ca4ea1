/*
 * Base for the home-screen cards. init stores the view mode, asks the subclass to build its view,
 * then calls onViewCreated. Subclasses must supply createView, onViewCreated and update.
 * onVisible, updateFromResult, fillData and recycle do nothing unless overridden.
 */
package com.solmevex.knowing_weather.ui.controller.main;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.solmevex.knowing_weather.cache.bean.city.PackLocalCity;
import com.solmevex.knowing_weather.mvp.homeweather.main.HomeWeatherMainPresenter;
import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import java.util.List;

public abstract class BaseMainController {

    private HomeWeatherMainPresenter.ViewMode mode;
    protected View view;
    public String orderId = "";
    public String controllerName="";

    /**
     * The view is assigned before onViewCreated runs, so subclasses can look up child views there.
     */
    public void init(Context context, ViewGroup viewRoot, HomeWeatherMainPresenter.ViewMode mode) {
        this.mode = mode;
        view = createView(context, viewRoot);
        onViewCreated();
    }

    public View getView() {
        return view;
    }

    public HomeWeatherMainPresenter.ViewMode getMode() {
        return mode;
    }

    /**
     * The cast is unchecked, so a wrong target type fails where the result is assigned. Calling
     * this before init fails because view is still null.
     */
    public <V extends View> V findViewById(int id) {
        return (V) getView().findViewById(id);
    }

    public abstract View createView(Context context, ViewGroup viewRoot);

    public abstract void onViewCreated();

    public abstract void update(PackLocalCity city);

    public void onVisible() {
        return;
    }

    /**
     * 更新从其他页面返回的数据
     */
    public void updateFromResult(int resultCode) {
    }

    public void fillData(List<BasePackDown> packs) {

    }

    public void recycle() {

    }
}
