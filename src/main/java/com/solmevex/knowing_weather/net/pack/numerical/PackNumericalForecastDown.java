/*
 * Parses a product response into two lists and a style string. fillData clears both lists, then
 * reads lmList, where id, name and pname are required and remark is optional. Next it reads
 * titleList, where all seven fields are required, and finally style. Because one try block covers
 * all three steps, a failure stops everything after it.
 */
package com.solmevex.knowing_weather.net.pack.numerical;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 数值预报 产品
 *
 */

public class PackNumericalForecastDown extends BasePackDown {

    public List<LmListBean> lmBeanList = new ArrayList<>();
    public List<TitleListBean> TitleBeanList = new ArrayList<>();
    public String style = "";


    @Override
    public void fillData(JSONObject json) {
        lmBeanList.clear();
        TitleBeanList.clear();
        try {
            // If lmList is missing or an entry lacks a required key, titleList is never read and
            // style keeps its value from the previous call.
            JSONArray jsonArray1 = json.getJSONArray("lmList");
            for (int i = 0; i < jsonArray1.length(); i++) {
                JSONObject jsonObject = jsonArray1.getJSONObject(i);
                LmListBean lmListBean = new LmListBean();
                lmListBean.id = jsonObject.getString("id");
                lmListBean.name = jsonObject.getString("name");
                lmListBean.pname = jsonObject.getString("pname");
                lmListBean.remark = jsonObject.optString("remark");
                lmBeanList.add(lmListBean);
            }

            JSONArray titleList = json.getJSONArray("titleList");
            for (int j = 0; j < titleList.length(); j++) {
                JSONObject jsonObject = titleList.getJSONObject(j);
                TitleListBean bean = new TitleListBean();
                bean.title = jsonObject.getString("title");
                bean.time = jsonObject.getString("time");
                bean.lm = jsonObject.getString("lm");
                bean.str = jsonObject.getString("str");
                bean.img = jsonObject.getString("img");
                bean.type = jsonObject.getString("type");
                bean.html = jsonObject.getString("html");
                TitleBeanList.add(bean);
            }
            // Reached only when both arrays parse fully. For example, if the third titleList entry
            // lacks html, TitleBeanList ends with two entries and style is not updated.
            style = json.optString("style");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * A non-static inner class with empty-string defaults, so fields not yet assigned read as ""
     * rather than null.
     */
    public class LmListBean {
        public String id = "";
        public String name = "";
        public String pname = "";
        public String remark = "";
    }


    public class TitleListBean {
        public String title = "";
        public String time = "";
        public String lm = "";
        public String str = "";
        public String img = "";
        public String type = "";
        public String html = "";

        /**
         * Returns only the title, so anything that shows this bean as text displays its title.
         */
        @Override
        public String toString() {
            return title;
        }
    }

    @Override
    public String toString() {
        return null;
    }
}
