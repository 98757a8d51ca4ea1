/*
 * Shows one travel subject on an AMap map. It reads the subject from the launching intent and,
 * once the map view has run its queued work, requests the subject's tour spots. The response
 * handler fits the camera to all points, drops small default markers, adds a start marker with the
 * traffic icon and draws connecting lines. It also loads every spot picture with Glide and passes
 * each one to done, which scales it, adds a picture marker and appends a list row. Camera changes
 * switch between the list (zoom up to 7.5) and the picture markers. Tapping a marker or a row goes
 * through reqNet, which opens ActivityTravelWeb once the spot's week forecast is cached or
 * fetched.
 */
package com.solmevex.knowing_weather.ui.activity.indstury.travel;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.net.callback.RxCallbackAdapter;
import com.solmevex.knowing_weather.net.pack.travel.PackTravelSubjectDown;
import com.solmevex.knowing_weather.net.pack.travel.PackTravelSubjectUp;
import com.solmevex.knowing_weather.net.pack.travel.PackTravelWeekDown;
import com.solmevex.knowing_weather.net.pack.travel.PackTravelWeekUp;
import com.solmevex.knowing_weather.net.pack.travel.TravelSubjectInfo;
import com.solmevex.knowing_weather.net.pack.travel.TravelWeatherSubject;
import com.solmevex.knowing_weather.ui.activity.base.BaseTitleActivity;
import com.solmevex.knowing_weather.ui.activity.webview.travel_web.ActivityTravelWeb;
import com.solmevex.knowing_weather.ui.adapter.travel.AdapterTravelTourSpots;
import com.solmevex.knowing_weather.ui.view.typhoon.PoiOverlay;
import com.solmevex.knowing_weather.utils.Util;
import com.solmevex.knowing_weather.utils.ZtqLocationTool;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 清新福建-旅游气象（专题地图）
 */
public class ActivityTravelSubjectMap extends BaseTitleActivity implements AMap.OnCameraChangeListener, AMap.OnMarkerClickListener {
    /**
     * The MapView needs the activity lifecycle passed on to it, which the lifecycle overrides
     * below do one call each.
     */
    private MapView mMapView = null;
    private TextView tvTitle = null;
    private ListView lvSpots = null;

    /**
     * Created once in initMap, so initEvent, which attaches listeners to it, has to run after
     * initView.
     */
    private AMap aMap = null;
    private TravelWeatherSubject mSubject = new TravelWeatherSubject();
    /**
     * True when the subject's is_line is "1": addLineToMap then draws one route through all spots
     * instead of one line from the start point to each spot.
     */
    private boolean isLine = true;
    private String subject_id = "";
    /**
     * Parsed in initData from the subject's lat and log and used three ways: as the start marker
     * position, as the first polyline vertex and as the first point the camera fit must include.
     */
    private LatLng firstPoint = null;
    /**
     * Full start-icon URL, built with the same prefix as in addStartPointToMap, because done tells
     * the start image from spot images only by string equality with this field.
     */
    private String traffic_ico = "";

    /**
     * 专题地图列表
     */
    private PackTravelSubjectUp packSubjectUp = new PackTravelSubjectUp();
    /**
     * 景点一周气象数据
     */
    private PackTravelWeekUp packWeekUp = new PackTravelWeekUp();

    /**
     * done only receives a bitmap and its URL, so this map is how it finds the spot that image
     * belongs to.
     */
    private Map<String, TravelSubjectInfo> mapUrlMarker = new HashMap<>();
    /**
     * Backing list of the adapter, filled only in done, so rows appear in the order images finish
     * loading and only for images that load.
     */
    private List<TravelSubjectInfo> tourSpotsList = new ArrayList<>();
    /**
     * Holds only the picture markers made in done. The small default markers from addMarksToMap
     * are not in it, so refreshSpots never hides them and they show at every zoom.
     */
    private List<Marker> spotsList = new ArrayList<>();

    private AdapterTravelTourSpots adapterSpots = null;

    /**
     * Counts from 0 to 255 over 500 ms, the range of a paint alpha.
     */
    private ValueAnimator alphaShowAnimation = null;

