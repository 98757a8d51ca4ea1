/*
 * Parses a video-list response into columns, each holding its own list of video entries. fillData
 * walks the all_video_list array and builds one ParentMedia per element. It also builds one
 * MediaInfo per element of that column's optional video_list, and the result replaces the contents
 * of mediaParentList.
 */
package com.solmevex.knowing_weather.net.pack.media;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PackMediaListDown extends BasePackDown{
	public List<ParentMedia> mediaParentList = new ArrayList<ParentMedia>(); 
	@Override
	public String toString() {
		return null;
	}

	@Override
	public void fillData(JSONObject jSONObject) {
		// Clearing first makes each call replace, rather than append to, what an earlier call
		// parsed.
		this.mediaParentList.clear();
		try {
			JSONArray jParentArray = jSONObject.getJSONArray("all_video_list");
			
			for (int i = 0; i < jParentArray.length(); i++) {
				JSONObject jParentObject = jParentArray.getJSONObject(i);
				ParentMedia parentMedia = new ParentMedia();
				// getString throws if column_name or is_first is absent, which ends parsing at
				// this column; columns added before it are kept.
				parentMedia.column_name = jParentObject.getString("column_name");
				parentMedia.is_first = jParentObject.getString("is_first");
				// A column without video_list is still added, with an empty video list.
				if (jParentObject.has("video_list")) {
					JSONArray jSonArray = jParentObject.getJSONArray("video_list");
					for (int j = 0; j < jSonArray.length(); j++) {
						JSONObject jsonObject = jSonArray.getJSONObject(j);
						MediaInfo mediaInfo = new MediaInfo();
						mediaInfo.title = jsonObject.optString("title");
						mediaInfo.title_two = jsonObject.optString("title_two");
						mediaInfo.mediaurl = jsonObject.optString("mediaurl");
						mediaInfo.imageurl = jsonObject.optString("imageurl");
						mediaInfo.desc = jsonObject.optString("desc");
						mediaInfo.channel_id = jsonObject.optString("channel_id");
						mediaInfo.time = jsonObject.optString("time");
						mediaInfo.fxurl = jsonObject.optString("fxurl");
						parentMedia.video_list.add(mediaInfo);
					}
				}
				this.mediaParentList.add(parentMedia);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Non-static inner class, so creating one outside this class needs an enclosing
	 * PackMediaListDown instance.
	 */
	public class ParentMedia{
		public String column_name = "";
		public String is_first = "";
		public List<MediaInfo> video_list = new ArrayList<MediaInfo>(); 
	}
}
