/*
 * Shows the home weather screen for a second fixed area, pairing a WeatherPresenter, which fetches
 * city and weather data, with an XdMapPresenter, which handles the map and scroll layout.
 * onActivityCreated builds the views and map presenter, restores saved map state, and only then
 * attaches the weather presenter and loads its current city. Callbacks from the presenter come in
 * through HomeContract.View2 and are mostly passed to the map presenter, while this class fills
 * the city labels. The city labels, add button and logo launch activities for a result, and the
 * result decides which home layout the host MainActivity switches to.
 */
package com.solmevex.knowing_weather.ui.fragment.main.xd;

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
import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.cache.bean.city.PackLocalCity;
import com.solmevex.knowing_weather.model.bean.amap.MyRegeocodeAddress;
import com.solmevex.knowing_weather.net.pack.base.BasePackDown;
import com.solmevex.knowing_weather.ui.activity.citymanager.CityManagerActivity;
import com.solmevex.knowing_weather.ui.activity.main.HomeManagerActivityNew;
import com.solmevex.knowing_weather.ui.activity.main.MainActivity;

import weather.core.app.net.pack.PackRequestType;
import weather.core.app.module.home.main.HomeContract;
import weather.core.app.module.home.main.WeatherPresenter;
import weather.core.app.module.home.xd.XdMapPresenter;
import weather.core.app.ui.fragment.base.BaseFragment;

import java.util.List;

public class HomeWeatherXdFragment extends BaseFragment implements HomeContract.View2 {

    /**
     * Also used as the page name by getPageName.
     */
    public static final String TAG = "HomeWeatherXdFragment";

    @Override
    public String getPageName() {
        return HomeWeatherXdFragment.TAG;
    }

    private TextView titleCityInfo;
    private ImageView weatherIcon;
    private TextureMapView mapView;
    private ViewGroup bottomViewParent;
    /**
     * Public, unlike the other view fields, so code outside this class can reach the add button.
     */
    public ImageView addButton;

    /**
     * Becomes false when the city manager returns a city and true again when an OK result from it
     * has no city.
     */
    private boolean needsCitySelect = true;
    /**
     * Starts empty so getCityName does not return null before setCityName or loadCity.
     */
    private String cityName = "";
    private XdMapPresenter mapPresenter;
    /**
     * Only set in initPresenter, so share, getCityId and getCenterLatLng need onActivityCreated to
     * have run first.
     */
    private WeatherPresenter presenter;
    private ViewGroup rootLayout;

    /**
     * Joins the street name and house number with nothing between them, so "Xiadang Street" and
     * "3" give "Xiadang Street3". If both are empty, district plus township is used instead. A
     * null result or a null inner address returns "", which makes showCityInfo hide the street
     * label.
     */
    private String buildStreetText(MyRegeocodeAddress myResult) {
        String streetText = "";
        if (myResult == null || myResult.regeocodeAddress == null) {
            return streetText;
        }
        if (!TextUtils.isEmpty(myResult.regeocodeAddress.getStreetNumber().getStreet())) {
            streetText = streetText + myResult.regeocodeAddress.getStreetNumber().getStreet();
        }
        if (!TextUtils.isEmpty(myResult.regeocodeAddress.getStreetNumber().getNumber())) {
            streetText = streetText + myResult.regeocodeAddress.getStreetNumber().getNumber();
        }
        if (TextUtils.isEmpty(streetText)) {
            streetText = myResult.regeocodeAddress.getDistrict() + myResult.regeocodeAddress.getTownship();
        }
        return streetText;
    }

    /**
     * The view is attached before init so the presenter can call back into it. showAddButton needs
     * addButton from initViews.
     */
    private void initPresenter() {
        this.presenter = new WeatherPresenter();
        this.presenter.attachView(this);
        this.presenter.init();
        showAddButton();
        loadInitialCity();
    }

    /**
     * Has to run before restoreMapState and initPresenter, which use mapPresenter and addButton
     * created here. One shared listener serves every clickable view and switches on its id.
     */
    private void initViews(Bundle bundle) {
        rootLayout = (ViewGroup) findView(R.id.layout_home_weather_root);
        mapPresenter = new XdMapPresenter(this, rootLayout);
        mapPresenter.init();
        findView(R.id.text_cityname).setOnClickListener(clickListener);
        findView(R.id.text_cityname_street).setOnClickListener(clickListener);
        findView(R.id.iv_logo).setOnClickListener(clickListener);
        addButton = (ImageView) findView(R.id.btn_add);
        addButton.setOnClickListener(clickListener);
        findView(R.id.iv_share).setOnClickListener(clickListener);
        findView(R.id.bottom_column_title_back).setOnClickListener(clickListener);
        titleCityInfo = (TextView) findView(R.id.tv_top_title_city_info);
        weatherIcon = (ImageView) findView(R.id.iv_top_title_weather);
        bottomViewParent = (ViewGroup) findView(R.id.bottomview_parent);

    }

