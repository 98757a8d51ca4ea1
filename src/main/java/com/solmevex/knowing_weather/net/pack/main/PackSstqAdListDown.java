/*
 * Parses home ads from the data array into BannerInfo items, then serves one ad per slot by
 * matching ad_position against three fixed codes. fillData must run before the getters, which scan
 * adList in order.
 */
package com.solmevex.knowing_weather.net.pack.main;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 首页广告
 */
public class PackSstqAdListDown extends BasePackDown {

    // 位置：1.35 2.36 3.37
    public static final String AD_POSITION_1 = "35";
    public static final String AD_POSITION_2 = "36";
    public static final String AD_POSITION_3 = "37";

    /*** 广告列表 ***/
    public List<BannerInfo> adList = new ArrayList<>();

    @Override
    public void fillData(JSONObject json) {
        // Clearing first stops ads from an earlier response from surviving; without a data array
        // the list stays empty and every getter returns null.
        adList.clear();
        JSONArray adArray = json.optJSONArray("data");
        if (adArray != null) {
            for (int i = 0; i < adArray.length(); i++) {
                JSONObject adJson = adArray.optJSONObject(i);
                if (adJson != null) {
                    BannerInfo adInfo = new BannerInfo();
                    adInfo.img_path = adJson.optString("img_path");
                    adInfo.url = adJson.optString("url");
                    adInfo.title = adJson.optString("title");
                    adInfo.fx_content = adJson.optString("fx_content");
                    // ad_position is the value the getters compare against; for example, an ad
                    // with "36" is the one getAd2 returns.
                    adInfo.ad_position = adJson.optString("ad_position");
                    adInfo.androidClassName = adJson.optString("android_class_name");
                    adList.add(adInfo);
                }
            }
        }
    }


    // 获取位置1的广告
    public BannerInfo getAd1() {
        // Only the first match is returned, so if two ads share position 35 the later one is never
        // returned; the result is null when none matches.
        for (BannerInfo adInfo : adList) {
            if (AD_POSITION_1.equals(adInfo.ad_position)) {
                return adInfo;
            }
        }
        return null;
    }

    // 获取位置2的广告
    public BannerInfo getAd2() {
        for (BannerInfo adInfo : adList) {
            if (AD_POSITION_2.equals(adInfo.ad_position)) {
                return adInfo;
            }
        }
        return null;
    }

    // 获取位置3的广告
    public BannerInfo getAd3() {
        for (BannerInfo adInfo : adList) {
            if (AD_POSITION_3.equals(adInfo.ad_position)) {
                return adInfo;
            }
        }
        return null;
    }
}
