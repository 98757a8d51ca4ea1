/*
 * Builds lists of request packs (BasePackUp subclasses) for the splash screen, the home page, the
 * map, the app widget and startup configuration, and for the splash screen and widget hands the
 * batch to DataManager.startRequestFast. Each list's order is the order in which packs are added,
 * and that is the order the batch is handed over. getLoadingPackList combines the one-argument
 * getMainPackList, getAdPackList and a first-run column pack. isNeedRequestLoadingData rebuilds
 * that same list to check whether every pack already has cached data. Building some lists also
 * writes the request path and user id into the shared ZtqNetTool singleton, so the last builder
 * called decides the value left there.
 */
package com.solmevex.knowing_weather.utils;

import android.util.Log;

import com.amap.api.maps.model.LatLng;
import com.solmevex.knowing_weather.cache.bean.city.PackLocalCity;
import com.solmevex.knowing_weather.cache.bean.city.PackLocationCity;
import com.solmevex.knowing_weather.cache.bean.init.PackLocalInit;
import com.solmevex.knowing_weather.cache.bean.user.PhotoUserInfo;
import com.solmevex.knowing_weather.net.callback.RxCallbackAdapter;
import com.solmevex.knowing_weather.net.pack.airinfopack.PackAirInfoSimpleUp;
import com.solmevex.knowing_weather.net.pack.app.PackAppIcoConfigUp;
import com.solmevex.knowing_weather.net.pack.base.BasePackUp;
import com.solmevex.knowing_weather.net.pack.column.PackColumnUp;
import com.solmevex.knowing_weather.net.pack.column.PackXdxColumnUp;
import com.solmevex.knowing_weather.net.pack.columnmanager.PackColumnManagerNewV4Up;
import com.solmevex.knowing_weather.net.pack.main.PackBannerUp;
import com.solmevex.knowing_weather.net.pack.main.PackDayForecastUp;
import com.solmevex.knowing_weather.net.pack.main.PackExtremumUp;
import com.solmevex.knowing_weather.net.pack.main.PackForecastWeatherTipUp;
import com.solmevex.knowing_weather.net.pack.main.PackHomeRainUp;
import com.solmevex.knowing_weather.net.pack.main.PackHourForecastUp;
import com.solmevex.knowing_weather.net.pack.main.PackLandscapeUp;
import com.solmevex.knowing_weather.net.pack.main.PackLifeNumberUp;
import com.solmevex.knowing_weather.net.pack.main.PackLocalAdUp;
import com.solmevex.knowing_weather.net.pack.main.PackMainDayTipUp;
import com.solmevex.knowing_weather.net.pack.main.PackMascotUp;
import com.solmevex.knowing_weather.net.pack.main.PackMediaChannelUp;
import com.solmevex.knowing_weather.net.pack.main.PackMoudleUp;
import com.solmevex.knowing_weather.net.pack.main.PackShareAboutUp;
import com.solmevex.knowing_weather.net.pack.main.PackSightInfolUp;
import com.solmevex.knowing_weather.net.pack.main.PackSstqAdListUp;
import com.solmevex.knowing_weather.net.pack.main.PackSstqAreaConfUp;
import com.solmevex.knowing_weather.net.pack.main.PackSstqUp;
import com.solmevex.knowing_weather.net.pack.main.PackWeatherBgUp;
import com.solmevex.knowing_weather.net.pack.main.PackWeatherWarnUp;
import com.solmevex.knowing_weather.net.pack.main.PackYearHistoryUp;
import com.solmevex.knowing_weather.net.pack.main.PackYjxxNewUp;
import com.solmevex.knowing_weather.net.pack.oceanforecast.PackOceanForecastMenuUp;
import com.solmevex.knowing_weather.net.pack.rain.PackFycxFbtLdUp;
import com.solmevex.knowing_weather.net.pack.sda.PackSdaSbtUp;
import com.solmevex.knowing_weather.net.pack.sda.PackSdaWarnUp;
import com.solmevex.knowing_weather.net.pack.sda.PackSdaWaterUp;
import com.solmevex.knowing_weather.net.pack.sda.PackSdaWindUp;
import com.solmevex.knowing_weather.net.pack.warn.PackYjxxIndexFbUp;
import com.solmevex.knowing_weather.net.pack.week.PackForecast10Up;
import com.solmevex.knowing_weather.net.pack.week.PackMainWeekWeatherUp;
import com.solmevex.knowing_weather.net.pack.xd.PackXdNyListUp;
import com.solmevex.knowing_weather.net.pack.xd.PackXdSstqUp;
import com.solmevex.knowing_weather.net.pack.xd.PackXdWeatherListUp;
import com.solmevex.knowing_weather.net.service.DataManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 自动加载数据类
 */

