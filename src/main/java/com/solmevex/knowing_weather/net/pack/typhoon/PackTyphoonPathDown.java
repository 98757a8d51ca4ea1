/*
 * Parses the path response for a single typhoon into the reused typhoonPathInfo. fillData reads
 * the "typhoon" value as text and parses it again as an object, then fills the names, four
 * forecast tracks and the observed ful_points. Many fields are read with get calls, so a missing
 * required key throws JSONException, which ends all parsing after that point and leaves the object
 * partly filled. Forecast points built here leave gl, typhoonCode and forecastAddress unset,
 * unlike those from PackMultiTyphoonPathDown.
 */
package com.solmevex.knowing_weather.net.pack.typhoon;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 描述:获取台风路径返回包
 */
public class PackTyphoonPathDown extends BasePackDown {

    /**
     * One instance is reused across fillData calls; its lists are cleared and its name fields
     * overwritten on each successful parse.
     */
    public TyphoonPathInfo typhoonPathInfo = new TyphoonPathInfo();

    @Override
    public String toString() {
        return null;
    }

    @Override
    public void fillData(JSONObject json) {
        try {
            // The typhoon value is read as a string and parsed again. If this throws, the clears
            // below never run, and the lists keep the points from the previous response.
            JSONObject object = new JSONObject(json.getString("typhoon"));
            // Clearing comes after the nested object parses, so the lists are emptied only when
            // there is a typhoon object to fill them from.
            typhoonPathInfo.BeijingDottedPointList.clear();
            typhoonPathInfo.TokyoDottedPointList.clear();
            typhoonPathInfo.FuzhouDottedPointList.clear();
            typhoonPathInfo.TaiWanDottedPointList.clear();
            typhoonPathInfo.fulPointList.clear();
            // name, simple_name and code are required; a missing one throws before any points are
            // read, leaving all lists empty. short_code is not read here.
            typhoonPathInfo.name = object.getString("name");
            typhoonPathInfo.simplename = object.getString("simple_name");
            typhoonPathInfo.code = object.getString("code");

            //-----------------------北京台预报路径点-----------------------//

            // 北京台
            if (object.optJSONArray("dotted_points") != null && object.optJSONArray("dotted_points").length() > 0) {

                // getJSONArray cannot fail here because optJSONArray was checked first. Each
                // element must be an object with string time, jd, wd and tip, or the throw ends
                // fillData with only the earlier points kept; fl, fs, qx, fl_7 and fl_10 default
                // to "".
                JSONArray rowsObject = object.getJSONArray("dotted_points");
                for (int i = 0; i < rowsObject.length(); i++) {
                    ForecastPoint forecastPoint = new ForecastPoint();
                    JSONObject dotObject = rowsObject.getJSONObject(i);
                    forecastPoint.time = dotObject.getString("time");
                    forecastPoint.jd = dotObject.getString("jd");
                    forecastPoint.wd = dotObject.getString("wd");
                    forecastPoint.tip = dotObject.getString("tip");
                    forecastPoint.fl = dotObject.optString("fl");
                    forecastPoint.fs = dotObject.optString("fs");
                    forecastPoint.qx = dotObject.optString("qx");
                    forecastPoint.fl_7 = dotObject.optString("fl_7");
                    forecastPoint.fl_10 = dotObject.optString("fl_10");
                    // gl stays 0 and typhoonCode and forecastAddress stay null for points added
                    // here.
                    typhoonPathInfo.BeijingDottedPointList.add(forecastPoint);
                }
            }

            //-----------------------日本预报路径点-----------------------//

            //日本
            if (object.optJSONArray("dotted_1_points") != null && object.optJSONArray("dotted_1_points").length() > 0) {

                // Same rules as the dotted_points block; it is reached only if every earlier block
                // parsed without throwing.
                JSONArray rowsObject = object.getJSONArray("dotted_1_points");
                for (int i = 0; i < rowsObject.length(); i++) {
                    ForecastPoint forecastPoint = new ForecastPoint();
                    JSONObject dotObject = rowsObject.getJSONObject(i);
                    forecastPoint.time = dotObject.getString("time");
                    forecastPoint.jd = dotObject.getString("jd");
                    forecastPoint.wd = dotObject.getString("wd");
                    forecastPoint.tip = dotObject.getString("tip");
                    forecastPoint.fl = dotObject.optString("fl");
                    forecastPoint.fs = dotObject.optString("fs");
                    forecastPoint.qx = dotObject.optString("qx");
                    forecastPoint.fl_7 = dotObject.optString("fl_7");
                    forecastPoint.fl_10 = dotObject.optString("fl_10");
                    typhoonPathInfo.TokyoDottedPointList.add(forecastPoint);
                }
            }

            //福州
            if (object.optJSONArray("dotted_2_points") != null && object.optJSONArray("dotted_2_points").length() > 0) {

                // Same rules as the dotted_points block, filling FuzhouDottedPointList.
                JSONArray rowsObject = object.getJSONArray("dotted_2_points");
                for (int i = 0; i < rowsObject.length(); i++) {
                    ForecastPoint forecastPoint = new ForecastPoint();
                    JSONObject dotObject = rowsObject.getJSONObject(i);
                    forecastPoint.time = dotObject.getString("time");
                    forecastPoint.jd = dotObject.getString("jd");
                    forecastPoint.wd = dotObject.getString("wd");
                    forecastPoint.tip = dotObject.getString("tip");
                    forecastPoint.fl = dotObject.optString("fl");
                    forecastPoint.fs = dotObject.optString("fs");
                    forecastPoint.qx = dotObject.optString("qx");
                    forecastPoint.fl_7 = dotObject.optString("fl_7");
                    forecastPoint.fl_10 = dotObject.optString("fl_10");
                    typhoonPathInfo.FuzhouDottedPointList.add(forecastPoint);
                }
            }

            //台湾
            if (object.optJSONArray("dotted_3_points") != null && object.optJSONArray("dotted_3_points").length() > 0) {

                // Same rules as the dotted_points block, filling TaiWanDottedPointList.
                JSONArray rowsObject = object.getJSONArray("dotted_3_points");
                for (int i = 0; i < rowsObject.length(); i++) {
                    ForecastPoint forecastPoint = new ForecastPoint();
                    JSONObject dotObject = rowsObject.getJSONObject(i);
                    forecastPoint.time = dotObject.getString("time");
                    forecastPoint.jd = dotObject.getString("jd");
                    forecastPoint.wd = dotObject.getString("wd");
                    forecastPoint.tip = dotObject.getString("tip");
                    forecastPoint.fl = dotObject.optString("fl");
                    forecastPoint.fs = dotObject.optString("fs");
                    forecastPoint.qx = dotObject.optString("qx");
                    forecastPoint.fl_7 = dotObject.optString("fl_7");
                    forecastPoint.fl_10 = dotObject.optString("fl_10");
                    typhoonPathInfo.TaiWanDottedPointList.add(forecastPoint);
                }
            }

            //-----------------------风圈范围数据-----------------------//

            if (object.optJSONArray("ful_points") != null && object.optJSONArray("ful_points").length() > 0) {

                // Each observed point needs all ten string fields through getString, while the
                // twelve quadrant radii are optional and default to 0; positionDesc and
                // conclusionDesc are not read and stay null.
                JSONArray rowsObject = object.getJSONArray("ful_points");
                for (int i = 0; i < rowsObject.length(); i++) {
                    FulPoint fulPoint = new FulPoint();
                    JSONObject dotObject = rowsObject.getJSONObject(i);
                    fulPoint.time = dotObject.getString("time");
                    fulPoint.jd = dotObject.getString("jd");
                    fulPoint.wd = dotObject.getString("wd");
                    fulPoint.qy = dotObject.getString("qy");
                    fulPoint.fs_max = dotObject.getString("fs_max");
                    fulPoint.fs = dotObject.getString("fs");
                    fulPoint.fl = dotObject.getString("fl");
                    fulPoint.fl_10 = dotObject.getString("fl_10");
                    fulPoint.fl_7 = dotObject.getString("fl_7");
                    fulPoint.tip = dotObject.getString("tip");
                    fulPoint.ne_7 = dotObject.optDouble("ne_7", 0);
                    fulPoint.se_7 = dotObject.optDouble("se_7", 0);
                    fulPoint.sw_7 = dotObject.optDouble("sw_7", 0);
                    fulPoint.nw_7 = dotObject.optDouble("nw_7", 0);
                    fulPoint.ne_10 = dotObject.optDouble("ne_10", 0);
                    fulPoint.se_10 = dotObject.optDouble("se_10", 0);
                    fulPoint.sw_10 = dotObject.optDouble("sw_10", 0);
                    fulPoint.nw_10 = dotObject.optDouble("nw_10", 0);
                    fulPoint.ne_12 = dotObject.optDouble("ne_12", 0);
                    fulPoint.se_12 = dotObject.optDouble("se_12", 0);
                    fulPoint.sw_12 = dotObject.optDouble("sw_12", 0);
                    fulPoint.nw_12 = dotObject.optDouble("nw_12", 0);

                    typhoonPathInfo.fulPointList.add(fulPoint);
                }
            }
        } catch (JSONException e) {
            // The exception is only printed, so callers receive a pack that may be partly filled
            // with no error signal.
            e.printStackTrace();
        }
    }
}
