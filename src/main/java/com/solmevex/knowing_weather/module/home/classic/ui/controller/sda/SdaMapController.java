/*
 * Shows a map card with a fixed camera, a list of warnings, a wind marker and a downloaded image
 * laid over the map. fillData sorts the incoming packs into a fresh SdaMapEntity, and update then
 * pushes each part that is present into the views. onViewCreated, which builds the map, the time
 * label and the adapter, therefore has to run before update. The marker and groundOverlay fields
 * each hold the single item currently on the map and are replaced on every refresh, and recycle
 * ends the map view's lifecycle.
 */
package com.solmevex.knowing_weather.module.home.classic.ui.controller.sda;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.amap.api.maps.AMap;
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
import com.solmevex.knowing_weather.model.impl.ItemClick;
import com.solmevex.knowing_weather.module.home.classic.ui.controller.BaseHomeController;
import com.solmevex.knowing_weather.net.pack.base.BasePackDown;
import com.solmevex.knowing_weather.net.pack.sda.PackSdaSbtDown;
import com.solmevex.knowing_weather.net.pack.sda.PackSdaWarnDown;
import com.solmevex.knowing_weather.net.pack.sda.PackSdaWindDown;
import com.solmevex.knowing_weather.net.pack.sda.SdaWarnInfo;
import com.solmevex.knowing_weather.ui.activity.sda.ActivitySda;
import com.solmevex.knowing_weather.ui.adapter.sda.SdaWarnAdapter;
import com.solmevex.knowing_weather.ui.controller.main.oldversion.entity.SdaMapEntity;
import com.solmevex.knowing_weather.ui.view.ImageLoadFromUrl;

import java.util.ArrayList;
import java.util.List;

public class SdaMapController extends BaseHomeController<SdaMapEntity> {
    private TextureMapView mapView;
    private AMap aMap;
    /**
     * The one wind marker on the map; showPosition removes it before adding a new one.
     */
    private Marker marker;
    /**
     * The one image overlay on the map, swapped out each time a new image finishes loading.
     */
    private GroundOverlay groundOverlay;
    private TextView btn_weather_xd_time;
    private RecyclerView rv_sda_warn;
    /**
     * Backing list handed to SdaWarnAdapter; update clears and refills this same instance rather
     * than replacing it.
     */
    private List<SdaWarnInfo> list = new ArrayList<>();
    private SdaWarnAdapter sdaWarnAdapter;
    private ItemClick itemClick = new ItemClick() {
        @Override
        public void itemClick(int position, Object obj) {

        }
    };
    /**
     * Called by ImageLoadFromUrl when a download ends; a null bitmap changes nothing, so the
     * previous overlay stays on the map.
     */
    private ImageLoadFromUrl.OnCompleteListener onCompleteListener = new ImageLoadFromUrl.OnCompleteListener(){

        @Override
        public void onComplete(Bitmap bmp, Object... objs) {
            if(bmp != null){
                // objs[0] is the PackSdaSbtDown that addSbtToMap passed through setObject, so the
                // corners come from the same pack as the image.
                PackSdaSbtDown sbtDown = (PackSdaSbtDown) objs[0];
                // The lat and lon strings are parsed with Double.valueOf, so a non-numeric value
                // throws NumberFormatException and no overlay is added.
                LatLng southwest = new LatLng(Double.valueOf(sbtDown.lat1), Double.valueOf(sbtDown.lon1));
                LatLng northeast = new LatLng(Double.valueOf(sbtDown.lat2), Double.valueOf(sbtDown.lon2));
                //需要覆盖在底图上的图片描述；
                BitmapDescriptor centerPic =   BitmapDescriptorFactory.fromBitmap(bmp);
                // Including both corner points gives the smallest rectangle that contains them,
                // and the image is stretched across that rectangle.
                LatLngBounds.Builder builder = new LatLngBounds.Builder();
                builder.include(southwest);
                builder.include(northeast);
                GroundOverlayOptions moonGroundOption = new GroundOverlayOptions().image(centerPic)
                        .transparency(0.2f).positionFromBounds(builder.build());
                // Removing the old overlay first keeps just one image on the map after repeated
                // refreshes.
                if (groundOverlay != null)
                    groundOverlay.remove();
                groundOverlay = aMap.addGroundOverlay(moonGroundOption);
            }
        }
    };

