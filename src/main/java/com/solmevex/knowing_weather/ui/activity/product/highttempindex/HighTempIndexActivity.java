/*
 * Displays an index map: a semi-transparent asset image is laid over a fixed rectangle, point data
 * are parsed from an asset JSON file on an IO thread, and the user's location is marked. initData
 * runs these three steps in order. The overlay step also fits the camera, while the point data
 * arrive later on the main thread and fill dataList and mBounds. A tap inside mBounds finds the
 * nearest point, draws a level bubble above it and prints the point in tvInfo. Both background
 * subscriptions go into one CompositeDisposable that onDestroy disposes, and the TextureMapView
 * receives the activity's lifecycle calls.
 */
package com.solmevex.knowing_weather.ui.activity.product.highttempindex;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.GroundOverlay;
import com.amap.api.maps.model.GroundOverlayOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.ui.activity.base.BaseTitleActivity;
import com.solmevex.knowing_weather.utils.CommonUtils;
import com.solmevex.knowing_weather.utils.ZtqLocationTool;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

/**
 * 城市高温适应力指数
 */
public class HighTempIndexActivity extends BaseTitleActivity {

    /**
     * Obtained from the map view in initMap, which runs before initData because every map step
     * uses it.
     */
    private AMap aMap;
    //指数点信息
    private List<HighTempBean> dataList = new ArrayList();
    /**
     * Kept only so onDestroy can remove the overlay.
     */
    private GroundOverlay mGroundOverlay;
    /**
     * Only one bubble is shown at a time; each tap removes the previous bubble before adding a new
     * one.
     */
    private Marker mMarker;
    private TextView tvInfo;
    //定位点
    private Marker mLocationMarker;
    //测试数据
    private static final String TEST = "{\"DATA\":[{\"LON\":\"\",\"LEVEL\":\"0.0\",\"LAT\":\"\"},{\"LON\":\"24.42199\",\"LEVEL\":\"0.0\",\"LAT\":\"118.41365\"},{\"LON\":\"24.42199\",\"LEVEL\":\"0.0\",\"LAT\":\"118.94635\"},{\"LON\":\"24.42199\",\"LEVEL\":\"0.0\",\"LAT\":\"119.47906\"},{\"LON\":\"24.42199\",\"LEVEL\":\"0.0\",\"LAT\":\"120.01176\"},{\"LON\":\"24.42199\",\"LEVEL\":\"0.0\",\"LAT\":\"120.54446\"},{\"LON\":\"24.42199\",\"LEVEL\":\"0.0\",\"LAT\":\"121.07716\"},{\"LON\":\"24.42199\",\"LEVEL\":\"0.0\",\"LAT\":\"121.60986\"},{\"LON\":\"24.42199\",\"LEVEL\":\"0.0\",\"LAT\":\"122.14256\"},{\"LON\":\"24.42199\",\"LEVEL\":\"0.0\",\"LAT\":\"122.67526\"},{\"LON\":\"24.42199\",\"LEVEL\":\"0.0\",\"LAT\":\"123.20796\"}]}";


