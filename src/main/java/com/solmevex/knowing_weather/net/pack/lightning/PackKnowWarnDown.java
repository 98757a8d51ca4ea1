/*
 * Parses a list reply into titleList, one KnowWarnBean per element of the data array, each holding
 * title, id and des strings.
 */
package com.solmevex.knowing_weather.net.pack.lightning;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PackKnowWarnDown extends BasePackDown {

	public class KnowWarnBean {
		public String title;
		public String id;
		public String des;
	}

	public List<KnowWarnBean> titleList;

	@Override
	public void fillData(JSONObject pack) {
		// The list is replaced on each call, so titleList is non-null after fillData even when the
		// data key is missing.
		titleList = new ArrayList<>();

		try {

			// Any missing key throws, which stops the loop and keeps only the items already added.
			JSONArray data = pack.getJSONArray("data");

			for (int i = 0; i < data.length(); i++) {
				JSONObject jsonObject = data.getJSONObject(i);
				KnowWarnBean temp = new KnowWarnBean();
				temp.title = jsonObject.getString("title");
				temp.id = jsonObject.getString("id");
				temp.des = jsonObject.getString("des");
				titleList.add(temp);
			}

		} catch (JSONException e) {
			e.printStackTrace();
		}

	}

}
