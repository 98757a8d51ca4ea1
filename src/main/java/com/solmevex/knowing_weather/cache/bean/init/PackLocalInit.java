/*
 * Keeps app start-up flags in a single Realm row whose primary key the constructor fixes at 1, so
 * every write through copyToRealmOrUpdate replaces that same row. The static readers open the
 * default Realm, pass the first row through RealmUtils.unmanage, close the instance and return one
 * flag. The static writers load the row, change one flag inside a transaction and write the row
 * back. Each call opens and closes its own Realm instance, so callers need no setup and no call
 * order.
 */
package com.solmevex.knowing_weather.cache.bean.init;

import com.solmevex.knowing_weather.utils.RealmUtils;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_solmevex_knowing_weather_cache_bean_init_PackLocalInitRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

public class PackLocalInit extends RealmObject implements Serializable,
        com_solmevex_knowing_weather_cache_bean_init_PackLocalInitRealmProxyInterface {

    @PrimaryKey
    private int primaryKey;
    // 是否是第一次运行

    private boolean isFirst;

    private boolean isRegestPush;

    /**
     * These defaults matter when a writer finds no row: the new row starts with isFirst true and
     * isRegestPush false, so setting one flag stores the other at its default.
     */
    public PackLocalInit() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$primaryKey(1);
        realmSet$isFirst(true);
        realmSet$isRegestPush(false);
    }

    /**
     * 判断是否是第一次运行
     */
    public static boolean isFirst() {
        Realm realm = Realm.getDefaultInstance();
        if (realm == null) {
            return false;
        }
        // The row goes through RealmUtils.unmanage before close on the next line, and the flag is
        // then read from the object that call returns.
        PackLocalInit packLocalInit = RealmUtils.unmanage(realm.where(PackLocalInit.class).findFirst());
        realm.close();
        // No stored row means nothing has marked the first run yet, so this reports true.
        if (packLocalInit == null) {
            return true;
        }
        return packLocalInit.realmGet$isFirst();
    }

    public static void setFirst(boolean isFirst) {
        Realm realm = Realm.getDefaultInstance();
        if (realm == null) {
            return;
        }
        PackLocalInit packLocalInit = realm.where(PackLocalInit.class).findFirst();

        realm.beginTransaction();
        if (packLocalInit == null) {
            packLocalInit = new PackLocalInit();
        }
        packLocalInit.realmSet$isFirst(isFirst);
        realm.copyToRealmOrUpdate(packLocalInit);
        realm.commitTransaction();
        realm.close();
    }

    public static boolean isRegestPush() {
        Realm realm = Realm.getDefaultInstance();
        if (realm == null) {
            return false;
        }
        PackLocalInit packLocalInit = RealmUtils.unmanage(realm.where(PackLocalInit.class).findFirst());
        realm.close();
        // Before any write this reports true. Once setFirst has created the row, the constructor
        // default makes it report false until setRegestPush(true) is called.
        if (packLocalInit == null) {
            return true;
        }
        return packLocalInit.realmGet$isRegestPush();
    }

    public static void setRegestPush(boolean isFirst) {
        Realm realm = Realm.getDefaultInstance();
        if (realm == null) {
            return;
        }
        PackLocalInit packLocalInit = realm.where(PackLocalInit.class).findFirst();

        realm.beginTransaction();
        // When no row exists yet, one is built from the constructor defaults.
        if (packLocalInit == null) {
            packLocalInit = new PackLocalInit();
            packLocalInit.realmSet$isRegestPush(isFirst);
        } else {
            packLocalInit.realmSet$isRegestPush(isFirst);
        }
        realm.copyToRealmOrUpdate(packLocalInit);
        realm.commitTransaction();
        realm.close();
    }

    @Override
    public boolean realmGet$isFirst() {
        return isFirst;
    }

    @Override
    public boolean realmGet$isRegestPush() {
        return isRegestPush;
    }

    @Override
    public int realmGet$primaryKey() {
        return primaryKey;
    }

    @Override
    public void realmSet$isFirst(boolean isFirst) {
        this.isFirst = isFirst;
    }

    @Override
    public void realmSet$isRegestPush(boolean isRegestPush) {
        this.isRegestPush = isRegestPush;
    }

    @Override
    public void realmSet$primaryKey(int primaryKey) {
        this.primaryKey = primaryKey;
    }
}
