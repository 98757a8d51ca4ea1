/*
 * Home forecast page: a fragment holding a map view and a child presenter that draws the weather
 * inside the root layout. onActivityCreated binds the views, restores the child state, then builds
 * a WeatherPresenter, refreshes the child, starts the current city and adds a process lifecycle
 * observer. Presenter callbacks from HomeContract.View2 push city titles and weather into the
 * views and the child presenter. A needsRefresh flag, shared with the inner broadcast receiver,
 * makes onResume call presenter.refresh() once: on the first resume, or after the system closes
 * its dialogs. The map, the receiver and the presenter follow the fragment's resume, pause and
 * destroy callbacks.
 */
package com.solmevex.knowing_weather.ui.fragment.main;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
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
import com.solmevex.knowing_weather.ui.view.reveal.RevealLayout;

import lib.weather.base.net.type.PackRequestType;
import lib.weather.base.mvp.home.view.HomeChildPresenter;
import lib.weather.base.mvp.home.presenter.HomeContract;
import lib.weather.base.mvp.home.presenter.WeatherPresenter;
import lib.weather.base.ui.fragment.base.BaseFragment;
import lib.weather.base.util.CityManager;
import lib.weather.base.util.SettingsManager;
import lib.weather.base.util.AppUtil;

import java.util.List;

/**
 * 预报模块--首页
 */

public class HomeFirstFragment extends BaseFragment implements HomeContract.View2 {
    public final static String TAG = "HomeWeatherFragment";
    private WeatherPresenter presenter;
    /**
     * Its lifecycle is driven by hand: created in bindViews, then saved, paused, resumed and
     * destroyed from the matching fragment callbacks.
     */
    public TextureMapView mapView;
    /**
     * Created in bindViews. Some callbacks below check it for null; others call it directly and so
     * need bindViews to have run.
     */
    private HomeChildPresenter childPresenter;
    private ViewGroup rootLayout;
    private String regionText = "";
    private boolean shouldLoad = true;
    private boolean shouldRefresh = true;
    public  ImageView addButton;
    /**
     * Bound once at construction and shared by every clickable view; handleClick tells the views
     * apart by id.
     */
    private View.OnClickListener clickListener = this::handleClick;
    /**
     * Starts true, so the first onResume after creation refreshes. The receiver sets it; onResume
     * and restoreWeatherView clear it.
     */
    private boolean needsRefresh = true;

