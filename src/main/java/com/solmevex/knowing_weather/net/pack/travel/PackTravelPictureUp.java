/*
 * Upload request for a scenic-spot picture: the JSON body is always empty, and act_id travels only
 * in the name, e.g. "lv_imgpub#7" for act_id "7".
 */
package com.solmevex.knowing_weather.net.pack.travel;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONObject;

/**
 * 上传景区图片
 */
public class PackTravelPictureUp extends BasePackUp<PackTravelPictureDown> {
    public static final String NAME = "lv_imgpub";
    /**
     * 活动编号
     */
    public String act_id;

    @Override
    public JSONObject toJSONObject() {
        return new JSONObject();
    }

    @Override
    public String getName() {
        return NAME + "#" + this.act_id;
    }
}
