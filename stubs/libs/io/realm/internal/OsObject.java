package io.realm.internal;

import io.realm.BaseRealm;

/**
 * Stand-in for Realm's OsObject: creates native rows for the generated proxies. The Realm
 * stand-in never runs the proxies.
 */
public final class OsObject {

    private OsObject() {
    }

    public static long createRow(Table table) {
        throw BaseRealm.notByProxies();
    }

    public static long createRowWithPrimaryKey(Table table, long primaryKeyColumnKey, Object primaryKeyValue) {
        throw BaseRealm.notByProxies();
    }
}
