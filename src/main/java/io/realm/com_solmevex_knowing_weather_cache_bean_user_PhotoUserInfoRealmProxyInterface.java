/*
 * Realm accessors for the cached weather-photo user: an int key followed by String columns for the
 * profile, the platform account and the authorization values. Each realmGet/realmSet pair reads or
 * writes the model field with the same name and type, so renaming or retyping a model field means
 * changing its pair here as well.
 */
package io.realm;

/**
 * The user signed in for weather photos; primaryKey is always 1, so one row is kept.
 */
public interface com_solmevex_knowing_weather_cache_bean_user_PhotoUserInfoRealmProxyInterface {
    public int realmGet$primaryKey();
    public void realmSet$primaryKey(int value);

    public String realmGet$head_url();
    public void realmSet$head_url(String value);

    public String realmGet$nick_name();
    public void realmSet$nick_name(String value);

    public String realmGet$platform_type();
    public void realmSet$platform_type(String value);

    public String realmGet$user_id();
    public void realmSet$user_id(String value);

    public String realmGet$type();
    public void realmSet$type(String value);

    public String realmGet$mobile();
    public void realmSet$mobile(String value);

    public String realmGet$platform_user_id();
    public void realmSet$platform_user_id(String value);

    /**
     * Both authorization values are Strings, not booleans, so callers read them as text.
     */
    public String realmGet$industry_auth();
    public void realmSet$industry_auth(String value);

    public String realmGet$jc_auth();
    public void realmSet$jc_auth(String value);

    public String realmGet$user_type();
    public void realmSet$user_type(String value);

    public String realmGet$platform_id();
    public void realmSet$platform_id(String value);
}
