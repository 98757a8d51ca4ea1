/*
 * Builds the share update request. toJSONObject puts the id, name, place ids and names, text, the
 * image list and the selected module ids into a MyJSONObject. Its toString serializes them with
 * fastjson2, so the Java list and maps become nested JSON. getName adds the type and id to the
 * interface name.
 */
package com.solmevex.knowing_weather.net.pack.share;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 修改分享
 */
public class PackShareModifyUp extends BasePackUp<PackShareModifyDown> {

    /**
     * 接口名称
     */
    public static final String NAME = "share_template_info_controller";

    /**
     * 类型
     */
    public String type = "update";

    /**
     * 分享id
     */
    public String id = "";
    /**
     * 分享名称
     */
    public String name = "";

    /**
     * 地点省id
     */
    public String province_id = "";
    /**
     * 地点  市id
     */
    public String city_id = "";
    /**
     * 地点  区县id
     */
    public String county_id = "";

    /**
     * 地点  省名称
     */
    public String province_name = "";
    /**
     * 地点  市名称
     */
    public String city_name = "";
    /**
     * 地点  区县名称
     */
    public String county_name = "";

    /**
     * 文本
     */
    public String text = "";

    /**
     * 图片 list
     */
    public Map<String, String> params = new HashMap<>();

    /**
     * 图片 list
     */
    public List<Map<String, String>> image_list = new ArrayList<Map<String, String>>();

    /**
     * 栏目选择 list
     */
    public List<String> module_id_list;


    @Override
    public JSONObject toJSONObject() {
        // Every putOpt below goes into MyJSONObject's fastjson2 object, so the body is only
        // visible through its toString.
        JSONObject jo = new MyJSONObject();
        try {
            jo.putOpt("id", id);
            jo.putOpt("name", name);

            jo.putOpt("province_id", province_id);
            jo.putOpt("city_id", city_id);
            jo.putOpt("county_id", county_id);
            jo.putOpt("province_name", province_name);
            jo.putOpt("city_name", city_name);
            jo.putOpt("county_name", county_name);
            jo.putOpt("text", text);

            new JSONObject();
            // 图片List
            image_list.add(params);
            // Passed as a Java List of Maps; fastjson2 writes it as a JSON array with one object
            // for each map.
            jo.putOpt("image_list", image_list);
            // module_id_list has no initializer, so it is null unless the caller sets it before
            // this call.
            jo.putOpt("module_id_list", module_id_list);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jo;
    }

    @Override
    public String getName() {
        // For example, id "7" with the default type gives
        // "share_template_info_controller#update#7".
        return NAME + "#" + type + "#" + id;
    }

    public class Test {

    }
}