    @Override
    public View createView(Context context, ViewGroup parent) {
        view = LayoutInflater.from(context).inflate(R.layout.layout_main_map_sda, parent, false);
        return view;
    }

    @Override
    public void update() {
        // entity is null until fillData has run, and each of the three parts is drawn only when
        // its pack was in the last batch.
        if (entity != null) {
            if (entity.warnDown != null) {
                PackSdaWarnDown warnDown = entity.warnDown;
                btn_weather_xd_time.setText(warnDown.time);
                list.clear();
                // warnDown.list must be non-null here, because addAll throws on a null collection.
                list.addAll(warnDown.list);
                //告警信息刷新
                sdaWarnAdapter.update(list);
            }
            if (entity.windDown != null) {
                //风
                LatLng latLng = new LatLng(26.615076, 119.671711);
                // The wind marker is always placed at this fixed coordinate; the pack supplies
                // only the speed and the direction.
                showPosition(entity.windDown, latLng);
            }
            if (entity.sbtDown != null) {
                addSbtToMap(entity.sbtDown);
            }
        }

    }

    /**
     * Runs from onViewCreated, so findViewById resolves against the inflated layout_main_map_sda.
     */
    private void initMapView() {
        //地图
        mapView = (TextureMapView) findViewById(R.id.mapview_xd);
        //必须要写
        mapView.onCreate(null);
        // Starts the map view's lifecycle with no saved state before getMap is used; recycle later
        // ends it with onDestroy.
        aMap = mapView.getMap();
        //禁止旋转
        aMap.getUiSettings().setRotateGesturesEnabled(false);
        aMap.getUiSettings().setZoomControlsEnabled(false);
        // Any tap on the map opens ActivitySda, so the card works as an entry point rather than as
        // an interactive map.
        aMap.setOnMapClickListener(new AMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                Intent intent = new Intent(context,ActivitySda.class);
                context.startActivity(intent);
            }
        });
        //最小缩放倍数
        aMap.setMinZoomLevel(11);
        //最大缩放倍数
        aMap.setMaxZoomLevel(11);

        // With the minimum and maximum zoom both set to 11, pinching cannot change the scale, and
        // the camera is placed at zoom 11 on a fixed centre.
        if (aMap != null) {
            CameraUpdate update = CameraUpdateFactory.newLatLngZoom(new LatLng(26.615076,
                    119.703711), 11);
            aMap.moveCamera(update);
        }
        btn_weather_xd_time = (TextView) findViewById(R.id.btn_weather_xd_time);
        //告警信息初始化
        rv_sda_warn = (RecyclerView) findViewById(R.id.rv_sda_warn);
        // A single span in the vertical direction makes the staggered grid behave as a plain
        // vertical list.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        rv_sda_warn.setLayoutManager(layoutManager);

        sdaWarnAdapter = new SdaWarnAdapter(list, itemClick);
        rv_sda_warn.setAdapter(sdaWarnAdapter);
    }

    /**
     * Renders a small inflated layout into a bitmap icon and drops it at latLng, replacing any
     * earlier marker.
     */
    private void showPosition(PackSdaWindDown down, LatLng latLng) {
        if (down == null) return;
        if (marker != null)
            marker.remove();
        MarkerOptions options = new MarkerOptions();
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_sda_map, null);
        ImageView imageView = (ImageView) inflate.findViewById(R.id.iv_sda_wind);
        TextView tv = (TextView) inflate.findViewById(R.id.tv_sda_wind);
        // An empty speed leaves the text view as it was inflated, with no units added.
        if (!TextUtils.isEmpty(down.windspeed)) {
            tv.setText(down.windspeed + "m/s");
        }
        // winddir must be non-null; a value outside these eight directions leaves the arrow image
        // without a background.
        if (down.winddir.equals("北")) {
            imageView.setBackgroundResource(R.drawable.icon_zs_jd_b);
        } else if (down.winddir.equals("南")) {
            imageView.setBackgroundResource(R.drawable.icon_zs_jd_n);
        } else if (down.winddir.equals("西")) {
            imageView.setBackgroundResource(R.drawable.icon_zs_jd_x);
        } else if (down.winddir.equals("东")) {
            imageView.setBackgroundResource(R.drawable.icon_zs_jd_d);
        } else if (down.winddir.equals("东南")) {
            imageView.setBackgroundResource(R.drawable.icon_zs_jd_dn);
        } else if (down.winddir.equals("东北")) {
            imageView.setBackgroundResource(R.drawable.icon_zs_jd_db);
        } else if (down.winddir.equals("西南")) {
            imageView.setBackgroundResource(R.drawable.icon_zs_jd_xn);
        } else if (down.winddir.equals("西北")) {
            imageView.setBackgroundResource(R.drawable.icon_zs_jd_xb);
        }
        // fromView takes a snapshot of the view as it is at this moment, so the text and the image
        // must be set before this call.
        options.icon(BitmapDescriptorFactory.fromView(inflate));
        options.position(latLng);
        marker = aMap.addMarker(options);
    }

    /**
     * Returns a new ARGB_8888 bitmap in which every pixel keeps its RGB but gets the same alpha.
     * number is a percentage, so 50 becomes 50 * 255 / 100 = 127 in integer math and 100 becomes
     * 255; sourceImg itself is not changed.
     */
    public static Bitmap getAlplaBitmap(Bitmap sourceImg, int number) {

        int[] argb = new int[sourceImg.getWidth() * sourceImg.getHeight()];

        sourceImg.getPixels(argb, 0, sourceImg.getWidth(), 0, 0, sourceImg.getWidth(),

                sourceImg.getHeight());

        number = number * 255 / 100;

        for (int i = 0; i < argb.length; i++) {

            // Masking with 0x00FFFFFF drops the old alpha byte and the new alpha is shifted into
            // the top eight bits, which fits in one byte only when number is from 0 to 100.
            argb[i] = (number << 24) | (argb[i] & 0x00FFFFFF);

        }
        sourceImg = Bitmap.createBitmap(argb, sourceImg.getWidth(), sourceImg.getHeight(),

                Bitmap.Config.ARGB_8888);

        return sourceImg;

    }


    /**
     * Hands the download of entity.url, under a fixed server base path, to ImageLoadFromUrl with
     * the pack attached; the bitmap comes back through onCompleteListener, which draws the
     * overlay.
     */
    private void addSbtToMap(PackSdaSbtDown entity) {
        if (entity != null) {
            ImageLoadFromUrl.getInstance()
                    .setObject(entity)
                    .setParams("http://sda-weather.example:8099/ftp/" + entity.url, onCompleteListener)
                    .start();
        }
    }

    @Override
    public void onViewCreated() {
        initMapView();
        initEvent();
    }

    private void initEvent() {
    }

    @Override
    public void recycle() {
        super.recycle();
        // mapView stays null if onViewCreated never ran, and this guard lets recycle be called on
        // a card that was never built.
        if (mapView != null) {
            mapView.onDestroy();
        }
    }

    @Override
    public void updateFromResult(int what) {
        super.updateFromResult(what);
        // Only result code 10033 causes a redraw; every code is still passed to the base class
        // first.
        if (what == 10033) {
            update();
        }
    }

    @Override
    public void fillData(List<BasePackDown> packDowns) {
        super.fillData(packDowns);
        // A new entity on each call means parts missing from this batch are dropped, and a later
        // pack of the same type overwrites an earlier one.
        entity = new SdaMapEntity();
        for (BasePackDown basePackDown : packDowns) {
            if (basePackDown instanceof PackSdaWarnDown) {
                //告警信息
                entity.warnDown = (PackSdaWarnDown) basePackDown;
            } else if (basePackDown instanceof PackSdaWindDown) {
                //风力信息
                entity.windDown = (PackSdaWindDown) basePackDown;
            } else if (basePackDown instanceof PackSdaSbtDown) {
                entity.sbtDown = (PackSdaSbtDown) basePackDown;
            }
        }
    }

    @Override
    public int getControllerType() {
        return ControllerType.SDA_MAP;
    }
}
