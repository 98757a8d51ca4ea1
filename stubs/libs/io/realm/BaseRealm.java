package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.Row;

import java.io.Closeable;
import java.util.List;

/**
 * Stand-in for Realm's BaseRealm: what a Realm instance of the stand-in shares with the generated
 * proxies, which name its members.
 */
public abstract class BaseRealm implements Closeable {

    /** Set by the generated proxies around the construction of a proxy; unused by the stand-in. */
    public static final ThreadLocal<RealmObjectContext> objectContext = ThreadLocal.withInitial(RealmObjectContext::new);

    final OsSharedRealm sharedRealm = new OsSharedRealm();
    private final RealmSchema schema = new RealmSchema();
    final RealmConfiguration configuration;
    final RealmStore store;
    final long threadId;
    private final Thread thread;

    BaseRealm(RealmConfiguration configuration, RealmStore store) {
        this.configuration = configuration;
        this.store = store;
        this.thread = Thread.currentThread();
        this.threadId = thread.getId();
    }

    public String getPath() {
        return configuration.getPath();
    }

    public abstract boolean isClosed();

    @Override
    public abstract void close();

    void checkThread() {
        if (thread != Thread.currentThread()) {
            throw new IllegalStateException("Realm access from incorrect thread. Realm objects can only be accessed on the thread they were created.");
        }
    }

    void checkIfValid() {
        checkThread();
        if (isClosed()) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    /**
     * This is always false here, unlike Realm, where an instance made by freeze() reports true.
     */
    public boolean isFrozen() {
        return false;
    }

    public RealmSchema getSchema() {
        return schema;
    }

    /** A proxy over a native row, which the stand-in has not. */
    <E extends RealmModel> E get(Class<E> clazz, long rowKey, boolean acceptDefaultValue, List<String> excludeFields) {
        throw notByProxies();
    }

    /** What the members that only the generated proxies call throw: the stand-in has no proxies. */
    public static UnsupportedOperationException notByProxies() {
        return new UnsupportedOperationException("The Realm stand-in stores model objects by reflection and runs no generated proxies");
    }

    public static final class RealmObjectContext {
        private BaseRealm realm;
        private Row row;
        private ColumnInfo columnInfo;
        private boolean acceptDefaultValue;
        private List<String> excludeFields;

        public void set(BaseRealm realm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
            this.realm = realm;
            this.row = row;
            this.columnInfo = columnInfo;
            this.acceptDefaultValue = acceptDefaultValue;
            this.excludeFields = excludeFields;
        }

        BaseRealm getRealm() {
            return realm;
        }

        public Row getRow() {
            return row;
        }

        public ColumnInfo getColumnInfo() {
            return columnInfo;
        }

        public boolean getAcceptDefaultValue() {
            return acceptDefaultValue;
        }

        public List<String> getExcludeFields() {
            return excludeFields;
        }

        public void clear() {
            set(null, null, null, false, null);
        }
    }
}
