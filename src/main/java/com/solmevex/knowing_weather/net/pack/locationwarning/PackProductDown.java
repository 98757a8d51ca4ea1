/*
 * Parses the product pricing response into a list of products, each with an id, name, description,
 * amount and the set-meal options read by getSetMealInfos. fillData clears the list first and
 * appends products in array order; getProductInfo hands them out by position.
 */
package com.solmevex.knowing_weather.net.pack.locationwarning;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 个人区域预警-产品定价
 */
public class PackProductDown extends BasePackDown {

	private final String KEY_PRODUCE_LIST = "product_list";
	private final String KEY_ID = "id";
	private final String KEY_NAME = "name";
	private final String KEY_DES = "des";
	private final String KEY_AMOUNT = "amount";
	private final String KEY_SET_MEAL_LIST = "set_meal";
	private final String KEY_SET_MEAL_ID = "month_key";
	private final String KEY_SET_MEAL_NAME = "month_name";
	private final String KEY_SET_MEAL_AMOUNT = "total_amount";
	
	/** 商品列表 */
	private List<ProductInfo> productList = new ArrayList<ProductInfo>();
	
	public PackProductDown() {

	}

	@Override
	public void fillData(JSONObject json) {
		productList.clear();
		try {
			
			// A missing key or bad value ends the loop; products already added stay, and the one
			// being built is dropped because add comes last.
			JSONArray productArray = json.getJSONArray(KEY_PRODUCE_LIST);
			for (int i = 0; i < productArray.length(); i++) {
				JSONObject productJson = productArray.getJSONObject(i);
				ProductInfo productInfo = new ProductInfo();
				productInfo.id = productJson.getString(KEY_ID);
				productInfo.name = productJson.getString(KEY_NAME);
				productInfo.des = productJson.getString(KEY_DES);
				productInfo.amount = productJson.getDouble(KEY_AMOUNT);
				// Replaces the empty default list from ProductInfo with the parsed one.
				productInfo.setMealList = getSetMealInfos(productJson.getJSONArray(KEY_SET_MEAL_LIST));
				productList.add(productInfo);
			}
			
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 获取商品的包月列表
	 * @param array 包月列表的json
	 * @return 包月列表
	 */
	private List<ProductSetMealInfo> getSetMealInfos(JSONArray array) {
		if (null == array) {
			return null;
		}
		List<ProductSetMealInfo> list = new ArrayList<ProductSetMealInfo>();
		// On failure the list keeps the options parsed before it, and that partial list is still
		// returned.
		try {
			for (int i = 0; i < array.length(); i++) {
				JSONObject object = array.getJSONObject(i);
				ProductSetMealInfo info = new ProductSetMealInfo();
				info.id = object.getString(KEY_SET_MEAL_ID);
				info.name = object.getString(KEY_SET_MEAL_NAME);
				info.amount = object.getDouble(KEY_SET_MEAL_AMOUNT);
				list.add(info);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return list;
	}

	/**
	 * 获取商品信息
	 * @param index index数，从0开始
	 * @return 一个商品，否则返回null
	 */
	public ProductInfo getProductInfo(int index) {
		// Indices outside 0..size-1 give null; with two products, index 2 returns null.
		if (index >= 0 && index < productList.size()) {
			return productList.get(index);
		}
		return null;
	}
	
	@Override
	public String toString() {
		return null;
	}

}
