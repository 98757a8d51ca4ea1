/*
 * Turns a column-list response into a list of HomeColumnBean groups, each holding its
 * HomeSubColumnBean entries. fillData keeps the raw JSON in testjson and rebuilds dataList from
 * the "data" array. Each entry of that array becomes a group, and each entry of its "lm_list"
 * becomes a child whose parentId is the group's group_id.
 */
package com.solmevex.knowing_weather.net.pack.columnmanager;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class PackColumnManagerNewV4Down extends BasePackDown {

	public JSONObject testjson;
	public List<HomeColumnBean> dataList = new ArrayList<>();

	@Override
	public void fillData(JSONObject josn) {
		// Holds the exact object passed in, so callers can read the unparsed response later.
		testjson = josn;
		// Clearing first means a second call replaces the earlier result rather than appending to
		// it.
		dataList.clear();
		JSONArray ja = josn.optJSONArray("data");
		if (ja == null) {
			return;
		}
		for (int m = 0; m < ja.length(); m++) {
			JSONObject o = ja.optJSONObject(m);
			if (o == null) {
				continue;
			}
			HomeColumnBean info = new HomeColumnBean();
			info.realmSet$name(o.optString("name"));
			info.realmSet$group_id(o.optString("group_id"));
			JSONArray jaa = o.optJSONArray("lm_list");
			// A group without an "lm_list" array is skipped and never added to dataList. A group
			// whose array is empty is still added, with no children.
			if (jaa == null) {
				continue;
			}
			for (int n = 0; n < jaa.length(); n++) {
				JSONObject oo = jaa.optJSONObject(n);
				if (oo == null) {
					continue;
				}
				HomeSubColumnBean ii = new HomeSubColumnBean();
				ii.realmSet$id(oo.optString("lm_id"));
				ii.realmSet$name(oo.optString("lm_name"));
				ii.realmSet$path(oo.optString("lm_path"));
				ii.realmSet$ico(oo.optString("lm_ico"));
				ii.realmSet$ico_v4(oo.optString("ico_v4"));
				ii.realmSet$big_lm_ico(oo.optString("big_lm_ico"));
				ii.realmSet$jc_type(oo.optString("jc_type"));
				// heads is set as a plain field rather than through a realmSet$ method.
				ii.heads = oo.optString("head");
				ii.realmSet$remark(oo.optString("remark"));
				// Links each child back to its group. For example, group_id "3" gives every child
				// of that group parentId "3".
				ii.realmSet$parentId(info.realmGet$group_id());
				info.realmGet$list().add(ii);
			}
			dataList.add(info);
		}
	}

}
