/*
 * Reads one organization's contact details from the "data" object into a new OrgTelInfo.
 */
package com.solmevex.knowing_weather.net.pack.service;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获得机关联系信息
 * 
 * 
 */
public class PackServiceOrgTelSearchDown extends BasePackDown {
	public OrgTelInfo orgTelInfo;

	@Override
	public void fillData(JSONObject json) {

		try {
			JSONObject dataJsonObject = json.getJSONObject("data");
			// Created only after "data" is found, so a reply without it leaves orgTelInfo as
			// before, null on a new object.
			orgTelInfo = new OrgTelInfo();
			// If a key is missing, the fields after it keep the "" set by the OrgTelInfo
			// constructor.
			orgTelInfo.mail = dataJsonObject.getString("mail");
			orgTelInfo.tel = dataJsonObject.getString("tel");
			orgTelInfo.name = dataJsonObject.getString("name");
			orgTelInfo.mobile = dataJsonObject.getString("mobile");
			orgTelInfo.interduce = dataJsonObject.getString("interduce");
			orgTelInfo.address = dataJsonObject.getString("address");
		} catch (JSONException e) {
			e.printStackTrace();
		}

	}

	@Override
	public String toString() {
		return null;
	}

}
