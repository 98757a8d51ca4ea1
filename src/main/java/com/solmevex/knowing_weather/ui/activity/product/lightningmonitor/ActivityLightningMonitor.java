/*
 * Hosts a map screen with three tabs (monitoring, nearby warnings, defense guide), each run by a
 * controller object that is shown while the other two are hidden. onCreate prepares the map before
 * building the controllers, because the monitor and warning controllers take the AMap instance.
 * The starting tab comes from the "type" intent extra but is applied only once the map has
 * finished loading. Sharing captures the page, with the map screenshot drawn beneath it on the map
 * tabs, adds a QR code, fetches share text from the network and opens the share dialog.
 * resetLocation and the camera listener share the isOptimize flag to perform a two-step zoom.
 */
package com.solmevex.knowing_weather.ui.activity.product.lightningmonitor;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.net.callback.RxCallbackAdapter;
import com.solmevex.knowing_weather.net.pack.main.PackShareAboutDown;
import com.solmevex.knowing_weather.net.pack.main.PackShareAboutUp;
import com.solmevex.knowing_weather.ui.activity.base.BaseTitleActivity;
import com.solmevex.knowing_weather.ui.view.typhoon.PoiOverlay;
import com.solmevex.knowing_weather.utils.ShareTool;
import com.solmevex.knowing_weather.utils.ZtqCityDB;
import com.solmevex.knowing_weather.utils.ZtqLocationTool;
import com.solmevex.knowing_weather.utils.image.ZtqImageTool;

import java.util.ArrayList;
import java.util.List;

public class ActivityLightningMonitor extends BaseTitleActivity {

    /**
     * Zoom level for resetLocation; the follow-up step in onCameraChangeFinish adds 2.8, so the
     * camera ends near 7.8.
     */
    public static final float DEFAULT_ZOOM = 5.0f;
    private ControlThirdMonitor controlMonitor;
    private ControlNearWarn controlWarn;
    private ControlDefenseGuideNew controlGuide;
    private RadioGroup rgColumn;
    private AMap mAMap;
    private MapView mMapView;

