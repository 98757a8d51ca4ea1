/*
 * Builds the submission body for a disaster report. Fourteen string fields are copied one to one
 * into JSON keys of the same names. The reply is parsed by PackYjZqReleaseDown.
 */
package com.solmevex.knowing_weather.net.pack.warn;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 数据上送-灾情上送【提交】
 */
public class PackYjZqReleaseUp extends BasePackUp<PackYjZqReleaseDown> {
	public static final String NAME = "yj_sh_zq_tj";
	public String user_id = "";// 用户mobile
	public String city_id = "";// 市的id
	public String county_id = "";// 区县的id
	public String zq_addr = "";// 地址
	/**
	 * The coordinates are held and sent as strings, not numbers.
	 */
	public String lon = "";// 经度
	public String lat = "";// 纬度
	public String zq_id = "";// 上送数据的id
	public String zq_desc = "";// 上送的描述
	public String zq_time = "";// 时间
	public String pic_id = "";// 图片的id
	public String voi_id = "";// 语音id
	public String vid_id = "";// 视频id
	public String tub_id = "";// 水库id
	public String town_id = "";// 区域id

	@Override
	public JSONObject toJSONObject() {
		try {
			JSONObject jsonObject = new JSONObject();
			// Every field defaults to an empty string, so each key is present in the body. Fields
			// left unset go out as empty values.
			jsonObject.put("user_id", user_id);
			jsonObject.put("city_id", city_id);
			jsonObject.put("county_id", county_id);
			jsonObject.put("zq_addr", zq_addr);
			jsonObject.put("lon", lon);
			jsonObject.put("lat", lat);
			jsonObject.put("zq_id", zq_id);
			jsonObject.put("zq_desc", zq_desc);
			jsonObject.put("zq_time", zq_time);
			jsonObject.put("pic_id", pic_id);
			jsonObject.put("voi_id", voi_id);
			jsonObject.put("vid_id", vid_id);
			jsonObject.put("tub_id", tub_id);
			jsonObject.put("town_id", town_id);
			return jsonObject;
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}

	@Override
	public String getName() {
		return NAME;
	}
}
