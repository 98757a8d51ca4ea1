/*
 * Builds the payment confirmation request with order_id, user_id, pay_type, sign and product_id,
 * paired with PackDataQueryPayDown as the response.
 */
package com.solmevex.knowing_weather.net.pack.dataquery;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用户确认支付请求
 *
 */
public class PackDataQueryPayUp extends BasePackUp<PackDataQueryPayDown> {
    public static final String NAME = "zlcx_order_pay";
    public String order_id = "";
    public String user_id = "";
    /**
     * 2微信 4支付宝
     */
    public String pay_type = "";
    public String sign = "";
    public String product_id = "";

    @Override
    public JSONObject toJSONObject() {
        // The object is created before the try, so a failed put still returns what was built so
        // far.
        JSONObject json = new JSONObject();
        try {
            json.put("order_id", order_id);
            json.put("user_id", user_id);
            // pay_type selects which payment block the response fills: "2" for WeChat and "4" for
            // Alipay.
            json.put("pay_type", pay_type);
            json.put("sign", sign);
            json.put("product_id", product_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    @Override
    public String getName() {
        return NAME;
    }

}
