/*
 * Holds six string fields of Alipay payment settings, each starting empty, which
 * PackDataQueryPayDown fills.
 */
package com.solmevex.knowing_weather.net.pack.dataquery;

/**
 * 支付宝支付信息
 */
public class AlipayInfo {

    public String appid = "";
    public String mch_id = "";
    public String notify_url = "";
    public String key = "";
    public String log_url = "";
    public String it_b_pay = "";

}
