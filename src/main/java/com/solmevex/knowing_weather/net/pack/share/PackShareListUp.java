/*
 * Requests the share list with an empty JSON body; the operation is chosen only through the name,
 * which joins the interface name and the type.
 */
package com.solmevex.knowing_weather.net.pack.share;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONObject;

/**
 * 获取分享列表
 */
public class PackShareListUp extends BasePackUp<PackShareListDown> {

    /**
     * 接口名称
     */
    public static final String NAME = "share_template_info_controller";

    /**
     * 类型
     */
    public String type = "list";

    @Override
    public JSONObject toJSONObject() {
        return new JSONObject();
    }

    @Override
    public String getName() {
        // With the default type this gives "share_template_info_controller#list".
        return NAME + "#" + type;
    }
}
