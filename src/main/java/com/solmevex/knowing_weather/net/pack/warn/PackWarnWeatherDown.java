/*
 * Parses a warning-centre response into three WarnCenterYJXXGridBean lists, one each for the
 * "city", "province" and "county" arrays, plus the three matching place names and a list of
 * PackLocalCity built from "cityidex". The three arrays are mapped the same way, field for field,
 * and all parsing happens in one try block, so a failure stops everything after it.
 */
package com.solmevex.knowing_weather.net.pack.warn;

import com.solmevex.knowing_weather.cache.bean.city.PackLocalCity;
import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PackWarnWeatherDown extends BasePackDown {

    public List<WarnCenterYJXXGridBean> county;
    public List<WarnCenterYJXXGridBean> province;
    public List<WarnCenterYJXXGridBean> city;
    public String provincesName;
    public String countyname;
    public String cityname;
    public List<PackLocalCity> cityidex;

    /**
     * The three bean lists are created here so they are empty, not null, before fillData; cityidex
     * stays null until fillData runs.
     */
    public PackWarnWeatherDown() {
        county = new ArrayList<WarnCenterYJXXGridBean>();
        province = new ArrayList<WarnCenterYJXXGridBean>();
        city = new ArrayList<WarnCenterYJXXGridBean>();
    }

    @Override
    public void fillData(JSONObject json) {

        // New lists are assigned instead of clearing the old ones, so a list reference taken
        // before a later fillData keeps its old contents.
        county = new ArrayList<WarnCenterYJXXGridBean>();
        province = new ArrayList<WarnCenterYJXXGridBean>();
        city = new ArrayList<WarnCenterYJXXGridBean>();
        cityidex = new ArrayList<>();

        try {
            // optString gives "" for absent names, so these names are never null after this step.
            countyname = json.optString("countyname");
            provincesName = json.optString("provincesName");
            cityname = json.optString("cityname");

            JSONArray citySy = json.optJSONArray("city");
            // The null check in the loop condition makes a missing array yield an empty list.
            for (int i = 0; citySy != null && i < citySy.length(); i++) {
                WarnCenterYJXXGridBean wcb = new WarnCenterYJXXGridBean();
                // getJSONObject throws if an element is not an object; the catch then ends the
                // whole parse, so this list and every list parsed after it stay partial or empty.
                wcb.id = citySy.getJSONObject(i).optString("id");
                wcb.level = citySy.getJSONObject(i).optString("level");
                wcb.ico = citySy.getJSONObject(i).optString("ico");
                wcb.put_str = citySy.getJSONObject(i).optString("put_str");
                // The time is read from the key "yj_time" and stored in put_time.
                wcb.put_time = citySy.getJSONObject(i).optString("yj_time");
                wcb.is_lift = citySy.getJSONObject(i).optString("is_lift");

                this.city.add(wcb);
            }

            JSONArray provinceSy = json.optJSONArray("province");
            for (int i = 0; provinceSy != null && i < provinceSy.length(); i++) {
                WarnCenterYJXXGridBean wcb = new WarnCenterYJXXGridBean();
                wcb.id = provinceSy.getJSONObject(i).optString("id");
                wcb.level = provinceSy.getJSONObject(i).optString("level");
                wcb.ico = provinceSy.getJSONObject(i).optString("ico");
                wcb.put_str = provinceSy.getJSONObject(i).optString("put_str");
                wcb.put_time = provinceSy.getJSONObject(i).optString("yj_time");
                wcb.is_lift = provinceSy.getJSONObject(i).optString("is_lift");

                this.province.add(wcb);
            }

            JSONArray countySy = json.optJSONArray("county");
            for (int i = 0; countySy != null && i < countySy.length(); i++) {
                WarnCenterYJXXGridBean wcb = new WarnCenterYJXXGridBean();
                wcb.id = countySy.getJSONObject(i).optString("id");
                wcb.level = countySy.getJSONObject(i).optString("level");
                wcb.ico = countySy.getJSONObject(i).optString("ico");
                wcb.put_str = countySy.getJSONObject(i).optString("put_str");
                wcb.put_time = countySy.getJSONObject(i).optString("yj_time");
                wcb.is_lift = countySy.getJSONObject(i).optString("is_lift");


                this.county.add(wcb);
            }
            //加入当前城市【】
            JSONArray cityidexSy = json.optJSONArray("cityidex");
            // Each entry becomes a PackLocalCity whose ID comes from "id" and whose NAME comes
            // from "name", with isFjCity set to false.
            if (cityidexSy != null && cityidexSy.length() > 0) {
                for (int i = 0; i < cityidexSy.length(); i++) {
                    PackLocalCity packLocalCity = new PackLocalCity();
                    packLocalCity.realmSet$ID(cityidexSy.getJSONObject(i).optString("id"));
                    packLocalCity.realmSet$NAME(cityidexSy.getJSONObject(i).optString("name"));
                    packLocalCity.realmSet$isFjCity(false);
                    this.cityidex.add(packLocalCity);
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
