/*
 * Supplies the home screen's data: cache lookups for live conditions and the ten-day forecast, one
 * combined network request covering every pack a city needs, share text, and location and address
 * lookups. The location and address lookups are passed to the ZtqLocationTool singleton. Main,
 * favorite and location city accessors are inherited from HomeWeateherBaseModel, and the presenter
 * calls them through this class.
 */
package com.solmevex.knowing_weather.mvp.homeweather.main;

import com.amap.api.maps.model.LatLng;
import com.solmevex.knowing_weather.cache.bean.city.PackLocalCity;
import com.solmevex.knowing_weather.cache.bean.city.PackLocationCity;
import com.solmevex.knowing_weather.cache.bean.home.HomeManagerBean;
import com.solmevex.knowing_weather.model.bean.amap.MyRegeocodeAddress;
import com.solmevex.knowing_weather.model.constant.DataType;
import com.solmevex.knowing_weather.mvp.homeweather.HomeWeateherBaseModel;
import com.solmevex.knowing_weather.net.pack.base.BasePackDown;
import com.solmevex.knowing_weather.net.pack.base.BasePackUp;
import com.solmevex.knowing_weather.net.pack.columnmanager.HomeSubColumnBean;
import com.solmevex.knowing_weather.net.pack.main.PackShareAboutDown;
import com.solmevex.knowing_weather.net.pack.main.PackShareAboutUp;
import com.solmevex.knowing_weather.net.pack.main.PackSstqDown;
import com.solmevex.knowing_weather.net.pack.main.PackSstqUp;
import com.solmevex.knowing_weather.net.pack.week.PackForecast10Down;
import com.solmevex.knowing_weather.net.pack.week.PackForecast10Up;
import com.solmevex.knowing_weather.net.pack.week.WeekWeatherInfo;
import com.solmevex.knowing_weather.utils.AutoLoadData;
import com.solmevex.knowing_weather.utils.ZtqLocationTool;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class HomeWeatherMainModel extends HomeWeateherBaseModel implements HomeWeatherMainContract.Model {

    private HomeWeatherMainPresenter mPresenter;

    public HomeWeatherMainModel(HomeWeatherMainPresenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public PackSstqDown getSstqFromCache(PackLocalCity city) {
        PackSstqUp packSstqUp = new PackSstqUp();
        // The cache entry is keyed by the city ID in the area field, so a null city throws here.
        packSstqUp.area = city.realmGet$ID();
        return packSstqUp.getCacheData();
    }

    @Override
    public PackForecast10Down getWeekWeatherFromCache(PackLocalCity mainCity) {
        PackForecast10Up up = new PackForecast10Up();
        up.setCity(mainCity);
        return up.getCacheData();
    }

    @Override
    public Single<List<BasePackDown>> requestMainData(PackLocalCity city, LatLng latLng, DataType dataType) {
        // AutoLoadData decides which request packs the home screen needs for this city and
        // optional point; the presenter passes null for whole-city loads.
        List<BasePackUp> packUpList = AutoLoadData.getMainPackList(city, latLng);
        List<Single<BasePackDown>> singleList = new ArrayList<>();
        for (BasePackUp up : packUpList) {
            singleList.add(up.getNetSingle());
        }
        // zip waits for every Single and passes their results as an Object array in the same order
        // as packUpList. Entries that are not BasePackDown are dropped, so the list can be shorter
        // than the pack list.
        return Single.zip(singleList, objects -> {
            List<BasePackDown> list = new ArrayList<>();
            for (Object object : objects) {
                if (object instanceof BasePackDown) {
                    list.add((BasePackDown) object);
                }
            }
            return list;
        }).subscribeOn(Schedulers.io());

    }

    @Override
    public List<HomeSubColumnBean> getAllLayers() {
        return HomeManagerBean.getAllLayer();
    }

    @Override
    public Single<PackLocationCity> searchLocation() {
        return ZtqLocationTool.getInstance().searchLocation();
    }

    @Override
    public String getShareContent() {
        // Produces text such as "Name:d1,w1,h1~l1℃,d2,...,d3,...,d3,...℃," followed by the common
        // share text.
        StringBuilder content = new StringBuilder();
        PackLocalCity mainCity = getMainCity();
        if (mainCity != null) {
            content.append(mainCity.realmGet$NAME() + ":");
            PackForecast10Up packUp = new PackForecast10Up();
            packUp.setCity(mainCity);
            PackForecast10Down packForecast10Down = packUp
                    .getCacheData();

            if (packForecast10Down != null) {
                List<WeekWeatherInfo> list = packForecast10Down.list;
                // Requires at least five entries, yet reads only indexes 1 to 3. Index 0 is
                // skipped, and a four-entry list adds no days at all.
                if (list != null && list.size() > 4) {
                    for (int i = 1; i < 4; i++) {
                        WeekWeatherInfo info = list.get(i);
                        if (info != null) {
                            content.append(info.gdt + ",");
                            content.append(info.weather + ",");
                            content.append(info.higt + "~");
                            content.append(info.lowt + "℃,");
                        }
                    }
                }
            }
        }
        // Appended even without a main city, so the result may hold only the common text, or be
        // empty when both sources are missing.
        PackShareAboutDown packShareAboutDown = PackShareAboutUp
                .getCommonShare();
        if (packShareAboutDown != null) {
            content.append(packShareAboutDown.share_content);
        }
        return content.toString();
    }

    @Override
    public Single<MyRegeocodeAddress> searchAddressByPoint(PackLocalCity city, LatLng latLng) {
        // Reverse geocoding is done by the shared location tool from latLng.
        return ZtqLocationTool.getInstance().searchByPoint(latLng);
    }

    @Override
    public Single<MyRegeocodeAddress> searchAddressByCity(PackLocalCity city) {
        return ZtqLocationTool.getInstance().searchAddressByCity(city);
    }
}
