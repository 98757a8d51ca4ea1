/*
 * Builds the hytq request, adding an area field only when area is non-empty.
 */
package com.solmevex.knowing_weather.net.pack.ocean;

import android.text.TextUtils;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 海洋天气 数据打包
 *
 */
public class PackOceanWeatherUp extends BasePackUp<PackOceanWeatherDown> {

	public String area = "";

	public static final String NAME = "hytq";

	@Override
	public JSONObject toJSONObject() {
        try {
            JSONObject sendJson = new JSONObject();
            if (!TextUtils.isEmpty(area)) {
                sendJson.put("area", area);
            }
            return sendJson;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
	}

	@Override
	public String getName() {
        // The name includes the area, so an area of "A" gives hytq#A while an empty area gives
        // plain hytq, keeping requests for different areas apart.
        if (!TextUtils.isEmpty(area)) {
            return NAME + "#" + area;
        }
        return NAME;
	}

}
