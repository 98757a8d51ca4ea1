/*
 * Declares getter and setter pairs for a warning-city record that a Realm proxy implements to
 * route field access to a stored row. The record has seven String fields (ID, CODE, STATIONID,
 * NAME, PARENT_ID, LONGITUDE, LATITUDE) and a RealmList of Strings under MAP_NAME.
 */
package io.realm;

public interface com_solmevex_knowing_weather_cache_bean_city_PackWarnCityRealmProxyInterface {

    java.lang.String realmGet$ID();

    void realmSet$ID(java.lang.String value);

    java.lang.String realmGet$CODE();

    void realmSet$CODE(java.lang.String value);

    java.lang.String realmGet$STATIONID();

    void realmSet$STATIONID(java.lang.String value);

    java.lang.String realmGet$NAME();

    void realmSet$NAME(java.lang.String value);

    java.lang.String realmGet$PARENT_ID();

    void realmSet$PARENT_ID(java.lang.String value);

    java.lang.String realmGet$LONGITUDE();

    void realmSet$LONGITUDE(java.lang.String value);

    java.lang.String realmGet$LATITUDE();

    void realmSet$LATITUDE(java.lang.String value);

    io.realm.RealmList<java.lang.String> realmGet$MAP_NAME();

    void realmSet$MAP_NAME(io.realm.RealmList<java.lang.String> value);
}
