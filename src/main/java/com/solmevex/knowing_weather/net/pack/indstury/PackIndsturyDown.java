/*
 * Parses an industry weather channel list. fillData clears arrayList and maps each channels
 * element into an IndsturyInfo with its icon, id, name, organization, link and v4 image fields.
 */
package com.solmevex.knowing_weather.net.pack.indstury;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 接受行业气象专业的列表项
 *
 */
public class PackIndsturyDown extends BasePackDown {
	
	public List<IndsturyInfo> arrayList = new ArrayList<IndsturyInfo>();

	@Override
	public void fillData(JSONObject json) {
		arrayList.clear();
		try {
			// A missing channels array throws; the catch prints it and leaves arrayList empty,
			// since it was cleared just before.
			JSONArray roots = json.getJSONArray("channels");
			for (int i = 0; i < roots.length(); i++) {
				IndsturyInfo indsturyInfo = new IndsturyInfo();
				// A non-object element throws and stops the loop, keeping the entries added before
				// it. Missing keys in a valid element become empty strings through optString.
				JSONObject objbanner = roots.getJSONObject(i);
				indsturyInfo.channel_icon = objbanner.optString("channel_icon");
				indsturyInfo.channel_id = objbanner.optString("channel_id");
				indsturyInfo.channel_name = objbanner.optString("channel_name");
				indsturyInfo.org_id = objbanner.optString("org_id");
				indsturyInfo.org_name = objbanner.optString("org_name");
				indsturyInfo.link_url = objbanner.optString("link_url");
				indsturyInfo.is_url = objbanner.optString("is_url");
				indsturyInfo.channel_icon_v4 = objbanner.optString("channel_icon_v4");
				indsturyInfo.channel_bg_v4 = objbanner.optString("channel_bg_v4");
				arrayList.add(indsturyInfo);
			}

		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

}
