/*
 * Reads the home area configuration: the area_ids array goes into areaIdList, and a type string is
 * kept alongside it.
 */
package com.solmevex.knowing_weather.net.pack.main;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 首页广告区
 */

public class PackSstqAreaConfDown extends BasePackDown {

  public List<String> areaIdList = new ArrayList<>();
  public String type = "1";

  @Override
  public void fillData(JSONObject json) {
    // Only the list is reset, so type keeps its previous value when data is absent.
    areaIdList.clear();

    JSONObject datasObj = json.optJSONObject("data");
    if (datasObj != null) {
      JSONArray datasArray = datasObj.optJSONArray("area_ids");
      if (datasArray != null) {
        for (int i = 0; i < datasArray.length(); i++) {
          String id = datasArray.optString(i);
          areaIdList.add(id);
        }
      }
      // type falls back to "1" when the key is missing, which matches the field's initial value.
      type = datasObj.optString("type","1");
    }
  }
}
