/*
 * Copies Realm-managed objects into detached plain objects by opening the default Realm and
 * closing it after the copy; null input returns null.
 */
package com.solmevex.knowing_weather.utils;

import io.realm.Realm;
import io.realm.RealmModel;

import java.util.List;

public class RealmUtils {

    public static <T extends RealmModel> T unmanage(T data) {
        if (data == null) {
            return null;
        }
        Realm realm = Realm.getDefaultInstance();
        T copy = realm.copyFromRealm(data);
        // The returned copy is detached from this Realm, so it stays usable after the close.
        realm.close();
        return copy;
    }

    public static <E extends RealmModel> List<E> unmanage(Iterable<E> data) {
        if (data == null) {
            return null;
        }
        Realm realm = Realm.getDefaultInstance();
        List<E> copy = realm.copyFromRealm(data);
        realm.close();
        return copy;
    }

}
