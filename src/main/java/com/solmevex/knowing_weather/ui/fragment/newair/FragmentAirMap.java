/*
 * Shows an air-quality map with a grid of counts for six AQI bands. After the view is created it
 * builds the grid, then sets up a map centred on a fixed point, then requests an AQI ranking and
 * fills both from the response. Each ranked entry is sorted into a band by getAirRank, and that
 * band decides the grid labels, the lists opened from the grid, and the icons of two marker sets,
 * big and small. Both sets are added hidden, and currentAqiStatus records which set the zoom level
 * (threshold 6.5) makes visible. Tapping a marker opens the city AQI screen, and the map view is
 * forwarded the fragment's lifecycle calls.
 */
package com.solmevex.knowing_weather.ui.fragment.newair;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.net.callback.RxCallbackAdapter;
import com.solmevex.knowing_weather.net.pack.airinfopack.AirRankNew;
import com.solmevex.knowing_weather.net.pack.airinfopack.PackAirRankNewDown;
import com.solmevex.knowing_weather.net.pack.airinfopack.PackAirRankNewUp;
import com.solmevex.knowing_weather.ui.activity.product.newairquality.ActivityAQI;
import com.solmevex.knowing_weather.ui.activity.product.newairquality.ActivityAirRankLevel;
import com.solmevex.knowing_weather.ui.adapter.air_quality.AdapterAirRankCount;
import com.solmevex.knowing_weather.ui.fragment.base.BaseFragment;
import com.solmevex.knowing_weather.ui.view.MyGridView;
import com.solmevex.knowing_weather.utils.CommonUtils;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * @des:空气质量地图
 */
public class FragmentAirMap extends BaseFragment {

