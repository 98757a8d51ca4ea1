/*
 * Builds the request for a pushed warning from author and ptime, which are both sent in the body
 * and both joined into the request name.
 */
package com.solmevex.knowing_weather.net.pack.warn;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

public class PackPullYJXXUP extends BasePackUp<PackPullYJXXDown> {

    public static final String NAME = "push_yjxx";
    public String author = "";
    public String ptime = "";

    @Override
    public JSONObject toJSONObject() {
        // If put throws JSONException, the method returns null instead of a partial body.
        try {
            JSONObject json = new JSONObject();
            json.put("author", author);
            json.put("ptime", ptime);
            return json;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public String getName() {
        // For example, ptime "0800" and author "x" give "push_yjxx#0800_x", and empty fields give
        // "push_yjxx#_".
        return NAME + "#" + ptime + "_" + author;
    }

}
