/*
 * Startup screen that prepares data, picks the city to load and then hands off to the guide,
 * launch image or main screen. onCreate shows the office name and logo for any stored main city
 * and loads the saved user into ZtqNetTool. On a first run it opens the permission page before
 * request runs; otherwise request runs at once. request merges the startup loads, and when they
 * all finish gotoSetMainCity chooses a city, init fetches its data, and updateData navigates and
 * finishes this activity. resultBean is written while the merged stream runs and read once it
 * completes.
 */
package com.solmevex.knowing_weather.ui.activity.loading;

import android.Manifest;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.amap.api.maps.MapsInitializer;
import com.amap.api.maps.model.LatLng;
import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.cache.bean.city.PackLocalCity;
import com.solmevex.knowing_weather.cache.bean.city.PackLocalCityUnit;
import com.solmevex.knowing_weather.cache.bean.city.PackLocationCity;
import com.solmevex.knowing_weather.cache.bean.city.UpdateCityListTool;
import com.solmevex.knowing_weather.cache.bean.home.HomeManagerBean;
import com.solmevex.knowing_weather.cache.bean.init.PackLocalInit;
import com.solmevex.knowing_weather.cache.bean.location.AMapBean;
import com.solmevex.knowing_weather.cache.bean.user.PhotoUserInfo;
import com.solmevex.knowing_weather.model.observable.CityFileObservable;
import com.solmevex.knowing_weather.model.observable.CityListObservable;
import com.solmevex.knowing_weather.module.common.ui.service.MyNotificationListenerService;
import com.solmevex.knowing_weather.net.callback.RxCallbackAdapter;
import com.solmevex.knowing_weather.net.pack.base.BasePackDown;
import com.solmevex.knowing_weather.net.pack.column.PackColumnUp;
import com.solmevex.knowing_weather.net.pack.columnmanager.PackColumnManagerNewV4Down;
import com.solmevex.knowing_weather.net.pack.columnmanager.PackColumnManagerNewV4Up;
import com.solmevex.knowing_weather.net.pack.init.PackInitUp;
import com.solmevex.knowing_weather.net.pack.main.PackZtqImageUp;
import com.solmevex.knowing_weather.net.pack.pub.PackPropertyDown;
import com.solmevex.knowing_weather.net.pack.pub.PackPropertyUp;
import com.solmevex.knowing_weather.net.service.DataManager;
import com.solmevex.knowing_weather.ui.activity.base.BaseActivity;
import com.solmevex.knowing_weather.ui.activity.citymanager.CityManagerFJActivity;
import com.solmevex.knowing_weather.ui.activity.main.MainActivity;
import com.solmevex.knowing_weather.ui.activity.permission.PermissionActivity;
import com.solmevex.knowing_weather.utils.AutoLoadData;
import com.solmevex.knowing_weather.utils.PermissionsTools;
import com.solmevex.knowing_weather.utils.SharedPreferencesUtil;
import com.solmevex.knowing_weather.utils.SmsReceiverTools;
import com.solmevex.knowing_weather.utils.UmengHelper;
import com.solmevex.knowing_weather.utils.UserInfoTool;
import com.solmevex.knowing_weather.utils.ZtqCityDB;
import com.solmevex.knowing_weather.utils.ZtqLocationTool;
import com.solmevex.knowing_weather.utils.ZtqNetTool;
import com.solmevex.knowing_weather.utils.appwidget.AppWidgetTool;
import com.solmevex.knowing_weather.utils.migration.VersionConfiguration;
import com.solmevex.knowing_weather.utils.migration.VersionMigration;
import com.ut.device.UTDevice;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 程序主入口，广告页面
 */
public class LoadingActivity extends BaseActivity {

    /**
     * Seconds the init call in request may take before it is swapped for a stream that completes
     * without emitting, so a slow init cannot hold back the merged completion.
     */
    private final static long TIMEOUT = 3;

    // 选择城市的请求码
    private static final int REQ_SELF = 10042;
    // 首次进入权限页的请求码
    private static final int REQ_FIRST_ENTER = 10051;

