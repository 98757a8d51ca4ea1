/*
 * Keeps one image overlay on an AMap map. select downloads the image and, when it arrives, removes
 * the current overlay through init and adds the new one stretched over the given bounds.
 */
package com.solmevex.knowing_weather.ui.controller.zoning;

import android.app.Activity;
import android.graphics.Bitmap;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.GroundOverlay;
import com.amap.api.maps.model.GroundOverlayOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.solmevex.knowing_weather.ui.view.ImageLoadFromUrl;

/**
 * 农业区划/风险图：把所选区划图按其经纬度范围贴在地图上
 */
public class ZoningMapControl {
    private static final String IMAGE_URL = "http://images.example:8099/ftp/";
    private final Activity activity;
    private final AMap aMap;
    private GroundOverlay groundOverlay;

    public ZoningMapControl(Activity activity, AMap aMap) {
        this.activity = activity;
        this.aMap = aMap;
    }

    /**
     * 清除上一次显示的区划图
     */
    public void init() {
        if (groundOverlay != null) {
            groundOverlay.remove();
            groundOverlay = null;
        }
    }

    /**
     * 下载区划图并显示在max、min两点确定的范围内，替换上一张
     *
     * @param img 图片在图片服务器上的路径
     */
    public void select(LatLng max, LatLng min, String img) {
        // The builder makes the smallest bounds holding both points, so which corner is passed as
        // max or min does not change the result.
        final LatLngBounds bounds = new LatLngBounds.Builder().include(max).include(min).build();
        ImageLoadFromUrl.getInstance().setParams(IMAGE_URL + img,
                (Bitmap bitmap, Object... object) -> {
                    // A failed download leaves the previous overlay in place, and a finishing
                    // activity gets no new overlay.
                    if (bitmap == null || activity.isFinishing()) {
                        return;
                    }
                    init();
                    // Transparency 0.2 keeps the base map partly visible under the image.
                    groundOverlay = aMap.addGroundOverlay(new GroundOverlayOptions()
                            .anchor(0.5f, 0.5f)
                            .image(BitmapDescriptorFactory.fromBitmap(bitmap))
                            .transparency(0.2f)
                            .positionFromBounds(bounds));
                }).start();
    }
}
