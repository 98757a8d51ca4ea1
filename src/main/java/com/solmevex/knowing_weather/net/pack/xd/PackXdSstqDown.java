/*
 * Holds the latest readings of one weather station as strings taken from the first object in
 * 'dataList'. The fields cover rain, feel, visibility, index, temperatures, wind, humidity, update
 * time and station details.
 */
package com.solmevex.knowing_weather.net.pack.xd;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PackXdSstqDown extends BasePackDown implements Serializable {


    public String rain = "";       //降雨量
    public String fylz = "";       //体感程度
    public String visibility = "";
    public String qxzs = "";       //气象指数
    public String lowTem = "";   // 最低温度
    public String tem = "";       //温度
    public String winSpeed = ""; //风速
    public String uptime = "";   //更新时间
    public String humidity = ""; // 湿度
    public String stationName = "";
    public String altitude = "";
    public String stationId = "";
    public String winDirect = "";

    @Override
    public void fillData(JSONObject json) {
        try {
            // A missing 'dataList' throws here. The exception is only logged, so fillData returns
            // with all fields unchanged.
            JSONArray objlist = json.getJSONArray("dataList");
            for (int i = 0; i < objlist.length(); i++) {
                // Only index 0 is read; later elements are looped over but ignored. An empty array
                // leaves every field at its previous value, which is "" on a fresh instance.
                if (i == 0) {
                    new XdNyInfo();
                    JSONObject object = objlist.getJSONObject(i);
                    // optString gives "" for any missing key, so a partial station record still
                    // fills the other fields.
                    rain = object.optString("rain");
                    fylz = object.optString("fylz");
                    visibility = object.optString("visibility");
                    qxzs = object.optString("qxzs");
                    lowTem = object.optString("lowTem");
                    tem = object.optString("tem");
                    winSpeed = object.optString("winSpeed");
                    uptime = object.optString("uptime");
                    humidity = object.optString("humidity");
                    stationName = object.optString("stationName");
                    altitude = object.optString("altitude");
                    stationId = object.optString("stationId");
                    winDirect = object.optString("winDirect");
                }

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
