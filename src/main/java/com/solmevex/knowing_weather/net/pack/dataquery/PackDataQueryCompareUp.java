package com.solmevex.knowing_weather.net.pack.dataquery;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 资料查询-数据对比
 */
public class PackDataQueryCompareUp extends BasePackUp<PackDataQueryCompareDown> {

    public static final String NAME = "zlcx_compare";
    /** 站点id */
    public String id = "";
    /** 起始年 */
    public String s_year = "";
    /** 结束年 */
    public String e_year = "";
    /** 要素id */
    public String item_id = "";

    @Override
    public JSONObject toJSONObject() {
        JSONObject json = new JSONObject();
        try {
            json.put("id", id);
            json.put("s_year", s_year);
            json.put("e_year", e_year);
            json.put("item_id", item_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    @Override
    public String getName() {
        return NAME + "#" + id + "#" + s_year + "#" + e_year + "#" + item_id;
    }
}
