/*
 * Parses the reply to PackQxkpVideoListUp by turning each info_list element into a VideoListInfo
 * appended to dataList, keeping array order.
 */
package com.solmevex.knowing_weather.net.pack.agriculture;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 气象科普视频列表的收包
 */

public class PackQxkpVideoListDown extends BasePackDown {
    public List<VideoListInfo> dataList = new ArrayList<>();
    @Override
    public void fillData(JSONObject rootObj) {
        try {
            dataList.clear();

            // An absent info_list makes getJSONArray throw, and the catch leaves dataList empty
            // after printing the trace.
            JSONArray listArray = rootObj.getJSONArray("info_list");
            for (int i = 0; i < listArray.length(); i++) {
                VideoListInfo info  = new VideoListInfo();
                JSONObject obj = listArray.getJSONObject(i);
                // getString throws on any missing key, so parsing stops at that element. If
                // element two lacks orgname, dataList ends with just the first entry.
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