    /**
     * Inner, not static, so it can reach the enclosing fragment. It is registered for
     * ACTION_CLOSE_SYSTEM_DIALOGS only between onResume and onPause.
     */
    public class HomeKeyReceiver extends BroadcastReceiver {
        /**
         * Key of the extra that carries the reason string; the constants below are the values
         * compared with it.
         */
        private static final String REASON_EXTRA = "reason";
        private static final String REASON_RECENT_APPS = "recentapps";
        private static final String REASON_HOME_KEY = "homekey";
        private static final String REASON_LOCK = "lock";
        private static final String REASON_ASSIST = "assist";

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            Log.e("testtest", "onReceive: action: " + action);
            if (action.equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)) {  //关闭系统对话框
                String extra = intent.getStringExtra(REASON_EXTRA);
                Log.e("testtest", "reason: " + extra);
                // Set before the reason is checked, so any reason, including an unknown or missing
                // one, causes a refresh on the next onResume; the branches below only log.
                HomeFirstFragment.setNeedsRefresh(HomeFirstFragment.this, true);
                if (REASON_HOME_KEY.equals(extra)) {
                    //home按键
                    Log.e("testtest", "homekey");
                } else if (REASON_RECENT_APPS.equals(extra)) {
                    //多任务（长按Home）
                    Log.e("testtest", "long press home key or activity switch");
                } else if (REASON_LOCK.equals(extra)) {
                    //锁屏
                    Log.e("testtest", "lock");
                } else if (REASON_ASSIST.equals(extra)) {
                    Log.e("testtest", "assist");
                }
            }
        }
    }

    /**
     * Stays null until the first onResume, and is replaced by a new instance on every resume.
     */
    private HomeKeyReceiver homeKeyReceiver = null;

    /**
     * The location and map callbacks of the contract are left empty; this page reacts only to
     * titles and weather.
     */
    @Override
    public void onLocationStarted() {

    }

    @Override
    public void onMapWeatherLoaded(PackLocalCity city, List<BasePackDown> list, PackRequestType requestType) {

    }

    /**
     * Joins street and house number with no separator, e.g. street "Main Rd" and number "12" give
     * "Main Rd12". If both are empty it falls back to district plus township. A null wrapper or
     * inner address gives "". getStreetNumber() is used without a check, so it must be non-null.
     */
    private String formatAddress(MyRegeocodeAddress myRegeocodeAddress) {
        String address = "";
        if (null != myRegeocodeAddress) {
            RegeocodeAddress regeocodeAddress = myRegeocodeAddress.regeocodeAddress;
            if (null != regeocodeAddress) {
                if (!TextUtils.isEmpty(regeocodeAddress.getStreetNumber().getStreet())) {
                    address += regeocodeAddress.getStreetNumber().getStreet();
                }
                if (!TextUtils.isEmpty(regeocodeAddress.getStreetNumber().getNumber())) {
                    address += regeocodeAddress.getStreetNumber().getNumber();
                }
                if (TextUtils.isEmpty(address)) {
                    address = regeocodeAddress.getDistrict() +
                            regeocodeAddress.getTownship();
                }
            }
        }

        return address;
    }

    /**
     * These accessors delegate to presenter, which stays null until initData runs in
     * onActivityCreated.
     */
    public String getCityName() {
        return presenter.getCityName();
    }

    public LatLng getLatLng() {
        return presenter.getLatLng();
    }

    public WeatherPresenter getPresenter() {
        return presenter;
    }

    public String getRegionText() {
        return regionText;
    }

    /**
     * The presenter must be created and attached before initCity, which reads and starts its
     * current city; the reveal layout is shown last.
     */
    private void initData() {
        presenter = new WeatherPresenter();
        presenter.attachView(this);
        presenter.init();
        refreshHomeData();
        initCity();
        setRevealVisible(true);
    }

    /**
     * The map gets the saved state first. The child presenter is built over the root layout here,
     * so the restoreChildState and refreshHomeData calls that follow find it non-null.
     */
    private void bindViews(Bundle savedInstanceState) {
        mapView = (TextureMapView) findViewById(R.id.mapview);
        mapView.onCreate(savedInstanceState);
        rootLayout = (ViewGroup) findViewById(R.id.layout_home_weather_root);
        childPresenter = new HomeChildPresenter(this, rootLayout);
        childPresenter.init();
        findViewById(R.id.text_cityname).setOnClickListener(clickListener);
        findViewById(R.id.text_cityname_street).setOnClickListener(clickListener);
        findViewById(R.id.iv_logo).setOnClickListener(clickListener);
        addButton = (ImageView) findViewById(R.id.btn_add);
        addButton.setVisibility(View.VISIBLE);
        addButton.setOnClickListener(clickListener);
        findViewById(R.id.iv_share).setOnClickListener(clickListener);
        findViewById(R.id.bottom_column_title_back).setOnClickListener(clickListener);
    }

    /**
     * The city name, the street line and the add button open the city manager with request code
     * 10042, unless the layout style is MAP. The logo opens the home manager with 10044. Both
     * codes are matched in onActivityResult.
     */
    private void handleClick(View view) {
        switch (view.getId()) {
            case R.id.btn_add:
            case R.id.text_cityname:
            case R.id.text_cityname_street:
                if (presenter.getLayoutStyle() != WeatherPresenter.LayoutStyle.MAP) {
                    startActivityForResult(new Intent(getContext(), CityManagerActivity.class),
                            10042);
                }
                break;
            case R.id.iv_logo:
                startActivityForResult(new Intent(getContext(), HomeManagerActivityNew.class),
                        10044);
                break;
            case R.id.iv_share:
                presenter.share();
                break;
        }
    }

    /**
     * The map and the child presenter write into the same bundle; they read it back in bindViews
     * and restoreChildState.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mapView != null) {
            mapView.onSaveInstanceState(outState);
        }
        saveChildState(outState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home_weather_mvp, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Order matters: bindViews creates childPresenter before its state is restored, and before
        // initData refreshes through it.
        bindViews(savedInstanceState);
        restoreChildState(savedInstanceState);
        initData();
    }

    private void restoreChildState(Bundle savedInstanceState) {
        if (childPresenter != null) {
            childPresenter.onRestoreInstanceState(savedInstanceState);
        }
    }

    private void saveChildState(Bundle outState) {
        if (childPresenter != null) {
            childPresenter.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled here; any other result code still reaches the child presenter
        // below.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 10042://新增城市
                    if (data != null) {
                        // The city manager returns the chosen city under "select_city"; a missing
                        // intent or city leaves the presenter unchanged.
                        PackLocalCity city = (PackLocalCity) data.getSerializableExtra("select_city");
                        if (city != null) {
                            presenter.changeCity(city);
                            // The first ID is matched with contains, so any ID holding that
                            // substring qualifies; the other two need an exact match. Each branch
                            // casts the context to MainActivity.
                            if (city.realmGet$ID().contains("31673")) {
                                ((MainActivity) getContext()).onSpecialRegionSelected();
                            } else if (city.realmGet$ID().equals("90007")) {
                                ((MainActivity) getContext()).onSpecialCitySelected();
                            } else if (city.realmGet$ID().equals("72754")) {
                                ((MainActivity) getContext()).onSpecialStationSelected();
                            }
                        }
                    }
                    break;
                case 10044://启动页
                    // After the home manager returns, the child data and the host's start page are
                    // both refreshed.
                    refreshHomeData();
                    notifyMainActivity();
                    break;
            }

        }
        // Runs for every request code and result code, including cancelled results.
        forwardActivityResult(requestCode, resultCode, data);
    }

    public void forwardActivityResult(int requestCode, int resultCode, Intent data) {
        if (childPresenter != null) {
            childPresenter.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Clears needsRefresh so the next onResume does not refresh again. It then re-runs the reveal,
     * but only once the presenter exists.
     */
    public void restoreWeatherView() {
        needsRefresh = false;
        if (presenter != null) {
            revealWeatherLayout();
        }
    }

    /**
     * Reads the local city from CityManager, not from the presenter; addButton must already be
     * bound.
     */
    public void updateCityDisplay() {
        addButton.setVisibility(View.VISIBLE);
        PackLocalCity city = CityManager.getInstance().getLocalCity();
        ((TextView) findViewById(R.id.text_cityname)).setText(AppUtil.getCityDisplayName(city));
    }

    @Override
    public boolean isMapMode() {
        return false;
    }

    @Override
    public void showCityTitle(PackLocalCity city, MyRegeocodeAddress address) {
        // A null city leaves both labels untouched.
        if (null == city) return;
        TextView tvCityName = (TextView) findViewById(R.id.text_cityname);
        TextView tvCityStreet = (TextView) findViewById(R.id.text_cityname_street);
        // The name is set first. If formatting the address throws, the street label keeps its old
        // text and visibility.
        try {
            tvCityName.setText(AppUtil.getCityDisplayName(city));
            String addressStr = formatAddress(address);
            tvCityStreet.setText(addressStr);
            // The street line is hidden with GONE when the formatted address is empty, so it takes
            // no space.
            tvCityStreet.setVisibility(TextUtils.isEmpty(addressStr) ? View.GONE : View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onLocationWeatherLoaded(PackLocalCity city,
                  MyRegeocodeAddress address,
                  List<BasePackDown> weatherPackDowns,
                  PackRequestType requestType) {
        // Only the title is updated here; the weather itself arrives through onWeatherLoaded.
        showCityTitle(city, address);
    }

    @Override
    public void onWeatherLoaded(PackLocalCity city, List<BasePackDown> downs, PackRequestType reqType) {
        // Does nothing until bindViews has created the child presenter.
        if (childPresenter != null) {
            childPresenter.showWeather(city, downs, reqType);
        }
    }

    public void setRegionText(String regionText) {
        this.regionText = regionText;
    }


    /**
     * A no-op before bindViews, so calling it early does no harm.
     */
    public void refreshHomeData() {
        if (childPresenter != null) {
            childPresenter.refresh();
        }
    }


    /**
     * Assumes presenter is set; used when the page is hidden and before the reveal.
     */
    private void pauseWeather() {
        presenter.pause();
    }

    @Override
    public void onRequestResult(boolean success, String result) {

    }

    @Override
    public void onLatLngUpdated(LatLng value, boolean isTransfered) {

    }

    @Override
    public void onActionResult(boolean success, String result) {

    }

    private void registerHomeKeyReceiver(Context context) {
        Log.e("testtest", "registerHomeKeyReceiver");
        // A fresh receiver on each call; paired with the unregister in onPause.
        homeKeyReceiver = new HomeKeyReceiver();
        final IntentFilter homeFilter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        context.registerReceiver(homeKeyReceiver, homeFilter);
    }

    private void unregisterHomeKeyReceiver(Context context) {
        Log.e("testtest", "unregisterHomeKeyReceiver");
        // Guarded so that a pause before any resume does not unregister a null receiver.
        if (null != homeKeyReceiver) {
            context.unregisterReceiver(homeKeyReceiver);
        }
    }

    public void openMainDrawer() {
        ((MainActivity) getActivity()).openDrawer();
    }

    /**
     * This call and the next three have no null check and need childPresenter from bindViews.
     */
    @Override
    public void clearWeather() {
        childPresenter.clearWeather();
    }

    @Override
    public void showRefreshing() {
        childPresenter.showRefreshing();
    }

    @Override
    public void showRefreshFailed() {
        childPresenter.showRefreshFailed();
    }

    @Override
    public void hideRefreshing() {
        childPresenter.hideRefreshing();
    }

    @Override
    public void notifyDataChanged() {
        if (childPresenter != null) {
            childPresenter.notifyDataChanged();
        }
    }

    @Override
    public void showTitle(String title) {
        setTitleText(title);
    }

    @Override
    public void onLocationFinished() {

    }

    @Override
    public void onMapRequested() {

    }

    @Override
    public void onMapDismissed() {

    }

    @Override
    public String getPageName() {
        return "HomeWeatherFragment";
    }

    /**
     * Resuming on show and pausing on hide happen only while the home flag is "1".
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (SettingsManager.getInstance().getHomeFlag().equals("1")) {
            if (!hidden) {
                if (null != presenter) {
                    presenter.resume();
                }
            } else {
                pauseWeather();
            }
            SettingsManager.getInstance().setHomeFlag("1");
        }
        // The child presenter hears about every visibility change, whatever the flag.
        childPresenter.onVisibilityChanged();
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.e("testtest", "onPause()");
        // Leaving here removes the receiver. The home key broadcast arrives while the fragment is
        // still resumed, so the flag is set before this runs.
        mapView.onPause();
        unregisterHomeKeyReceiver(getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e("testtest", "onResume()");
        mapView.onResume();
        registerHomeKeyReceiver(getActivity());
        // Refreshes once per flag; clearing it stops later resumes with no new broadcast from
        // refreshing again.
        if (needsRefresh) {
            presenter.refresh();
            needsRefresh = false;
        }
    }


    /**
     * Watches the whole process, not the fragment. It is added in initCity and removed in
     * onDestroy. ON_START fires when the app comes to the foreground.
     */
    private LifecycleObserver lifecycleObserver = new LifecycleObserver() {
        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        public void onMoveToForeground() {
            presenterOf(HomeFirstFragment.this);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        public void onMoveToBackground() {

        }
    };



    /**
     * Static access to the presenter field; it returns null before initData.
     */
    public static WeatherPresenter presenterOf(HomeFirstFragment homeFirstFragment) {
        return homeFirstFragment.presenter;
    }

    private void registerLifecycleObserver() {
        ProcessLifecycleOwner.get().getLifecycle().addObserver(lifecycleObserver);
    }

    private void unregisterLifecycleObserver() {
        ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mapView != null) {
            mapView.onDestroy();
        }
        if (presenter != null) {
            presenter.destroy();
        }
        // Removing the observer stops the process lifecycle from holding this fragment after it is
        // destroyed.
        unregisterLifecycleObserver();
    }

    @Override
    public void onLayoutStyleChanged(WeatherPresenter.LayoutStyle style) {
        // CLASSIC shows the add button, asks MainActivity for the classic layout and shows the
        // reveal layout; MAP changes nothing here.
        switch (style) {
            case CLASSIC:
                addButton.setVisibility(View.VISIBLE);
                ((MainActivity) getActivity()).showClassicLayout();
                setRevealVisible(true);
                break;
            case MAP:
                break;
        }
    }

    /**
     * Static setter used by HomeKeyReceiver; it returns the flag it was given.
     */
    public static boolean setNeedsRefresh(HomeFirstFragment fragment, boolean flag) {
        fragment.needsRefresh = flag;
        return flag;
    }

    private void initCity() {
        // Reads the presenter's current city and sets it back before start(); the process observer
        // is added only after start().
        PackLocalCity city = presenter.getCurrentCity();
        presenter.setCurrentCity(city);
        presenter.start();
        registerLifecycleObserver();
    }

    /**
     * Pauses the presenter, updates the city label, switches to CLASSIC, loads the CityManager
     * local city and then shows the reveal layout.
     */
    public void revealWeatherLayout() {
        RevealLayout revealLayout = (RevealLayout) findViewById(R.id.layout_reveal);
        pauseWeather();
        updateCityDisplay();
        presenter.setLayoutStyle(WeatherPresenter.LayoutStyle.CLASSIC);
        Log.e("onAnimationEnd", "onAnimationEnd:1 ");
        PackLocalCity city = CityManager.getInstance().getLocalCity();
        presenter.loadCity(city);
        revealLayout.setVisibility(View.VISIBLE);
        addButton.setVisibility(View.VISIBLE);
    }

    /**
     * INVISIBLE rather than GONE, so the reveal layout keeps its space when hidden.
     */
    public void setRevealVisible(boolean flag) {
        RevealLayout revealLayout = (RevealLayout) findViewById(R.id.layout_reveal);
        if (flag) {
            revealLayout.setVisibility(View.VISIBLE);
        } else {
            revealLayout.setVisibility(View.INVISIBLE);
        }
    }

    private void notifyMainActivity() {
        // Checks the type first, unlike the casts elsewhere, so a different host simply skips the
        // start page refresh.
        if (getContext() instanceof MainActivity) {
            ((MainActivity) getContext()).refreshStartPage();
        }
    }

    /**
     * Returns null when the fragment is detached and getActivity() gives null.
     */
    public View getMainMapView() {
        MainActivity activity = ((MainActivity) getActivity());
        View mainMapView = null;
        if (activity != null) {
            mainMapView = activity.getMainMapView();
        }
        return mainMapView;
    }

}
