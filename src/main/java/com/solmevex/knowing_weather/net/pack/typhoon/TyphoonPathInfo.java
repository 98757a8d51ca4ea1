/*
 * Holds one typhoon's identity and its track points, and turns the points into map coordinates.
 * Observed points sit in fulPointList and forecast points in four separate lists. Points keep
 * latitude and longitude as strings in wd and jd. convertLatLng parses them, and a point that is
 * null or does not parse is dropped, so a coordinate list can be shorter than its point list.
 * getAllLatLng joins observed coordinates and then forecast ones. The two DiffCallback methods
 * compare entries by code for identity and by the other fields for content.
 */
package com.solmevex.knowing_weather.net.pack.typhoon;

import com.amap.api.maps.model.LatLng;
import com.solmevex.knowing_weather.ui.binding.callback.DiffCallback;

import java.util.ArrayList;
import java.util.List;

public class TyphoonPathInfo implements DiffCallback<TyphoonPathInfo> {

    /**
     * 台风标号
     */
    public String code;
    public String shortCode;
    public String simplename;
    public String name;

    public List<ForecastPoint> BeijingDottedPointList = new ArrayList<ForecastPoint>();//北京预测线
    public List<ForecastPoint> TokyoDottedPointList = new ArrayList<ForecastPoint>();//东京预测线
    public List<ForecastPoint> FuzhouDottedPointList = new ArrayList<ForecastPoint>();//福州预测线
    public List<ForecastPoint> TaiWanDottedPointList = new ArrayList<ForecastPoint>();//台湾预测线

    public List<FulPoint> fulPointList = new ArrayList<FulPoint>();// 实况数据表

    /**
     * 获取真实的经纬度
     */
    public List<LatLng> getTrueLatLng() {
        List<LatLng> allLatLng = new ArrayList<LatLng>();
        for (FulPoint point : fulPointList) {
            if (point == null) {
                continue;
            }
            // wd is passed first, as latitude, and jd second, as longitude.
            LatLng latLng = convertLatLng(point.wd, point.jd);
            if (latLng == null) {
                continue;
            }
            allLatLng.add(latLng);
        }
        return allLatLng;
    }

    /**
     * 获取预测线经纬度
     */
    public List<LatLng> getForecastLatLng() {
        List<ForecastPoint> allForecastPoint = new ArrayList<ForecastPoint>();
        // Forecast coordinates come out grouped by list, in the order Beijing, Tokyo, Fuzhou,
        // Taiwan, rather than merged by time.
        allForecastPoint.addAll(BeijingDottedPointList);
        allForecastPoint.addAll(TokyoDottedPointList);
        allForecastPoint.addAll(FuzhouDottedPointList);
        allForecastPoint.addAll(TaiWanDottedPointList);
        List<LatLng> allLatLng = new ArrayList<LatLng>();
        for (ForecastPoint point : allForecastPoint) {
            if (point == null) {
                continue;
            }
            LatLng latLng = convertLatLng(point.wd, point.jd);
            if (latLng == null) {
                continue;
            }
            allLatLng.add(latLng);
        }
        return allLatLng;
    }

    public List<LatLng> getAllLatLng() {
        List<LatLng> allLatLng = new ArrayList<LatLng>();
        // Observed coordinates come first, so the result starts with the first observed point that
        // parsed.
        allLatLng.addAll(getTrueLatLng());
        allLatLng.addAll(getForecastLatLng());
        return allLatLng;
    }

    private LatLng convertLatLng(String WD, String JD) {
        try {
            double wd = Double.parseDouble(WD);
            double jd = Double.parseDouble(JD);
            return new LatLng(wd, jd);
        } catch (NumberFormatException e) {
            // A non-numeric string makes parseDouble throw, and returning null tells both callers
            // to skip that point.
            return null;
        }
    }

    @Override
    public boolean areItemsTheSame(TyphoonPathInfo item) {
        // Identity rests on the typhoon code alone, so two entries with the same code count as the
        // same item even when their tracks differ.
        return code.equals(item.code);
    }

    @Override
    public boolean areContentsTheSame(TyphoonPathInfo item) {
        // Content equality checks every field except shortCode. Each list comparison uses
        // List.equals, which compares elements in order with their own equals.
        return code.equals(item.code) &&
                simplename.equals(item.simplename) &&
                name.equals(item.name) &&
                BeijingDottedPointList.equals(item.BeijingDottedPointList) &&
                TokyoDottedPointList.equals(item.TokyoDottedPointList) &&
                FuzhouDottedPointList.equals(item.FuzhouDottedPointList) &&
                TaiWanDottedPointList.equals(item.TaiWanDottedPointList) &&
                fulPointList.equals(item.fulPointList);
    }
}
