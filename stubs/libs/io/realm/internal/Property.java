package io.realm.internal;

/**
 * Stand-in for Realm's Property: the flag names the generated proxies pass when they describe a
 * column.
 */
public final class Property {

    public static final boolean PRIMARY_KEY = true;
    public static final boolean REQUIRED = true;
    public static final boolean INDEXED = true;

    private Property() {
    }
}
