/*
 * Parses the reply to PackQxkpDetailUp. The video object's fields fill the header strings, and its
 * tj_video array becomes the VideoListInfo entries of dataList, in array order.
 */
package com.solmevex.knowing_weather.net.pack.agriculture;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 气象科普详情的收包
 */

public class PackQxkpDetailDown extends BasePackDown {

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
            // dataList is cleared but the header strings are not. If video is missing, they keep
            // what an earlier call stored, or their empty initial values.
            JSONObject video = rootObj.getJSONObject("video");
            // optString returns an empty string for an absent key, so a missing header field never
            // aborts parsing.
            title = video.optString("title");
            orgname = video.optString("orgname");
            time = video.optString("time");
            video_img = video.optString("video_img");
            video_path = video.optString("video_path");
            video_intro = video.optString("video_intro");

            // An absent tj_video throws once the header fields are already assigned. In the loop,
            // the first element lacking any of the six keys ends parsing, and dataList keeps only
            // the entries before it.
            JSONArray listArray = video.getJSONArray("tj_video");
            for (int i = 0; i < listArray.length(); i++) {
                VideoListInfo info  = new VideoListInfo();
                JSONObject obj = listArray.getJSONObject(i);
                info.title = obj.getString("title");
                info.video_id = obj.getString("video_id");
                info.orgname = obj.getString("orgname");
                info.time = obj.getString("time");
                info.video_img = obj.getString("video_img");
                info.video_time = obj.getString("video_time");
                dataList.add(info);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