public class AutoLoadData {

    //闪屏页实时数据
    public static List<BasePackUp> getLoadingPackList(PackLocalCity packLocalCity) {
        // The list stays empty when no city is given, because every pack below is added inside the
        // null check.
        List<BasePackUp> packList = new ArrayList<>();
        if (packLocalCity != null) {
            // Home-page packs come first and the share pack from getAdPackList follows, so
            // consumers see them in that order.
            List<BasePackUp> packUps = getMainPackList(packLocalCity);
            packList.addAll(packUps);
            packList.addAll(getAdPackList());
            // The column-list pack is added only while PackLocalInit.isFirst() is true. Its path
            // write runs after getMainPackList has set the path to "", so on a first run the
            // singleton is left holding "queryColumnList".
            if (PackLocalInit.isFirst()) {
                PackColumnManagerNewV4Up pack = new PackColumnManagerNewV4Up();
                ZtqNetTool.getInstance().setPath("queryColumnList");
                // The area comes from the stored main city's parent id, not from the city passed
                // in. If no main city is stored, areaid keeps its default.
                PackLocalCity cityInfo = ZtqCityDB.getInstance().getMainCity();
                if (cityInfo != null) {
                    pack.areaid = cityInfo.realmGet$PARENT_ID();
                }
                // The same user id goes into both the ZtqNetTool singleton and the pack. Without
                // stored user info, neither is set.
                PhotoUserInfo userInfo = UserInfoTool.getUserInfo();
                if (userInfo != null) {
                    ZtqNetTool.getInstance().setUser_id(userInfo.realmGet$user_id());
                    pack.user_id = userInfo.realmGet$user_id();
                }
                packList.add(pack);
            }
        }
        return packList;
    }

    /**
     * 首页头部是否本地获取到数据(是否可显示缓存数据)
     */
    public static boolean isNeedRequestLoadingData(PackLocalCity packLocalCity) {
        //无城市
        if (packLocalCity == null) {
            // With no city there is nothing cached to show, so a request is always needed.
            return true;
        }
        // The list is built the same way getLoadingNetData builds it, minus the optional
        // hour-forecast pack, so the cache check covers the packs that would be requested.
        // Building it also repeats the ZtqNetTool side effects.
        List<BasePackUp> packUpList = getLoadingPackList(packLocalCity);
        for (BasePackUp pack : packUpList) {
            if (pack.getCacheData() == null) {
                // One pack without cached data is enough to force a request. For example, if only
                // the share pack's cache is empty, the result is still true.
                return true;
            }
        }
        // Reached only when every pack in the non-empty list returned cached data.
        return false;
    }

    //闪屏页实时数据
    public static void getLoadingNetData(PackLocalCity currentCity, LatLng centerlocation, RxCallbackAdapter callback) {
        List<BasePackUp> list = getLoadingPackList(currentCity);
        // The hour forecast is added only when a location is known. It reads currentCity without a
        // null check, so a caller passing a location must also pass a city.
        if (centerlocation != null) {
            PackHourForecastUp hourForecastUp = new PackHourForecastUp();
            hourForecastUp.county_id = currentCity.realmGet$ID();
            hourForecastUp.lat = centerlocation.latitude;
            hourForecastUp.lon = centerlocation.longitude;
            list.add(hourForecastUp);
        }
        // The whole batch is sent in one call with the fixed argument 5, and the callback receives
        // the results.
        DataManager.startRequestFast(list, 5, callback);
    }

    public static void getAppwidgetData(PackLocalCity locationInfo, RxCallbackAdapter callback) {
        // The widget list is copied into a new ArrayList before it is handed to DataManager.
        List<BasePackUp> packList = new ArrayList<>(getAppWidgetPackList(locationInfo));
        DataManager.startRequestFast(packList, 5, callback);
    }

