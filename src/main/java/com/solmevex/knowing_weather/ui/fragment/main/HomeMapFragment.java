/*
 * Runs the weather home screen in map mode: it inflates the layout, wires the map view and click
 * targets, restores the map-mode view's saved state, then builds the presenter and switches into
 * map mode. The presenter reports back through the HomeWeatherMainContract.View callbacks, and
 * most of those are handed on to HomeWeatherMapFirstView. The classic-layout callbacks, apart from
 * updateMode, do nothing here. Clicks open the city manager or home manager for a result, and
 * onActivityResult applies the result, then passes every result on to the map-mode view. Hiding
 * the fragment releases presenter resources and pauses the map, and showing it again refreshes the
 * map city data.
 */
package com.solmevex.knowing_weather.ui.fragment.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.cache.bean.city.PackLocalCity;
import com.solmevex.knowing_weather.model.bean.amap.MyRegeocodeAddress;
import com.solmevex.knowing_weather.model.constant.DataType;
import com.solmevex.knowing_weather.mvp.homeweather.left.HomeWeatherMapFirstView;
import com.solmevex.knowing_weather.mvp.homeweather.main.HomeWeatherMainContract;
import com.solmevex.knowing_weather.mvp.homeweather.main.HomeWeatherMainPresenter;
import com.solmevex.knowing_weather.net.pack.base.BasePackDown;
import com.solmevex.knowing_weather.ui.activity.citymanager.CityManagerActivity;
import com.solmevex.knowing_weather.ui.activity.main.HomeManagerActivityNew;
import com.solmevex.knowing_weather.ui.activity.main.MainActivity;
import com.solmevex.knowing_weather.ui.fragment.base.BaseFragment;
import com.solmevex.knowing_weather.ui.view.reveal.RevealLayout;
import com.solmevex.knowing_weather.utils.CommonUtils;
import com.solmevex.knowing_weather.utils.ZtqCityDB;

import java.util.List;

