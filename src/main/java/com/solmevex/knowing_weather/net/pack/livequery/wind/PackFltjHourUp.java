/*
 * Request for one station's 24-hour wind data, typed to PackFltjHourDown for the reply. The
 * constructor fixes source once, and toJSONObject sends it with province, county, falg and city.
 */
package com.solmevex.knowing_weather.net.pack.livequery.wind;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;
import com.solmevex.knowing_weather.utils.ZtqCityDB;

import org.json.JSONObject;

/**
 * 根据县站id获取该站24小时风力信息 上行包
 *
 */
public class PackFltjHourUp extends BasePackUp<PackFltjHourDown> {
	/**
	 * 名称
	 */
	public static final String NAME = "fltj_hour";
	/**
	 * 省（必填）
	 */
	public String province;
	/**
	 * 县（必填）
	 */
	public String county;
	/**
	 * 标志位
	 */
	public String falg = "";
	/**
	 * 县id（必填）
	 */
	public String city = "";
	// 来源,1:福建,2:全国
	private String source = "";

	public PackFltjHourUp() {
		// Read from ZtqCityDB at construction only: "1" when getMainCityIsFj() is true, otherwise
		// "2"; a later change does not reach an instance that already exists.
		source = ZtqCityDB.getInstance().getMainCityIsFj() ? "1" : "2";
	}

	@Override
	public JSONObject toJSONObject() {
		try {
			JSONObject json = new JSONObject();
			// province and county have no default value; put with a null value removes the key, so
			// set both before building the JSON.
			json.put("province", province);
			json.put("county", county);
			json.put("falg", falg);
			json.put("city", city);
			json.put("source", source);
			return json;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	@Override
	public String getName() {
		// city and source are not part of the name; county "A", falg "" and province "P" give
		// "fltj_hour#AP", and an unset field appears as "null".
		return NAME + "#" + county + falg + province;
	}
}
