/*
 * Parses the monthly rainfall table into the summary strings a_desc, yl_max and yl_avg, plus one
 * YltjYear row for each datalist entry. Months 1 to 6 and year must be present in every row, but
 * months 7 to 12 are read with optString and may be absent. Normal rows get their yearly total
 * from YltjYear.updateTotal, while rows whose year is max_yaer or avg_yaer show a dash.
 */
package com.solmevex.knowing_weather.net.pack.livequery.rain;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 查询1-12月降雨信息
 */
public class PackYltjYearDown extends BasePackDown {
    public String yl_avg;
    public String yl_max;
    public String a_desc;
    // 每年的降雨量
    public List<YltjYear> datalist;

    @Override
    public void fillData(JSONObject object) {
        // A new list is made on every call. The summary fields are read only after the array is
        // found, so a missing datalist leaves the list empty and the three summary fields unset.
        datalist = new ArrayList<YltjYear>();
        try {
            JSONArray array = object.getJSONArray("datalist");
            a_desc = object.optString("a_desc");
            yl_max = object.optString("yl_max");
            yl_avg = object.optString("yl_avg");
            for (int i = 0; i < array.length(); i++) {
                JSONObject obj = array.getJSONObject(i);
                YltjYear yltjYear = new YltjYear();
                yltjYear.month5 = obj.getString("month5");
                yltjYear.month_name5 = obj.getString("month_name5");
                yltjYear.month4 = obj.getString("month4");
                yltjYear.month_name6 = obj.getString("month_name6");
                yltjYear.month6 = obj.getString("month6");
                yltjYear.month_name4 = obj.getString("month_name4");
                yltjYear.month1 = obj.getString("month1");
                yltjYear.month_name1 = obj.getString("month_name1");
                yltjYear.month3 = obj.getString("month3");
                yltjYear.month_name3 = obj.getString("month_name3");
                yltjYear.month2 = obj.getString("month2");
                yltjYear.month_name2 = obj.getString("month_name2");
                yltjYear.year = obj.getString("year");
                // optString returns an empty string for a missing key, and updateTotal counts an
                // empty string as zero, so a row with only six months still adds up.
                yltjYear.month7 = obj.optString("month7");
                yltjYear.month_name7 = obj.optString("month_name7");
                yltjYear.month8 = obj.optString("month8");
                yltjYear.month_name8 = obj.optString("month_name8");
                yltjYear.month9 = obj.optString("month9");
                yltjYear.month_name9 = obj.optString("month_name9");
                yltjYear.month10 = obj.optString("month10");
                yltjYear.month_name10 = obj.optString("month_name10");
                yltjYear.month11 = obj.optString("month11");
                yltjYear.month_name11 = obj.optString("month_name11");
                yltjYear.month12 = obj.optString("month12");
                yltjYear.month_name12 = obj.optString("month_name12");

                // The year field also marks the summary rows, which show a dash instead of a
                // total. Example: a row whose year is max_yaer gets total "—", and updateTotal is
                // never called on it.
                if ("max_yaer".equals(yltjYear.year)
                        || "avg_yaer".equals(yltjYear.year)) {
                    yltjYear.total = "—";
                } else {
                    // A month value that is not a number makes updateTotal throw
                    // NumberFormatException. That is not a JSONException, so it passes out of
                    // fillData instead of being caught below.
                    yltjYear.updateTotal();
                }
                datalist.add(yltjYear);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
