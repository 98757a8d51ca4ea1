/*
 * Holds one forecast track for the map in two stages. Callers first collect option objects for the
 * track line, time labels and tip markers, then show turns them into live map objects. The live
 * objects are remembered so that hide can remove them. show calls hide first, so repeated shows
 * replace the objects rather than stack them. Added options accumulate and are not cleared here.
 */
package com.solmevex.knowing_weather.ui.view.typhoon;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.maps.model.Text;
import com.amap.api.maps.model.TextOptions;
import com.solmevex.knowing_weather.net.pack.typhoon.ForecastPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * 一家预报机构的台风预报：预报线、每个预报点的时间文字和提示点
 */
public class TyphoonForecastView {

    // 台风编号
    private String typhoonCode;
    // 预报点数据
    private final List<ForecastPoint> forecastPointList = new ArrayList<>();
    // 预报点时间
    private final List<TextOptions> timeOptionsList = new ArrayList<>();
    // 预报点提示
    private final List<MarkerOptions> tipsOptionsList = new ArrayList<>();
    // 预报线
    private PolylineOptions lineOptions;

    /**
     * Live objects from the last show; empty after hide.
     */
    private final List<Text> timeList = new ArrayList<>();
    private final List<Marker> tipsList = new ArrayList<>();
    private Polyline line;

    public void setTyphoonCode(String typhoonCode) {
        this.typhoonCode = typhoonCode;
    }

    public void addForecastPointList(List<ForecastPoint> list) {
        if (list != null) {
            forecastPointList.addAll(list);
        }
    }

    public void addTimeOptions(TextOptions options) {
        if (options != null) {
            timeOptionsList.add(options);
        }
    }

    public void addTipsOptions(MarkerOptions options) {
        if (options != null) {
            tipsOptionsList.add(options);
        }
    }

    public void setLineOptions(PolylineOptions lineOptions) {
        this.lineOptions = lineOptions;
    }

    /**
     * 预报线上的全部点，没有预报线时为空
     */
    public List<LatLng> getForecastLatlngList() {
        // Returns a fresh list, so callers may change it without touching the line options.
        List<LatLng> list = new ArrayList<>();
        if (lineOptions != null) {
            list.addAll(lineOptions.getPoints());
        }
        return list;
    }

    /**
     * 显示预报线和预报点，先清除上一次显示的
     */
    public void show(AMap aMap) {
        // A null map is ignored, leaving any shown objects in place.
        if (aMap == null) {
            return;
        }
        hide();
        if (lineOptions != null) {
            line = aMap.addPolyline(lineOptions);
        }
        // Labels and markers are added in the order their options were added.
        for (TextOptions options : timeOptionsList) {
            timeList.add(aMap.addText(options));
        }
        for (MarkerOptions options : tipsOptionsList) {
            Marker marker = aMap.addMarker(options);
            tipsList.add(marker);
        }
    }

    public void hide() {
        // Fields are reset to null and lists are cleared, so a second hide does nothing.
        if (line != null) {
            line.remove();
            line = null;
        }
        for (Text text : timeList) {
            text.remove();
        }
        timeList.clear();
        for (Marker marker : tipsList) {
            marker.remove();
        }
        tipsList.clear();
    }
}
