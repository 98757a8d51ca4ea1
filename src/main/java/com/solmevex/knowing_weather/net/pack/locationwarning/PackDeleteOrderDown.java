/*
 * Reads the "result" string of an order-deletion reply. isDeleteSucceed reports success only when
 * that string equals RESULT_SUCCEED.
 */
package com.solmevex.knowing_weather.net.pack.locationwarning;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 删除订单的下载包
 *
 */
public class PackDeleteOrderDown extends BasePackDown {
	public static final String RESULT_SUCCEED = "1"; // 删除成功
	public static final String RESULT_FAILED = "-1";// 删除失败

	private final String KEY_RESULT = "result";
	private String result = "";

	@Override
	public void fillData(JSONObject json) {
		try {
			// A missing key leaves result unchanged, which is "" on a new instance.
			result = json.getString(KEY_RESULT);
		} catch (JSONException error) {
			error.printStackTrace();
		}
	}

	/**
	 * 是否删除成功
	 */
	public boolean isDeleteSucceed() {
		// "-1", "" or any other value counts as failure.
		return RESULT_SUCCEED.equals(result);
	}

	@Override
	public String toString() {
		return null;
	}

}
