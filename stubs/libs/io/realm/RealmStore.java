/*
 * Keeps one in-memory store per configuration path in a static map, so every Realm of the same
 * path shares its rows until dropAll empties the map; Realm itself keeps the data in a file.
 * Changes go through copyIn, create and delete between beginWrite and commitWrite or cancelWrite,
 * and each change is logged in touched, inserted and deleted so that cancelWrite can undo it in
 * reverse order. Reads return copies built by copyGraph rather than live managed objects as in
 * Realm, so a copy does not show later changes to its row, and a read made before a write does not
 * show that write.
 */
package io.realm;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmPrimaryKeyConstraintException;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Stand-in for Realm: the in-memory store behind the Realm instances of one configuration.
 *
 * Each model class has a table of rows. A row is a private instance of the model class that is
 * never handed out; its RealmModel and RealmList fields point at other rows, so an object that
 * several lists hold is one row. Reads hand out detached copies linked to their rows (see
 * RealmObject): they stay readable after the Realm is closed, and copyToRealmOrUpdate or
 * deleteFromRealm on them reaches their rows. Objects are matched on the field marked
 * {@link PrimaryKey} where the class has one. Fields marked {@link Ignore}, static and transient
 * fields are not stored. A write transaction holds the store's write lock; cancelling it puts back
 * what it changed.
 */
final class RealmStore {

    private static final Map<String, RealmStore> STORES = new HashMap<>();
    private static final Map<Class<?>, ModelInfo> MODELS = new ConcurrentHashMap<>();

    private final String path;
    private final Map<Class<?>, List<RealmModel>> tables = new LinkedHashMap<>();
    private final ReentrantLock writeLock = new ReentrantLock();
    private volatile Thread writer;

    // Undo log of the open write transaction.
    private final IdentityHashMap<RealmModel, Map<Field, Object>> touched = new IdentityHashMap<>();
    private final List<RealmModel> inserted = new ArrayList<>();
    private final Set<RealmModel> insertedSet = Collections.newSetFromMap(new IdentityHashMap<>());
    private final List<Object[]> deleted = new ArrayList<>();

    private RealmStore(String path) {
        this.path = path;
    }

    /**
     * The store is found by path alone, so two configurations with the same path share one store,
     * and their other settings play no part.
     */
    static RealmStore of(RealmConfiguration configuration) {
        synchronized (STORES) {
            RealmStore store = STORES.get(configuration.getPath());
            if (store == null) {
                store = new RealmStore(configuration.getPath());
                STORES.put(configuration.getPath(), store);
            }
            return store;
        }
    }

    static void dropAll() {
        synchronized (STORES) {
            STORES.clear();
        }
    }

    String getPath() {
        return path;
    }

    // ----------------------------------------------------------------- transactions

    boolean isInTransaction() {
        return writer == Thread.currentThread();
    }

    void beginWrite() {
        if (isInTransaction()) {
            throw new IllegalStateException("The Realm is already in a write transaction in " + path);
        }
        writeLock.lock();
        writer = Thread.currentThread();
    }

    void commitWrite() {
        checkInTransaction("Changing Realm data can only be done from inside a transaction.");
        synchronized (this) {
            touched.clear();
            inserted.clear();
            insertedSet.clear();
            deleted.clear();
        }
        endWrite();
    }

    void cancelWrite() {
        checkInTransaction("Can't cancel a non-existing write transaction");
        synchronized (this) {
            for (int i = inserted.size() - 1; i >= 0; i--) {
                RealmModel row = inserted.get(i);
                removeIdentity(table(row.getClass()), row);
            }
            for (int i = deleted.size() - 1; i >= 0; i--) {
                Object[] entry = deleted.get(i);
                @SuppressWarnings("unchecked")
                List<RealmModel> table = (List<RealmModel>) entry[0];
                table.add(Math.min((Integer) entry[2], table.size()), (RealmModel) entry[1]);
            }
            for (Map.Entry<RealmModel, Map<Field, Object>> entry : touched.entrySet()) {
                for (Map.Entry<Field, Object> value : entry.getValue().entrySet()) {
                    set(value.getKey(), entry.getKey(), value.getValue());
                }
            }
            touched.clear();
            inserted.clear();
            insertedSet.clear();
            deleted.clear();
        }
        endWrite();
    }

    private void endWrite() {
        writer = null;
        writeLock.unlock();
    }

    void checkInTransaction(String message) {
        if (!isInTransaction()) {
            throw new IllegalStateException(message);
        }
    }

    private void checkWrite() {
        checkInTransaction("Cannot modify managed objects outside of a write transaction.");
    }

    // ----------------------------------------------------------------- writes

