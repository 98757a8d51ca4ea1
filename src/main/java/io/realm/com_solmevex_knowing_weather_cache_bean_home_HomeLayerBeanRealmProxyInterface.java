/*
 * Declares getter and setter pairs for the three persisted fields, through which every helper
 * reads and writes objects, managed or not.
 */
package io.realm;

public interface com_solmevex_knowing_weather_cache_bean_home_HomeLayerBeanRealmProxyInterface {
    public String realmGet$columnName();
    public void realmSet$columnName(String value);
    public String realmGet$columnType();
    public void realmSet$columnType(String value);
    public boolean realmGet$checked();
    public void realmSet$checked(boolean value);
}
