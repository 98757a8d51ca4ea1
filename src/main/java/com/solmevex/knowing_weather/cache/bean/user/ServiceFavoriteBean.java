/*
 * Realm object that links a user id, the primary key, to a favorite column id, so the table holds
 * at most one entry per user. The constructor injects the proxy context when needed and starts
 * both strings as empty rather than null. The realmGet$ and realmSet$ pairs read and write the
 * public fields directly.
 */
package com.solmevex.knowing_weather.cache.bean.user;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_solmevex_knowing_weather_cache_bean_user_ServiceFavoriteBeanRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class ServiceFavoriteBean extends RealmObject
        implements com_solmevex_knowing_weather_cache_bean_user_ServiceFavoriteBeanRealmProxyInterface {
    @PrimaryKey
    public String userId;
    public String favoriteColumnId;
    public ServiceFavoriteBean() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$userId("");
        realmSet$favoriteColumnId("");
    }

    @Override
    public String realmGet$favoriteColumnId() {
        return favoriteColumnId;
    }

    @Override
    public String realmGet$userId() {
        return userId;
    }

    @Override
    public void realmSet$favoriteColumnId(String favoriteColumnId) {
        this.favoriteColumnId = favoriteColumnId;
    }

    @Override
    public void realmSet$userId(String userId) {
        this.userId = userId;
    }
}
