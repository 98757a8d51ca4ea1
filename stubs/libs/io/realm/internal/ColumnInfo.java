package io.realm.internal;

import io.realm.BaseRealm;

/**
 * Stand-in for Realm's ColumnInfo, the base of the column keys each generated proxy keeps. The
 * Realm stand-in has no columns and never runs the proxies.
 */
public abstract class ColumnInfo {

    protected ColumnInfo(int mapSize) {
        throw BaseRealm.notByProxies();
    }

    protected ColumnInfo(ColumnInfo src, boolean mutable) {
        throw BaseRealm.notByProxies();
    }

    protected final long addColumnDetails(String javaName, String internalName, OsObjectSchemaInfo objectSchema) {
        throw BaseRealm.notByProxies();
    }

    protected abstract ColumnInfo copy(boolean mutable);

    protected abstract void copy(ColumnInfo src, ColumnInfo dst);
}
