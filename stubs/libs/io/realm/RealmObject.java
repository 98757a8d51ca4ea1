package io.realm;

/**
 * Stand-in for Realm's RealmObject, the base of the app's model classes. An object that a Realm
 * stand-in hands out is a detached copy that remembers the stored row it was read from, so that
 * deleteFromRealm and copyToRealmOrUpdate reach that row; it counts as managed while the row is
 * stored. Objects made with new are unmanaged.
 */
public abstract class RealmObject implements RealmModel {

    private transient RealmStore realm$store;
    private transient RealmModel realm$row;

    final void realm$link(RealmStore store, RealmModel row) {
        this.realm$store = store;
        this.realm$row = row;
    }

    final void realm$unlink() {
        this.realm$store = null;
        this.realm$row = null;
    }

    final RealmStore realm$store() {
        return realm$store;
    }

    final RealmModel realm$row() {
        return realm$row;
    }

    /** Deletes the stored object this one was read from; needs a write transaction. */
    public final void deleteFromRealm() {
        deleteFromRealm(this);
    }

    public static <E extends RealmModel> void deleteFromRealm(E object) {
        if (!(object instanceof RealmObject) || ((RealmObject) object).realm$store == null) {
            throw new IllegalStateException("Object malformed: missing object in Realm. Make sure to instantiate RealmObjects with Realm.createObject()");
        }
        ((RealmObject) object).realm$store.delete(object);
    }

    public final boolean isValid() {
        return isValid(this);
    }

    /** An unmanaged object is always valid; a managed one while its stored object exists. */
    public static <E extends RealmModel> boolean isValid(E object) {
        if (object instanceof RealmObject && ((RealmObject) object).realm$store != null) {
            return ((RealmObject) object).realm$store.isStored(object);
        }
        return object != null;
    }

    public final boolean isManaged() {
        return isManaged(this);
    }

    public static <E extends RealmModel> boolean isManaged(E object) {
        return object instanceof RealmObject && ((RealmObject) object).realm$store != null;
    }

    /** The stand-in has no frozen objects. */
    public static <E extends RealmModel> boolean isFrozen(E object) {
        return false;
    }
}
