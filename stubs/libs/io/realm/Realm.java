package io.realm;

import android.content.Context;

import io.realm.internal.Table;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Realm's Realm, which can't run here (its native library is built for Android
 * devices and its managed objects need its bytecode transformer). The objects live in memory, one
 * store per configuration (see RealmStore). An instance is kept per thread and configuration and
 * counted: every getDefaultInstance needs a close. Reads hand out copies that stay readable after
 * close.
 */
public class Realm extends BaseRealm {

    private static final Object LOCK = new Object();
    private static File filesDir;
    private static RealmConfiguration defaultConfiguration;
    private static final ThreadLocal<Map<String, Realm>> INSTANCES = ThreadLocal.withInitial(HashMap::new);

    private int references;

    private Realm(RealmConfiguration configuration) {
        super(configuration, RealmStore.of(configuration));
    }

    /**
     * Must be called before any other use; sets a default configuration in the app's files folder.
     * A call from an app with another files folder (a new test's) starts with empty stores.
     */
    public static void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        synchronized (LOCK) {
            File dir = app.getFilesDir();
            if (!dir.equals(filesDir)) {
                RealmStore.dropAll();
                filesDir = dir;
                defaultConfiguration = new RealmConfiguration.Builder().build();
            }
        }
    }

    static File filesDir() {
        synchronized (LOCK) {
            if (filesDir == null) {
                throw new IllegalStateException("Call `Realm.init(Context)` before creating a RealmConfiguration");
            }
            return filesDir;
        }
    }

    public static void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        synchronized (LOCK) {
            defaultConfiguration = configuration;
        }
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration;
        synchronized (LOCK) {
            configuration = defaultConfiguration;
        }
        if (configuration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        Map<String, Realm> instances = INSTANCES.get();
        Realm realm = instances.get(configuration.getPath());
        if (realm == null) {
            realm = new Realm(configuration);
            instances.put(configuration.getPath(), realm);
        }
        realm.references++;
        return realm;
    }

    /** Ends one getDefaultInstance; the last close ends the instance, cancelling an open transaction. */
    @Override
    public void close() {
        checkThread();
        if (references == 0) {
            return;
        }
        references--;
        if (references == 0) {
            if (store.isInTransaction()) {
                store.cancelWrite();
            }
            INSTANCES.get().remove(configuration.getPath());
        }
    }

    @Override
    public boolean isClosed() {
        return references == 0;
    }

    // ----------------------------------------------------------------- transactions

    public void beginTransaction() {
        checkIfValid();
        store.beginWrite();
    }

    public void commitTransaction() {
        checkIfValid();
        store.commitWrite();
    }

    public void cancelTransaction() {
        checkIfValid();
        store.cancelWrite();
    }

    public boolean isInTransaction() {
        return !isClosed() && store.isInTransaction();
    }

    // ----------------------------------------------------------------- reads

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkIfValid();
        return new RealmQuery<>(store, clazz);
    }

    /** An unmanaged copy of a managed object, with the objects it reaches. */
    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyFromRealm(E realmObject) {
        checkIfValid();
        checkManaged(realmObject);
        return (E) RealmStore.copyGraph(realmObject, null, new IdentityHashMap<>());
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> realmObjects) {
        checkIfValid();
        if (realmObjects == null) {
            return new ArrayList<>(0);
        }
        IdentityHashMap<Object, Object> done = new IdentityHashMap<>();
        List<E> unmanaged = new ArrayList<>();
        for (E object : realmObjects) {
            checkManaged(object);
            unmanaged.add((E) RealmStore.copyGraph(object, null, done));
        }
        return unmanaged;
    }

    private static void checkManaged(RealmModel object) {
        if (!RealmObject.isManaged(object) || !RealmObject.isValid(object)) {
            throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
        }
    }

    // ----------------------------------------------------------------- writes

    /** Stores the object and what it reaches; a stored primary key is an error. */
    public <E extends RealmModel> E copyToRealm(E object) {
        checkIfValid();
        return store.copyIn(object, false);
    }

    /** Stores the object and what it reaches, replacing stored objects with the same primary key. */
    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        checkIfValid();
        return store.copyIn(object, true);
    }

    /** What the generated proxies create rows with; the stand-in runs no proxies. */
    <E extends RealmModel> E createObjectInternal(Class<E> clazz, boolean acceptDefaultValue, List<String> excludeFields) {
        throw notByProxies();
    }

    <E extends RealmModel> E createObjectInternal(Class<E> clazz, Object primaryKeyValue, boolean acceptDefaultValue, List<String> excludeFields) {
        throw notByProxies();
    }

    Table getTable(Class<? extends RealmModel> clazz) {
        throw notByProxies();
    }

    public <E extends RealmModel> E createObject(Class<E> clazz) {
        checkIfValid();
        return store.create(clazz);
    }
}
