/*
 * Parses the minimum-temperature reply into WdtjLowZdz entries holding time, min_wd and county.
 */
package com.solmevex.knowing_weather.net.pack.livequery.high;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;
import com.solmevex.knowing_weather.net.pack.livequery.low.PackWdtjLowZdzDown;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 高级版最低温度统计
 */
public class PackWdtjProLowDown extends BasePackDown {

    /**
     * Created once with the object and cleared on each fillData, so callers holding this list see
     * it refilled in place rather than replaced.
     */
    public List<WdtjLowZdz> datalist = new ArrayList<>();

    @Override
    public void fillData(JSONObject jsonObject) {
        datalist.clear();
        try {
            // Without a "datalist" key the list stays empty and no exception is raised.
            if (jsonObject.has("datalist")) {
                JSONArray datalists = jsonObject.getJSONArray("datalist");
                new PackWdtjLowZdzDown();
                for (int i = 0; i < datalists.length(); i++) {
                    JSONObject data = datalists.getJSONObject(i);
                    WdtjLowZdz wdtjZdz = new WdtjLowZdz();
                    wdtjZdz.time = data.getString("time");
                    wdtjZdz.min_wd = data.getString("min_wd");
                    // A missing time, min_wd or county key throws JSONException and stops the
                    // loop, keeping the entries already added.
                    wdtjZdz.county = data.getString("county");
                    datalist.add(wdtjZdz);
                }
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
