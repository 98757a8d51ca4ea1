/*
 * Reply to a disaster report; fillData stores "result" as a string, which is "" when the key is
 * absent.
 */
package com.solmevex.knowing_weather.net.pack.mapwarn;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import org.json.JSONObject;

/**
 * 灾害上报应答包
 */

public class PackDisasterReportingDown extends BasePackDown {
    public String result;// 返回值

    @Override
    public void fillData(JSONObject json) {

        result = json.optString("result");
    }

    @Override
    public String toString() {

        return null;
    }
}