public class HomeMapFragment extends BaseFragment
        implements HomeWeatherMainContract.View {

    /**
     * Identifier returned by getFragmentName, independent of the class name.
     */
    public static final String NAME = "HomeWeatherFragment";
    public ImageView btn_add;
    public HomeWeatherMapFirstView mapModeView;
    public TextureMapView mapView;
    /**
     * Starts empty and is only read and written through getSelectColumn and setSelectColumn.
     */
    private String currentSelectColumn = "";
    /**
     * Stays true until clickVersion runs, and while true updateMapView drops incoming data.
     */
    private boolean isFirsts = true;
    private ViewGroup mRootLayout;
    private HomeWeatherMainPresenter mPresenter;
    /**
     * Makes the first clickVersion do a full changeCity on the map view, while later calls only
     * refresh the name.
     */
    private boolean isFirstMap = true;
    /**
     * One listener is shared by every clickable view wired in initView. The request codes 10042
     * and 10044 are the ones onActivityResult matches.
     */
    private View.OnClickListener onClickListener = view -> {
        switch (view.getId()) {
            case R.id.btn_add:
            case R.id.text_cityname:
            case R.id.text_cityname_street:
                // City-name and add clicks are ignored while the presenter is in MAP mode.
                if (mPresenter.getMode() != HomeWeatherMainPresenter.ViewMode.MAP) {
                    // 没在地图模式再打开城市管理
                    Intent intenet = new Intent(getContext(), CityManagerActivity.class);
                    startActivityForResult(intenet, 10042);
                }
                break;
            case R.id.iv_logo:
                Intent intenet = new Intent(getContext(), HomeManagerActivityNew.class);
                startActivityForResult(intenet, 10044);
                break;
            case R.id.iv_share:
                mPresenter.Mapshare();
                break;
            // The back title falls through to default, so its click has no effect.
            case R.id.bottom_column_title_back:
            default:
                break;
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home_weather_mvp, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Order matters: initView creates mapModeView, which onRestoreState needs, and initData
        // creates the presenter and calls clickVersion, which relies on mapModeView and btn_add.
        initView(savedInstanceState);
        onRestoreState(savedInstanceState);
        initData();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        onSaveState(outState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only OK results are handled here, but doOnActivityResult below still receives every
        // result.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 10042:
                    if (data != null) {
                        // A missing extra yields null, so the city switch is skipped.
                        PackLocalCity city = (PackLocalCity) data.getSerializableExtra("select_city");
                        if (city != null) {
                            // 切换城市
                            mPresenter.updateCityOnSelect(city);
                            Context context = getContext();
                            // The fragment is only replaced when the host is MainActivity, and
                            // other hosts just get the presenter update.
                            if (context instanceof MainActivity) {
                                ((MainActivity) context).replaceHomeFragment(); // 替换 HomeMapFragment
                            }
                        }
                    }
                    break;
                // Returning from the home manager re-renders the map views and asks MainActivity
                // to refresh its service fragment.
                case 10044:
                    updateViews();
                    updateServiceFragment();
                    break;
            }
        }
        // Runs for every request and result code, so the map-mode view can handle its own
        // requests.
        doOnActivityResult(requestCode, resultCode, data);
    }

    private void updateServiceFragment() {
        if (getContext() instanceof MainActivity) {
            ((MainActivity) getContext()).updateServiceFragment();
        }
    }

    public void doOnActivityResult(int requestCode, int resultCode, Intent data) {
        if (mapModeView != null) {
            mapModeView.doOnActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The presenter is assigned after mapModeView is created, so a non-null presenter means
        // mapModeView can be used here. Before initData nothing is refreshed.
        if (!hidden) {    // 不在后台
            if (mPresenter != null) {
                mPresenter.updateMapCityData();
                mapModeView.setPlay();
                mapModeView.setModeType();
            }
        } else {
            // 后台
            recycle();
            // The map is paused only when the presenter reports the map module. The recycle above
            // runs for any hide.
            if (mPresenter != null && mPresenter.isMapMoudle()) {
                mapModeView.pause();
            }
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            // The update timer is stopped before the observer is removed. Removing an observer
            // that was never added is a no-op for a Lifecycle.
            mPresenter.recycleUpdateTimer();
        }
        removeLifecycleObserver();
    }

    @Override
    public String getFragmentName() {
        return NAME;
    }

    private void onRestoreState(Bundle savedInstanceState) {
        if (mapModeView != null) {
            mapModeView.onRestoreInstanceState(savedInstanceState);
        }
    }

    private void onSaveState(Bundle outState) {
        if (mapModeView != null) {
            mapModeView.onSaveInstanceState(outState);
        }
    }

    private void recycle() {
        mPresenter.recycle();
    }

    private void initView(Bundle savedInstanceState) {
        // 地图版本
        mapView = findViewById(R.id.mapview);
        // The saved state goes to the map view's own onCreate, since TextureMapView follows the
        // host's lifecycle calls.
        mapView.onCreate(savedInstanceState);
        mRootLayout = findViewById(R.id.layout_home_weather_root);
        // The map-mode view gets both this fragment, for callbacks, and the host activity.
        mapModeView = new HomeWeatherMapFirstView(this, getActivity());
        mapModeView.init();
        findViewById(R.id.text_cityname).setOnClickListener(onClickListener);
        findViewById(R.id.text_cityname_street).setOnClickListener(onClickListener);
        findViewById(R.id.iv_logo).setOnClickListener(onClickListener);
        btn_add = findViewById(R.id.btn_add);
        btn_add.setOnClickListener(onClickListener);
        findViewById(R.id.iv_share).setOnClickListener(onClickListener);
        findViewById(R.id.bottom_column_title_back).setOnClickListener(onClickListener);
    }

    private void initData() {
        mPresenter = new HomeWeatherMainPresenter();
        mPresenter.attachView(this);
        mPresenter.updateAllLayers(); // 查询雷达数据
        updateViews();
        // Switches into map mode, which also clears isFirsts so later map data is accepted.
        clickVersion();
    }

    public void updateViews() {
        if (mapModeView != null) {
            mapModeView.updateViews();
        }
    }

    private void firstRequestData() {
        // 根据定位更新城市或主城市请求天气
        PackLocalCity mainCity = mPresenter.getMainCity();
        // Cached data for the main city is shown first, and changeCity then fetches fresh data.
        mPresenter.requestCacheData(mainCity);      // 加载缓存, 如果有的话
        mPresenter.changeCity();                    // 显示最新数据

        // Registered here so onDestroy can remove it.
        addLifecycleObserver();
    }


    private void addLifecycleObserver() {
        ProcessLifecycleOwner.get().getLifecycle().addObserver(lifecycleObserver);
    }


    private void removeLifecycleObserver() {
        ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
    }

    private boolean isFirst = true;
    /**
     * Attached to ProcessLifecycleOwner, so ON_START and ON_STOP fire when the whole app enters or
     * leaves the foreground, not this fragment.
     */
    private LifecycleObserver lifecycleObserver = new LifecycleObserver() {
        /**
         * 切回前台自动运行此函数
         */
        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        public void onMoveToForeground() {
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        public void onMoveToBackground() {
            // 切到后台自动运行此函数

        }
    };

    /**
     * Casts the host to MainActivity, so it only works inside that activity.
     */
    public void setGoMap() {
        ((MainActivity) getActivity()).setMap();
    }

    // 把传统界面变成地图界面
    public void clickVersion() {
        RevealLayout revealLayout = findViewById(R.id.layout_reveal);
        // From here on, updateMapView passes data to the map view.
        isFirsts = false;
        // [地图/非地图界面] 切换时需要 回收地图界面，以便重新确认要加载的雷达图层
        recycle();
        mapModeView.setPlay();
        // 设置为地图模式(此行代码之前需要先 mapModeView.recycle())
        mPresenter.setMode(HomeWeatherMainPresenter.ViewMode.MAP);
        // Example: the first call runs changeCity and sets isFirstMap to false, so a second call
        // only runs setName.
        if (isFirstMap) {
            mapModeView.changeCity();
            isFirstMap = false;
        } else {
            mapModeView.setName();
        }
        // In map mode the reveal layer and the add button are hidden.
        revealLayout.setVisibility(View.INVISIBLE);
        btn_add.setVisibility(View.INVISIBLE);
    }

    public void clickVersionWithoutAnimation(boolean isClassic) {
        // 切换城市时判断当前模式，改变界面
        RevealLayout revealLayout = findViewById(R.id.layout_reveal);
        // true shows the reveal layout, as for classic mode, and false hides it, with no
        // animation.
        if (isClassic) {
            revealLayout.setVisibility(View.VISIBLE);
        } else {
            revealLayout.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void setCityName(PackLocalCity city, MyRegeocodeAddress myRegeocodeAddress) {
        // A null city leaves the current labels untouched.
        if (city == null) {
            return;
        }
        TextView cityName = findViewById(R.id.text_cityname);
        TextView cityNameStreet = findViewById(R.id.text_cityname_street);
        // Any exception is printed and swallowed, so the city name may already be set while the
        // street label keeps its old value.
        try {
            cityName.setText(CommonUtils.getCityNameFormat(city));
            String street = getStreenNameFormat(myRegeocodeAddress);
            cityNameStreet.setText(street);
            // GONE rather than INVISIBLE, so an empty street takes no space.
            cityNameStreet.setVisibility(TextUtils.isEmpty(street) ? View.GONE : View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setMapCityName(String name) {
        ((TextView) findViewById(R.id.text_cityname)).setText(name);
        ((TextView) findViewById(R.id.text_cityname_street)).setVisibility(View.GONE);
        // The add button stays hidden whenever a map city name is shown.
        btn_add.setVisibility(View.INVISIBLE);
    }

    /**
     * Builds the street label from the street then the number, e.g. "Main St" and "5" give "Main
     * St5". If both are empty it falls back to district plus township.
     */
    private String getStreenNameFormat(MyRegeocodeAddress myRegeocodeAddress) {
        String street = "";
        // No address yields an empty string, which setCityName turns into a hidden street label.
        if (myRegeocodeAddress == null || myRegeocodeAddress.address == null) return street;

        RegeocodeAddress address = myRegeocodeAddress.address;
        if (!TextUtils.isEmpty(address.getStreetNumber().getStreet())) {
            street = street + address.getStreetNumber().getStreet();
        }

        if (!TextUtils.isEmpty(address.getStreetNumber().getNumber())) {
            street = street + address.getStreetNumber().getNumber();
        }
        if (TextUtils.isEmpty(street)) { // 如果返回没有街道名称，请显示区县和镇
            street = address.getDistrict() + address.getTownship();
        }
        return street;
    }

    @Override
    public void requestMainDataSuccess(PackLocalCity city, MyRegeocodeAddress myRegeocodeAddress, List<BasePackDown> datas, DataType dataType) {
        // Only the labels are updated, and the data list and type are not used here.
        setCityName(city, myRegeocodeAddress);
    }


    @Override
    public void updateMapView(PackLocalCity city, List<BasePackDown> datas, DataType dataType) {
        // The city stored by ZtqCityDB as map city wins over the presenter's city. If none is
        // stored, the passed city is used.
        if (mapModeView != null && !isFirsts) {
            PackLocalCity mainCity = ZtqCityDB.getInstance().getMapCity();
            PackLocalCity mapCity = mainCity != null ? mainCity : city;
            mapModeView.updateData(mapCity, datas, dataType);
        }
    }

    @Override
    public void updateClassicView(PackLocalCity city, List<BasePackDown> datas, DataType dataType) {

    }

    @Override
    public void updateMode(HomeWeatherMainPresenter.ViewMode viewMode) {
        // CLASSIC shows the add button and the reveal layout and notifies MainActivity. MAP hides
        // the reveal layout but leaves the add button as it is, since clickVersion hides it.
        switch (viewMode) {
            case CLASSIC:// 切换到传统布局
                btn_add.setVisibility(View.VISIBLE);
                ((MainActivity) getActivity()).setClassModle();
                clickVersionWithoutAnimation(true);
                break;
            case MAP:
                ((MainActivity) getActivity()).setMapModle();
                clickVersionWithoutAnimation(false);
                break;
        }
    }


    @Override
    public void changeCityMapView() {
        // Delegates to the map-mode view without a null check, relying on initView having run.
        mapModeView.changeCity();
    }

    @Override
    public void recycleMapView() {
        mapModeView.recycle();
    }

    @Override
    public void recycleClassicView() {
        // 传统模块
    }

    @Override
    public void doOnFirstMap() {
        mapModeView.onFirst();
    }

    @Override
    public void shareMapMode() {
        // Sharing is skipped when the map-mode view was never created.
        if (mapModeView != null) {
            mapModeView.share();
        }
    }

    public String getShareContent() {
        return mPresenter.getShareContent();
    }

    /**
     * Returns null when the fragment is not attached to an activity.
     */
    public View getActivityRootLayout() {
        MainActivity activity = (MainActivity) getActivity();
        if (activity != null) {
            return activity.getRootLayout();
        }
        return null;
    }

    @Override
    public void showMyToast(String message) {
        showToast(message);
    }


    @Override
    public void addBottomViewToMapView(boolean isDrying, String source) {

    }

    @Override
    public void changeCityClassicView() {

    }

    @Override
    public void doOnFirstClassic() {

    }


    @Override
    public void shareClassicMode() {

    }


    @Override
    public void updateEnterForeground() {
        mapModeView.updateEnterForeground();
    }

    @Override
    public void setMapPosition(LatLng latLng, boolean isFirstStart) {
        if (mapModeView != null)
            mapModeView.setPosition(latLng, isFirstStart);
    }

    @Override
    public boolean isBottomViewShowing() {
        // Always false, so no bottom view is reported as showing.
        return false;
    }

    @Override
    public void addBottomViewToClassicView(boolean isDrying, String source) {

    }

    public LatLng getCurrentPoint() {
        // Reads the point from the presenter, which exists only after initData.
        return mPresenter.getCurrentPoint();
    }

    public HomeWeatherMainPresenter getPresenter() {
        return mPresenter;
    }

    public String getSelectColumn() {
        return currentSelectColumn;
    }

    /**
     * Stores the value as given, with no check on null or empty.
     */
    public void setSelectColumn(String selectColumn) {
        this.currentSelectColumn = selectColumn;
    }
}
