/*
 * Reads the single img_info object into one FarmingQhImgInfo, so after a successful call the list
 * holds exactly one entry.
 */
package com.solmevex.knowing_weather.net.pack.agriculture;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 农事 -- 区划图片数据包
 */
public class PackFarmingQhImgDown extends BasePackDown {

    public List<FarmingQhImgInfo> list = new ArrayList<>();

    @Override
    public void fillData(JSONObject json) {

        try {
            list.clear();

            JSONObject objImg = json.getJSONObject("img_info");

            FarmingQhImgInfo info = new FarmingQhImgInfo();
            // The path comes from the farming_img key. If any of the five keys is absent,
            // getString throws before the add, and the list stays empty because it was cleared
            // first.
            info.img = objImg.getString("farming_img");
            info.max_lon = objImg.getString("max_lon");
            info.max_lat = objImg.getString("max_lat");
            info.min_lon = objImg.getString("min_lon");
            info.min_lat = objImg.getString("min_lat");

            list.add(info);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
