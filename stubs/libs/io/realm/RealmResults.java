package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Realm's RealmResults: the objects a RealmQuery found, in order. They are the copies
 * the Realm stand-in hands out, so deleteAllFromRealm reaches the stored objects.
 */
public class RealmResults<E> extends AbstractList<E> {

    private final List<E> objects;

    RealmResults(List<E> objects) {
        this.objects = new ArrayList<>(objects);
    }

    @Override
    public E get(int location) {
        return objects.get(location);
    }

    @Override
    public int size() {
        return objects.size();
    }

    /** A query over these results. */
    public RealmQuery<E> where() {
        return new RealmQuery<>(objects);
    }

    /** Deletes every object found from the Realm; needs a write transaction. */
    public boolean deleteAllFromRealm() {
        for (E element : objects) {
            RealmObject.deleteFromRealm((RealmModel) element);
        }
        boolean changed = !objects.isEmpty();
        objects.clear();
        return changed;
    }
}
