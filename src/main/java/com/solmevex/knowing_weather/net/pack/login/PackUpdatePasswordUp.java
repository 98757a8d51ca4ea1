/*
 * Builds the outgoing request for a password change. toJSONObject copies old_password,
 * new_password, password_confirm and user_id, all empty by default, into a new JSON object under
 * the same key names. getName joins NAME, type, user_id and password_confirm with "#", and
 * getInterfacePath returns type. The reply type PackUpdatePasswordDown is bound through the
 * generic parameter of BasePackUp, and callers set the fields before either method reads them.
 */
package com.solmevex.knowing_weather.net.pack.login;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

public class PackUpdatePasswordUp extends BasePackUp<PackUpdatePasswordDown> {

	public final static String NAME = "user_controller_v2";

	/**
	 * type is not final, and both getName and getInterfacePath read it, so changing it changes
	 * both the name and the interface path.
	 */
	public String type = "replaceUserPassword";

	/**old_password 	原密码*/
	public String old_password = "";
	/**new_password 	新密码*/
	public String new_password = "";
	/**password_confirm 	密码确认*/
	public String password_confirm = "";
	/**user_id 	用户id*/
	public String user_id = "";

	@Override
	public JSONObject toJSONObject() {
		JSONObject obj = new JSONObject();
		try {
			obj.put("old_password", old_password);
			obj.put("new_password", new_password);
			obj.put("password_confirm", password_confirm);
			obj.put("user_id", user_id);
		} catch (JSONException e) {
			// A failed put only prints the trace, and the object is still returned holding the
			// keys that were added before the failure.
			e.printStackTrace();
		}
		return obj;
	}

	@Override
	public String getName() {
		// With user_id "u1" and password_confirm "p1", this gives
		// "user_controller_v2#replaceUserPassword#u1#p1"; old_password and new_password do not
		// enter the name.
		StringBuffer content = new StringBuffer();
		content.append(NAME);
		content.append("#");
		content.append(type);
		content.append("#");
		content.append(user_id);
		content.append("#");
		content.append(password_confirm);
		return content.toString();
	}

	@Override
	public String getInterfacePath() {
		// With the default type, this returns "replaceUserPassword".
		return type;
	}

}
