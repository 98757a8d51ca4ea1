/*
 * Parses a help question response: fillData reads the quest_list array and adds one GuideBean per
 * element to guideList, holding its id, title, html_url and create_time.
 */
package com.solmevex.knowing_weather.net.pack.helpquestion;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 使用帮助接收类
 */
public class PackUseGuideDown extends BasePackDown {

	public List<GuideBean> guideList ;

	@Override
	public void fillData(JSONObject json) {
		// A new list replaces the old one on each call. A missing quest_list leaves it empty, and
		// a bad element keeps only the beans parsed before it.
		guideList = new ArrayList<PackUseGuideDown.GuideBean>();

		try {
			//内容
			JSONArray gudiearr =json.getJSONArray("quest_list");

			GuideBean guideBean;
			for (int i = 0; i < gudiearr.length(); i++) {
				guideBean = new GuideBean();
				JSONObject guideobj = gudiearr.getJSONObject(i);
				guideBean.id = guideobj.optString("id");
				guideBean.title = guideobj.optString("title");
				guideBean.html_url = guideobj.optString("html_url");
				guideBean.create_time = guideobj.optString("create_time");
				guideList.add(guideBean);
			}

		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	@Override
	public String toString() {
		return null;
	}

	/**
	 * GuideBean is a non-static inner class, so each instance holds a reference to its
	 * PackUseGuideDown, and creating one needs an enclosing instance.
	 */
	public class GuideBean {
		public String id;//id
		public String title;//标题
		public String html_url;//内容
		public String create_time;//时间
	}
}
