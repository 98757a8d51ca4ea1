package io.realm;

/**
 * Stand-in for Realm's RealmFieldType: the column types the generated proxies name.
 */
public enum RealmFieldType {
    INTEGER,
    BOOLEAN,
    STRING,
    DOUBLE,
    OBJECT,
    LIST,
    STRING_LIST
}
