/*
 * Groups the View, Presenter and Model interfaces for the home weather bottom panel. The presenter
 * methods take no city, while their model counterparts take one explicitly, so the presenter
 * resolves the main city and passes it down. The view is driven by slide offsets or told which
 * entry to show, by area id or by index.
 */
package com.solmevex.knowing_weather.mvp.homeweather.bottom;

import com.solmevex.knowing_weather.cache.bean.city.PackLocalCity;
import com.solmevex.knowing_weather.mvp.homeweather.HomeWeatherViewImpl;
import com.solmevex.knowing_weather.net.pack.main.PackSstqDown;
import com.solmevex.knowing_weather.net.pack.week.PackForecast10Down;

public interface HomeWeatherBottomContract {
    interface View extends HomeWeatherViewImpl {
        void moveBottomView(float slideOffset, float lastOffset);

        void showBottomViewById(String areaId);

        void showBottomViewByIndex(int index);
    }

    interface Presenter {
        PackSstqDown getSstqFromCache();

        String getFormatCityName();

        PackForecast10Down getWeekWeatherFromCache();

        PackLocalCity getMainCity();
    }

    interface Model {
        PackSstqDown getSstqFromCache(PackLocalCity currentCity);

        String getFormatCityName(PackLocalCity currentCity);

        PackForecast10Down getWeekWeatherFromCache(PackLocalCity currentCity);
    }
}
