/*
 * Shows the home weather page: it inflates the layout, then, once the activity exists, builds a
 * HomeWeatherCxView over the root layout, wires the click listeners, creates a WeatherPresenter
 * and starts loading the current city. The presenter reports back through the HomeContract.View2
 * callbacks. City info fills the name labels from the reverse-geocoded address, and weather packs
 * go to the weather view. Clicks open the city manager (request 10042) or the home manager
 * (request 10044), and both results come back through onActivityResult, which also forwards every
 * result to the weather view. initViews must run before initPresenter, because refreshAddButton
 * and the presenter callbacks use weatherView and addButton.
 */
package com.solmevex.knowing_weather.ui.fragment.main.cx;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.solmevex.knowing_weather.net.pack.base.BasePackDown;
import com.solmevex.knowing_weather.ui.activity.citymanager.CityManagerActivity;
import com.solmevex.knowing_weather.ui.activity.main.HomeManagerActivityNew;
import com.solmevex.knowing_weather.ui.activity.main.MainActivity;

import core.weather.app.base.ui.fragment.BaseFragment;
import core.weather.app.data.request.PackRequestType;
import core.weather.app.ui.home.presenter.HomeContract;
import core.weather.app.ui.home.presenter.WeatherPresenter;
import core.weather.app.ui.home.view.HomeWeatherCxView;

import java.util.List;

/**
 * 主页 天气
 */

public class HomeWeatherCxFragment extends BaseFragment implements HomeContract.View2 {
    /**
     * Also returned by getFragmentName.
     */
    public static final String TAG = "HomeWeatherCxFragment";
    private WeatherPresenter presenter;
    private HomeWeatherCxView weatherView;
    private ViewGroup rootLayout;

    private android.widget.ImageView topWeatherIcon;
    private android.widget.TextView cityInfoTitle;
    private ViewGroup bottomViewParent;
    /**
     * Starts empty, so getCityId returns "" until applyCityId or setCityId stores a value.
     */
    private String cityCode = "";
    public android.widget.ImageView addButton;
    private com.amap.api.maps.TextureMapView mapView;
    /**
     * Set to false after a city comes back from the city manager, and to true when that result
     * carries no data or no city.
     */
    private boolean cityNeedsRefresh = true;


    public WeatherPresenter getPresenter() {
        return presenter;
    }

    /**
     * Window height minus the title dimension, e.g. a 1920 px window with a 150 px title gives
     * 1770. Returns 0 without a context, and assumes the host is a MainActivity because the
     * context is cast to it.
     */
    public int getContentHeight() {
        int height = 0;
        MainActivity activity = (MainActivity) getContext();
        if (activity != null) {
            int titleHeight = getResources().getDimensionPixelSize(R.dimen.home_weather_title_height);
            height = activity.getWindowHeight()-titleHeight;
        }
        return height;
    }

    @Override
    public void showTitle(String weatherTitle) {
        showMessage(weatherTitle);
    }

    @Override
    public String getFragmentName() {
        return TAG;
    }

    @Override
    public void onMapReady() {

    }

    @Override
    public void onCityCleared() {

    }

    @Override
    public void onCityPicked() {

    }

    @Override
    public void onLocationChanged(LatLng latLng, boolean success) {

    }

    @Override
    public void onLocationError(boolean success, String errorMsg) {

    }

    @Override
    public void onAddressResolved(boolean success, String message) {

    }

    /**
     * Only the labels are updated here; livePacks and requestType are not used.
     */
    @Override
    public void onCityInfoReady(PackLocalCity city, MyRegeocodeAddress address, List<BasePackDown> livePacks, PackRequestType requestType) {
        showCityInfo(city, address); //显示城市
    }

    @Override
    public void onWeatherLoaded(PackLocalCity city, List<BasePackDown> weatherPacks, PackRequestType requestType) {
        // Weather is drawn only once initViews has created the view.
        if (weatherView != null) {
            weatherView.showWeather(city, weatherPacks, requestType);
        }
    }

