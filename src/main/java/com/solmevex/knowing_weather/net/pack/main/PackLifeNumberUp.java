/*
 * Builds the life-index request: the body holds area and a fixed type of "1", and the name appends
 * area after "#". setCity chooses area from a city, walking up to its level-2 and level-1 parents
 * through ZtqCityDB when the city's isFjCity flag is set.
 */
package com.solmevex.knowing_weather.net.pack.main;

import com.solmevex.knowing_weather.cache.bean.city.PackLocalCity;
import com.solmevex.knowing_weather.net.pack.base.BasePackUp;
import com.solmevex.knowing_weather.utils.ZtqCityDB;

import org.json.JSONException;
import org.json.JSONObject;

public class PackLifeNumberUp extends BasePackUp<PackLifeNumberDown> {
    public static final String NAME = "shzs";
    public String area;

    @Override
    public JSONObject toJSONObject() {
        try {
            JSONObject json = new JSONObject();
            json.put("area", area);
            json.put("type", "1");
            return json;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Reached only when a put throws, in which case the body is null.
        return null;
    }

    @Override
    public String getName() {
        return NAME + "#" + area;
    }

    public void setCity(PackLocalCity city) {
        // A null city leaves area unchanged.
        if (city == null) {
            return;
        }
        if (city.realmGet$isFjCity()) {
            PackLocalCity city2 = ZtqCityDB.getInstance().getLv2CityInfoById(city.realmGet$PARENT_ID());
            // When the level-2 parent is not found, area keeps its earlier value.
            if (city2 != null) {
                // Two fixed level-1 IDs map to fixed area codes; otherwise the city's parent ID
                // becomes the area, except for one fixed parent ID that maps to its own code.
                PackLocalCity city1 = ZtqCityDB.getInstance().getLv1CityInfoById(city2.realmGet$PARENT_ID());
                //台湾
                if (city1 != null && city1.realmGet$ID().equals("25406")) {
                    area = "1099";
                }
                //香港
                else if (city1 != null && city1.realmGet$ID().equals("25408")) {
                    area = "1088";
                } else {
                    //金门县特殊处理
                    if ("69508".equals(city.realmGet$PARENT_ID())) {
                        area = "1093";
                    } else {
                        area = city.realmGet$PARENT_ID();
                    }
                }
            }
        } else {
            area = city.realmGet$ID();
        }
    }
}
