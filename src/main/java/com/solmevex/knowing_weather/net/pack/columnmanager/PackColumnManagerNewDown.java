/*
 * Parses a JSON response into column groups with their sub-columns and hands back the sub-columns
 * of one particular group. fillData rebuilds dataList from the "datelist" array and must run
 * before getProductList. getProductList scans dataList for the first group whose group_id is "2"
 * and returns that group's sub-columns.
 */
package com.solmevex.knowing_weather.net.pack.columnmanager;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class PackColumnManagerNewDown extends BasePackDown{

    private static final String TESTJSON = "{\"datelist\":[{\"name\":\"生活\",\"lm_list\":[{" +
            "\"lm_name\":\"天气资讯\",\"lm_id\":\"1001\",\"lm_path\":\"\"},{\"lm_name\":\"气象影视\"," +
            "\"lm_id\":\"1002\",\"lm_path\":\"\"},{\"lm_name\":\"台风路径\",\"lm_id\":\"1002\"," +
            "\"lm_path\":\"\"},{\"lm_name\":\"气象科普\",\"lm_id\":\"1002\",\"lm_path\":\"\"}]}," +
            "{\"name\":\"监测预报\",\"lm_list\":[{\"lm_name\":\"卫星云图\",\"lm_id\":\"2001\"," +
            "\"lm_path\":\"\"},{\"lm_name\":\"下垫面观测\",\"lm_id\":\"2002\",\"lm_path\":\"\"}," +
            "{\"lm_name\":\"雷电监测\",\"lm_id\":\"2002\",\"lm_path\":\"\"},{\"lm_name\":\"水利汛情\"," +
            "\"lm_id\":\"2002\",\"lm_path\":\"\"},{\"lm_name\":\"空气质量\",\"lm_id\":\"2002\"," +
            "\"lm_path\":\"\"},{\"lm_name\":\"天气形势\",\"lm_id\":\"2002\",\"lm_path\":\"\"}," +
            "{\"lm_name\":\"资料查询\",\"lm_id\":\"2002\",\"lm_path\":\"\"},{\"lm_name\":\"天气综述\"," +
            "\"lm_id\":\"2002\",\"lm_path\":\"\"},{\"lm_name\":\"重要天气\"," +
            "\"lm_id\":\"2002\",\"lm_path\":\"\"},{\"lm_name\":\"指导预报\",\"lm_id\":\"2002\"," +
            "\"lm_path\":\"\"},{\"lm_name\":\"数值预报\",\"lm_id\":\"2002\",\"lm_path\":\"\"}," +
            "{\"lm_name\":\"定点服务\",\"lm_id\":\"2002\",\"lm_path\":\"\"}]},{" +
            "\"name\":\"决策\",\"lm_list\":[{\"lm_name\":\"决策服务\",\"lm_id\":\"1001\"," +
            "\"lm_path\":\"\"},{\"lm_name\":\"防灾减灾\",\"lm_id\":\"1002\",\"lm_path\":\"\"}," +
            "{\"lm_name\":\"决策报告\",\"lm_id\":\"1002\",\"lm_path\":\"\"}]},{" +
            "\"name\":\"行业\",\"lm_list\":[{\"lm_name\":\"行业报告\",\"lm_id\":\"1001\"," +
            "\"lm_path\":\"\"},{\"lm_name\":\"农业气象\",\"lm_id\":\"1002\",\"lm_path\":\"\"}," +
            "{\"lm_name\":\"旅游气象\",\"lm_path\":\"\"},{\"lm_name\":\"水利汛情\"," +
            "\"lm_id\":\"1002\",\"lm_path\":\"\"},\"lm_id\":\"1002\",\"lm_path\":\"\"}," +
            "{\"lm_name\":\"交通气象\",\"lm_id\":\"1001\",{\"lm_name\":\"海洋气象\"," +
            "\"lm_id\":\"1002\",\"lm_path\":\"\"}]}]}";
    public List<HomeColumnBean> dataList = new ArrayList<HomeColumnBean>();

    @Override
    public void fillData(JSONObject obj) {
        // Cleared first so repeated calls do not accumulate groups; a missing or non-array
        // "datelist" returns early with dataList empty.
        dataList.clear();
        JSONArray array = obj.optJSONArray("datelist");  //生活\监测预报...
        if (null == array) {
            return;
        }
        // Non-object entries in either array are skipped. A group without an "lm_list" array is
        // never added to dataList, while a group whose array is empty is added with no
        // sub-columns.
        for (int i = 0; i < array.length(); i++) {
            JSONObject child = array.optJSONObject(i);
            if (null != child) {
                HomeColumnBean list = new HomeColumnBean();
                // Missing keys read as empty strings through optString, so group_id is "" for
                // groups without one, and such a group is never chosen by getProductList.
                list.name = child.optString("name");
                list.group_id = child.optString("group_id");
                JSONArray itemArray = child.optJSONArray("lm_list");  //各个小分类
                if (null != itemArray) {
                    for (int j = 0; j < itemArray.length(); j++) {
                        JSONObject item = itemArray.optJSONObject(j);
                        if (null != item) {
                            // Starts from the no-argument defaults, so remark, ico_v4 and selected
                            // stay empty or false; the sub-column's heads value comes from the
                            // JSON key "head".
                            HomeSubColumnBean data = new HomeSubColumnBean();
                            data.id = item.optString("lm_id");
                            data.name = item.optString("lm_name");
                            data.path = item.optString("lm_path");
                            data.ico = item.optString("lm_ico");
                            data.big_lm_ico = item.optString("big_lm_ico");
                            data.jc_type = item.optString("jc_type");
                            data.heads = item.optString("head");
                            // Ties each sub-column to its group by copying the group's group_id
                            // into parentId.
                            data.parentId = list.group_id;
                            list.list.add(data);
                        }
                    }
                    dataList.add(list);
                }
            }
        }
    }

    /**
     * 获取产品列表
     */
    public List<HomeSubColumnBean> getProductList() {
        // A fresh list is returned each time; it holds the same sub-column objects as dataList.
        // The loop stops at the first match: with groups "2", "1", "2" only the first group's
        // items come back, and with no "2" group the list is empty.
        List<HomeSubColumnBean> lms = new ArrayList();
        if (null == dataList) {
            return lms;
        }
        for (HomeColumnBean columnList : dataList) {
            if ("2".equals(columnList.group_id)) {
                lms.addAll(columnList.list);
                break;
            }
        }
        return lms;
    }
}
