/*
 * Declares the Realm getter and setter pairs for the home layout record, keyed by an int primary
 * key. It has the same primary key, init flag and product list as the Defaul variant. It adds
 * column, deleted-product and layer lists of HomeSubColumnBean, a single mode link and a list of
 * ServiceFavoriteBean. Each field has one get and one set method.
 */
package io.realm;

import com.solmevex.knowing_weather.cache.bean.user.ServiceFavoriteBean;
import com.solmevex.knowing_weather.net.pack.columnmanager.HomeColumnBean;
import com.solmevex.knowing_weather.net.pack.columnmanager.HomeSubColumnBean;

public interface com_solmevex_knowing_weather_cache_bean_home_HomeManagerBeanRealmProxyInterface {
    public int realmGet$primaryKey();
    public void realmSet$primaryKey(int value);
    public boolean realmGet$isInit();
    public void realmSet$isInit(boolean value);
    public RealmList<HomeColumnBean> realmGet$productList();
    public void realmSet$productList(RealmList<HomeColumnBean> value);
    public RealmList<HomeSubColumnBean> realmGet$columnList();
    public void realmSet$columnList(RealmList<HomeSubColumnBean> value);
    /**
     * Unlike the other HomeSubColumnBean fields, mode refers to one object rather than a
     * RealmList.
     */
    public HomeSubColumnBean realmGet$mode();
    public void realmSet$mode(HomeSubColumnBean value);
    public RealmList<HomeSubColumnBean> realmGet$productDeletedList();
    public void realmSet$productDeletedList(RealmList<HomeSubColumnBean> value);
    public RealmList<HomeSubColumnBean> realmGet$layerList();
    public void realmSet$layerList(RealmList<HomeSubColumnBean> value);
    public RealmList<ServiceFavoriteBean> realmGet$serviceFavoriteList();
    public void realmSet$serviceFavoriteList(RealmList<ServiceFavoriteBean> value);
}
