package io.realm;

import io.realm.internal.ColumnInfo;

/**
 * Stand-in for Realm's RealmSchema. The Realm stand-in reads model classes by reflection and has no
 * column keys; the generated proxies that ask for them are never run.
 */
public final class RealmSchema {

    public ColumnInfo getColumnInfo(Class<? extends RealmModel> clazz) {
        throw BaseRealm.notByProxies();
    }
}
