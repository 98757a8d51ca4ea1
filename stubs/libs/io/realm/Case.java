package io.realm;

/**
 * Stand-in for Realm's Case: whether a string condition of a RealmQuery tells case apart.
 */
public enum Case {
    SENSITIVE,
    INSENSITIVE
}
