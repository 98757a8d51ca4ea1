/*
 * Holds the result of adding or editing an order: the order id and a result code to compare with
 * RESULT_SUCCEED or RESULT_FAILED.
 */
package com.solmevex.knowing_weather.net.pack.locationwarning;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 个人区域预警-添加订单的结果
 */
public class PackSetOrderDown extends BasePackDown {

	public final static String RESULT_SUCCEED = "1";
	public final static String RESULT_FAILED = "-1";
	
	private final String KEY_ORDER_ID = "order_id";
	private final String KEY_RESULT = "result";
	
	/** 订单id */
	public String orderID = "";
	/** -1是失败，1是成功 */
	public String result = "";
	
	public PackSetOrderDown() {
		
	}

	@Override
	public void fillData(JSONObject json) {
		// Fields are not reset first, so a missing order_id leaves both old values, and a missing
		// result keeps the old result beside the new id.
		try {
			orderID = json.getString(KEY_ORDER_ID);
			result = json.getString(KEY_RESULT);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	@Override
	public String toString() {
		return null;
	}
}
