/*
 * Builds the request for PackWdtjLowZdzDown. It sends county, province, type, city, s_hour and a
 * source flag, and getName keys on type, county, city and province.
 */
package com.solmevex.knowing_weather.net.pack.livequery.low;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;
import com.solmevex.knowing_weather.utils.ZtqCityDB;

import org.json.JSONObject;

/**
 * 实况查询上传包
 * 低温实况 - 最低站
 *
 */
public class PackWdtjLowZdzUp extends BasePackUp<PackWdtjLowZdzDown> {
    public static final String NAME = "wdtj_low_zdz";

    public String county;
    public String province;
    public String type = "2";
    public String city = "";
    public String s_hour = "";
    /**
     * Set once in the constructor and never changed after. It is not part of getName, but it is
     * sent in the body.
     */
    private String source = "";

    public PackWdtjLowZdzUp() {
        // Becomes "1" when ZtqCityDB.getMainCityIsFj() returns true, and "2" otherwise. The value
        // is read only when the object is created.
        source = ZtqCityDB.getInstance().getMainCityIsFj()?"1":"2";
    }

    @Override
    public JSONObject toJSONObject() {
        try {

            JSONObject json = new JSONObject();
            json.put("county", county);
            json.put("province", province);
            json.put("type", type);
            json.put("city", city);
            json.put("s_hour", s_hour);
            json.put("source",source);

            return json;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * With type "2", county "X", city "Y" and province "Z", the name is "wdtj_low_zdz#2_X_Y_Z".
     * Fields left null appear as the text null.
     */
    @Override
    public String getName() {
        // 静态包名加变化子包名
        String packName = NAME + "#" + type + "_" + county + "_" + city + "_" + province;
        return packName;
    }
}
