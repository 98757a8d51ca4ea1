/*
 * Parses an area column controller response. fillData reads the data object and takes service_name
 * from it. It then maps each column_list element to an IndsturyColumnInfo in arrayList.
 */
package com.solmevex.knowing_weather.net.pack.indstury;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 接受行业气象专业栏目控制器
 *
 */
public class PackColumnControllerDown extends BasePackDown {
	
	public List<IndsturyColumnInfo> arrayList = new ArrayList<IndsturyColumnInfo>();
	public String service_name = "";//栏目名称
	@Override
	public void fillData(JSONObject json) {
		// arrayList is cleared but service_name is not. When data is missing, the list ends up
		// empty while service_name keeps its old value.
		arrayList.clear();
		try {
			JSONObject roots = json.getJSONObject("data");
			service_name = roots.optString("service_name");
			// If column_list is missing, service_name has already been set from data while
			// arrayList stays empty.
			JSONArray columnlist = roots.getJSONArray("column_list");
			for (int i = 0; i < columnlist.length(); i++) {
				IndsturyColumnInfo info = new IndsturyColumnInfo();
				JSONObject columnobj = columnlist.getJSONObject(i);
				info.lm_id = columnobj.optString("lm_id");
				info.lm_name = columnobj.optString("lm_name");
				info.lm_path = columnobj.optString("lm_path");
				info.ico_v4 = columnobj.optString("ico_v4");
				info.head = columnobj.optString("head");
				info.remark = columnobj.optString("remark");
				arrayList.add(info);
			}

		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
