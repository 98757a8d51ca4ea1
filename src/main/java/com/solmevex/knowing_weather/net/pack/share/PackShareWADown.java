/*
 * Reads the top-level "text_list" array into shareList, clearing the list first so a response
 * without the array leaves it empty rather than holding old entries.
 */
package com.solmevex.knowing_weather.net.pack.share;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 分享文案列表，取自 "text_list"
 */
public class PackShareWADown extends BasePackDown {

    public List<String> shareList = new ArrayList<>();

    @Override
    public void fillData(JSONObject json) {
        shareList.clear();
        JSONArray arr = json.optJSONArray("text_list");
        if (arr != null) {
            for (int i = 0; i < arr.length(); i++) {
                // Every entry is kept, empty strings included, so shareList has exactly one item
                // per array entry.
                shareList.add(arr.optString(i));
            }
        }
    }
}
