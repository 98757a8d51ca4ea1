/*
 * Realm accessors for one life index entry: its name, three icon paths, level, short and long
 * descriptions, creation time, a link, an id and a boolean. Each getter and setter pair maps one
 * model field of the same name and type.
 */
package io.realm;

/**
 * Accessors for LifeNumber, one life index. Each pair must match a model field by name and type.
 */
public interface com_solmevex_knowing_weather_net_pack_main_LifeNumberRealmProxyInterface {
    public String realmGet$index_name();
    public void realmSet$index_name(String value);

    public String realmGet$ico_name();
    public void realmSet$ico_name(String value);

    /**
     * The three icon paths are separate String columns, read and written independently of
     * ico_name.
     */
    public String realmGet$ico_path();
    public void realmSet$ico_path(String value);

    public String realmGet$ico2_path();
    public void realmSet$ico2_path(String value);

    public String realmGet$ico3_path();
    public void realmSet$ico3_path(String value);

    public String realmGet$lv();
    public void realmSet$lv(String value);

    public String realmGet$simple_des();
    public void realmSet$simple_des(String value);

    public String realmGet$des();
    public void realmSet$des(String value);

    public String realmGet$create_time();
    public void realmSet$create_time(String value);

    public String realmGet$shzs_url();
    public void realmSet$shzs_url(String value);

    /**
     * The id is held as a String, not a number.
     */
    public String realmGet$id();
    public void realmSet$id(String value);

    /**
     * The only non-String column in this model.
     */
    public boolean realmGet$checked();
    public void realmSet$checked(boolean value);
}
