/*
 * Request that creates a payment for an order, typed to PackPayOrderDown for the reply.
 * toJSONObject sends the order, user, package and pay type values. It then signs these four values
 * and adds the signature, recomputing sign on each call from the current fields.
 */
package com.solmevex.knowing_weather.net.pack.locationwarning;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;
import com.solmevex.knowing_weather.wxapi.wxtools.MD5;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 生成订单的上传包
 *
 */
public class PackPayOrderUp extends BasePackUp<PackPayOrderDown> {
	public final static String NAME = "warn_position_order_pay"; // 名称
	public final static String PAY_TYPE_WEIXIN = "2"; // 微信支付

	public String orderID = ""; // 订单ID
	public String userID = ""; // 用户ID
	public String setMealID = ""; // 套餐ID
	public String payType = ""; // 支付类型
	public String sign = ""; // 验证码，为以下各值拼接后的MD5：$order_id + "-" + $user_id + "-" + $month + "-" + $pay_type

	@Override
	public JSONObject toJSONObject() {
		JSONObject json = new JSONObject();
		try {
			json.put("order_id", orderID);
			json.put("user_id", userID);
			// The package id is sent under the key "month".
			json.put("month", setMealID);
			json.put("pay_type", payType);
			// Runs after the four values are put, so the signature uses current field values and
			// replaces any earlier sign.
			fillSign();
			json.put("sign", sign);
		} catch (JSONException error) {
			error.printStackTrace();
		}
		return json;
	}

	@Override
	public String getName() {
		return NAME + "#" + orderID;
	}

	/**
	 * 填充验证码
	 */
	private void fillSign() {
		StringBuffer buffer = new StringBuffer();
		// For orderID "A", userID "u", setMealID "3" and payType "2", the text passed to MD5 is
		// "A-u-3-2".
		buffer.append(orderID).append("-").append(userID).append("-").append(setMealID).append("-").append(payType);
		sign = MD5.getMessageDigest(buffer.toString().getBytes());
	}
}
