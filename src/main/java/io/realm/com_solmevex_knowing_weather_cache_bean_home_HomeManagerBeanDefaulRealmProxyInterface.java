/*
 * Declares the Realm getter and setter pairs for a home manager record: an int primary key, an
 * init flag, and a list of HomeColumnBean products.
 */
package io.realm;

import com.solmevex.knowing_weather.net.pack.columnmanager.HomeColumnBean;

public interface com_solmevex_knowing_weather_cache_bean_home_HomeManagerBeanDefaulRealmProxyInterface {
    public int realmGet$primaryKey();
    public void realmSet$primaryKey(int value);
    public boolean realmGet$isInit();
    public void realmSet$isInit(boolean value);
    public RealmList<HomeColumnBean> realmGet$productList();
    public void realmSet$productList(RealmList<HomeColumnBean> value);
}
