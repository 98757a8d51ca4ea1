/*
 * Holds WeChat Pay settings as five strings; isNull reports true when any of them is missing, so
 * callers can tell whether the configuration is usable.
 */
package com.solmevex.knowing_weather.net.pack.dataquery;

import android.text.TextUtils;

/**
 * 微信支付配置信息
 *
 */
public class WechatInfo {
	/**公众账号id*/
	public String appid = "";
	/**商户号*/
	public String mch_id = "";
	/**回调地址*/
	public String notify_url = "";
	/**密钥*/
	public String key = "";
	/**获取随机码*/
	public String log_url = "";
	public boolean isNull(){
		// TextUtils.isEmpty treats both null and "" as empty, so a field left at its "" default
		// counts as missing.
		if (TextUtils.isEmpty(appid) || TextUtils.isEmpty(mch_id)
				|| TextUtils.isEmpty(notify_url) || TextUtils.isEmpty(key)
				|| TextUtils.isEmpty(log_url)) {
			return true;
		}else{
			return false;
		}
	}
}
