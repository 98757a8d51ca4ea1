/*
 * Parses the payment order response: the common order fields, the platform re-sign and one nested
 * block of payment settings chosen by pay_type. Only the block that matches pay_type is written,
 * and the other block is left untouched.
 */
package com.solmevex.knowing_weather.net.pack.dataquery;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import org.json.JSONObject;

/**
 * 支付类型请求订单结果
 *
 */
public class PackDataQueryPayDown extends BasePackDown {

    public String result = "";

    public String order_detail_id = "";
    public String product_name = "";
    public String product_detail = "";
    public String total_amount = "";
    public String pay_type = "";
    /**
     * Both objects exist from construction, so callers can read either one whatever pay_type is.
     */
    public WechatInfo weixin_pay_info = new WechatInfo();
    public AlipayInfo ali_pay_info = new AlipayInfo();
    // 平台回签
    public String re_sign = "";

    @Override
    public void fillData(JSONObject json) {
        result = json.optString("result");
        order_detail_id = json.optString("order_detail_id");
        product_name = json.optString("product_name");
        product_detail = json.optString("product_detail");
        total_amount = json.optString("total_amount");
        pay_type = json.optString("pay_type");
        re_sign = json.optString("re_sign");
        // Example: pay_type "2" fills weixin_pay_info from the "weixin_pay_info" object and "4"
        // fills ali_pay_info; any other value, including an empty one, fills neither.
        if (pay_type.equals("2")) {// 微信支付
            JSONObject objec = json.optJSONObject("weixin_pay_info");
            // This branch copies five fields, one fewer than the Alipay branch, which also reads
            // it_b_pay.
            weixin_pay_info.appid = objec.optString("appid");
            weixin_pay_info.mch_id = objec.optString("mch_id");
            weixin_pay_info.notify_url = objec.optString("notify_url");
            weixin_pay_info.key = objec.optString("key");
            weixin_pay_info.log_url = objec.optString("log_url");
        } else if (pay_type.equals("4")) {// 支付宝支付
            JSONObject objec = json.optJSONObject("ali_pay_info");
            ali_pay_info.appid = objec.optString("appid");
            ali_pay_info.mch_id = objec.optString("mch_id");
            ali_pay_info.notify_url = objec.optString("notify_url");
            ali_pay_info.key = objec.optString("key");
            ali_pay_info.log_url = objec.optString("log_url");
            ali_pay_info.it_b_pay = objec.optString("it_b_pay");
        }

    }

}
