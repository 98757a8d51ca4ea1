/*
 * Wraps the AMap location client and geocoder so the app can turn a device fix, a typed coordinate
 * or a city record into a coordinate, an address and a matching entry from the local city
 * database. Each location method builds a fresh one-shot client and waits for one fix. It drops
 * empty or cached fixes, reverse-geocodes the point within 200 metres, and maps the address to a
 * city through getCityByAMap. Some paths then store that city in Realm through setLocationCity.
 * The singleton also keeps the last raw fix, the last reverse-geocode result from beginLocation
 * and a main address, which getaMapLocation, getAddress, getLatlng and getMainAddress hand back
 * later. The auto-location switch and the located city live in Realm, and each call opens and
 * closes its own instance.
 */
package com.solmevex.knowing_weather.utils;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.solmevex.knowing_weather.cache.bean.city.PackLocalCity;
import com.solmevex.knowing_weather.cache.bean.city.PackLocalTestLocationCity;
import com.solmevex.knowing_weather.cache.bean.city.PackLocationCity;
import com.solmevex.knowing_weather.cache.bean.location.AMapBean;
import com.solmevex.knowing_weather.cache.bean.location.AutoLocationBean;
import com.solmevex.knowing_weather.cache.bean.location.LocationCityBean;
import com.solmevex.knowing_weather.model.bean.amap.MyCityAddress;
import com.solmevex.knowing_weather.model.bean.amap.MyRegeocodeAddress;
import com.solmevex.knowing_weather.net.callback.RxCallbackAdapter;
import com.solmevex.knowing_weather.ui.activity.App;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.Single;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 描述：定位工具
 */
public class ZtqLocationTool {

    private static final boolean isMock = false;

    /**
     * Coordinate type passed to every RegeocodeQuery built from a point here; searchAddressByCity
     * names GeocodeSearch.AMAP directly, which is the same constant.
     */
    private static final String latLonType = GeocodeSearch.AMAP;
    /**
     * Seconds that beginLocation and getLocationObservable wait before switching to a fallback
     * that emits an illegal result; the Single-based searches apply no timeout of their own.
     */
    private static final long TIMEOUT = 5;
    /**
     * Last reverse-geocode result that passed the checks in beginLocation, written even when no
     * local city matches; getAddress and getLatlng read it, and it is null until that first
     * success.
     */
    private RegeocodeResult mRegeocodeResult;

    private RegeocodeAddress address;

    /**
     * Held only for setMainAddress and getMainAddress; nothing else in this class reads or writes
     * it.
     */
    private RegeocodeAddress mainAddress;

    /**
     * Private so that instances come only from getInstance.
     */
    private ZtqLocationTool() {
    }


    /**
     * Created lazily by getInstance; listeners running on SDK threads reach the same object
     * through getInstance().
     */
    private static ZtqLocationTool instance;

    /**
     * Last fix accepted by beginLocation or getLocationObservable; the three Single-based searches
     * do not update it.
     */
    private AMapLocation aMapLocation = null;

    /**
     * Creates the instance on the first call and returns that same object afterwards.
     */
    public static ZtqLocationTool getInstance() {
        if (instance == null) {
            instance = new ZtqLocationTool();
        }
        return instance;
    }

    private boolean isChangeLat = true;
    /**
     * Result callback for beginLocation, invoked on the main thread once per call: onComplete with
     * the matched city and coordinate, or onFail for a timeout, an error or an address with no
     * local city.
     */
    public interface OnLocationListener {

        void onComplete(PackLocalCity city, LatLng latLng);

        void onFail();
    }

    /**
     * Callback pair that hands over a reverse-geocoded AMapBean on success or signals failure
     * without details.
     */
    public interface OnMyLocationListener {

        void onComplete(AMapBean aMapBean);

        void onFail();
    }

    /**
     * Starts true and is cleared by the first searchLocationAddress call, so only that first call
     * checks the auto-location switch before locating; later calls always start the client.
     */
    private boolean isLocation = true;

    /**
     * 测试定位点（TestLocationTool 选择）：有坐标时代替定位结果去逆地理编码，(0, 0) 为真实定位
     */
    private PackLocalTestLocationCity testPoint;

    /**
     * Only toQueryPoint reads this value, so it affects beginLocation and getLocationObservable,
     * while searchLocation, searchLocationAddress and searchLocationPoint always geocode the real
     * fix.
     */
    public void setTestPoint(PackLocalTestLocationCity testPoint) {
        this.testPoint = testPoint;
    }

