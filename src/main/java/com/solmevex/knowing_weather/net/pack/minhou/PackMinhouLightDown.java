/*
 * Parses a lightning response into ThirdMonitorInfo entries from third_monitor_list, and records
 * the server time and result message. The list is cleared first. msg and systemTime are read
 * before the array check, so they update even when the list is absent.
 */
package com.solmevex.knowing_weather.net.pack.minhou;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;
import com.solmevex.knowing_weather.net.pack.lightning.ThirdMonitorInfo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 闪电
 *
 */
public class PackMinhouLightDown extends BasePackDown {

    public List<ThirdMonitorInfo> list = new ArrayList<ThirdMonitorInfo>();
    /** 当前服务器时间 */
    public String systemTime = "";
    /** 数据更新提示信息 */
    public String msg = "";

    @Override
    public void fillData(JSONObject json) {
        list.clear();
        msg = json.optString("result_msg");
        systemTime = json.optString("systime");
        JSONArray array = json.optJSONArray("third_monitor_list");
        if (array == null) {
            return;
        }
        for (int i = 0; i < array.length(); i++) {
            JSONObject obj = array.optJSONObject(i);
            if (obj == null) {
                continue;
            }
            ThirdMonitorInfo bean = new ThirdMonitorInfo();
            bean.color = obj.optString("color");
            bean.latitude = obj.optDouble("lat", Double.NaN);
            // Longitude is read from the key "log"; a missing or non-numeric coordinate becomes
            // NaN.
            bean.longitude = obj.optDouble("log", Double.NaN);
            bean.area = obj.optString("area_name");
            // processflag falls back to 1 when it is missing or not a number.
            bean.flag = obj.optInt("processflag",1);
            bean.lightning = obj.optString("lightning");
            bean.time = obj.optString("time");
            bean.intens = obj.optString("intens");
            list.add(bean);
        }
    }
}
