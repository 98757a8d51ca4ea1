/*
 * Requests grid real-time images with no parameters. toJSONObject returns an empty object and
 * getName returns the fixed NAME, so every request of this kind carries the same name and an empty
 * body.
 */
package com.solmevex.knowing_weather.net.pack.grid;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONObject;

/**
 * 格点实况图片上传包
 *
 */
public class PackGridRealTimeUp extends BasePackUp<PackGridRealTimeDown> {
    public static final String NAME = "grid_real_time_img";

    @Override
    public JSONObject toJSONObject() {
        JSONObject jsonObject = new JSONObject();
        return jsonObject;
    }

    @Override
    public String getName() {
        return NAME;
    }
}
