/*
 * Builds the request that carries a nick_name for a user_id. toJSONObject puts both fields into a
 * new JSON object, and getName joins NAME and type with "#", giving
 * "user_controller#updateUserBaseInfo" with the defaults.
 */
package com.solmevex.knowing_weather.net.pack.login;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

public class PackUpdateUserInfoUp extends BasePackUp<PackUpdateUserInfoDown> {

	public final static String NAME = "user_controller";

	public String type = "updateUserBaseInfo";

	/**nick_name 	昵称*/
	public String nick_name = "";
	public String user_id = "";
	@Override
	public JSONObject toJSONObject() {
		JSONObject obj = new JSONObject();
		try {
			obj.put("nick_name", nick_name);
			obj.put("user_id", user_id);
		} catch (JSONException e) {
			// A failed put only prints the trace, and the partly filled object is still returned.
			e.printStackTrace();
		}
		return obj;
	}

	@Override
	public String getName() {
		// Neither user_id nor nick_name enters the name, so it is the same for every user.
		StringBuffer content = new StringBuffer();
		content.append(NAME);
		content.append("#");
		content.append(type);
		return content.toString();
	}

}
