/*
 * Supplies the home weather map screen with its layer lists, typhoon paths, geocoding in both
 * directions, air-quality rankings, lightning, warnings, station values, and radar, cloud and
 * colour-map image sequences. Methods that return a Single leave subscribing to the caller, while
 * the void request methods subscribe themselves and report back through mPresenter callbacks. The
 * three image pipelines share one shape: each item's picture is fetched on an io thread with Glide
 * and copied, placed on the map through a GroundOverlayOptions built from its corner coordinates,
 * and collected into a sorted list. The presenter receives the pipeline's Disposable when it
 * starts, the final frame as soon as it arrives, and the whole sorted list at the end.
 */
package com.solmevex.knowing_weather.mvp.homeweather.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.Log;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.GroundOverlayOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.cache.bean.city.PackLocalCity;
import com.solmevex.knowing_weather.cache.bean.home.HomeManagerBean;
import com.solmevex.knowing_weather.cache.bean.location.AMapBean;
import com.solmevex.knowing_weather.model.bean.amap.MyCityAddress;
import com.solmevex.knowing_weather.mvp.homeweather.HomeWeateherBaseModel;
import com.solmevex.knowing_weather.net.callback.RxCallbackAdapter;
import com.solmevex.knowing_weather.net.pack.airinfopack.AirRankNew;
import com.solmevex.knowing_weather.net.pack.airinfopack.PackAirRankNewUp;
import com.solmevex.knowing_weather.net.pack.columnmanager.HomeSubColumnBean;
import com.solmevex.knowing_weather.net.pack.lightning.PackThirdMonitorDown;
import com.solmevex.knowing_weather.net.pack.lightning.PackThirdMonitorUp;
import com.solmevex.knowing_weather.net.pack.newmap.ColorMapInfo;
import com.solmevex.knowing_weather.net.pack.newmap.ColorMapStationInfo;
import com.solmevex.knowing_weather.net.pack.newmap.PackListColorMap5dDown;
import com.solmevex.knowing_weather.net.pack.newmap.PackListColorMap5dUp;
import com.solmevex.knowing_weather.net.pack.newmap.PackListColorMapDown;
import com.solmevex.knowing_weather.net.pack.newmap.PackListColorMapStationUp;
import com.solmevex.knowing_weather.net.pack.newmap.PackListColorMapUp;
import com.solmevex.knowing_weather.net.pack.newmap.PackNationWarnDown;
import com.solmevex.knowing_weather.net.pack.newmap.PackNationWarnUp;
import com.solmevex.knowing_weather.net.pack.rain.FycxFbtBean;
import com.solmevex.knowing_weather.net.pack.rain.FycxFbtLdBean;
import com.solmevex.knowing_weather.net.pack.rain.PackFycxFbtLdDown;
import com.solmevex.knowing_weather.net.pack.rain.PackFycxFbtLdUp;
import com.solmevex.knowing_weather.net.pack.typhoon.PackMultiTyphoonPathUp;
import com.solmevex.knowing_weather.net.pack.typhoon.PackTyphoonListCurrentActivityUp;
import com.solmevex.knowing_weather.net.pack.typhoon.TyphoonInfo;
import com.solmevex.knowing_weather.net.pack.typhoon.TyphoonPathInfo;
import com.solmevex.knowing_weather.net.pack.warn.PackWarnPubDetailDown;
import com.solmevex.knowing_weather.net.pack.warn.PackWarnPubDetailUp;
import com.solmevex.knowing_weather.net.pack.warn.WarnBean;
import com.solmevex.knowing_weather.net.pack.warn.YjxxInfo;
import com.solmevex.knowing_weather.ui.activity.App;
import com.solmevex.knowing_weather.utils.CommonUtils;
import com.solmevex.knowing_weather.utils.SharedPreferencesUtil;
import com.solmevex.knowing_weather.utils.ZtqCityDB;
import com.solmevex.knowing_weather.utils.ZtqLocationTool;
import com.solmevex.knowing_weather.utils.ZtqNetTool;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.util.List;

