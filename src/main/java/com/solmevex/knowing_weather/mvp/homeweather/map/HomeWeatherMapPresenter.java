/*
 * Backs the home-screen weather map. It relays the model's layer, column and city data to the
 * view, hands out Singles for typhoon, air-quality, warning, station, lightning and geocoding
 * lookups, and passes the model's image and warning callbacks on to the view. Three Disposable
 * slots track map-overlay image subscriptions: the main slot is cancelled each time a radar, cloud
 * or colour-map request starts, so only one of those image streams feeds the map at a time.
 * Reverse geocoding runs on the IO scheduler. Moving to the main city resolves its coordinates and
 * then moves the camera on the main thread.
 */
package com.solmevex.knowing_weather.mvp.homeweather.map;

import android.content.Context;

import com.amap.api.maps.model.GroundOverlayOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.solmevex.knowing_weather.cache.bean.city.PackLocalCity;
import com.solmevex.knowing_weather.cache.bean.city.PackLocationCity;
import com.solmevex.knowing_weather.cache.bean.location.AMapBean;
import com.solmevex.knowing_weather.model.bean.amap.MyCityAddress;
import com.solmevex.knowing_weather.mvp.base.BasePresenter;
import com.solmevex.knowing_weather.net.pack.airinfopack.AirRankNew;
import com.solmevex.knowing_weather.net.pack.columnmanager.HomeSubColumnBean;
import com.solmevex.knowing_weather.net.pack.lightning.PackThirdMonitorDown;
import com.solmevex.knowing_weather.net.pack.newmap.ColorMapInfo;
import com.solmevex.knowing_weather.net.pack.newmap.ColorMapStationInfo;
import com.solmevex.knowing_weather.net.pack.newmap.PackNationWarnDown;
import com.solmevex.knowing_weather.net.pack.rain.FycxFbtLdBean;
import com.solmevex.knowing_weather.net.pack.typhoon.TyphoonInfo;
import com.solmevex.knowing_weather.net.pack.typhoon.TyphoonPathInfo;
import com.solmevex.knowing_weather.net.pack.warn.WarnBean;
import com.solmevex.knowing_weather.net.pack.warn.YjxxInfo;
import com.solmevex.knowing_weather.ui.activity.App;
import com.solmevex.knowing_weather.utils.ZtqLocationTool;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * 首页-地图-表现层
 */