    /**
     * The test point wins when either coordinate is non-zero, so (0, 119.3) is used as given and
     * only an exact (0, 0) falls back to the fix; a null test point also falls back.
     */
    private LatLonPoint toQueryPoint(AMapLocation aMapLocation) {
        if (testPoint != null && (testPoint.latitude != 0 || testPoint.longitude != 0)) {
            return new LatLonPoint(testPoint.latitude, testPoint.longitude);
        }
        return new LatLonPoint(aMapLocation.getLatitude(), aMapLocation.getLongitude());
    }

    /**
     * Runs one fix plus reverse geocode, stores the matched city, and reports to the listener on
     * the main thread. The stream is not moved to an io scheduler, so the client is built and
     * started on the calling thread. Every failure is turned into an illegal item before it
     * reaches the subscriber, so the listener sees onFail instead of an exception.
     */
    public void beginLocation(OnLocationListener onLocationListener) {
        Observable.<PackLocationCity>create(emitter -> {
            //初始化client
            AMapLocationClient locationClient = null;
            try {
                // A new client is made per call and released by the cancellable set below once the
                // stream ends or times out.
                locationClient = new AMapLocationClient(App.application.getApplicationContext());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Options come from createLocationClientOption, so the listener below fires for a
            // single, non-cached fix.
            AMapLocationClientOption locationOption = createLocationClientOption();
            //设置定位参数
            locationClient.setLocationOption(locationOption);
            // Copy into an effectively final local so the cancellable lambda can capture the
            // client.
            AMapLocationClient client = locationClient;
            // Runs when the emitter terminates or is disposed, including when the timeout switches
            // to its fallback, which releases the SDK client.
            emitter.setCancellable(() -> client.onDestroy());
            //定位监听
            locationClient.setLocationListener(aMapLocation -> {
                // Rejects a missing fix or one where both coordinates are below 1 degree, such as
                // (0, 0) from a failed fix; a fix of (0.5, 119) passes because both values must be
                // low to reject it.
                if (aMapLocation == null || (aMapLocation.getLatitude() < 1 && aMapLocation.getLongitude() < 1)) {
                    emitter.onError(new AMapException("定位失败"));
                    return;
                }
                // Stored before geocoding, so getaMapLocation returns this fix even if the reverse
                // geocode then fails.
                this.aMapLocation = aMapLocation;
                LatLonPoint mLatlonPoint = toQueryPoint(aMapLocation);
                // Searches within 200 metres of the query point, which may be the test point
                // rather than the fix.
                RegeocodeQuery query = new RegeocodeQuery(mLatlonPoint, 200, latLonType);

                GeocodeSearch geocodeSearch = null;
                try {
                    // A constructor failure ends the stream with that error; onErrorReturn turns
                    // it into an illegal item, so the listener gets onFail.
                    geocodeSearch = new GeocodeSearch(App.application.getApplicationContext());
                } catch (AMapException e) {
                    e.printStackTrace();
                    emitter.onError(e);
                    return;
                }
                geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {

                    @Override
                    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
                        // Success needs the success code and a non-null formatted address; any
                        // other reply becomes an error.
                        if (rCode == AMapException.CODE_AMAP_SUCCESS && regeocodeResult != null && regeocodeResult.getRegeocodeAddress() != null && regeocodeResult.getRegeocodeAddress().getFormatAddress() != null) {
                            mRegeocodeResult = regeocodeResult;
                            AMapBean aMapBean = new AMapBean(regeocodeResult);
                            // Null means the province, city and county names found no entry in the
                            // local city database.
                            PackLocalCity packLocalCity = getCityByAMap(aMapBean);
                            LatLng latLng = null;
                            // With no match, latLng stays null, so the check below emits an error
                            // rather than the illegal city.
                            if (packLocalCity == null) {
                                packLocalCity = PackLocalCity.createIllegal();
                            } else {
                                // The coordinate comes from the query that produced this result,
                                // so with a test point set the stored and reported position is the
                                // test point, not the fix.
                                LatLonPoint point = mRegeocodeResult.getRegeocodeQuery().getPoint();
                                if (point != null) {
                                    latLng = CommonUtils.pointToLatlng(point);
                                    // Stored only when a point is available, before the item is
                                    // emitted.
                                    setLocationCity(packLocalCity, latLng);//保存定位城市
                                }
                            }
                            // Emits one item and completes, so the timeout below is never reached
                            // on success.
                            if (latLng != null) {
                                emitter.onNext(new PackLocationCity(packLocalCity,latLng));
                                emitter.onComplete();

                            } else {
                                emitter.onError(new AMapException("定位失败"));
                            }
                        } else {
                            emitter.onError(new AMapException("定位失败"));
                        }

                    }

                    @Override
                    public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {

                    }
                });
                geocodeSearch.getFromLocationAsyn(query);
            });
            //启动定位
            locationClient.startLocation();

        }).timeout(TIMEOUT, TimeUnit.SECONDS, new Observable<PackLocationCity>() {
            // Fallback subscribed when no item arrives within TIMEOUT seconds; it emits an illegal
            // PackLocationCity, which the subscriber reports as onFail.
            @Override
            protected void subscribeActual(Observer<? super PackLocationCity> observer) {
                observer.onNext(PackLocationCity.createIllegal());
                observer.onComplete();
            }
        }).observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(throwable -> {
                    // Location, geocoding and no-match errors all become an illegal item here, so
                    // they reach the success consumer, which calls onFail.
                    throwable.printStackTrace();
                    return PackLocationCity.createIllegal();
                }).subscribe(packLocationCity -> {
                    // A null listener is accepted; the fix, geocode and stored city still happen.
                    if (onLocationListener != null) {
                        // Illegal items come from the timeout fallback and from onErrorReturn, so
                        // both paths end in onFail.
                        if (packLocationCity == null || packLocationCity.illegal) {
                            onLocationListener.onFail();
                        } else {

                            // Passes the city and coordinate held by the emitted item.
                            onLocationListener.onComplete(packLocationCity.toCity(), packLocationCity.getLatlng());
                        }
                    }
                },
                        throwable -> {
                            // Reached when the success consumer itself throws, because upstream
                            // errors have already been replaced by onErrorReturn.
                            if (onLocationListener != null) {
                                onLocationListener.onFail();
                            }
                        });
    }

    /**
     * Shared by all four location methods: high-accuracy mode, one callback per start, and the SDK
     * cache off so an old stored fix is not returned.
     */
    private AMapLocationClientOption createLocationClientOption() {
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        option.setOnceLocation(true);
        option.setLocationCacheEnable(false);
        return option;
    }

    /**
     * Locates the real fix (the test point is ignored), reverse-geocodes it, stores the city both
     * as the location city and as ZtqCityDB's main city, and emits it on the io scheduler. When
     * auto-location is off, a rejected fix or a failed lookup emits nothing, so the Single stays
     * pending until it is disposed.
     */
    public Single<PackLocationCity> searchLocation() {
        isAutoLocation();
        AMapLocationClient mLocationClient = null;
        try {
            //初始化client
            mLocationClient = new AMapLocationClient(App.application.getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
            // A client that cannot be built gives an error Single at once, before anyone
            // subscribes.
            return Single.error(new IllegalStateException("定位失败"));
        }
        AMapLocationClientOption locationOption = createLocationClientOption();
        //设置定位参数
        mLocationClient.setLocationOption(locationOption);
        AMapLocationClient locationClient = mLocationClient;
        // The client is made when this method is called, not on subscribe, and the lambda below
        // uses that one client.
        return Single.create((SingleOnSubscribe<PackLocationCity>) emitter -> {
            // Destroys the client when the Single succeeds, fails or is disposed.
            emitter.setCancellable(() -> locationClient.onDestroy());
            try {
                locationClient.setLocationListener(aMapLocation -> {
                    // 类型4、9为缓存定位结果，不采用
                    if (aMapLocation == null || aMapLocation.getLatitude() == 0 && aMapLocation.getLongitude() == 0
                            || aMapLocation.getLocationType() == AMapLocation.LOCATION_TYPE_LAST_LOCATION_CACHE
                            || aMapLocation.getLocationType() == 4) {
                        // tryOnError drops the error when the Single is already disposed instead
                        // of sending it to the global error handler.
                        if (getInstance().isAutoLocation()) {
                            emitter.tryOnError(new IllegalStateException("定位失败"));
                        }
                        return;
                    }
                    // Built from the raw fix; no test point applies on this path.
                    LatLonPoint point = new LatLonPoint(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                    int radius = 200;
                    RegeocodeQuery query = new RegeocodeQuery(point, radius, latLonType);

                    GeocodeSearch geocodeSearch = null;
                    try {
                        geocodeSearch = new GeocodeSearch(App.application.getApplicationContext());
                    } catch (AMapException e) {
                        e.printStackTrace();
                        emitter.tryOnError(e);
                        return;
                    }
                    geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {

                        @Override
                        public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
                            // When the reverse geocode fails, a failure is signalled only while
                            // auto-location is on.
                            if (rCode == AMapException.CODE_AMAP_SUCCESS && regeocodeResult != null && regeocodeResult.getRegeocodeAddress() != null && regeocodeResult.getRegeocodeAddress().getFormatAddress() != null) {
                                AMapBean aMapBean = new AMapBean(regeocodeResult);
                                PackLocalCity packLocalCity = getCityByAMap(aMapBean);//根据地址信息获取城市
                                if (packLocalCity != null) {
                                    // Uses the fix point captured above, not a point read back
                                    // from the geocode result.
                                    LatLng latLng = CommonUtils.pointToLatlng(point);
                                    setLocationCity(packLocalCity, latLng);//保存定位城市
                                    // This path alone also makes the located city the main city in
                                    // ZtqCityDB.
                                    ZtqCityDB.getInstance().setMainCity(packLocalCity);
                                    PackLocationCity packLocationCity = new PackLocationCity(packLocalCity, latLng);
                                    // onSuccess ends the Single, so the cancellable destroys the
                                    // client.
                                    emitter.onSuccess(packLocationCity);

                                } else {
                                    if (getInstance().isAutoLocation()) {
                                        emitter.tryOnError(new IllegalStateException("定位失败"));
                                    }
                                }
                            } else {
                                if (getInstance().isAutoLocation()) {
                                    emitter.tryOnError(new IllegalStateException("定位失败"));
                                }
                            }
                        }

                        @Override
                        public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {

                        }
                    });
                    geocodeSearch.getFromLocationAsyn(query);
                });
                locationClient.startLocation();
            } catch (Exception e) {
                // Exceptions while registering the listener or starting the client are reported
                // only when auto-location is on; otherwise the Single stays pending.
                if (getInstance().isAutoLocation()) {
                    emitter.tryOnError(new IllegalStateException("定位失败"));
                }
            }
        }).doOnError(Throwable::printStackTrace)
                .subscribeOn(Schedulers.io());
    }



    /**
     * 可能抛出异常
     */
    public Single<MyCityAddress> searchLocationAddress() {
        // The switch check runs on the first call only; the flag is cleared before the check, so a
        // first call that fails here still lets later calls locate.
        if (isLocation) {
            isLocation = false;
            boolean autoLocation = isAutoLocation();
            //没开启自动定位就不去定位
            if (!autoLocation) {
                // Returned without creating a client, so nothing needs to be destroyed.
                return Single.error(new IllegalStateException("未开启自动定位"));
            }
        }

        AMapLocationClient mLocationClient = null;
        try {
            //初始化client
            mLocationClient = new AMapLocationClient(App.application.getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
            return Single.error(new IllegalStateException("定位失败"));
        }
        AMapLocationClientOption locationOption = createLocationClientOption();
        //设置定位参数
        mLocationClient.setLocationOption(locationOption);
        AMapLocationClient locationClient = mLocationClient;
        return Single.create((SingleOnSubscribe<MyCityAddress>) emitter -> {
            emitter.setCancellable(() -> locationClient.onDestroy());
            try {
                locationClient.setLocationListener(aMapLocation -> {
                    // 类型4、9为缓存定位结果，不采用
                    if (aMapLocation == null || aMapLocation.getLatitude() == 0 && aMapLocation.getLongitude() == 0
                            || aMapLocation.getLocationType() == AMapLocation.LOCATION_TYPE_LAST_LOCATION_CACHE
                            || aMapLocation.getLocationType() == 4) {
                        if (getInstance().isAutoLocation()) {
                            emitter.tryOnError(new IllegalStateException("定位失败"));
                        }
                        return;
                    }
                    LatLonPoint point = new LatLonPoint(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                    int radius = 200;
                    RegeocodeQuery query = new RegeocodeQuery(point, radius, latLonType);

                    GeocodeSearch geocodeSearch = null;
                    try {
                        geocodeSearch = new GeocodeSearch(App.application.getApplicationContext());
                    } catch (AMapException e) {
                        e.printStackTrace();
                        emitter.tryOnError(e);
                        return;
                    }
                    geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {

                        @Override
                        public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
                            if (rCode == AMapException.CODE_AMAP_SUCCESS && regeocodeResult != null && regeocodeResult.getRegeocodeAddress() != null && regeocodeResult.getRegeocodeAddress().getFormatAddress() != null) {
                                AMapBean aMapBean = new AMapBean(regeocodeResult);
                                PackLocalCity packLocalCity = getCityByAMap(aMapBean);//根据地址信息获取城市
                                if (packLocalCity != null) {
                                    LatLng latLng = CommonUtils.pointToLatlng(point);
                                    // Unlike searchLocation, neither the location city nor the
                                    // main city is written; the caller gets the raw address, the
                                    // city and the coordinate together.
                                    MyCityAddress myCityAddress = new MyCityAddress(regeocodeResult.getRegeocodeAddress(), packLocalCity, latLng);
                                    emitter.onSuccess(myCityAddress);

                                } else {
                                    if (getInstance().isAutoLocation()) {
                                        emitter.tryOnError(new IllegalStateException("定位失败"));
                                    }
                                }
                            } else {
                                if (getInstance().isAutoLocation()) {
                                    emitter.tryOnError(new IllegalStateException("定位失败"));
                                }
                            }
                        }

                        @Override
                        public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {

                        }
                    });
                    geocodeSearch.getFromLocationAsyn(query);
                });
                locationClient.startLocation();
            } catch (Exception e) {
                if (getInstance().isAutoLocation()) {
                    emitter.tryOnError(new IllegalStateException("定位失败"));
                }
            }
        }).doOnError(Throwable::printStackTrace)
                .subscribeOn(Schedulers.io());
    }


    /**
     * 获取经纬度
     */
    public Single<LatLonPoint> searchLocationPoint() {
        boolean autoLocation = isAutoLocation();
        //没开启自动定位就不去定位
        if (!autoLocation) {
            return Single.error(new IllegalStateException("未开启自动定位"));
        }

        AMapLocationClient mLocationClient = null;
        try {
            //初始化client
            mLocationClient = new AMapLocationClient(App.application.getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
            return Single.error(new IllegalStateException("定位失败"));
        }
        AMapLocationClientOption locationOption = createLocationClientOption();
        //设置定位参数
        mLocationClient.setLocationOption(locationOption);
        AMapLocationClient locationClient = mLocationClient;
        return Single.create((SingleOnSubscribe<LatLonPoint>) emitter -> {
            emitter.setCancellable(() -> locationClient.onDestroy());
            try {
                locationClient.setLocationListener(aMapLocation -> {
                    // 类型4、9为缓存定位结果，不采用
                    if (aMapLocation == null || aMapLocation.getLatitude() == 0 && aMapLocation.getLongitude() == 0
                            || aMapLocation.getLocationType() == AMapLocation.LOCATION_TYPE_LAST_LOCATION_CACHE
                            || aMapLocation.getLocationType() == 4) {
                        // A rejected fix ends the Single in failure, whatever the auto-location
                        // setting.
                        emitter.tryOnError(new IllegalStateException("定位失败"));
                        return;
                    }
                    LatLonPoint point = new LatLonPoint(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                    // The Single ends here with the unchanged fix, so the test point and the 200
                    // metre geocode radius play no part.
                    emitter.onSuccess(point);
                });
                locationClient.startLocation();
            } catch (Exception e) {
                // A failure while starting is reported only when auto-location is on, although the
                // check at the top has already required it to be on at call time.
                if (getInstance().isAutoLocation()) {
                    emitter.tryOnError(new IllegalStateException("定位失败"));
                }
            }
        }).subscribeOn(Schedulers.io());
    }



    /**
     * Emits exactly one AMapBean and then completes, and never signals an error: real data on
     * success, an illegal bean on geocode failure, timeout or exception. A rejected fix emits
     * nothing, so in that case only the TIMEOUT fallback ends the stream. The test point applies
     * here through toQueryPoint.
     */
    public Observable<AMapBean> getLocationObservable() {
        return Observable.<AMapBean>create(emitter -> {
            //初始化client
            AMapLocationClient locationClient = new AMapLocationClient(App.application.getApplicationContext());
            AMapLocationClientOption locationOption = createLocationClientOption();
            //设置定位参数
            locationClient.setLocationOption(locationOption);
            // Releases the client on completion, error, disposal or timeout switch.
            emitter.setCancellable(() -> locationClient.onDestroy());
            Thread thread = Thread.currentThread();
            String name = thread.getName();
            //定位监听
            locationClient.setLocationListener(aMapLocation -> {
                // Returns without emitting, unlike beginLocation, so the timeout fallback is what
                // reports this failure.
                if (aMapLocation == null || (aMapLocation.getLatitude() < 1 && aMapLocation.getLongitude() < 1)) {
                    return;
                }
                this.aMapLocation = aMapLocation;
                // Uses the test point when one is set, and that same point is attached to the
                // emitted bean.
                LatLonPoint mLatlonPoint = toQueryPoint(aMapLocation);
                RegeocodeQuery query = new RegeocodeQuery(mLatlonPoint, 200, latLonType);

                GeocodeSearch geocodeSearch = null;
                try {
                    geocodeSearch = new GeocodeSearch(App.application.getApplicationContext());
                } catch (AMapException e) {
                    e.printStackTrace();
                    emitter.onError(e);
                    return;
                }
                geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {

                    @Override
                    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
                        if (rCode == AMapException.CODE_AMAP_SUCCESS && regeocodeResult != null && regeocodeResult.getRegeocodeAddress() != null && regeocodeResult.getRegeocodeAddress().getFormatAddress() != null) {
                            // Built from the address alone, so the queried point is attached next
                            // to let subscribers read the coordinate that was geocoded.
                            AMapBean aMapBean = new AMapBean(regeocodeResult.getRegeocodeAddress());
                            aMapBean.setPoint(mLatlonPoint);
                            emitter.onNext(aMapBean);
                        }else{
                            // A failed or incomplete reverse geocode becomes an illegal bean
                            // rather than an error, and onComplete then follows in both cases.
                            emitter.onNext(AMapBean.createIllegal());
                        }
                        emitter.onComplete();
                    }

                    @Override
                    public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {

                    }
                });
                geocodeSearch.getFromLocationAsyn(query);
            });
            //启动定位
            locationClient.startLocation();
        }).subscribeOn(Schedulers.io())
                .timeout(TIMEOUT, TimeUnit.SECONDS, new Observable<AMapBean>() {
                    // Fallback used after TIMEOUT seconds with no emission; it makes a timeout
                    // look like a geocode failure.
                    @Override
                    protected void subscribeActual(Observer<? super AMapBean> observer) {
                        observer.onNext(AMapBean.createIllegal());
                        observer.onComplete();
                    }
                })
                .onErrorReturn(throwable -> {
                    // Errors, such as a failed GeocodeSearch constructor, also become an illegal
                    // bean, so subscribers need only check isIllegal.
                    throwable.printStackTrace();
                    return AMapBean.createIllegal();
                });
    }


    /**
     * 根据经纬度查找地址
     * @param latitude
     * @param longitude
     * @param callback
     */
    public void searchByPoint(double latitude, double longitude, RxCallbackAdapter<RegeocodeAddress> callback) {
        LatLonPoint point = new LatLonPoint(latitude, longitude);
        RegeocodeQuery query = new RegeocodeQuery(point, 200, latLonType);
        GeocodeSearch geocodeSearch = null;
        try {
            geocodeSearch = new GeocodeSearch(App.application.getApplicationContext());
        } catch (AMapException e) {
            e.printStackTrace();
            if (callback != null) {
                // Construction failure is reported at once and no query is sent.
                callback.onError(e);
            }
            return;
        }
        geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
                if (rCode == AMapException.CODE_AMAP_SUCCESS && regeocodeResult != null && regeocodeResult.getRegeocodeAddress() != null) {
                    if (callback != null) {
                        // Success is reported through onNext alone.
                        callback.onNext(regeocodeResult.getRegeocodeAddress());
                    }
                } else {
                    if (callback != null) {
                        callback.onError(new NullPointerException("查找失败"));
                    }
                }
            }

            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {

            }
        });
        geocodeSearch.getFromLocationAsyn(query);
    }

    /**
     * 根据经纬度查找地址
     *
     * @param latlng
     */
    public Single<MyRegeocodeAddress> searchByPoint(LatLng latlng) {
        return Single.create(emitter -> {

            LatLonPoint point = new LatLonPoint(latlng.latitude, latlng.longitude);
            RegeocodeQuery query = new RegeocodeQuery(point, 200, latLonType);
            GeocodeSearch geocodeSearch = new GeocodeSearch(App.application.getApplicationContext());
            geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
                @Override
                public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
                    if (rCode == AMapException.CODE_AMAP_SUCCESS && regeocodeResult != null && regeocodeResult.getRegeocodeAddress() != null) {
                        // Pairs the address with the caller's LatLng, not with a point read from
                        // the result.
                        emitter.onSuccess(new MyRegeocodeAddress(regeocodeResult.getRegeocodeAddress(), latlng));
                    } else {
                        // tryOnError skips the error if the subscriber has already disposed.
                        emitter.tryOnError(new NullPointerException("查找失败"));
                    }
                }

                @Override
                public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {

                }
            });
            geocodeSearch.getFromLocationAsyn(query);
        });
    }

    /**
     * 根据城市获取城市经纬度
     *
     * @param city
     */
    public Single<LatLng> searchLatlngByCity(PackLocalCity city) {
        if (city == null) {
            // A null city gives (0, 0) at once, with no network call.
            return Single.just(getEmptyLatlng());
        }
        return Single.just(city)
                .observeOn(Schedulers.io())
                .map(packLocalCity -> {
                    // Forward geocode of the full name with no city filter, since the second
                    // argument is null.
                    GeocodeQuery query = new GeocodeQuery(CommonUtils.getFullCityName(city), null);

                    GeocodeSearch search = new GeocodeSearch(App.application.getApplicationContext());
                    // getFromLocationName is the blocking form, which is why this map runs after
                    // observeOn(Schedulers.io()).
                    List<GeocodeAddress> addressList = search.getFromLocationName(query);
                    GeocodeAddress geocodeAddress = null;
                    if (addressList != null) {
                        // Only the first address is used: the loop breaks at the end of its first
                        // pass whatever the branch inside does.
                        for (GeocodeAddress address : addressList) {
                            geocodeAddress = address;
                            if (city.realmGet$isFjCity()) {
                                String adcode = geocodeAddress.getAdcode();
                                if (adcode.startsWith("35")) {
                                }
                            }
                            break;
                        }
                        // A first address without a point falls through to the (0, 0) result.
                        if (geocodeAddress != null && geocodeAddress.getLatLonPoint() != null) {
                            return CommonUtils.pointToLatlng(geocodeAddress.getLatLonPoint());
                        }
                    }

                    return getEmptyLatlng();
                })
                .onErrorReturn(throwable -> {
                    // Network and SDK exceptions become (0, 0) too, so this Single never fails.
                    return getEmptyLatlng();
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    private LatLng getEmptyLatlng() {
        return new LatLng(0, 0);
    }


    /**
     * 根据城市获取城市地址
     *
     * @param city
     */
    public Single<MyRegeocodeAddress> searchAddressByCity(PackLocalCity city) {
        return Single.just(city)
                .observeOn(Schedulers.io())
                .map(packLocalCity -> {
                    // Same first-match forward geocode as searchLatlngByCity.
                    GeocodeQuery query = new GeocodeQuery(CommonUtils.getFullCityName(city), null);

                    GeocodeSearch search = new GeocodeSearch(App.application.getApplicationContext());
                    List<GeocodeAddress> addressList = search.getFromLocationName(query);
                    GeocodeAddress geocodeAddress = null;
                    if (addressList != null) {
                        for (GeocodeAddress address : addressList) {
                            geocodeAddress = address;
                            if (city.realmGet$isFjCity()) {
                                String adcode = geocodeAddress.getAdcode();
                                if (adcode.startsWith("35")) {
                                }
                            }
                            break;
                        }
                        if (geocodeAddress != null) {
                            LatLonPoint latLonPoint = geocodeAddress.getLatLonPoint();

                            RegeocodeQuery query1 = new RegeocodeQuery(
                                    geocodeAddress.getLatLonPoint(), 200f,
                                    GeocodeSearch.AMAP);

                            GeocodeSearch geocodeSearch = new GeocodeSearch(App.application.getApplicationContext());
                            // Blocking reverse geocode; an SDK exception here is caught by
                            // onErrorReturn below.
                            RegeocodeAddress regeocodeAddress = geocodeSearch.getFromLocation(query1);
                            // Pairs the reverse-geocoded address with the forward-geocoded point,
                            // not a point taken from the address.
                            return new MyRegeocodeAddress(regeocodeAddress, CommonUtils.pointToLatlng(latLonPoint));
                        }
                    }

                    // Both fields null marks "not found" when the forward geocode returned no list
                    // or an empty one.
                    return new MyRegeocodeAddress(null,null);
                })
                .onErrorReturn(throwable -> {
                    return new MyRegeocodeAddress(null,null);
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Writes the city and coordinate as the LocationCityBean that getLocationCity reads back with
     * findFirst. Exceptions are printed and swallowed: a null latLng throws after
     * beginTransaction, so the finally block cancels and nothing is written.
     */
    public void setLocationCity(PackLocalCity myCity, LatLng latLng) {
        Realm defaultInstance = Realm.getDefaultInstance();
        if (defaultInstance == null) {
            return;
        }
        try {
            LocationCityBean cityBean = new LocationCityBean();
            defaultInstance.beginTransaction();
            PackLocationCity packLocationCity = new PackLocationCity();
            packLocationCity.setCity(myCity,latLng.latitude,latLng.longitude);
            cityBean.realmSet$locationCity(packLocationCity);
            defaultInstance.copyToRealmOrUpdate(cityBean);
            defaultInstance.commitTransaction();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // After a successful commit no transaction is open, so this cancel runs only when
            // something threw between begin and commit.
            if (defaultInstance.isInTransaction()) {
                defaultInstance.cancelTransaction();
            }
            if (!defaultInstance.isClosed()) {
                defaultInstance.close();
            }
        }
    }

    /**
     * Returns the stored location city after passing it through RealmUtils.unmanage, before the
     * instance is closed in the finally block; it returns null when Realm is missing or nothing is
     * stored.
     */
    public PackLocationCity getLocationCity() {
        Realm defaultInstance = Realm.getDefaultInstance();
        if (defaultInstance == null) {
            return null;
        }
        try {
            LocationCityBean myCity = defaultInstance.where(LocationCityBean.class).findFirst();
            if (myCity != null && myCity.realmGet$locationCity() != null) {
                return RealmUtils.unmanage(myCity.realmGet$locationCity());
            } else {
                return null;
            }
        } finally {
            defaultInstance.close();
        }
    }




    /**
     * 根据高德地图的地址解析出地址库的城市信息
     *
     * @param aMapBean
     * @return
     */
    public static PackLocalCity getCityByAMap(AMapBean aMapBean) {
        if (aMapBean == null || aMapBean.isIllegal()) {
            return null;
        }
        String province = aMapBean.getProvince();// 省
        String city = aMapBean.getCity();// 市

        String county = aMapBean.getCounty(); // 县（可能为空字符串）

        String town = aMapBean.getTown(); // 镇（可能为空字符串）
        PackLocalCity cityByName;
        if(province.contains("福建")) {
            if (county.contains("平潭")) {
                city = county;
            }
            cityByName = ZtqCityDB.getInstance().getFjCity(city, county, town);
        } else {
            cityByName = ZtqCityDB.getInstance().getAllCity(province, city, county);
        }

        return cityByName;
    }

    /**
     * Reads the auto-location switch, defaulting to false when Realm is missing or no
     * AutoLocationBean is stored. Each call opens and closes its own instance, so it can be called
     * from SDK listener threads, as the location methods do.
     */
    public boolean isAutoLocation() {
        Realm defaultInstance = Realm.getDefaultInstance();
        if (defaultInstance == null) {
            return false;
        }
        try {
            AutoLocationBean autoLocationBean = defaultInstance.where(AutoLocationBean.class).findFirst();
            if (autoLocationBean == null) {
                return false;
            }
            autoLocationBean = RealmUtils.unmanage(autoLocationBean);
            return autoLocationBean.realmGet$autoLocation();
        } finally {
            defaultInstance.close();
        }
    }

    /**
     * Writes a new AutoLocationBean through copyToRealmOrUpdate. Unlike setLocationCity,
     * exceptions are not caught; the finally block cancels any open transaction and closes the
     * instance before they reach the caller.
     */
    public void setAutoLocation(boolean isAutoLocation) {
        Realm defaultInstance = Realm.getDefaultInstance();
        if (defaultInstance == null) {
            return;
        }

        try {
            defaultInstance.beginTransaction();
            AutoLocationBean autoLocationBean = new AutoLocationBean();
            autoLocationBean.realmSet$autoLocation(isAutoLocation);
            defaultInstance.copyToRealmOrUpdate(autoLocationBean);
            defaultInstance.commitTransaction();
        } finally {
            if (defaultInstance.isInTransaction()) {
                defaultInstance.cancelTransaction();
            }
            defaultInstance.close();
        }
    }

    /**
     * Address from the last beginLocation success, or null before one; the other location methods
     * do not change it.
     */
    public RegeocodeAddress getAddress() {
        if (mRegeocodeResult == null) {
            return null;
        }
        return mRegeocodeResult.getRegeocodeAddress();
    }

    /**
     * Prefers the coordinate of the stored location city, then falls back to the query point of
     * the last beginLocation reverse geocode, and returns null when neither exists.
     */
    public LatLng getLatlng() {
        PackLocationCity locationCity = getLocationCity();
        LatLng latLng = null;
        if (locationCity != null) {
            latLng = locationCity.getLatlng();
        }
        if (latLng == null) {
            if (mRegeocodeResult != null && mRegeocodeResult.getRegeocodeQuery() != null && mRegeocodeResult.getRegeocodeQuery().getPoint() != null) {
                LatLonPoint latLonPoint = mRegeocodeResult.getRegeocodeQuery().getPoint();
                latLng = CommonUtils.pointToLatlng(latLonPoint);
            }
        }
        return latLng;
    }

    /**
     * Stored as given, with no check and no write to Realm.
     */
    public void setMainAddress(RegeocodeAddress address) {
        mainAddress = address;
    }

    public RegeocodeAddress getMainAddress() {
        return mainAddress;
    }

    /**
     * Last fix accepted by beginLocation or getLocationObservable, or null before either has
     * received one.
     */
    public AMapLocation getaMapLocation() {
        return aMapLocation;
    }
}
