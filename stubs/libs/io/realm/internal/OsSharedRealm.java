package io.realm.internal;

/**
 * Stand-in for Realm's OsSharedRealm: the generated proxies compare its version. The Realm
 * stand-in has one version.
 */
public final class OsSharedRealm {

    private final VersionID versionID = new VersionID();

    public VersionID getVersionID() {
        return versionID;
    }

    public static final class VersionID {
    }
}
