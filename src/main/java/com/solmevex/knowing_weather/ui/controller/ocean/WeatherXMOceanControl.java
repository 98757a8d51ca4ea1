/*
 * Shows marine weather on an AMap map for one category that a subclass picks through getType. init
 * inflates a detail panel into the activity's layout, hides it, wires the map listeners and then
 * starts two independent network requests. The area-position response draws that category's
 * boundary polylines and name labels and animates the camera to fit them. The weather response
 * keeps entries whose type matches and places icon markers that carry their info object. Tapping
 * such a marker fills and shows the panel; any map touch or a tap on its bottom area hides it, and
 * recycle clears every overlay from the map.
 */
package com.solmevex.knowing_weather.ui.controller.ocean;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.net.callback.RxCallbackAdapter;
import com.solmevex.knowing_weather.net.pack.ocean.AreaNameInfo;
import com.solmevex.knowing_weather.net.pack.ocean.AreaPositionInfo;
import com.solmevex.knowing_weather.net.pack.ocean.MyPosition;
import com.solmevex.knowing_weather.net.pack.ocean.OceanAreaInfo;
import com.solmevex.knowing_weather.net.pack.ocean.OceanWeatherInfo;
import com.solmevex.knowing_weather.net.pack.ocean.PackAreaPositionDown;
import com.solmevex.knowing_weather.net.pack.ocean.PackAreaPositionUp;
import com.solmevex.knowing_weather.net.pack.ocean.PackOceanWeatherDown;
import com.solmevex.knowing_weather.net.pack.ocean.PackOceanWeatherUp;
import com.solmevex.knowing_weather.ui.activity.product.ocean.ActivityXMOcean;
import com.solmevex.knowing_weather.utils.LatLngFactory;
import com.solmevex.knowing_weather.utils.Util;
import com.solmevex.knowing_weather.utils.image.ZtqImageTool;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 海上天气预报
 */

public abstract class WeatherXMOceanControl extends BaseOceanControl {

    /**
     * The detail panel; its visibility is the only shown/hidden state, switched by showDesLayout
     * and hideDesLayout.
     */
    private View rootLayout;
    private ImageView ivWeather;
    private TextView tvArea;
    private TextView tvDate;
    private TextView tvWeather;
    private TextView tvWind;
    private TextView tvWave;
    private TextView tvWater;
    private View layoutBottom;

    private AMap aMap;

    /**
     * Each type string is compared with String.valueOf(info.type) in reqWeather and parsed with
     * Integer.parseInt in reqPosition, so every value must stay a decimal integer string.
     */
    public enum WeatherType {
        OCEAN("1"),
        FISH("0");

        private String type;

        WeatherType(String type) {
            this.type = type;
        }
    }

    /**
     * The map comes from the caller; this class registers marker-click and touch listeners on it
     * and clears it in recycle.
     */
    public WeatherXMOceanControl(ActivityXMOcean activity, AMap aMap) {
        super(activity);
        this.aMap = aMap;
    }

