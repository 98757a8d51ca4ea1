/*
 * Parses a risk statement query response. fillData walks the dataList array and builds one
 * RiskStatementInfo per element, with its text fields and its levelList of color and level pairs,
 * then appends it to guideList. The list object is reused across calls and cleared first.
 */
package com.solmevex.knowing_weather.net.pack.gs;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 风险告知单查询接收类
 */
public class PackRiskStatementDown extends BasePackDown {

    public List<RiskStatementInfo> guideList = new ArrayList<RiskStatementInfo>();//列表

    @Override
    public void fillData(JSONObject json) {

        // The list is cleared rather than replaced, so old results never mix with new ones and
        // existing references stay valid.
        guideList.clear();

        try {
            // A missing dataList throws here, so guideList stays empty after the catch.
            JSONArray dataList = json.getJSONArray("dataList");
            for (int i = 0 ; i<dataList.length();i++){
                RiskStatementInfo info = new RiskStatementInfo();
                JSONObject object = dataList.getJSONObject(i);

                info.ico = object.optString("ico") ;//图标
                // Four spaces are always prepended, so an absent indicators key still gives a
                // four-space string, not an empty one. The same holds for tips below.
                info.indicators = "    " + object.optString("indicators") ;//防御指导
                info.pubTime = object.optString("pubTime") ;//时间
                info.title = object.optString("title") ;//标题
                info.tips = "    " + object.optString("tips") ;//小贴士
                info.category = object.optString("category") ;//灾种
                info.color = object.optString("color") ;//响应等级
                info.label = object.optString("label") ;//灾种简称

                //列表
                JSONArray colorLists = object.optJSONArray("levelList");
                // A missing or empty levelList leaves list_color empty. A non-object element
                // throws and ends the whole parse, so this info and all later ones are not added.
                if (colorLists != null && colorLists.length()>0){
                    for (int j = 0 ; j < colorLists.length() ; j ++){
                        JSONObject colorObjc = colorLists.getJSONObject(j);
                        LevelColorInfo colorInfo = new LevelColorInfo();
                        colorInfo.color = colorObjc.optString("color");
                        // The response's level key is stored in the type field.
                        colorInfo.type = colorObjc.optString("level");
                        info.list_color.add(colorInfo);
                    }
                }

                guideList.add(info);
            }


        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public String toString() {
        return null;
    }
}
