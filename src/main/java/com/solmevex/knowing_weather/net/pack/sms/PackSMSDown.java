/*
 * Parses a JSON reply into a list of WeatherSMSBean records, one per element of the "idex" array,
 * each carrying five string fields. fillData builds a fresh list on every call, so earlier results
 * are dropped rather than merged.
 */
package com.solmevex.knowing_weather.net.pack.sms;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PackSMSDown extends BasePackDown
{
    public List<WeatherSMSBean> smsDataList ;

    @Override
    public void fillData(JSONObject json)
    {

        // A new list is assigned rather than cleared, so a list taken from an earlier call keeps
        // its contents.
        smsDataList = new ArrayList<WeatherSMSBean>();
        try
        {

            // A missing "idex" key or any missing field throws JSONException, which leaves only
            // the entries added before it in the list.
            JSONArray jsonArray = json.getJSONArray("idex");
            for(int i =0;i<jsonArray.length();i++)
            {
                WeatherSMSBean sms = new WeatherSMSBean();

                sms.title=jsonArray.getJSONObject(i).getString("title");
                sms.money=jsonArray.getJSONObject(i).getString("money");
                sms.open_msg=jsonArray.getJSONObject(i).getString("open_msg");
                sms.close_msg=jsonArray.getJSONObject(i).getString("close_msg");
                sms.type=jsonArray.getJSONObject(i).getString("type");
                smsDataList.add(sms);

            }

        }catch (JSONException e)
        {
            e.printStackTrace();
        }
    }


    public class WeatherSMSBean
    {
        public String title;
        public String money;
        public String open_msg;
        public String close_msg;
        public String type;

    }

    @Override
    public String toString() {
        return null;
    }
}
