/*
 * Declares the Realm getter and setter pairs for push options. It holds an int primary key, String
 * modes for default tips, weather forecasts and yjxxMode, and a boolean voice flag.
 */
package io.realm;

public interface com_solmevex_knowing_weather_cache_bean_push_PushOptionRealmProxyInterface {
    public int realmGet$primaryKey();
    public void realmSet$primaryKey(int value);

    /**
     * 默认提示方式
     */
    public String realmGet$tipsMode();
    public void realmSet$tipsMode(String value);

    /**
     * 气象预报推送方式
     */
    public String realmGet$weatherMode();
    public void realmSet$weatherMode(String value);

    /**
     * 防灾预警推送方式
     */
    public String realmGet$yjxxMode();
    public void realmSet$yjxxMode(String value);

    /**
     * voice is a boolean switch, while the three mode settings are stored as strings.
     */
    public boolean realmGet$voice();
    public void realmSet$voice(boolean value);
}
