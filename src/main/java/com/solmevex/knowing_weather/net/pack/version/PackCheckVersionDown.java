/*
 * Parses a version-check response into six public string fields, each copied from the JSON key of
 * the same name.
 */
package com.solmevex.knowing_weather.net.pack.version;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import org.json.JSONException;
import org.json.JSONObject;

public class PackCheckVersionDown extends BasePackDown {
	public String nv;
	public String file;
	public String size;
	public String leve;
	public String des;
	//服务版本号
	public String sv;

	@Override
	public void fillData(JSONObject j) {
		// Keys are read in order with getString, so a missing key throws at that point: fields
		// read before it keep their new values, and later ones keep their old values (null on a
		// fresh object).
		try {
			this.nv = j.getString("nv");
			this.file = j.getString("file");
			this.size = j.getString("size");
			this.leve = j.getString("leve");
			this.des = j.getString("des");
			this.sv = j.getString("sv");
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	public String toString() {
		return null;
	}

}