public class HomeWeatherMapPresenter extends BasePresenter<HomeWeatherMapContract.View>
        implements HomeWeatherMapContract.Presenter {

    /**
     * Created in the constructor with this presenter, so the model can report image lists and
     * single-warning results back through the callback methods below.
     */
    private HomeWeatherMapModel mModel;

    private boolean isFirstRequestRainFall = true;

    /**
     * 添加到地图的图片请求
     */
    private Disposable mAddToMapDisposable;
    /**
     * Rain and temperature overlays keep their own subscriptions, so cancelling the main image
     * request through disposeRequestImage leaves them running; each has its own set and dispose
     * pair.
     */
    private Disposable mAddToMapRainDisposable;
    private Disposable mAddToMapTemDisposable;

    public HomeWeatherMapPresenter() {
        mModel = new HomeWeatherMapModel(this);
    }

    /**
     * Reads the selected city, the layer list and the life columns from the model, tells the view
     * whether to show the custom layout, then pushes the home column list.
     */
    @Override
    public void updateViews() {
        PackLocalCity city = mModel.getMainCity();// 选中的城市
        List<HomeSubColumnBean> layerList = mModel.getAllLayers();//获取自定义图层列表
        List<HomeSubColumnBean> myColumn = mModel.getLifeList();
        // A life list of, for example, three items gives true; a null or empty list gives false.
        boolean isCustom = myColumn != null && myColumn.size() > 0;//是否是自定义(是否有生活指数栏目)
        mView.showCustomUI(city, layerList, isCustom);
        List<HomeSubColumnBean> homeColumnList = mModel.getMyColumn();
        mView.showColumnList(homeColumnList);
    }

    @Override
    public Single<List<TyphoonPathInfo>> requestCurrentTyphoon() {
        return mModel.requestCurrentTyphoon();
    }

    @Override
    public void requestTyphoonSuccess(List<TyphoonInfo> mTyphoon) {
        if (mView != null) {
            mView.requestCurrentTyphoonSuccess(mTyphoon);
        }
    }

    /**
     * Cancels any overlay subscription still registered through setImageSubscribe before the model
     * starts a new radar request, so frames of an older layer are not added after the switch;
     * requestCloud and requestSbt follow the same order.
     */
    @Override
    public void requestRadar(boolean isLeftDown) {
        disposeRequestImage();
        mModel.requestRadar(getContext(), isLeftDown);
    }

    @Override
    public Single<PackLocalCity> searchCityByLatlng(LatLng latLng) {
        return mModel.searchCityByLatlng(latLng);
    }

    @Override
    public Single<MyCityAddress> searchAddressByPoint(LatLng latLng) {
        // A null point yields an error Single instead of throwing at the call site.
        if (latLng == null) {
            return Single.error(new NullPointerException("point is null"));
        }
        // Single.just emits on subscription, so observeOn moves the blocking getFromLocation call
        // and the city lookup onto the IO scheduler; subscribers receive the result on that
        // thread.
        return Single.just(latLng)
                .observeOn(Schedulers.io())
                .map(latLng1 -> {
                    LatLonPoint latLonPoint = new LatLonPoint(latLng1.latitude, latLng1.longitude);
                    // The query searches within a 200 m radius and marks the point as AMap
                    // coordinates.
                    RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200, "autonavi");
                    GeocodeSearch geocoderSearch = new GeocodeSearch(App.application.getApplicationContext());
                    RegeocodeAddress result = geocoderSearch.getFromLocation(query);
                    // The raw address is wrapped so ZtqLocationTool can match it to a local city;
                    // both travel together in MyCityAddress.
                    AMapBean aMapBean = new AMapBean(result);
                    PackLocalCity city = ZtqLocationTool.getCityByAMap(aMapBean);
                    return new MyCityAddress(result, city, null);
                });
    }

    @Override
    public Single<MyCityAddress> searchLocation() {
        return mModel.searchLocation();
    }

    @Override
    public void requestImageListCallback(List<FycxFbtLdBean> listFyxFntLd) {
        mView.requestFbtListSuccess(listFyxFntLd);
    }

    @Override
    public void requestImageSbtListCallback(List<ColorMapInfo> imageList) {
        mView.requestSbtListSuccess(imageList);
    }

    /**
     * Every image is added to the map, but the camera only moves to frame it when it belongs to a
     * city layer.
     */
    @Override
    public void getLastImage(GroundOverlayOptions polygonOptions, boolean isCity) {
        mView.addSinglePolygonToMap(polygonOptions);
        if (isCity) {
            mView.movePolygonCamera(polygonOptions);
        }
    }

    @Override
    public void requestSbt(Context context, String type, String channel, String name) {
        disposeRequestImage();
        mModel.requestSbt(context, type, channel, name);
    }

    @Override
    public void changeCity() {
        PackLocalCity city = mModel.getMainCity();
        PackLocationCity locationCity = mModel.getLocationCity();
        // If the main city has the same ID as the located city, its stored location coordinate is
        // used without a lookup; otherwise the model geocodes the city.
        if (city != null) {
            Single<LatLng> latLngSingle;
            if (locationCity != null && city.realmGet$ID().equals(locationCity.realmGet$ID())) {
                latLngSingle = Single.just(locationCity.getLatlng());
            } else {
                latLngSingle = mModel.searchLatlngByCity(city);
            }

            latLngSingle
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSuccess(latLng -> {
                        // A latitude or longitude of exactly 0 counts as no position, so the
                        // camera is not moved.
                        if (mView != null && latLng != null && latLng.latitude != 0 && latLng.longitude != 0) {
                            mView.setPosition(latLng, true);
                        }
                    })
                    .subscribe();
        }
    }

    @Override
    public void setImageSubscribe(Disposable disposable) {
        this.mAddToMapDisposable = disposable;
    }

    /**
     * The null and isDisposed checks make repeated calls harmless, including before any image
     * subscription is set.
     */
    @Override
    public void disposeRequestImage() {
        if (mAddToMapDisposable != null && !mAddToMapDisposable.isDisposed()) {
            mAddToMapDisposable.dispose();
        }
    }

    @Override
    public void setImageRainSubscribe(Disposable disposable) {
        this.mAddToMapRainDisposable = disposable;
    }

    @Override
    public void disposeRainRequestImage() {
        if (mAddToMapRainDisposable != null && !mAddToMapRainDisposable.isDisposed()) {
            mAddToMapRainDisposable.dispose();
        }
    }

    @Override
    public void setImageTemSubscribe(Disposable disposable) {
        this.mAddToMapTemDisposable = disposable;
    }

    @Override
    public void disposeTemRequestImage() {
        if (mAddToMapTemDisposable != null && !mAddToMapTemDisposable.isDisposed()) {
            mAddToMapTemDisposable.dispose();
        }
    }

    @Override
    public void requestCloud(boolean isLeftDown) {
        disposeRequestImage();
        mModel.requestCloud(getContext(), isLeftDown);
    }

    @Override
    public Single<List<AirRankNew>> requestAqi() {
        return mModel.requestAqi();
    }

    @Override
    public Single<PackNationWarnDown> requestWarn(String province) {
        return mModel.requestWarn(province);
    }

    @Override
    public Single<List<ColorMapStationInfo>> requestStation(String layerId, String time, String name, String area, String level) {
        return mModel.requestStation(layerId, time, name, area, level);
    }

    @Override
    public Single<PackThirdMonitorDown> requestLight(String province) {
        return mModel.requestLight(province);
    }

    @Override
    public void requestSingleWarn(YjxxInfo info, String cityKey) {
        mModel.requestSingleWarn(info, cityKey);
    }

    @Override
    public void requestSingleWarnCallback(WarnBean warn, String cityKey) {
        PackLocalCity city = mModel.getMainCity();
        // For cities flagged as FJ, the warning is shown with the parent city ID and the given
        // cityKey; other cities use their own ID and an empty key.
        if (city.realmGet$isFjCity()) {
            mView.requestSingleWarn(warn, city.realmGet$PARENT_ID(), cityKey, true);
        } else {
            mView.requestSingleWarn(warn, city.realmGet$ID(), "", false);
        }
    }

    @Override
    public void setMainCity(PackLocalCity city) {
        mModel.setMainCity(city);
    }

    /**
     * Returns null once the view is detached, and the model requests then receive a null context.
     */
    private Context getContext() {
        if (mView == null) {
            return null;
        }
        return mView.getContext();
    }
}
