/*
 * Request for detailed station wind data, typed to PackFltjZdDown for the reply. The caller sets
 * province, county, type and city, and the constructor decides source once. toJSONObject sends all
 * five values, and getName builds the name from four of them.
 */
package com.solmevex.knowing_weather.net.pack.livequery.wind;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;
import com.solmevex.knowing_weather.utils.ZtqCityDB;

import org.json.JSONObject;

/**
 * 风力追踪具体台站信息上行包
 *
 */
public class PackFltjZdUp extends BasePackUp<PackFltjZdDown> {
    /**
     * 名称（必填）参数（包名+”#”+县名+”_”+城市名+”_”+ type +province拼装成的网络请求地址）
     */
    public static final String NAME = "fltj_zd";
    /**
     * 省（必填）  默认为空
     */
    public String province = "";
    /**
     * 县名（必填）  默认为空
     */
    public String county = "";
    /**
     * 类型（必填）默认为1
     */
    public String type = "1";
    /**
     * 市 （必填） 默认为空
     */
    public String city = "";

    // 来源,1:福建,2:全国
    private String source = "";

    public PackFltjZdUp() {
        // "1" when getMainCityIsFj() is true, otherwise "2", fixed for as long as this instance
        // lives.
        source = ZtqCityDB.getInstance().getMainCityIsFj() ? "1" : "2";
    }

    @Override
    public JSONObject toJSONObject() {
        try {
            JSONObject json = new JSONObject();
            json.put("province", province);
            json.put("county", county);
            json.put("type", type);
            json.put("city", city);
            json.put("source", source);
            return json;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public String getName() {

        // County "A", city "B", type "1" and province "P" give "fltj_zd#A_B_1P"; source is not
        // included.
        return NAME + "#" + county + "_" + city + "_" + type + province;
    }
}
