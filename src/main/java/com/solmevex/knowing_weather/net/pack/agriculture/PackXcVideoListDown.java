/*
 * Parses the reply to PackXcVideoListUp. Each info_list element becomes a VideoListInfo with
 * title, id, organisation, time, image and duration strings, and is appended to dataList in array
 * order. fillData is the only method, and it refills dataList from scratch on every call.
 */
package com.solmevex.knowing_weather.net.pack.agriculture;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 气象信息列表的收包
 */

public class PackXcVideoListDown extends BasePackDown {
    public List<VideoListInfo> dataList = new ArrayList<>();
    private String test = "\"info_list\" : [{\n" +
            "\t\t\"video_id\":\"1\"\n" +
            "\"title\": \"气候变暖后的物候反应\",\n" +
            "\"orgname\":\"福建省气象服务中心\",\n" +
            "\"time\": \"2019年06月14日17:00\",\n" +
            "\"video_img\":\"\",\n" +
            "\"video_time\":\"04:00\"\n" +
            "        },{\n" +
            "\t\t\"video_id\":\"1\"\n" +
            "\"title\": \"气候变暖后的物候反应\",\n" +
            "\"orgname\":\"福建省气象服务中心\",\n" +
            "\"time\": \"2019年06月14日17:00\",\n" +
            "\"video_img\":\"\",\n" +
            "\"video_time\":\"04:00\"\n" +
            "\n" +
            "\n" +
            "        },{\n" +
            "\t\t\"video_id\":\"1\"\n" +
            "\"title\": \"气候变暖后的物候反应\",\n" +
            "\"orgname\":\"福建省气象服务中心\",\n" +
            "\"time\": \"2019年06月14日17:00\",\n" +
            "\"video_img\":\"\",\n" +
            "\"video_time\":\"04:00\"\n" +
            "\n" +
            "\n" +
            "        }]\n" +
            "    }\n" +
            "  }";
    @Override
    public void fillData(JSONObject rootObj) {
        try {
            // Clearing first means a reply whose info_list cannot be read leaves dataList empty
            // rather than still showing the previous reply's items.
            dataList.clear();

            // getJSONArray throws if info_list is absent or not an array; the catch prints the
            // trace and returns with dataList empty.
            JSONArray listArray = rootObj.getJSONArray("info_list");
            for (int i = 0; i < listArray.length(); i++) {
                VideoListInfo info  = new VideoListInfo();
                JSONObject obj = listArray.getJSONObject(i);
                // Each of the six keys is read with getString, which throws when the key is
                // absent. Parsing stops at the first incomplete element: if the third element
                // lacks video_img, dataList keeps the first two entries.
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
