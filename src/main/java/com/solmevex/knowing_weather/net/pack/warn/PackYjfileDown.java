/*
 * Response pack for the warning attachment call. fillData reads six required string keys from the
 * JSON reply into the public fields, in a fixed order.
 */
package com.solmevex.knowing_weather.net.pack.warn;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 预警附件
 */
public class PackYjfileDown extends BasePackDown {

	public String result;
	public String result_msg;
	public String file_id;
	/**
	 * 显示大图所用的图片地址
	 */
	public String file_url;
	public String tub_id;
	/**
	 * 列表显示所用的缩略图地址
	 */
	public String tub_url;


	@Override
	public void fillData(JSONObject json) {
		try {
			// getString throws on the first missing key, so that field and every later one keep
			// their old values; a reply without file_url still fills result, result_msg and
			// file_id.
			result = json.getString("result");
			result_msg = json.getString("result_msg");
			file_id = json.getString("file_id");
			file_url = json.getString("file_url");
			tub_id = json.getString("tub_id");
			tub_url = json.getString("tub_url");
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
