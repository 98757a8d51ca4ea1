/*
 * Wraps a JSONObject and returns a key's string value, or "" when the key is absent, so a missing
 * key does not throw.
 */
package com.solmevex.knowing_weather.net.pack.warn;

import org.json.JSONException;
import org.json.JSONObject;

public class GetJSONObject {

    private JSONObject jsonobject;

    /**
     * jsonobject must be non-null, because has is called on it at every lookup.
     */
    public GetJSONObject(JSONObject jsonobject) {
        this.jsonobject = jsonobject;
    }

    public Object getJSONObjectValue(String key) throws JSONException {
        Object obj = null;
        if (jsonobject.has(key)) {
            // A key that is present is still read with getString, which can throw the declared
            // JSONException.
            obj = jsonobject.getString(key);
        } else {
            obj = "";
        }
        return obj;
    }

}
