/*
 * Model for the bottom panel. It reads cached current-condition and forecast packets and formats
 * the city name, each time for a city the caller supplies. The main-city lookup it inherits from
 * HomeWeateherBaseModel.
 */
package com.solmevex.knowing_weather.mvp.homeweather.bottom;

import com.solmevex.knowing_weather.cache.bean.city.PackLocalCity;
import com.solmevex.knowing_weather.mvp.homeweather.HomeWeateherBaseModel;
import com.solmevex.knowing_weather.net.pack.main.PackSstqDown;
import com.solmevex.knowing_weather.net.pack.main.PackSstqUp;
import com.solmevex.knowing_weather.net.pack.week.PackForecast10Down;
import com.solmevex.knowing_weather.net.pack.week.PackForecast10Up;
import com.solmevex.knowing_weather.utils.CommonUtils;

public class HomeWeatherBottomModel extends HomeWeateherBaseModel implements HomeWeatherBottomContract.Model {

    private HomeWeatherBottomPresenter mPresenter;

    public HomeWeatherBottomModel(HomeWeatherBottomPresenter mPresenter) {
        this.mPresenter = mPresenter;
    }

    @Override
    public PackSstqDown getSstqFromCache(PackLocalCity currentCity) {
        PackSstqUp upData = new PackSstqUp();
        // The cache lookup is keyed by the city's ID alone. currentCity must not be null, or this
        // line throws NullPointerException.
        upData.area = currentCity.realmGet$ID();
        return upData.getCacheData();
    }

    @Override
    public String getFormatCityName(PackLocalCity currentCity) {
        // The formatting rules live in CommonUtils; this method only forwards the city.
        return CommonUtils.getCityNameFormat(currentCity);
    }

    @Override
    public PackForecast10Down getWeekWeatherFromCache(PackLocalCity currentCity) {
        PackForecast10Up upData = new PackForecast10Up();
        // Unlike the request in getSstqFromCache, which gets only the ID, the forecast request is
        // given the whole city object.
        upData.setCity(currentCity);
        return upData.getCacheData();
    }
}
