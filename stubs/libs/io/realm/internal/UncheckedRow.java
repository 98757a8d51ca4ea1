package io.realm.internal;

/**
 * Stand-in for Realm's UncheckedRow, a Row the generated proxies get from a Table. The Realm
 * stand-in has no rows: nothing makes one.
 */
public abstract class UncheckedRow implements Row {
}
