/*
 * Parses a response that carries several typhoons into TyphoonPathInfo entries held in
 * typhoonList. fillData first reads the wind-circle hide flag, the focus typhoon code and the
 * gl_rad table into radiusMap. It then reads, for each typhoon object, its names and codes, up to
 * four forecast tracks from dotted_points and dotted_1 to dotted_3, and the observed ful_points.
 * Each forecast point gets its radius from getForecastTyphoonRadius, which only works because
 * radiusMap is filled before the typhoon loop. Missing keys and non-object array elements are read
 * through opt calls and skipped or defaulted instead of throwing.
 */
package com.solmevex.knowing_weather.net.pack.typhoon;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;
import com.solmevex.knowing_weather.ui.view.xmtyphoon.ControlTyphoon;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class PackMultiTyphoonPathDown extends BasePackDown {

    public List<TyphoonPathInfo> typhoonList = new ArrayList<>();
    /**
     * True only when hide_fq is exactly the string "1"; a missing key gives "" and so false.
     */
    public boolean isHideWind = false;
    public String focus_typhoon_code = "";

    /**
     * Maps a forecast point's tip text to a radius taken from gl_rad; rebuilt on every fillData
     * call.
     */
    private Map<String, Integer> radiusMap = new HashMap<String, Integer>();

    @Override
    public void fillData(JSONObject json) {
        // Clearing both collections lets the same pack be refilled without keeping typhoons or
        // radii from an earlier response.
        typhoonList.clear();
        radiusMap.clear();
        isHideWind = json.optString("hide_fq").equals("1");
        focus_typhoon_code = json.optString("focus_typhoon_code");
        JSONObject obj = json.optJSONObject("gl_rad");
        if(obj!=null){
            Iterator<String> it = obj.keys();
            while (it.hasNext()) {
                String key = it.next();
                // Integer.MIN_VALUE marks a value that did not parse; when parseInt throws, radius
                // keeps it and the key is left out of radiusMap. Example: {"default":"50","a":"x"}
                // stores only default→50. A gl_rad value of exactly -2147483648 is dropped the
                // same way.
                int radius = Integer.MIN_VALUE;
                try{
                    radius = Integer.parseInt(obj.optString(key));
                }catch (Exception e){
                }
                if(radius != Integer.MIN_VALUE){
                    radiusMap.put(key, radius);
                }
            }
        }
        JSONArray typhoonArray = json.optJSONArray("typhoon");
        // Without a typhoon array typhoonList stays empty, but the flags and radii read above
        // remain set.
        if(typhoonArray == null) return;
        TyphoonPathInfo typhoonPathInfo = null;
        JSONObject typhoonObject = null;
        for(int i=0; i<typhoonArray.length(); ++i){
            // A new TyphoonPathInfo is made for each index; when the element is not a JSON object
            // it is dropped and no entry is added for that index.
            typhoonPathInfo = new TyphoonPathInfo();
            typhoonObject = typhoonArray.optJSONObject(i);
            if(typhoonObject == null) continue;
            typhoonPathInfo.BeijingDottedPointList.clear();
            typhoonPathInfo.TokyoDottedPointList.clear();
            typhoonPathInfo.FuzhouDottedPointList.clear();
            typhoonPathInfo.TaiWanDottedPointList.clear();
            typhoonPathInfo.fulPointList.clear();
            // optString gives "" for a missing key, so these fields are set to empty text rather
            // than left at their previous value.
            typhoonPathInfo.name = typhoonObject.optString("name");
            typhoonPathInfo.simplename = typhoonObject.optString("simple_name");
            typhoonPathInfo.code = typhoonObject.optString("code");
            typhoonPathInfo.shortCode = typhoonObject.optString("short_code");

            //-----------------------北京台预报路径点-----------------------//

            // 北京台
            if (typhoonObject.optJSONArray("dotted_points") != null && typhoonObject.optJSONArray("dotted_points").length() > 0) {

                // The block runs only for a non-empty array; each element that is a JSON object
                // becomes one ForecastPoint, and non-object elements are skipped, so the list can
                // be shorter than the array.
                JSONArray array = typhoonObject.optJSONArray("dotted_points");
                if(array!=null){
                    ForecastPoint forecastPoint;
                    JSONObject obj2;
                    for (int j = 0; j < array.length(); j++) {
                        forecastPoint = new ForecastPoint();
                        obj2 = array.optJSONObject(j);
                        if (obj2 != null) {

                            forecastPoint.time = obj2.optString("time");
                            forecastPoint.jd = obj2.optString("jd");
                            forecastPoint.wd = obj2.optString("wd");
                            forecastPoint.tip = obj2.optString("tip");
                            forecastPoint.fl = obj2.optString("fl");
                            forecastPoint.fs = obj2.optString("fs");
                            forecastPoint.qx = obj2.optString("qx");
                            forecastPoint.fl_7 = obj2.optString("fl_7");
                            forecastPoint.fl_10 = obj2.optString("fl_10");
                            // Radius looked up by the point's tip text, falling back as described
                            // on getForecastTyphoonRadius.
                            forecastPoint.gl = getForecastTyphoonRadius(forecastPoint.tip);
                            // Each point carries its typhoon code and forecast source itself, so
                            // code that holds only the point can still tell which typhoon and
                            // track it belongs to.
                            forecastPoint.typhoonCode = typhoonPathInfo.code;
                            forecastPoint.forecastAddress = ControlTyphoon.TyphoonForecastAddress.BEIJING;
                            typhoonPathInfo.BeijingDottedPointList.add(forecastPoint);
                        }
                    }
                }
            }

            //-----------------------日本预报路径点-----------------------//

            //日本
            if (typhoonObject.optJSONArray("dotted_1_points") != null && typhoonObject.optJSONArray("dotted_1_points").length() > 0) {

                // Same parsing as the dotted_points block, but the points are tagged TOKYO and
                // stored in TokyoDottedPointList.
                JSONArray array = typhoonObject.optJSONArray("dotted_1_points");
                if(array!=null){
                    ForecastPoint forecastPoint;
                    JSONObject obj2;
                    for (int j = 0; j < array.length(); j++) {
                        forecastPoint = new ForecastPoint();
                        obj2 = array.optJSONObject(j);
                        if (obj2 != null) {

                            forecastPoint.time = obj2.optString("time");
                            forecastPoint.jd = obj2.optString("jd");
                            forecastPoint.wd = obj2.optString("wd");
                            forecastPoint.tip = obj2.optString("tip");
                            forecastPoint.fl = obj2.optString("fl");
                            forecastPoint.fs = obj2.optString("fs");
                            forecastPoint.qx = obj2.optString("qx");
                            forecastPoint.fl_7 = obj2.optString("fl_7");
                            forecastPoint.fl_10 = obj2.optString("fl_10");
                            forecastPoint.gl = getForecastTyphoonRadius(forecastPoint.tip);
                            forecastPoint.typhoonCode = typhoonPathInfo.code;
                            forecastPoint.forecastAddress = ControlTyphoon.TyphoonForecastAddress.TOKYO;
                            typhoonPathInfo.TokyoDottedPointList.add(forecastPoint);
                        }
                    }
                }
            }

            //福州
            if (typhoonObject.optJSONArray("dotted_2_points") != null && typhoonObject.optJSONArray("dotted_2_points").length() > 0) {

                // Same parsing as the dotted_points block, but the points are tagged FUZHOU and
                // stored in FuzhouDottedPointList.
                JSONArray array = typhoonObject.optJSONArray("dotted_2_points");
                if(array!=null){
                    ForecastPoint forecastPoint;
                    JSONObject obj2;
                    for (int j = 0; j < array.length(); j++) {
                        forecastPoint = new ForecastPoint();
                        obj2 = array.optJSONObject(j);
                        if (obj2 != null) {

                            forecastPoint.time = obj2.optString("time");
                            forecastPoint.jd = obj2.optString("jd");
                            forecastPoint.wd = obj2.optString("wd");
                            forecastPoint.tip = obj2.optString("tip");
                            forecastPoint.fl = obj2.optString("fl");
                            forecastPoint.fs = obj2.optString("fs");
                            forecastPoint.qx = obj2.optString("qx");
                            forecastPoint.fl_7 = obj2.optString("fl_7");
                            forecastPoint.fl_10 = obj2.optString("fl_10");
                            forecastPoint.gl = getForecastTyphoonRadius(forecastPoint.tip);
                            forecastPoint.typhoonCode = typhoonPathInfo.code;
                            forecastPoint.forecastAddress = ControlTyphoon.TyphoonForecastAddress.FUZHOU;
                            typhoonPathInfo.FuzhouDottedPointList.add(forecastPoint);
                        }
                    }
                }
            }

            //台湾
            if (typhoonObject.optJSONArray("dotted_3_points") != null && typhoonObject.optJSONArray("dotted_3_points").length() > 0) {
                // Same parsing as the dotted_points block, but the points are tagged TAIWAN and
                // stored in TaiWanDottedPointList.
                JSONArray array = typhoonObject.optJSONArray("dotted_3_points");
                if(array!=null){
                    ForecastPoint forecastPoint;
                    JSONObject obj2;
                    for (int j = 0; j < array.length(); j++) {
                        forecastPoint = new ForecastPoint();
                        obj2 = array.optJSONObject(j);
                        if (obj2 != null) {

                            forecastPoint.time = obj2.optString("time");
                            forecastPoint.jd = obj2.optString("jd");
                            forecastPoint.wd = obj2.optString("wd");
                            forecastPoint.tip = obj2.optString("tip");
                            forecastPoint.fl = obj2.optString("fl");
                            forecastPoint.fs = obj2.optString("fs");
                            forecastPoint.qx = obj2.optString("qx");
                            forecastPoint.fl_7 = obj2.optString("fl_7");
                            forecastPoint.fl_10 = obj2.optString("fl_10");
                            forecastPoint.gl = getForecastTyphoonRadius(forecastPoint.tip);
                            forecastPoint.typhoonCode = typhoonPathInfo.code;
                            forecastPoint.forecastAddress = ControlTyphoon.TyphoonForecastAddress.TAIWAN;
                            typhoonPathInfo.TaiWanDottedPointList.add(forecastPoint);
                        }
                    }
                }
            }

            //-----------------------风圈范围数据-----------------------//

            if (typhoonObject.optJSONArray("ful_points") != null && typhoonObject.optJSONArray("ful_points").length() > 0) {
                // Observed track points with wind circles; unlike the forecast points they get no
                // radius, code or source tag.
                JSONArray array = typhoonObject.optJSONArray("ful_points");
                if(array!=null){
                    FulPoint fulPoint;
                    JSONObject obj2;
                    for(int j = 0; j<array.length(); ++j){
                        fulPoint = new FulPoint();
                        obj2 = array.optJSONObject(j);
                        if (obj2 == null) continue;
                        fulPoint.time = obj2.optString("time");
                        fulPoint.jd = obj2.optString("jd");
                        fulPoint.wd = obj2.optString("wd");
                        fulPoint.qy = obj2.optString("qy");
                        fulPoint.fs_max = obj2.optString("fs_max");
                        fulPoint.fs = obj2.optString("fs");
                        fulPoint.fl = obj2.optString("fl");
                        fulPoint.fl_10 = obj2.optString("fl_10");
                        fulPoint.fl_7 = obj2.optString("fl_7");
                        fulPoint.tip = obj2.optString("tip");
                        // optDouble with fallback 0 means a missing or non-numeric quadrant radius
                        // reads as 0 rather than throwing.
                        fulPoint.ne_7 = obj2.optDouble("ne_7", 0);
                        fulPoint.se_7 = obj2.optDouble("se_7", 0);
                        fulPoint.sw_7 = obj2.optDouble("sw_7", 0);
                        fulPoint.nw_7 = obj2.optDouble("nw_7", 0);
                        fulPoint.ne_10 = obj2.optDouble("ne_10", 0);
                        fulPoint.se_10 = obj2.optDouble("se_10", 0);
                        fulPoint.sw_10 = obj2.optDouble("sw_10", 0);
                        fulPoint.nw_10 = obj2.optDouble("nw_10", 0);
                        fulPoint.ne_12 = obj2.optDouble("ne_12", 0);
                        fulPoint.se_12 = obj2.optDouble("se_12", 0);
                        fulPoint.sw_12 = obj2.optDouble("sw_12", 0);
                        fulPoint.nw_12 = obj2.optDouble("nw_12", 0);
                        // The position and conclusion texts are read only by this parser;
                        // PackTyphoonPathDown leaves these FulPoint fields null.
                        fulPoint.positionDesc = obj2.optString("position");
                        fulPoint.conclusionDesc = obj2.optString("conclusion");
                        typhoonPathInfo.fulPointList.add(fulPoint);
                    }
                }
            }

            // A typhoon is added even when all of its point arrays are missing, in which case its
            // lists are empty.
            typhoonList.add(typhoonPathInfo);
        }
    }

    /**
     * Lookup order is the exact tip key, then the "default" key, then 30. Example: with radiusMap
     * {"default":50}, tip "a" gives 50; with an empty map, any tip gives 30. A null tip is a valid
     * HashMap key and simply falls through to the defaults.
     */
    private int getForecastTyphoonRadius(String tip){

        Integer radius = radiusMap.get(tip);
        if(radius == null){
            radius = radiusMap.get("default");
            if(radius == null){
                radius = 30;
            }
        }
        return radius;
    }
}
