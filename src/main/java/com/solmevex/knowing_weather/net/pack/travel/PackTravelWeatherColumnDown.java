/*
 * Parses the travel-weather topic columns in two levels. Each element of column_list becomes a
 * TravelWeatherColumn with its image and link, and each element of its subject_list becomes a
 * TravelWeatherSubject appended to that column. Every field is read with getString, so the
 * response must carry every key for parsing to finish.
 */
package com.solmevex.knowing_weather.net.pack.travel;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 与地点无关的旅游,气象专题，该专题内容数据随着地域定义类型变化
 */
public class PackTravelWeatherColumnDown extends BasePackDown {

    public List<TravelWeatherColumn> column_list = new ArrayList<TravelWeatherColumn>();

    @Override
    public void fillData(JSONObject json) {
        try {
            // Cleared first so a repeat call replaces the columns rather than appending to them.
            column_list.clear();
            JSONArray array = json.getJSONArray("column_list");
            for (int i = 0; i < array.length(); i++) {
                TravelWeatherColumn column = new TravelWeatherColumn();
                JSONObject object = array.getJSONObject(i);
                column.img_url = object.getString("img_url");
                column.link_url = object.getString("link_url");
                // A column without subject_list throws here, and that column is never added.
                JSONArray subjectArray = object.getJSONArray("subject_list");
                for (int j = 0; j < subjectArray.length(); j++) {
                    TravelWeatherSubject subject = new TravelWeatherSubject();
                    JSONObject subOpject = subjectArray.getJSONObject(j);
                    subject.name = subOpject.getString("name");
                    subject.title = subOpject.getString("title");
                    subject.key_type = subOpject.getString("key_type");
                    subject.link_url = subOpject.getString("link_url");
                    subject.is_line = subOpject.getString("is_line");
                    subject.traffic_ico = subOpject.getString("traffic_ico");
                    subject.subject_id = subOpject.getString("subject_id");
                    subject.log = subOpject.getString("log");
                    subject.lat = subOpject.getString("lat");
                    column.subject_list.add(subject);
                }
                // The column is added only after all its subjects parsed; a JSONException at any
                // key drops the current column and stops the loop, leaving earlier columns in
                // place.
                column_list.add(column);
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
