/*
 * Holds one day's forecast row parsed by PackMainWeatherListDown, keeps every field as a string,
 * and derives a local icon path.
 */
package com.solmevex.knowing_weather.net.pack.citylist;

public class MainWeatherBean {
    public String gdt = "";
    public String higt = "";
    public String lowt = "";
    public String wt_ico = "";
    public String key_area = "";
    public String is_night = "";

    /**
     * The "1" test picks the folder, so wt_ico "01" gives weather_icon/night/n01.png at night; any
     * other is_night, empty included, gives weather_icon/daytime/w01.png.
     */
    public String getIconPath() {
        String path = "weather_icon/";
        if ("1".equals(is_night)) {
            path += "night/n" + wt_ico + ".png";
        } else {
            path += "daytime/w" + wt_ico + ".png";
        }
        return path;
    }
}
