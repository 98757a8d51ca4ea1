/*
 * Parses the product ordering response into product_list, where each product carries its package
 * options in set_meal. The list is cleared first and each product gets a new set_meal list, so
 * repeated calls do not mix in old entries.
 */
package com.solmevex.knowing_weather.net.pack.dataquery;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 气象资料商品订购
 * 
 */
public class PackDataQueryPayOrderDown extends BasePackDown {

	public List<PayOrderInfo> product_list = new ArrayList<PayOrderInfo>();

	@Override
	public void fillData(JSONObject json) {
		try {
			product_list.clear();
			// product_list and every set_meal array are required: getJSONArray throws when either
			// is missing, and parsing stops there.
			JSONArray array = json.getJSONArray("product_list");
			for (int i = 0; i < array.length(); i++) {
				JSONObject order = array.getJSONObject(i);
				PayOrderInfo info = new PayOrderInfo();
				// Scalar fields use optString, so absent keys become empty strings instead of
				// errors.
				info.amount = order.optString("amount");
				info.des = order.optString("des");
				info.id = order.optString("id");
				info.name = order.optString("name");
				info.set_meal = new ArrayList<OrderMealInfo>();
				JSONArray array1 = order.getJSONArray("set_meal");
				for (int k = 0; k < array1.length(); k++) {
					JSONObject object2 = array1.getJSONObject(k);
					OrderMealInfo info2 = new OrderMealInfo();
					info2.id = object2.optString("id");
					info2.m_type = object2.optString("m_type");
					info2.m_name = object2.optString("m_name");
					info2.m_num = object2.optString("m_num");
					info2.total_amount = object2.optString("total_amount");
					info.set_meal.add(info2);
				}
				product_list.add(info);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

	}

}
