package io.realm;

/**
 * Accessors for PackLocalWarn, the element type of the warning list. Each pair must match a model field by name and type.
 */
public interface com_solmevex_knowing_weather_cache_bean_city_PackLocalWarnRealmProxyInterface {
    public String realmGet$CO();
    public void realmSet$CO(String value);

    public String realmGet$TYPE();
    public void realmSet$TYPE(String value);

    public String realmGet$LEVEL_STR();
    public void realmSet$LEVEL_STR(String value);

    public String realmGet$ICO();
    public void realmSet$ICO(String value);
}
