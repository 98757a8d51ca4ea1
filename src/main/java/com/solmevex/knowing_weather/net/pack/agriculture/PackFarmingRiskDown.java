/*
 * Parses the reply to PackFarmingRiskUp into two FarmingQhInfo lists: crops come from corp_list
 * and risks from risk_list. fillData clears both lists and then refills them in that order, so
 * after each call they hold only entries from the latest reply.
 */
package com.solmevex.knowing_weather.net.pack.agriculture;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 气候风险列表的收包
 */

public class PackFarmingRiskDown extends BasePackDown {

    public List<FarmingQhInfo> cropList = new ArrayList<FarmingQhInfo>();
    public List<FarmingQhInfo> riskList = new ArrayList<FarmingQhInfo>();

    @Override
    public void fillData(JSONObject rootObj) {

        try {
            cropList.clear();
            riskList.clear();

            JSONArray corpArray = rootObj.optJSONArray("corp_list");
            // optJSONArray gives null when corp_list is absent or is not an array. The null test
            // in the loop condition then leaves cropList empty instead of throwing.
            for (int i = 0; corpArray != null && i < corpArray.length(); i++) {
                FarmingQhInfo info = new FarmingQhInfo();
                JSONObject obj = corpArray.getJSONObject(i);
                info.corp_code = obj.getString("Corp_code");
                info.corp_name = obj.getString("corp_name");
                cropList.add(info);
            }
            // riskList is cleared before the corp loop, so a JSONException there leaves
            // riskList empty.
            JSONArray riskArray = rootObj.optJSONArray("risk_list");
            for (int i = 0; riskArray != null && i < riskArray.length(); i++) {
                FarmingQhInfo info = new FarmingQhInfo();
                JSONObject obj = riskArray.getJSONObject(i);
                // Risk entries reuse FarmingQhInfo, so the risk code and name are stored in
                // corp_code and corp_name.
                info.corp_code = obj.getString("risk_code");
                info.corp_name = obj.getString("risk_name");
                riskList.add(info);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
