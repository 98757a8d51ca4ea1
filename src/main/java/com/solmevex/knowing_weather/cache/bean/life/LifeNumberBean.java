/*
 * Realm model caching the home page's life-index list under one fixed string primary key, so
 * saving another instance with that key replaces the cached row.
 */
package com.solmevex.knowing_weather.cache.bean.life;

import com.solmevex.knowing_weather.net.pack.main.LifeNumber;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_solmevex_knowing_weather_cache_bean_life_LifeNumberBeanRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * 首页，生活指数缓存bean
 */

public class LifeNumberBean extends RealmObject
        implements com_solmevex_knowing_weather_cache_bean_life_LifeNumberBeanRealmProxyInterface {
    @PrimaryKey
    public String key;
    public RealmList<LifeNumber> lifeList;
    public boolean isInited;

    /**
     * Every instance gets the same key and starts with isInited false. lifeList is not assigned
     * here and stays null until it is set, which callers reading a fresh instance must allow for.
     */
    public LifeNumberBean() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$key("LifeNumberBean_Key");
        realmSet$isInited(false);
    }

    @Override
    public boolean realmGet$isInited() {
        return isInited;
    }

    @Override
    public String realmGet$key() {
        return key;
    }

    @Override
    public RealmList realmGet$lifeList() {
        return lifeList;
    }

    @Override
    public void realmSet$isInited(boolean isInited) {
        this.isInited = isInited;
    }

    @Override
    public void realmSet$key(String key) {
        this.key = key;
    }

    @Override
    public void realmSet$lifeList(RealmList lifeList) {
        this.lifeList = lifeList;
    }
}
