/*
 * Parses the wind reply for the fltj_pro request into a list of FltjZd entries, one per element of
 * the "datalist" array.
 */
package com.solmevex.knowing_weather.net.pack.livequery.high;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;
import com.solmevex.knowing_weather.net.pack.livequery.wind.FltjZd;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 风力风向
 * 
 */
public class PackFltjProDown extends BasePackDown {

	/**
	 * 数据列表:
	 */
	public List<FltjZd> datalist;



	@Override
	public void fillData(JSONObject jsonObject) {
		// Creates a fresh list on each call, so earlier results are dropped. If "datalist" is
		// missing or not an array, the JSONException leaves the list empty.
		datalist = new ArrayList<FltjZd>();
		try {
			JSONArray datalistArray=jsonObject.getJSONArray("datalist");
			for (int i=0;i<datalistArray.length();i++){
				JSONObject dataJsobj= datalistArray.getJSONObject(i);
				FltjZd fltjZd=new FltjZd();
				// optString yields "" for absent keys, so a missing field never stops the loop.
				// The JSON key "fl" feeds windFengLi.
				fltjZd.time=dataJsobj.optString("time");
				fltjZd.county=dataJsobj.optString("county");
				fltjZd.windpower=dataJsobj.optString("windpower");
				fltjZd.winddirection=dataJsobj.optString("winddirection");
				fltjZd.windFengLi=dataJsobj.optString("fl");
				datalist.add(fltjZd);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}



	@Override
	public String toString() {
		return null;
	}



}
