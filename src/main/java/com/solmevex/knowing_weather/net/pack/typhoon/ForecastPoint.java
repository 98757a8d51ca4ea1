/*
 * Holds one forecast track point parsed from server JSON, with coordinates and wind values kept as
 * raw strings. getLatLng turns the latitude and longitude strings into a map coordinate.
 * getContent builds a three-line text summary from the position, wind speed and wind level, and
 * formats the position through formatLatLonString.
 */
package com.solmevex.knowing_weather.net.pack.typhoon;

import com.amap.api.maps.model.LatLng;
import com.solmevex.knowing_weather.ui.view.xmtyphoon.ControlTyphoon;

/**
 * 描述:台风预报信息
 */
public class ForecastPoint {
    public String jd;// 经度
    public String wd;// 纬度
    public String tip;
    public String fs;// 风速
    public String time;
    public String fl;// 中心风力等级
    public String qx;
    public String fl_7;// 7级风圈
    public String fl_10;// 10级风圈

    public String typhoonCode;
    /**
     * Radius set by PackMultiTyphoonPathDown from its tip lookup; points built by
     * PackTyphoonPathDown leave it at 0.
     */
    public int gl;// 半径
    public ControlTyphoon.TyphoonForecastAddress forecastAddress;
    
    /**
     * LatLng takes latitude first, so wd is passed before jd; a non-numeric string is swallowed
     * and null is returned, so callers must check for null.
     */
    public LatLng getLatLng() {
        LatLng latlng = null;
        try {
            latlng = new LatLng(Double.parseDouble(wd), Double.parseDouble(jd));
        }catch (NumberFormatException e) {
        }
        return latlng;
    }
    
    /**
     * Example: jd "120.5", wd "20", fs "30", fl "10" gives "中心位置：东经120.5°
     * 北纬20.0°\n风速：30\n中心风力：10级"; a null fs or fl appends the text "null".
     */
    public String getContent() {
        StringBuilder b = new StringBuilder();
        b.append("中心位置：");
        b.append(formatLatLonString(jd, wd));
        b.append("\n风速：");
        b.append(fs);
        b.append("\n中心风力：");
        b.append(fl);
        b.append("级");
        return b.toString();
    }
    
    /**
     * Both values are parsed before anything is appended, so if either fails to parse the result
     * is an empty string; negative values take the west or south label with their absolute value,
     * e.g. lat -10 gives "南纬10.0°".
     */
    private String formatLatLonString(String lonString, String latString) {
        StringBuilder b = new StringBuilder();
        try {
            float lat = Float.parseFloat(latString);
            float lon = Float.parseFloat(lonString);
            if(lon >= 0) {
                b.append("东经").append(lon).append("°");
            }else {
                b.append("西经").append(Math.abs(lon)).append("°");
            }
            if(lat >= 0) {
                b.append(" 北纬").append(lat).append("°");
            }else {
                b.append("南纬").append(Math.abs(lat)).append("°");
            }
        }catch (NumberFormatException e) {
        }
        return b.toString();
    }
}
