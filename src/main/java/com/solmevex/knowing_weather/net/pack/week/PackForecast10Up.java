/*
 * Builds the "weather_ten_grid" forecast request. setCity fills the area and county ids from a
 * PackLocalCity and can also set coordinates. toJSONObject sends the ids and the coordinates, with
 * unset coordinates sent as empty strings.
 */
package com.solmevex.knowing_weather.net.pack.week;

import com.amap.api.maps.model.LatLng;
import com.solmevex.knowing_weather.cache.bean.city.PackLocalCity;
import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

public class PackForecast10Up extends BasePackUp<PackForecast10Down> {

    public static final String NAME = "weather_ten_grid";

    public String area = "";// 父级县区
    public String country = "";// 县区

    /**
     * NaN marks a coordinate that has not been set; it stays NaN until setCity gets a non-null
     * point.
     */
    public double lon=Double.NaN;

    public double lat=Double.NaN;


    @Override
    public String getName() {
        // Only the ids form the name, for example "weather_ten_grid#A_B", so requests that differ
        // only in coordinates get the same name.
        return NAME + "#" + area + "_"
                + country;
    }
    @Override
    public JSONObject toJSONObject() {
        JSONObject json = new JSONObject();
        try {
            json.put("area", area);
            json.put("country", country);
            // org.json rejects NaN in put with a JSONException, so an unset value is written as an
            // empty string instead.
            if(Double.isNaN(lon)){
                json.put("lon","");
            }else {
                json.put("lon", lon);
            }
            if(Double.isNaN(lat)){
                json.put("lat","");
            }else {
                json.put("lat", lat);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    public void setCity(PackLocalCity city, LatLng point) {
        if(city==null){
            return;
        }
        // For a city with the fj flag, area is its parent id and country its own id; otherwise
        // both fields get the city's own id.
        if (city.realmGet$isFjCity()) {
            area=city.realmGet$PARENT_ID();
            country=city.realmGet$ID();
        } else {
            area=city.realmGet$ID();
            country=city.realmGet$ID();
        }
        // A null point leaves lat and lon as they were, which is NaN if they were never set.
        if(point!=null){
            lat = point.latitude;
            lon = point.longitude;
        }
    }

    /**
     * Passes a null point, so only area and country change.
     */
    public void setCity(PackLocalCity city) {
        setCity(city,null);
    }
}