    /**
     * Stores obj and every object it reaches; returns a copy linked to obj's row. With update an
     * object whose primary key is stored replaces that row, without it that is an error.
     */
    synchronized <E extends RealmModel> E copyIn(E obj, boolean update) {
        checkWrite();
        if (obj == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        RealmModel row = toRow(obj, update, new IdentityHashMap<>());
        return copyOut(row);
    }

    /** A new row of clazz holding the values its no-argument constructor gives. */
    synchronized <E extends RealmModel> E create(Class<E> clazz) {
        checkWrite();
        ModelInfo info = info(clazz);
        if (info.primaryKey != null) {
            throw new RealmException("'" + clazz.getSimpleName() + "' has a primary key, use 'createObject(Class<E>, Object)' instead.");
        }
        RealmModel row = info.newInstance();
        table(clazz).add(row);
        inserted.add(row);
        insertedSet.add(row);
        return copyOut(row);
    }

    /** Deletes the row that copy stands for, and drops it from every list and field holding it. */
    synchronized void delete(RealmModel copy) {
        RealmModel row = rowOf(copy);
        if (row == null) {
            throw new IllegalStateException("Object malformed: missing object in Realm. Make sure to instantiate RealmObjects with Realm.createObject()");
        }
        checkWrite();
        List<RealmModel> table = table(row.getClass());
        int index = indexOfIdentity(table, row);
        if (index < 0) {
            throw new IllegalStateException("Object is no longer valid to operate on. Was it deleted by another thread?");
        }
        table.remove(index);
        deleted.add(new Object[]{table, row, index});
        for (List<RealmModel> other : tables.values()) {
            for (RealmModel holder : other) {
                ModelInfo info = info(holder.getClass());
                for (Field field : info.links) {
                    Object value = get(field, holder);
                    if (value == row) {
                        touch(holder);
                        set(field, holder, null);
                    } else if (value instanceof RealmList && containsIdentity((RealmList<?>) value, row)) {
                        touch(holder);
                        RealmList<?> list = (RealmList<?>) value;
                        for (int i = list.size() - 1; i >= 0; i--) {
                            if (list.get(i) == row) {
                                list.remove(i);
                            }
                        }
                    }
                }
            }
        }
        ((RealmObject) copy).realm$unlink();
    }

    private RealmModel toRow(RealmModel obj, boolean update, IdentityHashMap<Object, RealmModel> done) {
        RealmModel row = done.get(obj);
        if (row != null) {
            return row;
        }
        ModelInfo info = info(obj.getClass());
        List<RealmModel> table = table(info.clazz);
        if (info.primaryKey != null) {
            Object key = get(info.primaryKey, obj);
            row = findByKey(table, info.primaryKey, key);
            if (row != null && !update) {
                throw new RealmPrimaryKeyConstraintException("Primary key value already exists: " + key + " .");
            }
        } else {
            RealmModel linked = rowOf(obj);
            if (linked != null && indexOfIdentity(table, linked) >= 0) {
                row = linked;
            }
        }
        if (row == null) {
            row = info.newInstance();
            table.add(row);
            inserted.add(row);
            insertedSet.add(row);
        } else {
            touch(row);
        }
        done.put(obj, row);
        for (Field field : info.fields) {
            set(field, row, toStored(get(field, obj), update, done));
        }
        return row;
    }

    private Object toStored(Object value, boolean update, IdentityHashMap<Object, RealmModel> done) {
        if (value instanceof RealmModel) {
            return toRow((RealmModel) value, update, done);
        }
        if (value instanceof RealmList) {
            RealmList<Object> list = new RealmList<>();
            for (Object element : (RealmList<?>) value) {
                list.add(toStored(element, update, done));
            }
            return list;
        }
        return copyValue(value);
    }

    private RealmModel rowOf(RealmModel copy) {
        if (copy instanceof RealmObject && ((RealmObject) copy).realm$store() == this) {
            return ((RealmObject) copy).realm$row();
        }
        return null;
    }

    /** Keeps the values row holds before its first change in this transaction. */
    private void touch(RealmModel row) {
        if (touched.containsKey(row) || insertedSet.contains(row)) {
            return;
        }
        Map<Field, Object> saved = new HashMap<>();
        for (Field field : info(row.getClass()).fields) {
            Object value = get(field, row);
            saved.put(field, value instanceof RealmList ? new RealmList<>((RealmList<?>) value) : value);
        }
        touched.put(row, saved);
    }

    // ----------------------------------------------------------------- reads

    /** A snapshot of the rows of clazz. */
    synchronized List<RealmModel> rows(Class<?> clazz) {
        // A fresh list, so a later write does not change results already read, unlike Realm's
        // auto-updating RealmResults.
        return new ArrayList<>(table(clazz));
    }

    /** A copy of row, linked to it, as reads hand it out. */
    synchronized <E> E copyOut(RealmModel row) {
        return copyOut(row, new IdentityHashMap<>());
    }

    @SuppressWarnings("unchecked")
    synchronized <E> E copyOut(RealmModel row, IdentityHashMap<Object, Object> done) {
        return (E) copyGraph(row, this, done);
    }

    /**
     * Copies obj and what it reaches. With a store the copies are linked to the rows they come
     * from (obj is a row); without one they are plain, unmanaged objects.
     */
    static Object copyGraph(Object obj, RealmStore store, IdentityHashMap<Object, Object> done) {
        if (obj instanceof RealmModel) {
            Object copy = done.get(obj);
            if (copy != null) {
                return copy;
            }
            ModelInfo info = info(obj.getClass());
            RealmModel result = info.newInstance();
            done.put(obj, result);
            for (Field field : info.fields) {
                set(field, result, copyGraph(get(field, obj), store, done));
            }
            if (store != null && result instanceof RealmObject) {
                ((RealmObject) result).realm$link(store, (RealmModel) obj);
            }
            return result;
        }
        if (obj instanceof RealmList) {
            RealmList<Object> list = new RealmList<>();
            for (Object element : (RealmList<?>) obj) {
                list.add(copyGraph(element, store, done));
            }
            return list;
        }
        return copyValue(obj);
    }

    /** Whether copy stands for a row that is still stored. */
    synchronized boolean isStored(RealmModel copy) {
        RealmModel row = rowOf(copy);
        return row != null && indexOfIdentity(table(row.getClass()), row) >= 0;
    }

    // ----------------------------------------------------------------- helpers

    private List<RealmModel> table(Class<?> clazz) {
        List<RealmModel> table = tables.get(clazz);
        if (table == null) {
            table = new ArrayList<>();
            tables.put(clazz, table);
        }
        return table;
    }

    private static RealmModel findByKey(List<RealmModel> table, Field key, Object value) {
        for (RealmModel row : table) {
            Object rowKey = get(key, row);
            if (rowKey == null ? value == null : rowKey.equals(value)) {
                return row;
            }
        }
        return null;
    }

    private static int indexOfIdentity(List<?> list, Object element) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i) == element) {
                return i;
            }
        }
        return -1;
    }

    private static boolean containsIdentity(List<?> list, Object element) {
        return indexOfIdentity(list, element) >= 0;
    }

    private static void removeIdentity(List<?> list, Object element) {
        int index = indexOfIdentity(list, element);
        if (index >= 0) {
            list.remove(index);
        }
    }

    private static Object copyValue(Object value) {
        if (value instanceof Date) {
            return new Date(((Date) value).getTime());
        }
        if (value instanceof byte[]) {
            return ((byte[]) value).clone();
        }
        return value;
    }

    static Object get(Field field, Object obj) {
        try {
            return field.get(obj);
        } catch (IllegalAccessException e) {
            throw new RealmException("Cannot read field " + field.getName(), e);
        }
    }

    static void set(Field field, Object obj, Object value) {
        try {
            field.set(obj, value);
        } catch (IllegalAccessException e) {
            throw new RealmException("Cannot write field " + field.getName(), e);
        }
    }

    static ModelInfo info(Class<?> clazz) {
        ModelInfo info = MODELS.get(clazz);
        if (info == null) {
            info = new ModelInfo(clazz);
            MODELS.put(clazz, info);
        }
        return info;
    }

    /** The stored fields of a model class, found by reflection. */
    static final class ModelInfo {
        final Class<?> clazz;
        final List<Field> fields = new ArrayList<>();
        final List<Field> links = new ArrayList<>();
        final Map<String, Field> byName = new HashMap<>();
        Field primaryKey;
        private final Constructor<?> constructor;

        ModelInfo(Class<?> clazz) {
            this.clazz = clazz;
            for (Class<?> c = clazz; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers)
                            || field.isAnnotationPresent(Ignore.class) || field.isSynthetic()
                            || byName.containsKey(field.getName())) {
                        continue;
                    }
                    field.setAccessible(true);
                    fields.add(field);
                    byName.put(field.getName(), field);
                    if (RealmModel.class.isAssignableFrom(field.getType()) || RealmList.class.isAssignableFrom(field.getType())) {
                        links.add(field);
                    }
                    if (field.isAnnotationPresent(PrimaryKey.class)) {
                        primaryKey = field;
                    }
                }
            }
            // Any declared no-argument constructor is accepted, including a private one, because
            // setAccessible makes it callable; Realm requires the constructor to be public.
            try {
                constructor = clazz.getDeclaredConstructor();
                constructor.setAccessible(true);
            } catch (NoSuchMethodException e) {
                throw new RealmException("Class \"" + clazz.getName() + "\" must declare a public constructor with no arguments if it contains custom constructors.");
            }
        }

        RealmModel newInstance() {
            try {
                return (RealmModel) constructor.newInstance();
            } catch (ReflectiveOperationException e) {
                throw new RealmException("Could not create an instance of " + clazz.getName(), e);
            }
        }

        Field field(String name) {
            Field field = byName.get(name);
            if (field == null) {
                throw new IllegalArgumentException("Invalid query: field '" + name + "' not found in class '" + clazz.getSimpleName() + "'.");
            }
            return field;
        }
    }

    /** Copies elements of a collection that are model objects, unlinked. */
    static <E> List<E> copyAll(Collection<E> source) {
        IdentityHashMap<Object, Object> done = new IdentityHashMap<>();
        List<E> result = new ArrayList<>();
        for (E element : source) {
            @SuppressWarnings("unchecked")
            E copy = (E) copyGraph(element, null, done);
            result.add(copy);
        }
        return result;
    }
}
