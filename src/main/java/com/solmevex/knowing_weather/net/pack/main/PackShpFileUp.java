/*
 * Describes a precipitation image request with an empty body; the interface path comes from the
 * mutable path field, which defaults to getHomeFbt, while the name stays fixed.
 */
package com.solmevex.knowing_weather.net.pack.main;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONObject;

/**
 *
 * 获取降水
 */
public class PackShpFileUp extends BasePackUp<PackShpFileDown> {

    public static final String NAME = "ht_shp_file_controller";
    public String path = "getHomeFbt";

    @Override
    public JSONObject toJSONObject() {
        JSONObject json = new JSONObject();
        return json;
    }

    @Override
    public String getInterfacePath() {
        return path;
    }

    @Override
    public String getName() {
        return NAME;
    }

}
