/*
 * Base for typhoon point views. For each map element it holds an options recipe and the live AMap
 * object made from it, which subclasses add to a map and later remove. It also maps a wind-level
 * string to one of six size-banded typhoon icons. Position and info window offset are read back
 * from the stored marker options.
 */
package com.solmevex.knowing_weather.ui.view.typhoon.v2;

import android.text.TextUtils;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.GroundOverlay;
import com.amap.api.maps.model.GroundOverlayOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.solmevex.knowing_weather.R;

/**
 * 所有台风点信息的父类
 */
public class TyphoonPointView {
    /**
     * 显示在标签中的信息
     */
    protected String content;
    /**
     * 获取时间,显示在标签中
     */
    protected String time;
    /**
     * 台风编码
     */
    protected String typhoonCode;
    /**
     * 台风点标记
     */
    protected MarkerOptions pointOptions;
    /**
     * Live marker added from pointOptions; null until a subclass shows it, and null again after it
     * is hidden.
     */
    protected Marker pointMarker;
    /**
     * 七级风圈图标
     */
    protected CircleOptions windSevenOptions;
    /**
     * Each options field below pairs with the live object declared next to it, and the live object
     * is null whenever it is not on the map.
     */
    protected Circle windSeven;
    /**
     * 十级风圈图标
     */
    protected CircleOptions windTenOptions;
    protected Circle windTen;
    /**
     * 连接点标记的虚线
     */
    protected PolylineOptions polylineOptions;
    protected Polyline polyline;
    /**十级风圈风圈*/
    protected GroundOverlayOptions windTenGroudOverlayOptions;
    protected GroundOverlay windTenGroundOverlay;
    /**7级风圈*/
    protected GroundOverlayOptions windSevenGroudOverlayOptions;
    protected GroundOverlay windSevenGroundOverlay;
    /**12级风圈*/
    protected GroundOverlayOptions windTwelveGroudOverlayOptions;
    protected GroundOverlay windTwelveGroundOverlay;

    /**
     * Remembered ground-overlay visibility that subclasses reapply after re-adding overlays. It
     * defaults to true, so overlays appear on first show.
     */
    protected boolean windCircleVisibility = true;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setPointOptions(MarkerOptions pointOptions) {
        this.pointOptions = pointOptions;
    }

    public void setWindSevenOptions(CircleOptions windSevenOptions) {
        this.windSevenOptions = windSevenOptions;
    }

    public void setWindTenOptions(CircleOptions windTenOptions) {
        this.windTenOptions = windTenOptions;
    }

    public void setPolylineOptions(PolylineOptions polylineOptions) {
        this.polylineOptions = polylineOptions;
    }

    public void setWindTenGroudOverlayOptions(GroundOverlayOptions windTenGroudOverlayOptions) {
        this.windTenGroudOverlayOptions = windTenGroudOverlayOptions;
    }

    public void setWindSevenGroudOverlayOptions(GroundOverlayOptions windSevenGroudOverlayOptions) {
        this.windSevenGroudOverlayOptions = windSevenGroudOverlayOptions;
    }

    public void setWindTwelveGroudOverlayOptions(GroundOverlayOptions windTwelveGroudOverlayOptions) {
        this.windTwelveGroudOverlayOptions = windTwelveGroudOverlayOptions;
    }

    public boolean isWindCircleVisibility() {
        return windCircleVisibility;
    }

    public String getTyphoonCode() {
        return typhoonCode;
    }

    public void setTyphoonCode(String typhoonCode) {
        this.typhoonCode = typhoonCode;
    }

    /**
     * Applies the value only to overlays already on the map and does not store it, because the
     * parameter shadows the field. Callers that want it remembered must set windCircleVisibility
     * themselves. Circles are not affected.
     */
    public void setWindCircleVisibility(boolean windCircleVisibility) {
        if (windTenGroundOverlay != null) {
            windTenGroundOverlay.setVisible(windCircleVisibility);
        }
        if (windSevenGroundOverlay != null) {
            windSevenGroundOverlay.setVisible(windCircleVisibility);
        }
        if (windTwelveGroundOverlay != null) {
            windTwelveGroundOverlay.setVisible(windCircleVisibility);
        }
    }

    /**
     * Returns null for an empty fl. Otherwise the level picks one of six icons: 7 or below, 8–9,
     * 10–11, 12–13, 14–15, or 16 and above.
     */
    public BitmapDescriptor getMarkerIconSmart(String fl) {
        if (TextUtils.isEmpty(fl)) {
            return null;
        }
        BitmapDescriptor descriptor = null;
        //大于14时，fl的值为 大于14，
        int level = 0;
        // A value like "大于14" (more than 14) keeps the digits after the two-character prefix and
        // adds one, giving 15 and the 14–15 icon. A plain "12" gives the 12–13 icon.
        if (fl.contains("大于")) {
            //大于14时fl值为大于14
            int index = fl.indexOf("大于");
            if (index != -1) {
                // Integer.valueOf throws NumberFormatException for text it cannot parse, and
                // nothing in this method catches it.
                level = Integer.valueOf(fl.substring(index + 2)) + 1;
            }
        } else {
            level = Integer.valueOf(fl);
        }
        int iconId;
        if (level <= 7) {
            iconId = R.drawable.icon_typhoon_s_6_7;
        } else if (level <= 9) {
            iconId = R.drawable.icon_typhoon_s_8_9;
        } else if (level <= 11) {
            iconId = R.drawable.icon_typhoon_s_10_11;
        } else if (level <= 13) {
            iconId = R.drawable.icon_typhoon_s_12_13;
        } else if (level <= 15) {
            iconId = R.drawable.icon_typhoon_s_14_15;
        } else {
            iconId = R.drawable.icon_typhoon_s_16_;
        }
        descriptor = BitmapDescriptorFactory.fromResource(iconId);
        return descriptor;
    }

    /**
     * Reads the icon marker options, not the source data, so it is null until setPointOptions has
     * been given non-null options.
     */
    public LatLng getLatLng() {
        if (pointOptions != null) {
            return pointOptions.getPosition();
        }
        return null;
    }

    /**
     * Zero when there are no marker options.
     */
    public int getInfoWindowOffsetY() {
        if (pointOptions != null) {
            return pointOptions.getInfoWindowOffsetY();
        }
        return 0;
    }

    public Marker getPoint() {
        return pointMarker;
    }

}
