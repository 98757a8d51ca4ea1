/*
 * Builds the xdx_column request. column_type is sent under the area_id key and is also appended
 * after '#' in getName, so the same value names the request and selects the area.
 */
package com.solmevex.knowing_weather.net.pack.column;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取下垫面栏目配置上传信息包
 *
 */
public class PackXdxColumnUp extends
        BasePackUp<PackXdxColumnDown> {

    final public static String NAME = "xdx_column";

    /** 栏目类型 */
    public String column_type = "";

    @Override
    public JSONObject toJSONObject() {
        try {
            JSONObject json = new JSONObject();
            json.put("area_id", column_type);
            return json;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Reached only when put fails, in which case the caller gets null.
        return null;
    }

    @Override
    public String getName() {
        return NAME + "#" + column_type;
    }
}
