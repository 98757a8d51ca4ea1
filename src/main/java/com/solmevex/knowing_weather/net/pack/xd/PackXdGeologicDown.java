/*
 * Parses geological hazard points. Every object in 'dataList' becomes an XdGeologicInfo with lon,
 * risk, lat and id. The first object also fills this class's own fields with its full details,
 * such as resident, building, contacts and phone.
 */
package com.solmevex.knowing_weather.net.pack.xd;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// 地质灾害地点
public class PackXdGeologicDown extends BasePackDown {

    public List<XdGeologicInfo> list = new ArrayList<>();

    //地质灾害的信息
    public String id = "";
    public String hazard = "";
    public String type = "";
    public String lon = "";
    public String lat = "";
    public String resident = "";
    public String number = "";
    public String building = "";
    public String area = "";
    public String property = "";
    public String contacts = "";
    public String phone = "";
    public String risk = "";

    @Override
    public void fillData(JSONObject json) {
        try {
            // Only the list is cleared; the detail fields are not. An empty 'dataList' therefore
            // leaves the details from any earlier response in place.
            list.clear();
            JSONArray objlist = json.getJSONArray("dataList");
            if (objlist == null) return;
            if (objlist.length() > 0) {
                for (int i = 0; i < objlist.length(); i++) {
                    XdGeologicInfo xdGeologicInfo = new XdGeologicInfo();
                    JSONObject object = objlist.getJSONObject(i);
                    // The first element's details are read with optString, so missing keys become
                    // "". This happens before the stricter reads below.
                    if (i == 0) {
                        //主要关注的地质灾害的信息
                        id = object.optString("id");
                        hazard = object.optString("hazard");
                        type = object.optString("type");

                        lon = object.optString("lon");
                        lat = object.optString("lat");
                        resident = object.optString("resident");
                        number = object.optString("number");
                        building = object.optString("building");
                        area = object.optString("area");
                        property = object.optString("property");
                        contacts = object.optString("contacts");
                        phone = object.optString("phone");
                        risk = object.optString("risk");
                    }


                    // getString throws on a missing key, which ends the loop. If the first element
                    // lacks one of these four keys, the detail fields are already filled but the
                    // list stays empty.
                    xdGeologicInfo.lon = object.getString("lon");
                    xdGeologicInfo.risk = object.getString("risk");
                    xdGeologicInfo.lat = object.getString("lat");
                    xdGeologicInfo.id = object.getString("id");
                    list.add(xdGeologicInfo);

                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

}