    /**
     * Set by resetLocation and consumed once by onCameraChangeFinish, so only a reset triggers the
     * extra zoom step.
     */
    private boolean isOptimize = false;//是否需要下落一次
    /**
     * onMapLoaded maps "0" to the monitor tab, "1" to the warning tab, and any other value to the
     * guide tab.
     */
    private String type = "0";//0实况,1预警

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lightning_monitor);
        // Order matters: initParam passes mAMap to the controllers, so initMap must run first.
        initMap(savedInstanceState);
        initParam();
        initView();
        initEvent();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The AMap MapView needs each activity lifecycle event forwarded to it to manage its own
        // rendering and state.
        mMapView.onResume();
        ZtqCityDB.getInstance().setUmengStart("下垫面观测");
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
        ZtqCityDB.getInstance().setUmengEnd("下垫面观测");
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
    }

    private void initParam() {
        controlMonitor = new ControlThirdMonitor(this, mAMap);
        controlWarn = new ControlNearWarn(this, mAMap);
        controlGuide = new ControlDefenseGuideNew(this);
    }

    private void initMap(Bundle savedInstanceState) {
        mMapView = findViewById(R.id.map);
        mMapView.onCreate(savedInstanceState);
        mAMap = mMapView.getMap();
        // These listeners drive tab selection on load, the reset zoom, and hiding info windows on
        // touch.
        mAMap.setOnCameraChangeListener(new MyOnCameraChangeListener());
        mAMap.setOnMapLoadedListener(new MyOnMapLoadedListener());//地图加载完成监听
        mAMap.setOnMapTouchListener(new MyOnMapTouchListener());
        mAMap.setOnMarkerClickListener(new MyOnMarkerClickListener());

        // 设置缩放工具
        UiSettings uiSettings = mAMap.getUiSettings();
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setRotateGesturesEnabled(false);//设置为不能旋转

    }

    private void initView() {
        setTitleText(R.string.lightning_monitor);
        initLabel();
    }

    private void initEvent() {
        setBtnRight(R.drawable.icon_share_new, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The guide tab has no map, so only the page is captured. The other tabs request
                // an asynchronous map screenshot, which arrives in mScreenShotListener.
                if (rgColumn.getCheckedRadioButtonId() == R.id.rb_guide) {
                    share();
                } else {
                    mAMap.getMapScreenShot(mScreenShotListener);
                }
            }
        });
    }

    private void initLabel() {
        rgColumn = findViewById(R.id.rg_column);
        // Each tab switch calls a clickLabel method, which leaves exactly one controller visible.
        rgColumn.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_guide) {
                clickLabel3();
            } else if (checkedId == R.id.rb_monitor) {
                clickLabel1();
            } else if (checkedId == R.id.rb_warn) {
                clickLabel2();
            }
        });
        // The extra is only stored here; onMapLoaded applies it, so the controllers are not shown
        // before the map is ready.
        String extraType = getIntent().getStringExtra("type");
        if (extraType != null) {
            type = extraType;
        }
    }

    /**
     * 防御指南
     */
    private void clickLabel3() {
        controlMonitor.hide();
        controlWarn.hide();
        controlGuide.show();
    }

    /**
     * 附近预警
     */
    private void clickLabel2() {
        controlMonitor.hide();
        controlWarn.show();
        controlGuide.hide();
    }

    /**
     * 第三方监测
     */
    private void clickLabel1() {
        controlMonitor.show();
        controlWarn.hide();
        controlGuide.hide();
    }

    /**
     * 重置位置
     */
    public void resetLocation() {
        // If there is no location fix, the method does nothing and isOptimize stays unchanged.
        LatLng latlng = ZtqLocationTool.getInstance().getLatlng();
        if (latlng != null) {
            isOptimize = true;
            mAMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latlng, DEFAULT_ZOOM));
        }
    }

    /**
     * 格式化坐标
     *
     * @param latlng 坐标
     * @return 格式化过后的坐标
     */
    public LatLng formatLatLng(LatLng latlng) {
        // Clamps latitude to [-90, 90] and keeps longitude just inside ±180. For example, (95,
        // 180) becomes (90, 179.999999).
        if (latlng == null) {
            return null;
        }
        double lat;
        double lon;
        if (latlng.latitude < -90) {
            lat = -90;
        } else if (latlng.latitude > 90) {
            lat = 90;
        } else {
            lat = latlng.latitude;
        }
        if (latlng.longitude <= -180) {
            lon = -179.999999;
        } else if (latlng.longitude >= 180) {
            lon = 179.999999;
        } else {
            lon = latlng.longitude;
        }
        return new LatLng(lat, lon);
    }

    public void zoomToSpan(List<LatLng> list) {
        // The size check counts null entries, so a list of one point and one null still continues
        // with a single item.
        if (list.size() < 2) {
            return;
        }
        List<PoiItem> poiItems = new ArrayList<>();
        for (LatLng bean : list) {
            if (bean == null) {
                continue;
            }
            LatLonPoint point = new LatLonPoint(bean.latitude, bean.longitude);
            // The PoiItem text fields are left empty; the items only carry coordinates for
            // PoiOverlay to compute the bounds it zooms to.
            poiItems.add(new PoiItem("", point, "", ""));
        }
        PoiOverlay poiOverlay = new PoiOverlay(mAMap, poiItems);
        poiOverlay.zoomToSpan();
    }

    /**
     * 拼图
     *
     * @param mapshot   地图截图
     * @param longImage 长页截图
     * @param height    高度
     * @return 拼好的截图
     */
    @Override
    protected Bitmap procImage(Bitmap mapshot, Bitmap longImage, int height) {
        // The canvas takes the page capture's size. The map is drawn first at the given vertical
        // offset and the page is drawn over it, so the map shows only where page pixels are
        // transparent.
        Bitmap mergedImage = Bitmap.createBitmap(longImage.getWidth(), longImage.getHeight(), longImage.getConfig());
        Canvas canvas = new Canvas(mergedImage);
        canvas.drawBitmap(mapshot, 0, height, null);
        canvas.drawBitmap(longImage, 0, 0, null);
        return mergedImage;
    }

    /**
     * 分享
     */
    private void share() {
        ViewGroup par = getActivityRootLayout();
        Bitmap longBitmap = ZtqImageTool.getInstance().getScreenBitmap(par);
        // Stored in a field so the asynchronous network callback can attach it to the share
        // dialog.
        mShareBitmap = ZtqImageTool.getInstance().stitchQR(this, longBitmap);
        PackShareAboutUp reqPack = new PackShareAboutUp();
        reqPack.keyword = "ABOUT_QXCP_DXFW";
        // The share dialog opens only when the server returns a non-null pack. Its text is the
        // title, a space, then share_content.
        reqPack.getNetData(new RxCallbackAdapter<PackShareAboutDown>() {
            @Override
            public void onNext(PackShareAboutDown pack) {
                super.onNext(pack);
                if (pack == null) {
                    return;
                }

                ShareTool.builder()
                        .setContent(getTitleText() + " " + pack.share_content, mShareBitmap)
                        .build()
                        .show(ActivityLightningMonitor.this);
            }
        });
    }

    protected Bitmap mShareBitmap;
    /**
     * Only the single-argument callback acts; the variant with the extra int is ignored.
     */
    private AMap.OnMapScreenShotListener mScreenShotListener = new AMap.OnMapScreenShotListener() {
        @Override
        public void onMapScreenShot(Bitmap bitmap) {
            shareMap(bitmap);
        }

        @Override
        public void onMapScreenShot(Bitmap bitmap, int i) {

        }
    };

    /**
     * 地图截图与页面截图拼接后分享
     */
    private void shareMap(Bitmap mapshot) {
        ViewGroup par = getActivityRootLayout();
        Bitmap longBitmap = ZtqImageTool.getInstance().getScreenBitmap(par);
        // The MapView's top edge on screen gives the vertical offset, placing the map screenshot
        // at the map's position in the page capture.
        int[] location = new int[2];
        mMapView.getLocationOnScreen(location);
        int y = location[1];
        // This is the same layering as procImage: map below, page on top. The QR code is then
        // stitched onto the result, which replaces mShareBitmap.
        mShareBitmap = Bitmap.createBitmap(longBitmap.getWidth(), longBitmap.getHeight(), longBitmap.getConfig());
        Canvas canvas = new Canvas(mShareBitmap);
        canvas.drawBitmap(mapshot, 0, y, null);
        canvas.drawBitmap(longBitmap, 0, 0, null);
        mShareBitmap = ZtqImageTool.getInstance().stitchQR(this, mShareBitmap);
        PackShareAboutUp reqPack = new PackShareAboutUp();
        reqPack.keyword = "ABOUT_QXCP_DXFW";
        reqPack.getNetData(new RxCallbackAdapter<PackShareAboutDown>() {
            @Override
            public void onNext(PackShareAboutDown pack) {
                super.onNext(pack);
                if (pack == null) {
                    return;
                }

                ShareTool.builder()
                        .setContent(getTitleText() + " " + pack.share_content, mShareBitmap)
                        .build()
                        .show(ActivityLightningMonitor.this);
            }
        });
    }

    /**
     * @description 监听相机位置
     */
    private class MyOnCameraChangeListener implements AMap.OnCameraChangeListener {


        @Override
        public void onCameraChange(CameraPosition cameraPosition) {

        }

        @Override
        public void onCameraChangeFinish(CameraPosition cameraPosition) {
            // This runs when resetLocation's animation finishes and adds 2.8 zoom levels over 2000
            // ms, for example 5.0 to 7.8. The flag is cleared first so that the second animation's
            // own finish does not zoom again.
            if (isOptimize) {
                isOptimize = false;
                mAMap.animateCamera(CameraUpdateFactory.zoomTo(cameraPosition.zoom + 2.8f), 2000, null);
            }
        }
    }

    private class MyOnMapLoadedListener implements AMap.OnMapLoadedListener {
        @Override
        public void onMapLoaded() {
            // Checking the radio button also fires the group's change listener, which selects the
            // same controller.
            if (type.equals("0")) {
                rgColumn.check(R.id.rb_monitor);
                clickLabel1();
            } else if (type.equals("1")) {
                rgColumn.check(R.id.rb_warn);
                clickLabel2();
            } else {
                rgColumn.check(R.id.rb_guide);
                clickLabel3();
            }
        }
    }

    private class MyOnMapTouchListener implements AMap.OnMapTouchListener {
        @Override
        public void onTouch(MotionEvent motionEvent) {
            // Any touch on the map closes the info windows of every marker currently on screen.
            List<Marker> markers = mAMap.getMapScreenMarkers();
            for (Marker item : markers) {
                item.hideInfoWindow();
            }
        }
    }

    private class MyOnMarkerClickListener implements AMap.OnMarkerClickListener {
        @Override
        public boolean onMarkerClick(Marker marker) {
            // Returning false leaves the click unconsumed, so AMap applies its default marker
            // handling.
            return false;
        }
    }


}
