/*
 * Area column controller request, answered by PackColumnControllerDown. The body carries type and
 * area_id.
 */
package com.solmevex.knowing_weather.net.pack.indstury;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 发送行业气象专业栏目控制器
 *
 */
public class PackColumnControllerUp extends BasePackUp<PackColumnControllerDown> {

	/** 包的名称 **/
	public static final String NAME = "area_column_controller";
	public String area_id = "";//地区id
	public String type = "1";//固定的type
	public String path = "queryAreaColumn";//接口路径
	/** 构造函数 **/
	public PackColumnControllerUp() {
		
	}
	
	@Override
	public JSONObject toJSONObject() {
		JSONObject json = null;
		try {
			json = new JSONObject();
			json.put("type", type);
			json.put("area_id", area_id);
		} catch (JSONException e1) {
			e1.printStackTrace();
			json = null;
		}
		return json;
	}

	@Override
	public String getName() {
		// Joins NAME, area_id and path with '#'. For example, area_id 101 gives
		// area_column_controller#101#queryAreaColumn, so each area gets its own name.
		return NAME+"#"+area_id+"#"+path;
	}
	
	/**服务地址**/
	@Override
	public String getInterfacePath() {
		// Returns a literal, so changing the path field alters getName but not this value.
		return "queryAreaColumn";
	}

}