    /**
     * 首页全部数据
     */
    public static List<BasePackUp> getMainPackList(PackLocalCity currentCity) {
        List<BasePackUp> list = new ArrayList<>();
        // A null city gives an empty list instead of a failure, which getLoadingPackList relies on
        // indirectly.
        if (currentCity == null) {
            return list;
        }

        // 预警
        PackYjxxNewUp packYjxxNewUp = new PackYjxxNewUp();
        packYjxxNewUp.setCity(currentCity);
        list.add(packYjxxNewUp);

        // 吉祥物
        PackMascotUp packMascotUp = new PackMascotUp();
        // The mascot area depends on isFjCity: the city's own id when it is true, otherwise its
        // parent id. For a city with ID "A" and PARENT_ID "P", that gives "A" or "P".
        if (currentCity.realmGet$isFjCity()) {
            packMascotUp.areaid = currentCity.realmGet$ID();
        } else {
            packMascotUp.areaid = currentCity.realmGet$PARENT_ID();
        }
        list.add(packMascotUp);

        // 动画背景
        PackWeatherBgUp packWeatherBgUp = new PackWeatherBgUp();
        packWeatherBgUp.areaid = currentCity.realmGet$ID();
        // station_id is always sent blank for the background request.
        packWeatherBgUp.station_id = "";
        list.add(packWeatherBgUp);

        // 实况air
        PackAirInfoSimpleUp packAirInfoSimpleUp = new PackAirInfoSimpleUp();
        packAirInfoSimpleUp.setCity(currentCity);
        // Every air-info pack in this class is sent with type "1".
        packAirInfoSimpleUp.type = "1";
        list.add(packAirInfoSimpleUp);

        // 实况
        PackSstqUp packSstqUp = new PackSstqUp();
        packSstqUp.area = currentCity.realmGet$ID();
        list.add(packSstqUp);


        //区域信息
        PackSightInfolUp packSightInfo = new PackSightInfolUp();
        packSightInfo.areaid = currentCity.realmGet$ID();
        list.add(packSightInfo);

        PackHomeRainUp packHomeRainUp = new PackHomeRainUp();
        packHomeRainUp.areaid = currentCity.realmGet$ID();
        list.add(packHomeRainUp);

        // 7天预报
        PackMainWeekWeatherUp packWeekWeatherUp = new PackMainWeekWeatherUp();
        packWeekWeatherUp.setCity(currentCity);
        list.add(packWeekWeatherUp);

        // 生活指数
        PackLifeNumberUp packLifeNumberUp = new PackLifeNumberUp();
        packLifeNumberUp.setCity(currentCity);
        list.add(packLifeNumberUp);

        //景观
        PackLandscapeUp packSstqSightUp = new PackLandscapeUp();
        list.add(packSstqSightUp);

        PackMainDayTipUp mainDayTipUp = new PackMainDayTipUp();
        // The shared request path is cleared before the day-tip pack is added. Later writes, such
        // as the first-run column pack, replace this value.
        ZtqNetTool.getInstance().setPath("");
        list.add(mainDayTipUp);

        //轮播
        PackBannerUp bannerUp = new PackBannerUp();
        // The home banner uses position "15", while the special-city branches of the overload
        // below use "19".
        bannerUp.position_id = "15";
        list.add(bannerUp);

        PackFycxFbtLdUp packFycxFbtLdUp = new PackFycxFbtLdUp();
        // The rain-image area is a fixed id when isFjCity is true and "0" otherwise. img_type and
        // type are fixed for both cases.
        if (currentCity.realmGet$isFjCity()) {
            packFycxFbtLdUp.area_id = "25169";
        } else {
            packFycxFbtLdUp.area_id = "0";
        }
        packFycxFbtLdUp.img_type = "3";
        packFycxFbtLdUp.type = "10";
        list.add(packFycxFbtLdUp);

        PackMoudleUp packMoudleUp = new PackMoudleUp();
        packMoudleUp.areaid = currentCity.realmGet$ID();
        list.add(packMoudleUp);

        PackDayForecastUp dayForecastUp = new PackDayForecastUp();
        dayForecastUp.area_id = currentCity.realmGet$ID();
        list.add(dayForecastUp);

        PackYearHistoryUp yearHistoryUp = new PackYearHistoryUp();
        Log.e("jzys", "---1111");
        // Year history sends the parent id as area and the city's own id as county.
        yearHistoryUp.area_id = currentCity.realmGet$PARENT_ID();
        yearHistoryUp.county_id = currentCity.realmGet$ID();
        list.add(yearHistoryUp);

        PackLocalAdUp localAdUp = new PackLocalAdUp();
        localAdUp.area_id = currentCity.realmGet$ID();
        list.add(localAdUp);

        PackExtremumUp packExtremumUp = new PackExtremumUp();
        list.add(packExtremumUp);

        PackForecast10Up packForecast10Up = new PackForecast10Up();
        // No location is passed here; the location-aware overload and getMapPackList pass their
        // LatLng instead.
        packForecast10Up.setCity(currentCity, null);
        list.add(packForecast10Up);
        return list;
    }

