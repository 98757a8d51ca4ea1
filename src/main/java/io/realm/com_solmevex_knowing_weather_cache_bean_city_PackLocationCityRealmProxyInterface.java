package io.realm;

/**
 * Accessors for PackLocationCity, a located city with the point it was located at. Each pair must match a model field by name and type.
 */
public interface com_solmevex_knowing_weather_cache_bean_city_PackLocationCityRealmProxyInterface {
    public String realmGet$ID();
    public void realmSet$ID(String value);

    public String realmGet$NAME();
    public void realmSet$NAME(String value);

    public String realmGet$PINGYIN();
    public void realmSet$PINGYIN(String value);

    public String realmGet$PARENT_ID();
    public void realmSet$PARENT_ID(String value);

    public String realmGet$PY();
    public void realmSet$PY(String value);

    public String realmGet$ISSAME();
    public void realmSet$ISSAME(String value);

    public String realmGet$CITY();
    public void realmSet$CITY(String value);

    public boolean realmGet$isFjCity();
    public void realmSet$isFjCity(boolean value);

    public double realmGet$longitude();
    public void realmSet$longitude(double value);

    public double realmGet$latitude();
    public void realmSet$latitude(double value);
}
