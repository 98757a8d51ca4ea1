/*
 * Shows map markers for the ocean stations of one StationType, plus a bottom panel with the
 * selected station's hourly forecast and live readings. init inflates the panel, hooks marker
 * clicks, requests the station list and update times, then sets panel visibility by type. The
 * station response draws markers through updateMap, which selects the first marker after a short
 * delay. selectMarker starts two requests for the chosen station: reqPier fills the hourly grid
 * and chart, and reqForecast fills the live values through updateForecast. markerList and
 * currentMarker hold the selection until recycle clears them together with the map.
 */
package com.solmevex.knowing_weather.ui.controller.ocean;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.net.callback.RxCallbackAdapter;
import com.solmevex.knowing_weather.net.pack.livequery.rain.PackFycxXmSstqDown;
import com.solmevex.knowing_weather.net.pack.livequery.rain.PackFycxXmSstqUp;
import com.solmevex.knowing_weather.net.pack.ocean.OceanStation;
import com.solmevex.knowing_weather.net.pack.ocean.PackOceanGridDown;
import com.solmevex.knowing_weather.net.pack.ocean.PackOceanGridUp;
import com.solmevex.knowing_weather.net.pack.ocean.PackOceanXmcxDown;
import com.solmevex.knowing_weather.net.pack.ocean.PackOceanXmcxUp;
import com.solmevex.knowing_weather.net.pack.traffic.PackMapForecastDown;
import com.solmevex.knowing_weather.net.pack.traffic.PackMapForecastUp;
import com.solmevex.knowing_weather.ui.activity.product.ocean.ActivityXMOcean;
import com.solmevex.knowing_weather.ui.adapter.ocean.AdapterXMForecast;
import com.solmevex.knowing_weather.ui.view.MyGridView;
import com.solmevex.knowing_weather.ui.view.OceanHour24View;
import com.solmevex.knowing_weather.ui.view.scrollview.MainScrollView;
import com.solmevex.knowing_weather.ui.view.scrollview.MyHScrollView;
import com.solmevex.knowing_weather.utils.CommonUtils;
import com.solmevex.knowing_weather.utils.Util;

import java.util.ArrayList;
import java.util.List;

/**
 * 码头、浴场、海缆 控制类
 */
public abstract class StationXMOceanControl extends BaseOceanControl {

    private Context context;
    private AMap aMap;
    private View rootLayout;
    private View layoutForecast;
    private View btnClose;
    private MyGridView gridview24hour;
    private TextView tv_left;
    private TextView tv_right;
    private AdapterXMForecast adapter;
    /**
     * Backing list shared by the adapter and hour24View; reqPier clears and refills it in place,
     * so both keep the same reference.
     */
    private List<PackMapForecastDown.MapForecast> forecastList = new ArrayList<>();
    private TextView tvName;
    /**
     * Replaced as a whole by each station response; updateMap reads it.
     */
    private List<OceanStation> stationList = new ArrayList<>();
    /**
     * Markers added by the last updateMap, in station order; the delayed first selection checks
     * membership here, so clearing the list cancels a pending selection.
     */
    private List<Marker> markerList = new ArrayList<>();
    /**
     * Marker currently drawn with the selected icon; it is reset to the normal icon when another
     * marker is chosen, and it is null before the first selection and after recycle.
     */
    private Marker currentMarker;
    private TextView tvForecastStation, tvForecastTime;
    private TextView tvWind;
    private TextView tvVisibility;
    private MainScrollView mainScrollView;
    private MyHScrollView scrollView;
    private OceanHour24View hour24View;
    private View layoutWeather;
    private TextView tvTemp;
    private TextView tvRain;
    private TextView tvHumidity;
    
    
    /**
     * Static sizes that every constructor call sets again; resizeBitmap scales all marker icons to
     * 20dp by 20dp.
     */
    private static int ICON_WIDTH;
    private static int ICON_HEIGHT;
    private static int PEEKHEIGHT_DEFAULT;
    

    /**
     * Stores only the activity and map; no views exist until init runs, so init must come before
     * any method that touches views.
     */
    public StationXMOceanControl(ActivityXMOcean activity, AMap aMap) {
        super(activity);
        ICON_WIDTH = Util.dp2px(20);
        ICON_HEIGHT = Util.dp2px(20);
        PEEKHEIGHT_DEFAULT = CommonUtils.dp2px(160);
        this.context = activity;
        this.aMap = aMap;
    }

