/*
 * Parses the column list response into MinhouColumnBean objects, one per object in the datelist
 * array. Each object's lm_list entries become MinhouSubColumnBean children that record the
 * parent's id. TESTJSON shows that shape: four first-level columns, only the first of which has
 * sub-columns.
 */
package com.solmevex.knowing_weather.net.pack.minhou;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 栏目信息
 *
 */
public class PackMinhouJcDown extends BasePackDown {
    private static final String TESTJSON = "{\"datelist\":[{\"lm_list\":[{\"lm_name\":\"一张图\",\"lm_url\":\"\",\"lm_id\":\"30010\",\"lm_ico\":\"/ico/lmgl/yzt.png\"},"
            + "{\"lm_name\":\"天气快报\",\"lm_url\":\"\",\"lm_id\":\"30011\",\"lm_ico\":\"/ico/lmgl/tqkb.png\"},"
            + "{\"lm_name\":\"闽侯防汛\",\"lm_url\":\"\",\"lm_id\":\"30012\",\"lm_ico\":\"/ico/lmgl/mhfx.png\"}],"
            + "\"ico\":\"/ico/lmgl/mhjc.png\",\"name\":\"闽侯决策\",\"id\":\"3012\"},"
            + "{\"ico\":\"/ico/lmgl/jcfw.png\",\"name\":\"决策服务\",\"id\":\"3009\"},"
            + "{\"ico\":\"/ico/lmgl/fzjz.png\",\"name\":\"防灾减灾\",\"id\":\"3011\"},"
            + "{\"ico\":\"/ico/lmgl/jcbg.png\",\"name\":\"决策报告\",\"id\":\"3010\"}]}";

    /**
     * fillData does not clear dataList, so parsing twice into the same instance appends the second
     * response after the first.
     */
    public List<MinhouColumnBean> dataList = new ArrayList<MinhouColumnBean>();

    @Override
    public void fillData(JSONObject json) {
        // A missing or non-array datelist leaves dataList as it was.
        JSONArray array = json.optJSONArray("datelist");
        if (array == null) {
            return;
        }
        for (int i = 0; i < array.length(); i++) {
            JSONObject obj = array.optJSONObject(i);
            if (obj == null) {
                continue;
            }
            MinhouColumnBean bean = new MinhouColumnBean();
            bean.name = obj.optString("name");
            bean.ico = obj.optString("ico");
            bean.id = obj.optString("id");
            // url is read from lm_url on the first-level object; where that key is absent, as in
            // every first-level entry of TESTJSON, optString gives an empty string.
            bean.url = obj.optString("lm_url");

            // 二级栏目
            JSONArray subArray = obj.optJSONArray("lm_list");
            // A column without lm_list keeps an empty subList, as with the last three columns in
            // TESTJSON.
            if (subArray != null) {
                for (int m = 0; m < subArray.length(); m++) {
                    JSONObject subObj = subArray.optJSONObject(m);
                    if (subObj == null) {
                        continue;
                    }
                    MinhouSubColumnBean subColumnBean = new MinhouSubColumnBean();
                    subColumnBean.lm_id = subObj.optString("lm_id");
                    subColumnBean.lm_name = subObj.optString("lm_name");
                    subColumnBean.lm_url = subObj.optString("lm_url");
                    subColumnBean.lm_ico = subObj.optString("lm_ico");
                    // The sub-column records its parent's id, e.g. the three sub-columns in
                    // TESTJSON all get parentId "3012".
                    subColumnBean.parentId = bean.id;
                    bean.subList.add(subColumnBean);
                }
            }
            dataList.add(bean);
        }
    }
}
