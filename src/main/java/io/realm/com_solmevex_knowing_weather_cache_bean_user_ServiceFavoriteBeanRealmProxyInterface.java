package io.realm;

/**
 * Accessors for ServiceFavoriteBean; userId is the primary key.
 */
public interface com_solmevex_knowing_weather_cache_bean_user_ServiceFavoriteBeanRealmProxyInterface {
    public String realmGet$userId();
    public void realmSet$userId(String value);

    public String realmGet$favoriteColumnId();
    public void realmSet$favoriteColumnId(String value);
}
