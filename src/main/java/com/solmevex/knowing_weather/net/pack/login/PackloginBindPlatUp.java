/*
 * Builds the request for a third-party login or platform bind. toJSONObject copies seven string
 * fields, all empty by default, under the same key names. getName joins NAME, type, mobile and
 * platform_type with "#".
 */
package com.solmevex.knowing_weather.net.pack.login;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

public class PackloginBindPlatUp extends BasePackUp<PackloginBindPlatDown> {

	public final static String NAME = "user_controller";

	public String type = "loginBindPlatform";

	public String mobile = ""; 
	// platform_type 	第三方平台类型
	// platform_id 	第三方平台id
	public String platform_type = ""; 
	public String nick_name = ""; 
	public String code = ""; 
	public String code_uid = "";
	public String head_url = "";
	public String platform_id = "";

	@Override
	public JSONObject toJSONObject() {
		JSONObject obj = new JSONObject();
		try {
			obj.put("mobile", mobile);
			obj.put("platform_type", platform_type);
			obj.put("nick_name", nick_name);
			obj.put("code", code);
			obj.put("code_uid", code_uid);
			obj.put("platform_id", platform_id);
			obj.put("head_url", head_url);
		} catch (JSONException e) {
			// A failed put only prints the trace, and the object is returned with whatever keys
			// were added before it.
			e.printStackTrace();
		}
		return obj;
	}

	@Override
	public String getName() {
		// With mobile "m1" and platform_type "p1", this gives
		// "user_controller#loginBindPlatform#m1#p1"; nick_name, code, code_uid, head_url and
		// platform_id do not enter the name.
		StringBuffer content = new StringBuffer();
		content.append(NAME);
		content.append("#");
		content.append(type);
		content.append("#");
		content.append(mobile);
		content.append("#");
		content.append(platform_type);
		return content.toString();
	}

}
