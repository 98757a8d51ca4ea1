/*
 * Parses the list of currently active typhoons, reading each element of the typhoons array into a
 * TyphoonInfo with name, code and date. Parsing uses get calls that throw, and the single catch
 * ends the whole loop, so a bad element stops all parsing after it.
 */
package com.solmevex.knowing_weather.net.pack.typhoon;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 当前活动的台风名称列表
 */
public class PackTyphoonListCurrentActivityDown extends BasePackDown {

    public List<TyphoonInfo> typhoonList = new ArrayList<>();

    private static final String TEST_JSON = "{\n" +
            "  \"typhoons\": [\n" +
            "    {\n" +
            "      \"name\": \"台风天鹅\",\n" +
            "      \"code\": \"2402\",\n" +
            "      \"date\": \"2024-08-01\"\n" +
            "    },\n" +
            "    {\n" +
            "      \"name\": \"台风狮子山\",\n" +
            "      \"code\": \"2403\",\n" +
            "      \"date\": \"2024-08-15\"\n" +
            "    },\n" +
            "    {\n" +
            "      \"name\": \"台风山神\",\n" +
            "      \"code\": \"2404\",\n" +
            "      \"date\": \"2024-09-01\"\n" +
            "    }\n" +
            "  ]\n" +
            "}";

    @Override
    public void fillData(JSONObject json) {
        try {
            // Cleared first so a repeated fillData does not append to an earlier result.
            typhoonList.clear();
            
            // A missing typhoons key, a non-object element or a missing name, code or date throws
            // JSONException. Items parsed before the failure stay in the list. Example: if the
            // second item lacks date, the list keeps only the first item.
            JSONArray rowsObject = json.getJSONArray("typhoons");
            for (int i = 0; i < rowsObject.length(); i++) {
                TyphoonInfo typhoonInfo = new TyphoonInfo();
                JSONObject objectDot = rowsObject.getJSONObject(i);
                typhoonInfo.name = objectDot.getString("name");
                typhoonInfo.code = objectDot.getString("code");
                typhoonInfo.date = objectDot.getString("date");
                typhoonList.add(typhoonInfo);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
