/*
 * Shows a 24-hour hourly forecast for a point picked on an AMap map. The initial camera target,
 * and then every map tap, go to req. req moves the single marker, shows the coordinates and
 * requests the forecast for that point. Each hour becomes a string map in rows, which a
 * SimpleAdapter binds to five text views. The MapView lifecycle calls are forwarded from the
 * activity's own onCreate, onResume, onPause and onDestroy.
 */
package com.solmevex.knowing_weather.ui.activity.product.traffic;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.net.callback.RxCallbackAdapter;
import com.solmevex.knowing_weather.net.pack.traffic.PackMapForecastDown;
import com.solmevex.knowing_weather.net.pack.traffic.PackMapForecastUp;
import com.solmevex.knowing_weather.ui.activity.base.BaseTitleActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 交通气象：地图上所选地点未来24小时逐时的天气、能见度、降水和风，点地图换地点
 */
public class TrafficActivity extends BaseTitleActivity {

    /**
     * Each row's keys must match the "from" array given to the SimpleAdapter, or that field stays
     * blank.
     */
    private final List<Map<String, String>> rows = new ArrayList<>();
    private MapView mapView;
    private AMap aMap;
    /**
     * At most one marker is kept; req removes the previous one before adding the new one.
     */
    private Marker marker;
    private SimpleAdapter adapter;
    private TextView tvPoint;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_traffic);
        setTitleText("交通气象");
        mapView = (MapView) findViewById(R.id.map);
        // MapView needs its own onCreate, with the saved state, before getMap is used; the other
        // lifecycle forwards below complete this contract.
        mapView.onCreate(savedInstanceState);
        aMap = mapView.getMap();
        tvPoint = (TextView) findViewById(R.id.tv_traffic_point);
        ListView listView = (ListView) findViewById(R.id.lv_traffic);
        adapter = new SimpleAdapter(this, rows, R.layout.item_traffic_hour,
                new String[]{"time", "desc", "visibility", "rainfall", "wind"},
                new int[]{R.id.tv_traffic_time, R.id.tv_traffic_desc, R.id.tv_traffic_visibility,
                        R.id.tv_traffic_rain, R.id.tv_traffic_wind});
        listView.setAdapter(adapter);
        // Every map tap passes the tapped LatLng straight to req, so each tap starts a new
        // request.
        aMap.setOnMapClickListener(this::req);
        // The first request uses the centre of the initial camera position.
        req(aMap.getCameraPosition().target);
    }

    private void req(LatLng point) {
        if (point == null) {
            return;
        }
        if (marker != null) {
            marker.remove();
        }
        marker = aMap.addMarker(new MarkerOptions().position(point));
        // Longitude comes first, to three decimals; for example, latitude 30.2741 and longitude
        // 120.1551 show as "120.155, 30.274".
        tvPoint.setText(String.format("%.3f, %.3f", point.longitude, point.latitude));
        if (!isOpenNet()) {
            showToast(getString(R.string.net_err));
            return;
        }
        showProgressDialog();
        PackMapForecastUp up = new PackMapForecastUp();
        // The hour count and both coordinates are sent as strings.
        up.hour = "24";
        up.latitude = String.valueOf(point.latitude);
        up.longitude = String.valueOf(point.longitude);
        up.getNetData(new RxCallbackAdapter<PackMapForecastDown>() {
            @Override
            public void onNext(PackMapForecastDown down) {
                super.onNext(down);
                dismissProgressDialog();
                // Clearing before the null check means a null response empties the list.
                rows.clear();
                if (down != null) {
                    for (PackMapForecastDown.MapForecast forecast : down.list) {
                        Map<String, String> row = new HashMap<>();
                        row.put("time", forecast.getTime());
                        // The description and temperature are joined by a space; for example, desc
                        // "A" with temperature "25" gives "A 25℃".
                        row.put("desc", forecast.desc + " " + forecast.temperature + "℃");
                        row.put("visibility", forecast.visibility);
                        row.put("rainfall", forecast.rainfall);
                        // Wind direction and speed are joined with no separator.
                        row.put("wind", forecast.winddir + forecast.windspeed);
                        rows.add(row);
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onDestroy() {
        // The map is destroyed before super.onDestroy, the reverse of the order used in onCreate.
        mapView.onDestroy();
        super.onDestroy();
    }
}
