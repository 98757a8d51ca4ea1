/*
 * Disaster report request. The caller sets the public string fields, and toJSONObject sends each
 * one under a key spelled like the field. The reply is parsed into PackDisasterReportingDown.
 */
package com.solmevex.knowing_weather.net.pack.mapwarn;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 灾害上报包
 */

public class PackDisasterReportingUp extends BasePackUp<PackDisasterReportingDown> {
    public final static String NAME = "phx_disaster_reporting";
    /**
     * Every field defaults to "", so an unset field is still sent as an empty value; setting a
     * field to null drops its key from the body.
     */
    public String userId = "";// 用户ID
    public String time = "";// 事发时间
    /**
     * The wire key is "adress", the same as the field; renaming either one changes what the
     * request sends.
     */
    public String adress = "";// 地址
    /**
     * Coordinates are sent as strings, not as numbers.
     */
    public String lon = "";// 经度
    public String lat = "";// 纬度
    public String type = "";// 类型
    public String degree = "";// 程度
    public String influence = "";// 影响
    public String evacuate = "";// 是否需要转移
    public String describe = "";// 情况描述
    public String pic_id = "";// 图片ID
    public String voi_id = "";// 语音ID
    public String vid_id = "";// 视频ID
    public String tub_id = "";//视频封面图片

    /**
     * Builds a flat object with one key per field, fourteen in all; returns null only if put
     * throws.
     */
    @Override
    public JSONObject toJSONObject() {

        try {
            JSONObject json = new JSONObject();

            json.put("userId", userId);
            json.put("time", time);
            json.put("adress", adress);
            json.put("lon", lon);
            json.put("lat", lat);
            json.put("type", type);
            json.put("degree", degree);
            json.put("influence", influence);
            json.put("evacuate", evacuate);
            json.put("describe", describe);
            json.put("pic_id", pic_id);
            json.put("voi_id", voi_id);
            json.put("vid_id", vid_id);
            json.put("tub_id", tub_id);

            return json;
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return null;
    }

    @Override
    public String getName() {
        return NAME;
    }


}
