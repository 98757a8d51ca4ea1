/*
 * Builds the warning request: the type string and the area id are sent under matching keys.
 */
package com.solmevex.knowing_weather.net.pack.typhoon;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 信地预警
 */
public class PackWarningXdUp extends BasePackUp<PackWarningXdDown> {

    public static final String NAME = "xdx_qxfxzh";
    /**
     * type	是	String	xdx_tfgg_full 信地预警server 省内台风告示 xdx_qxfxzh_shownine
     */
    public String type = "";
    /**
     * areaid	是	String	区域编号，宁夏为：639002
     */
    public String areaid = "";

    @Override
    public JSONObject toJSONObject() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type", type);
            jsonObject.put("areaid", areaid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    @Override
    public String getName() {
        // Appending type gives each request type its own name. For example, type xdx_tfgg_full
        // yields xdx_qxfxzh#xdx_tfgg_full.
        return NAME + "#" + type;
    }
}
