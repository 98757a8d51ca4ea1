/*
 * Turns each object in the data array into a SightAdBean, copying text fields such as the name,
 * descriptions, links, icon, type and level code; entries that are not objects are skipped.
 */
package com.solmevex.knowing_weather.net.pack.main;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 交通景点广告
 */
public class PackSightInfoDown extends BasePackDown {

    public List<SightAdBean> list = new ArrayList<SightAdBean>();

    @Override
    public void fillData(JSONObject json) {
        // Clearing first keeps a reused instance from mixing old ads with new ones, and a missing
        // data array leaves the list empty.
        list.clear();
        JSONArray dataObject = json.optJSONArray("data");
        if (dataObject==null) return;
        for (int i=0;i<dataObject.length();i++){
            JSONObject object = dataObject.optJSONObject(i);
            if (object==null) continue;
            SightAdBean bean =new SightAdBean();
            bean.name=object.optString("name");
            bean.weather_des=object.optString("weather_des");
            bean.index_des=object.optString("index_des");
            // Key and field names differ here: url_des feeds url_name, and android_class_name
            // below feeds androidClassName.
            bean.url_name=object.optString("url_des");
            bean.url=object.optString("url");
            bean.ico=object.optString("ico");
            bean.type=object.optString("type");
            bean.remark=object.optString("remark");
            bean.web_url=object.optString("web_url");
            bean.img_url=object.optString("img_url");
            bean.level_code=object.optString("level_code");
            bean.androidClassName=object.optString("android_class_name");
            list.add(bean);
        }
    }
}