    @Override
    public void init() {
        super.init();
        FrameLayout layout = findViewById(R.id.layout);
        // Inflated with attachToRoot false so that the next line can add it with explicit
        // MATCH_PARENT params that fill the host FrameLayout.
        rootLayout = LayoutInflater.from(activity).inflate(R.layout.layout_xm_ocean_station, layout, false);
        layout.addView(rootLayout, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        );
        gridview24hour = (MyGridView) rootLayout.findViewById(R.id.gridview24hour);
        adapter = new AdapterXMForecast(forecastList);
        gridview24hour.setAdapter(adapter);
        tv_right = (TextView) rootLayout.findViewById(R.id.tv_right);
        tv_left = (TextView) rootLayout.findViewById(R.id.tv_left);
        btnClose = rootLayout.findViewById(R.id.btn_weather_close);
        // Closing hides only the weather part; a later reqPier response shows it again.
        btnClose.setOnClickListener(v -> layoutWeather.setVisibility(View.GONE));
        layoutForecast = rootLayout.findViewById(R.id.layout_forecast);
        scrollView = (MyHScrollView) rootLayout.findViewById(R.id.layout_24house);
        hour24View = (OceanHour24View) rootLayout.findViewById(R.id.main24hour);
        // Links the chart to its horizontal scroll container.
        hour24View.setParentScrollView(context, scrollView);
        tvName = (TextView) rootLayout.findViewById(R.id.tv_name);
        // Kept invisible until the first reqPier response, so no empty panel shows while stations
        // load.
        rootLayout.setVisibility(View.INVISIBLE);
        tvForecastStation = (TextView) rootLayout.findViewById(R.id.tv_forecast_station_name);
        tvForecastTime = (TextView) rootLayout.findViewById(R.id.tv_forecast_time);
        tvWind = (TextView) rootLayout.findViewById(R.id.tv_wind_value);
        tvVisibility = (TextView) rootLayout.findViewById(R.id.tv_visibility_value);
        tvTemp = (TextView) rootLayout.findViewById(R.id.tv_temp_value);
        tvRain = (TextView) rootLayout.findViewById(R.id.tv_rain_value);
        tvHumidity = (TextView) rootLayout.findViewById(R.id.tv_humidity_value);
        mainScrollView = (MainScrollView) rootLayout.findViewById(R.id.layout_pier);
        layoutWeather = rootLayout.findViewById(R.id.layout_weather);
        // The click listener is set before the requests start; setViewture runs at once, while
        // both responses arrive later.
        initMap();
        reqStation();
        setViewture();

    }


    /**
     * Chooses the panel layout by type code. PIER ("0") shows the update times and forecast block
     * and hides the close button. BATH and LINE hide those and show the close button instead.
     * layoutWeather is shown in every case.
     */
    public void setViewture() {
        if (getType().type.equals("0")) {
            tv_left.setVisibility(View.VISIBLE);
            tv_right.setVisibility(View.VISIBLE);
            layoutForecast.setVisibility(View.VISIBLE);
            btnClose.setVisibility(View.GONE);
        } else {
            tv_left.setVisibility(View.GONE);
            tv_right.setVisibility(View.GONE);
            layoutForecast.setVisibility(View.GONE);
            btnClose.setVisibility(View.VISIBLE);
        }
        layoutWeather.setVisibility(View.VISIBLE);
    }

