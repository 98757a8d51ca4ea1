/*
 * Realm model holding the user's automatic-location switch in one row with primary key 10000.
 */
package com.solmevex.knowing_weather.cache.bean.location;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_solmevex_knowing_weather_cache_bean_location_AutoLocationBeanRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * 自动定位开启缓存bean
 */

public class AutoLocationBean extends RealmObject
        implements com_solmevex_knowing_weather_cache_bean_location_AutoLocationBeanRealmProxyInterface {

    @PrimaryKey
    public int primaryKeyValue;
    public boolean autoLocation;

    /**
     * Every instance takes key 10000, so saving with copyToRealmOrUpdate overwrites the single
     * stored setting. autoLocation is not set here and starts false, so a freshly built row stores
     * the switch as off.
     */
    public AutoLocationBean() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$primaryKeyValue(10000);
    }

    @Override
    public boolean realmGet$autoLocation() {
        return autoLocation;
    }

    @Override
    public int realmGet$primaryKeyValue() {
        return primaryKeyValue;
    }

    @Override
    public void realmSet$autoLocation(boolean autoLocation) {
        this.autoLocation = autoLocation;
    }

    @Override
    public void realmSet$primaryKeyValue(int primaryKeyValue) {
        this.primaryKeyValue = primaryKeyValue;
    }
}
