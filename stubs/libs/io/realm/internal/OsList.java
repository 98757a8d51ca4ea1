package io.realm.internal;

import io.realm.BaseRealm;

/**
 * Stand-in for Realm's OsList: a native list column as the generated proxies name it. The Realm
 * stand-in keeps lists in RealmList fields and never runs the proxies.
 */
public class OsList {

    public OsList(UncheckedRow row, long columnKey) {
        throw BaseRealm.notByProxies();
    }

    public long size() {
        throw BaseRealm.notByProxies();
    }

    public void addRow(long targetRowKey) {
        throw BaseRealm.notByProxies();
    }

    public void setRow(long pos, long targetRowKey) {
        throw BaseRealm.notByProxies();
    }

    public void removeAll() {
        throw BaseRealm.notByProxies();
    }

    public void addString(String value) {
        throw BaseRealm.notByProxies();
    }

    public void addNull() {
        throw BaseRealm.notByProxies();
    }
}
