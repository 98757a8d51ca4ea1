/*
 * Parses the personal area-warning response into an unpaid and a paid order list, the tip text,
 * and the warning type id of each order it adds. fillData clears all three lists, then reads the
 * tip, the unpaid array and the paid array in that order. Each order goes through getOrderInfo,
 * which fills its fields and its area list through getAreaInfo. isPaid and isRenew come from which
 * array the order sits in, and for paid orders from is_renew. The getters return the same list
 * objects that a later fillData clears.
 */
package com.solmevex.knowing_weather.net.pack.locationwarning;

import android.text.TextUtils;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 个人区域预警的已购和未购数据
 */
public class PackPersonalWarningDown extends BasePackDown {

	/**
	 * JSON keys; effectDate is read from expire_date and expiredDate from dead_date.
	 */
	private final String KEY_PAID_LIST = "pay_list";
	private final String KEY_UNPAID_LIST = "no_pay_list";
	private final String KEY_ORDER_ID = "order_id";
	private final String KEY_NAME = "name";
	private final String KEY_USER_ID = "user_id";
	private final String KEY_TYPE_ID = "warn_type_id";
	private final String KEY_CYCLE = "months";
	private final String KEY_EFFECT_DATE = "expire_date";
	private final String KEY_EXPIRE_DATE = "dead_date";
	private final String KEY_IS_RENEW = "is_renew";
	private final String KEY_AREA_LIST = "area_list";
	private final String KEY_AREA_ID = "country_id";
	private final String KEY_AREA_NAME = "country_name";
	private final String KEY_CITY_NAME = "city_name";
	private final String KEY_TIP = "empty_tip";
	
	/** 未购买的订单 */
	private List<WarningOrderInfo> unpaidOrderList = new ArrayList<WarningOrderInfo>();
	/** 已购买的订单 */
	private List<WarningOrderInfo> paidOrderList = new ArrayList<WarningOrderInfo>();
	/** 所有的typeId */
	private ArrayList<String> typeIdList = new ArrayList<String>();
	/** 提示语是否为空 */
	private boolean isEmpty = false;
	/** 提示语 */
	private String tip = "";
	/** 续费 */
	private final String TYPE_RENEW = "1";
	
	public PackPersonalWarningDown() {

	}

	@Override
	public void fillData(JSONObject json) {
		// Clearing first keeps entries from a previous response out when the same instance is
		// filled again.
		unpaidOrderList.clear();
		paidOrderList.clear();
		typeIdList.clear();
		try {
			// A missing empty_tip key throws here and skips both arrays, leaving all three lists
			// empty.
			tip = json.getString(KEY_TIP);
			// isEmpty is true when the tip is null or has no characters.
			isEmpty = TextUtils.isEmpty(tip) ? true : false;
			
			JSONArray unpaidArray = json.getJSONArray(KEY_UNPAID_LIST);
			for (int i = 0; i < unpaidArray.length(); i++) {
				JSONObject unpaidObject = unpaidArray.getJSONObject(i);
				WarningOrderInfo orderInfo = getOrderInfo(unpaidObject);
				if (null != orderInfo) {
					orderInfo.isPaid = false;
					orderInfo.isRenew = false;
					unpaidOrderList.add(orderInfo);
					// Type ids collect unpaid orders first, then paid ones, and duplicates are
					// kept.
					typeIdList.add(orderInfo.typeID);
				}
			}
			
			JSONArray paidArray = json.getJSONArray(KEY_PAID_LIST);
			for (int i = 0; i < paidArray.length(); i++) {
				JSONObject paidObject = paidArray.getJSONObject(i);
				WarningOrderInfo orderInfo = getOrderInfo(paidObject);
				if (null != orderInfo) {
					orderInfo.isPaid = true;
					// is_renew is read outside getOrderInfo, so a missing key ends the whole paid
					// loop before this order is added; "1" sets isRenew and any other text, such
					// as "0", clears it.
					String isRenew = paidObject.getString(KEY_IS_RENEW);
					orderInfo.isRenew = TYPE_RENEW.equals(isRenew) ? true : false;
					paidOrderList.add(orderInfo);
					typeIdList.add(orderInfo.typeID);
				}
			}
			
		} catch (JSONException e) {
			// Orders added before the failure stay in the lists.
			e.printStackTrace();
		}
	}
	
	/**
	 * 获得一个订单的信息
	 * @param object 订单的json
	 * @return 订单
	 */
	private WarningOrderInfo getOrderInfo(JSONObject object) {

		if (null == object) {
			return null;
		}
		WarningOrderInfo orderInfo = new WarningOrderInfo();
		try {
			// A missing key stops filling here, but the order is still returned with its later
			// fields at their defaults, and fillData adds it.
			orderInfo.orderID = object.getString(KEY_ORDER_ID);
			orderInfo.name = object.getString(KEY_NAME);
			orderInfo.userID = object.getString(KEY_USER_ID);
			orderInfo.typeID = object.getString(KEY_TYPE_ID);
			orderInfo.cycle = object.getString(KEY_CYCLE);
			orderInfo.effectDate = object.getString(KEY_EFFECT_DATE);
			orderInfo.expiredDate = object.getString(KEY_EXPIRE_DATE);
			
			JSONArray areaArray = object.getJSONArray(KEY_AREA_LIST);
			for (int i = 0; i < areaArray.length(); i++) {
				JSONObject areaJson = areaArray.getJSONObject(i);
				ArealocalInfo areaInfo = getAreaInfo(areaJson);
				orderInfo.areaList.add(areaInfo);
			}
			
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return orderInfo;
	}
	
	/**
	 * 获得一个区域的信息
	 * @param object 区域的json
	 */
	private ArealocalInfo getAreaInfo(JSONObject object) {
		if (null == object) {
			return null;
		}
		ArealocalInfo areaInfo = new ArealocalInfo();
		try {
			// As with orders, a missing key leaves later fields at their defaults and the area is
			// still returned.
			areaInfo.id = object.getString(KEY_AREA_ID);
			areaInfo.areaName = object.getString(KEY_AREA_NAME);
			areaInfo.cityName = object.getString(KEY_CITY_NAME);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return areaInfo;
	}
	
	public List<WarningOrderInfo> getPaidOrderList() {
		return paidOrderList;
	}

	public List<WarningOrderInfo> getUnpaidOrderList() {
		return unpaidOrderList;
	}

	public ArrayList<String> getTypeIdList() {
		return typeIdList;
	}
	
	public boolean isWarningEmpty() {
		return isEmpty;
	}
	
	public String getTip() {
		return tip;
	}
	
	@Override
	public String toString() {
		return null;
	}

}
