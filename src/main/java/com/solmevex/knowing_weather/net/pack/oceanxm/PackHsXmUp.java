/*
 * Builds the subscription request for the sea weather product from a key and a subscribe flag,
 * with PackHsXmDown as its reply type.
 */
package com.solmevex.knowing_weather.net.pack.oceanxm;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

public class PackHsXmUp extends BasePackUp<PackHsXmDown> {

    public static final String NAME = "xm_hs_kl";
    public String pwd = "";// 密钥
    public String type = "";// 1：订阅0：取消订阅

    @Override
    public JSONObject toJSONObject() {
        JSONObject json = new JSONObject();
        try {
            json.put("pwd", this.pwd);
            json.put("type", this.type);
            return json;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public String getName() {
        // The name carries the type, so subscribing gives "xm_hs_kl#1" and cancelling gives
        // "xm_hs_kl#0".
        return NAME + "#" + this.type;
    }

}
