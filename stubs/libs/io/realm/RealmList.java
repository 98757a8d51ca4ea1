package io.realm;

import io.realm.internal.OsList;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Stand-in for Realm's RealmList: a list field of a model. The stand-in stores a copy of its
 * elements; the lists of objects it hands out hold copies of the stored elements.
 */
public class RealmList<E> extends ArrayList<E> {

    public RealmList() {
        super();
    }

    @SafeVarargs
    public RealmList(E... objects) {
        super(Arrays.asList(objects));
    }

    RealmList(java.util.Collection<? extends E> objects) {
        super(objects);
    }

    /** What the generated proxies wrap a native list in; the stand-in runs no proxies. */
    RealmList(Class<E> clazz, OsList osList, BaseRealm realm) {
        throw BaseRealm.notByProxies();
    }

    /** A query over the elements of this list. */
    public RealmQuery<E> where() {
        return new RealmQuery<>(this);
    }

    /** Whether the list belongs to an object that the Realm stand-in handed out. */
    public boolean isManaged() {
        for (E element : this) {
            if (element instanceof RealmModel && RealmObject.isManaged((RealmModel) element)) {
                return true;
            }
        }
        return false;
    }
}
