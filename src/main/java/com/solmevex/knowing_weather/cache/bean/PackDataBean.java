/*
 * Realm model that keeps one JSON string under a unique string key. Writing a second object with
 * the same key through copyToRealmOrUpdate would replace the first. The realmGet$/realmSet$
 * methods read and write the public fields directly, and the constructor attaches the Realm
 * context only when the object is a generated proxy.
 */
package com.solmevex.knowing_weather.cache.bean;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_solmevex_knowing_weather_cache_bean_PackDataBeanRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class PackDataBean extends RealmObject
        implements com_solmevex_knowing_weather_cache_bean_PackDataBeanRealmProxyInterface {

    @PrimaryKey
    public String key;
    public String json;

    public PackDataBean() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$key() {
        return key;
    }

    @Override
    public void realmSet$key(String key) {
        this.key = key;
    }

    @Override
    public String realmGet$json() {
        return json;
    }

    @Override
    public void realmSet$json(String json) {
        this.json = json;
    }
}
