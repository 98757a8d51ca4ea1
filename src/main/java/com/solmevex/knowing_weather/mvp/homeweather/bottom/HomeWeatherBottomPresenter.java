/*
 * Presenter for the bottom panel. It answers each query by fetching the main city from its model
 * and passing it to the matching model method. Every result therefore follows whatever city is
 * stored as main at the time of the call. The presenter creates and owns its model, handing itself
 * to the model's constructor.
 */
package com.solmevex.knowing_weather.mvp.homeweather.bottom;

import com.solmevex.knowing_weather.cache.bean.city.PackLocalCity;
import com.solmevex.knowing_weather.mvp.base.BasePresenter;
import com.solmevex.knowing_weather.net.pack.main.PackSstqDown;
import com.solmevex.knowing_weather.net.pack.week.PackForecast10Down;

public class HomeWeatherBottomPresenter extends BasePresenter<HomeWeatherBottomContract.View> implements HomeWeatherBottomContract.Presenter {

    private HomeWeatherBottomModel mModel;

    public HomeWeatherBottomPresenter() {
        mModel = new HomeWeatherBottomModel(this);
    }

    @Override
    public PackSstqDown getSstqFromCache() {
        // The main city is read anew on each call rather than cached, so a change of main city is
        // seen at once. A null main city is passed straight to the model, which dereferences it.
        return mModel.getSstqFromCache(mModel.getMainCity());
    }

    @Override
    public String getFormatCityName() {
        return mModel.getFormatCityName(mModel.getMainCity());
    }

    @Override
    public PackForecast10Down getWeekWeatherFromCache() {
        return mModel.getWeekWeatherFromCache(mModel.getMainCity());
    }

    @Override
    public PackLocalCity getMainCity() {
        return mModel.getMainCity();
    }
}
