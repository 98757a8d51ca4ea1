/*
 * Reply to the alarm feedback request; fillData keeps only "content", which is "" when the key is
 * absent.
 */
package com.solmevex.knowing_weather.net.pack.mapwarn;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import org.json.JSONObject;

/**
 * 告警反馈应答包
 */

public class PackAlarmFeedbackDown extends BasePackDown {
    public String content;// 反馈内容

    @Override
    public void fillData(JSONObject json) {

        content = json.optString("content");
    }

    @Override
    public String toString() {

        return null;
    }
}
