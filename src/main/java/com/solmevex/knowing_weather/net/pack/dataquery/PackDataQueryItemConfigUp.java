package com.solmevex.knowing_weather.net.pack.dataquery;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 资料查询-要素配置
 */
public class PackDataQueryItemConfigUp extends BasePackUp<PackDataQueryItemConfigDown> {

    public static final String NAME = "zlcx_item_config";
    /** 类型 */
    public String type = "";

    @Override
    public JSONObject toJSONObject() {
        JSONObject json = new JSONObject();
        try {
            json.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    @Override
    public String getName() {
        return NAME + "#" + type;
    }
}
