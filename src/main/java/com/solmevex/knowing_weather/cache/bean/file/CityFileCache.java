/*
 * Keeps a set of sign strings in one Realm row, primary key 10000, as a list of SignBean objects.
 * update appends a sign only if no entry with that value exists, creating the row on first use,
 * and remove deletes a matching entry. Both methods open their own default Realm instance. In
 * finally they cancel any transaction an exception left open and close the instance, early returns
 * included.
 */
package com.solmevex.knowing_weather.cache.bean.file;

import android.text.TextUtils;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class CityFileCache extends RealmObject {

    // 固定主键，只保存一条记录
    @PrimaryKey
    public int primaryKeyValue;

    public RealmList<SignBean> signList;

    public CityFileCache() {
        primaryKeyValue = 10000;
        signList = new RealmList<>();
    }

    /**
     * 提交到数据库
     */
    public static boolean update(String sign) {
        // An empty or null sign counts as already handled and returns true without touching the
        // database.
        if (TextUtils.isEmpty(sign)) {
            return true;
        }
        Realm mRealm = Realm.getDefaultInstance();
        if (mRealm == null) {
            return true;
        }
        try {
            CityFileCache fileUpdateBeans = mRealm.where(CityFileCache.class).findFirst();
            // On first use, create the row with this sign as its only entry.
            if (fileUpdateBeans == null || fileUpdateBeans.signList == null) {
                mRealm.beginTransaction();
                CityFileCache update = new CityFileCache();
                update.signList.add(new SignBean(sign));
                mRealm.copyToRealmOrUpdate(update);
                mRealm.commitTransaction();
                return true;
            }
            // The "sign" string must match SignBean's field name; a hit means the value is already
            // stored, so false is returned and nothing is written.
            SignBean item = fileUpdateBeans.signList.where().equalTo("sign", sign).findFirst();
            if (item != null && sign.equals(item.sign)) {
                return false;
            }
            mRealm.beginTransaction();
            fileUpdateBeans.signList.add(new SignBean(sign));
            // Returns true after appending and false on a duplicate or an error; e.g. with list
            // [a], update("b") gives [a, b] and true, while update("a") gives false.
            mRealm.copyToRealmOrUpdate(fileUpdateBeans);
            mRealm.commitTransaction();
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

    public static void remove(String sign) {
        if (TextUtils.isEmpty(sign)) {
            return;
        }
        Realm mRealm = Realm.getDefaultInstance();
        if (mRealm == null) {
            return;
        }
        try {
            CityFileCache fileUpdateBeans = mRealm.where(CityFileCache.class).findFirst();
            if (fileUpdateBeans == null) {
                return;
            }
            SignBean item = fileUpdateBeans.signList.where().equalTo("sign", sign).findFirst();
            if (item != null) {
                mRealm.beginTransaction();
                // Deleting the SignBean object itself also drops it from signList; an unknown sign
                // is ignored.
                item.deleteFromRealm();
                mRealm.commitTransaction();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (mRealm.isInTransaction()) {
                mRealm.cancelTransaction();
            }
            if (!mRealm.isClosed()) {
                mRealm.close();
            }
        }
    }
}
