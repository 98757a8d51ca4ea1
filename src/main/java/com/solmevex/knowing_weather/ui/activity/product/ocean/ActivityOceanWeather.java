/*
 * Shows ocean forecasts on an AMap map in two tabs, sea areas (tab 1, the initial one) and fishery
 * areas (tab 0), with a detail panel and a share action. Nothing is fetched until the map reports
 * it has loaded. Then the weather request runs, and the area boundary request is sent only after
 * the weather response arrives, so being offline at the first step means no areas either.
 * Responses are split by type into per-tab holders, and the handler shows whichever set matches
 * mCurTab. Switching tabs clears every overlay from the map and redraws the chosen tab, and
 * tapping a weather marker decodes the JSON kept in its snippet to fill the panel.
 */
package com.solmevex.knowing_weather.ui.activity.product.ocean;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.net.callback.RxCallbackAdapter;
import com.solmevex.knowing_weather.net.pack.main.PackShareAboutDown;
import com.solmevex.knowing_weather.net.pack.main.PackShareAboutUp;
import com.solmevex.knowing_weather.net.pack.ocean.AreaNameInfo;
import com.solmevex.knowing_weather.net.pack.ocean.AreaPositionInfo;
import com.solmevex.knowing_weather.net.pack.ocean.MyPosition;
import com.solmevex.knowing_weather.net.pack.ocean.OceanAreaInfo;
import com.solmevex.knowing_weather.net.pack.ocean.OceanWeatherInfo;
import com.solmevex.knowing_weather.net.pack.ocean.PackAreaPositionDown;
import com.solmevex.knowing_weather.net.pack.ocean.PackAreaPositionUp;
import com.solmevex.knowing_weather.net.pack.ocean.PackOceanWeatherDown;
import com.solmevex.knowing_weather.net.pack.ocean.PackOceanWeatherUp;
import com.solmevex.knowing_weather.ui.activity.base.BaseTitleActivity;
import com.solmevex.knowing_weather.ui.view.ocean.OceanAreaView;
import com.solmevex.knowing_weather.ui.view.ocean.OceanWeatherView;
import com.solmevex.knowing_weather.ui.view.typhoon.PoiOverlay;
import com.solmevex.knowing_weather.utils.LatLngFactory;
import com.solmevex.knowing_weather.utils.ShareTool;
import com.solmevex.knowing_weather.utils.ZtqCityDB;
import com.solmevex.knowing_weather.utils.image.ZtqImageTool;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 海洋气象
 */
public class ActivityOceanWeather extends BaseTitleActivity implements View.OnClickListener {

    private static final String TAG = "ActivityOceanWeather";
    private MapView mMapView;
    private AMap mAMap;
    // 请求天气预览数据
    private PackOceanWeatherUp weatherUpPack = new PackOceanWeatherUp();
    private PackAreaPositionUp areaUpPack = new PackAreaPositionUp();
    /**
     * Holds weather markers for type 0 entries (fishery) and type 1 entries (sea); initParam
     * registers them in weatherViewMap under those same numbers so mCurTab can pick one directly.
     */
    private OceanWeatherView fisheryWeatherView = new OceanWeatherView();
    private OceanWeatherView seaWeatherView = new OceanWeatherView();
    private Map<Integer, OceanWeatherView> weatherViewMap = new HashMap<>();
    /**
     * Area names and boundaries per tab; each stays null until the area response arrives, or for
     * good if the response lacks that key, so every reader checks for null.
     */
    private OceanAreaView fisheryAreaView;
    private OceanAreaView seaAreaView;
    public static final float DEFAULT_ZOOM = 5.5f;

    // tab标题按钮
    private RelativeLayout switchLayout1;
    private RelativeLayout switchLayout2;
    private View bottomLine1;
    private View bottomLine2;

    // 描述view
    private LinearLayout layoutDes;
    private ImageView imageWeather;
    private TextView tvArea;
    private TextView tvWeather;
    private TextView tvDate;
    private TextView tvWind;
    private TextView tvWave;
    private TextView tvWater;

    // 当前选择的tab：1 海区，0 渔区
    private int mCurTab = 1;
    // 是否已经优化比例尺
    private boolean isOptimize = false;

    /**
     * Message codes for the handler; each means a data set has been built and the current tab's
     * part should be put on the map.
     */
    private final int MSG_ADD_WEATHER_VIEW_OVER = 101;
    private final int MSG_ADD_AREA_VIEW_OVER = 102;