    /**
     * 打开详情页的标志位
     */
    private boolean flag = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_travel_subject_map);
        setTitleText("清新福建-旅游气象");
        // initView must come first because it creates aMap, which initEvent needs for its
        // listeners.
        initView();
        mMapView.onCreate(savedInstanceState);
        initEvent();
        initData();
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
        mMapView.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    /**
     * 对地图进行操作回调此方法
     * 缩小 放大 移动
     */
    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
        // Fires for every camera step, so the list and marker switch follows pinch zoom
        // continuously, not just when the gesture ends.
        refreshSpots(cameraPosition.zoom);
    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
    }

    // 对marker标注点点击响应事件
    @Override
    public boolean onMarkerClick(Marker marker) {
        // Default and picture markers both carry their spot through setObject. The start marker
        // has no object, so tapping it does nothing.
        TravelSubjectInfo subjectInfo = (TravelSubjectInfo) marker.getObject();
        if (subjectInfo != null) {
            reqNet(subjectInfo);
        }

        // Returning true consumes the tap, so the map's own marker handling does not run.
        return true;
    }

    private void initView() {
        mMapView = findViewById(R.id.map);
        tvTitle = findViewById(R.id.tv_title);
        lvSpots = findViewById(R.id.lv_spots);
        initMap();
    }

    private void initEvent() {
        // 对地图的操作回调设置为本实例
        aMap.setOnCameraChangeListener(this);
        // 对标注点点击 设置为本实例
        aMap.setOnMarkerClickListener(this);
        lvSpots.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes tourSpotsList directly, which works because that same list
                // backs the adapter.
                TravelSubjectInfo subjectInfo = tourSpotsList.get(position);
                reqNet(subjectInfo);
            }
        });
    }

    private void initData() {
        // 动画
        initAnimator();

        // 得到景点详情
        TravelWeatherSubject tempSubject = (TravelWeatherSubject) getIntent().getSerializableExtra("subject");
        // An absent extra falls back to an empty subject instead of leaving mSubject null.
        mSubject = tempSubject == null ? new TravelWeatherSubject() : tempSubject;
        // 标题
        tvTitle.setText(mSubject.title);
        // 路线形式
        isLine = mSubject.is_line.equals("1");
        // 主题ID
        subject_id = mSubject.subject_id;
        // 第一个点图标
        traffic_ico = "http://files.weather.example:8099/ftp/" + mSubject.traffic_ico;

        // 第一个点
        double lat = Double.parseDouble(mSubject.lat);
        // The log field holds the longitude.
        double log = Double.parseDouble(mSubject.log);
        firstPoint = new LatLng(lat, log);

        // The adapter shares tourSpotsList, so done only has to add to it and notify.
        adapterSpots = new AdapterTravelTourSpots(this, tourSpotsList);
        lvSpots.setAdapter(adapterSpots);
    }

    private void initMap() {
        // The guard keeps map setup and the posted subject request to a single run.
        if (aMap == null) {
            // 初始化地图
            aMap = mMapView.getMap();
            // 设置缩放按钮不可见
            aMap.getUiSettings().setZoomControlsEnabled(false);

            // Posting defers the request until the view's queue runs, after onCreate has returned.
            // By then initData has set mSubject, firstPoint, traffic_ico, isLine and adapterSpots,
            // which the response handlers read.
            mMapView.post(new Runnable() {
                @Override
                public void run() {
                    reqSubjectInfo();
                }
            });
        }

        // 移动镜头到当前定位点
        location();
    }

    /**
     * 有定位时，把镜头移动到当前定位点
     */
    private void location() {
        // Without a location fix the camera is left as it is. With one, zoom 14 is above the 7.5
        // threshold, so the picture markers show and the list is hidden.
        LatLng latLng = ZtqLocationTool.getInstance().getLatlng();
        if (latLng != null) {
            aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 14f));
        }

    }

    /**
     * marker展示动画
     */
    private void initAnimator() {

        // This animator is set up here but is not started anywhere in this class.
        alphaShowAnimation = ValueAnimator.ofInt(0, 255);
        alphaShowAnimation.setDuration(500);
        alphaShowAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // On each frame it walks the picture markers with a single icon. It draws that
                // icon onto a fresh ARGB_8888 canvas with the current 0–255 value as paint alpha,
                // then sets the marker icon.
                if (spotsList.size() > 0) {
                    for (Marker marker : spotsList) {
                        if (marker.getIcons().size() == 1) {
                            Bitmap tempBitmap = marker.getIcons().get(0).getBitmap();

                            Bitmap outPut = Bitmap.createBitmap(tempBitmap.getWidth(),
                                    tempBitmap.getHeight(),
                                    Bitmap.Config.ARGB_8888);
                            Canvas canvas = new Canvas(outPut);
                            canvas.drawARGB(0, 0, 0, 0);
                            Paint paint = new Paint();
                            paint.setAlpha((int) animation.getAnimatedValue());
                            canvas.drawBitmap(tempBitmap, 0, 0, paint);
                            marker.setIcon(BitmapDescriptorFactory.fromBitmap(tempBitmap));
                        }
                    }
                }
            }
        });
        alphaShowAnimation.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                // On start every picture marker is made visible whatever the zoom, and each icon
                // is drawn once at alpha 0 the same way.
                for (Marker marker : spotsList) {
                    marker.setVisible(true);

                    if (marker.getIcons().size() == 1) {
                        Bitmap tempBitmap = marker.getIcons().get(0).getBitmap();

                        Bitmap outPut = Bitmap.createBitmap(tempBitmap.getWidth(),
                                tempBitmap.getHeight(),
                                Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(outPut);
                        canvas.drawARGB(0, 0, 0, 0);
                        Paint paint = new Paint();
                        paint.setAlpha(0);
                        canvas.drawBitmap(tempBitmap, 0, 0, paint);
                        marker.setIcon(BitmapDescriptorFactory.fromBitmap(tempBitmap));
                    }
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
            }
        });
    }

    /**
     * 跳到下一个页面
     *
     * @param key  传递过去的key
     * @param city 未使用
     */
    private void intentNextActivity(String key, String city) {
        // Only the key travels to the web page, under the extra name "id".
        Intent mIntent = new Intent(ActivityTravelSubjectMap.this, ActivityTravelWeb.class);
        mIntent.putExtra("id", key);
        startActivity(mIntent);
    }


    /**
     * 根据地图等级，显示景点列表或标注点
     */
    private void refreshSpots(float level) {
        // Example: zoom 6 shows the list and hides picture markers, while zoom 10 hides the list
        // and shows them. INVISIBLE keeps the list's layout space, so the map does not resize.
        if (level <= 7.5f) {
            lvSpots.setVisibility(View.VISIBLE);
            for (Marker marker : spotsList) {
                marker.setVisible(false);
            }
        } else if (level > 7.5f) {
            lvSpots.setVisibility(View.INVISIBLE);
            for (Marker marker : spotsList) {
                marker.setVisible(true);
            }
        }

    }


    /**
     * 请求景点一周数据，有数据后跳转详情页
     */
    private void reqNet(TravelSubjectInfo info) {
        // With no network it shows a toast and returns before the cache is checked, so even cached
        // spots cannot be opened offline.
        if (!isOpenNet()) {
            showToast(getString(R.string.net_err));
            return;
        }
        showProgressDialog();
        // A fresh pack each call makes the cache lookup and the fetch use only this spot's id and
        // name.
        packWeekUp = new PackTravelWeekUp();
        packWeekUp.setCity(info.tour_id, info.tour_name);
        // A cache hit skips the fetch and opens the page at once with the spot's own id.
        PackTravelWeekDown down = packWeekUp.getCacheData();
        if (down == null) {
            flag = true;
            packWeekUp.getNetData(new RxCallbackAdapter<PackTravelWeekDown>() {
                @Override
                public void onNext(PackTravelWeekDown packCity) {
                    super.onNext(packCity);
                    // The dialog is dismissed before the null check, so it also closes when the
                    // response is empty.
                    dismissProgressDialog();

                    if (flag) {
                        if (packCity == null) {
                            return;
                        }
                        // Key and city are recovered from the pack name: the key is the text
                        // between the first '#' and the first '_', and the city is everything
                        // after that '_'. A name "w#123_Spot" would give key "123" and city
                        // "Spot".
                        String name = packWeekUp.getName().substring(packWeekUp.getName().indexOf("#") + 1, packWeekUp.getName().indexOf("_"));
                        String city = packWeekUp.getName().substring(packWeekUp.getName().indexOf("_") + 1);
                        intentNextActivity(name, city);
                        flag = false;
                    }
                }
            });

        } else {
            dismissProgressDialog();
            intentNextActivity(info.tour_id, info.tour_name);
        }

    }

    /**
     * 添加标注点到地图
     */
    private void addMarksToMap(List<TravelSubjectInfo> list) {
        // Each spot gets a small default marker carrying its info. A spot whose lat or log fails
        // to parse is logged and skipped, and the others still get markers.
        if (list != null && list.size() > 0) {
            for (TravelSubjectInfo info : list) {
                try {
                    double lat = Double.parseDouble(info.lat);
                    double log = Double.parseDouble(info.log);
                    Marker marker = addMarkToMap(new LatLng(lat, log));
                    marker.setObject(info);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 第一个点添加到地图
     */
    private void addStartPointToMap(TravelWeatherSubject info) {
        // Built the same way as traffic_ico so that done routes this image to the start marker.
        final String url = "http://files.weather.example:8099/ftp/" + info.traffic_ico;
        Glide.with(this).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                done(bitmap, url);
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {

            }
        });
    }

    /**
     * 其它点添加到地图
     */
    private void addImageToMap(List<TravelSubjectInfo> list) {
        if (list != null && list.size() > 0) {
            if (mapUrlMarker == null) mapUrlMarker = new HashMap<>();
            for (final TravelSubjectInfo tsi : list) {
                // Keyed by full URL: spots sharing an img_url share one entry, so each load puts
                // its own spot again just before done reads it.
                mapUrlMarker.put("http://files.weather.example:8099/ftp/" + tsi.img_url, tsi);
                Glide.with(this).asBitmap().load("http://files.weather.example:8099/ftp/" + tsi.img_url).into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                        mapUrlMarker.put("http://files.weather.example:8099/ftp/" + tsi.img_url, tsi);
                        done(bitmap, "http://files.weather.example:8099/ftp/" + tsi.img_url);
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {

                    }
                });
            }
        }
    }

    public void done(Bitmap bitmap, String urlStr) {
        // Spot pictures are fitted to a 70 dp square.
        int height = Util.dip2px(this, 70);
        int width = Util.dip2px(this, 70);

        Bitmap temp = bitmap;

        // The two factors are independent, so the aspect ratio is not kept. If 70 dp came to 210
        // px, a 420×210 image would get factors 0.5 and 1.0 and end up 210×210.
        float scaleWidth = ((float) width / temp.getWidth());
        float scaleHeight = ((float) height / temp.getHeight());

        Matrix matrix = new Matrix();
        // The start icon keeps its own size because the matrix stays identity for it.
        if (!urlStr.equals(traffic_ico)) matrix.postScale(scaleWidth, scaleHeight);

        Bitmap scaleBitmap = Bitmap.createBitmap(temp, 0, 0, temp.getWidth(), temp.getHeight(),
                matrix, true);
        if (urlStr.equals(traffic_ico)) {
            // 第一个点
            addMarkToMap(firstPoint, scaleBitmap);
        } else {
            // The list row keeps a mutable copy in info.bm, while the marker uses the scaled
            // bitmap.
            Bitmap rotateBitmap = scaleBitmap.copy(scaleBitmap.getConfig(), true);
            TravelSubjectInfo info = mapUrlMarker.get(urlStr);
            info.bm = rotateBitmap;
            // Each successful load adds one row, so a spot sharing a URL with another still gets
            // its own row.
            tourSpotsList.add(info);
            adapterSpots.notifyDataSetChanged();

            try {
                double lat = Double.parseDouble(info.lat);
                double log = Double.parseDouble(info.log);
                // Anchor (1,1) puts the picture's bottom-right corner on the spot, so the picture
                // sits up and to the left of the spot's default dot.
                Marker marker = addMarkToMap(new LatLng(lat, log), scaleBitmap, 1, 1);
                marker.setObject(info);
                if (!spotsList.contains(marker)) spotsList.add(marker);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The new picture marker follows the current zoom at once instead of waiting for the next
        // camera change.
        refreshSpots(aMap.getCameraPosition().zoom);
    }


    /**
     * 所有的点，移动地图镜头，在视野范围内全部显示
     */
    private void moveCameraToFit(List<TravelSubjectInfo> list) {
        // Starts with firstPoint, then each spot that parses. With an empty or null list nothing
        // moves, not even to frame the start point.
        List<PoiItem> listPoiItem = new ArrayList<>();
        if (list != null && list.size() > 0) {
            LatLonPoint firstLat = new LatLonPoint(firstPoint.latitude, firstPoint.longitude);
            listPoiItem.add(new PoiItem("", firstLat, "", ""));
            for (TravelSubjectInfo info : list) {
                try {
                    double lat = Double.parseDouble(info.lat);
                    double log = Double.parseDouble(info.log);
                    LatLonPoint latLonPoint = new LatLonPoint(lat, log);
                    listPoiItem.add(new PoiItem("", latLonPoint, "", ""));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            PoiOverlay poiOverlay = new PoiOverlay(aMap, listPoiItem);
            // The PoiOverlay is built only to use zoomToSpan, which zooms so the collected points
            // fit in view.
            poiOverlay.zoomToSpan();
        }
    }

    /**
     * 添加点之间的线条
     */
    private void addLineToMap(List<TravelSubjectInfo> list, boolean isLine) {
        if (list != null && list.size() > 0) {
            // The lines are 6 dp wide.
            float lineWidth = Util.dip2px(this, 6);
            PolylineOptions options;
            // Route mode draws one polyline from the start point through the spots in list order.
            // Otherwise each spot gets its own segment from the start point. With 3 spots that is
            // one line of 4 vertices versus 3 two-point lines.
            if (isLine) {
                options = new PolylineOptions();
                options.add(firstPoint);
                for (TravelSubjectInfo info : list) {
                    try {
                        double lat = Double.parseDouble(info.lat);
                        double log = Double.parseDouble(info.log);
                        options.add(new LatLng(lat, log));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                aMap.addPolyline(options.width(lineWidth).color(getResources().getColor(R.color.map_line)));
            } else {
                for (TravelSubjectInfo info : list) {
                    try {
                        double lat = Double.parseDouble(info.lat);
                        double log = Double.parseDouble(info.log);
                        LatLng latLng = new LatLng(lat, log);

                        options = new PolylineOptions();
                        options.add(firstPoint);
                        options.add(latLng);
                        aMap.addPolyline(options.width(lineWidth).color(getResources().getColor(R.color.map_line)));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }

    }


    /**
     * 请求专题地图数据
     */
    private void reqSubjectInfo() {
        // With no network nothing loads and nothing retries later, because this runs once from the
        // posted runnable.
        if (!isOpenNet()) {
            showToast(getString(R.string.net_err));
            return;
        }
        packSubjectUp = new PackTravelSubjectUp();
        if (mSubject == null) {
            TravelWeatherSubject tempSubject = (TravelWeatherSubject) getIntent().getSerializableExtra("subject");

            TravelWeatherSubject subject = tempSubject == null ? new TravelWeatherSubject() : tempSubject;

            packSubjectUp.subject_id = subject.subject_id;
        } else {
            packSubjectUp.subject_id = mSubject.subject_id;
        }
        // The handler fits the camera, adds default markers, then the start marker and lines. The
        // start icon and spot images arrive later through Glide and finish in done.
        packSubjectUp.getNetData(new RxCallbackAdapter<PackTravelSubjectDown>() {
            @Override
            public void onNext(PackTravelSubjectDown packCity) {
                super.onNext(packCity);
                if (packCity == null) {
                    return;
                }
                // 移动地图镜头，在视野范围内全部显示
                moveCameraToFit(packCity.tour_list);
                // 添加标注点
                addMarksToMap(packCity.tour_list);
                // 第一个点
                addStartPointToMap(mSubject);
                // 添加连线
                addLineToMap(packCity.tour_list, isLine);
                // 景点图片
                addImageToMap(packCity.tour_list);
            }
        });
    }


    /**
     * 添加marker点
     */
    private Marker addMarkToMap(LatLng latLng, Bitmap bitmap, float anchorU, float anchorV) {
        // Markers are draggable and drawn upright (not flat). The anchor is chosen by the caller.
        MarkerOptions options = new MarkerOptions();
        options.position(latLng)
                .draggable(true)
                .setFlat(false)
                .anchor(anchorU, anchorV); // 设置锚点

        // A null bitmap gets the default point drawable, scaled to 15 dp without filtering.
        if (bitmap != null) {
            BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(bitmap);
            options.icon(bitmapDescriptor);
        } else {
            int height = Util.dip2px(this, 15);
            int width = Util.dip2px(this, 15);
            Bitmap temp = BitmapFactory.decodeResource(getResources(), R.drawable.icon_travel_map_point_default);
            temp = Bitmap.createScaledBitmap(temp, width, height, false);

            BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(temp);
            options.icon(bitmapDescriptor);
        }
        return aMap.addMarker(options);
    }

    private Marker addMarkToMap(LatLng latLng, Bitmap bitmap) {
        // A centred anchor is used for the start icon and the default dots.
        return addMarkToMap(latLng, bitmap, 0.5f, 0.5f);
    }

    private Marker addMarkToMap(LatLng latLng) {
        // Default dot icon, used for every spot before its picture loads.
        return addMarkToMap(latLng, null);
    }

}
