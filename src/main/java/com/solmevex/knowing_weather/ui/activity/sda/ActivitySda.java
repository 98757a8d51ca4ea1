/*
 * Runs a weather-risk map screen: an AMap map with wind markers for spots and an image overlay, a
 * warning list, and two detail panels that take turns on screen. initView wires the map, the
 * adapters and the close buttons, then upDate sends three requests: warnings, spots and an overlay
 * image. Warnings refill the shared list that both adapters and the detail panel read. Spot data
 * draws one wind marker per spot. Tapping a spot marker, or loading spots when there are no
 * warnings, calls selectMarker to highlight that spot and reqPosition to fetch its hourly
 * forecast. That forecast goes to WindQueryView and to six y-axis labels set by countValue and
 * setYValue.
 */
package com.solmevex.knowing_weather.ui.activity.sda;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.GroundOverlayOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.cache.bean.city.PackLocalCity;
import com.solmevex.knowing_weather.model.impl.ItemClick;
import com.solmevex.knowing_weather.net.callback.RxCallbackAdapter;
import com.solmevex.knowing_weather.net.pack.livequery.rain.FycxMapBean;
import com.solmevex.knowing_weather.net.pack.main.PackHourForecastDown;
import com.solmevex.knowing_weather.net.pack.main.PackHourForecastUp;
import com.solmevex.knowing_weather.net.pack.sda.PackSdaSbtDown;
import com.solmevex.knowing_weather.net.pack.sda.PackSdaSbtUp;
import com.solmevex.knowing_weather.net.pack.sda.PackSdaSpotDown;
import com.solmevex.knowing_weather.net.pack.sda.PackSdaSpotUp;
import com.solmevex.knowing_weather.net.pack.sda.PackSdaWarnDown;
import com.solmevex.knowing_weather.net.pack.sda.PackSdaWarnUp;
import com.solmevex.knowing_weather.net.pack.sda.PackSdaWindDown;
import com.solmevex.knowing_weather.net.pack.sda.PackSdaWindUp;
import com.solmevex.knowing_weather.net.pack.sda.SdaWarnInfo;
import com.solmevex.knowing_weather.net.pack.sda.SdaWaterSpot;
import com.solmevex.knowing_weather.ui.activity.base.BaseTitleActivity;
import com.solmevex.knowing_weather.ui.adapter.sda.AdatperMapWarn;
import com.solmevex.knowing_weather.ui.adapter.sda.SdaWarnAdapter;
import com.solmevex.knowing_weather.ui.view.ImageLoadFromUrl;
import com.solmevex.knowing_weather.ui.view.sda.WindQueryView;
import com.solmevex.knowing_weather.utils.ZtqCityDB;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 气象风险地图：预警列表、站点风况及地图叠加图
 */