    /**
     * The city labels and add button start the city manager with request code 10042; the logo
     * starts the home manager with 10044. onActivityResult branches on these codes. Other ids fall
     * through with no action.
     */
    private void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.text_cityname:
            case R.id.text_cityname_street:
            case R.id.btn_add:
                Intent intent = new Intent(getContext(), CityManagerActivity.class);
                startActivityForResult(intent, 10042);
                break;
            case R.id.iv_logo:
                Intent intent2 = new Intent(getContext(), HomeManagerActivityNew.class);
                startActivityForResult(intent2, 10044);
                break;
            case R.id.iv_share:
                presenter.share();
                break;
        }
    }


    private void restoreMapState(Bundle bundle) {
        if (mapPresenter != null)
            mapPresenter.onRestoreInstanceState(bundle);
    }

    private void saveMapState(Bundle bundle) {
        if (mapPresenter != null)
            mapPresenter.onSaveInstanceState(bundle);
    }

    private void refreshWeather() {
        presenter.refresh();
    }

    @Override
    public void onWeatherLoaded(PackLocalCity localCity, List<BasePackDown> packWeatherDowns, PackRequestType packRequestType) {
        if (mapPresenter != null)
            mapPresenter.showWeather(localCity, packWeatherDowns, packRequestType);
    }

    @Override
    public void onCityInfoLoaded(PackLocalCity city, MyRegeocodeAddress regeocodeAddress, List<BasePackDown> packPreWarningDown, PackRequestType packRequestType) {
        showCityInfo(city, regeocodeAddress);
    }

    /**
     * Initialised with the fragment itself, so it is ready when initViews attaches it.
     */
    private final View.OnClickListener clickListener = view -> onViewClicked(view);

    /**
     * Registered on the process lifecycle in loadInitialCity and unregistered in onDestroy, so its
     * events track the whole app going to foreground or background.
     */
    private LifecycleObserver lifecycleObserver = new LifecycleObserver() {
        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        public void onMoveToForeground() {
            HomeWeatherXdFragment.this.getPresenter();
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        public void onMoveToBackground() {
        }
    };

    private void unregisterLifecycle() {
        ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
    }

    private void notifyMainActivity() {
        if (getContext() instanceof MainActivity) {
            ((MainActivity) getContext()).refreshHome();
        }
    }

    /**
     * Null until initPresenter runs.
     */
    public WeatherPresenter getPresenter() {
        return presenter;
    }

    private void registerLifecycle() {
        ProcessLifecycleOwner.get().getLifecycle().addObserver(lifecycleObserver);
    }

    public String getCityName() {
        return cityName;
    }

    public String getCityId() {
        return presenter.getCityId();
    }

    /**
     * Gives the presenter back its own current city before loading data, then subscribes to
     * process lifecycle events; only initPresenter calls it.
     */
    private void loadInitialCity() {
        PackLocalCity currentCity = presenter.getCurrentCity();
        presenter.setCurrentCity(currentCity);
        presenter.loadData();
        registerLifecycle();
    }

    @Override
    public void onDataLoaded() {
        mapPresenter.onDataLoaded();
    }

    /**
     * Nothing changes for a null city. The name label always gets the same fixed text; the street
     * label hides when buildStreetText yields "". Exceptions from the address getters are printed
     * and swallowed, so the labels stay as far as they got.
     */
    @Override
    public void showCityInfo(PackLocalCity city, MyRegeocodeAddress regeocodeAddress) {
        if (city == null) return;
        TextView cityNameView = (TextView) findView(R.id.text_cityname);
        TextView cityStreetView = (TextView) findView(R.id.text_cityname_street);
        try {
            cityNameView.setText("宁德.寿宁.下党乡");
            String streetText = buildStreetText(regeocodeAddress);
            cityStreetView.setText(streetText);
            cityStreetView.setVisibility(TextUtils.isEmpty(streetText) ? View.GONE : View.VISIBLE);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public void onCityChanged(String cityId) {
        // Uses the raw city id as the toast text.
        showToast(cityId);
    }

    @Override
    public void onMapUpdate() {
        if (mapPresenter != null) mapPresenter.updateMap();
    }

    @Override
    public void onResult(boolean isSuccess, String msg) {

    }

    @Override
    public void onError(boolean isSuccess, String msg) {

    }

    @Override
    public void onCityDataLoaded(PackLocalCity city, List<BasePackDown> packWeatherDowns, PackRequestType packRequestType) {

    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onNetworkError() {

    }

    @Override
    public void onEmpty() {

    }

    @Override
    public void onDataEmpty() {

    }

    @Override
    public void onLoadStart() {

    }

    @Override
    public void onLoadComplete() {

    }

    /**
     * Reached from onActivityResult for every result, so the map presenter also sees cancelled and
     * unknown requests.
     */
    public void forwardActivityResult(int requestCode, int resultCode, Intent data) {
        if (mapPresenter != null)
            mapPresenter.onActivityResult(requestCode, resultCode, data);
    }

    public void scrollToBottom() {
        mapPresenter.getScrollView().scrollTo(0, 10000);
    }

    /**
     * Ignores a null or empty id; otherwise stores it in cityName and hands it to the map
     * presenter.
     */
    public void loadCity(String cityId) {
        if (TextUtils.isEmpty(cityId)) return;
        this.cityName = cityId;
        mapPresenter.loadCity(cityId);
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void toggleMainTitle(boolean visiable) {
        Context context = getContext();
        if (context instanceof MainActivity) {
            if (visiable) {
                ((MainActivity) context).showTitle();
            } else {
                ((MainActivity) context).hideTitle();
            }
        }
    }

    /**
     * Needs addButton from initViews; the layout reset is skipped while there is no map presenter.
     */
    public void showAddButton() {
        if (mapPresenter != null) {
            mapPresenter.resetLayout();
        }
        addButton.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean isCitySelected() {
        // Always reports false.
        return false;
    }

    @Override
    public void onLocationChanged(LatLng currentLocation, boolean b) {

    }

    /**
     * initViews must come first because restoreMapState and initPresenter both use what it
     * creates.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViews(savedInstanceState);
        restoreMapState(savedInstanceState);
        initPresenter();
    }

    /**
     * Only RESULT_OK results are handled. For 10042 the "select_city" extra replaces the
     * presenter's city, then the host layout is picked by ID with the first match winning: an
     * exact "90007" is tested before any containment check, then IDs containing "31673", then
     * "72754", and anything else gets the default home. A missing intent or city sets
     * needsCitySelect instead. For 10044 the add button is shown again and the host refreshes.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 10042) {
                if (data != null) {
                    PackLocalCity city = (PackLocalCity) data.getSerializableExtra("select_city");
                    if (city != null) {
                        presenter.changeCity(city);
                        needsCitySelect = false;
                        if (city.realmGet$ID().equals("90007")) {
                            ((MainActivity) getContext()).showHome90007();
                        } else {
                            if (city.realmGet$ID().contains("31673")) {
                                ((MainActivity) getContext()).showHome31673();
                            } else {
                                if (city.realmGet$ID().contains("72754")) {
                                    ((MainActivity) getContext()).showHome72754();
                                } else {
                                    ((MainActivity) getContext()).showDefaultHome();
                                }
                            }
                        }
                    } else {
                        needsCitySelect = true;
                    }
                } else {
                    needsCitySelect = true;
                }
            } else if (requestCode == 10044) {
                showAddButton();
                notifyMainActivity();
            }
        }
        // Runs whatever the result code and request code are.
        forwardActivityResult(requestCode, resultCode, data);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home_weather_xd, container, false);
    }

    /**
     * Destroying the presenter and removing the observer stops the process lifecycle from holding
     * onto this fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) presenter.destroy();
        unregisterLifecycle();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Writes map state into the bundle that onActivityCreated later hands to restoreMapState.
        super.onSaveInstanceState(outState);
        saveMapState(outState);
    }

    @Override
    public void onLayoutStyleChanged(WeatherPresenter.LayoutStyle style) {
        switch (style) {
            case CLASSIC:

                break;
        }

    }

    /**
     * Detaches the view from its parent before adding it to the container, since Android throws
     * when adding a view that already has a parent. No-op when either argument is null or the view
     * has no parent.
     */
    public void moveViewTo(View view, ViewGroup container) {
        if (view != null && container != null) {
            ViewGroup vp = (ViewGroup) view.getParent();
            if (vp == null) return;
            vp.removeView(view);
            container.addView(view);
        }

    }

    /**
     * Null when detached; the activity is cast to MainActivity.
     */
    public View getMainView() {
        MainActivity activity = (MainActivity) getActivity();
        if (activity != null) {
            return activity.getContentView();
        }
        return null;
    }

    /**
     * Content height less the title height, e.g. 1600 px minus 120 px gives 1480. Returns 0
     * without a context.
     */
    public int getMapHeight() {
        MainActivity context = (MainActivity) getContext();
        if (context != null) {
            int titleHeight = getResources().getDimensionPixelSize(R.dimen.home_weather_title_height);
            int height = context.getContentHeight() - titleHeight;
            return height;
        }
        return 0;
    }

    public LatLng getCenterLatLng() {
        // Needs initPresenter to have run, since presenter starts out null.
        return presenter.getLatLng();
    }
}
