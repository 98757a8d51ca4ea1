package io.realm.internal;

import io.realm.BaseRealm;

/**
 * Stand-in for Realm's Table: a native table as the generated proxies name it. The Realm stand-in
 * stores objects per class (see io.realm.RealmStore) and never runs the proxies; these members
 * only let them compile.
 */
public class Table {

    public static final long NO_MATCH = -1;

    private Table() {
    }

    public String getName() {
        throw BaseRealm.notByProxies();
    }

    public long getNativePtr() {
        throw BaseRealm.notByProxies();
    }

    public UncheckedRow getUncheckedRow(long key) {
        throw BaseRealm.notByProxies();
    }

    public long findFirstLong(long columnKey, long value) {
        throw BaseRealm.notByProxies();
    }

    public long findFirstString(long columnKey, String value) {
        throw BaseRealm.notByProxies();
    }

    public void setNull(long columnKey, long rowKey, boolean isDefault) {
        throw BaseRealm.notByProxies();
    }

    public void setString(long columnKey, long rowKey, String value, boolean isDefault) {
        throw BaseRealm.notByProxies();
    }

    public void setLong(long columnKey, long rowKey, long value, boolean isDefault) {
        throw BaseRealm.notByProxies();
    }

    public void setBoolean(long columnKey, long rowKey, boolean value, boolean isDefault) {
        throw BaseRealm.notByProxies();
    }

    public void setDouble(long columnKey, long rowKey, double value, boolean isDefault) {
        throw BaseRealm.notByProxies();
    }

    public void setLink(long columnKey, long rowKey, long value, boolean isDefault) {
        throw BaseRealm.notByProxies();
    }

    public static void throwDuplicatePrimaryKeyException(Object value) {
        throw new io.realm.exceptions.RealmPrimaryKeyConstraintException("Value already exists: " + value);
    }

    public static long nativeFindFirstInt(long nativeTablePtr, long columnKey, long value) {
        throw BaseRealm.notByProxies();
    }

    public static long nativeFindFirstString(long nativeTablePtr, long columnKey, String value) {
        throw BaseRealm.notByProxies();
    }

    public static void nativeSetNull(long nativeTablePtr, long columnKey, long rowKey, boolean isDefault) {
        throw BaseRealm.notByProxies();
    }

    public static void nativeSetString(long nativeTablePtr, long columnKey, long rowKey, String value, boolean isDefault) {
        throw BaseRealm.notByProxies();
    }

    public static void nativeSetLong(long nativeTablePtr, long columnKey, long rowKey, long value, boolean isDefault) {
        throw BaseRealm.notByProxies();
    }

    public static void nativeSetBoolean(long nativeTablePtr, long columnKey, long rowKey, boolean value, boolean isDefault) {
        throw BaseRealm.notByProxies();
    }

    public static void nativeSetDouble(long nativeTablePtr, long columnKey, long rowKey, double value, boolean isDefault) {
        throw BaseRealm.notByProxies();
    }

    public static void nativeSetLink(long nativeTablePtr, long columnKey, long rowKey, long value, boolean isDefault) {
        throw BaseRealm.notByProxies();
    }

    public static void nativeNullifyLink(long nativeTablePtr, long columnKey, long rowKey) {
        throw BaseRealm.notByProxies();
    }
}
