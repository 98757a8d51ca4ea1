package io.realm;

/**
 * Accessors for CityDBInfo, one data block of the city file. Each pair must match a model field by name and type.
 */
public interface com_solmevex_knowing_weather_net_pack_citylist_CityDBInfoRealmProxyInterface {
    public int realmGet$channel_id();
    public void realmSet$channel_id(int value);

    public String realmGet$url();
    public void realmSet$url(String value);

    public String realmGet$pub_time();
    public void realmSet$pub_time(String value);

    public long realmGet$file_size();
    public void realmSet$file_size(long value);
}
