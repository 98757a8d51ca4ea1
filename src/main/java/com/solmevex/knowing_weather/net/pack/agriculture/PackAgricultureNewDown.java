/*
 * Parses a three-level tree from the reply. Each info_list element becomes an AgricultureNewInfo,
 * its sub_list elements become AgricultureNewSubInfo children, and each child's sj_lmlist elements
 * become AgricultureNewSjInfo grandchildren. Absent string keys become empty strings through
 * optString, and absent inner arrays become empty lists. A missing top-level info_list, or an
 * array element that is not an object, throws and stops parsing.
 */
package com.solmevex.knowing_weather.net.pack.agriculture;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PackAgricultureNewDown extends BasePackDown {
    public List<AgricultureNewInfo> list_sub = new ArrayList<AgricultureNewInfo>();

    @Override
    public void fillData(JSONObject json) {

        try {
            // Clearing makes repeated calls replace the tree instead of growing it.
            list_sub.clear();

            JSONArray infoArray = json.getJSONArray("info_list");

            int infoArraySize = infoArray.length();
            for (int i = 0; i < infoArraySize; i++) {
                AgricultureNewInfo item_info = new AgricultureNewInfo();
                JSONObject json_info = infoArray.getJSONObject(i);

                item_info.parentname = json_info.optString("parentname");

                JSONArray subArray = json_info.optJSONArray("sub_list");

                // An absent or non-array sub_list gives a size of 0, so the group is still added,
                // with an empty child list.
                int subArraySize = subArray == null ? 0 : subArray.length();
                for (int j = 0; j < subArraySize; j++) {
                    AgricultureNewSubInfo item_sub = new AgricultureNewSubInfo();
                    JSONObject json_sub = subArray.getJSONObject(j);

                    item_sub.lm_id = json_sub.optString("lm_id");
                    item_sub.lm_name = json_sub.optString("lm_name");
                    item_sub.lm_img = json_sub.optString("lm_img");
                    item_sub.lm_url = json_sub.optString("lm_url");

                    JSONArray sjArray = json_sub.optJSONArray("sj_lmlist");

                    // The same tolerance one level down: a child without sj_lmlist keeps its empty
                    // list.
                    if (null != sjArray) {
                        int sjArraySize = sjArray.length();
                        for (int k = 0; k < sjArraySize; k++) {
                            AgricultureNewSjInfo item_sj = new AgricultureNewSjInfo();
                            JSONObject json_sj = sjArray.getJSONObject(k);
                            item_sj.lm_id = json_sj.optString("lm_id");
                            item_sj.lm_name = json_sj.optString("lm_name");
                            item_sub.list_sj.add(item_sj);
                        }
                    }

                    item_info.list_sub.add(item_sub);
                }

                // A group is added only after all of its children parse. An exception inside a
                // group therefore drops that whole group, while earlier groups stay.
                list_sub.add(item_info);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
