/*
 * Builds one WarnMessageInfo per warning type from "datalist", taking the type from "war_type" and
 * the per-colour counts from "color_list". The counts are kept as strings, exactly as received.
 */
package com.solmevex.knowing_weather.net.pack.warn;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class PackWarnMapOldMessageDown extends BasePackDown {
    public List<WarnMessageInfo> messageList = new ArrayList<WarnMessageInfo>();

    @Override
    public void fillData(JSONObject json) {
        // The list is emptied before parsing, so results never accumulate across calls; without
        // "datalist" the list stays empty.
        messageList.clear();
        JSONArray dataArray = json.optJSONArray("datalist");
        if (dataArray == null) {
            return;
        }
        for (int i = 0; i < dataArray.length(); i++) {
            JSONObject dataJson = dataArray.optJSONObject(i);
            if (dataJson == null) {
                continue;
            }
            WarnMessageInfo info = new WarnMessageInfo();
            info.type = dataJson.optString("war_type");//预警类型
            JSONArray colorArray = dataJson.optJSONArray("color_list");
            // A type that has no "color_list" array is skipped, so it never appears in
            // messageList.
            if (colorArray == null) {
                continue;
            }
            for (int j = 0; j < colorArray.length(); j++) {
                JSONObject colorItem = colorArray.optJSONObject(j);
                if (colorItem == null) {
                    continue;
                }
                String count = colorItem.optString("war_count");
                String color = colorItem.optString("war_color");
                // Each of the four colour names sets its own count field, unknown colours change
                // nothing, and a repeated colour overwrites the earlier count; for example,
                // {"war_color":"黄色","war_count":"5"} sets yellow to "5".
                switch (color) {
                    case "黄色":
                        info.yellow = count;
                        break;
                    case "橙色":
                        info.orange = count;
                        break;
                    case "蓝色":
                        info.blue = count;
                        break;
                    case "红色":
                        info.red = count;
                        break;
                }
            }
            messageList.add(info);
        }
    }
}
