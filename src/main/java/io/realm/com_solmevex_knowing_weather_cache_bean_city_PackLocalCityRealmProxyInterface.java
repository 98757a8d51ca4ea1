/*
 * Declares Realm accessor pairs for the city record that the list and single-city beans hold. It
 * covers string identity and naming fields, two boolean flags, and a station position as latitude
 * and longitude.
 */
package io.realm;

public interface com_solmevex_knowing_weather_cache_bean_city_PackLocalCityRealmProxyInterface {

    public boolean realmGet$isCustomCity();
    public void realmSet$isCustomCity(boolean value);

	/**
	 * This line is indented with a tab, unlike the spaces used elsewhere in the file.
	 */
	public String realmGet$CUSTOM_NAME();
    public void realmSet$CUSTOM_NAME(String value);

    public String realmGet$ID();
    public void realmSet$ID(String value);

    public String realmGet$PARENT_ID();
    public void realmSet$PARENT_ID(String value);

    public String realmGet$NAME();
    public void realmSet$NAME(String value);

    public String realmGet$PY();
    public void realmSet$PY(String value);

    public String realmGet$PINGYIN();
    public void realmSet$PINGYIN(String value);

    public String realmGet$CITY();
    public void realmSet$CITY(String value);

    /**
     * ISSAME is held as a String, not as a boolean like the two flags.
     */
    public String realmGet$ISSAME();
    public void realmSet$ISSAME(String value);

    public boolean realmGet$isFjCity();
    public void realmSet$isFjCity(boolean value);

    /**
     * Station coordinates are primitive doubles, so they can never read as null.
     */
    public double realmGet$stationLat();
    public void realmSet$stationLat(double value);

    public double realmGet$stationLon();
    public void realmSet$stationLon(double value);

}
