/*
 * Parses a service-column response into HomeColumnBean groups. It reads the "column_type_list"
 * array inside the "data" object. Each entry's "id" and "name" fill the group, and each element of
 * its "lm_id_list" becomes a HomeSubColumnBean carrying only an id.
 */
package com.solmevex.knowing_weather.net.pack.columnmanager;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class PackServiceColumnDown extends BasePackDown {

    public List<HomeColumnBean> dataList = new ArrayList<>();

    @Override
    public void fillData(JSONObject jsonObject) {
        // Cleared up front, so a response missing "data" or "column_type_list" leaves an empty
        // list rather than stale entries.
        dataList.clear();
        JSONObject data = jsonObject.optJSONObject("data");
        if (data == null) {
            return;
        }
        JSONArray array = data.optJSONArray("column_type_list");
        if (array == null) {
            return;
        }
        for (int i = 0; i < array.length(); i++) {
            JSONObject jsonObjectt = array.optJSONObject(i);
            if (jsonObjectt == null) {
                continue;
            }
            HomeColumnBean info = new HomeColumnBean();
            // The group id comes from the key "id" here, not "group_id" as in
            // PackColumnManagerNewV4Down.
            info.realmSet$group_id(jsonObjectt.optString("id"));
            info.realmSet$name(jsonObjectt.optString("name"));
            JSONArray chata = jsonObjectt.optJSONArray("lm_id_list");
            // Unlike PackColumnManagerNewV4Down, a group without a child list is still added, and
            // children get no parentId.
            if (chata != null) {
                for (int j = 0; j < chata.length(); j++) {
                    HomeSubColumnBean son = new HomeSubColumnBean();
                    son.realmSet$id(chata.optString(j));
                    info.realmGet$list().add(son);
                }
            }
            dataList.add(info);
        }
    }
}
