/*
 * Parses a rain forecast response into a list of RainBean entries plus a tips string and a type
 * string. fillData is the only entry point. It resets the list, copies tips and type, then walks
 * rain_list and builds one RainBean per element holding the time description and a parsed rain
 * amount. The fields are public and overwritten on each call, so a reused instance holds only the
 * last response.
 */
package com.solmevex.knowing_weather.net.pack.newmap;

import android.text.TextUtils;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;
import com.solmevex.knowing_weather.net.pack.main.RainBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 雨量预报
 */

public class PackRainTipsDown extends BasePackDown {

    /**
     * Filled in rain_list order and cleared at the start of every fillData call, so it never mixes
     * entries from two responses.
     */
    public List<RainBean> tagInfoList = new ArrayList<>();
    public String tips ;
    public String type ;

    private static final String TEST_JSON2 = "{\"rain_list\":[{\"rain\":\"49\",\"time_des\":\"5分钟\",\"time\":\"5\"},{\"rain\":\"49\",\"time_des\":\"10分钟\",\"time\":\"10\"},{\"rain\":\"49\",\"time_des\":\"15分钟\",\"time\":\"15\"},{\"rain\":\"49\",\"time_des\":\"20分钟\",\"time\":\"20\"},{\"rain\":\"49\",\"time_des\":\"25分钟\",\"time\":\"25\"},{\"rain\":\"49\",\"time_des\":\"30分钟\",\"time\":\"30\"},{\"rain\":\"49\",\"time_des\":\"35分钟\",\"time\":\"35\"},{\"rain\":\"49\",\"time_des\":\"40分钟\",\"time\":\"40\"},{\"rain\":\"49\",\"time_des\":\"45分钟\",\"time\":\"45\"},{\"rain\":\"49\",\"time_des\":\"50分钟\",\"time\":\"50\"},{\"rain\":\"49\",\"time_des\":\"55分钟\",\"time\":\"55\"},{\"rain\":\"49\",\"time_des\":\"60分钟\",\"time\":\"60\"},{\"rain\":\"49\",\"time_des\":\"65分钟\",\"time\":\"65\"},{\"rain\":\"49\",\"time_des\":\"70分钟\",\"time\":\"70\"},{\"rain\":\"49\",\"time_des\":\"75分钟\",\"time\":\"75\"},{\"rain\":\"49\",\"time_des\":\"80分钟\",\"time\":\"80\"},{\"rain\":\"49\",\"time_des\":\"85分钟\",\"time\":\"85\"},{\"rain\":\"49\",\"time_des\":\"90分钟\",\"time\":\"90\"},{\"rain\":\"49\",\"time_des\":\"95分钟\",\"time\":\"95\"},{\"rain\":\"49\",\"time_des\":\"100分钟\",\"time\":\"100\"},{\"rain\":\"49\",\"time_des\":\"105分钟\",\"time\":\"105\"},{\"rain\":\"49\",\"time_des\":\"110分钟\",\"time\":\"110\"},{\"rain\":\"49\",\"time_des\":\"115分钟\",\"time\":\"115\"},{\"rain\":\"49\",\"time_des\":\"120分钟\",\"time\":\"120\"}],\"type\":\"2\",\"tips\":\"20分钟后由暴雨转为大雨，直到1小时40分钟后雨势渐停\"}";
    private static final String TEST_JSON1 = "{\"rain_list\":[{\"rain\":\"2.8\",\"time_des\":\"5分钟\",\"time\":\"5\"},{\"rain\":\"2.7\",\"time_des\":\"10分钟\",\"time\":\"10\"},{\"rain\":\"2.7\",\"time_des\":\"15分钟\",\"time\":\"15\"},{\"rain\":\"2.4\",\"time_des\":\"20分钟\",\"time\":\"20\"},{\"rain\":\"1.9\",\"time_des\":\"25分钟\",\"time\":\"25\"},{\"rain\":\"2.0\",\"time_des\":\"30分钟\",\"time\":\"30\"},{\"rain\":\"2.0\",\"time_des\":\"35分钟\",\"time\":\"35\"},{\"rain\":\"1.9\",\"time_des\":\"40分钟\",\"time\":\"40\"},{\"rain\":\"1.9\",\"time_des\":\"45分钟\",\"time\":\"45\"},{\"rain\":\"1.9\",\"time_des\":\"50分钟\",\"time\":\"50\"},{\"rain\":\"1.7\",\"time_des\":\"55分钟\",\"time\":\"55\"},{\"rain\":\"1.7\",\"time_des\":\"60分钟\",\"time\":\"60\"},{\"rain\":\"1.2\",\"time_des\":\"65分钟\",\"time\":\"65\"},{\"rain\":\"1.2\",\"time_des\":\"70分钟\",\"time\":\"70\"},{\"rain\":\"0.6\",\"time_des\":\"75分钟\",\"time\":\"75\"},{\"rain\":\"49\",\"time_des\":\"80分钟\",\"time\":\"80\"},{\"rain\":\"49\",\"time_des\":\"85分钟\",\"time\":\"85\"},{\"rain\":\"0.3\",\"time_des\":\"90分钟\",\"time\":\"90\"},{\"rain\":\"49\",\"time_des\":\"95分钟\",\"time\":\"95\"},{\"rain\":\"0.0\",\"time_des\":\"100分钟\",\"time\":\"100\"},{\"rain\":\"0.0\",\"time_des\":\"105分钟\",\"time\":\"105\"},{\"rain\":\"0.0\",\"time_des\":\"110分钟\",\"time\":\"110\"},{\"rain\":\"0.0\",\"time_des\":\"115分钟\",\"time\":\"115\"},{\"rain\":\"0.0\",\"time_des\":\"120分钟\",\"time\":\"120\"}],\"type\":\"2\",\"tips\":\"20分钟后由暴雨转为大雨，直到1小时40分钟后雨势渐停\"}";

    /**
     * 雨量预报
     */

    @Override
    public void fillData(JSONObject json) {

        // Clearing before parsing means a response with a missing or empty rain_list leaves this
        // list empty rather than holding stale entries.
        tagInfoList.clear();

        try {

            JSONArray detail = json.optJSONArray("rain_list");
            String mtips = json.optString("tips");
            String mtype = json.optString("type");

            // tips and type are assigned before the empty-list check, so they are updated even
            // when rain_list is absent. optString yields an empty string for a missing key.
            tips  = mtips;
            type  = mtype;

            if (detail == null || detail.length() == 0) {
                return;
            }

            for (int i = 0; i < detail.length(); i++) {
                // getJSONObject throws JSONException if an element is not an object. The catch
                // below then ends the loop and keeps the entries already added.
                JSONObject obj = detail.getJSONObject(i);
                RainBean tagInfo = new RainBean();

                // The time_des text is stored as-is; the numeric time field of each element is not
                // read.
                tagInfo.rain_time = obj.optString("time_des");
                String rain = obj.optString("rain");

                // Float.valueOf turns "2.8" into 2.8f. An empty or missing rain leaves rain_qd
                // unassigned for that entry, which is still added to the list.
                if (!TextUtils.isEmpty(rain)){
                    tagInfo.rain_qd = Float.valueOf(rain);
                }

                tagInfoList.add(tagInfo);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public String toString() {
        return null;
    }
}
