package io.realm;

/**
 * Accessors for PushTagBean: a push tag and its value, both Strings that may be null.
 */
public interface com_solmevex_knowing_weather_cache_bean_push_PushTagBeanRealmProxyInterface {
    public String realmGet$tag();
    public void realmSet$tag(String value);

    public String realmGet$value();
    public void realmSet$value(String value);
}
