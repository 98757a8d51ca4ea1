/*
 * Turns the riskList array of a response into a list of warning entries, one per element, in array
 * order. Each element must have title and html_path. The publishing unit and time come from
 * pub_unit and pub_time, which are copied only when present, so an entry without them keeps empty
 * strings.
 */
package com.solmevex.knowing_weather.net.pack.typhoon;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 气象预警数据
 */
public class PackWarningXdDown extends BasePackDown {

    public List<WarnTFGGSJ> list = new ArrayList<>();// 告示列表

    @Override
    public void fillData(JSONObject jsonObject) {
        // Clearing first stops a reused object from keeping entries from an earlier response.
        list.clear();
        try {
            JSONArray jsonArray = jsonObject.getJSONArray("riskList");
            for (int i = 0; i < jsonArray.length(); i++) {
                WarnTFGGSJ packWarn = new WarnTFGGSJ();
                packWarn.title = jsonArray.getJSONObject(i).getString("title");
                packWarn.html_path = jsonArray.getJSONObject(i).getString("html_path");
                // The server keys pub_unit and pub_time map to the fields fb_unit and fb_time.
                if (jsonArray.getJSONObject(i).has("pub_unit")) {
                    packWarn.fb_unit = jsonArray.getJSONObject(i).getString("pub_unit");
                }
                if (jsonArray.getJSONObject(i).has("pub_time")) {
                    packWarn.fb_time = jsonArray.getJSONObject(i).getString("pub_time");
                }
                list.add(packWarn);
            }
        } catch (JSONException e) {
            // A missing title or html_path stops parsing at that element, and earlier entries
            // remain.
            e.printStackTrace();
        }
    }

    @Override
    public String toString() {
        return null;
    }

    /**
     * 信地预警
     */
    public class WarnTFGGSJ {

        public String title = "";// 预警标题
        public String html_path = "";// 页面地址
        public String fb_unit = "";// 发布单位
        public String fb_time = "";// 发布时间
    }

}