    /**
     * Created while the activity is built, so it runs showWeatherView and showAreaView on that
     * thread's looper once the network callbacks post to it; dispatchMessage is overridden instead
     * of handleMessage, with super still called first.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {

        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            switch (msg.what) {
                case MSG_ADD_WEATHER_VIEW_OVER:
                    showWeatherView();
                    break;
                case MSG_ADD_AREA_VIEW_OVER:
                    showAreaView();
                    break;
            }
        }
    };

    /**
     * Order matters: initView must run before resetView, which clears and hides the panel views
     * that initView looks up, and the map is set up last because its load listener starts the
     * first data request.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ocean_weather);
        initParam();
        initView();
        resetView();
        initEvent();
        initMapView(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The MapView must get each lifecycle call from the activity; these forwards pause and
        // resume its rendering with the screen.
        mMapView.onResume();
        // Marks the start of this page for usage statistics; onPause records the matching end
        // under the same page name.
        ZtqCityDB.getInstance().setUmengStart("海洋气象");
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
        ZtqCityDB.getInstance().setUmengEnd("海洋气象");
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the MapView store its own state in the bundle it later receives in initMapView.
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
    }

    private void initParam() {
        // Keys match the values of mCurTab and OceanWeatherInfo.type: 0 fishery, 1 sea.
        weatherViewMap.put(0, fisheryWeatherView);
        weatherViewMap.put(1, seaWeatherView);
    }

    /**
     * 初始化地图View
     *
     * @param savedInstanceState
     */
    private void initMapView(Bundle savedInstanceState) {
        mMapView = (MapView) findViewById(R.id.map);
        // MapView.onCreate has to run before getMap is used.
        mMapView.onCreate(savedInstanceState);
        mAMap = mMapView.getMap();
        UiSettings mUiSettings = mAMap.getUiSettings();
        // Zoom buttons and rotation gestures are turned off; pinch zoom and panning still work.
        mUiSettings.setZoomControlsEnabled(false);
        mUiSettings.setRotateGesturesEnabled(false);
        // Marker taps drive the panel, camera finish adds an extra zoom-out after fitting points,
        // map load starts the first request and any touch hides the panel.
        mAMap.setOnMarkerClickListener(myOnMarkerClickListener);
        mAMap.setOnCameraChangeListener(myOnCameraChangeListener);
        mAMap.setOnMapLoadedListener(myOnMapLoadedListener);
        mAMap.setOnMapTouchListener(mOnMapTouchListener);
    }

    private void initView() {
        findViewById(R.id.layout_content).setBackgroundColor(getResources().getColor(R.color.alpha100));
        setTitleText(getString(R.string.title_ocean_weather));
        switchLayout1 = (RelativeLayout) findViewById(R.id.switch_layout1);
        switchLayout2 = (RelativeLayout) findViewById(R.id.switch_layout2);
        bottomLine1 = findViewById(R.id.bottom_line1);
        bottomLine2 = findViewById(R.id.bottom_line2);
        initDesLayout();
    }

    /**
     * 初始化描述div
     */
    private void initDesLayout() {
        layoutDes = (LinearLayout) findViewById(R.id.layout_des);
        // A tap on the panel itself hides it, through onClick and onClickDes.
        layoutDes.setOnClickListener(this);
        imageWeather = (ImageView) layoutDes.findViewById(R.id.image_weather);
        tvArea = (TextView) layoutDes.findViewById(R.id.tv_area);
        tvWeather = (TextView) layoutDes.findViewById(R.id.tv_weather);
        tvDate = (TextView) layoutDes.findViewById(R.id.tv_date);
        tvWind = (TextView) layoutDes.findViewById(R.id.tv_wind);
        tvWave = (TextView) layoutDes.findViewById(R.id.tv_wave);
        tvWater = (TextView) layoutDes.findViewById(R.id.tv_water);
    }

    private void resetView() {
        resetDesLayout();
    }

    /**
     * 重置描述div
     */
    private void resetDesLayout() {
        // Empties the icon and the area, weather, wind, wave and water texts, then hides the panel
        // so nothing shows until a marker is tapped.
        imageWeather.setImageBitmap(null);
        tvArea.setText("");
        tvWeather.setText("");
        tvWind.setText("");
        tvWave.setText("");
        tvWater.setText("");
        hideDesLayout();
    }

