/*
 * Parses the customized-product response into the text "tj_desc" and a three-level tree: stations,
 * then data categories, then products. The categories in "sk_list" and "tj_list" are parsed the
 * same way, each reading type, name, unit and a "pro_list" of products with id, name, is_cus, top
 * and lower. Missing arrays are tolerated through null checks in each loop condition. A non-object
 * element makes getJSONObject throw, and that aborts the whole parse.
 */
package com.solmevex.knowing_weather.net.pack.customize;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 定制产品，返回已定制产品，和未定制推荐产品
 * 
 */
public class PackCustomizeProductDown extends BasePackDown {

	/**
	 * 推荐简述
	 */
	public String desc = "";
	/**
	 * 自动站信息列表
	 */
	public List<AutoInfo> info_list = new ArrayList<AutoInfo>();

	@Override
	public void fillData(JSONObject paramObject) {
		// Only info_list is cleared, while desc is overwritten just below. Both therefore reflect
		// only the latest call.
		info_list.clear();
		try {
			// desc is read before the loop, so it survives a later parse failure.
			desc = paramObject.optString("tj_desc");
			JSONArray array = paramObject.optJSONArray("info_list");
			for (int i = 0; array != null && i < array.length(); i++) {
				// Any non-object element throws and jumps to the catch. Stations already added
				// stay in info_list, and the station being built is dropped, since it is added
				// only at the end of its iteration.
				JSONObject object = array.getJSONObject(i);
				AutoInfo info = new AutoInfo();
				info.stationid = object.optString("stationid");
				info.stationname = object.optString("stationname");
				// A fresh list is assigned before filling. For example, two "sk_list" categories
				// with three products each give sk_list size 2 and a pro_list of size 3 in each
				// category.
				info.sk_list = new ArrayList<AutoDataInfo>();
				JSONArray childarray = object.optJSONArray("sk_list");
				for (int j = 0; childarray != null && j < childarray.length(); j++) {
					JSONObject childobject = childarray.getJSONObject(j);
					AutoDataInfo autoDataInfo = new AutoDataInfo();
					autoDataInfo.type = childobject.optString("type");
					autoDataInfo.name = childobject.optString("name");
					autoDataInfo.unit = childobject.optString("unit");
					autoDataInfo.pro_list = new ArrayList<ProductInfo>();
					JSONArray arrayarray = childobject.optJSONArray("pro_list");
					for (int k = 0; arrayarray != null && k < arrayarray.length(); k++) {
						JSONObject childchildobject = arrayarray.getJSONObject(k);
						ProductInfo productInfo = new ProductInfo();
						productInfo.pro_id = childchildobject.optString("pro_id");
						productInfo.pro_name = childchildobject.optString("pro_name");
						productInfo.is_cus = childchildobject.optString("is_cus");
						productInfo.top = childchildobject.optString("top");
						productInfo.lower = childchildobject.optString("lower");
						autoDataInfo.pro_list.add(productInfo);
					}
					info.sk_list.add(autoDataInfo);
				}
				// Same parsing as sk_list, applied to the "tj_list" key.
				info.tj_list = new ArrayList<AutoDataInfo>();
				JSONArray childarray2 = object.optJSONArray("tj_list");
				for (int j = 0; childarray2 != null && j < childarray2.length(); j++) {
					JSONObject childobject = childarray2.getJSONObject(j);
					AutoDataInfo autoDataInfo = new AutoDataInfo();
					autoDataInfo.type = childobject.optString("type");
					autoDataInfo.name = childobject.optString("name");
					autoDataInfo.unit = childobject.optString("unit");
					autoDataInfo.pro_list = new ArrayList<ProductInfo>();
					JSONArray arrayarray = childobject.optJSONArray("pro_list");
					for (int k = 0; arrayarray != null && k < arrayarray.length(); k++) {
						JSONObject childchildobject = arrayarray.getJSONObject(k);
						ProductInfo productInfo = new ProductInfo();
						productInfo.pro_id = childchildobject.optString("pro_id");
						productInfo.pro_name = childchildobject.optString("pro_name");
						productInfo.is_cus = childchildobject.optString("is_cus");
						productInfo.top = childchildobject.optString("top");
						productInfo.lower = childchildobject.optString("lower");
						autoDataInfo.pro_list.add(productInfo);
					}
					info.tj_list.add(autoDataInfo);
				}
				info_list.add(info);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

}
