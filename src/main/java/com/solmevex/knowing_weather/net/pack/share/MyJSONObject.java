/*
 * Sends putOpt values into a fastjson2 object and serializes that object in toString, so Java
 * lists and maps given to putOpt become JSON arrays and objects.
 */
package com.solmevex.knowing_weather.net.pack.share;

import org.json.JSONException;
import org.json.JSONObject;

public class MyJSONObject extends JSONObject {
    com.alibaba.fastjson2.JSONObject json = new com.alibaba.fastjson2.JSONObject();
    @Override
    public JSONObject putOpt(String name, Object value) throws JSONException {
        json.put(name,value);
        return this;
    }

    @Override
    public String toString() {
        return json.toJSONString();
    }
}