    @Override
    public void onCityFailed(PackLocalCity city, List<BasePackDown> failed, PackRequestType requestType) {

    }

    @Override
    public boolean needsRefresh() {
        // Always false, so this fragment never asks for a refresh on its own.
        return false;
    }

    @Override
    public void onRefreshRequested() {
        if (weatherView != null) {
            weatherView.refresh();
        }
    }

    @Override
    public void onPageSelected() {

    }

    @Override
    public void onNetworkLost() {

    }

    @Override
    public void onDetached() {

    }

    @Override
    public void hideLoading() {
        weatherView.hideLoading();
    }

    public LatLng getLatLng() {
        return presenter.getLatLng();
    }

    @Override
    public void onRetry() {

    }

    /**
     * Both branches do nothing, so a layout style change has no effect here.
     */
    @Override
    public void onLayoutStyleChanged(WeatherPresenter.LayoutStyle newStyle) {
        switch (newStyle) {
            case CLASSIC:
                break;
            default:
                break;
        }
    }

    /**
     * 更新UI  显示城市信息
     */
    @Override
    public void showCityInfo(PackLocalCity city, MyRegeocodeAddress regeocodeAddress) {
        // A null city returns early and leaves the previous labels untouched.
        if (city == null) {
            return;
        }
        TextView cityName = (TextView) findView(R.id.text_cityname);
        TextView cityNameStreet = (TextView) findView(R.id.text_cityname_street);
        // Any exception while setting the labels is printed and swallowed, so the labels may be
        // left partly updated.
        try {
            cityName.setText("宁德.福鼎.赤溪村");
            String cityNameStreetStr = formatAddress(regeocodeAddress);
            cityNameStreet.setText(cityNameStreetStr);
            // The street line is hidden when formatAddress yields an empty string.
            cityNameStreet.setVisibility(TextUtils.isEmpty(cityNameStreetStr) ? View.GONE : View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 解析地址
     */
    private String formatAddress(MyRegeocodeAddress regeocodeAddress) {
        // Appends street, then number, with no separator, e.g. street "Main Rd" and number "12"
        // give "Main Rd12". If both are empty, it falls back to district followed by township. It
        // returns "" when the wrapper or its address is null.
        StringBuilder front = new StringBuilder();
        if (regeocodeAddress != null) {
            RegeocodeAddress address = regeocodeAddress.address;
            if (address != null) {
                // Assumes getStreetNumber() is non-null whenever the address exists.
                if (!TextUtils.isEmpty(address.getStreetNumber().getStreet())) {
                    front.append("").append(address.getStreetNumber().getStreet());
                }
                if (!TextUtils.isEmpty(address.getStreetNumber().getNumber())) {
                    front.append("").append(address.getStreetNumber().getNumber());
                }
                if (TextUtils.isEmpty(front.toString())) {
                    front.append(address.getDistrict()).append(address.getTownship());

                }
            }
        }
        return front.toString();
    }

    public String getCityId() {
        return cityCode;
    }

    public String getCityName() {
        return presenter.getCityName();
    }

    /**
     * 分发给控件
     */
    public void dispatchActivityResult(int requestCode, int resultCode, Intent data) {
        if (weatherView != null) {
            weatherView.onActivityResult(requestCode, resultCode, data);
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK results are handled here; all others skip straight to the dispatch at the
        // end.
        switch (resultCode) {
            case Activity.RESULT_OK: {
                switch (requestCode) {

                    //选择一个城市回来
                    case 10042: {
                        if (data != null) {
                            // The city manager returns the chosen city as a serializable extra
                            // under "select_city".
                            PackLocalCity city = (PackLocalCity) data.getSerializableExtra("select_city");

                            if (city != null) {
                                // The presenter switches city first. Then the main layout is
                                // picked by city ID: the first test needs an exact match, the
                                // others a substring match, and they are checked in order, so the
                                // first hit wins.
                                presenter.selectCity(city);

                                cityNeedsRefresh = false;

                                // Requires a non-null ID and a host that is a MainActivity, since
                                // both are used without checks.
                                if (city.realmGet$ID().equals("90007")) {
                                    ((MainActivity) getContext()).showIslandMain();

                                } else if (city.realmGet$ID().contains("72754")) {
                                    ((MainActivity) getContext()).showShippingMain();

                                } else if (city.realmGet$ID().contains("31673")) {
                                    ((MainActivity) getContext()).showKelpMain();

                                } else {
                                    ((MainActivity) getContext()).showNormalMain();
                                }


                            } else {
                                cityNeedsRefresh = true;
                            }
                        } else {
                            cityNeedsRefresh = true;
                        }
                    }
                    break;

                    //首页管理返回
                    case 10044: {
                        // After the home manager returns, the weather layout and add button are
                        // refreshed, and MainActivity rebuilds its home.
                        refreshAddButton();
                        refreshMainActivity();
                    }

                    break;

                }
            }
            break;
        }

        //分发
        dispatchActivityResult(requestCode, resultCode, data);
    }

    /**
     * One lambda instance is shared by every clickable view, and onViewClick tells the views apart
     * by id.
     */
    private android.view.View.OnClickListener clickListener = v -> onViewClick(v);

    /**
     * 点击事件
     */
    private void onViewClick(android.view.View view) {
        int viewId = view.getId();
        switch (viewId) {
            //城市管理
            case R.id.btn_add://添加城市/管理城市
            // All three views open the city manager with request 10042, which onActivityResult
            // handles as a city selection.
            case R.id.text_cityname://切换城市
            case R.id.text_cityname_street://切换城市
            {
                android.content.Intent intent = new android.content.Intent(getContext(), CityManagerActivity.class);
                startActivityForResult(intent, 10042);
            }
            break;
            //首页管理
            case R.id.iv_logo://首页管理
            {
                // Request 10044 is handled in onActivityResult by refreshing the button and the
                // main activity.
                android.content.Intent intent = new android.content.Intent(getContext(), HomeManagerActivityNew.class);
                startActivityForResult(intent, 10044);
            }
            break;
            case R.id.iv_share:
            // Sharing is delegated entirely to the presenter.
            presenter.share();
            break;
        }
    }

    /**
     * 恢复状态
     */
    private void restoreViewState(Bundle savedInstanceState) {
        // The null check matters only if this runs before initViews; from onActivityCreated the
        // view already exists.
        if (weatherView != null) {
            weatherView.restoreInstanceState(savedInstanceState);
        }
    }

    /**
     * 保存状态
     */
    private void saveViewState(Bundle savedInstanceState) {
        // State is saved only when the weather view has been built.
        if (weatherView != null) {
            weatherView.onSaveInstanceState(savedInstanceState);
        }
    }

    private void updatePresenter() {
        presenter.update();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        saveViewState(outState);
    }

    /**
     * 初始化
     */
    @Nullable
    @Override
    public android.view.View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching, because the fragment manager adds the returned view to the
        // container.
        return inflater.inflate(R.layout.fragment_home_weather_cx, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Views come first so that restoreViewState and the presenter setup can reach weatherView
        // and addButton.
        initViews(savedInstanceState);

        restoreViewState(savedInstanceState);
        initPresenter();
    }

    private void initViews(Bundle savedInstanceState) {
        // 布局初始化
        rootLayout = (ViewGroup) findView(R.id.layout_home_weather_root);
        weatherView = new HomeWeatherCxView(this, rootLayout);
        //初始化
        weatherView.init();

        findView(R.id.text_cityname).setOnClickListener(clickListener);
        findView(R.id.text_cityname_street).setOnClickListener(clickListener);
        findView(R.id.iv_logo).setOnClickListener(clickListener);
        addButton = (ImageView) findView(R.id.btn_add);
        addButton.setOnClickListener(clickListener);
        findView(R.id.iv_share).setOnClickListener(clickListener);
        findView(R.id.bottom_column_title_back).setOnClickListener(clickListener);
        cityInfoTitle = (TextView) findView(R.id.tv_top_title_city_info);
        topWeatherIcon = (ImageView) findView(R.id.iv_top_title_weather);
        bottomViewParent = (ViewGroup) findView(R.id.bottomview_parent);
    }

    /**
     * 初始化Presenter调用获取数据方法
     */
    private void initPresenter() {
        // A new presenter is created each time the activity is created, and it is released in
        // onDestroy.
        presenter = new WeatherPresenter();
        presenter.attachView(this);
        presenter.init();
        refreshAddButton();
        loadCity();
    }

    private void loadCity() {
        // The presenter's current city is set back on it before loadData, then the process
        // lifecycle observer is registered.
        PackLocalCity city = presenter.getCity();
        presenter.setCity(city);
        presenter.loadData();
        addLifecycleObserver();
    }

    /**
     * 回到最底部
     */
    public void scrollToBottom() {
        // Uses a fixed vertical offset of 10000 pixels on the weather view's scroll view.
        weatherView.getScrollView().scrollTo(0, 10000);
    }

    public void applyCityId(String cityId) {
        // Empty or null ids are ignored, so an earlier id is kept.
        if (TextUtils.isEmpty(cityId)) {
            return;
        }
        cityCode = cityId;
        // Unlike setCityId, this also pushes the id to the weather view, so it needs initViews to
        // have run.
        weatherView.setCityId(cityCode);
    }

    public void setCityId(String cityId) {
        // Stores the id only; the weather view is not told.
        this.cityCode = cityId;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is null if the fragment is destroyed before onActivityCreated.
        if (presenter != null) {
            presenter.destroy();
        }
        // The observer is registered on the app-wide ProcessLifecycleOwner, which outlives this
        // fragment, so it must be removed here or the fragment stays referenced.
        removeLifecycleObserver();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }
    // 生命周期感知
    private LifecycleObserver lifecycleObserver = new LifecycleObserver() {
        // Both handlers are empty, so foreground and background changes currently trigger nothing.
        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        public void onMoveToForeground(){
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        public void onMoveToBackground(){

        }
    };

    private void addLifecycleObserver() {
        // Called from loadCity, so the observer is registered only after the presenter has started
        // loading.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(lifecycleObserver);
    }
    private void removeLifecycleObserver() {
        ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
    }
    private void refreshMainActivity() {
        Context context = getContext();
        // Only a MainActivity host is refreshed; any other context is ignored.
        if (context instanceof MainActivity) {
            ((MainActivity) context).refreshHome();
        }
    }
    public void refreshAddButton() {
        if (weatherView != null) {
            weatherView.refreshLayout();
        }
        // addButton is set in initViews, so this must not run earlier; the button always ends up
        // visible.
        addButton.setVisibility(android.view.View.VISIBLE);
    }

    public void setMainPageVisible(boolean isVisible) {
        Context context = getContext();
        // Does nothing when the host is not a MainActivity.
        if (context instanceof MainActivity) {
            if (isVisible) {
                ((MainActivity) context).showMainPage();
            } else {
                ((MainActivity) context).hideMainPage();
            }
        }
    }

    public android.view.View getMainActivityView() {
        android.view.View mainView = null;
        // Returns null when the fragment is not attached, and assumes the host activity is a
        // MainActivity.
        MainActivity activity = (MainActivity) getActivity();
        if (activity != null) {
            mainView = activity.getMainView();
        }
        return mainView;
    }

    public void moveViewTo(android.view.View view, ViewGroup target) {
        // Null arguments, or a view with no parent, leave everything unchanged.
        if (view == null || target == null) {
            return;
        }
        ViewGroup viewParent = (ViewGroup) view.getParent();
        if (viewParent == null) {
            return;
        }
        // Removal must come first because a View can have only one parent, and addView on a view
        // that still has one throws IllegalStateException.
        viewParent.removeView(view);
        target.addView(view);
    }
}
