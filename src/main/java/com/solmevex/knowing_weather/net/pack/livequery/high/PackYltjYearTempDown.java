/*
 * Parses the year-over-year temperature reply: three summary strings (a_desc, wd_m, wd_avg) and a
 * list of YltjYear rows. Each row carries a year and twelve month value/name pairs. fillData fills
 * everything from one JSONObject.
 */
package com.solmevex.knowing_weather.net.pack.livequery.high;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;
import com.solmevex.knowing_weather.net.pack.livequery.rain.YltjYear;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 历年同期气温接口
 * 
 */
public class PackYltjYearTempDown extends BasePackDown {

	/**
	 * 年度数值: "wd_m"
	 */
	public String wd_m = "";
	/**
	 * 同比: "wd_avg"
	 */
	public String wd_avg = "";

	/**
	 * 数据列表:
	 */
	public List<YltjYear> datalist;

	@Override
	public void fillData(JSONObject jsonObject) {
		// Reset on each call before parsing, so a failed parse leaves an empty or partial list
		// rather than the previous one.
		datalist = new ArrayList<YltjYear>();
		try {
			// Read first: if "datalist" is absent or not an array, the exception fires before the
			// three summary fields below are touched. They then keep their earlier values, which
			// are "" on a new object.
			JSONArray datalistJsarray = jsonObject.getJSONArray("datalist");
			// optString turns absent keys into "" rather than throwing, so only the array reads
			// can end parsing.
			a_desc=jsonObject.optString("a_desc");
			wd_m=jsonObject.optString("wd_m");
			wd_avg=jsonObject.optString("wd_avg");
			for (int i = 0; i < datalistJsarray.length(); i++) {
				JSONObject datalistJsobj = datalistJsarray.getJSONObject(i);
				// Each month field is copied from the key of the same name, so a row lacking some
				// months keeps "" there. Only getJSONObject on a non-object element can stop the
				// loop.
				YltjYear levelObj=new YltjYear();
				levelObj.month5=datalistJsobj.optString("month5");
				levelObj.month_name5=datalistJsobj.optString("month_name5");
				levelObj.month4=datalistJsobj.optString("month4");
				levelObj.month_name6=datalistJsobj.optString("month_name6");
				levelObj.month6=datalistJsobj.optString("month6");
				levelObj.month_name4=datalistJsobj.optString("month_name4");
				levelObj.month1=datalistJsobj.optString("month1");
				levelObj.month_name1=datalistJsobj.optString("month_name1");
				levelObj.month3=datalistJsobj.optString("month3");
				levelObj.month_name3=datalistJsobj.optString("month_name3");
				levelObj.month2=datalistJsobj.optString("month2");
				levelObj.month_name2=datalistJsobj.optString("month_name2");
				levelObj.year=datalistJsobj.optString("year");
				levelObj.month7=datalistJsobj.optString("month7");
				levelObj.month_name7=datalistJsobj.optString("month_name7");
				levelObj.month8=datalistJsobj.optString("month8");
				levelObj.month_name8=datalistJsobj.optString("month_name8");
				levelObj.month9=datalistJsobj.optString("month9");
				levelObj.month_name9=datalistJsobj.optString("month_name9");
				levelObj.month10=datalistJsobj.optString("month10");
				levelObj.month_name10=datalistJsobj.optString("month_name10");
				levelObj.month11=datalistJsobj.optString("month11");
				levelObj.month_name11=datalistJsobj.optString("month_name11");
				levelObj.month12=datalistJsobj.optString("month12");
				levelObj.month_name12=datalistJsobj.optString("month_name12");

				// One YltjYear is added per array element, in array order.
				datalist.add(levelObj);
			}

		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 年度说明
	 */
	public String a_desc = "";

}
