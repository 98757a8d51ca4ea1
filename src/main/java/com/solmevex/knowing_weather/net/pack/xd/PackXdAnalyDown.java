/*
 * Holds a weather analysis response in two parallel sets of fields. The unprefixed fields come
 * from the 'skinfo' object and the yb_-prefixed ones from 'ybinfo'. Each set covers rain, freeze,
 * wind and visibility, with their matching influence texts and a combined 'together' value.
 */
package com.solmevex.knowing_weather.net.pack.xd;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import java.io.Serializable;

import org.json.JSONObject;

//天气实况
public class PackXdAnalyDown extends BasePackDown implements Serializable {

    /**
     * Taken from the top-level 'time' key; optString makes it "" when the key is missing.
     */
    public String time;

    public String rain = "";
    public String rain_influence = "";

    public String freeze = "";
    public String freeze_influence = "";

    public String wind = "";
    public String wind_influence = "";

    public String visibility = "";
    public String visibility_influence = "";

    public String together = "";


    public String yb_rain = "";
    public String yb_rain_influence = "";

    public String yb_freeze = "";
    public String yb_freeze_influence = "";

    public String yb_wind = "";
    public String yb_wind_influence = "";

    public String yb_visibility = "";
    public String yb_visibility_influence = "";

    public String yb_together = "";


    @Override
    public void fillData(JSONObject json) {
        time = json.optString("time");
        // optJSONObject returns null when 'skinfo' is absent or is not an object, and the next
        // line then throws NullPointerException. The response must therefore carry both 'skinfo'
        // and 'ybinfo'.
        JSONObject obj = json.optJSONObject("skinfo");
        rain = obj.optString("rain");
        rain_influence = obj.optString("rain_influence");
        freeze = obj.optString("freeze");
        freeze_influence = obj.optString("freeze_influence");
        wind = obj.optString("wind");
        wind_influence = obj.optString("wind_influence");
        visibility = obj.optString("visibility");
        visibility_influence = obj.optString("visibility_influence");
        together = obj.optString("together");

        // Reuses obj for the second block. The same key names are read again but stored in the yb_
        // fields, so the two blocks stay separate only by which object they come from.
        obj = json.optJSONObject("ybinfo");
        yb_rain = obj.optString("rain");
        yb_rain_influence = obj.optString("rain_influence");
        yb_freeze = obj.optString("freeze");
        yb_freeze_influence = obj.optString("freeze_influence");
        yb_wind = obj.optString("wind");
        yb_wind_influence = obj.optString("wind_influence");
        yb_visibility = obj.optString("visibility");
        yb_visibility_influence = obj.optString("visibility_influence");
        yb_together = obj.optString("together");
    }
}
