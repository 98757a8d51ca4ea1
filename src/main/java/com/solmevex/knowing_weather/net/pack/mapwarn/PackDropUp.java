/*
 * Request sent under NAME with an empty body; its reply is parsed into PackDropDown.
 */
package com.solmevex.knowing_weather.net.pack.mapwarn;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONObject;

/**
 * 辅助android生成组件的数据请求
 */

public class PackDropUp extends BasePackUp<PackDropDown> {
    public final static String NAME = "phx_drop_down";

    /**
     * Returns a JSON object with no keys.
     */
    @Override
    public JSONObject toJSONObject() {

        try {
            JSONObject json = new JSONObject();

            return json;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    @Override
    public String getName() {

        return NAME;
    }

}
