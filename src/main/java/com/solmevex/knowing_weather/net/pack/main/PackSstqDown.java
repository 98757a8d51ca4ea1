/*
 * Holds the home weather snapshot read from the sstq_grid object, plus the top-level key. fillData
 * copies the text fields, builds the station point from lon and lat, and records a time type from
 * the clock. getWeatherCN then picks the night or daytime weather text based on that record.
 */
package com.solmevex.knowing_weather.net.pack.main;

import com.amap.api.maps.model.LatLng;
import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * 首页天气信息
 */
public class PackSstqDown extends BasePackDown implements Serializable {
    public String week = "";
    public String ct = "";
    public String wt_ico = "";
    public String wind = "";
    public String fl = "";
    public String wt_night = "";
    public String wt_daytime = "";
    public String humidity = "";
    public String wt_night_ico = "";
    public String wt_daytime_ico = "";
    public String higt = "";
    public String lowt = "";
    public String visibility = "";// 能见度
    public String vaporpressuser = "";// 水汽压
    public String rainfall = "";// 数据为空时表示未下雨 降雨量，无传0
    public String upt = "";//更新频率：0代表分钟，1代表小时
    public String upt_time = "";//更新间隔，配合upt一起使用。举例：upt_time=3&upt=0:3分钟更新一次;upt_time=3&upt=1:3小时更新一次
    public String sys_time = "";
    public String cityName = "";
    public String richu_time = "";// 日出
    public String riluo_time = "";// 日落
    public String key = "";
    public String stationname = "";
    public String winddir_current = "";// 风向
    public String parentid = "";
    public String cityId = "";
    /**
     * Stays DAY until fillData runs, so getWeatherCN returns wt_daytime on a fresh instance.
     */
    private TimeTool.TimeType timeType = TimeTool.TimeType.DAY;
    /**
     * Stays null unless the response carries both lon and lat as numbers.
     */
    public LatLng stationPoint = null;
    public String altitude = "";// 海拔高度
    public String tgwd = "";// 体感温度
    public String stationId = "";// 实况站站ID

    @Override
    public void fillData(JSONObject json) {
        // key is read even when sstq_grid is missing; in that case every other field keeps its
        // prior value.
        key = json.optString("key");
        JSONObject sstqObjcet = json.optJSONObject("sstq_grid");
        if (sstqObjcet == null)
            return;
        wind = sstqObjcet.optString("wind");
        fl = sstqObjcet.optString("fl");
        // Several fields read keys with other names: winddir_current_org, body_temp, sunrise_time
        // and sunset_time.
        winddir_current = sstqObjcet.optString("winddir_current_org");
        wt_night_ico = sstqObjcet.optString("wt_night_ico");
        humidity = sstqObjcet.optString("humidity");
        higt = sstqObjcet.optString("higt");
        wt_night = sstqObjcet.optString("wt_night");
        rainfall = sstqObjcet.optString("rainfall");
        wt_daytime = sstqObjcet.optString("wt_daytime");
        wt_daytime_ico = sstqObjcet.optString("wt_daytime_ico");
        lowt = sstqObjcet.optString("lowt");
        stationname = sstqObjcet.optString("stationname");
        ct = sstqObjcet.optString("ct");
        wt_ico = sstqObjcet.optString("wt_ico");
        week = sstqObjcet.optString("week");
        tgwd = sstqObjcet.optString("body_temp");
        upt = sstqObjcet.optString("upt");
        upt_time = sstqObjcet.optString("upt_time");
        visibility = sstqObjcet.optString("visibility");
        sys_time = sstqObjcet.optString("sys_time");
        cityName = sstqObjcet.optString("cityName");
        altitude = sstqObjcet.optString("altitude");
        richu_time = sstqObjcet.optString("sunrise_time");
        riluo_time = sstqObjcet.optString("sunset_time");
        vaporpressuser = sstqObjcet.optString("vaporpressuser");
        // NaN marks a missing or non-numeric coordinate; LatLng takes latitude first, so the order
        // is swapped from the lon and lat reads.
        double lon = sstqObjcet.optDouble("lon", Double.NaN);
        double lat = sstqObjcet.optDouble("lat", Double.NaN);
        if (!Double.isNaN(lon) && !Double.isNaN(lat)) {
            stationPoint = new LatLng(lat, lon);
        }
        stationId = sstqObjcet.optString("stationId");
        // The time type comes from the clock at parse time, not at display time, so getWeatherCN
        // keeps that choice until fillData runs again.
        timeType = TimeTool.getInstance().getTimeType(System.currentTimeMillis());
    }

    public String getWeatherCN() {
        String weather = "";
        // Only NIGHT selects wt_night; any other time type falls back to wt_daytime.
        if (timeType == TimeTool.TimeType.NIGHT) {
            weather = wt_night;
        } else {
            weather = wt_daytime;
        }
        return weather;
    }
}
