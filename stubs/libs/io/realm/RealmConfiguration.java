package io.realm;

import java.io.File;

/**
 * Stand-in for Realm's RealmConfiguration: names one store of the Realm stand-in, the default
 * realm file in the app's files folder. The stand-in keeps its objects in memory, so the file is
 * never written; its path tells stores apart.
 */
public class RealmConfiguration {

    public static final String DEFAULT_REALM_NAME = "default.realm";

    private final File realmDirectory;

    private RealmConfiguration(Builder builder) {
        this.realmDirectory = builder.directory;
    }

    public String getPath() {
        return new File(realmDirectory, DEFAULT_REALM_NAME).getAbsolutePath();
    }

    public static class Builder {
        private final File directory;

        public Builder() {
            this.directory = Realm.filesDir();
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
