package io.realm.internal;

import io.realm.RealmFieldType;

/**
 * Stand-in for Realm's OsObjectSchemaInfo: the schema of one model class that a generated proxy
 * builds when its class loads. The Realm stand-in reads model classes by reflection; this keeps
 * only the class name.
 */
public final class OsObjectSchemaInfo {

    private final String className;

    private OsObjectSchemaInfo(String className) {
        this.className = className;
    }

    public String getClassName() {
        return className;
    }

    public static final class Builder {
        private final String internalClassName;

        public Builder(String javaClassName, String internalClassName, boolean embedded, int persistedPropertyCapacity, int computedPropertyCapacity) {
            this.internalClassName = internalClassName;
        }

        public Builder addPersistedProperty(String javaName, String internalName, RealmFieldType type, boolean isPrimaryKey, boolean isIndexed, boolean isRequired) {
            return this;
        }

        public Builder addPersistedLinkProperty(String javaName, String internalName, RealmFieldType type, String linkedClassName) {
            return this;
        }

        public Builder addPersistedValueListProperty(String javaName, String internalName, RealmFieldType type, boolean required) {
            return this;
        }

        public OsObjectSchemaInfo build() {
            return new OsObjectSchemaInfo(internalClassName);
        }
    }
}