    private void initEvent() {
        switchLayout1.setOnClickListener(this);
        switchLayout2.setOnClickListener(this);
        // The share button first asks the map for a screenshot; the result arrives in
        // mScreenShotListener, which hands it to shareMap.
        setBtnRight(R.drawable.icon_share_new, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAMap.getMapScreenShot(mScreenShotListener);
            }
        });
    }

    private void loadData() {
        requestWeatherData();
    }

    /**
     * 请求气象数据
     */
    private void requestWeatherData() {
        // Without a network only a toast is shown; since the area request is chained from the
        // weather response, it is skipped too.
        if (!isOpenNet()) {
            showToast(getString(R.string.net_err));
            return;
        }
        showProgressDialog();
        weatherUpPack.getNetData(new RxCallbackAdapter<PackOceanWeatherDown>() {
            @Override
            public void onNext(PackOceanWeatherDown packOceanWeatherDown) {
                super.onNext(packOceanWeatherDown);
                // The dialog is closed here, and requestAreaData shows a fresh one for the second
                // request.
                dismissProgressDialog();
                receiveWeatherData(packOceanWeatherDown);
                // The area request is sent whenever onNext is called, even if the weather data
                // turned out null or empty.
                requestAreaData();
            }
        });
    }

    private void receiveWeatherData(PackOceanWeatherDown packOceanWeatherDown) {
        // 如果onNext为空，
        if (packOceanWeatherDown == null) {
            showToast(getString(R.string.error_ocean_weather_data));
            return;
        }
        // A null list and an empty list get the same no-data message; only a non-empty list
        // reaches addWeatherView.
        if (packOceanWeatherDown.oceanWeatherList == null || packOceanWeatherDown.oceanWeatherList.size() <= 0) {
            showToast(getString(R.string.hint_no_ocean_weather_data));
            return;
        }
        addWeatherView(packOceanWeatherDown.oceanWeatherList);
    }

    /**
     * 请求区域位置数据
     */
    private void requestAreaData() {
        if (!isOpenNet()) {
            showToast(getString(R.string.net_err));
            return;
        }
        showProgressDialog();
        areaUpPack.getNetData(new RxCallbackAdapter<PackAreaPositionDown>() {
            @Override
            public void onNext(PackAreaPositionDown packAreaPositionDown) {
                super.onNext(packAreaPositionDown);
                dismissProgressDialog();
                receiveAreaData(packAreaPositionDown);
            }
        });
    }

    private void receiveAreaData(PackAreaPositionDown packAreaPositionDown) {
        dismissProgressDialog();
        // 如果onNext为空，
        if (packAreaPositionDown == null) {
            showToast(getString(R.string.error_ocean_area_data));
            return;
        }
        // As with weather, a null or empty map gives the no-data message and nothing is built.
        if (packAreaPositionDown.areaMap == null || packAreaPositionDown.areaMap.size() <= 0) {
            showToast(getString(R.string.hint_no_ocean_area_data));
            return;
        }
        addAreaView(packAreaPositionDown.areaMap);
    }

    /**
     * 添加气象view
     *
     * @param list
     */
    private void addWeatherView(List<OceanWeatherInfo> list) {
        // Null entries are skipped, and entries whose type is neither 0 nor 1 have options built
        // but are then dropped, so they appear on neither tab.
        for (int i = 0; i < list.size(); i++) {
            OceanWeatherInfo info = list.get(i);
            if (info == null) {
                continue;
            }
            MarkerOptions options = getWeatherOptions(info);
            if (info.type == 0) {
                fisheryWeatherView.addWeatherMarker(options);
            } else if (1 == info.type) {
                seaWeatherView.addWeatherMarker(options);
            }
        }
        // Sent once after the whole list is added, so the current tab is shown and fitted in a
        // single pass.
        mHandler.sendEmptyMessage(MSG_ADD_WEATHER_VIEW_OVER);
    }

    private void addAreaView(Map<Integer, OceanAreaInfo> areaMap) {
        // The area map uses the tab numbers as keys: 0 fishery, 1 sea; a missing key yields a null
        // view.
        fisheryAreaView = getAreaView(areaMap.get(0));
        seaAreaView = getAreaView(areaMap.get(1));
        mHandler.sendEmptyMessage(MSG_ADD_AREA_VIEW_OVER);
    }


    private OceanAreaView getAreaView(OceanAreaInfo info) {
        if (info == null) {
            return null;
        }
        // Each name becomes a text marker and each boundary a polyline whose colour depends on
        // info.type.
        OceanAreaView areaView = new OceanAreaView();
        for (AreaNameInfo nameInfo : info.namePositions) {
            areaView.addNameOptions(getAreaNameOptions(nameInfo));
        }

        for (AreaPositionInfo positionInfo : info.areaPositions) {
            areaView.addRangeOptions(getAreaRange(positionInfo.positionList, info.type));
        }

        return areaView;
    }

    private MarkerOptions getAreaNameOptions(AreaNameInfo info) {
        if (info == null) {
            return null;
        }
        // The label layout is inflated off-screen and turned into a bitmap for the marker icon;
        // the marker lies flat and is centred on the name's coordinates.
        View view = getLayoutInflater().inflate(R.layout.view_fishery_area_name, null);
        TextView tvName = (TextView) view.findViewById(R.id.tv_name);
        tvName.setText(info.name);
        BitmapDescriptor icon = BitmapDescriptorFactory.fromView(view);
        LatLng latLng = new LatLng(info.latitude, info.longitude);
        MarkerOptions options = new MarkerOptions()
                .position(latLng)
                .icon(icon)
                .setFlat(true)
                .anchor(0.5f, 0.5f);
        return options;
    }

    private PolylineOptions getAreaRange(List<MyPosition> list, int oceanType) {
        // A null or empty point list returns null rather than an empty line.
        if (list == null || list.size() <= 0) {
            return null;
        }
        PolylineOptions options = new PolylineOptions();
        // Lines get width 10; type 1 (sea) boundaries use the yellow-soil colour and every other
        // type white.
        options.width(10);
        if (oceanType == 1) {
            options.color(getResources().getColor(R.color.line_yellow_soil));
        } else {
            options.color(Color.WHITE);
        }
        for (MyPosition position : list) {
            // Null points are skipped, so the line joins only the points present.
            if (position != null) {
                options.add(new LatLng(position.latitude, position.longitude));
            }
        }
        return options;
    }

    /**
     * 获取气象图标
     *
     * @param info
     * @return
     */
    private BitmapDescriptor getWeatherIcon(OceanWeatherInfo info) {
        // If the icon name is empty or loading it throws, the inflated layout is still converted,
        // giving a marker whose image view was never set.
        View view = getLayoutInflater().inflate(R.layout.view_ocean_weather_point, null);
        ImageView imageView = (ImageView) view.findViewById(R.id.image);
        if (!TextUtils.isEmpty(info.icon)) {
            try {
                Bitmap bitmap = ZtqImageTool.getInstance().getWeatherIcon(getApplicationContext(), true, info.icon);
                imageView.setImageBitmap(bitmap);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return BitmapDescriptorFactory.fromView(view);
    }

    private MarkerOptions getWeatherOptions(OceanWeatherInfo info) {
        BitmapDescriptor icon = getWeatherIcon(info);
        // Weather coordinates pass through LatLngFactory.getFormatLatLng, unlike the area labels,
        // which use a plain LatLng.
        LatLng latLng = LatLngFactory.getFormatLatLng(info.latitude, info.longitude);
        MarkerOptions options = new MarkerOptions();
        options.position(latLng);
        if (icon != null) {
            options.icon(icon);
        }
        // The whole info object is stored as JSON in the snippet; the marker click listener
        // rebuilds it from there with fillData, so only what toJSONString writes can reach the
        // panel.
        options.snippet(info.toJSONString());
        options.anchor(0.5f, 0.5f);
        options.zIndex(1);
        return options;
    }

    /**
     * 显示当前tab view
     */
    private void showView() {
        // Called after a tab switch, when mAMap.clear has removed everything, to redraw both
        // layers of the new tab.
        showWeatherView();
        showAreaView();
    }

    /**
     * 显示气象view
     */
    private void showWeatherView() {
        // Relies on mCurTab being 0 or 1, the only keys in weatherViewMap.
        OceanWeatherView weatherView = weatherViewMap.get(mCurTab);
        weatherView.show(mAMap);
        // The camera is fitted only when there are two or more points; see zoomToSpan.
        zoomToSpan(weatherView.getLatLngs());
    }

    /**
     * 显示区域view
     */
    private void showAreaView() {
        // Each tab's area view may still be null if its data has not arrived or was absent.
        if (mCurTab == 1) {
            if (seaAreaView != null) {
                seaAreaView.show(mAMap);
            }
        } else if (mCurTab == 0) {
            if (fisheryAreaView != null) {
                fisheryAreaView.show(mAMap);
            }
        }
    }

    /**
     * 显示描述layout
     *
     * @param info
     */
    private void showDesLayout(OceanWeatherInfo info) {
        try {
            // An empty icon name or a failed load clears the image, so an icon from an earlier
            // marker never lingers.
            if (!TextUtils.isEmpty(info.icon)) {
                Bitmap bitmap = ZtqImageTool.getInstance().getWeatherIcon(getApplicationContext(), true, info.icon);
                imageWeather.setImageBitmap(bitmap);
            } else {
                imageWeather.setImageBitmap(null);
            }
        } catch (IOException e) {
            imageWeather.setImageBitmap(null);
        }
        tvArea.setText(info.area);
        tvDate.setText(info.date);
        tvWeather.setText(info.weather);
        tvWind.setText(info.wind);
        tvWave.setText(info.waveHeight);
        tvWater.setText(info.waterTemperature);
        layoutDes.setVisibility(View.VISIBLE);
    }

    /**
     * 隐藏描述layout
     */
    private void hideDesLayout() {
        layoutDes.setVisibility(View.GONE);
    }

    /**
     * 描述layout是否显示
     *
     * @return
     */
    private boolean isDesLayoutShow() {
        return layoutDes.getVisibility() == View.VISIBLE;
    }

    private void onClickTab(int tab) {
        // Tapping the active tab does nothing, so the map is not cleared and redrawn for no
        // change.
        if (mCurTab == tab) {
            return;
        }
        hideDesLayout();
        switch (tab) {
            case 0:
                // bottomLine1 underlines the sea tab (1) and bottomLine2 the fishery tab (0),
                // matching onClick's mapping of switch_layout1 and switch_layout2.
                bottomLine1.setVisibility(View.GONE);
                bottomLine2.setVisibility(View.VISIBLE);
                mCurTab = 0;
                break;
            case 1:
                bottomLine1.setVisibility(View.VISIBLE);
                bottomLine2.setVisibility(View.GONE);
                mCurTab = 1;
                break;
        }
        // clear removes the markers and lines of both tabs; showView then adds back only the new
        // tab's and refits the camera to its weather points.
        mAMap.clear();
        showView();
    }

    /**
     * 描述view点击事件
     */
    private void onClickDes() {
        hideDesLayout();
    }

    /**
     * 以合适的比例尺显示所有点
     *
     * @param list
     */
    private void zoomToSpan(List<LatLng> list) {
        // Zero or one point gives no span to fit, so the camera and isOptimize are left as they
        // are.
        if (list == null || list.size() <= 1) {
            return;
        }
        // Set before the fit so the camera-finish listener knows the next move came from here and
        // adds an extra zoom-out.
        isOptimize = true;
        List<PoiItem> poiItems = new ArrayList<>();
        for (LatLng latLng : list) {
            LatLonPoint point = new LatLonPoint(latLng.latitude, latLng.longitude);
            // Each point is wrapped as a POI item with empty text fields so PoiOverlay can compute
            // the span from their positions.
            poiItems.add(new PoiItem("", point, "", ""));
        }
        PoiOverlay poiOverlay = new PoiOverlay(mAMap, poiItems);
        poiOverlay.zoomToSpan();
    }

    private AMap.OnMapLoadedListener myOnMapLoadedListener = new AMap.OnMapLoadedListener() {
        @Override
        public void onMapLoaded() {
            // Requests start only once the map is ready, so markers and camera fits have a loaded
            // map to act on.
            loadData();
        }
    };

    private AMap.OnCameraChangeListener myOnCameraChangeListener = new AMap.OnCameraChangeListener() {
        @Override
        public void onCameraChange(CameraPosition cameraPosition) {

        }

        @Override
        public void onCameraChangeFinish(CameraPosition cameraPosition) {
            // The flag is cleared before animating so the animation's own finish does not trigger
            // another zoom-out. Example: if fitting ends at zoom 7.0, the map animates to 6.2 over
            // 2000 ms, showing a wider area around the outermost points.
            if (isOptimize) {
                isOptimize = false;
                float zoom = cameraPosition.zoom;
                mAMap.animateCamera(CameraUpdateFactory.zoomTo(zoom - 0.8f), 2000, null);
            }
        }
    };

    private AMap.OnMapTouchListener mOnMapTouchListener = new AMap.OnMapTouchListener() {
        @Override
        public void onTouch(MotionEvent event) {
            // A touch on the map hides the panel; a marker tap then reopens it through the click
            // listener.
            hideDesLayout();
        }
    };

    private Marker lastMarker;

    private AMap.OnMarkerClickListener myOnMarkerClickListener = new AMap.OnMarkerClickListener() {
        // marker对象被点击时回调的接口
        // 返回 true 则表示接口已响应事件，否则返回false
        @Override
        public boolean onMarkerClick(Marker marker) {
            // Taps on area name labels are consumed with no panel and without changing lastMarker.
            if (mCurTab == 1 && seaAreaView != null && seaAreaView.isAreaView(marker.getId())) {
                return true;
            }
            if (mCurTab == 0 && fisheryAreaView != null && fisheryAreaView.isAreaView(marker.getId())) {
                return true;
            }
            // A first tap shows the panel and pans to the marker; tapping the same marker while
            // its panel is open hides it; every other case, including the same marker with the
            // panel hidden, shows it again.
            if (lastMarker == null) {
                OceanWeatherInfo info = new OceanWeatherInfo();
                info.fillData(marker.getSnippet());
                showDesLayout(info);
                CameraUpdate update = CameraUpdateFactory.changeLatLng(marker.getPosition());
                mAMap.animateCamera(update);
            } else if (lastMarker.getId().equals(marker.getId()) && isDesLayoutShow()) {
                hideDesLayout();
            } else {
                OceanWeatherInfo info = new OceanWeatherInfo();
                info.fillData(marker.getSnippet());
                showDesLayout(info);
                CameraUpdate update = CameraUpdateFactory.changeLatLng(marker.getPosition());
                mAMap.animateCamera(update);
            }
            lastMarker = marker;
            // Returning true stops the map's default reaction to the tap, such as showing an info
            // window.
            return true;
        }
    };

    private AMap.OnMapScreenShotListener mScreenShotListener = new AMap.OnMapScreenShotListener() {
        @Override
        public void onMapScreenShot(Bitmap bitmap) {
            // The map's own screenshot is passed on to be merged with a capture of the rest of the
            // screen.
            shareMap(bitmap);
        }

        @Override
        public void onMapScreenShot(Bitmap bitmap, int i) {

        }
    };

    /**
     * 分享
     */
    private void shareMap(Bitmap bitmap) {
        ViewGroup rootView = getActivityRootLayout();
        // rootBitmap captures the activity's whole view tree, and its size sets the size of the
        // shared image.
        Bitmap rootBitmap = ZtqImageTool.getInstance().getScreenBitmap(rootView);
        int[] location = new int[2];
        // location[1] is the map's top edge in screen pixels and is used as the vertical offset
        // for the map image.
        mMapView.getLocationOnScreen(location);
        mShareBitmap = Bitmap.createBitmap(rootBitmap.getWidth(),
                rootBitmap.getHeight(),
                rootBitmap.getConfig());
        Canvas canvas = new Canvas(mShareBitmap);
        // The map image is drawn first at x 0, y location[1], so for a map starting 200 px down it
        // covers rows 200 and below; the root capture is then drawn over it, so the title bar and
        // other views sit on top wherever they are opaque.
        canvas.drawBitmap(bitmap, 0, location[1], null);
        canvas.drawBitmap(rootBitmap, 0, 0, null);

        // A QR code is stitched onto the composed image before sharing.
        mShareBitmap = ZtqImageTool.getInstance().stitchQR(ActivityOceanWeather.this, mShareBitmap);

        PackShareAboutUp pack = new PackShareAboutUp();
        // The share text is fetched by this keyword each time; a null response ends the flow with
        // no share sheet, and otherwise the text is the page title, a space, then share_content.
        pack.keyword = "ABOUT_QXCP_DXFW";
        pack.getNetData(new RxCallbackAdapter<PackShareAboutDown>() {
            @Override
            public void onNext(PackShareAboutDown packShareAboutDown) {
                super.onNext(packShareAboutDown);
                if (packShareAboutDown == null) {
                    return;
                }
                // 分享数据
                ShareTool.builder()
                        .setContent(getTitleText() + " " + packShareAboutDown.share_content, mShareBitmap)
                        .build().show(ActivityOceanWeather.this);
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.switch_layout1:
                onClickTab(1);
                break;
            case R.id.switch_layout2:
                onClickTab(0);
                break;
            case R.id.layout_des:
                onClickDes();
                break;
        }
    }
}
