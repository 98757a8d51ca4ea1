/*
 * Shared data access for the home weather models. Each call delegates to the city database, the
 * location tool or static column-manager helpers. Subclasses such as HomeWeatherBottomModel
 * inherit these methods, so presenters read the main city through their model.
 */
package com.solmevex.knowing_weather.mvp.homeweather;

import com.amap.api.maps.model.LatLng;
import com.solmevex.knowing_weather.cache.bean.city.PackLocalCity;
import com.solmevex.knowing_weather.cache.bean.city.PackLocationCity;
import com.solmevex.knowing_weather.cache.bean.home.HomeManagerBean;
import com.solmevex.knowing_weather.net.pack.columnmanager.HomeSubColumnBean;
import com.solmevex.knowing_weather.utils.UserInfoTool;
import com.solmevex.knowing_weather.utils.ZtqCityDB;
import com.solmevex.knowing_weather.utils.ZtqLocationTool;

import java.util.List;

public class HomeWeateherBaseModel {

    public PackLocalCity getMainCity() {
        return ZtqCityDB.getInstance().getMainCity();
    }

    public void setMainCity(PackLocalCity city) {
        // A null city is ignored, leaving the stored main city unchanged.
        if (city != null) {
            ZtqCityDB.getInstance().setMainCity(city);
        }
    }

    public PackLocationCity getLocationCity() {
        return ZtqLocationTool.getInstance().getLocationCity();
    }

    public void setLocationCity(PackLocalCity city, LatLng psnLoc) {
        // Both the city and the coordinates are required; if either is null, the stored location
        // city is left as it is.
        if (city != null && psnLoc != null) {
            ZtqLocationTool.getInstance().setLocationCity(city, psnLoc);
        }
    }

    public PackLocalCity getFavoriteCity() {
        return ZtqCityDB.getInstance().getFavoriteCity();
    }

    public List<HomeSubColumnBean> getAllLayers() {
        return HomeManagerBean.getAllLayer();
    }

    public List<HomeSubColumnBean> getLifeList() {
        return HomeManagerBean.getLifeList();
    }

    public List<HomeSubColumnBean> getMyColumn() {
        return HomeManagerBean.getMyColumn();
    }

    public void removeServiceColumn() {
        // Service columns are removed only when no user is logged in; a logged-in user keeps them.
        if (!UserInfoTool.hasUserLogged()) {
            HomeManagerBean.removeServiceColumn();
        }
    }

}