    /**
     * Picks one of four pack sets by city id: "72754", then "31673" or "31585", then "90007", and
     * otherwise the full home set enriched with the location. The literal is placed before equals,
     * so a null ID simply falls through to the default branch.
     */
    public static List<BasePackUp> getMainPackList(PackLocalCity currentCity, LatLng ll) {
        List<BasePackUp> list = new ArrayList<>();
        if (currentCity == null) {
            return list;
        }
        // This set sends forecast, warning guide, real-time, column, banner, hourly, list and
        // life-index packs. The forecast sets area to the parent id and country to the city's own
        // id.
        if ("72754".equals(currentCity.realmGet$ID())) {
            PackForecast10Up pack1 = new PackForecast10Up();
            pack1.area = currentCity.realmGet$PARENT_ID();
            pack1.country = currentCity.realmGet$ID();
            list.add(pack1);
            PackYjxxIndexFbUp pack2 = new PackYjxxIndexFbUp();
            pack2.area = currentCity.realmGet$PARENT_ID();
            list.add(pack2);//预警及防御指南
            PackXdSstqUp pack3 = new PackXdSstqUp();
            pack3.area_id = currentCity.realmGet$ID();
            list.add(pack3);//小灯效实时天气
            PackXdxColumnUp pack4 = new PackXdxColumnUp();
            pack4.column_type = currentCity.realmGet$ID();
            list.add(pack4);//小灯效栏目
            PackBannerUp pack5 = new PackBannerUp();
            pack5.position_id = "19";
            list.add(pack5);//轮播图
            PackHourForecastUp pack6 = new PackHourForecastUp();
            pack6.county_id = currentCity.realmGet$ID();
            list.add(pack6);//逐小时预报
            PackXdNyListUp pack7 = new PackXdNyListUp();
            pack7.area = currentCity.realmGet$ID();
            list.add(pack7);
            PackLifeNumberUp pack9 = new PackLifeNumberUp();
            pack9.setCity(currentCity);
            list.add(pack9);//生活指数
        } else if ("31673".equals(currentCity.realmGet$ID()) || "31585".equals(currentCity.realmGet$ID())) {
            // Same kinds of packs as the branch above but in a different order. Here the list pack
            // is sent without an area.
            PackXdSstqUp pack3 = new PackXdSstqUp();
            pack3.area_id = currentCity.realmGet$ID();
            list.add(pack3);//小灯效实时天气
            PackYjxxIndexFbUp pack2 = new PackYjxxIndexFbUp();
            pack2.area = currentCity.realmGet$PARENT_ID();
            list.add(pack2);//预警及防御指南
            PackXdxColumnUp pack4 = new PackXdxColumnUp();
            pack4.column_type = currentCity.realmGet$ID();
            list.add(pack4);//小灯效栏目
            PackBannerUp pack5 = new PackBannerUp();
            pack5.position_id = "19";
            list.add(pack5);//轮播图
            PackForecast10Up pack1 = new PackForecast10Up();
            pack1.area = currentCity.realmGet$PARENT_ID();
            pack1.country = currentCity.realmGet$ID();
            list.add(pack1);
            PackHourForecastUp pack6 = new PackHourForecastUp();
            pack6.county_id = currentCity.realmGet$ID();
            list.add(pack6);//逐小时预报
            list.add(new PackXdNyListUp());
            PackLifeNumberUp pack9 = new PackLifeNumberUp();
            pack9.setCity(currentCity);
            list.add(pack9);//生活指数
        } else if ("90007".equals(currentCity.realmGet$ID())) {
            // This set adds water, warning, wind and image packs, and its weather list uses
            // area_id.
            PackXdSstqUp pack3 = new PackXdSstqUp();
            pack3.area_id = currentCity.realmGet$ID();
            list.add(pack3);//小灯效实时天气
            list.add(new PackSdaWaterUp());//水位
            PackBannerUp pack5 = new PackBannerUp();
            pack5.position_id = "19";
            list.add(pack5);//轮播图
            PackHourForecastUp pack6 = new PackHourForecastUp();
            pack6.county_id = currentCity.realmGet$ID();
            list.add(pack6);//逐小时预报
            PackForecast10Up pack1 = new PackForecast10Up();
            pack1.area = currentCity.realmGet$PARENT_ID();
            pack1.country = currentCity.realmGet$ID();
            list.add(pack1);

            PackXdWeatherListUp pack4 = new PackXdWeatherListUp();
            pack4.area_id = currentCity.realmGet$ID();
            list.add(pack4);//天气预报
            list.add(new PackSdaWarnUp());//预警
            PackSdaWindUp pack8 = new PackSdaWindUp();
            // The wind pack is given fixed coordinates instead of ll, so its position does not
            // follow the caller's location.
            pack8.setCity(currentCity, new LatLng(26.615076, 119.671711));
            list.add(pack8);//风
            list.add(new PackSdaSbtUp());
        } else {
            // 预警
            PackYjxxNewUp packYjxxNewUp = new PackYjxxNewUp();
            packYjxxNewUp.setCity(currentCity);
            list.add(packYjxxNewUp);

            // 吉祥物
            PackMascotUp packMascotUp = new PackMascotUp();
            if (currentCity.realmGet$isFjCity()) {
                packMascotUp.areaid = currentCity.realmGet$ID();
            } else {
                packMascotUp.areaid = currentCity.realmGet$PARENT_ID();
            }
            // The coordinates are copied only when a location is present; otherwise lat and lon
            // keep their defaults.
            if (null != ll) {
                packMascotUp.lat = ll.latitude;
                packMascotUp.lon = ll.longitude;
            }
            list.add(packMascotUp);

            // 动画背景
            PackWeatherBgUp packWeatherBgUp = new PackWeatherBgUp();
            packWeatherBgUp.areaid = currentCity.realmGet$ID();
            packWeatherBgUp.station_id = "";
            list.add(packWeatherBgUp);

            // 实况air
            PackAirInfoSimpleUp packAirInfoSimpleUp = new PackAirInfoSimpleUp();
            packAirInfoSimpleUp.setCity(currentCity);
            packAirInfoSimpleUp.type = "1";
            list.add(packAirInfoSimpleUp);

            //区域信息
            PackSightInfolUp packSightInfo = new PackSightInfolUp();
            packSightInfo.areaid = currentCity.realmGet$ID();
            list.add(packSightInfo);

            PackHomeRainUp packHomeRainUp = new PackHomeRainUp();
            packHomeRainUp.areaid = currentCity.realmGet$ID();
            list.add(packHomeRainUp);
            // 实况
            PackSstqUp packSstqUp = new PackSstqUp();
            // Unlike the one-argument list, which sets only area, this real-time pack is
            // configured through setCity with the location.
            packSstqUp.setCity(currentCity, ll);
            list.add(packSstqUp);

            // 生活指数
            PackLifeNumberUp packLifeNumberUp = new PackLifeNumberUp();
            packLifeNumberUp.setCity(currentCity);
            list.add(packLifeNumberUp);

            //景观
            PackLandscapeUp packSstqSightUp = new PackLandscapeUp();
            list.add(packSstqSightUp);

            PackMainDayTipUp mainDayTipUp = new PackMainDayTipUp();
            ZtqNetTool.getInstance().setPath("");
            list.add(mainDayTipUp);

            //媒体频道的图片\数据
            PackMediaChannelUp packMediaChannelUp = new PackMediaChannelUp();
            packMediaChannelUp.areaid = currentCity.realmGet$ID();
            list.add(packMediaChannelUp);

            PackFycxFbtLdUp packFycxFbtLdUp = new PackFycxFbtLdUp();
            if (currentCity.realmGet$isFjCity()) {
                packFycxFbtLdUp.area_id = "25169";
            } else {
                packFycxFbtLdUp.area_id = "0";
            }
            packFycxFbtLdUp.img_type = "3";
            packFycxFbtLdUp.type = "10";
            list.add(packFycxFbtLdUp);

            PackMoudleUp packMoudleUp = new PackMoudleUp();
            packMoudleUp.areaid = currentCity.realmGet$ID();
            list.add(packMoudleUp);

            //轮播
            PackBannerUp bannerUp = new PackBannerUp();
            bannerUp.position_id = "15";
            list.add(bannerUp);

            //极值
            PackExtremumUp packExtremumUp = new PackExtremumUp();
            list.add(packExtremumUp);

            PackHourForecastUp packHourForecastUp = new PackHourForecastUp();
            packHourForecastUp.county_id = currentCity.realmGet$ID();
            // The hourly forecast always carries the county id and adds coordinates only when ll
            // is non-null.
            if (null != ll) {
                packHourForecastUp.lat = ll.latitude;
                packHourForecastUp.lon = ll.longitude;
            }
            list.add(packHourForecastUp);

            PackDayForecastUp dayForecastUp = new PackDayForecastUp();
            dayForecastUp.area_id = currentCity.realmGet$ID();
            list.add(dayForecastUp);

            PackYearHistoryUp yearHistoryUp = new PackYearHistoryUp();
            Log.e("jzys", "---1111");
            yearHistoryUp.area_id = currentCity.realmGet$PARENT_ID();
            yearHistoryUp.county_id = currentCity.realmGet$ID();
            list.add(yearHistoryUp);

            PackLocalAdUp localAdUp = new PackLocalAdUp();
            localAdUp.area_id = currentCity.realmGet$ID();
            list.add(localAdUp);

            PackForecast10Up pack10 = new PackForecast10Up();
            // The ten-day forecast gets the location too, which may be null.
            pack10.setCity(currentCity, ll);
            list.add(pack10);

            list.add(new PackWeatherWarnUp());

            PackSstqAdListUp packSstqAdListUp = new PackSstqAdListUp();
            packSstqAdListUp.area_id = currentCity.realmGet$ID();
            list.add(packSstqAdListUp);

            list.add(new PackSstqAreaConfUp());

            // The ocean menu is only for isFjCity cities. It looks up the level-2 city by the
            // current city's parent id and passes that city's parent id, that city's id and the
            // current id. If the lookup returns nothing, the pack is left out.
            if (currentCity.realmGet$isFjCity()) {
                PackLocalCity cityInfo = ZtqCityDB.getInstance().getLv2CityInfoById(currentCity.realmGet$PARENT_ID());
                if (cityInfo != null) {
                    list.add(new PackOceanForecastMenuUp(cityInfo.realmGet$PARENT_ID(), cityInfo.realmGet$ID(), currentCity.realmGet$ID()));
                }
            }
            PackColumnUp packColumnUp = new PackColumnUp();
            // The column pack in the default branch always requests column_type "66".
            packColumnUp.column_type = "66";
            list.add(packColumnUp);
        }
        return list;
    }

