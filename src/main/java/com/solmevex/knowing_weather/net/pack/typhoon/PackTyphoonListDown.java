/*
 * Parses the typhoon list response: the is_ty and desc strings, then each element of the typhoons
 * array into a TyphoonInfo with name, code and date. A JSONException from a missing key stops
 * parsing, and items read so far are kept.
 */
package com.solmevex.knowing_weather.net.pack.typhoon;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 描述:台风名称列表返回包
 */
public class PackTyphoonListDown extends BasePackDown {

    public List<TyphoonInfo> typhoonList = new ArrayList<TyphoonInfo>();
	public String is_ty = "";
	public String desc = "";

    @Override
    public String toString() {
        return null;
    }

    @Override
    public void fillData(JSONObject json) {
        try {
            typhoonList.clear();
			
			// Read with optString before the array, so these are set even when the typhoons array
			// is missing and the parse below throws.
			is_ty = json.optString("is_ty");
			desc = json.optString("desc");
			
            // A missing typhoons key or a missing field in any item throws, ending the loop with
            // earlier items kept.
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