    /**
     * Collects both the data-loading and the location subscriptions so they can be disposed
     * together.
     */
    private CompositeDisposable mDisposable = new CompositeDisposable();
    /**
     * Box around all loaded points; it stays null until readPointData delivers, and taps outside
     * it are ignored.
     */
    private LatLngBounds mBounds;
    private TextureMapView mMapView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_high_temp_index);
        setTitleText("城市高温适应力指数");

        initView();
        initMap(savedInstanceState);
        initData();
    }


    private void initView() {
        View legend1 = findViewById(R.id.layout_legend);
        CheckBox cb_legend = (CheckBox) findViewById(R.id.cb_legend);
        cb_legend.setOnCheckedChangeListener((buttonView, isChecked) -> {
            legend1.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        });
        tvInfo = (TextView) findViewById(R.id.tv_info);
    }

    private void initMap(Bundle savedInstanceState) {
        TextureMapView mapView = findViewById(R.id.mapview);
        mMapView = mapView;
        // The map view must receive onCreate with the saved state before getMap is called;
        // onResume, onPause and onDestroy are forwarded further down.
        mapView.onCreate(savedInstanceState);
        aMap = mapView.getMap();
        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.getUiSettings().setRotateGesturesEnabled(false);
        aMap.setOnMapClickListener(latLng -> {
            //地图点击，找到距离最近的数据点显示气泡
            if (mBounds.contains(latLng)) {

                // The scan checks every point by straight-line distance; when two distances are
                // equal the earlier point is kept, because only a strictly smaller distance
                // replaces the current best.
                HighTempBean nearestInfo = null;
                //距离
                float distance = Float.MAX_VALUE;
                int bubbleRes = 0;
                for (HighTempBean info : dataList) {
                    if (info != null) {
                        float measureD = AMapUtils.calculateLineDistance(latLng, info.point);
                        if (distance > measureD) {
                            distance = measureD;
                            nearestInfo = info;
                        }
                    }
                }

                if (nearestInfo != null) {

                    if (mMarker != null) {
                        mMarker.remove();
                    }


                    // Levels map to four bubble images by whole-number bands, so 2.5 falls in
                    // [2,3) and gets the second image. A level below 1 or of 5 and above gets no
                    // bubble, but tvInfo is still updated.
                    if (nearestInfo.level >= 1 && nearestInfo.level < 2) {
                        bubbleRes = R.drawable.img_high_temp_index_1;
                    } else if (nearestInfo.level >= 2 && nearestInfo.level < 3) {
                        bubbleRes = R.drawable.img_high_temp_index_2;
                    } else if (nearestInfo.level >= 3 && nearestInfo.level < 4) {
                        bubbleRes = R.drawable.img_high_temp_index_3;
                    } else if (nearestInfo.level >= 4 && nearestInfo.level < 5) {
                        bubbleRes = R.drawable.img_high_temp_index_4;
                    }
                    if (bubbleRes != 0) {

                        // Inflated without a parent because the view is only turned into a marker
                        // icon by fromView.
                        ImageView view = (ImageView) LayoutInflater.from(HighTempIndexActivity.this)
                                .inflate(R.layout.layout_high_temp_index_tips, null);
                        view.setImageResource(bubbleRes);

                        MarkerOptions options = new MarkerOptions();
                        // Anchor (0.5, 1) puts the bubble's bottom centre on the point, so the
                        // bubble sits above it.
                        options.icon(BitmapDescriptorFactory.fromView(view))
                                .position(nearestInfo.point)
                                .anchor(0.5f, 1f);
                        mMarker = aMap.addMarker(options);
                    }
                    tvInfo.setText(nearestInfo.toString());
                }
            }

        });
    }


    private void initData() {
        addSbtToMap();
        readPointData();
        addLocationPoint();

    }


    private void addSbtToMap() {
        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(CommonUtils.getBitmapFromAssets(this, "high_index/image.png"));
        // Fixed corners of the asset image; the same bounds both place the overlay and fit the
        // camera.
        LatLng northeast = new LatLng(24.901205023358358, 118.41365313925922);
        LatLng southwest = new LatLng(24.42199301481071, 117.88095217577634);
        LatLngBounds overlayBounds = new LatLngBounds.Builder()
                .include(northeast)
                .include(southwest).build();
        // Transparency 0.4 lets the base map show through the image.
        GroundOverlayOptions groundOverlayOptions = new GroundOverlayOptions()
                .image(bitmapDescriptor)
                .transparency(0.4f)
                .positionFromBounds(overlayBounds);
        mGroundOverlay = aMap.addGroundOverlay(groundOverlayOptions);
        //调整地图级别
        int top = CommonUtils.dp2px(20f);
        int bottom = CommonUtils.dp2px(20f);
        int left = CommonUtils.dp2px(20f);
        int right = CommonUtils.dp2px(20f);
        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngBoundsRect(overlayBounds, left,
                right, top, bottom);
        aMap.moveCamera(cameraUpdate);


    }

    private void readPointData() {

        // The dialog is dismissed only in the success callback; errors are turned into an empty
        // list first, so that callback also runs when reading or parsing fails.
        showProgressDialog();

        Disposable disposable = Single.just("high_index/data.json")
                .observeOn(Schedulers.io())
                .flatMap((Function<String, SingleSource<List<HighTempBean>>>) s -> {
                    String testData;
                    try {
                        testData = getStringFromStream(getAssets().open("high_index/data.json"));
                    } catch (IOException e) {
                        e.printStackTrace();
                        testData = null;
                    }

                    if (!TextUtils.isEmpty(testData)) {

                        List<HighTempBean> list = new ArrayList<>();
                        HighTempJSON json = JSON.parseObject(testData, HighTempJSON.class);
                        if (json != null) {
                            for (HighTempBean info : json.DATA) {
                                // Points with a zero latitude or longitude are skipped, so every
                                // kept entry gets a LatLng.
                                if ((info.LAT == 0) || (info.LON == 0)) {
                                    continue;
                                }
                                info.point = new LatLng(info.LAT, info.LON);
                                list.add(info);
                            }
                        }
                        return Single.just(list);
                    } else {
                        // An empty or unreadable file becomes an error, which onErrorReturnItem
                        // below turns into an empty list.
                        return Single.error(new NullPointerException());

                    }
                })
                .onErrorReturnItem(new ArrayList<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    dismissProgressDialog();
                    // The list is replaced on the main thread, which is where the map click
                    // listener also reads dataList.
                    dataList.clear();
                    dataList.addAll(list);
                    //计算bounds
                    LatLngBounds.Builder boundsBuild = new LatLngBounds.Builder();
                    for (HighTempBean pbean : dataList) {
                        boundsBuild.include(pbean.point);
                    }
                    mBounds = boundsBuild.build();

                }, Throwable::printStackTrace);
        mDisposable.add(disposable);

    }

    /***
     * 读取流转String
     */
    private String getStringFromStream(InputStream stream) {
        // A null stream yields null, which the caller's isEmpty check treats the same as an empty
        // file.
        if (stream == null) {
            return null;
        }
        BufferedReader bufferedReader = null;
        StringBuilder stringBuilder = new StringBuilder();
        String line;
        try {
            bufferedReader = new BufferedReader(new InputStreamReader(stream, "UTF-8"));
            // readLine drops line endings, so the lines are joined with no separator; JSON does
            // not need its whitespace.
            while ((line = bufferedReader.readLine()) != null) {
                stringBuilder.append(line);
            }

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // After a read error this returns whatever was read so far, which may be empty.
        return stringBuilder.toString();
    }

    private void addLocationPoint() {

        Disposable disposable = ZtqLocationTool.getInstance().searchLocationPoint()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(location -> {
                    // Each location result replaces the previous marker, so at most one location
                    // marker is on the map.
                    if (mLocationMarker != null) {
                        mLocationMarker.remove();
                    }
                    LatLng latLng = CommonUtils.pointToLatlng(location);
                    MarkerOptions markerOption = new MarkerOptions();
                    markerOption.icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_home_location_point));
                    markerOption.anchor(0.5f, 1f);
                    markerOption.position(latLng);
                    mLocationMarker = aMap.addMarker(markerOption);
                }, Throwable::printStackTrace);
        mDisposable.add(disposable);

    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The overlay is removed before the map view itself is destroyed at the end of this
        // method.
        if (mGroundOverlay != null) {
            mGroundOverlay.remove();
            mGroundOverlay = null;
        }

        // Disposing stops pending callbacks from touching the map after it is destroyed; the map
        // view is torn down last.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
            mDisposable = null;
        }
        mMapView.onDestroy();
    }
}
