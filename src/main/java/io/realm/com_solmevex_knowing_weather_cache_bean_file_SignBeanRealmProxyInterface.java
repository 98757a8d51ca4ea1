/*
 * Accessor pair for SignBean's sign string, implemented by the proxy above.
 */
package io.realm;

public interface com_solmevex_knowing_weather_cache_bean_file_SignBeanRealmProxyInterface {

    public java.lang.String realmGet$sign();

    public void realmSet$sign(java.lang.String value);
}
