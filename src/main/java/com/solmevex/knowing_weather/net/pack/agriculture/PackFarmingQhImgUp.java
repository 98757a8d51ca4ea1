/*
 * Request pack carrying coun_id and corp_code for one image, paired with PackFarmingQhImgDown.
 */
package com.solmevex.knowing_weather.net.pack.agriculture;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 区划图片数据打包
 */
public class PackFarmingQhImgUp extends BasePackUp<PackFarmingQhImgDown> {

    public final static String NAME = "farming_qhqh_img";

    public String coun_id = "";
    // 区划代码
    public String corp_code = "";

    @Override
    public JSONObject toJSONObject() {
        try {
            JSONObject infoJson = new JSONObject();

            infoJson.put("coun_id", coun_id);
            infoJson.put("corp_code", corp_code);

            return infoJson;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public String getName() {
        // Only coun_id goes into the name; for example, coun_id "5" gives "farming_qhqh_img#5"
        // whatever corp_code holds.
        return NAME + "#" + coun_id;
    }
}