/**
 * Model side of the home map contract; all asynchronous results that are not returned as a Single
 * are delivered through the presenter passed in at construction.
 */
public class HomeWeatherMapModel extends HomeWeateherBaseModel implements HomeWeatherMapContract.Model {
    /**
     * Set once by the constructor and dereferenced by every callback path, so a null presenter
     * would only fail later, inside a network or image callback.
     */
    private HomeWeatherMapPresenter mPresenter;

    public HomeWeatherMapModel(HomeWeatherMapPresenter presenter) {
        this.mPresenter = presenter;
    }

    /**
     * These three getters delegate directly to static HomeManagerBean methods; nothing is cached
     * or filtered here.
     */
    @Override
    public List<HomeSubColumnBean> getAllLayers() {
        return HomeManagerBean.getAllLayer();
    }

    @Override
    public List<HomeSubColumnBean> getLifeList() {
        return HomeManagerBean.getLifeList();
    }

    @Override
    public List<HomeSubColumnBean> getMyColumn() {
        return HomeManagerBean.getMyColumn();
    }


    @Override
    public Single<List<TyphoonPathInfo>> requestCurrentTyphoon() {
        // Two chained requests: the active typhoon list comes first and is handed to the presenter
        // on the main thread before the paths are asked for. The codes are then joined, paths for
        // all of them are requested in one call, each response's typhoonList is flattened into
        // single items, and toList gathers them into one Single. With no active typhoon, the
        // joined code is an empty string.
        return new PackTyphoonListCurrentActivityUp().getNetObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(packTyphoonListCurrentActivityDown -> mPresenter.requestTyphoonSuccess(packTyphoonListCurrentActivityDown.typhoonList))
                .flatMap(data -> {
                    PackMultiTyphoonPathUp packMultiTyphoonPathUp = new PackMultiTyphoonPathUp();
                    packMultiTyphoonPathUp.code = getCodeList(data.typhoonList);
                    return packMultiTyphoonPathUp.getNetObservable();
                })
                .flatMap(data -> Observable.fromIterable(data.typhoonList))
                .toList();
    }

    /**
     * Joins the typhoon codes with commas and no trailing separator; for codes a, b and c the
     * result is "a,b,c", and an empty list gives "". A null list throws.
     */
    private String getCodeList(List<TyphoonInfo> typhoonList) {
        String codeList = "";
        for (int i = 0; i < typhoonList.size(); i++) {
            TyphoonInfo info = typhoonList.get(i);
            if (i != 0) {
                codeList += ("," + info.code);
            } else {
                codeList += (info.code);
            }

        }
        return codeList;
    }

    /**
     * 根据城市信息获取坐标
     */
    @Override
    public Single<LatLng> searchLatlngByCity(PackLocalCity city) {
        return ZtqLocationTool.getInstance().searchLatlngByCity(city);
    }