    private AMap mAMap;
    private TextureMapView textureMapView;
    /**
     * Fixed camera target used with zoom 4.7 by moveCameraToCenter; that zoom is at or below 6.5,
     * so the small markers are the set shown first.
     */
    private final LatLng centerLatlng = new LatLng(29.310379437777698, 114.66025114059451);
    private MyGridView gridView;
    private AdapterAirRankCount adapterRank;
    /**
     * One label per band, indexed like getAirRank's result; getAirRankCount writes into this array
     * rather than replacing it, so the field keeps the array that initView gave the adapter.
     */
    private String[] airRankCountList = new String[6];
    /**
     * Markers whose icon is an inflated TextView showing the number; visible only while the zoom
     * is above 6.5.
     */
    private CopyOnWriteArrayList<Marker> aqiMarkerListBig = new CopyOnWriteArrayList<>();
    /**
     * Markers with a plain drawable icon, visible at zoom 6.5 or below; each entry with an integer
     * num gets one marker here and one in the big list.
     */
    private CopyOnWriteArrayList<Marker> aqiMarkerListSmall = new CopyOnWriteArrayList<>();
    /**
     * Starts as NONE, so the first cameraChange always differs from it, switches to SMALL or BIG
     * and runs showAqiMarker.
     */
    private AqiStatus currentAqiStatus = AqiStatus.NONE;
    private TextView tvTime;
    /**
     * Six lists indexed like getAirRank's result; replaced with new lists on each response and
     * empty until the first one.
     */
    private List<List<AirRankNew>> airRankColumnList = new ArrayList<>();//六种分类

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_air_map, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initView and initMap must run first: initData moves the camera and requests data whose
        // callback uses adapterRank, tvTime and mAMap.
        initView();
        initMap(savedInstanceState);
        initData();
    }


    @Override
    public void onResume() {
        super.onResume();
        // TextureMapView must be given the fragment's resume and pause calls to run its rendering.
        textureMapView.onResume();
    }

    @Override
    public void onPause() {
        textureMapView.onPause();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // Markers are removed from the map and both lists emptied, so showAqiMarker on a new view
        // never touches markers of this destroyed map; the status goes back to NONE so the next
        // zoom check reapplies visibility.
        if (mAMap != null) {
            mAMap.clear();
        }
        aqiMarkerListBig.clear();
        aqiMarkerListSmall.clear();
        textureMapView.onDestroy();
        textureMapView = null;
        if (currentAqiStatus != null) {
            currentAqiStatus = AqiStatus.NONE;
        }
        super.onDestroyView();
    }

    private void initView() {
        gridView = (MyGridView) findViewById(R.id.gridview);
        adapterRank = new AdapterAirRankCount(getContext(), airRankCountList);
        gridView.setAdapter(adapterRank);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Before the first response the list is empty and taps do nothing; afterwards it
                // always holds six lists.
                if (airRankColumnList.size() > position) {
                    int sit = 0;
                    // Grid position to band index: 0→0, 1→3, 2→1, 3→4, 4→2, 5→5. For example,
                    // tapping position 1 opens the entries with num 151–200, the "中度污染" band.
                    switch (position) {
                        case 0:
                            sit = 0;
                            break;
                        case 1:
                            sit = 3;
                            break;
                        case 2:
                            sit = 1;
                            break;
                        case 3:
                            sit = 4;
                            break;
                        case 4:
                            sit = 2;
                            break;
                        case 5:
                            sit = 5;
                            break;
                        default:
                            break;
                    }
                    Intent intent = new Intent(getContext(), ActivityAirRankLevel.class);
                    // The cast holds because every inner list is an ArrayList built in
                    // getAirRankCount.
                    intent.putParcelableArrayListExtra("listdata", (ArrayList<? extends Parcelable>) airRankColumnList.get(sit));
                    startActivity(intent);
                }
            }
        });
        tvTime = (TextView) findViewById(R.id.tv_time);
    }

    private void initMap(Bundle savedInstanceState) {
        textureMapView = (TextureMapView) findViewById(R.id.mapview);

        textureMapView.onCreate(savedInstanceState);
        mAMap = textureMapView.getMap();

        UiSettings mUiSettings = mAMap.getUiSettings();//实例化UiSettings类对象
        mUiSettings.setTiltGesturesEnabled(false);//倾斜
        mUiSettings.setRotateGesturesEnabled(false);//旋转
        mUiSettings.setZoomControlsEnabled(false);//隐藏默认的缩放按钮
        mAMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                // Only the end of a camera move is handled, so the marker set is chosen once per
                // move from the final zoom.
                cameraChange(cameraPosition.zoom);
            }
        });


        mAMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {


            @Override
            public boolean onMarkerClick(Marker marker) {
                // The object is the AirRankNew set on the marker in requestAqiSuccess; other
                // markers are ignored.
                Object obj = marker.getObject();
                if (obj instanceof AirRankNew) {
                    gotoAqi((AirRankNew) obj);
                }
                // Returning true marks the click as handled, so the map's default marker-click
                // handling does not run.
                return true;
            }
        });
    }

    private void initData() {
        moveCameraToCenter();
        reqAirRank();
    }

    private void moveCameraToCenter() {
        if (mAMap != null) {//定位地址，缩放级别
            mAMap.moveCamera(CameraUpdateFactory.newLatLngZoom(centerLatlng, 4.7f));

        }
    }

    private void gotoAqi(AirRankNew arn) {
        Intent intent = new Intent(getContext(), ActivityAQI.class);
        // ActivityAQI receives the entry's areaId as "cityId" and its map_name as "cityName".
        intent.putExtra("cityId", arn.areaId);
        intent.putExtra("cityName", arn.map_name);
        getContext().startActivity(intent);
    }

    /**
     * 请求空气质量排名
     */
    private void reqAirRank() {
        PackAirRankNewUp pack = new PackAirRankNewUp();
        pack.rank_type = "aqi";
        pack.getNetData(new RxCallbackAdapter<PackAirRankNewDown>() {
            @Override
            public void onNext(PackAirRankNewDown packAirRankNewDown) {
                super.onNext(packAirRankNewDown);
                if (packAirRankNewDown == null) {
                    return;
                }
                // The counts are rebuilt before notifyDataSetChanged below, so the adapter redraws
                // with the new labels.
                getAirRankCount(packAirRankNewDown.rank_list);
                if (packAirRankNewDown.rank_list.size() > 0) {
                    // The publish time shown is the first entry's pub_time; an empty list leaves
                    // the earlier text in place.
                    tvTime.setText(packAirRankNewDown.rank_list.get(0).pub_time);
                }
                adapterRank.notifyDataSetChanged();
                requestAqiSuccess(packAirRankNewDown.rank_list);
            }
        });
    }

    /**
     * 数据分类统计
     *
     * @param list
     */
    private void getAirRankCount(List<AirRankNew> list) {
        int[] countList = new int[6];
        // A fresh set of six lists, so entries from an earlier response are not counted twice.
        airRankColumnList = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            airRankColumnList.add(new ArrayList<AirRankNew>());
        }
        String[] strList = new String[]{"优", "良", "轻度污染", "中度污染", "重度污染", "严重污染"};
        for (AirRankNew arn : list) {
            // Entries whose num does not parse as an integer are skipped; the bucket index comes
            // from getAirRank, e.g. "151" goes to index 3.
            int rank;
            try {
                rank = getAirRank(Integer.parseInt(arn.num));
            } catch (Exception e) {
                continue;
            }
            countList[rank]++;
            airRankColumnList.get(rank).add(arn);
        }
        for (int i = 0; i < 6; i++) {
            // Each label is the band name plus its count, e.g. 12 entries in band 0 give "优：12个".
            airRankCountList[i] = strList[i] + "：" + countList[i] + "个";
        }
    }

    /**
     * Adds one big and one small marker per entry, each carrying the entry as its object for the
     * click handler. Entries whose num is not an integer get neither marker, because both option
     * builders return null for them.
     */
    private void requestAqiSuccess(List<AirRankNew> list) {
        if (list != null) {
            for (AirRankNew bean : list) {
                MarkerOptions bigOptons = getBigMarkerOptions(bean);
                MarkerOptions smallOptons = getSmallMarkerOptions(bean);

                if (bigOptons != null) {
                    Marker bigMarker = mAMap.addMarker(bigOptons);
                    bigMarker.setObject(bean);
                    aqiMarkerListBig.add(bigMarker);
                }
                if (smallOptons != null) {
                    Marker smallMarker = mAMap.addMarker(smallOptons);
                    smallMarker.setObject(bean);
                    aqiMarkerListSmall.add(smallMarker);
                }
            }

            //设置标记的状态
            CameraPosition cp = mAMap.getCameraPosition();
            // cameraChange only calls showAqiMarker when the status changes. If the status already
            // matched the zoom, the markers just added would stay hidden, so the status is set
            // again here and showAqiMarker is always called.
            if (cp != null) {
                cameraChange(cp.zoom);
                if (cp.zoom <= 6.5) {
                    currentAqiStatus = AqiStatus.SMALL;
                    showAqiMarker();
                } else {
                    currentAqiStatus = AqiStatus.BIG;
                    showAqiMarker();
                }
            }

        }
    }

    private Flowable<AirRankNew> searchPoint(final AirRankNew bean) {
        return Flowable.create(new FlowableOnSubscribe<AirRankNew>() {
            @Override
            public void subscribe(final FlowableEmitter<AirRankNew> emitter) throws Exception {
                GeocodeSearch geocodeSearch = new GeocodeSearch(getContext());
                geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
                    @Override
                    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {

                    }

                    @Override
                    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

                        List<GeocodeAddress> list = geocodeResult.getGeocodeAddressList();
                        if (list != null && list.size() > 0) {
                            LatLonPoint llp = list.get(0).getLatLonPoint();
                            if (llp != null) {
                                bean.point = CommonUtils.pointToLatlng(llp);
                            }
                        }
                        emitter.onNext(bean);
                        emitter.onComplete();
                    }
                });
                GeocodeQuery query = new GeocodeQuery(bean.city, "");
                geocodeSearch.getFromLocationNameAsyn(query);
            }
        }, BackpressureStrategy.DROP);
    }

    private enum AqiStatus {
        BIG, SMALL, NONE
    }

    /**
     * Returns null when num is not an integer, and the caller then skips the marker. Otherwise the
     * icon is a TextView showing the raw num text over a background chosen by
     * getResourceIdByAqiBig. The anchor puts the marker's horizontal centre, 35% down from its
     * top, on the point. The marker starts hidden until showAqiMarker picks a set.
     */
    public MarkerOptions getBigMarkerOptions(AirRankNew bean) {
        int num = 0;
        try {
            num = Integer.parseInt(bean.num);
        } catch (Exception e) {
            return null;
        }
        TextView tv = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.layout_main_aqi, null);
        tv.setText(bean.num);
        tv.setBackgroundResource(getResourceIdByAqiBig(num));
        MarkerOptions op = new MarkerOptions();
        op.icon(BitmapDescriptorFactory
                .fromView(tv))
                .position(bean.point)
                .anchor(0.5f, 0.35f)
                .visible(false);
        return op;
    }

    /**
     * Same null rule, anchor and hidden start as the big options, but the icon is a drawable only,
     * chosen by getResourceIdByAqiSmall, with no number on it.
     */
    public MarkerOptions getSmallMarkerOptions(AirRankNew bean) {
        int num = 0;
        try {
            num = Integer.parseInt(bean.num);
        } catch (Exception e) {
            return null;
        }
        MarkerOptions op = new MarkerOptions();
        op.icon(BitmapDescriptorFactory
                .fromResource(getResourceIdByAqiSmall(num)))
                .position(bean.point)
                .anchor(0.5f, 0.35f)
                .visible(false);
        return op;
    }

    private void showAqiMarker() {
        // With NONE neither branch runs, so visibility is left unchanged; null entries in the
        // lists are skipped.
        switch (currentAqiStatus) {
            case SMALL:
                for (Marker marker : aqiMarkerListBig) {
                    if (marker != null) {
                        marker.setVisible(false);
                    }
                }
                for (Marker m : aqiMarkerListSmall) {
                    if (m != null) {
                        m.setVisible(true);
                    }
                }
                break;
            case BIG:
                for (Marker marker : aqiMarkerListBig) {
                    if (marker != null) {
                        marker.setVisible(true);
                    }
                }
                for (Marker m : aqiMarkerListSmall) {
                    if (m != null) {
                        m.setVisible(false);
                    }
                }
                break;
        }
    }

    private void cameraChange(float level) {
        // Acts only when the band of the zoom level differs from the current status. For example,
        // the first call at zoom 4.7 switches to SMALL, and a later move to 7.0 switches to BIG.
        if (level <= 6.5) {
            if (currentAqiStatus != AqiStatus.SMALL) {
                currentAqiStatus = AqiStatus.SMALL;
                showAqiMarker();
            }
        } else {
            if (currentAqiStatus != AqiStatus.BIG) {
                currentAqiStatus = AqiStatus.BIG;
                showAqiMarker();
            }
        }
    }

    /**
     * Maps an AQI value to a band index 0–5 with upper bounds 50, 100, 150, 200 and 300, each
     * inclusive. For example, 300 gives 4 and 301 gives 5. Any negative value also falls into the
     * last branch and gives 5.
     */
    private int getAirRank(int num) {
        if (num >= 0 && num <= 50) {
            return 0;
        } else if (num > 50 && num <= 100) {
            return 1;
        } else if (num > 100 && num <= 150) {
            return 2;
        } else if (num > 150 && num <= 200) {
            return 3;
        } else if (num > 200 && num <= 300) {
            return 4;
        } else {
            return 5;
        }
    }

    /**
     * Uses the same bounds as getAirRank, so a big marker's background matches the band its entry
     * is counted in.
     */
    private int getResourceIdByAqiBig(int num) {
        if (num >= 0 && num <= 50) {
            return R.drawable.icon_main_aqi_big_value_1;
        } else if (num > 50 && num <= 100) {
            return R.drawable.icon_main_aqi_big_value_2;
        } else if (num > 100 && num <= 150) {
            return R.drawable.icon_main_aqi_big_value_3;
        } else if (num > 150 && num <= 200) {
            return R.drawable.icon_main_aqi_big_value_4;
        } else if (num > 200 && num <= 300) {
            return R.drawable.icon_main_aqi_big_value_5;
        } else {
            return R.drawable.icon_main_aqi_big_value_6;
        }
    }

    /**
     * Uses the same bounds as getAirRank and getResourceIdByAqiBig, so the small icon shows the
     * same band as the big one.
     */
    private int getResourceIdByAqiSmall(int num) {
        if (num >= 0 && num <= 50) {
            return R.drawable.icon_main_aqi_small_value_1;
        } else if (num > 50 && num <= 100) {
            return R.drawable.icon_main_aqi_small_value_2;
        } else if (num > 100 && num <= 150) {
            return R.drawable.icon_main_aqi_small_value_3;
        } else if (num > 150 && num <= 200) {
            return R.drawable.icon_main_aqi_small_value_4;
        } else if (num > 200 && num <= 300) {
            return R.drawable.icon_main_aqi_small_value_5;
        } else {
            return R.drawable.icon_main_aqi_small_value_6;
        }
    }


}