public class ActivitySda extends BaseTitleActivity {
    /**
     * Hosts the map; the activity forwards onCreate, onResume, onPause and onDestroy to it, and
     * aMap is taken from it in initView.
     */
    private TextureMapView mapView;
    private AMap aMap;
    /**
     * Single wind marker held apart from the spot markers; selectMarker removes it before it
     * redraws the spots.
     */
    private Marker marker;
    /**
     * Points at the spot marker added most recently; every spot marker is also kept in markerList,
     * which is what selectMarker uses to remove them all.
     */
    private Marker marker_spot;
    private RecyclerView rv_sda_warn;
    private SdaWarnAdapter sdaWarnAdapter;
    private ListView lv_map_warn;
    private AdatperMapWarn adatperMapWarn;
    private LinearLayout lay_warn_content;
    private LinearLayout lay_warn_content_wind;
    private TextView tv_warn_maps, tv_warn_contents, tv_warn_name, tv_warn_time, tv_map_warn,tv_map_warn_wind;
    /**
     * One list object is handed to sdaWarnAdapter, adatperMapWarn and itemClick; upDate refills it
     * in place rather than replacing it. Its size also decides, in the spot callback, which panel
     * opens first.
     */
    private List<SdaWarnInfo> list = new ArrayList<>();
    private CheckBox btn_legend_close;
    private ImageView iv_legend;
    private LinearLayout lay_map_close;
    private LinearLayout lay_map_close_wind;
    private WindQueryView windQueryView;
    private LinearLayout lay_tops;
    private View view_tops;
    /**
     * Set by the spot callback in upDate. selectMarker loops over its list, so it must be non-null
     * before selectMarker runs; spot markers, the only markers whose click reaches selectMarker
     * with a spot object, are built from this data.
     */
    private PackSdaSpotDown sdaSpotDown;
    /**
     * Legend toggle: checked shows the legend image, unchecked hides it.
     */
    private CompoundButton.OnCheckedChangeListener onCheckedChangeListener = (compoundButton, b) -> {
        if (compoundButton.getId() == R.id.btn_legend_close) {
            if (b) {
                iv_legend.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE, so the legend keeps its space in the layout and
                // nearby views do not shift.
                iv_legend.setVisibility(View.INVISIBLE);
            }
        }
    };
    /**
     * pos indexes the shared warning list, so it must match the adapter's current rows. A click
     * shows the warning panel and hides the wind panel, since both overlay the map.
     */
    private ItemClick itemClick = new ItemClick() {
        @Override
        public void itemClick(int pos, Object object) {
            lay_warn_content.setVisibility(View.VISIBLE);
            lay_warn_content_wind.setVisibility(View.GONE);
            tv_warn_maps.setText(list.get(pos).yjxx);
            tv_warn_contents.setText(list.get(pos).standard);
            tv_warn_name.setText(list.get(pos).title);
            tv_warn_time.setText(list.get(pos).time);
        }
    };
    /**
     * Hourly wind points for the chart, rebuilt on each reqPosition response.
     */
    private List<FycxMapBean> lists_map = new ArrayList<>();
    /**
     * Number of forecast hours copied into lists_map, capped at 24 in reqPosition.
     */
    int lens = 0;
    /**
     * Every spot marker on the map, so they can all be removed before a redraw.
     */
    private List<Marker> markerList = new ArrayList<>();
    /**
     * Adds the downloaded image as a ground overlay; a null bitmap adds nothing. param[0] is cast
     * to the PackSdaSbtDown that addSbtToMap passes to the loader through setObject.
     */
    private ImageLoadFromUrl.OnCompleteListener onCompleteListener = new ImageLoadFromUrl.OnCompleteListener() {
        @Override
        public void onComplete(Bitmap bitmap, Object... param) {
            if (bitmap != null) {
                PackSdaSbtDown packSdaSbtDown = (PackSdaSbtDown) param[0];
                // lat1/lon1 are used as the bottom-left corner and lat2/lon2 as the top-right.
                // They are strings, so Double.valueOf throws NumberFormatException if one is not
                // numeric.
                LatLng leftBottomLatLng = new LatLng(Double.valueOf(packSdaSbtDown.lat1), Double.valueOf(packSdaSbtDown.lon1));
                LatLng rightTopLatLng = new LatLng(Double.valueOf(packSdaSbtDown.lat2), Double.valueOf(packSdaSbtDown.lon2));
                BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(bitmap);
                LatLngBounds.Builder builder = new LatLngBounds.Builder();
                builder.include(leftBottomLatLng);
                builder.include(rightTopLatLng);

                // positionFromBounds stretches the image over the rectangle built from the two
                // corners; transparency 0.2 keeps the map under it partly visible.
                GroundOverlayOptions groundOverlayOptions = new GroundOverlayOptions()
                        .anchor(0.5f, 0.5f).image(bitmapDescriptor)
                        .transparency(0.2f)
                        .positionFromBounds(builder.build());

                // No overlay is removed in this class, so each successful load adds one more layer
                // on top of any earlier one.
                aMap.addGroundOverlay(groundOverlayOptions);
            }
        }
    };
    /**
     * Axis labels for the wind chart, filled by setYValue and cleared at the start of countValue.
     */
    private List<String> yValue = new ArrayList<>();
    /**
     * Six y-axis labels: tv_y_01 receives the lowest value (0.0) and tv_y_06 the highest.
     */
    private TextView tv_y_01, tv_y_02, tv_y_03, tv_y_04, tv_y_05, tv_y_06;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before initView, because initView looks up every view by id.
        setContentView(R.layout.activity_map_sda);
        setTitleText("气象风险");
        initView(savedInstanceState);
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
        // The map is destroyed before super.onDestroy(), while the activity is still intact.
        mapView.onDestroy();
        super.onDestroy();
    }

    private void initView(Bundle savedInstanceState) {
        mapView = (TextureMapView) findViewById(R.id.mapview_xd);
        //在activity执行onCreate时执行mapView.onCreate(savedInstanceState)，创建地图
        mapView.onCreate(savedInstanceState);
        // getMap is called only after mapView.onCreate; every later map call goes through this
        // aMap.
        aMap = mapView.getMap();
        // Rotation gestures and zoom buttons are turned off; pinch zoom is still allowed down to
        // the minimum level set below.
        aMap.getUiSettings().setRotateGesturesEnabled(false);
        aMap.getUiSettings().setZoomControlsEnabled(false);
        // Any marker tap fetches the hourly forecast at the marker's position and redraws the spot
        // markers with the tapped one highlighted.
        aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                LatLng position = marker.getPosition();
                reqPosition(position);
                // Only spot markers carry an SdaWaterSpot through setObject. selectMarker compares
                // by reference, so this must be the same instance that sits in sdaSpotDown.list.
                SdaWaterSpot sdaWaterSpot = (SdaWaterSpot) marker.getObject();
                selectMarker(sdaWaterSpot);
                // Returning false lets the map go on with its default marker-click handling after
                // this code.
                return false;
            }
        });
        // Keeps the user from zooming out past level 10; the starting view below uses 10.8.
        aMap.setMinZoomLevel(10);

        if (aMap != null) {
            // Opens on a fixed centre at zoom 10.8, whatever the main city is.
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(26.55, 119.825), 10.8f));
        }
        rv_sda_warn = findViewById(R.id.rv_sda_warn);
        // A staggered grid with one vertical span lays the warnings out as a plain single-column
        // list.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        rv_sda_warn.setLayoutManager(staggeredGridLayoutManager);
        // Rows of this adapter call itemClick with their position in list.
        sdaWarnAdapter = new SdaWarnAdapter(list, itemClick);
        rv_sda_warn.setAdapter(sdaWarnAdapter);

        btn_legend_close = findViewById(R.id.btn_legend_close);
        btn_legend_close.setOnCheckedChangeListener(onCheckedChangeListener);
        iv_legend = findViewById(R.id.iv_legend);


        lay_warn_content = findViewById(R.id.lay_warn_content);
        lay_warn_content_wind = findViewById(R.id.lay_warn_content_wind);
        lay_map_close = findViewById(R.id.lay_map_close);
        // Closes only the warning panel; the wind panel has its own close button below.
        lay_map_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lay_warn_content.setVisibility(View.GONE);
            }
        });
        lv_map_warn = findViewById(R.id.lv_map_warn);
        // Same shared list as the RecyclerView, so both views show the same warnings after upDate.
        adatperMapWarn = new AdatperMapWarn(this, list);
        lv_map_warn.setAdapter(adatperMapWarn);
        tv_warn_maps = findViewById(R.id.tv_warn_maps);
        tv_warn_contents = findViewById(R.id.tv_warn_contents);
        tv_warn_name = findViewById(R.id.tv_warn_name);
        tv_warn_time = findViewById(R.id.tv_warn_time);
        tv_map_warn = findViewById(R.id.tv_map_warn);

        windQueryView = (WindQueryView)findViewById(R.id.windqueryview);
        tv_map_warn_wind = (TextView)findViewById(R.id.tv_map_warn_wind);
        lay_map_close_wind = findViewById(R.id.lay_map_close_wind);
        // Hides the wind panel; it opens again on the next reqPosition response.
        lay_map_close_wind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lay_warn_content_wind.setVisibility(View.GONE);
            }
        });
        tv_y_01 = (TextView)findViewById(R.id.tv_y_01);
        tv_y_02 = (TextView)findViewById(R.id.tv_y_02);
        tv_y_03 = (TextView)findViewById(R.id.tv_y_03);
        tv_y_04 = (TextView)findViewById(R.id.tv_y_04);
        tv_y_05 = (TextView)findViewById(R.id.tv_y_05);
        tv_y_06 = (TextView)findViewById(R.id.tv_y_06);
        lay_tops = (LinearLayout)findViewById(R.id.lay_tops);
        view_tops = (View)findViewById(R.id.view_tops);

        // Called last, because its callbacks write to the views and adapters set up above.
        upDate();

    }

    private void reqWind(LatLng posision) {
        showProgressDialog();
        PackLocalCity city = ZtqCityDB.getInstance().getMainCity();
        final PackSdaWindUp windUp = new PackSdaWindUp();
        windUp.setCity(city, posision);
        windUp.getNetData(new RxCallbackAdapter<PackSdaWindDown>() {
            @Override
            public void onNext(PackSdaWindDown packSdaWindDown) {
                super.onNext(packSdaWindDown);
                dismissProgressDialog();
                if (packSdaWindDown == null) {
                    return;
                }
                showPosition(packSdaWindDown,posision);
            }
        });
    }

    /**
     * Asks for the hourly forecast at a point and shows it in the wind panel. It is used for
     * marker taps and for the first spot when there are no warnings.
     */
    private void reqPosition(LatLng latLng) {
        showProgressDialog();

        PackHourForecastUp packHourForecastUp = new PackHourForecastUp();
        packHourForecastUp.lat = latLng.latitude;
        packHourForecastUp.lon = latLng.longitude;
        // Fixed county id sent with every request from this screen.
        packHourForecastUp.county_id = "90007";
        packHourForecastUp.getNetData(new RxCallbackAdapter<PackHourForecastDown>() {
            @Override
            public void onNext(PackHourForecastDown packHourForecastDown) {
                super.onNext(packHourForecastDown);
                dismissProgressDialog();
                // The warning panel is hidden and the wind panel shown as soon as any response
                // arrives, even a null one.
                lay_warn_content.setVisibility(View.GONE);
                lay_warn_content_wind.setVisibility(View.VISIBLE);
                // Cleared before the null check, so after a null response lists_map is empty but
                // windQueryView keeps the data it had.
                lists_map.clear();
                if (packHourForecastDown == null) {
                    return;
                } else {
                    tv_map_warn_wind.setText(packHourForecastDown.up_time);
                    // Caps the chart at 24 hours: a 48-entry list gives lens 24, a 10-entry list
                    // gives lens 10.
                    if (packHourForecastDown.list.size() > 24) {
                        lens = 24;
                    } else {
                        lens = packHourForecastDown.list.size();
                    }
                    for (int i = 0; i < lens; i++) {
                        PackHourForecastDown.HourForecast hourForecast = packHourForecastDown.list.get(i);
                        FycxMapBean mapBean = new FycxMapBean();
                        mapBean.dt = hourForecast.time;
                        mapBean.val = hourForecast.windspeed;
                        mapBean.wind_dir = hourForecast.winddir;
                        // fulldt has no source in this forecast, so it is set to an empty string
                        // for every point.
                        mapBean.fulldt = "";
                        lists_map.add(mapBean);
                    }
                    // The chart gets the points first, then countValue rescales the six axis
                    // labels from the same list.
                    windQueryView.setNewData(lists_map);
                    countValue(lists_map);
                }
            }
        });
    }

    /**
     * Sends the three requests one after another. The spot callback reads list, so the panel it
     * opens depends on whether the warning callback has already filled it.
     */
    private void upDate() {
        PackSdaWarnUp packSdaWarnUp = new PackSdaWarnUp();
        packSdaWarnUp.getNetData(new RxCallbackAdapter<PackSdaWarnDown>() {
            @Override
            public void onNext(PackSdaWarnDown packSdaWarnDown) {
                super.onNext(packSdaWarnDown);
                if (packSdaWarnDown != null) {
                    // Refilled in place so the adapters and itemClick, which all hold this same
                    // list object, see the new warnings.
                    list.clear();
                    list.addAll(packSdaWarnDown.list);
                    sdaWarnAdapter.update(list);
                    // With warnings, the first one goes into the detail panel and the wind panel
                    // ends hidden. With none, the detail panel is hidden.
                    if (list.size() > 0) {
                        lay_warn_content_wind.setVisibility(View.VISIBLE);
                        tv_warn_maps.setText(list.get(0).yjxx);
                        tv_warn_contents.setText(list.get(0).standard);
                        tv_warn_name.setText(list.get(0).title);
                        tv_warn_time.setText(list.get(0).time);
                        lay_warn_content.setVisibility(View.VISIBLE);
                        lay_warn_content_wind.setVisibility(View.GONE);
                    } else {
                        lay_warn_content.setVisibility(View.GONE);
                    }
                    adatperMapWarn.notifyDataSetChanged();
                    // Shows the issue time of the warning set.
                    tv_map_warn.setText(packSdaWarnDown.time);
                }
            }

        });
        // Spot wind data: either a first spot is selected and its forecast fetched, or every spot
        // is drawn as a plain marker.
        PackSdaSpotUp packSdaSpotUp = new PackSdaSpotUp();
        packSdaSpotUp.getNetData(new RxCallbackAdapter<PackSdaSpotDown>() {
            @Override
            public void onNext(PackSdaSpotDown packSdaSpotDown) {
                super.onNext(packSdaSpotDown);
                if (packSdaSpotDown == null) {
                    return;
                }
                // Kept for selectMarker, which rebuilds the markers from this list.
                sdaSpotDown = packSdaSpotDown;
                // No warnings loaded yet: the wind panel opens and the first spot is selected. An
                // empty spot list stops here, with no markers drawn.
                if (list.size() == 0) {
                    lay_warn_content.setVisibility(View.GONE);
                    lay_warn_content_wind.setVisibility(View.VISIBLE);
                    if (sdaSpotDown.list.isEmpty()) {
                        return;
                    }

                    SdaWaterSpot sdaWaterSpot = sdaSpotDown.list.get(0);

                    // Draws every spot marker, with this first spot drawn in the highlighted
                    // layout.
                    selectMarker(sdaWaterSpot);
                    LatLng latLngSpot = new LatLng(java.lang.Double.valueOf(sdaWaterSpot.lat), java.lang.Double.valueOf(sdaWaterSpot.lon));
                    // Spot coordinates are strings; Double.valueOf throws NumberFormatException if
                    // either is not numeric.
                    reqPosition(latLngSpot);
                } else {
                    // Warnings already shown: spots are drawn without a highlight and no forecast
                    // is fetched.
                    showPositionSpot(sdaSpotDown);
                }
            }

        });
        // Overlay image; a null response adds nothing to the map.
        PackSdaSbtUp packSdaSbtUp = new PackSdaSbtUp();
        packSdaSbtUp.getNetData(new RxCallbackAdapter<PackSdaSbtDown>() {
            @Override
            public void onNext(PackSdaSbtDown packSdaSbtDown) {
                super.onNext(packSdaSbtDown);
                if (packSdaSbtDown != null) {
                    addSbtToMap(packSdaSbtDown);
                }
            }
        });

    }

    private void showPosition(PackSdaWindDown packSdaWindDown,LatLng latLng) {
        if (packSdaWindDown == null) {
            return;
        }

            if (marker != null) {
                marker.remove();
            }
        MarkerOptions markerOptions = new MarkerOptions();

        View view = LayoutInflater.from(this).inflate(R.layout.item_sda_map, null);
        ImageView iv_sda_wind = view.findViewById(R.id.iv_sda_wind);
        TextView tv_sda_wind = (TextView) view.findViewById(R.id.tv_sda_wind);
        if (!TextUtils.isEmpty(packSdaWindDown.windspeed)) {
            tv_sda_wind.setText(packSdaWindDown.windspeed + "m/s");
        }
        if (packSdaWindDown.winddir.equals("北")) {
            iv_sda_wind.setBackgroundResource(R.drawable.icon_zs_jd_b);
        } else if (packSdaWindDown.winddir.equals("南")) {
            iv_sda_wind.setBackgroundResource(R.drawable.icon_zs_jd_n);
        } else if (packSdaWindDown.winddir.equals("西")) {
            iv_sda_wind.setBackgroundResource(R.drawable.icon_zs_jd_x);
        } else if (packSdaWindDown.winddir.equals("东")) {
            iv_sda_wind.setBackgroundResource(R.drawable.icon_zs_jd_d);
        } else if (packSdaWindDown.winddir.equals("东南")) {
            iv_sda_wind.setBackgroundResource(R.drawable.icon_zs_jd_dn);
        } else if (packSdaWindDown.winddir.equals("东北")) {
            iv_sda_wind.setBackgroundResource(R.drawable.icon_zs_jd_db);
        } else if (packSdaWindDown.winddir.equals("西南")) {
            iv_sda_wind.setBackgroundResource(R.drawable.icon_zs_jd_xn);
        } else if (packSdaWindDown.winddir.equals("西北")) {
            iv_sda_wind.setBackgroundResource(R.drawable.icon_zs_jd_xb);
        }
        markerOptions.icon(BitmapDescriptorFactory.fromView(view));
        markerOptions.position(latLng);
        marker = aMap.addMarker(markerOptions);
    }

    /**
     * Draws one wind marker per spot with the normal layout and records each one in markerList so
     * selectMarker can remove them later.
     */
    private void showPositionSpot(PackSdaSpotDown packSdaSpotDown) {
        if (packSdaSpotDown == null) {
            return;
        }
        if (marker_spot != null) {
            marker_spot.remove();
        }
        // Only the list of references is cleared here; markers drawn earlier are not removed by
        // this step.
        markerList.clear();
        for (int i = 0; i < packSdaSpotDown.list.size(); i++) {
            SdaWaterSpot sdaWaterSpot = packSdaSpotDown.list.get(i);
            MarkerOptions markerOptions = new MarkerOptions();
            View view = LayoutInflater.from(this).inflate(R.layout.item_sda_map, null);
            ImageView iv_sda_wind = view.findViewById(R.id.iv_sda_wind);
            TextView tv_sda_wind = (TextView) view.findViewById(R.id.tv_sda_wind);
            // An empty windspeed leaves the label text as it is in the layout; otherwise it reads,
            // for example, "3.2m/s".
            if (!TextUtils.isEmpty(sdaWaterSpot.windspeed)) {
                tv_sda_wind.setText(sdaWaterSpot.windspeed + "m/s");
            }
            // Maps eight compass directions (north, south, west, east, south-east, north-east,
            // south-west, north-west) to arrow drawables. Any other value leaves the icon without
            // a background.
            if (sdaWaterSpot.winddir.equals("北")) {
                iv_sda_wind.setBackgroundResource(R.drawable.icon_zs_jd_b);
            } else if (sdaWaterSpot.winddir.equals("南")) {
                iv_sda_wind.setBackgroundResource(R.drawable.icon_zs_jd_n);
            } else if (sdaWaterSpot.winddir.equals("西")) {
                iv_sda_wind.setBackgroundResource(R.drawable.icon_zs_jd_x);
            } else if (sdaWaterSpot.winddir.equals("东")) {
                iv_sda_wind.setBackgroundResource(R.drawable.icon_zs_jd_d);
            } else if (sdaWaterSpot.winddir.equals("东南")) {
                iv_sda_wind.setBackgroundResource(R.drawable.icon_zs_jd_dn);
            } else if (sdaWaterSpot.winddir.equals("东北")) {
                iv_sda_wind.setBackgroundResource(R.drawable.icon_zs_jd_db);
            } else if (sdaWaterSpot.winddir.equals("西南")) {
                iv_sda_wind.setBackgroundResource(R.drawable.icon_zs_jd_xn);
            } else if (sdaWaterSpot.winddir.equals("西北")) {
                iv_sda_wind.setBackgroundResource(R.drawable.icon_zs_jd_xb);
            }
            markerOptions.icon(BitmapDescriptorFactory.fromView(view));
            // Latitude and longitude arrive as strings and are parsed here.
            LatLng latLng = new LatLng(java.lang.Double.valueOf(sdaWaterSpot.lat), java.lang.Double.valueOf(sdaWaterSpot.lon));
            markerOptions.position(latLng);
            // marker_spot ends up pointing at the last spot drawn. setObject attaches the spot so
            // a tap can find it again.
            marker_spot = aMap.addMarker(markerOptions);
            marker_spot.setObject(sdaWaterSpot);
            markerList.add(marker_spot);
        }
    }

    /**
     * Redraws all spots from sdaSpotDown, drawing the chosen one with item_sda_maps and the rest
     * with item_sda_map. It needs sdaSpotDown to be loaded.
     */
    private void selectMarker(SdaWaterSpot sdaWaterSpot) {

        // Spot markers and the wind marker added earlier are removed, the ground overlay stays;
        // only spot markers are redrawn here.
        for (Marker m : markerList) {
            m.remove();
        }
        markerList.clear();
        if (marker != null) {
            marker.remove();
        }
        if (marker_spot != null) {
            marker_spot.remove();
        }
        // Builds the markers in the same order as sdaSpotDown.list, so markerList keeps that order
        // too.
        for (int j = 0; j < sdaSpotDown.list.size(); j++) {
            SdaWaterSpot sdaWaterSpots = sdaSpotDown.list.get(j);
            // Reference comparison, not equals: a spot only counts as selected if it is the same
            // instance from this list, as passed through the marker object or taken from list
            // index 0.
            if (sdaWaterSpot != sdaWaterSpots) {
                View view = LayoutInflater.from(this).inflate(R.layout.item_sda_map, null);
                ImageView iv_sda_wind = view.findViewById(R.id.iv_sda_wind);
                TextView tv_sda_wind = (TextView) view.findViewById(R.id.tv_sda_wind);
                MarkerOptions markerOptions = new MarkerOptions();
                if (!TextUtils.isEmpty(sdaWaterSpots.windspeed)) {
                    tv_sda_wind.setText(sdaWaterSpots.windspeed + "m/s");
                }
                if (sdaWaterSpots.winddir.equals("北")) {
                    iv_sda_wind.setBackgroundResource(R.drawable.icon_zs_jd_b);
                } else if (sdaWaterSpots.winddir.equals("南")) {
                    iv_sda_wind.setBackgroundResource(R.drawable.icon_zs_jd_n);
                } else if (sdaWaterSpots.winddir.equals("西")) {
                    iv_sda_wind.setBackgroundResource(R.drawable.icon_zs_jd_x);
                } else if (sdaWaterSpots.winddir.equals("东")) {
                    iv_sda_wind.setBackgroundResource(R.drawable.icon_zs_jd_d);
                } else if (sdaWaterSpots.winddir.equals("东南")) {
                    iv_sda_wind.setBackgroundResource(R.drawable.icon_zs_jd_dn);
                } else if (sdaWaterSpots.winddir.equals("东北")) {
                    iv_sda_wind.setBackgroundResource(R.drawable.icon_zs_jd_db);
                } else if (sdaWaterSpots.winddir.equals("西南")) {
                    iv_sda_wind.setBackgroundResource(R.drawable.icon_zs_jd_xn);
                } else if (sdaWaterSpots.winddir.equals("西北")) {
                    iv_sda_wind.setBackgroundResource(R.drawable.icon_zs_jd_xb);
                }
                markerOptions.icon(BitmapDescriptorFactory.fromView(view));
                LatLng latLng1 = new LatLng(java.lang.Double.valueOf(sdaWaterSpots.lat), java.lang.Double.valueOf(sdaWaterSpots.lon));
                markerOptions.position(latLng1);
                marker_spot = aMap.addMarker(markerOptions);
                marker_spot.setObject(sdaWaterSpots);
                markerList.add(marker_spot);
            } else {
                // The selected spot uses its own layout, item_sda_maps; its speed label and
                // direction arrow are filled the same way as the others.
                View view = LayoutInflater.from(this).inflate(R.layout.item_sda_maps, null);
                ImageView iv_sda_wind = view.findViewById(R.id.iv_sda_wind);
                TextView tv_sda_wind = (TextView) view.findViewById(R.id.tv_sda_wind);
                MarkerOptions markerOption = new MarkerOptions();
                if (!TextUtils.isEmpty(sdaWaterSpot.windspeed)) {
                    tv_sda_wind.setText(sdaWaterSpot.windspeed + "m/s");
                }
                if (sdaWaterSpot.winddir.equals("北")) {
                    iv_sda_wind.setBackgroundResource(R.drawable.icon_zs_jd_b);
                } else if (sdaWaterSpot.winddir.equals("南")) {
                    iv_sda_wind.setBackgroundResource(R.drawable.icon_zs_jd_n);
                } else if (sdaWaterSpot.winddir.equals("西")) {
                    iv_sda_wind.setBackgroundResource(R.drawable.icon_zs_jd_x);
                } else if (sdaWaterSpot.winddir.equals("东")) {
                    iv_sda_wind.setBackgroundResource(R.drawable.icon_zs_jd_d);
                } else if (sdaWaterSpot.winddir.equals("东南")) {
                    iv_sda_wind.setBackgroundResource(R.drawable.icon_zs_jd_dn);
                } else if (sdaWaterSpot.winddir.equals("东北")) {
                    iv_sda_wind.setBackgroundResource(R.drawable.icon_zs_jd_db);
                } else if (sdaWaterSpot.winddir.equals("西南")) {
                    iv_sda_wind.setBackgroundResource(R.drawable.icon_zs_jd_xn);
                } else if (sdaWaterSpot.winddir.equals("西北")) {
                    iv_sda_wind.setBackgroundResource(R.drawable.icon_zs_jd_xb);
                }
                markerOption.icon(BitmapDescriptorFactory.fromView(view));
                LatLng latLng = new LatLng(java.lang.Double.valueOf(sdaWaterSpot.lat), java.lang.Double.valueOf(sdaWaterSpot.lon));
                markerOption.position(latLng);
                marker_spot = aMap.addMarker(markerOption);
                marker_spot.setObject(sdaWaterSpot);
                markerList.add(marker_spot);
            }
        }
    }


    /**
     * Starts the overlay image download. The image address is a fixed prefix joined with
     * packSdaSbtDown.url, and the bundle goes to the loader through setObject so
     * onCompleteListener can read its corners.
     */
    private void addSbtToMap(PackSdaSbtDown packSdaSbtDown) {
        if (packSdaSbtDown != null) {
            // 下载图片后作为地面覆盖物叠加到地图
            ImageLoadFromUrl.getInstance().setObject(packSdaSbtDown).setParams("http://images.example:8099/ftp/" + packSdaSbtDown.url, onCompleteListener).
                    start();
        }
    }

    /**
     * Sets the y-axis from the largest wind speed in the points: the axis runs from 0 to that
     * maximum in five equal steps.
     */
    private void countValue(List<FycxMapBean> fycxMapBeanLists) {
        yValue.clear();
        // 计算y轴
        List<Float> mList = new ArrayList<>();
        // Points with an empty val are skipped; a non-numeric val makes Float.parseFloat throw
        // NumberFormatException.
        for (int i = 0; i < fycxMapBeanLists.size(); i++) {
            if (!TextUtils.isEmpty(fycxMapBeanLists.get(i).val)) {
                mList.add(Float.parseFloat(fycxMapBeanLists.get(i).val));
            }
        }
        // No usable values: yValue stays empty and the six labels keep their old text.
        if (mList.size() == 0) {
            return;
        }
        Float maxs = Collections.max(mList);

        // For example, a maximum of 12.5 gives a range of 2.5. A maximum of 0 gives a range of 0,
        // so all six labels read 0.0.
        float range = maxs / 5;
        setYValue(0.0f, range);
    }

    /**
     * Appends six formatted ticks, min + range × i for i = 0..5, to yValue, which countValue has
     * just cleared. It then writes them to the labels, lowest first.
     */
    private void setYValue(float min,
                           float range) {
        DecimalFormat decimalFormat = new DecimalFormat("##0.0");
        // The loop runs i = 0..5, which gives exactly six entries, so the get(0)..get(5) calls
        // below stay within range.
        for (int i = 0; i <= 5; i++) {
            float value = min + (range * i);
            String text = decimalFormat.format(value);
            yValue.add(text);
        }

        // After reversing, index 0 holds the maximum. With range 2.5 the list is 12.5, 10.0, 7.5,
        // 5.0, 2.5, 0.0, so tv_y_01 shows 0.0 and tv_y_06 shows 12.5.
        Collections.reverse(yValue);
        tv_y_01.setText(yValue.get(5));
        tv_y_02.setText(yValue.get(4));
        tv_y_03.setText(yValue.get(3));
        tv_y_04.setText(yValue.get(2));
        tv_y_05.setText(yValue.get(1));
        tv_y_06.setText(yValue.get(0));
    }
}
