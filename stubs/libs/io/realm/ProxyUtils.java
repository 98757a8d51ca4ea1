package io.realm;

import android.util.JsonReader;

import org.json.JSONObject;

/**
 * Stand-in for Realm's ProxyUtils, with which the generated proxies fill value lists from JSON. The
 * Realm stand-in runs no proxies.
 */
final class ProxyUtils {

    private ProxyUtils() {
    }

    static <E> void setRealmListWithJsonObject(Realm realm, RealmList<E> realmList, JSONObject jsonObject, String fieldName, boolean update) {
        throw BaseRealm.notByProxies();
    }

    static <E> RealmList<E> createRealmListWithJsonStream(Class<E> elementClass, JsonReader jsonReader) {
        throw BaseRealm.notByProxies();
    }
}