    /**
     * 初始化地图
     */
    private void initMap() {
        

         // 设置marker点点击事件
        aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // Returning true consumes clicks on markers that carry no OceanStation, so they
                // get neither selection nor the map's default handling; returning false lets the
                // default handling follow the selection.
                if (marker == null || marker.getObject() == null || !(marker.getObject() instanceof OceanStation)) {
                    return true;
                }
                selectMarker(marker);
                return false;
            }
        });
    }

    @Override
    public void recycle() {
        super.recycle();
        // Hides the panel and drops every marker and the selection; because markerList is emptied,
        // a pending delayed selection from updateMap finds nothing and does nothing.
        rootLayout.setVisibility(View.GONE);
        aMap.clear();
        markerList.clear();
        currentMarker = null;
    }


    /**
     * 添加marker点
     */
    private void updateMap() {
        // A null or empty list leaves the existing markers in place.
        if (stationList == null || stationList.size() <= 0) {
            return;
        }
        LatLngBounds.Builder builder = LatLngBounds.builder();
        markerList.clear();
        for (OceanStation station : stationList) {
            // A zero latitude or longitude is treated as missing, so that station gets no marker
            // and does not count toward the bounds.
            if (station.lat == 0 || station.lon == 0) {
                continue;
            }
            LatLng latLng = new LatLng(station.lat, station.lon);
            builder.include(latLng);
            MarkerOptions options = new MarkerOptions()
                    .position(latLng)
                    .icon(BitmapDescriptorFactory.fromBitmap(resizeBitmap(
                            getIconResourceId(getType(), false, station.type))));
            Marker marker = aMap.addMarker(options);
            // The station is stored on the marker so that click and selection handlers can read it
            // back.
            marker.setObject(station);
            markerList.add(marker);
        }

        // 根据所有点的位置处理地图显示级别
        // 创建bound对象
        LatLngBounds bounds = builder.build();
        // 设置所有maker显示在可视区域地图中
        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, Util.dp2px(20)));

        // 定位第一个
        if (markerList != null && markerList.size() > 0) {
            // The first marker is selected 500 ms later, after the bounds animation has started.
            // The run checks markerList, so a recycle in between cancels it. It then centers the
            // camera on that marker, replacing the bounds view.
            Marker marker = markerList.get(0);
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (marker != null && markerList.contains(marker)) {
                        selectMarker(marker);
                        aMap.animateCamera(CameraUpdateFactory.newLatLng(marker.getPosition()));
                    }
                }
            }, 500);
        }
    }

    /**
     * 选中marker
     */
    private void selectMarker(Marker marker) {
        // Both requests start before the icon update, and their responses may arrive in any order;
        // each fills its own part of the panel.
        OceanStation station = (OceanStation) marker.getObject();
        reqPier(station);
        reqForecast(station);
        for (Marker existing : markerList) {
            if (existing == null || existing.getObject() == null || !(existing.getObject() instanceof OceanStation)) {
                continue;
            }
            OceanStation compare = (OceanStation) marker.getObject();
            String tag = station.station_id;
            if (!compare.station_id.equals(tag)) {
                continue;
            }
            // 复原当前marker点
            if (currentMarker != null) {
                // The previous marker is reset before the new one is set, so selecting the same
                // marker again still ends with the selected icon.
                OceanStation currentStation = (OceanStation) currentMarker.getObject();
                if (currentStation != null) {
                    currentMarker.setIcon(BitmapDescriptorFactory.fromBitmap(
                            resizeBitmap(getIconResourceId(getType(), false, currentStation.type))));
                }
            }

            // 设置选中状态
            marker.setIcon(BitmapDescriptorFactory.fromBitmap(
                    resizeBitmap(getIconResourceId(getType(), true, station.type))));

            // tvName shows the name of the station just selected.
            tvName.setText(station.station_name);
            currentMarker = marker;
            break;
        }

    }

    /**
     * 获取marker icon
     */
    private int getIconResourceId(StationType type, boolean selected, String stationType) {
        // The icon depends on the controller type, and for PIER also on the station's own type
        // code. For example, a selected PIER station with code "2" gives icon_xm_pier_sel, and a
        // code other than "0", "1" or "2" falls back to the point icon. BATH and LINE ignore the
        // code.
        switch (type) {
            case BATH:
                if (selected) {
                    return R.drawable.icon_xm_bath_sel;
                } else {
                    return R.drawable.icon_xm_bath_nor;
                }
            case LINE:
                if (selected) {
                    return R.drawable.icon_xm_line_sel;
                } else {
                    return R.drawable.icon_xm_line_nor;
                }
            case PIER:
                if (selected) {
                    if (stationType.equals("0")) {
                        return R.drawable.icon_xm_gx_sel;
                    } else if (stationType.equals("2")) {
                        return R.drawable.icon_xm_pier_sel;
                    } else if (stationType.equals("1")) {
                        return R.drawable.icon_xm_line_sel;
                    } else {
                        return R.drawable.icon_xm_point_sel;
                    }
                } else {
                    if (stationType.equals("0")) {
                        return R.drawable.icon_xm_gx_nor;
                    } else if (stationType.equals("2")) {
                        return R.drawable.icon_xm_pier_nor;
                    } else if (stationType.equals("1")) {
                        return R.drawable.icon_xm_line_nor;
                    } else {
                        return R.drawable.icon_xm_point_nor;
                    }
                }

            default:
                if (selected) {
                    return R.drawable.ic_ocean_station_sel;
                } else {
                    return R.drawable.ic_ocean_station_nor;
                }
        }
    }

    /**
     * 调整bitmap大小
     */
    private Bitmap resizeBitmap(int id) {
        // Decodes the full drawable on each call and returns a 20dp square copy without filtering;
        // nothing is cached, so every icon change decodes again.
        Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(), id);
        Bitmap resized = Bitmap.createScaledBitmap(bitmap, ICON_WIDTH, ICON_HEIGHT, false);
        return resized;
    }

    /**
     * 请求站点
     */
    private void reqStation() {
        PackOceanGridUp up = new PackOceanGridUp();
        // The type code, for example "1" for BATH, selects which stations the server returns.
        up.type = getType().type;
        up.getNetData(new RxCallbackAdapter<PackOceanGridDown>() {
            @Override
            public void onNext(PackOceanGridDown pack) {
                super.onNext(pack);
                // The response list replaces stationList before markers are drawn from it.
                stationList = pack.stationList;
                updateMap();
            }
        });
        // A separate request for the two update times that setViewture shows for PIER; the labels
        // are filled for every type, even when hidden.
        PackOceanXmcxUp up1 = new PackOceanXmcxUp();
        up1.getNetData(new RxCallbackAdapter<PackOceanXmcxDown>() {
            @Override
            public void onNext(PackOceanXmcxDown pack) {
                super.onNext(pack);
                // dc_time fills the right label and gc_time the left.
                tv_right.setText(pack.dc_time);
                tv_left.setText(pack.gc_time);
            }
        });
    }

    /**
     * 请求码头数据
     */
    private void reqPier(OceanStation station) {
        PackMapForecastUp up = new PackMapForecastUp();
        // Asks for 24 hours at the station's coordinates; lat and lon are sent as their
        // String.valueOf text.
        up.hour = "24";
        up.latitude = String.valueOf(station.lat);
        up.longitude = String.valueOf(station.lon);
        up.getNetData(new RxCallbackAdapter<PackMapForecastDown>() {
            @Override
            public void onNext(PackMapForecastDown pack) {
                super.onNext(pack);
                // Every response makes the panel visible, including one with an empty list.
                layoutWeather.setVisibility(View.VISIBLE);
                rootLayout.setVisibility(View.VISIBLE);
                List<Float> tempList = new ArrayList<>();
                List<Float> rainList = new ArrayList<>();
                List<PackMapForecastDown.MapForecast> mapForecasts = pack.list;
                // An empty list leaves the grid and chart showing the previous station's data.
                if (mapForecasts.size() > 0) {
                    int sumHour = mapForecasts.size();
                    for (int count = 0; count < mapForecasts.size(); count++) {
                        if (count > 36) {
                            break;
                        }
                        String rain = mapForecasts.get(count).rainfall;
                        String temper = mapForecasts.get(count).temperature;

                        if (!TextUtils.isEmpty(temper)) {
                            // 曲线值
                            tempList.add(Float.parseFloat(temper));
                            if (!TextUtils.isEmpty(rain)) {
                                // 柱子
                                rainList.add(Float.parseFloat(rain));
                            } else {
                                rainList.add(0f);
                            }
                        }
                    }
                    // Grid width grows with the entry count at 60dp per column; for example, 24
                    // entries give a 1440dp width and 24 columns, one column per entry.
                    int width = Util.dp2px(60) * sumHour;
                    gridview24hour.setNumColumns(sumHour);
                    gridview24hour.setVisibility(View.VISIBLE);
                    ViewGroup.LayoutParams linearParams = gridview24hour.getLayoutParams();
                    linearParams.width = width;
                    gridview24hour.setLayoutParams(linearParams);
                    // Refilled in place so that the adapter and hour24View, which both hold
                    // forecastList, see the new entries.
                    forecastList.clear();
                    forecastList.addAll(mapForecasts);
                    adapter.notifyDataSetChanged();
                    hour24View.setData(forecastList);
                }
            }
        });
    }

    /**
     * 请求预测
     */
    private void reqForecast(OceanStation station) {
        // Stations without an auto_station_id get no live data; the forecast block is hidden and
        // scrolled past.
        if (station == null || TextUtils.isEmpty(station.auto_station_id)) {
            hideForecastLayout();
            return;
        }
        // The station name is set before the request, so it shows while the request is pending.
        tvForecastStation.setText(station.station_name);
        PackFycxXmSstqUp up = new PackFycxXmSstqUp();
        up.stationid = station.auto_station_id;
        up.getNetData(new RxCallbackAdapter<PackFycxXmSstqDown >() {
            @Override
            public void onNext(PackFycxXmSstqDown pack) {
                super.onNext(pack);
                // A null pack hides the block instead of leaving the previous station's values on
                // screen.
                if (pack != null) {
                    showForecatLayout();
                    updateForecast(pack);
                } else {
                    hideForecastLayout();
                }
            }
        });
    }

    private void showForecatLayout() {
        layoutForecast.setVisibility(View.VISIBLE);
        // Scrolls to the top so the revealed block is in view.
        mainScrollView.scrollTo(0, 0);
    }

    private void hideForecastLayout() {
        layoutForecast.setVisibility(View.GONE);
        // Scrolls down by the view's bottom coordinate, moving toward the content below the hidden
        // block.
        mainScrollView.scrollTo(0, mainScrollView.getBottom());
    }

    private void updateForecast(PackFycxXmSstqDown pack) {
        // Each field shows "——" when empty and otherwise the value with its unit appended; upt
        // gets " update" appended.
        if (TextUtils.isEmpty(pack.upt)) {
            tvForecastTime.setText("");
        } else {
            tvForecastTime.setText(pack.upt + " update");
        }
        // 风向风速
        if (TextUtils.isEmpty(pack.winddir_en) && TextUtils.isEmpty(pack.wind_speed)) {
            tvWind.setText("——");
        } else {
            // Direction and speed are joined without a space: winddir_en "NE" with wind_speed
            // "3.2" gives "NE3.2m/s", and a speed alone gives "3.2m/s".
            StringBuilder value = new StringBuilder();
            if (!TextUtils.isEmpty(pack.winddir_en)) {
                value.append(pack.winddir_en);
            }
            if (!TextUtils.isEmpty(pack.wind_speed)) {
                value.append(pack.wind_speed).append("m/s");
            }
            tvWind.setText(value.toString());
        }
        // 能见度
        if (TextUtils.isEmpty(pack.visibility)) {
            tvVisibility.setText("——");
        } else {
            tvVisibility.setText(pack.visibility + "m");
        }
        // 气温
        if (TextUtils.isEmpty(pack.ct)) {
            tvTemp.setText("——");
        } else {
            // Values are appended as text without parsing, so whatever string the server sends
            // shows unchanged before the unit.
            tvTemp.setText(pack.ct + "℃");
        }
        // 降雨量
        if (TextUtils.isEmpty(pack.rainfall)) {
            tvRain.setText("——");
        } else {
            tvRain.setText(pack.rainfall + "mm");
        }
        // 湿度
        if (TextUtils.isEmpty(pack.humidity)) {
            tvHumidity.setText("——");
        } else {
            tvHumidity.setText(pack.humidity + "%");
        }
    }

    /**
     * 获取type
     */
    public abstract StationType getType();

    /**
     * 站点type
     */
    public enum StationType {
        /**
         * These codes are sent as PackOceanGridUp.type and compared in setViewture, where "0" is
         * the only code treated specially.
         */
        PIER("0"), // 码头
        BATH("1"), // 浴场
        LINE("2"); // 海缆

        /**
         * Read directly by the enclosing class through this private field.
         */
        private String type;

        StationType(String type) {
            this.type = type;
        }
    }
}
