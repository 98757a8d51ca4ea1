/*
 * Drives the home weather screen. It decides which city to show (main, favorite, located or
 * map-clicked), asks the model for the combined network request, and routes the result to map or
 * classic View callbacks according to mMode. startUpdateTimer repeatedly runs updateCity, which
 * resolves the city, writes it to ZtqCityDB as the main city and reloads it through
 * updateRecycleCityData. Each data load keeps its subscription in requestDisposable. The isFirst
 * flags gate one-time work such as the delayed doOnFirst call and the first map update.
 */
package com.solmevex.knowing_weather.mvp.homeweather.main;

import android.text.TextUtils;
import android.widget.Toast;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.solmevex.knowing_weather.cache.bean.city.PackLocalCity;
import com.solmevex.knowing_weather.cache.bean.city.PackLocationCity;
import com.solmevex.knowing_weather.cache.bean.city.UpdateCityListTool;
import com.solmevex.knowing_weather.cache.bean.city.UpdateDataCityList;
import com.solmevex.knowing_weather.cache.bean.home.HomeManagerBean;
import com.solmevex.knowing_weather.model.bean.amap.MyRegeocodeAddress;
import com.solmevex.knowing_weather.model.bean.main.BiObject;
import com.solmevex.knowing_weather.model.constant.DataType;
import com.solmevex.knowing_weather.mvp.base.BasePresenter;
import com.solmevex.knowing_weather.net.pack.base.BasePackDown;
import com.solmevex.knowing_weather.net.pack.base.BasePackUp;
import com.solmevex.knowing_weather.net.pack.columnmanager.HomeSubColumnBean;
import com.solmevex.knowing_weather.net.pack.main.PackSstqDown;
import com.solmevex.knowing_weather.net.pack.week.PackForecast10Down;
import com.solmevex.knowing_weather.ui.activity.App;
import com.solmevex.knowing_weather.utils.AutoLoadData;
import com.solmevex.knowing_weather.utils.ZtqCityDB;
import com.solmevex.knowing_weather.utils.ZtqLocationTool;
import com.solmevex.knowing_weather.utils.ZtqNetTool;
import com.solmevex.knowing_weather.utils.appwidget.AppWidgetTool;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class HomeWeatherMainPresenter extends BasePresenter<HomeWeatherMainContract.View> implements HomeWeatherMainContract.Presenter {

    public enum ViewMode {
        MAP,
        CLASSIC
    }

    private HomeWeatherMainModel mModel;

    /**
     * requestDisposable tracks the current data load, updateDisposable the current city resolution
     * in updateCity, and mUpdateDisposable the repeating timer.
     */
    private Disposable requestDisposable, updateDisposable, mUpdateDisposable;
    /**
     * Null until setMode is called. While it is null, requestSuccess takes the mode layer from
     * HomeManagerBean and share() uses the classic layout.
     */
    private ViewMode mMode;
    private MyRegeocodeAddress currentAddress;
    private LatLng currentPoint;
    /**
     * Written only by beforeRequest. updateMainCityData compares against it to skip reloading the
     * same city.
     */
    private PackLocalCity currentMainCity;


    /**
     * isFirstRequestData fires doOnFirst once. isFirstUpdateMap lets requestSuccess push MAP-mode
     * data until it is cleared, and a map click sets it again. isFirstUpdateMapData plays the same
     * role on the null-mode path. isFirstFavorite limits the favorite city to the first updateCity
     * run.
     */
    private boolean isFirstRequestData = true, isFirstUpdateMap = true, isFirstUpdateMapData = true, isFirstFavorite = true;

    public HomeWeatherMainPresenter() {
        mModel = new HomeWeatherMainModel(this);
    }

    private void recycleRequest() {
        if (requestDisposable != null && !requestDisposable.isDisposed()) {
            requestDisposable.dispose();
        }
    }

    @Override
    public void requestCacheData(PackLocalCity mainCity) {
        // Builds the same pack list as a network load without a point and collects each cached
        // response. A missing cache entry is still added as null, so the list has one slot per
        // pack.
        List<BasePackUp> packUpList = AutoLoadData.getMainPackList(mainCity, null);
        List<BasePackDown> data = new ArrayList<>();
        for (BasePackUp up : packUpList) {
            BasePackDown down = up.getCacheData();
            data.add(down);
        }
        // Cache results always go to the classic callbacks, whatever the mode.
        requestCacheSuccess(mainCity, data);
    }

    @Override
    public PackLocalCity getMainCity() {
        return mModel.getMainCity();
    }

    @Override
    public PackLocalCity getFavoriteCity() {
        return mModel.getFavoriteCity();
    }

    @Override
    public PackLocationCity getLocationCity() {
        return mModel.getLocationCity();
    }

    @Override
    public ViewMode getMode() {
        return mMode;
    }

    @Override
    public void setMode(ViewMode mode) {
        this.mMode = mode;
    }

    @Override
    public void updateAllLayers() {
        List<HomeSubColumnBean> layers = mModel.getAllLayers();
        if (layers == null) {
            return;
        }
        for (HomeSubColumnBean layer : layers) {
            // Compares layer IDs as given. When both layers are selected, both updateMode calls
            // run in list order.
            if ("100010".equals(layer.realmGet$id()) && layer.realmGet$selected()) {
                mView.updateMode(ViewMode.CLASSIC);
            }
            if ("10009".equals(layer.realmGet$id()) && layer.realmGet$selected()) {
                mView.updateMode(ViewMode.MAP);
            }
        }
    }

    @Override
    public void changeCity() {
        mView.changeCityClassicView();
    }

    @Override
    public void recycle() {
        // Cancels the pending data load before the view for the current mode is released.
        recycleRequest();
        if (mMode != null) {
            switch (mMode) {
                case MAP:
                    mView.recycleMapView();
                    break;
                case CLASSIC:
                    mView.recycleClassicView();
                    break;
            }
        }
    }

    public void startUpdateTimer() {
        recycleUpdateTimer();
        // An initial delay of 0 makes updateCity run at once, then again every
        // UpdateDataCityList.getDelay() milliseconds on the main thread. The old timer is disposed
        // first, so restarting never runs two timers.
        mUpdateDisposable = Observable.interval(0, UpdateDataCityList
                .getDelay(), TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread()).doOnNext(aLong -> updateCity()).subscribe();

    }

    public void recycleUpdateTimer() {
        if (mUpdateDisposable != null && !mUpdateDisposable.isDisposed()) {
            mUpdateDisposable.dispose();
            // Cleared so that a later check sees no timer rather than a disposed one.
            mUpdateDisposable = null;
        }

    }

    private void updateCity() {
        PackLocalCity mainCity = mModel.getMainCity();
        PackLocalCity favorite = null;
        if (isFirstFavorite) {
            // Only the first run considers the favorite city; later runs decide between the main
            // city and the located city.
            favorite = mModel.getFavoriteCity();

            isFirstFavorite = false;
        }
        if (updateDisposable != null && !updateDisposable.isDisposed()) {
            // Cancels a resolution still in flight so that two ticks cannot both write the main
            // city.
            updateDisposable.dispose();
        }

        PackLocalCity finalFavorite = favorite;
        // Turns every outcome into a PackLocationCity: auto-location off, lookup error and the
        // 20-second timeout all become an illegal location. doOnSuccess therefore runs on success
        // and on failure alike.
        updateDisposable = Single.just(ZtqLocationTool.getInstance().isAutoLocation())
                .flatMap(aBoolean -> {
                    if (aBoolean) {
                        return searchLocation().timeout(20, TimeUnit.SECONDS);
                    } else {
                        return Single.just(PackLocationCity.createIllegal());
                    }
                }).onErrorReturnItem(PackLocationCity.createIllegal())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(locationCity -> {
                    PackLocalCity finalCity = finalFavorite;
                    PackLocalCity finalCity1 = mainCity;
                    LatLng latLng = locationCity.getLatlng();
                    PackLocalCity updateCity = locationCity.toCity();
                    if (ZtqLocationTool.getInstance().isAutoLocation() && updateCity == null) {

                        Toast.makeText(App.application, "获取经纬度失败", Toast.LENGTH_SHORT).show();
                    }
                    // A fix with either coordinate exactly 0 is treated as no fix and is not
                    // stored.
                    if (latLng != null && latLng.longitude != 0 && latLng.latitude != 0) {
                        setLocationCity(updateCity, latLng);
                    }
                    // Example with main M and favorite F: F equal to M keeps M, any other F is
                    // chosen. Without a favorite, an illegal location or a located city equal to M
                    // keeps M; otherwise the located city becomes the new main city.
                    if (finalCity != null) {
                        if (isSameCity(finalCity1, finalCity)) {
                            finalCity = null;
                        }
                    } else {
                        if (locationCity.illegal || isSameCity(finalCity1, updateCity)) {
                            finalCity = null;
                        } else {
                            finalCity = updateCity;
                        }

                    }
                    if (finalCity == null) {
                        finalCity = finalCity1;
                    }

                    // subscribe() has no error consumer, so this catch keeps exceptions from the
                    // database write or the reload inside the callback.
                    try {
                        ZtqCityDB.getInstance().setMainCity(finalCity);
                        updateRecycleCityData(finalCity);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }).subscribe();
    }


    public boolean isMapMoudle() {
        return mMode == ViewMode.MAP;
    }

    public void updateMainCityData() {
        final PackLocalCity mainCity = mModel.getMainCity();
        if (mainCity == null) {
            return;
        }
        // Reloads only when the stored main city has a different ID from the last city set through
        // beforeRequest.
        if (currentMainCity == null || !mainCity.realmGet$ID().equals(currentMainCity.realmGet$ID())) {
            //如果是自动_定位,且当前经纬度属于这个城市,直接获取
            if (ZtqLocationTool.getInstance().isAutoLocation()) {
                PackLocationCity locationCity = ZtqLocationTool.getInstance().getLocationCity();
                LatLng originPoint = null;
                Single<MyRegeocodeAddress> addressSingle = Single.just(MyRegeocodeAddress.getIllegal());
                // Uses the located point only when the located city is the main city and has
                // coordinates. Otherwise the point stays null and the address is an illegal
                // placeholder.
                if (locationCity != null && !TextUtils.isEmpty(locationCity.realmGet$ID()) && locationCity.realmGet$ID().equals(mainCity.realmGet$ID()) && locationCity.getLatlng() != null) {
                    originPoint = locationCity.getLatlng();
                    addressSingle = mModel.searchAddressByPoint(mainCity, originPoint).onErrorReturnItem(MyRegeocodeAddress.getIllegal());
                }
                // Both the data list and the address must arrive before the view is updated;
                // address errors have already been replaced with an illegal address.
                requestDisposable = Single.zip(mModel.requestMainData(mainCity, originPoint, DataType.NET), addressSingle, BiObject::new)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(listRegeocodeAddressBiObject -> {
                            List<BasePackDown> data = listRegeocodeAddressBiObject.t1;
                            MyRegeocodeAddress myRegeocodeAddress = listRegeocodeAddressBiObject.t2;
                            requestSuccess(mainCity, myRegeocodeAddress, data, DataType.NET);
                            // The map recentres on the station point of the main city read again
                            // from ZtqCityDB, not on the located point.
                            PackLocalCity mainCity1 = ZtqCityDB.getInstance().getMainCity();
                            LatLng stationPoint = mainCity1.getStationPoint();
                            if (mMode == ViewMode.MAP) {
                                mView.setMapPosition(stationPoint, true);
                            }
                        });

            } else {
                requestDisposable = mModel.requestMainData(mainCity, null, DataType.NET)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(data ->
                        {
                            currentPoint = null;
                            requestSuccess(mainCity, null, data, DataType.NET);
                            LatLng stationPoint = mainCity.getStationPoint();
                            if (mMode == ViewMode.MAP) {
                                mView.setMapPosition(stationPoint, true);
                            }
                        });
            }
        }
    }

    public void updateMapCityData() {
        // Falls back to the main city when no map city is stored; with neither, nothing is
        // requested.
        PackLocalCity mapCity = ZtqCityDB.getInstance().getMapCity();
        if (mapCity == null) {
            mapCity = ZtqCityDB.getInstance().getMainCity();
        }
        if (mapCity == null) {
            return;
        }
        final PackLocalCity finalMapCity = mapCity;
        requestDisposable = mModel.requestMainData(finalMapCity, null, DataType.NET)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(data ->
                        {
                            currentPoint = null;
                            requestSuccess(finalMapCity, null, data, DataType.NET);
                            LatLng stationPoint = finalMapCity.getStationPoint();
                            if (mMode == ViewMode.MAP) {
                                mView.setMapPosition(stationPoint, true);
                            }
                        }
                );
    }

    private boolean isSameCity(PackLocalCity mainCity, PackLocalCity city) {
        // A null on either side never counts as the same city; otherwise only the IDs are
        // compared.
        if (mainCity == null || city == null) {
            return false;
        }
        return mainCity.realmGet$ID().equals(city.realmGet$ID());
    }

    @Override
    public Single<PackLocationCity> searchLocation() {

        return mModel.searchLocation();
    }

    private void setLocationCity(PackLocalCity updateCity, LatLng latLng) {
        mModel.setLocationCity(updateCity, latLng);
    }

    @Override
    public void share() {
        // With no mode set, sharing uses the classic layout.
        if (mMode != null) {
            switch (mMode) {
                case CLASSIC:
                    mView.shareClassicMode();
                    break;
                case MAP:
                    mView.shareMapMode();
                    break;
            }
        } else {
            mView.shareClassicMode();
        }
    }

    public void Classshare() {
        mView.shareClassicMode();
    }

    public void Mapshare() {
        mView.shareMapMode();
    }

    @Override
    public String getShareContent() {
        return mModel.getShareContent();
    }

    @Override
    public PackSstqDown getSstqFromCache() {
        PackLocalCity mainCity = mModel.getMainCity();
        return mModel.getSstqFromCache(mainCity);
    }

    @Override
    public PackForecast10Down getWeekWeatherFromCache() {
        return mModel.getWeekWeatherFromCache(mModel.getMainCity());
    }

    @Override
    public void doOnFirst() {

    }

    @Override
    public LatLng getCurrentPoint() {
        return currentPoint;
    }

    public void updateCityOnSelect(PackLocalCity city) {
        // beforeRequest records the city and cancels the previous load before this one starts.
        beforeRequest(city);
        requestDisposable = mModel.requestMainData(city, null, DataType.NET)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(data -> requestSuccess(city, null, data, DataType.NET));
    }

    public void updateCityClassic(PackLocalCity city) {
        beforeRequest(city);
        requestDisposable = mModel.requestMainData(city, null, DataType.NET)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(data -> requestSuccess(city, null, data, DataType.NET));
    }

    /**
     * The result skips requestSuccess, so this path sends no city-list update and no widget
     * refresh and calls no classic callbacks.
     */
    public void updateCityClickMap(PackLocalCity city, RegeocodeAddress address, LatLng latLng,boolean animateTo) {
        beforeRequest(city);
        requestDisposable = mModel.requestMainData(city, latLng, DataType.NET)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(data ->
                {
                    currentPoint = latLng;
                    ZtqNetTool.getInstance().setCurrentPoint(latLng);
                    // Set again so that the next MAP-mode requestSuccess is allowed to push data
                    // to the map.
                    isFirstUpdateMap = true;
                    MyRegeocodeAddress myAddress = new MyRegeocodeAddress(address, latLng);
                    mView.updateMapView(city, data, DataType.NET);
                    mView.setMapPosition(latLng,animateTo);


                }
        );
    }

    public void updateRecycleCityData(PackLocalCity mainCity) {
        // Reached from updateCity with the city it just stored as the main city; after the view
        // update it runs the first-load or foreground step.
        requestDisposable = mModel.requestMainData(mainCity, null, DataType.NET)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(data ->
                {
                    currentPoint = null;
                    requestSuccess(mainCity, null, data, DataType.NET);
                    firstRequestData();
                }
        );
    }


    private void firstRequestData() {

        // The first load schedules doOnFirst one second later on the main thread; each later load,
        // such as every timer tick after the first, calls updateEnterForeground instead.
        if (isFirstRequestData) {
            isFirstRequestData = false;
            Single.timer(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread()).doOnSuccess(aLong -> doOnFirst()).subscribe();
        } else {
            mView.updateEnterForeground();
        }


    }


    private void beforeRequest(PackLocalCity mainCity) {
        // A null city returns before the previous request is cancelled or any state changes.
        if (mainCity == null) {
            return;
        }
        currentMainCity = mainCity;
        currentPoint = null;
        recycleRequest();
    }

    public void requestSuccess(PackLocalCity city, MyRegeocodeAddress address, List<BasePackDown> data, DataType dataType) {
        // Only network results update the city list tool; cache data reaches the view through
        // requestCacheSuccess instead.
        if (dataType == DataType.NET) {
            UpdateCityListTool.getInstance().update(city);
        }
        if (mMode != null) {
            switch (mMode) {
                case MAP:
                    if (isFirstUpdateMap) {
                        mView.updateMapView(city, data, dataType);
                        isFirstUpdateMap = false;
                    }
                    break;
                case CLASSIC:
                    mView.requestMainDataSuccess(city, address, data, dataType);
                    mView.updateClassicView(city, data, dataType);
                    break;
            }
        } else {
            // Example with a null mode: if the selected layer is "10009", the first call updates
            // the map and clears isFirstUpdateMapData, and every later call takes the classic
            // branch. If the selected layer is "100010", every call is classic.
            HomeSubColumnBean mode = HomeManagerBean.getMode();
            if (!isFirstUpdateMapData) {
                mView.requestMainDataSuccess(city, address, data, dataType);
                mView.updateClassicView(city, data, dataType);
            } else if (mode.realmGet$selected() && mode.realmGet$id().equals("100010")) {
                mView.requestMainDataSuccess(city, address, data, dataType);
                mView.updateClassicView(city, data, dataType);
            }


            if (mode.realmGet$selected() && mode.realmGet$id().equals("10009") && isFirstUpdateMapData) {
                mView.updateMapView(city, data, dataType);
                isFirstUpdateMapData = false;
            }
        }
        // Widgets are refreshed after each call, whichever branch was taken.
        AppWidgetTool.updateAllWidget();
    }


    public void requestCacheSuccess(PackLocalCity city, List<BasePackDown> data) {
        //更新视图
        mView.requestMainDataSuccess(city, null, data, DataType.CACHE);
        mView.updateClassicView(city, data, DataType.CACHE);
    }


}
