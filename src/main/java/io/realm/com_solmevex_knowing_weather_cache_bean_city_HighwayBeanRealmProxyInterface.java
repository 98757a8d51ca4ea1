/*
 * Declares Realm accessor pairs for a highway record: string ID, NAME and SEARCH_NAME, a display
 * position as SHOW_LATITUDE and SHOW_LONGITUDE, and two image strings.
 */
package io.realm;

public interface com_solmevex_knowing_weather_cache_bean_city_HighwayBeanRealmProxyInterface {
    public String realmGet$ID();
    public void realmSet$ID(String value);

    public String realmGet$NAME();
    public void realmSet$NAME(String value);

    public String realmGet$SEARCH_NAME();
    public void realmSet$SEARCH_NAME(String value);

    /**
     * The position is held as primitive doubles, so it can never read as null; a caller cannot
     * tell a missing position from one that was set.
     */
    public double realmGet$SHOW_LATITUDE();
    public void realmSet$SHOW_LATITUDE(double value);

    public double realmGet$SHOW_LONGITUDE();
    public void realmSet$SHOW_LONGITUDE(double value);


    public String realmGet$DETAIL_IMAGE();
    public void realmSet$DETAIL_IMAGE(String value);

    public String realmGet$IMAGE_PATH();
    public void realmSet$IMAGE_PATH(String value);
}
