package io.realm;

/**
 * Accessors for PackLocalCityUnit, the element type of the unit list: a city and its unit.
 */
public interface com_solmevex_knowing_weather_cache_bean_city_PackLocalCityUnitRealmProxyInterface {
    public String realmGet$CITY();
    public void realmSet$CITY(String value);

    public String realmGet$UNIT();
    public void realmSet$UNIT(String value);
}
