package io.realm;

/**
 * Stand-in for Realm's RealmModel: the marker of a class that the Realm stand-in stores.
 */
public interface RealmModel {
}