    /**
     * 根据坐标获取城市信息
     */
    @Override
    public Single<PackLocalCity> searchCityByLatlng(final LatLng point) {
        // Returns an error Single instead of throwing, so a null point reaches the subscriber's
        // error handler like any other failure.
        if (point == null) {
            return Single.error(new NullPointerException("point is null"));
        }
        // getFromLocation is a blocking call, so the map step is moved onto an io thread before it
        // runs.
        return Single.just(point)
                .observeOn(Schedulers.io()).map(new Function<LatLng, PackLocalCity>() {
                    @Override
                    public PackLocalCity apply(LatLng latLng) throws Exception {
                        LatLonPoint latLonPoint = new LatLonPoint(latLng.latitude, latLng.longitude);
                        // Searches within a 200-unit radius of the point, with coordinates given
                        // in the AMap coordinate system.
                        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200.0f, GeocodeSearch.AMAP);
                        RegeocodeAddress regeocodeAddress = new GeocodeSearch(App.application.getApplicationContext())
                                .getFromLocation(query);
                        PackLocalCity localCity = ZtqLocationTool.getCityByAMap(new AMapBean(regeocodeAddress));
                        // RxJava 2 does not allow map to emit null, so a failed city lookup
                        // becomes an illegal city object instead.
                        return localCity == null ? PackLocalCity.createIllegal() : localCity;
                    }
                });
    }

    @Override
    public Single<MyCityAddress> searchLocation() {
        return ZtqLocationTool.getInstance().searchLocationAddress();
    }

    //雷达
    @Override
    public void requestRadar(Context context, boolean isAuto) {
        PackFycxFbtLdUp up = new PackFycxFbtLdUp();
        // The area id depends on whether the current map city has the isFjCity flag; the value "0"
        // is sent when it does not.
        if (ZtqCityDB.getInstance().getMapCity().realmGet$isFjCity()) {
            up.area_id = "25169";
        }
        else {
            up.area_id="0";
        }
        up.img_type = "3";
        up.type = "10";
        // getNetData subscribes at once; results arrive in onNext and are passed on only when the
        // response is non-null and has items.
        up.getNetData(new RxCallbackAdapter<PackFycxFbtLdDown>() {
            @Override
            public void onNext(PackFycxFbtLdDown packFycxFbtLdDown) {
                super.onNext(packFycxFbtLdDown);
                if (packFycxFbtLdDown == null) {
                    return;
                }
                //数据长度为0的时候直接返回，不进行掉图加载
                if (packFycxFbtLdDown.info_list.size()==0){
                    return;
                }
                // Passes isAuto through so the presenter can tell an automatic refresh from a user
                // request when it receives the last frame.
                addMultipleImage(context, packFycxFbtLdDown.info_list, isAuto);
            }

        });
    }

    //云图
    @Override
    public void requestCloud(Context context, boolean isAuto) {
        PackFycxFbtLdUp up = new PackFycxFbtLdUp();
        // Unlike the radar request, the area id here is fixed and does not depend on the map city.
        up.area_id = "25169";
        up.img_type = "4";
        up.type = "10";
        up.getNetData(new RxCallbackAdapter<PackFycxFbtLdDown>() {
            @Override
            public void onNext(PackFycxFbtLdDown packFycxFbtLdDown) {
                super.onNext(packFycxFbtLdDown);
                if (packFycxFbtLdDown == null) {
                    return;
                }
                // No empty-list check here: an empty info_list still runs through addMultipleImage
                // and reaches the presenter as an empty sorted list.
                addMultipleImage(context, packFycxFbtLdDown.info_list, isAuto);
            }
        });
    }


    //实板图的请求
    @Override
    public void requestSbt(Context context, String maptype, String areaId, String timetype) {
        //24小时降雨量 通过5D请求
        if (maptype.equals("rain") && timetype.equals("24")){
            // This branch sends none of areaId or timetype; its frames go through the rain
            // pipeline, which uses the rain placeholder and the rain subscription slot. maptype
            // must be non-null, and timetype must be non-null when maptype is "rain", or the
            // equals calls throw.
            PackListColorMap5dUp up = new PackListColorMap5dUp();
            up.getNetData(new RxCallbackAdapter<PackListColorMap5dDown>() {
                @Override
                public void onNext(PackListColorMap5dDown packListColorMap5dDown) {
                    super.onNext(packListColorMap5dDown);
                    if (packListColorMap5dDown == null) {
                        return;
                    }
                    addMultipleRainImageSbt(context, packListColorMap5dDown.mapInfos, true);
                }
            });
        }
        //其它逐时图片通过逐时请求
        else {
            // Every other map type and time span goes through the hourly colour-map request, with
            // all three caller values copied into it.
            PackListColorMapUp up = new PackListColorMapUp();
            up.areaId = areaId;
            up.time_type = timetype;
            up.type = maptype;
            up.getNetData(new RxCallbackAdapter<PackListColorMapDown>() {
                @Override
                public void onNext(PackListColorMapDown packListColorMapDown) {
                    super.onNext(packListColorMapDown);
                    if (packListColorMapDown == null) {
                        return;
                    }
                    addMultipleTemImageSbt(context, packListColorMapDown.mapInfos, true);
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                }
            });

        }

    }

    //请求空气质量
    @Override
    public Single<List<AirRankNew>> requestAqi() {
        // Asks for the ranking of type "aqi" and returns only its rank_list, so subscribers never
        // see the rest of the response.
        PackAirRankNewUp pack = new PackAirRankNewUp();
        pack.rank_type = "aqi";
        return pack.getNetSingle()
                .map(down -> down.rank_list);
    }

    @Override
    public Single<PackThirdMonitorDown> requestLight(String timeType) {
        // The time type chosen by the caller goes out unchanged as the request type, and the whole
        // response is returned.
        PackThirdMonitorUp up = new PackThirdMonitorUp();
        up.type = timeType;
        return up.getNetSingle().map(down -> down);
    }

    @Override
    public Single<PackNationWarnDown> requestWarn(String area_type) {
        // The area type is copied straight into the request, and the full response is returned to
        // the caller.
        PackNationWarnUp up = new PackNationWarnUp();
        up.area_type = area_type;
        return up.getNetSingle().map(down -> down);
    }

    @Override
    public Single<List<ColorMapStationInfo>> requestStation(String type, String areaId, String time_type, String difference, String gztype) {
        // Sets the request path on the shared ZtqNetTool instance before the request object is
        // built, so this call changes state that other requests share.
        ZtqNetTool.getInstance().setPath("queryQgStationWeather");
        PackListColorMapStationUp up = new PackListColorMapStationUp();
        up.type = type;
        up.data_type = gztype;
        return up.getNetSingle().map(down -> down.tagInfoList);
    }

    @Override
    public void requestSingleWarn(YjxxInfo yjxxInfo, String type) {
        // A null warning produces no request and no callback, so the presenter hears nothing in
        // that case.
        if (yjxxInfo == null) {
            return;
        }
        PackWarnPubDetailUp up = new PackWarnPubDetailUp();
        up.id = yjxxInfo.id;
        up.getNetData(new RxCallbackAdapter<PackWarnPubDetailDown>() {
            @Override
            public void onNext(PackWarnPubDetailDown packWarnPubDetailDown) {
                super.onNext(packWarnPubDetailDown);
                if (packWarnPubDetailDown == null) {
                    return;
                }
                // The warning id is stored under itself as the key, and only after a non-null
                // detail has arrived; a failed request stores nothing.
                SharedPreferencesUtil.putData(yjxxInfo.id, yjxxInfo.id);
                // Maps the detail response onto a WarnBean; note that the response's desc becomes
                // the bean's level.
                WarnBean warn = new WarnBean();
                warn.level = packWarnPubDetailDown.desc;
                warn.ico = packWarnPubDetailDown.ico;
                warn.msg = packWarnPubDetailDown.content;
                warn.pt = packWarnPubDetailDown.pt;
                warn.defend = packWarnPubDetailDown.defend;
                warn.put_str = packWarnPubDetailDown.put_str;
                mPresenter.requestSingleWarnCallback(warn, type);
            }
        });
    }

    /**
     * Geocodes the ranking entry's city name on an io thread and, when there is a result, writes
     * the first match's position into the same object. With no match, or a match with no point,
     * the entry is returned with point unchanged.
     */
    private Observable<AirRankNew> searchPoint(Context context, AirRankNew arn) {
        return Observable.just(arn)
                .observeOn(Schedulers.io())
                .map(new Function<AirRankNew, AirRankNew>() {
                    @Override
                    public AirRankNew apply(AirRankNew airRankNew) throws Exception {
                        GeocodeSearch gsearch = new GeocodeSearch(context);
                        GeocodeQuery query = new GeocodeQuery(arn.city, "");
                        List<GeocodeAddress> lists = gsearch.getFromLocationName(query);
                        if (lists != null && lists.size() > 0) {
                            LatLonPoint point = lists.get(0).getLatLonPoint();
                            if (point != null) {
                                arn.point = CommonUtils.pointToLatlng(point);
                            }
                        }
                        return arn;
                    }
                });
    }


    /**
     * Maps an AQI value to a colour with alpha 204 in bands of 0–50, 51–100, 101–150, 151–200 and
     * 201–300. For example, 120 falls in the third band and gives (253, 167, 3). Negative values
     * and values above 300 fall through to the last colour.
     */
    private int getAqiColor(int aqi) {
        if (aqi >= 0 && aqi <= 50) {
            return Color.argb(204, 3, 228, 6);
        } else if (aqi > 50 && aqi <= 100) {
            return Color.argb(204, 255, 255, 3);
        } else if (aqi > 100 && aqi <= 150) {
            return Color.argb(204, 253, 167, 3);
        } else if (aqi > 150 && aqi <= 200) {
            return Color.argb(204, 254, 3, 3);
        } else if (aqi > 200 && aqi <= 300) {
            return Color.argb(204, 131, 3, 134);
        } else {
            return Color.argb(204, 127, 6, 29);
        }
    }

    private void addMultipleImage(Context context, List<FycxFbtLdBean> fycxFbtLdBeans, boolean isAuto) {
        // flatMap runs the per-image downloads concurrently, so items can finish out of order;
        // toSortedList then puts them back in order using FycxFbtLdBean's natural ordering, which
        // means the bean must be Comparable or sorting fails.
        Observable.fromIterable(fycxFbtLdBeans)
                .flatMap(new Function<FycxFbtLdBean, ObservableSource<FycxFbtLdBean>>() {
                    @Override
                    public ObservableSource<FycxFbtLdBean> apply(FycxFbtLdBean fycxFbtLdBean) throws Exception {
                        return Observable.just(fycxFbtLdBean)
                                .observeOn(Schedulers.io())
                                .map(new Function<FycxFbtLdBean, FycxFbtLdBean>() {
                                    @Override
                                    public FycxFbtLdBean apply(FycxFbtLdBean bean) throws Exception {
                                        FycxFbtLdBean copy = null;
                                        String url = "http://map-images.example:8099/ftp/" + bean.img_url;
                                        LatLng point1 = null, point2 = null;
                                        // submit().get() blocks until Glide has the bitmap, which
                                        // is why this step runs on an io thread.
                                        Bitmap bitmap = Glide.with(context).asBitmap().load(url).submit().get();
                                        // Works on a copy so the bean from the response stays
                                        // untouched; that untouched bean is what the error
                                        // fallback emits.
                                        copy = bean.copy();
                                        copy.bitmap = bitmap;
                                        // The entry with l_type "1" supplies one corner and "2"
                                        // the other; if a type appears more than once, the later
                                        // entry wins.
                                        for (FycxFbtBean bean1 : copy.s_info_list) {
                                            if (bean1.l_type.equals("1")) {
                                                point1 = new LatLng(Double.parseDouble(converLagLon(bean1.lat)), Double.parseDouble(converLagLon(bean1.lon)));
                                            } else if (bean1.l_type.equals("2")) {
                                                point2 = new LatLng(Double.parseDouble(converLagLon(bean1.lat)), Double.parseDouble(converLagLon(bean1.lon)));
                                            }
                                        }
                                        // If either corner is missing, options stays null, yet the
                                        // copy is still emitted with its bitmap.
                                        if (point1 != null && point2 != null) {
                                            // Crosses the two corners' latitude and longitude
                                            // before building the bounds. For point1 (30, 118) and
                                            // point2 (25, 122), this gives (25, 118) and (30,
                                            // 122), and the builder spans latitude 25–30 and
                                            // longitude 118–122.
                                            LatLng moreLeftTop = new LatLng(point2.latitude, point1.longitude);
                                            LatLng moreRightBottom = new LatLng(point1.latitude, point2.longitude);
                                            BitmapDescriptor fromBitmap = BitmapDescriptorFactory
                                                    .fromBitmap(copy.bitmap);
                                            LatLngBounds.Builder bd = new LatLngBounds.Builder();
                                            bd.include(moreLeftTop);
                                            bd.include(moreRightBottom);
                                            copy.options = new GroundOverlayOptions().image(fromBitmap).positionFromBounds(bd.build());
                                        }
                                        return copy;
                                    }
                                }).observeOn(AndroidSchedulers.mainThread())
                                .doOnNext(new Consumer<FycxFbtLdBean>() {
                                    @Override
                                    public void accept(FycxFbtLdBean fycxFbtLdBean) throws Exception {
                                        Log.e("fycxFbtLdBean1", fycxFbtLdBean.pub_time);
                                    }
                                }).onErrorReturn(new Function<Throwable, FycxFbtLdBean>() {
                                    @Override
                                    public FycxFbtLdBean apply(Throwable throwable) throws Exception {
                                        // A failed download or parse emits the original bean, with
                                        // no bitmap or options, instead of ending the stream, so
                                        // one bad frame does not cancel the rest.
                                        return fycxFbtLdBean;
                                    }
                                });
                    }
                })
                .doOnNext(new Consumer<FycxFbtLdBean>() {
                    @Override
                    public void accept(FycxFbtLdBean ldBean) throws Exception {
                        // The last frame is marked by the server's isLast flag and is sent to the
                        // presenter as soon as it arrives, before the sorted list is complete.
                        if (ldBean.isLast) {
                            mPresenter.getLastImage(ldBean.options, isAuto);
                        }
                    }
                })
                .toSortedList()
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // subscribe()'s return value is discarded, so the Disposable handed over
                        // here is the only handle for cancelling this radar or cloud download.
                        mPresenter.setImageSubscribe(disposable);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(new Consumer<List<FycxFbtLdBean>>() {
                    @Override
                    public void accept(List<FycxFbtLdBean> fycxFbtLdBeans) throws Exception {
                        // Runs once on the main thread after every frame has either finished or
                        // fallen back, and delivers them in sorted order.
                        mPresenter.requestImageListCallback(fycxFbtLdBeans);
                    }
                }).subscribe();
    }


    /**
     * Same pipeline as addMultipleImage, with these differences: a temperature placeholder, bounds
     * always taken from the min and max fields, overlays at 0.6 transparency, the last frame found
     * by its order field, and a separate subscription slot.
     */
    private void addMultipleTemImageSbt(Context context, List<ColorMapInfo> colorMapInfos, boolean isAuto) {
        Observable.fromIterable(colorMapInfos)
                .flatMap(new Function<ColorMapInfo, ObservableSource<ColorMapInfo>>() {
                    @Override
                    public ObservableSource<ColorMapInfo> apply(ColorMapInfo colorMapInfo) throws Exception {
                        return Observable.just(colorMapInfo)
                                .observeOn(Schedulers.io())
                                .map(new Function<ColorMapInfo, ColorMapInfo>() {
                                    @Override
                                    public ColorMapInfo apply(ColorMapInfo bean) throws Exception {
                                        ColorMapInfo copy = null;
                                        String url = "http://map-images.example:8099/ftp/" + bean.img_path;
                                        RequestOptions page = new RequestOptions()
                                                .placeholder(R.drawable.icon_yb_tem);
                                        // The placeholder is set in the request options, but the
                                        // bitmap is read synchronously through submit().get().
                                        Bitmap bitmap = Glide.with(context).asBitmap()
                                                .load(url).apply(page).submit().get();
                                        copy = bean.copy();
                                        copy.bitmap = zoomCompress(bitmap);
                                        // point1 takes (max latitude, min longitude) and point2
                                        // takes (min latitude, max longitude). After the
                                        // cross-over below, the corners become (min lat, min lon)
                                        // and (max lat, max lon). Each value has any trailing
                                        // semicolon removed first; a value that still cannot be
                                        // parsed goes to the error fallback.
                                        LatLng point1 = new LatLng(Double.parseDouble(converLagLon(copy.max_latitude)), Double.parseDouble(converLagLon(copy.min_longitude)));
                                        LatLng point2 = new LatLng(Double.parseDouble(converLagLon(copy.min_latitude)), Double.parseDouble(converLagLon(copy.max_longitude)));
                                        LatLng moreLeftTop = new LatLng(point2.latitude, point1.longitude);
                                        LatLng moreRightBottom = new LatLng(point1.latitude, point2.longitude);
                                        BitmapDescriptor fromBitmap = BitmapDescriptorFactory
                                                .fromBitmap(copy.bitmap);
                                        LatLngBounds.Builder bd = new LatLngBounds.Builder();
                                        bd.include(moreLeftTop);
                                        bd.include(moreRightBottom);
                                        copy.options = new GroundOverlayOptions().image(fromBitmap)
                                                .transparency(0.6f)
                                                .positionFromBounds(bd.build());
                                        // The downloaded bitmap is recycled only when zoomCompress
                                        // returned a different object; recycling the one the
                                        // overlay uses would invalidate the overlay's image.
                                        if (copy.bitmap != bitmap) {
                                            bitmap.recycle();
                                        }
                                        return copy;
                                    }
                                }).observeOn(AndroidSchedulers.mainThread())
                                .doOnNext(new Consumer<ColorMapInfo>() {
                                    @Override
                                    public void accept(ColorMapInfo colorMapInfo) throws Exception {

                                    }
                                }).onErrorReturn(new Function<Throwable, ColorMapInfo>() {
                                    @Override
                                    public ColorMapInfo apply(Throwable throwable) throws Exception {

                                        // On any failure the original colour-map item is emitted
                                        // without bitmap or options, keeping its order value for
                                        // sorting.
                                        return colorMapInfo;
                                    }
                                });
                    }
                })
                .doOnNext(new Consumer<ColorMapInfo>() {
                    @Override
                    public void accept(ColorMapInfo colorMapInfo) throws Exception {
                        // The last frame is the one whose order equals the list size minus one:
                        // with 5 items, order 4 triggers the call. getLastImage always receives
                        // false here, whatever isAuto is.
                        if (colorMapInfo.order == colorMapInfos.size() - 1) {
                            mPresenter.getLastImage(colorMapInfo.options, false);
                        }
                    }
                })
                .toSortedList()
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Uses a subscription slot separate from the rain and radar slots, so the
                        // presenter can cancel each kind of download on its own.
                        mPresenter.setImageTemSubscribe(disposable);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(new Consumer<List<ColorMapInfo>>() {
                    @Override
                    public void accept(List<ColorMapInfo> colorMapInfos) throws Exception {
                        // Temperature and rain sequences report through the same presenter
                        // callback once all frames are sorted.
                        mPresenter.requestImageSbtListCallback(colorMapInfos);
                    }
                }).subscribe();
    }


    /**
     * Identical to addMultipleTemImageSbt apart from the rain placeholder and the
     * setImageRainSubscribe slot, so a change to one pipeline usually needs the same change in the
     * other.
     */
    private void addMultipleRainImageSbt(Context context, List<ColorMapInfo> colorMapInfos, boolean isAuto) {
        Observable.fromIterable(colorMapInfos)
                .flatMap(new Function<ColorMapInfo, ObservableSource<ColorMapInfo>>() {
                    @Override
                    public ObservableSource<ColorMapInfo> apply(ColorMapInfo colorMapInfo) throws Exception {
                        return Observable.just(colorMapInfo)
                                .observeOn(Schedulers.io())
                                .map(new Function<ColorMapInfo, ColorMapInfo>() {
                                    @Override
                                    public ColorMapInfo apply(ColorMapInfo bean) throws Exception {
                                        ColorMapInfo copy = null;
                                        String url = "http://map-images.example:8099/ftp/" + bean.img_path;
                                        RequestOptions page = new RequestOptions()
                                                .placeholder(R.drawable.icon_yb_rain);
                                        Bitmap bitmap = Glide.with(context).asBitmap()
                                                .load(url).apply(page).submit().get();
                                        copy = bean.copy();
                                        copy.bitmap = zoomCompress(bitmap);
                                        // Corner fields are read from the copy; after the
                                        // cross-over, the bounds run from (min lat, min lon) to
                                        // (max lat, max lon), with any trailing semicolon removed
                                        // before parsing.
                                        LatLng point1 = new LatLng(Double.parseDouble(converLagLon(copy.max_latitude)), Double.parseDouble(converLagLon(copy.min_longitude)));
                                        LatLng point2 = new LatLng(Double.parseDouble(converLagLon(copy.min_latitude)), Double.parseDouble(converLagLon(copy.max_longitude)));
                                        LatLng moreLeftTop = new LatLng(point2.latitude, point1.longitude);
                                        LatLng moreRightBottom = new LatLng(point1.latitude, point2.longitude);
                                        BitmapDescriptor fromBitmap = BitmapDescriptorFactory
                                                .fromBitmap(copy.bitmap);
                                        LatLngBounds.Builder bd = new LatLngBounds.Builder();
                                        bd.include(moreLeftTop);
                                        bd.include(moreRightBottom);
                                        copy.options = new GroundOverlayOptions().image(fromBitmap)
                                                .transparency(0.6f)
                                                .positionFromBounds(bd.build());
                                        // Only a bitmap different from the one the overlay holds
                                        // is recycled, so the overlay's image stays valid.
                                        if (copy.bitmap != bitmap) {
                                            bitmap.recycle();
                                        }
                                        return copy;
                                    }
                                }).observeOn(AndroidSchedulers.mainThread())
                                .doOnNext(new Consumer<ColorMapInfo>() {
                                    @Override
                                    public void accept(ColorMapInfo colorMapInfo) throws Exception {

                                    }
                                }).onErrorReturn(new Function<Throwable, ColorMapInfo>() {
                                    @Override
                                    public ColorMapInfo apply(Throwable throwable) throws Exception {

                                        // A failing frame falls back to the original item, so the
                                        // sorted list keeps one entry per input item.
                                        return colorMapInfo;
                                    }
                                });
                    }
                })
                .doOnNext(new Consumer<ColorMapInfo>() {
                    @Override
                    public void accept(ColorMapInfo colorMapInfo) throws Exception {
                        // Relies on the order values running from 0 to size minus one; if no item
                        // has order size minus one, getLastImage is never called.
                        if (colorMapInfo.order == colorMapInfos.size() - 1) {
                            mPresenter.getLastImage(colorMapInfo.options, false);
                        }
                    }
                })
                .toSortedList()
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Stored in the rain-specific slot, separate from the temperature and
                        // radar subscriptions.
                        mPresenter.setImageRainSubscribe(disposable);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(new Consumer<List<ColorMapInfo>>() {
                    @Override
                    public void accept(List<ColorMapInfo> colorMapInfos) throws Exception {
                        mPresenter.requestImageSbtListCallback(colorMapInfos);
                    }
                }).subscribe();
    }

    public static Bitmap zoomCompress(Bitmap bitmap) {
        // 压缩结果写入临时流后未使用，返回原图
        ByteArrayOutputStream bs = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 10, bs);
        return bitmap;
    }

    /**
     * Removes one trailing semicolon: "118.5;" becomes "118.5", while "118.5;;" becomes "118.5;",
     * which parseDouble then rejects. An empty string throws StringIndexOutOfBoundsException and
     * null throws NullPointerException; inside the image pipelines, both end in the error
     * fallback.
     */
    private String converLagLon(String string) {
        if (string.charAt(string.length() - 1) == ';') {
            return string.substring(0, string.length() - 1);
        }

        return string;

    }
    private static final Object LOCK = new Object();
}
