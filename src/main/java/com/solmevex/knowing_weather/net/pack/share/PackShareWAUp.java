/*
 * Requests share text with an empty body; with the default type, getName gives
 * "share_text#listText".
 */
package com.solmevex.knowing_weather.net.pack.share;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONObject;

/**
 * 文本对应接口
 */
public class PackShareWAUp extends BasePackUp<PackShareWADown> {

    public static final String NAME = "share_text";

    public String type = "listText";

    @Override
    public JSONObject toJSONObject() {
        return new JSONObject();
    }

    @Override
    public String getName() {
        return NAME + "#" + type;
    }
}
