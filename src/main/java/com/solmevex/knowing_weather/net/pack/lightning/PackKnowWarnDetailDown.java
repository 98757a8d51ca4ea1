/*
 * Parses a detail reply into dataList, one KnowWarnDetailBean per element of the data array, each
 * holding title, id, des, content and img strings.
 */
package com.solmevex.knowing_weather.net.pack.lightning;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PackKnowWarnDetailDown extends BasePackDown {

	public class KnowWarnDetailBean {
		public String title;
		public String id;
		public String des;
		public String content;
		public String img;
	}

	public String id;
	public List<KnowWarnDetailBean> dataList;

	@Override
	public void fillData(JSONObject pack) {
		// A new list is made on each call, so earlier results are dropped and dataList is empty
		// rather than null if parsing fails.
		dataList = new ArrayList<>();
		try {

			// getJSONArray and getString throw on a missing key, which ends the loop; items added
			// before the failure stay in the list.
			JSONArray data = pack.getJSONArray("data");

			for (int i = 0; i < data.length(); i++) {
				JSONObject jsonObject = data.getJSONObject(i);
				KnowWarnDetailBean temp = new KnowWarnDetailBean();
				temp.title = jsonObject.getString("title");
				temp.id = jsonObject.getString("id");
				temp.des = jsonObject.getString("des");
				temp.content = jsonObject.getString("content");
				temp.img = jsonObject.getString("img");
				dataList.add(temp);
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
