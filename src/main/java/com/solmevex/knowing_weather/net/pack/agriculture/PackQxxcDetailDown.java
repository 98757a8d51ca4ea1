/*
 * Parses the reply to PackQxxcDetailUp. The video object's fields become the header strings, and
 * its tj_video array becomes VideoListInfo entries in dataList.
 */
package com.solmevex.knowing_weather.net.pack.agriculture;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 气象信息详情的收包
 */

public class PackQxxcDetailDown extends BasePackDown {
    public String title = "";
    public String orgname = "";
    public String time = "";
    public String video_img = "";
    public String video_path = "";
    public String video_intro = "";

    public List<VideoListInfo> dataList = new ArrayList<>();
    @Override
    public void fillData(JSONObject rootObj) {
        try {
            dataList.clear();
            // Only dataList is reset. If video is absent, the header strings keep the values from
            // any earlier call, or their initial empty strings.
            JSONObject video = rootObj.getJSONObject("video");
            title = video.optString("title");
            orgname = video.optString("orgname");
            time = video.optString("time");
            video_img = video.optString("video_img");
            video_path = video.optString("video_path");
            video_intro = video.optString("video_intro");

            // getJSONArray still throws when tj_video is absent. That happens after the header
            // fields were set, so they stay filled while dataList stays empty.
            JSONArray listArray = video.getJSONArray("tj_video");
            for (int i = 0; i < listArray.length(); i++) {
                VideoListInfo info  = new VideoListInfo();
                JSONObject obj = listArray.getJSONObject(i);
                // Entries use optString, so a missing key becomes an empty string instead of
                // ending the loop. Every element that is a JSON object is kept, while a non-object
                // element still throws from getJSONObject.
                info.title = obj.optString("title");
                info.video_id = obj.optString("video_id");
                info.orgname = obj.optString("orgname");
                info.time = obj.optString("time");
                info.video_img = obj.optString("video_img");
                info.video_time = obj.optString("video_time");
                dataList.add(info);
            }


        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
