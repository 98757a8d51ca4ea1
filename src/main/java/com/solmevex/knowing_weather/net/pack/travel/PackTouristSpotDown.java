/*
 * Parses the hot tourist-city list. fillData rebuilds spotList from the data array, reading each
 * element's city_id, city_name and city_url into a HotTouristSpot, and getTouristSpots hands out
 * that same list.
 */
package com.solmevex.knowing_weather.net.pack.travel;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 热门旅游城市
 */
public class PackTouristSpotDown extends BasePackDown {
	/**
	 * 城市id
	 */
	private final String ID = "city_id";
	/**
	 * 城市名
	 */
	private final String NAME = "city_name";
	/**
	 * 城市图片url
	 */
	private final String URL = "city_url";
	/**
	 * 城市集合
	 */
	private ArrayList<HotTouristSpot> spotList;

	public PackTouristSpotDown() {
		super();
		spotList = new ArrayList<HotTouristSpot>();
	}

	@Override
	public void fillData(JSONObject json) {
		JSONArray array;
		try {
			// Cleared first so a repeat call replaces rather than appends; a missing data array
			// leaves the list empty.
			spotList.clear();
			array = json.getJSONArray("data");
			for (int i = 0; i < array.length(); i++) {
				JSONObject arrObject = array.getJSONObject(i);
				HotTouristSpot hot = new HotTouristSpot();
				// getString throws when a key is absent, which ends the loop and keeps only the
				// spots added before that element.
				hot.setId(arrObject.getString(ID));
				hot.setName(arrObject.getString(NAME));
				hot.setImageUrl(arrObject.getString(URL));
				spotList.add(hot);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public ArrayList<HotTouristSpot> getTouristSpots() {
		return spotList;
	}
}
