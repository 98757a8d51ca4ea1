/*
 * Builds the yltj_hour request for PackYltjHourDown from county, province, city, a yes/no flag and
 * a source code that is fixed when the object is built. toJSONObject sends all five fields, while
 * getName uses only four of them and leaves out source.
 */
package com.solmevex.knowing_weather.net.pack.livequery.rain;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;
import com.solmevex.knowing_weather.utils.ZtqCityDB;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取24小时雨量
 */
public class PackYltjHourUp extends BasePackUp<PackYltjHourDown> {
    public static final String NAME = "yltj_hour";
    // 区县名称
    public String county = "";
    // 省份名称
    public String province = "";
    // 城市名称
    public String city = "";
    /**
     * yes,查询福建省的站，no 查询非福建省的站
     */
    public String flag = "";
    /**
     * 获取数据来源,
     * true 福建省获取数据来源=1
     * false 非福建省获取数据来源=2
     */
    private String source = "";

    /**
     * The source code is read once from ZtqCityDB when the object is created. It is "1" when
     * getMainCityIsFj returns true and "2" otherwise, and later changes to the main city do not
     * update a request that already exists.
     */
    public PackYltjHourUp() {
        source = ZtqCityDB.getInstance().getMainCityIsFj() ? "1" : "2";
    }

    @Override
    public JSONObject toJSONObject() {
        JSONObject obj = null;
        try {
            obj = new JSONObject();
            obj.put("province", province);
            obj.put("county", county);
            obj.put("city", city);
            // The flag goes out under the key "falg", exactly as written here.
            obj.put("falg", flag);
            obj.put("source", source);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
        return obj;
    }

    @Override
    public String getName() {
        // Example: county A, city B, province C and flag yes give yltj_hour#A_B_C_yes, and source
        // is not part of the name.
        return NAME + "#" + county + "_" + city + "_" + province + "_" + flag;
    }
}