    private static final String TAG = "LoadingActivity";
    /**
     * Set when request starts; gotoActivity subtracts it from the current time to log how long
     * preparation took.
     */
    private long start;
    /**
     * Last AMapBean emitted by the merged stream in request. It stays null when auto location is
     * off or the location source emits nothing, and gotoSetMainCity treats null as having no
     * location.
     */
    private AMapBean resultBean = null;
    /**
     * Lets initUnit run its body once, although both onCreate and updateData call it.
     */
    private boolean isInitUnit = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loading);
        //激活NotificationListenerService
        //为保证NotificationListenerService被激活,需要先与其断开连接,再进行连接
        toggleNotificationListenerService();

        SmsReceiverTools.startSmsReceiver(this);
        // On a first install this can be null; the office name and logo are then filled later by
        // updateData.
        PackLocalCity city = ZtqCityDB.getInstance().getMainCity();
        // Sends the column request with a default callback, so nothing in this class reads its
        // response.
        reqColumn();
        if (city != null) {
            initUnit(city);
        }
        PhotoUserInfo userBean = UserInfoTool.getUserInfo();
        if (userBean != null) {
            ZtqNetTool.getInstance().setUser_id(userBean.realmGet$user_id());
            ZtqNetTool.getInstance().setUserhead(userBean.realmGet$head_url());
            ZtqNetTool.getInstance().setUsername(userBean.realmGet$nick_name());
        }
        // On the first launch the permission page opens after a one-second timer on the main
        // thread, and request starts only from onActivityResult with REQ_FIRST_ENTER.
        if (PackLocalInit.isFirst()) {
            Observable.timer(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                    .doOnNext(aLong -> {
                        Intent intent = new Intent(this, PermissionActivity.class);
                        startActivityForResult(intent, REQ_FIRST_ENTER);
                    }).subscribe();
        } else {
            request();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_LANDSCAPE:
                break;
            case Configuration.ORIENTATION_PORTRAIT:
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK is ignored, so cancelling the city picker or the
        // permission page leaves this screen showing with nothing further started.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQ_SELF:
                    if (data == null)
                        return;
                    // A true "finish" extra from either page closes the startup screen instead of
                    // continuing.
                    if (data.getBooleanExtra("finish", false)) {
                        finish();
                        return;
                    }
                    // Without a "select_city" extra nothing is loaded, and the screen stays as it
                    // is.
                    PackLocalCity cityLocal = (PackLocalCity) data.getSerializableExtra("select_city");
                    if (cityLocal == null)
                        return;
                    // The picked city becomes the main city and the map city, and is added to the
                    // main city list before its data is fetched.
                    ZtqCityDB.getInstance().setMainCity(cityLocal);
                    ZtqCityDB.getInstance().setMapCity(cityLocal);
                    ZtqCityDB.getInstance().addMainCityList(cityLocal, true);
                    init(cityLocal, null);
                    break;
                case REQ_FIRST_ENTER:
                    if (data != null && data.getBooleanExtra("finish", false)) {
                        finish();
                        return;
                    }
                    // Startup then continues exactly as on a later launch.
                    UmengHelper.postInitUmeng();
                    request();
                    break;
            }
        }
    }

    /**
     * 程序入口，请求主要数据，并将数据保存到数据库
     */
    private void request() {
        // The first-run flag is cleared here, so later launches go straight to request instead of
        // the permission page.
        PackLocalInit.setFirst(false);
        // The map library's privacy flags are set before the location observable below is built.
        MapsInitializer.updatePrivacyShow(this,true,true);
        MapsInitializer.updatePrivacyAgree(this,true);
        // The "app_show" property is fetched only while the stored value is "0"; a response value
        // other than "0" stops later launches from asking again.
        if (SharedPreferencesUtil.getData("app_show", "0").equals("0")) {
            PackPropertyUp up = new PackPropertyUp();
            up.key = "4.0.11";
            up.getNetData(new RxCallbackAdapter<PackPropertyDown>() {
                @Override
                public void onNext(PackPropertyDown packPropertyDown) {
                    super.onNext(packPropertyDown);
                    if (packPropertyDown != null) {
                        SharedPreferencesUtil.putData("app_show", packPropertyDown.value);
                    }
                }
            });
        }
        start = System.currentTimeMillis();
        List<Observable<?>> observables = new ArrayList<>();
        // The init call is added only when DataManager has no pid.
        if (TextUtils.isEmpty(DataManager.getPid())) {
            PackInitUp initUp = new PackInitUp();
            initUp.app = "10001";
            // Phone identifiers are read only with READ_PHONE_STATE granted and below Android 10;
            // otherwise all three are sent as empty strings.
            if (PermissionsTools.hasPermission(this, new String[]{Manifest.permission.READ_PHONE_STATE})
                    && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
                initUp.imei = tm.getDeviceId();
                initUp.meid = getDeviceId(2);
                initUp.sim = tm.getSimSerialNumber();
            } else {
                initUp.imei = "";
                initUp.meid = "";
                initUp.sim = "";
            }
            initUp.uuid = UTDevice.getUtdid(this);
            initUp.sv = String.valueOf(10114);
            initUp.xh = Build.MODEL;
            initUp.sys = Build.VERSION.RELEASE;
            initUp.androidCode = Settings.Secure.getString(getContentResolver(),
                    Settings.Secure.ANDROID_ID);
            // The timeout fallback completes without emitting, so merge still completes and
            // resultBean is unaffected.
            observables.add(initUp.getNetObservable().timeout(TIMEOUT, TimeUnit.SECONDS,
                    Observable.create(emitter -> {
                        emitter.onComplete();
                    })));
        }
        observables.add(new CityListObservable(this).getObservable());
        observables.add(new CityFileObservable(this).getObservable());
        // Location is requested only with auto location on; otherwise resultBean stays null.
        if (ZtqLocationTool.getInstance().isAutoLocation()) {
            observables.add(ZtqLocationTool.getInstance().getLocationObservable());
        }
        // Merged sources run on an IO thread, and doOnComplete fires only after every source has
        // completed, so gotoSetMainCity runs once on the main thread with the final resultBean.
        Observable.merge(observables)
                .subscribeOn(Schedulers.io())
                .doOnNext(o -> {
                    if (o instanceof AMapBean) {
                        resultBean = (AMapBean) o;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(this::gotoSetMainCity)
                .subscribe();
    }

    /**
     * Slot 0 calls the no-argument getDeviceId, while slots 1 and 2 call getDeviceId(int) through
     * reflection. Any other slot returns "". Because getMethod runs before the slot check, a
     * missing getDeviceId(int) makes even slot 0 return "". Reflection failures print a stack
     * trace and also return "".
     */
    private String getDeviceId(int slotId) {
        TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        String imei = "";
        try {
            Class clazz = tm.getClass();
            Method mtd = clazz.getMethod("getDeviceId", int.class);
            if (slotId == 0) {
                imei = tm.getDeviceId();
            } else if (slotId == 1) {
                imei = (String) mtd.invoke(tm, 1);
            } else if (slotId == 2) {
                imei = (String) mtd.invoke(tm, 2);
            }
            return imei;
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
        return "";
    }

    private void reqColumn() {
        PackColumnUp packColumnGroupUp = new PackColumnUp();
        packColumnGroupUp.column_type = "66";
        packColumnGroupUp.getNetData(new RxCallbackAdapter<>());
    }

    /**
     * A favorite city, when present, is always the one loaded; the location result then only
     * decides the map city. Without a favorite: if there is no main city, the location city is
     * used or the user picks one. If there is a main city, a fresh location city replaces it.
     * Failing that, with auto location on, the last saved location is used. Otherwise the stored
     * main city loads. Example: main city stored, resultBean null, auto location off gives
     * init(cityLocal, null).
     */
    private void gotoSetMainCity() {
        PackLocalCity cityLocal = ZtqCityDB.getInstance().getMainCity();
        PackLocalCity cityCache = ZtqCityDB.getInstance().getFavoriteCity();
        if (cityCache == null) {
            //收藏城市为空
            if (cityLocal == null) {
                //主城市也为空
                PackLocalCity packLocalCity = ZtqLocationTool.getCityByAMap(resultBean);
                if (packLocalCity == null) {
                    gotoSelectCity();
                } else {
                    //主城市为空，高德地图有返回，以定位城市作为主城市
                    ZtqLocationTool.getInstance().setLocationCity(packLocalCity, resultBean.getLatlng());
                    ZtqCityDB.getInstance().setMainCity(packLocalCity);
                    /** 地图主城市*/
                    ZtqCityDB.getInstance().setMapCity(packLocalCity);
                    init(packLocalCity, resultBean.getLatlng());
                }
            } else {
                //主城市不为空
                if (resultBean != null) {
                    //主城市不为空，有定位结果
                    PackLocalCity packLocalCity = ZtqLocationTool.getCityByAMap(resultBean);
                    // If the location maps to no city, control falls through to loading the stored
                    // main city below.
                    if (packLocalCity != null) {
                        //主城市不为空，高德地图也有返回，以定位城市作为主城市
                        ZtqLocationTool.getInstance().setLocationCity(packLocalCity, resultBean.getLatlng());
                        ZtqCityDB.getInstance().setMainCity(packLocalCity);
                        ZtqCityDB.getInstance().setMapCity(packLocalCity);
                        init(packLocalCity, resultBean.getLatlng());
                        return;
                    }
                } else {
                    // 没有定位结果，并且开启了自动定位，使用最后一次定位结果
                    if (ZtqLocationTool.getInstance().isAutoLocation()) {
                        PackLocationCity locationCity = ZtqLocationTool.getInstance().getLocationCity();
                        if (locationCity != null) {
                            ZtqCityDB.getInstance().setMainCity(locationCity.toCity());
                            ZtqCityDB.getInstance().setMapCity(locationCity.toCity());
                            init(locationCity.toCity(), locationCity.getLatlng());
                            return;
                        }
                    }
                }
                init(cityLocal, null);
            }
        } else {
            //收藏不为空，使用收藏
            init(cityCache, null);
            // Loading above already uses the favorite, so this lookup only chooses the map city.
            PackLocalCity packLocalCity = ZtqLocationTool.getCityByAMap(resultBean);
            if (packLocalCity == null) {
                //收藏城市不为空，高德地图没有返回
                PackLocalCity cityCache1 = ZtqCityDB.getInstance().getFavoriteCity();
                ZtqCityDB.getInstance().setMapCity(cityCache1);
            } else {
                //收藏不为空，高德地图又返回数据，那定位城市作为地图主城市
                ZtqCityDB.getInstance().setMapCity(packLocalCity);
            }
        }
    }

    /**
     * 主城市为空，高德地图返回数据为空
     */
    private void gotoSelectCity() {
        Intent intent = new Intent(this, CityManagerFJActivity.class);
        // The "location_to_add" extra goes to the city picker, and its choice returns through
        // onActivityResult as REQ_SELF.
        intent.putExtra("location_to_add", true);
        startActivityForResult(intent, REQ_SELF);
    }

    /**
     * Without a network connection nothing is requested, so updateData and navigation do not run
     * from here.
     */
    private void init(PackLocalCity city, LatLng latlng) {
        if (ZtqNetTool.getInstance().isNetworkAvailable(this)) {
            // updateData runs once the necessary requests complete. If AutoLoadData still wants
            // loading data, a second fetch that uses the coordinates runs afterwards and refreshes
            // the city list entry. That fetch can finish after gotoActivity has already finished
            // this activity.
            DataManager.startRequestFast(AutoLoadData.getLoadingNecessaryDataList(city), 10,
                    new RxCallbackAdapter<BasePackDown>() {
                        @Override
                        public void onCompleted() {
                            super.onCompleted();
                            updateData(city);
                            if (AutoLoadData.isNeedRequestLoadingData(city)) {
                                AutoLoadData.getLoadingNetData(city, latlng, new RxCallbackAdapter<BasePackDown>() {
                                    @Override
                                    public void onCompleted() {
                                        super.onCompleted();
                                        UpdateCityListTool.getInstance().update(city);
                                    }
                                });
                            }
                        }
                    });
        }
    }

    /**
     * Every branch runs HomeManagerBean.init and initMainColumn. Branches differ only in the login
     * reset and in where navigation goes: the guide screen, or the launch image check.
     */
    private void updateData(PackLocalCity city) {
        initUnit(city);
        initVersion();

        // The first time the "version_4.0" flag is read as "0", it is set to "1". The saved login
        // and the ZtqNetTool identity set in onCreate are cleared, and the guide screen is shown.
        if (SharedPreferencesUtil.getData("version_4.0", "0").equals("0")) {
            SharedPreferencesUtil.putData("version_4.0", "1");
            // 版本升级后清除登录信息
            UserInfoTool.clearUserLogged();
            ZtqNetTool.getInstance().setUser_id("");
            ZtqNetTool.getInstance().setUserhead("");
            ZtqNetTool.getInstance().setUsername("");
            HomeManagerBean.init();
            gotoActivity(LoadingGuideActivity.class);
            // This runs after gotoActivity has called finish, because finish does not stop the
            // current method.
            initMainColumn();
        } else {
            if (PackLocalInit.isFirst()) {
                // 第一次安装，需要显示引导页
                HomeManagerBean.init();
                gotoActivity(LoadingGuideActivity.class);
                initMainColumn();
            } else {
                HomeManagerBean.init();
                initLoadingImage();
                initMainColumn();
            }
        }
        // Widgets are refreshed and stored data is migrated on every branch, after navigation has
        // already started.
        AppWidgetTool.updateAllWidget();
        //统一版本，对本地存在sp信息及数据库，做版本兼容
        VersionConfiguration.init(new VersionMigration());
    }

    // 初始化主界面栏目
    private void initMainColumn() {
        // A logged-in user gets columns from the network, unless "column_eidt" is no longer "0". A
        // logged-out user gets only the cached copy.
        PackColumnManagerNewV4Up managerUp = new PackColumnManagerNewV4Up();
        if (UserInfoTool.hasUserLogged()) {
            // 已登录
            ZtqNetTool.getInstance().setPath("queryColumnList");
            // 获取网络数据，更新本地缓存
            if (SharedPreferencesUtil.getData("column_eidt", "0").equals("0")) {
                managerUp.getNetData(new RxCallbackAdapter<PackColumnManagerNewV4Down>() {
                    @Override
                    public void onNext(PackColumnManagerNewV4Down packColumnManagerDown) {
                        super.onNext(packColumnManagerDown);
                        if (packColumnManagerDown != null) {
                            HomeManagerBean.saveProduct(packColumnManagerDown.dataList);
                        }
                    }
                });
            }
        } else {
            // 获取本地缓存
            PackColumnManagerNewV4Down packColumnManagerDown = managerUp.getCacheData();
            // 有本地缓存，保存栏目
            if (packColumnManagerDown != null && packColumnManagerDown.dataList.size() != 0) {
                HomeManagerBean.saveProduct(packColumnManagerDown.dataList);
            }
        }
    }

    // 初始化气象局名称
    private void initUnit(PackLocalCity packLocalCity) {
        if (isInitUnit) {
            return;
        }
        isInitUnit = true;
        initUnitName(packLocalCity);
        initUnitLogo(packLocalCity);
    }

    /**
     * Resolution order: a missing city or ID shows the default office name. A missing level-2
     * parent also shows it. Two named special cases come next. Then the unit for the level-2
     * parent's name is used, then the unit for the level-1 parent's name, and otherwise the
     * default. Example: a city whose level-2 parent has no unit row but whose level-1 parent has
     * one shows the level-1 unit.
     */
    private void initUnitName(PackLocalCity packLocalCity) {
        TextView text_observatory = findViewById(R.id.text_observatory);
        if (packLocalCity == null || TextUtils.isEmpty(packLocalCity.realmGet$ID())) {
            text_observatory.setText("福建省气象局");
            return;
        }
        PackLocalCity city_lv2 = ZtqCityDB.getInstance().getLv2CityInfoById(packLocalCity.realmGet$PARENT_ID());
        if (city_lv2 == null) {
            text_observatory.setText("福建省气象局");
            return;
        }
        if (packLocalCity.realmGet$NAME().equals("省会福州")) {
            text_observatory.setText("福建省气象局");
            return;
        } else if ("思明区".equals(city_lv2.realmGet$NAME()) || "湖里区".equals(city_lv2.realmGet$NAME())) {
            text_observatory.setText("厦门市气象局");
            return;
        }
        PackLocalCityUnit packLocalCityUnit = ZtqCityDB.getInstance().getUnitByCityName(city_lv2.realmGet$NAME());
        if (packLocalCityUnit != null && !TextUtils.isEmpty(packLocalCityUnit.realmGet$UNIT())) {
            text_observatory.setText(packLocalCityUnit.realmGet$UNIT());
            return;
        }
        // 二级区域没有数据，去掉区域，去1级区域查询
        PackLocalCity city_lv1 = ZtqCityDB.getInstance().getLv1CityInfoById(city_lv2.realmGet$PARENT_ID());
        PackLocalCityUnit packLocalCityUnit1 = city_lv1 == null ? null
                : ZtqCityDB.getInstance().getUnitByCityName(city_lv1.realmGet$NAME());
        if (packLocalCityUnit1 != null && !TextUtils.isEmpty(packLocalCityUnit1.realmGet$UNIT())) {
            text_observatory.setText(packLocalCityUnit1.realmGet$UNIT());
        } else {
            text_observatory.setText("福建省气象局");
        }
    }

    /**
     * The logo is picked by exact match on the CITY field; any other value, including null, gets
     * the default logo.
     */
    private void initUnitLogo(PackLocalCity mainCity) {
        ImageView iv_logo = findViewById(R.id.iv_logo);
        if ("厦门".equals(mainCity.realmGet$CITY())) {
            iv_logo.setImageResource(R.drawable.ic_xm_logo);
        } else {
            iv_logo.setImageResource(R.drawable.ic_fj_logo);
        }
    }

    private void initVersion() {
        TextView text_version = findViewById(R.id.text_version);
        // Fixed label text; it matches the key sent for the "app_show" property in request.
        text_version.setText("V 4.0.11");
    }

    // 初始化启动图,并跳转
    private void initLoadingImage() {
        // A non-null bitmap leads to LoadingImageActivity and a null one to MainActivity; if no
        // value is emitted, no navigation happens from here.
        PackZtqImageUp.request(this, new RxCallbackAdapter<Bitmap>() {
            @Override
            public void onNext(Bitmap bitmap) {
                super.onNext(bitmap);
                if (bitmap != null) {
                    gotoActivity(LoadingImageActivity.class);
                } else {
                    gotoActivity(MainActivity.class);
                }
            }
        });
    }

    private void gotoActivity(Class<?> c) {
        Intent intent = new Intent(this, c);
        // CLEAR_TOP with NEW_TASK removes activities above an existing instance of the target, and
        // finish keeps this screen out of the back stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
        long time = System.currentTimeMillis() - start;
        // Elapsed milliseconds since request started, logged under the "preperData" tag.
        Log.e("preperData", String.valueOf(time));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Start and end are reported with the same label, so onPause closes the span opened here.
        ZtqCityDB.getInstance().setUmengStart("APP启动");
    }

    @Override
    protected void onPause() {
        super.onPause();
        ZtqCityDB.getInstance().setUmengEnd("APP启动");
    }


    /**
     * 激活NotificationListenerService
     */
    public void toggleNotificationListenerService() {
        // Nothing is toggled unless this package already appears among the enabled listeners.
        // DONT_KILL_APP keeps the process running while the component is disabled and re-enabled.
        if (isNotificationListenerEnabled()) {
            PackageManager pm = getPackageManager();
            pm.setComponentEnabledSetting(new ComponentName(getApplicationContext(), MyNotificationListenerService.class),
                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);

            pm.setComponentEnabledSetting(new ComponentName(getApplicationContext(), MyNotificationListenerService.class),
                    PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
        }
    }

    /**
     * 判断手机服务(通知)是否开启
     */
    private boolean isNotificationListenerEnabled() {
        String pkgName = getPackageName();
        // The secure setting holds colon-separated flattened component names. Entries that fail to
        // unflatten are skipped, and a match on the package alone returns true.
        String flat = Settings.Secure.getString(getContentResolver(),
                "enabled_notification_listeners");
        if (!TextUtils.isEmpty(flat)) {
            final String[] names = flat.split(":");
            for (int i = 0; i < names.length; i++) {
                final ComponentName cn = ComponentName.unflattenFromString(names[i]);
                if (cn != null) {
                    if (TextUtils.equals(pkgName, cn.getPackageName())) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

}
