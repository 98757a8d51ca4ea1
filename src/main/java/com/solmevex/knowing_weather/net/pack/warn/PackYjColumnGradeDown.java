/*
 * Parses a two-level column list. Each column_list entry becomes a YjZqColumnGrade, and the
 * entries of its optional s_columen_list become YjColumnGradeDown children added to that grade's
 * list.
 */
package com.solmevex.knowing_weather.net.pack.warn;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PackYjColumnGradeDown extends BasePackDown {
	public List<YjZqColumnGrade> list_2 = new ArrayList<YjZqColumnGrade>();// 栏目信息

	@Override
	public void fillData(JSONObject jsonObject) {
		list_2.clear();
		try {
			JSONArray array = jsonObject.getJSONArray("column_list");
			for (int i = 0; i < array.length(); i++) {
				YjZqColumnGrade grade = new YjZqColumnGrade();
				// getString throws when a key is missing, which stops the parse. Columns read
				// before that point stay in list_2, and the column being read is not added.
				grade.req_url = array.getJSONObject(i).getString("req_url");
				grade.name = array.getJSONObject(i).getString("name");
				grade.type = array.getJSONObject(i).getString("type");
				grade.ioc = array.getJSONObject(i).getString("ioc");
				// optJSONArray returns null for a missing sub-list, so a column without children
				// is still added, with no children appended.
				JSONArray array2 = array.getJSONObject(i).optJSONArray("s_columen_list");
				if(null != array2 && array2.length() > 0){
					for (int j = 0; j < array2.length(); j++) {
						YjColumnGradeDown down = new YjColumnGradeDown();
						down.name = array2.getJSONObject(j).getString("name");
						down.ioc = array2.getJSONObject(j).getString("ioc");
						down.req_url = array2.getJSONObject(j).getString("req_url");
						down.type = array2.getJSONObject(j).getString("type");
						grade.list.add(down);
					}
				}
				list_2.add(grade);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
