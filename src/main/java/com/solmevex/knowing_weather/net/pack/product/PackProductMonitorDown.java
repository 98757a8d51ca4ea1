/*
 * Parses the real-time monitoring and forecast reply into two lists of ZhgcInfo, one from
 * "zhgc_list" and one from "ybfx_list", with the same field mapping for both. fillData clears both
 * lists first, so each call replaces the previous result rather than adding to it.
 */
package com.solmevex.knowing_weather.net.pack.product;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 电力监测预报：实时监测预报
 */
public class PackProductMonitorDown extends BasePackDown {

    /**
     * Holds entries from "zhgc_list"; ybfxList below holds entries from "ybfx_list".
     */
    public List<ZhgcInfo> zhgcList = new ArrayList<ZhgcInfo>();
    public List<ZhgcInfo> ybfxList = new ArrayList<ZhgcInfo>();

    @Override
    public void fillData(JSONObject json) {
        zhgcList.clear();
        ybfxList.clear();
        try {
            // getJSONArray throws if "zhgc_list" is missing, so the catch below skips both loops
            // and both lists stay empty.
            JSONArray zhgcArray = json.getJSONArray("zhgc_list");
            for (int i = 0; i < zhgcArray.length(); i++) {
                JSONObject itemJson = zhgcArray.getJSONObject(i);
                ZhgcInfo item = new ZhgcInfo();
                // icon_path, img and icon_type are required: a missing one throws and stops
                // parsing, keeping only the items read so far, while title and type fall back to
                // empty strings.
                item.icon_path = itemJson.getString("icon_path");
                item.img = itemJson.getString("img");
                item.icon_type = itemJson.getString("icon_type");
                item.title = itemJson.optString("title");
                item.type = itemJson.optString("type");
                zhgcList.add(item);
            }
            // Read only after zhgc_list has parsed completely, so a failure there leaves ybfxList
            // empty even if this array is well formed.
            JSONArray ybfxArray = json.getJSONArray("ybfx_list");
            for (int i = 0; i < ybfxArray.length(); i++) {
                JSONObject itemJson = ybfxArray.getJSONObject(i);
                ZhgcInfo item = new ZhgcInfo();
                item.icon_path = itemJson.getString("icon_path");
                item.img = itemJson.getString("img");
                item.icon_type = itemJson.getString("icon_type");
                item.title = itemJson.optString("title");
                item.type = itemJson.optString("type");
                ybfxList.add(item);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public String toString() {
        return null;
    }

    public class TitleListBean {

        /**
         * 标题
         */
        public String title = "";
        /**
         * 时间
         */
        public String time = "";
        /**
         * 区域
         */
        public String lm = "";
        /**
         * 要点说明
         */
        public String str = "";
        /**
         * 图片
         */
        public String img = "";
        /**
         * 类型
         */
        public String type = "";
        /**
         * 文件
         */
        public String html = "";
    }

    public class LmListBean {

        public String id = "";
        public String name = "";
        public String pname = "";
        public String remark = "";
    }
}
