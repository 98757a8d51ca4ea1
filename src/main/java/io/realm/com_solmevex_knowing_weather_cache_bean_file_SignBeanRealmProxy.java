/*
 * Binds SignBean's single nullable String field, sign, to a row of the "SignBean" Realm table.
 * SignBeanColumnInfo resolves the column key from the schema, and the proxy's accessors read and
 * write that column through the row held in ProxyState, checking realm validity before live
 * access. Static helpers build managed objects from a JSONObject or a JsonReader, copy unmanaged
 * objects into a realm, write rows directly through native table calls, and make detached
 * unmanaged copies bounded by depth. The copy and insert paths share an identity map passed in by
 * the caller, so an object met twice in one operation maps to one row. The constructor needs
 * proxyState already set by realm$injectObjectContext, which reads the thread-local object context
 * that newProxyInstance fills just before construction and clears right after.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed subclass of SignBean: its sign accessors go to the database row instead of a Java field,
 * so a value is visible only through realmGet$sign and realmSet$sign.
 */
public class com_solmevex_knowing_weather_cache_bean_file_SignBeanRealmProxy extends com.solmevex.knowing_weather.cache.bean.file.SignBean
    implements RealmObjectProxy, com_solmevex_knowing_weather_cache_bean_file_SignBeanRealmProxyInterface {

    /**
     * Caches the column key for sign so reads and writes need no name lookup; super(1) sizes the
     * base for the one column this table has.
     */
    static final class SignBeanColumnInfo extends ColumnInfo {
        /**
         * Key of the sign column in the SignBean table, used by the accessors and the insert
         * helpers.
         */
        long signColKey;

        SignBeanColumnInfo(OsSchemaInfo schemaInfo) {
            super(1);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SignBean");
            // Looks up "sign" in the SignBean object schema; the Java field name and the stored
            // column name are the same here.
            this.signColKey = addColumnDetails("sign", "sign", objectSchemaInfo);
        }

        /**
         * Copy constructor: the base constructor copies shared state, then copy(src, this) fills
         * signColKey, which would otherwise stay 0 and point the accessors at the wrong column.
         */
        SignBeanColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new SignBeanColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final SignBeanColumnInfo src = (SignBeanColumnInfo) rawSrc;
            final SignBeanColumnInfo dst = (SignBeanColumnInfo) rawDst;
            dst.signColKey = src.signColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and returned by getExpectedObjectSchemaInfo, so every caller
     * sees the same schema object.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both columnInfo and proxyState stay null until realm$injectObjectContext runs; any accessor
     * called before that throws NullPointerException.
     */
    private SignBeanColumnInfo columnInfo;
    private ProxyState<com.solmevex.knowing_weather.cache.bean.file.SignBean> proxyState;

    /**
     * proxyState is dereferenced here, so it must already be set; marking construction finished
     * moves realmSet$sign from the default-value path to the checked live-write path.
     */
    com_solmevex_knowing_weather_cache_bean_file_SignBeanRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Runs only once per instance, because the early return keeps a second call from replacing the
     * realm and row already bound.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // The context is thread-local, so this only works on the thread where newProxyInstance (or
        // another creator) just called set on it.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (SignBeanColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<com.solmevex.knowing_weather.cache.bean.file.SignBean>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * checkIfValid throws if the realm can no longer be used; a null column value comes back as
     * null, which the schema allows.
     */
    @Override
    public String realmGet$sign() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.signColKey);
    }

    @Override
    public void realmSet$sign(String value) {
        // While the object is still being built, a write goes through only if the context accepted
        // default values; newProxyInstance passes false, so SignBean field initialisers do not
        // overwrite an existing row.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // The trailing true marks the write as a default value rather than an explicit
                // user write.
                row.getTable().setNull(columnInfo.signColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.signColKey, row.getObjectKey(), value, true);
            return;
        }

        // Once construction is finished, every write checks realm validity first, then stores null
        // or the string on the bound row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.signColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.signColKey, value);
    }

    /**
     * Describes SignBean as not embedded, with one persisted and no computed properties; sign is a
     * String that is not a primary key, not indexed and not required, so null is stored as-is.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "SignBean", false, 1, 0);
        builder.addPersistedProperty(NO_ALIAS, "sign", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Returns a new SignBeanColumnInfo whose column key is resolved against the given schema.
     */
    public static SignBeanColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SignBeanColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "SignBean";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "SignBean";
    }

    /**
     * Creates the managed object first (default values accepted, no excluded fields), then copies
     * only the keys present. For example, {"sign":null} stores null, {"sign":"x"} stores "x", and
     * {} leaves sign at whatever the creation step set.
     */
    public static com.solmevex.knowing_weather.cache.bean.file.SignBean createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final com.solmevex.knowing_weather.cache.bean.file.SignBean obj = realm.createObjectInternal(com.solmevex.knowing_weather.cache.bean.file.SignBean.class, true, Collections.<String> emptyList());
        final com_solmevex_knowing_weather_cache_bean_file_SignBeanRealmProxyInterface objProxy = (com_solmevex_knowing_weather_cache_bean_file_SignBeanRealmProxyInterface) obj;
        if (json.has("sign")) {
            if (json.isNull("sign")) {
                objProxy.realmSet$sign(null);
            } else {
                objProxy.realmSet$sign((String) json.getString("sign"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static com.solmevex.knowing_weather.cache.bean.file.SignBean createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Reads into an unmanaged SignBean, ignoring unknown keys, and only touches the realm at
        // the end through copyToRealm.
        final com.solmevex.knowing_weather.cache.bean.file.SignBean obj = new com.solmevex.knowing_weather.cache.bean.file.SignBean();
        final com_solmevex_knowing_weather_cache_bean_file_SignBeanRealmProxyInterface objProxy = (com_solmevex_knowing_weather_cache_bean_file_SignBeanRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("sign")) {
                // A JSON null has to be consumed with skipValue, or the reader would still be
                // positioned on it when nextName runs on the next loop.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$sign(null);
                } else {
                    objProxy.realmSet$sign((String) reader.nextString());
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // The returned object is the managed copy, not the unmanaged obj built above.
        return realm.copyToRealm(obj);
    }

    /**
     * Fills the thread-local context, constructs the proxy (which picks the context up), then
     * clears it so a later construction on this thread cannot reuse this row.
     */
    static com_solmevex_knowing_weather_cache_bean_file_SignBeanRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // false turns off default values, so constructing a proxy for an existing row never
        // rewrites its sign.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.solmevex.knowing_weather.cache.bean.file.SignBean.class), false, Collections.<String> emptyList());
        com_solmevex_knowing_weather_cache_bean_file_SignBeanRealmProxy obj = new com_solmevex_knowing_weather_cache_bean_file_SignBeanRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * An object already managed by a realm at the same path on the same thread is returned
     * unchanged; one from another thread throws IllegalArgumentException; frozen or unmanaged
     * objects fall through to be copied. The cache check returns the proxy already made for this
     * source in the current operation.
     */
    public static com.solmevex.knowing_weather.cache.bean.file.SignBean copyOrUpdate(Realm realm, SignBeanColumnInfo columnInfo, com.solmevex.knowing_weather.cache.bean.file.SignBean object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.solmevex.knowing_weather.cache.bean.file.SignBean) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Collects field values in an OsObjectBuilder, creates the row in one step with
     * createNewObject, then wraps it in a proxy; a source already in the cache gets its earlier
     * proxy back instead of a second row.
     */
    public static com.solmevex.knowing_weather.cache.bean.file.SignBean copy(Realm realm, SignBeanColumnInfo columnInfo, com.solmevex.knowing_weather.cache.bean.file.SignBean newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.solmevex.knowing_weather.cache.bean.file.SignBean) cachedRealmObject;
        }

        com_solmevex_knowing_weather_cache_bean_file_SignBeanRealmProxyInterface realmObjectSource = (com_solmevex_knowing_weather_cache_bean_file_SignBeanRealmProxyInterface) newObject;

        Table table = realm.getTable(com.solmevex.knowing_weather.cache.bean.file.SignBean.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.signColKey, realmObjectSource.realmGet$sign());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        com_solmevex_knowing_weather_cache_bean_file_SignBeanRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Registering the copy here means a later copy of the same source in this operation
        // returns this proxy instead of creating another row.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Returns the existing object key when the object is already managed at the same path;
     * otherwise creates a new row. A null sign is skipped rather than written, so the column keeps
     * the new row's initial value.
     */
    public static long insert(Realm realm, com.solmevex.knowing_weather.cache.bean.file.SignBean object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cacheProxy = (RealmObjectProxy)object;
            if (cacheProxy.realmGet$proxyState().getRealm$realm() != null && cacheProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return cacheProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.solmevex.knowing_weather.cache.bean.file.SignBean.class);
        long tableNativePtr = table.getNativePtr();
        SignBeanColumnInfo columnInfo = (SignBeanColumnInfo) realm.getSchema().getColumnInfo(com.solmevex.knowing_weather.cache.bean.file.SignBean.class);
        long objKey = OsObject.createRow(table);
        // Records source object to row key so batch callers and nested inserts can recognise an
        // object already written.
        cache.put(object, objKey);
        String realmGet$sign = ((com_solmevex_knowing_weather_cache_bean_file_SignBeanRealmProxyInterface) object).realmGet$sign();
        if (realmGet$sign != null) {
            // The final false marks this as an explicit value, not a default.
            Table.nativeSetString(tableNativePtr, columnInfo.signColKey, objKey, realmGet$sign, false);
        }
        return objKey;
    }

    /**
     * Looks up the table, native pointer and column info once for the whole batch. An object that
     * shows up twice in the iterator, or was written earlier with the same cache, is skipped, so
     * it gets only one row.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.solmevex.knowing_weather.cache.bean.file.SignBean.class);
        long tableNativePtr = table.getNativePtr();
        SignBeanColumnInfo columnInfo = (SignBeanColumnInfo) realm.getSchema().getColumnInfo(com.solmevex.knowing_weather.cache.bean.file.SignBean.class);
        com.solmevex.knowing_weather.cache.bean.file.SignBean object = null;
        while (objects.hasNext()) {
            object = (com.solmevex.knowing_weather.cache.bean.file.SignBean) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy cacheProxy = (RealmObjectProxy) object;
                if (cacheProxy.realmGet$proxyState().getRealm$realm() != null && cacheProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object from the same realm gets no new row; its existing key is
                    // cached so later references resolve to it.
                    cache.put(object, cacheProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$sign = ((com_solmevex_knowing_weather_cache_bean_file_SignBeanRealmProxyInterface) object).realmGet$sign();
            if (realmGet$sign != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.signColKey, objKey, realmGet$sign, false);
            }
        }
    }

    /**
     * SignBean has no primary key, so there is no existing row to match: unless the object is
     * already managed here, a new row is always created. Unlike insert, a null sign is written
     * explicitly with nativeSetNull.
     */
    public static long insertOrUpdate(Realm realm, com.solmevex.knowing_weather.cache.bean.file.SignBean object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cacheProxy = (RealmObjectProxy)object;
            if (cacheProxy.realmGet$proxyState().getRealm$realm() != null && cacheProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return cacheProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.solmevex.knowing_weather.cache.bean.file.SignBean.class);
        long tableNativePtr = table.getNativePtr();
        SignBeanColumnInfo columnInfo = (SignBeanColumnInfo) realm.getSchema().getColumnInfo(com.solmevex.knowing_weather.cache.bean.file.SignBean.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$sign = ((com_solmevex_knowing_weather_cache_bean_file_SignBeanRealmProxyInterface) object).realmGet$sign();
        if (realmGet$sign != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.signColKey, objKey, realmGet$sign, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.signColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate: same skipping rules as the batch insert, but a null sign is
     * written explicitly as null.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.solmevex.knowing_weather.cache.bean.file.SignBean.class);
        long tableNativePtr = table.getNativePtr();
        SignBeanColumnInfo columnInfo = (SignBeanColumnInfo) realm.getSchema().getColumnInfo(com.solmevex.knowing_weather.cache.bean.file.SignBean.class);
        com.solmevex.knowing_weather.cache.bean.file.SignBean object = null;
        while (objects.hasNext()) {
            object = (com.solmevex.knowing_weather.cache.bean.file.SignBean) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy cacheProxy = (RealmObjectProxy) object;
                if (cacheProxy.realmGet$proxyState().getRealm$realm() != null && cacheProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, cacheProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$sign = ((com_solmevex_knowing_weather_cache_bean_file_SignBeanRealmProxyInterface) object).realmGet$sign();
            if (realmGet$sign != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.signColKey, objKey, realmGet$sign, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.signColKey, objKey, false);
            }
        }
    }

    /**
     * Returns null past maxDepth or for a null source. For example, with maxDepth 0, depth 0 is
     * copied and depth 1 returns null. A source cached at a depth no greater than the current one
     * is reused as-is; one first seen deeper, say at 2 and now met at 1, keeps the same unmanaged
     * instance but has its fields refilled and minDepth lowered to 1.
     */
    public static com.solmevex.knowing_weather.cache.bean.file.SignBean createDetachedCopy(com.solmevex.knowing_weather.cache.bean.file.SignBean realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.solmevex.knowing_weather.cache.bean.file.SignBean unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.solmevex.knowing_weather.cache.bean.file.SignBean();
            // Caching before the fields are filled lets a reference cycle back to this object
            // resolve to the same unmanaged instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (com.solmevex.knowing_weather.cache.bean.file.SignBean) cachedObject.object;
            }
            unmanagedObject = (com.solmevex.knowing_weather.cache.bean.file.SignBean) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_solmevex_knowing_weather_cache_bean_file_SignBeanRealmProxyInterface unmanagedCopy = (com_solmevex_knowing_weather_cache_bean_file_SignBeanRealmProxyInterface) unmanagedObject;
        com_solmevex_knowing_weather_cache_bean_file_SignBeanRealmProxyInterface realmSource = (com_solmevex_knowing_weather_cache_bean_file_SignBeanRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Only sign is copied, because it is the one field; the copy is a plain object that is not
        // tied to the realm.
        unmanagedCopy.realmSet$sign(realmSource.realmGet$sign());
        return unmanagedObject;
    }

    /**
     * Returns "Invalid object" for a deleted or closed-realm proxy; otherwise, for example, sign
     * "a" gives "SignBean = proxy[{sign:a}]" and a null sign gives "{sign:null}".
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SignBean = proxy[");
        stringBuilder.append("{sign:");
        stringBuilder.append(realmGet$sign() != null ? realmGet$sign() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines realm path, table name and object key with the usual 17 and 31 multipliers. The
     * 64-bit key is folded to an int by XOR of its high and low halves, so key 5 contributes 5.
     * Version and frozen state are left out, which stays consistent with equals, since equal
     * objects still hash the same.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they share a class, realm path, frozen state, realm version,
     * table name and object key. A frozen snapshot and a live proxy of the same row are therefore
     * not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_solmevex_knowing_weather_cache_bean_file_SignBeanRealmProxy aSignBean = (com_solmevex_knowing_weather_cache_bean_file_SignBeanRealmProxy)o;

        final BaseRealm realm = proxyState.getRealm$realm();
        final BaseRealm otherRealm = aSignBean.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Comparing versions keeps proxies read from different snapshots of the same row unequal
        // even when path, table and key match.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aSignBean.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aSignBean.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
