/*
 * Requests the home area configuration with an empty body; since nothing varies per call, the
 * cache name is just the name and interface path, new_home_area#query_home_area_conf.
 */
package com.solmevex.knowing_weather.net.pack.main;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONObject;

/**
 * 首页广告区
 */

public class PackSstqAreaConfUp extends BasePackUp<PackSstqAreaConfDown> {
  @Override
  public JSONObject toJSONObject() {
    return new JSONObject();
  }

  @Override
  public String getName() {
    return "new_home_area";
  }

  @Override
  public String getInterfacePath() {
    return "query_home_area_conf";
  }

  @Override
  public String getCacheName() {
    return getName() + "#" + getInterfacePath();
  }
}
