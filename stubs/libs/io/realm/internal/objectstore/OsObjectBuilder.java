package io.realm.internal.objectstore;

import io.realm.BaseRealm;
import io.realm.ImportFlag;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;

import java.util.Set;

/**
 * Stand-in for Realm's OsObjectBuilder, with which the generated proxies write a native row. The
 * Realm stand-in never runs the proxies.
 */
public class OsObjectBuilder {

    public OsObjectBuilder(Table table, Set<ImportFlag> flags) {
        throw BaseRealm.notByProxies();
    }

    public void addInteger(long columnKey, Number value) {
        throw BaseRealm.notByProxies();
    }

    public void addBoolean(long columnKey, Boolean value) {
        throw BaseRealm.notByProxies();
    }

    public void addDouble(long columnKey, Double value) {
        throw BaseRealm.notByProxies();
    }

    public void addString(long columnKey, String value) {
        throw BaseRealm.notByProxies();
    }

    public void addNull(long columnKey) {
        throw BaseRealm.notByProxies();
    }

    public void addObject(long columnKey, RealmModel value) {
        throw BaseRealm.notByProxies();
    }

    public <T extends RealmModel> void addObjectList(long columnKey, RealmList<T> list) {
        throw BaseRealm.notByProxies();
    }

    public void addStringList(long columnKey, RealmList<String> list) {
        throw BaseRealm.notByProxies();
    }

    public UncheckedRow createNewObject() {
        throw BaseRealm.notByProxies();
    }

    public void updateExistingTopLevelObject() {
        throw BaseRealm.notByProxies();
    }
}