    /**
     * A smaller set for the map: real-time, air, ten-day, hourly, module and warning packs,
     * centred on centerlocation. A null city gives an empty list.
     */
    public static List<BasePackUp> getMapPackList(PackLocalCity currentCity, LatLng centerlocation) {
        List<BasePackUp> list = new ArrayList<>();

        if (currentCity == null) {
            return list;
        }
        // 实况
        PackSstqUp packSstqUp = new PackSstqUp();
        packSstqUp.setCity(currentCity, centerlocation);
        list.add(packSstqUp);
        //实况air
        PackAirInfoSimpleUp packAirInfoSimpleUp = new PackAirInfoSimpleUp();
        packAirInfoSimpleUp.setCity(currentCity);
        packAirInfoSimpleUp.type = "1";
        list.add(packAirInfoSimpleUp);
        PackForecast10Up pack10 = new PackForecast10Up();
        pack10.setCity(currentCity, centerlocation);
        list.add(pack10);

        PackHourForecastUp packHourForecastUp = new PackHourForecastUp();
        packHourForecastUp.county_id = currentCity.realmGet$ID();
        // Without a map centre, the hourly pack is tied only to the county id.
        if (null != centerlocation) {
            packHourForecastUp.lat = centerlocation.latitude;
            packHourForecastUp.lon = centerlocation.longitude;
        }
        list.add(packHourForecastUp);

        PackMoudleUp packMoudleUp = new PackMoudleUp();
        packMoudleUp.areaid = currentCity.realmGet$ID();
        list.add(packMoudleUp);

        // 预警
        PackYjxxNewUp packYjxxNewUp = new PackYjxxNewUp();
        packYjxxNewUp.setCity(currentCity);
        list.add(packYjxxNewUp);

        return list;
    }

