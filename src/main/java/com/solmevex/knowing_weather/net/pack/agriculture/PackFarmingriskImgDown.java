/*
 * Parses the reply to PackFarmingriskImgUp. The img_info object becomes one FarmingQhImgInfo in
 * list, carrying the farming_img value and the min and max longitude and latitude strings.
 */
package com.solmevex.knowing_weather.net.pack.agriculture;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 气候风险等值线图的收包
 */

public class PackFarmingriskImgDown extends BasePackDown {

    public List<FarmingQhImgInfo> list = new ArrayList<FarmingQhImgInfo>();
    @Override
    public void fillData(JSONObject rootObj) {

        try {
            list.clear();
            JSONObject imgInfo = rootObj.getJSONObject("img_info");
            FarmingQhImgInfo info = new FarmingQhImgInfo();
            info.img = imgInfo.getString("farming_img");
            info.max_lon = imgInfo.getString("max_lon");
            info.max_lat = imgInfo.getString("max_lat");
            info.min_lon = imgInfo.getString("min_lon");
            info.min_lat = imgInfo.getString("min_lat");
            // The entry is added only after all five getString calls succeed. A missing img_info
            // or any missing key therefore leaves list empty, never half-filled.
            list.add(info);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
