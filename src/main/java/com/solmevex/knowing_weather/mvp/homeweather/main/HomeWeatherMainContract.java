/*
 * Splits the home weather screen into three roles. The Model reads cached packs and builds network
 * and geocoding Singles. The View renders either a map layout or a classic layout. The Presenter
 * subscribes to the Model's Singles and routes each result to View callbacks chosen by its
 * ViewMode. The presenter holds both collaborators, so every View call comes from presenter code
 * after a Model call has completed.
 */
package com.solmevex.knowing_weather.mvp.homeweather.main;

import com.amap.api.maps.model.LatLng;
import com.solmevex.knowing_weather.cache.bean.city.PackLocalCity;
import com.solmevex.knowing_weather.cache.bean.city.PackLocationCity;
import com.solmevex.knowing_weather.model.bean.amap.MyRegeocodeAddress;
import com.solmevex.knowing_weather.model.constant.DataType;
import com.solmevex.knowing_weather.mvp.base.BaseView;
import com.solmevex.knowing_weather.net.pack.base.BasePackDown;
import com.solmevex.knowing_weather.net.pack.columnmanager.HomeSubColumnBean;
import com.solmevex.knowing_weather.net.pack.main.PackSstqDown;
import com.solmevex.knowing_weather.net.pack.week.PackForecast10Down;

import io.reactivex.Single;

import java.util.List;

public interface HomeWeatherMainContract {

    /**
     * Data side of the screen; the presenter reaches it only through its own methods.
     */
    interface Model {

        /**
         * Home column layers; the presenter scans them for the selected mode layer.
         */
        List<HomeSubColumnBean> getAllLayers();

        String getShareContent();

        /**
         * Live-conditions pack for the city, read from cache with no network call.
         */
        PackSstqDown getSstqFromCache(PackLocalCity city);

        /**
         * Ten-day forecast for the city, read from cache with no network call.
         */
        PackForecast10Down getWeekWeatherFromCache(PackLocalCity mainCity);

        /**
         * Emits one list holding the responses of all packs the city needs. The implementation
         * zips the requests, so one failed request fails the whole Single.
         */
        Single<List<BasePackDown>> requestMainData(PackLocalCity city, LatLng latLng, DataType dataType);

        /**
         * Resolves an address for a whole city rather than for a point.
         */
        Single<MyRegeocodeAddress> searchAddressByCity(PackLocalCity city);

        /**
         * Reverse-geocodes a point. The presenter only uses this when the located city matches the
         * main city, and it replaces errors with an illegal address.
         */
        Single<MyRegeocodeAddress> searchAddressByPoint(PackLocalCity city, LatLng latLng);

        /**
         * Device location. The presenter's timer caps it at 20 seconds and turns any failure into
         * an illegal location.
         */
        Single<PackLocationCity> searchLocation();
    }

    /**
     * Screen side. Every callback here is invoked from presenter code after results are observed
     * on the Android main thread.
     */
    interface View extends BaseView {

        // 数据加载成功的回调
        void requestMainDataSuccess(PackLocalCity city, MyRegeocodeAddress regeocodeAddress, List<BasePackDown> data, DataType type);

        //更新_地图模式
        void updateMapView(PackLocalCity city, List<BasePackDown> data, DataType type);

        /**
         * In CLASSIC mode this follows requestMainDataSuccess on each network result; cache loads
         * also call it, whatever the mode.
         */
        void updateClassicView(PackLocalCity city, List<BasePackDown> data, DataType type);

        // 切换了城市的回调
        void changeCityClassicView();

        void changeCityMapView();

        // 设置城市名称
        void setCityName(PackLocalCity city, MyRegeocodeAddress regeocodeAddress);

        // 进入前台时更新
        void updateEnterForeground();

        // 切换_首页_模式
        void updateMode(HomeWeatherMainPresenter.ViewMode viewMode);

        // 第一次请求数据后,根据不同的模式做出不同的操作
        void doOnFirstMap();

        void doOnFirstClassic();

        //回收视图
        void recycleMapView();

        /**
         * Chosen by recycle() when the mode is CLASSIC; with a null mode, neither recycle callback
         * runs.
         */
        void recycleClassicView();

        void showMyToast(String message);

        //分享
        void shareMapMode();

        /**
         * share() also falls back to this when no mode has been set.
         */
        void shareClassicMode();

        //运行在底部从坐标点查到的数据
        void addBottomViewToMapView(boolean isShow, String newText);

        void addBottomViewToClassicView(boolean b, String message);

        //是否有view存在
        boolean isBottomViewShowing();

        // 根据点,移动到对应的位置
        void setMapPosition(LatLng latLng, boolean isAnimate);

    }

    /**
     * Entry points used by the screen to load, switch, share and clean up.
     */
    interface Presenter {

        // 请求缓存数据
        void requestCacheData(PackLocalCity mainCity);

        // 获取主城市
        PackLocalCity getMainCity();

        // 获取自选城市
        PackLocalCity getFavoriteCity();

        // 获取地图模式 或经典模式
        HomeWeatherMainPresenter.ViewMode getMode();

        /**
         * Accepts any mode; while the mode is null, the presenter
         * falls back to the home manager setting or to the classic view.
         */
        void setMode(HomeWeatherMainPresenter.ViewMode mode);

        // 模块改变之后更新数据
        void updateAllLayers();

        // 切换城市
        void changeCity();

        // 回收
        void recycle();

        // 首次请求数据成功后执行的方法
        void doOnFirst();

        /**
         * Dispatches to shareMapMode or shareClassicMode according to the current mode.
         */
        void share();

        /**
         * Point of the last map click whose data loaded; whole-city loads reset it to null.
         */
        LatLng getCurrentPoint();

        /**
         * Text assembled by the model from the main city's cached forecast plus common share text.
         */
        String getShareContent();

        /**
         * Cached live conditions for whatever city is currently stored as the main city.
         */
        PackSstqDown getSstqFromCache();

        /**
         * Cached ten-day forecast for the current main city.
         */
        PackForecast10Down getWeekWeatherFromCache();

        // 获取当前定位
        Single<PackLocationCity> searchLocation();

        /**
         * Last stored location city, taken from the model's inherited accessors.
         */
        PackLocationCity getLocationCity();
    }

}
