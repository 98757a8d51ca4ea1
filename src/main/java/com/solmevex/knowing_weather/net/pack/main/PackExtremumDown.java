/*
 * Reads the response's top-level "list" array into a list of strings, clearing the list first so
 * each call replaces what an earlier fillData left.
 */
package com.solmevex.knowing_weather.net.pack.main;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 极值监测提示：每条一句，取自 "list"
 */
public class PackExtremumDown extends BasePackDown {

	public List<String> list = new ArrayList<>();

	@Override
	public void fillData(JSONObject json) {
		list.clear();
		JSONArray arr = json.optJSONArray("list");
		if (arr != null) {
			for (int i = 0; i < arr.length(); i++) {
				String str = arr.optString(i);
				// Empty strings are skipped, so ["a", "", "b"] yields the two items "a" and "b"; a
				// missing array leaves the list empty.
				if (str.length() > 0) {
					list.add(str);
				}
			}
		}
	}
}
