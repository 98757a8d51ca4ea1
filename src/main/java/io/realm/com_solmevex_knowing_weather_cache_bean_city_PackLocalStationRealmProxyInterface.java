package io.realm;

/**
 * Accessors for PackLocalStation, the element type of the station lists. Each pair must match a model field by name and type.
 */
public interface com_solmevex_knowing_weather_cache_bean_city_PackLocalStationRealmProxyInterface {
    public String realmGet$ID();
    public void realmSet$ID(String value);

    public String realmGet$STATIONID();
    public void realmSet$STATIONID(String value);

    public String realmGet$STATIONNAME();
    public void realmSet$STATIONNAME(String value);

    public String realmGet$LONGITUDE();
    public void realmSet$LONGITUDE(String value);

    public String realmGet$LATITUDE();
    public void realmSet$LATITUDE(String value);
}
