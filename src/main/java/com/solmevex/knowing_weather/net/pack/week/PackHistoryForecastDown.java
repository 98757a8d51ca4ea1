/*
 * Parses a "week" array into WeekWeatherInfo rows the same way as PackForecast40Down, but copies
 * every value exactly as received. An empty or missing "higt" or "lowt" stays "" instead of taking
 * the previous row's value, and no top-level desc is read. fillData clears list first, so each
 * call replaces the prior rows. A missing array leaves list empty, and elements that are not
 * objects are skipped.
 */
package com.solmevex.knowing_weather.net.pack.week;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class PackHistoryForecastDown extends BasePackDown {

    public List<WeekWeatherInfo> list = new ArrayList<>();

    @Override
    public void fillData(JSONObject json) {
        list.clear();

        JSONArray array = json.optJSONArray("week");

        if (array == null) {
            return;
        }

        for (int k = 0; k < array.length(); k++) {

            JSONObject ite = array.optJSONObject(k);

            if (ite == null) {
                continue;
            }

            WeekWeatherInfo info = new WeekWeatherInfo();

            info.gdt = ite.optString("gdt");
            info.week = ite.optString("week");
            // There is no fill-in here: a row without a high or low temperature keeps "", so
            // whatever reads list must handle empty strings.
            info.higt = ite.optString("higt");
            info.lowt = ite.optString("lowt");
            info.weather = ite.optString("weather");
            info.wd_day = ite.optString("wd_day");
            info.wd_day_ico = ite.optString("wd_day_ico");
            info.wd_night = ite.optString("wd_night");
            info.wd_night_ico = ite.optString("wd_night_ico");
            info.wind_dir_day = ite.optString("wind_dir_day");
            info.wind_dir_night = ite.optString("wind_dir_night");
            info.wind_speed_day = ite.optString("wind_speed_day");
            info.wind_speed_night = ite.optString("wind_speed_night");
            info.is_night = ite.optString("is_night");
            info.yb_desc = ite.optString("yb_desc");
            info.yb_time = ite.optString("yb_time");
            info.w_date = ite.optString("w_date");

            list.add(info);

        }
    }


    /**
     * Sample payload with a single "week" object. It has no "yb_time" key, so that field parses as
     * "".
     */
    private static final String JSONTEST =
            "{\"week\":[{\"is_night\":\"0\",\"sunset_time\":\"17:13\",\"week\":\"周日\",\"wd_night_ico\":\"01\",\"w_date\":\"20201115\",\"wind_speed_day\":\"微风\",\"wd_night\":\"多云\",\"yb_desc\":\"昨天白天阴，夜间至凌晨多云；气温25至19℃。\",\"lowt\":\"19\",\"wd_day\":\"阴\",\"wind_dir_night\":\"无持续风向\",\"gdt\":\"11月15日\",\"weather\":\"阴转多云\",\"wd_day_ico\":\"02\",\"sunrise_time\":\"06:21\",\"wind_dir_day\":\"无持续风向\",\"wind_speed_night\":\"微风\",\"day\":\"昨天\",\"higt\":\"25\"}]}";

}
