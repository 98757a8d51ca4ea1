/*
 * Request for wdtj_zdz sending province, county, type, city, s_hour and a source value fixed at
 * construction; PackWdtjZdzDown parses the reply.
 */
package com.solmevex.knowing_weather.net.pack.livequery.high;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;
import com.solmevex.knowing_weather.utils.ZtqCityDB;

import org.json.JSONObject;

/**
 * 请求某个县站点气温
 *
 */
public class PackWdtjZdzUp extends BasePackUp<PackWdtjZdzDown> {
	/**
	 * 气象实况数据_请求最大值
	 */
	public static final String NAME = "wdtj_zdz";
	/**
	 * 省：province
	 */
	public String province;
	/**
	 * 县：county
	 */
	public String county;
	/**
	 * 最小值最大值 max min
	 */
	public String type;
	/**
	 * 地市
	 */
	public String city = "";
	/**
	 * 起始时间小时 例如 09
	 */
	public String s_hour = "";

	/**
	 * 来源：主城市属于福建时为 1，否则为 2
	 */
	private String source = "";


	public PackWdtjZdzUp() {
		// Reads ZtqCityDB only once, here, so a change of main city after construction does not
		// reach this object. getMainCityIsFj() true gives "1" and false gives "2".
		source = ZtqCityDB.getInstance().getMainCityIsFj()?"1":"2";
	}

	@Override
	public JSONObject toJSONObject() {
		try {
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("province",province);
			jsonObject.put("county", county);
			jsonObject.put("type", type);
			jsonObject.put("city", city);
			jsonObject.put("s_hour", s_hour);
			jsonObject.put("source", source);

			return jsonObject;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	@Override
	public String getName() {
		// source is not part of the name. The other five fields are joined, and unset ones print
		// as "null".
		return NAME + "#" + type + "_" + county + "_" + city + "_" + province + "_" + s_hour;
	}

}
