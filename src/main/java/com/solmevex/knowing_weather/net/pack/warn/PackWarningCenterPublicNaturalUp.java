/*
 * Builds the request for the warning-centre query, sending areaid and signaltype as the JSON body.
 * Its reply is parsed by PackWarningCenterPublicNaturalDown.
 */
package com.solmevex.knowing_weather.net.pack.warn;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 气象灾害服务
 */
public class PackWarningCenterPublicNaturalUp extends BasePackUp<PackWarningCenterPublicNaturalDown> {
	public static final String NAME = "warningcenterpublicnatural_fb";
	public String areaid = "";
	public String signaltype = "";

	@Override
	public JSONObject toJSONObject() {
		try {
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("areaid", areaid);
			jsonObject.put("signaltype", signaltype);

			return jsonObject;
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}

	@Override
	public String getName() {
		// The name carries both parameters, so each area and signal pair gets its own name. For
		// example, areaid "A1" and signaltype "B" give "warningcenterpublicnatural_fb#A1_B".
		String str = NAME + "#" + areaid + "_" + signaltype ;
		return str;
	}

}
