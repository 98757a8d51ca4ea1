/*
 * Parses an order-creation reply into public fields: result, pay type, product name, order id, the
 * amount in hundredths, and the payment details nested under weixin_pay_info. Fields are set in
 * the order they are read. If a key is missing, the exception leaves the earlier fields set and
 * the later ones at their previous values.
 */
package com.solmevex.knowing_weather.net.pack.locationwarning;

import android.text.TextUtils;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 生成订单的下载包
 *
 */
public class PackPayOrderDown extends BasePackDown {
	public static final String RESULT_SUCCEED = "1"; // 生成订单成功
	public static final String RESULT_FAILED = "-1";// 生成订单失败
	private final String KEY_RESULT = "result";
	/**支付类型，2为微信支付*/
	private final String KEY_PAY_TYPE = "pay_type";
	/**微信支付详细信息*/
	private final String KEY_WEIXIN_PAY_INFO = "weixin_pay_info";
	/**微信支付详细信息-应用ID*/
	private final String KEY_APP_ID = "appid";
	/**微信支付详细信息-商户代号*/
	private final String KEY_MCH_ID = "mch_id";
	/**微信支付详细信息-通知地址*/
	private final String KEY_NOTIFY_URL = "notify_url";
	/**微信支付详细信息-商家支付秘钥*/
	private final String KEY_KEY = "key";
	/**微信支付详细信息-账单详情跳转页面*/
	private final String KEY_LOG_URL = "log_url";
	/**商品名*/
	private final String KEY_PRODUCT_NAME = "product_name";
	/**订单ID*/
	private final String KEY_ORDER_DETAIL_ID = "order_detail_id";
	/**订单金额*/
	private final String KEY_AMOUNT = "total_amount";
	/**结果*/
	public String result = "";
	/**支付类型*/
	public String payType = "";
	/**应用ID*/
	public String appID = "";
	/**商户代号*/
	public String mchID = "";
	/**通知地址*/
	public String notifyURL = "";
	/**商家支付秘钥*/
	public String key = "";
	/**账单详情跳转页面*/
	public String logURL = "";
	/**商品名*/
	public String productName = "";
	/**订单ID*/
	public String orderDetailID = "";
	/**订单金额，乘以100后的整数*/
	public int amount = 0;
	
	@Override
	public void fillData(JSONObject json) {
		try {
			result = json.getString(KEY_RESULT);
			payType = json.getString(KEY_PAY_TYPE);
			productName = json.getString(KEY_PRODUCT_NAME);
			orderDetailID = json.getString(KEY_ORDER_DETAIL_ID);
			String tempAmount = json.getString(KEY_AMOUNT);
			if (!TextUtils.isEmpty(tempAmount)) {
				// Rounding instead of truncation absorbs binary error: "0.29" times 100 is
				// 28.999999999999996, which rounds to 29, and "12.34" gives 1234. An empty string
				// leaves amount unchanged, 0 on a new instance.
				amount = (int) Math.round(Double.valueOf(tempAmount) * 100);
			}
			// Required key: a missing weixin_pay_info throws and skips the five detail fields.
			JSONObject weixinJson = json.getJSONObject(KEY_WEIXIN_PAY_INFO);
			// An empty object leaves appID, mchID, notifyURL, key and logURL as they were.
			if (weixinJson.length() > 0) {
				appID = weixinJson.getString(KEY_APP_ID);
				mchID = weixinJson.getString(KEY_MCH_ID);
				notifyURL = weixinJson.getString(KEY_NOTIFY_URL);
				key = weixinJson.getString(KEY_KEY);
				logURL = weixinJson.getString(KEY_LOG_URL);
			}
		} catch (JSONException error) {
			error.printStackTrace();
		}
	}

	@Override
	public String toString() {
		return null;
	}

}
