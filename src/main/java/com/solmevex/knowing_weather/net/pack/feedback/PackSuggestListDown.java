/*
 * Parses the suggestion list reply into arrsuggestListInfo, copying nick_name, create_time and msg
 * from each entry of "suggest_list". It uses the strict getters, so any missing key or wrong type
 * ends parsing.
 */
package com.solmevex.knowing_weather.net.pack.feedback;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PackSuggestListDown extends BasePackDown{

	public List<SuggestListInfo> arrsuggestListInfo = new ArrayList<SuggestListInfo>();
	
	@Override
	public void fillData(JSONObject jSon) {
		// Clearing first means a reply that fails at once leaves an empty list rather than stale
		// entries.
		arrsuggestListInfo.clear();
		// getJSONArray, getJSONObject and getString throw on a missing key or wrong type, and the
		// single catch then stops the loop. Entries parsed before the bad one stay in the list.
		// For example, with 3 entries where the second lacks "msg", only the first is kept.
		try {
			JSONArray jsonArray=jSon.getJSONArray("suggest_list");
			for(int i=0;i<jsonArray.length();i++){
				SuggestListInfo information;
				information=new SuggestListInfo();
				JSONObject jsonObject=jsonArray.getJSONObject(i);
				information.nick_name=jsonObject.getString("nick_name");
				information.create_time=jsonObject.getString("create_time");
				information.msg=jsonObject.getString("msg");
				arrsuggestListInfo.add(information);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

}
