/*
 * Builds the request that adds or edits an order, chosen by action (ACTION_ADD or ACTION_UPDATE).
 * It carries the selected area ids and a sign computed from them.
 */
package com.solmevex.knowing_weather.net.pack.locationwarning;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;
import com.solmevex.knowing_weather.wxapi.wxtools.MD5;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 个人区域预警设置未购订单
 */
public class PackSetOrderUp extends BasePackUp<PackSetOrderDown> {

	public static final String NAME = "warn_position_order";
	/** 添加订单 */
	public final static String ACTION_ADD = "0";
	/** 编辑订单 */
	public final static String ACTION_UPDATE = "1";

	/** 用户id */
	public String userID = "";
	/** 订单id */
	public String orderID = "";
	/** 类型 */
	public String typeID = "";
	/** 产品id */
	public String productID = "";
	/** 动作，0是添加，1是编辑 */
	public String action = "";
	/** 选中区域列表 */
	public List<String> areaIdList;
	/** 签名，md5校验码，由各区域id以"-"拼接后计算 */
	public String sign = "";

	@Override
	public JSONObject toJSONObject() {
		JSONObject object = new JSONObject();
		try {
			object.put("user_id", userID);
			object.put("order_id", orderID);
			object.put("warn_type_id", typeID);
			object.put("product_id", productID);
			object.put("act_type", action);
			// 计算sign
			StringBuffer temp = new StringBuffer();
			if (null == areaIdList) {
				// A null list sends area_list as an empty string rather than an array, and the
				// sign then covers no ids.
				object.put("area_list", "");
			} else {
				JSONArray array = new JSONArray();
				for (String areaid : areaIdList) {
					JSONObject areaObject = new JSONObject();
					areaObject.put("country_id", areaid);
					array.put(areaObject);
					temp.append("-").append(areaid);
				}
				object.put("area_list", array);
			}
			// sign is recomputed on every call, so any value set on the field beforehand is
			// overwritten.
			sign = MD5.getMessageDigest(temp.toString().getBytes());
			object.put("sign", sign);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return object;
	}

	@Override
	public String getName() {
		return NAME + "#" + orderID;
	}

}
