/*
 * Holds one map image entry: its image address, publish time and two corner coordinates, plus
 * slots for a bitmap, the overlay options made for it and its layer order.
 */
package com.solmevex.knowing_weather.net.pack.minhou;

import android.graphics.Bitmap;

import com.amap.api.maps.model.GroundOverlayOptions;
import com.amap.api.maps.model.LatLng;

public class MinhouSbtBean {

    public String img_url = "";
    public String pub_time = "";
    public LatLng leftTop;
    public LatLng rightBottom;

    /** 保存获取到的图片 */
    public Bitmap bitmap;

    /** 该图片数据对应的图层 */
    public GroundOverlayOptions options;

    /** 图层的位置 */
    public int order;

    /**
     * The copy is shallow: the new bean shares the same LatLng, Bitmap and GroundOverlayOptions
     * objects, so a change made to one of those through either bean shows in both.
     */
    public MinhouSbtBean copy() {
        MinhouSbtBean other = new MinhouSbtBean();
        other.img_url = img_url;
        other.pub_time = pub_time;
        other.leftTop = leftTop;
        other.rightBottom = rightBottom;
        other.bitmap = bitmap;
        other.options = options;
        other.order = order;
        return other;
    }
}
