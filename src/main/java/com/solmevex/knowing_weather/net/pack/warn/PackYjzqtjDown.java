/*
 * Response pack holding the counts of the user's pending, passed and rejected reports, kept as
 * strings.
 */
package com.solmevex.knowing_weather.net.pack.warn;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 预警信息-获取我的灾情提交数量
 */
public class PackYjzqtjDown extends BasePackDown {

    /**
     * 待审核
     */
    public String ds_num;
    /**
     * 已通过
     */
    public String tg_num;
    /**
     * 不合格
     */
    public String bh_num;

    @Override
    public void fillData(JSONObject json) {
        try {
            // A missing key throws and stops parsing, so the later counts keep their previous
            // values, which are null on a new object.
            ds_num = json.getString("ds_num");
            tg_num = json.getString("tg_num");
            bh_num = json.getString("bh_num");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
