/*
 * Shows the home weather screen for one fixed area by pairing a WeatherPresenter, which loads city
 * and weather data, with an SdaMapPresenter, which owns the map and scrolling layout. Setup
 * happens in onActivityCreated: views and the map presenter are built first, saved map state is
 * restored, and then the weather presenter is attached and told to load data for its current city.
 * Presenter callbacks arrive through the HomeContract.View2 methods and are mostly handed on to
 * the map presenter, while the city labels are filled here. Tapping the city labels, the add
 * button or the logo starts another activity for a result, and that result decides which home
 * layout the host MainActivity shows.
 */
package com.solmevex.knowing_weather.ui.fragment.main.sda;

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
import weather.core.app.module.home.sda.SdaMapPresenter;
import weather.core.app.ui.fragment.base.BaseFragment;

import java.util.List;

public class HomeWeatherSdaFragment extends BaseFragment implements HomeContract.View2 {
    /**
     * Also returned by getPageName as this page's name.
     */
    public static final String TAG = "HomeWeatherSdaFragment";

    @Override
    public String getPageName() {
        return HomeWeatherSdaFragment.TAG;
    }

    private TextView titleCityInfo;
    private ImageView weatherIcon;
    private TextureMapView mapView;
    private ViewGroup bottomViewParent;
    private ImageView addButton;

    /**
     * Set to false once the city manager returns a city, and back to true when an OK result from
     * it carries no city.
     */
    private boolean needsCitySelect = true;
    /**
     * Starts empty so getCityName does not return null before setCityName or loadCity has run.
     */
    private String cityName = "";
    private SdaMapPresenter mapPresenter;
    /**
     * Created in initPresenter, so share, getCityId and getCenterLatLng need onActivityCreated to
     * have run first.
     */
    private WeatherPresenter presenter;
    private ViewGroup rootLayout;

    /**
     * Street name and house number are joined with no separator, so street "Binhai Road" and
     * number "18" give "Binhai Road18". When both are empty it falls back to district followed by
     * township. A null result or a null inner address yields "", which showCityInfo uses to hide
     * the street label.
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
     * attachView comes before init so the presenter has its view before it starts work.
     * showAddButton dereferences addButton, so initViews must already have run.
     */
    private void initPresenter() {
        this.presenter = new WeatherPresenter();
        this.presenter.attachView(this);
        this.presenter.init();
        showAddButton();
        loadInitialCity();
    }

    /**
     * Must run before restoreMapState and initPresenter, because both rely on mapPresenter and
     * addButton, which are created here. Every clickable view shares one listener that dispatches
     * on the view id.
     */
    private void initViews(Bundle bundle) {
        rootLayout = (ViewGroup) findView(R.id.layout_home_weather_root);
        mapPresenter = new SdaMapPresenter(this, rootLayout);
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
     * The two city labels and the add button open the city manager under request code 10042, and
     * the logo opens the home manager under 10044; onActivityResult tells the two results apart by
     * these codes. Any other id does nothing.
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
     * Built when the field is initialised, so it already exists when initViews attaches it.
     */
    private final View.OnClickListener clickListener = view -> onViewClicked(view);

    /**
     * Added to the process-wide lifecycle in loadInitialCity and removed in onDestroy, so its
     * callbacks follow the whole app moving to foreground and background rather than this
     * fragment.
     */
    private LifecycleObserver lifecycleObserver = new LifecycleObserver() {
        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        public void onMoveToForeground() {
            HomeWeatherSdaFragment.this.getPresenter();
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
     * Returns null until initPresenter has run.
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
     * Hands the presenter's own current city back to it before loading data, then subscribes to
     * process lifecycle events. It runs once, from initPresenter.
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
     * A null city leaves both labels unchanged. The name label gets the same fixed text whatever
     * the city; the street label is hidden when buildStreetText returns "". Exceptions from the
     * address getters are printed and swallowed, so the labels keep whatever they had reached.
     */
    @Override
    public void showCityInfo(PackLocalCity city, MyRegeocodeAddress regeocodeAddress) {
        if (city == null) return;
        TextView cityNameView = (TextView) findView(R.id.text_cityname);
        TextView cityStreetView = (TextView) findView(R.id.text_cityname_street);
        try {
            cityNameView.setText("宁德市.蕉城区.三都澳");
            String streetText = buildStreetText(regeocodeAddress);
            cityStreetView.setText(streetText);
            cityStreetView.setVisibility(TextUtils.isEmpty(streetText) ? View.GONE : View.VISIBLE);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public void onCityChanged(String cityId) {
        // Shows the raw city id as the toast text.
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
     * Called from onActivityResult for every result, OK or not, so the map presenter sees each
     * request code.
     */
    public void forwardActivityResult(int requestCode, int resultCode, Intent data) {
        if (mapPresenter != null)
            mapPresenter.onActivityResult(requestCode, resultCode, data);
    }

    public void scrollToBottom() {
        mapPresenter.getScrollView().scrollTo(0, 10000);
    }

    /**
     * A null or empty id is ignored; otherwise the id is stored in cityName and passed to the map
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
     * addButton must already be set by initViews; the layout reset is skipped while the map
     * presenter does not exist.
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
     * The order matters: initViews creates mapPresenter, which restoreMapState needs, and
     * initPresenter needs both the views and the map presenter.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViews(savedInstanceState);
        restoreMapState(savedInstanceState);
        initPresenter();
    }

    /**
     * Only RESULT_OK results are examined. For 10042 the city under "select_city" replaces the
     * presenter's city, then the host layout is chosen by ID: the tests run in order and the first
     * match wins, so an ID containing "31673" wins even if it also contains "72754". "90007" must
     * match the whole ID, while the other two need only appear in it; anything else gets the
     * default home. For 10044 the add button is shown again and the host is told to refresh.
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
                        if (city.realmGet$ID().contains("31673")) {
                            ((MainActivity) getContext()).showHome31673();
                        } else {
                            if (city.realmGet$ID().equals("90007")) {
                                ((MainActivity) getContext()).showHome90007();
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
        // Runs for every result, including cancelled ones and unknown request codes.
        forwardActivityResult(requestCode, resultCode, data);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home_weather_sda, container, false);
    }

    /**
     * The presenter is destroyed and the observer removed, so the process lifecycle no longer
     * holds this fragment.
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
        // Map state goes into the same bundle that onActivityCreated later passes to
        // restoreMapState.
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
     * The view is removed from its current parent first, because Android refuses to add a view
     * that still has a parent. It does nothing when either argument is null or the view has no
     * parent.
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
     * Returns null when the fragment has no activity; otherwise the activity is cast to
     * MainActivity.
     */
    public View getMainView() {
        MainActivity activity = (MainActivity) getActivity();
        if (activity != null) {
            return activity.getContentView();
        }
        return null;
    }

    /**
     * Content height minus the title bar height, e.g. a content height of 1920 px and a title of
     * 150 px give 1770. Returns 0 when there is no context.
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
        // Needs initPresenter to have run, because presenter is null before that.
        return presenter.getLatLng();
    }
}
