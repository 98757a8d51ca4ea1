/*
 * Realm accessors for the cached service user: an int key, String columns for the account,
 * credentials and device, and one boolean. Each pair must match a model field by name and type.
 */
package io.realm;

/**
 * The service user signed in; primaryKey is always 1, so one row is kept.
 */
public interface com_solmevex_knowing_weather_cache_bean_user_ServiceUserInfoRealmProxyInterface {
    public int realmGet$primaryKey();
    public void realmSet$primaryKey(int value);

    public String realmGet$user_id();
    public void realmSet$user_id(String value);

    public String realmGet$mobile();
    public void realmSet$mobile(String value);

    public String realmGet$pwd();
    public void realmSet$pwd(String value);

    public String realmGet$nick_name();
    public void realmSet$nick_name(String value);

    public String realmGet$imei();
    public void realmSet$imei(String value);

    public String realmGet$mobile_type();
    public void realmSet$mobile_type(String value);

    public String realmGet$is_lead();
    public void realmSet$is_lead(String value);

    /**
     * The only boolean column; the other fields apart from the key are Strings.
     */
    public boolean realmGet$hasMinhouPermission();
    public void realmSet$hasMinhouPermission(boolean value);
}
