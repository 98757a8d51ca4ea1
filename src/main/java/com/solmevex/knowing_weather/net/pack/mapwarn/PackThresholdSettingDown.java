/*
 * Reply to a threshold setting; keeps "result", which is "" when the key is absent.
 */
package com.solmevex.knowing_weather.net.pack.mapwarn;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import org.json.JSONObject;

/**
 * 乡镇阈值设置
 */

public class PackThresholdSettingDown extends BasePackDown {
    public String result;// 结果返回

    @Override
    public void fillData(JSONObject json) {

        result = json.optString("result");
    }

    @Override
    public String toString() {

        return null;
    }
}