    @Override
    public void init() {
        super.init();
        // The panel and its views are bound before hideDesLayout, the listeners and the requests,
        // because each of those touches rootLayout or its children.
        FrameLayout layout = findViewById(R.id.layout);
        // The view is inflated with attachToRoot false and then added with MATCH_PARENT params, so
        // it fills the frame.
        rootLayout = LayoutInflater.from(activity).inflate(R.layout.layout_xm_ocean_weather, layout, false);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layout.addView(rootLayout, params);
        ivWeather = rootLayout.findViewById(R.id.image_weather);
        tvArea = rootLayout.findViewById(R.id.tv_area);
        tvWeather = rootLayout.findViewById(R.id.tv_weather);
        tvDate = rootLayout.findViewById(R.id.tv_date);
        tvWind = rootLayout.findViewById(R.id.tv_wind);
        tvWave = rootLayout.findViewById(R.id.tv_wave);
        tvWater = rootLayout.findViewById(R.id.tv_water);
        layoutBottom = rootLayout.findViewById(R.id.layout_bottom);
        layoutBottom.setOnClickListener(onClickListener);
        hideDesLayout();
        initMap();
        // Nothing here orders the two requests; each response only adds its own overlays, so they
        // may arrive in either order.
        reqPosition();
        reqWeather();
    }

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int i = v.getId();
            if (i == R.id.layout_bottom) {
                hideDesLayout();
            }
        }
    };

    /**
     * Called again in every response callback and marker path, so a subclass should return the
     * same value each time.
     */
    public abstract WeatherType getType();

    private void initMap() {
        aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // Only weather markers from addWeatherMarker carry an OceanWeatherInfo; they open
                // the panel and return false. Area-name markers carry no object and return true.
                if (marker != null
                        && marker.getObject() != null
                        && marker.getObject() instanceof OceanWeatherInfo) {
                    OceanWeatherInfo info = (OceanWeatherInfo) marker.getObject();
                    showDesLayout(info);
                    return false;
                }
                return true;
            }
        });
        aMap.setOnMapTouchListener(new AMap.OnMapTouchListener() {
            @Override
            public void onTouch(MotionEvent motionEvent) {
                hideDesLayout();
            }
        });
    }

    private void hideDesLayout() {
        rootLayout.setVisibility(View.GONE);
    }

    /**
     * An empty icon name or a failed load clears the image, so the previous marker's icon is not
     * left beside the new text.
     */
    private void showDesLayout(OceanWeatherInfo info) {
        try {
            if (!TextUtils.isEmpty(info.icon)) {
                Bitmap icon = ZtqImageTool.getInstance().getWeatherIcon(activity, true, info.icon);
                ivWeather.setImageBitmap(icon);
            } else {
                ivWeather.setImageBitmap(null);
            }
        } catch (IOException e) {
            ivWeather.setImageBitmap(null);
        }
        tvArea.setText(info.area);
        tvDate.setText(info.date);
        tvWeather.setText(info.weather);
        tvWind.setText(info.wind);
        tvWave.setText(info.waveHeight);
        tvWater.setText(info.waterTemperature);
        rootLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void recycle() {
        super.recycle();
        // Removes the polylines, name labels and weather markers added by both responses.
        aMap.clear();
        hideDesLayout();
    }

    private void addLineToMap(OceanAreaInfo info) {
        // OCEAN boundaries use R.color.line_yellow_soil and FISH boundaries use white; name labels
        // are added for either type.
        switch (getType()) {
            case OCEAN:
                addLineToMap(info, activity.getResources().getColor(R.color.line_yellow_soil));
                break;
            case FISH:
                addLineToMap(info, Color.WHITE);
                break;
        }
        addTextToMap(info);
    }


    private void addLineToMap(OceanAreaInfo info, int color) {
        // Draws one 10-pixel polyline per AreaPositionInfo; null points are skipped, so the line
        // joins the neighbours on either side of them.
        for (AreaPositionInfo areaPositionInfo : info.areaPositions) {
            PolylineOptions polylineOptions = new PolylineOptions().width(10).color(color);
            for (MyPosition myPosition : areaPositionInfo.positionList) {
                if (myPosition != null) {
                    polylineOptions.add(new LatLng(myPosition.latitude, myPosition.longitude));
                }
            }
            aMap.addPolyline(polylineOptions);
        }
    }

    private void addTextToMap(OceanAreaInfo info) {
        for (AreaNameInfo nameInfo : info.namePositions) {
            // Each name is drawn by inflating a label view and turning it into a bitmap. The
            // marker is flat, centred on the coordinate and has no object attached, so tapping it
            // does not open the panel.
            View view = activity.getLayoutInflater().inflate(R.layout.view_fishery_area_name, null);
            TextView tvName = view.findViewById(R.id.tv_name);
            tvName.setText(nameInfo.name);
            BitmapDescriptor des = BitmapDescriptorFactory.fromView(view);
            LatLng latLng = new LatLng(nameInfo.latitude, nameInfo.longitude);
            MarkerOptions options = new MarkerOptions().position(latLng).icon(des).setFlat(true).anchor(0.5f, 0.5f);
            aMap.addMarker(options);
        }
    }

    private void addWeatherMarker(List<OceanWeatherInfo> list) {
        for (OceanWeatherInfo info : list) {
            BitmapDescriptor des = getWeatherIcon(info.icon);
            LatLng latLng = LatLngFactory.getFormatLatLng(info.latitude, info.longitude);
            MarkerOptions options = new MarkerOptions().position(latLng).icon(des).anchor(0.5f, 0.5f);
            Marker marker = aMap.addMarker(options);
            // The attached info is what onMarkerClick reads back to fill the panel.
            marker.setObject(info);
        }
    }

    private BitmapDescriptor getWeatherIcon(String ico) {
        // A fresh point view is inflated for every marker, so each marker gets its own bitmap.
        View view = activity.getLayoutInflater().inflate(R.layout.view_ocean_weather_point, null);
        ImageView image = view.findViewById(R.id.image);
        // With no ico or a failed load, the marker keeps the layout's default image.
        if (!TextUtils.isEmpty(ico)) {
            try {
                Bitmap bitmap = ZtqImageTool.getInstance().getWeatherIcon(activity.getApplicationContext(), true, ico);
                image.setImageBitmap(bitmap);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        BitmapDescriptor des = BitmapDescriptorFactory.fromView(view);
        return des;
    }

    /**
     * 移动镜头至可显示全部区域
     */
    private void moveCamera(OceanAreaInfo info) {
        // Collects every non-null boundary point and fits the camera to their bounds with 20 dp of
        // padding.
        LatLngBounds.Builder builder = LatLngBounds.builder();
        for (AreaPositionInfo positionInfo : info.areaPositions) {
            for (MyPosition myPosition : positionInfo.positionList) {
                if (myPosition == null) {
                    continue;
                }
                LatLng latLng = LatLngFactory.getFormatLatLng(myPosition.latitude, myPosition.longitude);
                builder.include(latLng);
            }
        }
        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), Util.dp2px(20)));
    }

    private void reqPosition() {
        PackAreaPositionUp packUp = new PackAreaPositionUp();
        packUp.getNetData(new RxCallbackAdapter<PackAreaPositionDown>() {
            @Override
            public void onNext(PackAreaPositionDown pack) {
                super.onNext(pack);
                // The enum string is parsed to an int, e.g. OCEAN "1" becomes 1 and FISH "0"
                // becomes 0, to select the matching area set.
                OceanAreaInfo info = pack.getAreaInfo(Integer.parseInt(getType().type));
                addLineToMap(info);
                moveCamera(info);
            }
        });
    }

    private void reqWeather() {
        PackOceanWeatherUp packUp = new PackOceanWeatherUp();
        packUp.getNetData(new RxCallbackAdapter<PackOceanWeatherDown>() {
            @Override
            public void onNext(PackOceanWeatherDown pack) {
                super.onNext(pack);
                List<OceanWeatherInfo> list = pack.oceanWeatherList;
                List<OceanWeatherInfo> newList = new ArrayList<>();
                // Null entries are dropped; for the rest, info.type is turned into a string, e.g.
                // 1 becomes "1", which matches OCEAN.
                for (OceanWeatherInfo info : list) {
                    if (info != null && String.valueOf(info.type).equals(getType().type)) {
                        newList.add(info);
                    }
                }
                addWeatherMarker(newList);
            }
        });
    }
}
