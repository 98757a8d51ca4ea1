/*
 * Parses a forecast response into a list of WeekWeatherInfo rows. fillData empties list, stores
 * the top-level "desc" string, then walks the "week" array and copies a fixed set of string keys
 * from each object into a new row. When "higt" or "lowt" is missing or empty, the row gets the
 * last non-empty value seen, which is held in high_t and low_t. So a gap repeats the previous
 * row's temperature instead of staying blank. Those two fields belong to the instance and fillData
 * never resets them, so both the order of rows and the order of successive fillData calls affect
 * the filled values.
 */
package com.solmevex.knowing_weather.net.pack.week;

import android.text.TextUtils;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class PackForecast40Down extends BasePackDown {


    /**
     * Top-level "desc" text; optString gives "" when the key is absent. It is set before the
     * "week" array is checked, so it is filled even when the array is missing.
     */
    public String desc;

    /**
     * 预测列表
     */
    public List<WeekWeatherInfo> list = new ArrayList<>();


    /**
     * Last non-empty high temperature seen by fillData, used for rows whose "higt" is empty. It
     * starts as "0", so a first row without a value gets "0", and it keeps its value from one
     * fillData call to the next.
     */
    private String high_t = "0";
    /**
     * Same carry-forward store for "lowt", also starting at "0".
     */
    private String low_t = "0";

    @Override
    public void fillData(JSONObject json) {

        // Clearing first makes each call replace the previous rows; without it a second response
        // would be appended after the first.
        list.clear();

        desc = json.optString("desc");


        // A missing "week" key, or a value that is not an array, gives null and leaves list empty
        // with only desc set.
        JSONArray array = json.optJSONArray("week");

        if (array == null) {
            return;
        }

        for (int k = 0; k < array.length(); k++) {

            JSONObject ite = array.optJSONObject(k);

            // Elements that are not JSON objects are skipped, so list can be shorter than the
            // array and its indices need not match array positions.
            if (ite == null) {
                continue;
            }

            WeekWeatherInfo info = new WeekWeatherInfo();

            info.gdt = ite.optString("gdt");
            info.week = ite.optString("week");
            info.higt = ite.optString("higt");
            // Example: rows with higt "25", "" and "27" come out as "25", "25", "27", because the
            // empty second row takes the value stored from the first. TextUtils.isEmpty treats
            // both null and "" as empty, and optString returns "" for a missing key.
            if (TextUtils.isEmpty(info.higt)) {
                info.higt = high_t;
            } else {
                high_t = info.higt;
            }
            info.lowt = ite.optString("lowt");
            // The low temperature follows the same rule on its own, so one row can carry forward
            // one value and keep its own other value.
            if (TextUtils.isEmpty(info.lowt)) {
                info.lowt = low_t;
            } else {
                low_t = info.lowt;
            }
            // The remaining keys are copied as they are, and a missing key becomes "". Payload
            // keys not listed here, such as sunrise_time or sunset_time, are dropped.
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
     * Sample payload in the shape fillData reads: a "week" array of 13 objects. It has no "desc"
     * key and its entries have no "yb_time", so parsing it leaves desc and every row's yb_time as
     * "".
     */
    public static final String TESTJSON = "{\"week\":[{\"is_night\":\"0\",\"sunset_time\":\"17:13\",\"week\":\"周日\",\"wd_night_ico\":\"01\",\"w_date\":\"20201116\",\"wind_speed_day\":\"微风\",\"wd_night\":\"多云\",\"yb_desc\":\"昨天白天阴，夜间至凌晨多云；气温25至19℃。\",\"lowt\":\"19\",\"wd_day\":\"阴\",\"wind_dir_night\":\"无持续风向\",\"gdt\":\"11月15日\",\"weather\":\"阴转多云\",\"wd_day_ico\":\"02\",\"sunrise_time\":\"06:21\",\"wind_dir_day\":\"无持续风向\",\"wind_speed_night\":\"微风\",\"day\":\"昨天\",\"higt\":\"25\"},{\"is_night\":\"0\",\"sunset_time\":\"17:13\",\"week\":\"周日\",\"wd_night_ico\":\"01\",\"w_date\":\"20201117\",\"wind_speed_day\":\"微风\",\"wd_night\":\"多云\",\"yb_desc\":\"昨天白天阴，夜间至凌晨多云；气温25至19℃。\",\"lowt\":\"19\",\"wd_day\":\"阴\",\"wind_dir_night\":\"无持续风向\",\"gdt\":\"11月15日\",\"weather\":\"阴转多云\",\"wd_day_ico\":\"02\",\"sunrise_time\":\"06:21\",\"wind_dir_day\":\"无持续风向\",\"wind_speed_night\":\"微风\",\"day\":\"昨天\",\"higt\":\"25\"},{\"is_night\":\"0\",\"sunset_time\":\"17:13\",\"week\":\"周日\",\"wd_night_ico\":\"01\",\"w_date\":\"20201118\",\"wind_speed_day\":\"微风\",\"wd_night\":\"多云\",\"yb_desc\":\"昨天白天阴，夜间至凌晨多云；气温25至19℃。\",\"lowt\":\"19\",\"wd_day\":\"阴\",\"wind_dir_night\":\"无持续风向\",\"gdt\":\"11月15日\",\"weather\":\"阴转多云\",\"wd_day_ico\":\"02\",\"sunrise_time\":\"06:21\",\"wind_dir_day\":\"无持续风向\",\"wind_speed_night\":\"微风\",\"day\":\"昨天\",\"higt\":\"25\"},{\"is_night\":\"0\",\"sunset_time\":\"17:13\",\"week\":\"周日\",\"wd_night_ico\":\"01\",\"w_date\":\"20201119\",\"wind_speed_day\":\"微风\",\"wd_night\":\"多云\",\"yb_desc\":\"昨天白天阴，夜间至凌晨多云；气温25至19℃。\",\"lowt\":\"19\",\"wd_day\":\"阴\",\"wind_dir_night\":\"无持续风向\",\"gdt\":\"11月15日\",\"weather\":\"阴转多云\",\"wd_day_ico\":\"02\",\"sunrise_time\":\"06:21\",\"wind_dir_day\":\"无持续风向\",\"wind_speed_night\":\"微风\",\"day\":\"昨天\",\"higt\":\"25\"},{\"is_night\":\"0\",\"sunset_time\":\"17:13\",\"week\":\"周日\",\"wd_night_ico\":\"01\",\"w_date\":\"20201120\",\"wind_speed_day\":\"微风\",\"wd_night\":\"多云\",\"yb_desc\":\"昨天白天阴，夜间至凌晨多云；气温25至19℃。\",\"lowt\":\"19\",\"wd_day\":\"阴\",\"wind_dir_night\":\"无持续风向\",\"gdt\":\"11月15日\",\"weather\":\"阴转多云\",\"wd_day_ico\":\"02\",\"sunrise_time\":\"06:21\",\"wind_dir_day\":\"无持续风向\",\"wind_speed_night\":\"微风\",\"day\":\"昨天\",\"higt\":\"25\"},{\"is_night\":\"0\",\"sunset_time\":\"17:13\",\"week\":\"周日\",\"wd_night_ico\":\"01\",\"w_date\":\"20201121\",\"wind_speed_day\":\"微风\",\"wd_night\":\"多云\",\"yb_desc\":\"昨天白天阴，夜间至凌晨多云；气温25至19℃。\",\"lowt\":\"19\",\"wd_day\":\"阴\",\"wind_dir_night\":\"无持续风向\",\"gdt\":\"11月15日\",\"weather\":\"阴转多云\",\"wd_day_ico\":\"02\",\"sunrise_time\":\"06:21\",\"wind_dir_day\":\"无持续风向\",\"wind_speed_night\":\"微风\",\"day\":\"昨天\",\"higt\":\"25\"},{\"is_night\":\"0\",\"sunset_time\":\"17:13\",\"week\":\"周日\",\"wd_night_ico\":\"01\",\"w_date\":\"20201122\",\"wind_speed_day\":\"微风\",\"wd_night\":\"多云\",\"yb_desc\":\"昨天白天阴，夜间至凌晨多云；气温25至19℃。\",\"lowt\":\"19\",\"wd_day\":\"阴\",\"wind_dir_night\":\"无持续风向\",\"gdt\":\"11月15日\",\"weather\":\"阴转多云\",\"wd_day_ico\":\"02\",\"sunrise_time\":\"06:21\",\"wind_dir_day\":\"无持续风向\",\"wind_speed_night\":\"微风\",\"day\":\"昨天\",\"higt\":\"25\"},{\"is_night\":\"0\",\"sunset_time\":\"17:13\",\"week\":\"周日\",\"wd_night_ico\":\"01\",\"w_date\":\"20201123\",\"wind_speed_day\":\"微风\",\"wd_night\":\"多云\",\"yb_desc\":\"昨天白天阴，夜间至凌晨多云；气温25至19℃。\",\"lowt\":\"19\",\"wd_day\":\"阴\",\"wind_dir_night\":\"无持续风向\",\"gdt\":\"11月15日\",\"weather\":\"阴转多云\",\"wd_day_ico\":\"02\",\"sunrise_time\":\"06:21\",\"wind_dir_day\":\"无持续风向\",\"wind_speed_night\":\"微风\",\"day\":\"昨天\",\"higt\":\"25\"},{\"is_night\":\"0\",\"sunset_time\":\"17:13\",\"week\":\"周日\",\"wd_night_ico\":\"01\",\"w_date\":\"20201124\",\"wind_speed_day\":\"微风\",\"wd_night\":\"多云\",\"yb_desc\":\"昨天白天阴，夜间至凌晨多云；气温25至19℃。\",\"lowt\":\"19\",\"wd_day\":\"阴\",\"wind_dir_night\":\"无持续风向\",\"gdt\":\"11月15日\",\"weather\":\"阴转多云\",\"wd_day_ico\":\"02\",\"sunrise_time\":\"06:21\",\"wind_dir_day\":\"无持续风向\",\"wind_speed_night\":\"微风\",\"day\":\"昨天\",\"higt\":\"25\"},{\"is_night\":\"0\",\"sunset_time\":\"17:13\",\"week\":\"周日\",\"wd_night_ico\":\"01\",\"w_date\":\"20201125\",\"wind_speed_day\":\"微风\",\"wd_night\":\"多云\",\"yb_desc\":\"昨天白天阴，夜间至凌晨多云；气温25至19℃。\",\"lowt\":\"19\",\"wd_day\":\"阴\",\"wind_dir_night\":\"无持续风向\",\"gdt\":\"11月15日\",\"weather\":\"阴转多云\",\"wd_day_ico\":\"02\",\"sunrise_time\":\"06:21\",\"wind_dir_day\":\"无持续风向\",\"wind_speed_night\":\"微风\",\"day\":\"昨天\",\"higt\":\"25\"},{\"is_night\":\"0\",\"sunset_time\":\"17:13\",\"week\":\"周日\",\"wd_night_ico\":\"01\",\"w_date\":\"20201126\",\"wind_speed_day\":\"微风\",\"wd_night\":\"多云\",\"yb_desc\":\"昨天白天阴，夜间至凌晨多云；气温25至19℃。\",\"lowt\":\"19\",\"wd_day\":\"阴\",\"wind_dir_night\":\"无持续风向\",\"gdt\":\"11月15日\",\"weather\":\"阴转多云\",\"wd_day_ico\":\"02\",\"sunrise_time\":\"06:21\",\"wind_dir_day\":\"无持续风向\",\"wind_speed_night\":\"微风\",\"day\":\"昨天\",\"higt\":\"25\"},{\"is_night\":\"0\",\"sunset_time\":\"17:13\",\"week\":\"周日\",\"wd_night_ico\":\"01\",\"w_date\":\"20201127\",\"wind_speed_day\":\"微风\",\"wd_night\":\"多云\",\"yb_desc\":\"昨天白天阴，夜间至凌晨多云；气温25至19℃。\",\"lowt\":\"19\",\"wd_day\":\"阴\",\"wind_dir_night\":\"无持续风向\",\"gdt\":\"11月15日\",\"weather\":\"阴转多云\",\"wd_day_ico\":\"02\",\"sunrise_time\":\"06:21\",\"wind_dir_day\":\"无持续风向\",\"wind_speed_night\":\"微风\",\"day\":\"昨天\",\"higt\":\"25\"},{\"is_night\":\"0\",\"sunset_time\":\"17:13\",\"week\":\"周日\",\"wd_night_ico\":\"01\",\"w_date\":\"20201128\",\"wind_speed_day\":\"微风\",\"wd_night\":\"多云\",\"yb_desc\":\"昨天白天阴，夜间至凌晨多云；气温25至19℃。\",\"lowt\":\"19\",\"wd_day\":\"阴\",\"wind_dir_night\":\"无持续风向\",\"gdt\":\"11月15日\",\"weather\":\"阴转多云\",\"wd_day_ico\":\"02\",\"sunrise_time\":\"06:21\",\"wind_dir_day\":\"无持续风向\",\"wind_speed_night\":\"微风\",\"day\":\"昨天\",\"higt\":\"25\"}]}";

}
