package io.realm.internal;

import io.realm.BaseRealm;

/**
 * Stand-in for Realm's OsSchemaInfo: the native schema the generated proxies read their column
 * keys from. The Realm stand-in never runs the proxies.
 */
public final class OsSchemaInfo {

    private OsSchemaInfo() {
    }

    public OsObjectSchemaInfo getObjectSchemaInfo(String className) {
        throw BaseRealm.notByProxies();
    }
}
