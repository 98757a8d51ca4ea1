/*
 * Keeps one sign string in Realm under the fixed primary key 10000. update writes only when no row
 * exists or the stored sign differs. Its finally block cancels any transaction an exception left
 * open and closes the Realm instance.
 */
package com.solmevex.knowing_weather.cache.bean.db;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class DBFileCache extends RealmObject {

    // 固定主键，只保存一条记录
    @PrimaryKey
    public int primaryKeyValue;

    public String sign;

    public DBFileCache() {
        primaryKeyValue = 10000;
    }

    /**
     * 提交到数据库
     */
    public static boolean update(String sign) {
        // Returns true after a write or when no Realm is available, and false when the stored sign
        // already matches or on error; e.g. with "a" stored, update("b") writes and gives true.
        Realm mRealm = Realm.getDefaultInstance();
        if (mRealm == null) {
            return true;
        }
        try {
            DBFileCache fileUpdateBeans = mRealm.where(DBFileCache.class).findFirst();
            if (fileUpdateBeans == null || !fileUpdateBeans.sign.equals(sign)) {
                mRealm.beginTransaction();
                DBFileCache update = new DBFileCache();
                update.sign = sign;
                // Every instance carries key 10000, so this replaces the single row instead of
                // adding another.
                mRealm.copyToRealmOrUpdate(update);
                mRealm.commitTransaction();
            } else {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            if (mRealm.isInTransaction()) {
                mRealm.cancelTransaction();
            }
            if (!mRealm.isClosed()) {
                mRealm.close();
            }
        }
        return true;
    }
}