    /**
     * Holds only the share pack, keyed by a fixed keyword, and is appended after the home packs in
     * getLoadingPackList.
     */
    private static List<BasePackUp> getAdPackList() {
        List<BasePackUp> list = new ArrayList<>();

        // 分享
        PackShareAboutUp packShareAboutUp = new PackShareAboutUp();
        packShareAboutUp.keyword = "ABOUT_JC_DOWN";
        list.add(packShareAboutUp);
        return list;
    }

    /**
     * currentCity is read without a null check, so getAppwidgetData needs a non-null city.
     */
    private static List<BasePackUp> getAppWidgetPackList(PackLocalCity currentCity) {

        List<BasePackUp> packList = new ArrayList<>();
        PackForecast10Up pack10 = new PackForecast10Up();
        // Uses the one-argument setCity of the ten-day forecast pack, not the location overload.
        pack10.setCity(currentCity);
        packList.add(pack10);
        // 实况
        PackSstqUp packSstqUp = new PackSstqUp();
        packSstqUp.area = currentCity.realmGet$ID();
        packList.add(packSstqUp);

        //小灯效实时天气
        PackXdSstqUp pack3 = new PackXdSstqUp();
        pack3.area_id = currentCity.realmGet$ID();
        packList.add(pack3);
        //实况air
        PackAirInfoSimpleUp packAirInfoSimpleUp = new PackAirInfoSimpleUp();
        packAirInfoSimpleUp.setCity(currentCity);
        packAirInfoSimpleUp.type = "1";
        packList.add(packAirInfoSimpleUp);
        // 预警
        PackYjxxNewUp packYjxxNewUp = new PackYjxxNewUp();
        packYjxxNewUp.setCity(currentCity);
        packList.add(packYjxxNewUp);

        PackYjxxIndexFbUp packYjxxIndexFbUp = new PackYjxxIndexFbUp();
        // The widget sends both warning packs, each configured through setCity.
        packYjxxIndexFbUp.setCity(currentCity);
        packList.add(packYjxxIndexFbUp);

        //逐小时预报
        PackHourForecastUp hourForecastUp = new PackHourForecastUp();
        hourForecastUp.county_id = currentCity.realmGet$ID();
        packList.add(hourForecastUp);

        // 天气提示：5x3 微件按定位城市所在的省读它的缓存
        PackLocationCity locationCity = ZtqLocationTool.getInstance().getLocationCity();
        // The weather tip depends on the located city, not on currentCity, and is skipped when
        // there is no location.
        if (locationCity != null) {
            PackForecastWeatherTipUp tipUp = new PackForecastWeatherTipUp();
            PackLocalCity province = ZtqCityDB.getInstance().getProvinceById(locationCity.realmGet$PARENT_ID());
            // The province is the fixed literal when the located city is isFjCity. Otherwise it is
            // the name of the province found by the located city's parent id, or "" when that
            // lookup fails.
            tipUp.province = locationCity.realmGet$isFjCity() ? "福建" : province == null ? "" : province.realmGet$NAME();
            packList.add(tipUp);
        }

        return packList;
    }

    /**
     * The argument is ignored. The result is always the same two configuration packs, area config
     * and app icon config, in that order.
     */
    public static List<BasePackUp> getLoadingNecessaryDataList(PackLocalCity packLocalCity) {
        List<BasePackUp> list = new ArrayList<>();
        list.add(new PackSstqAreaConfUp());
        list.add(new PackAppIcoConfigUp());
        return list;
    }
}
