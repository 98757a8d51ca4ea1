/*
 * Maps a CityFileCache model onto one row of a Realm table with an int primary key
 * "primaryKeyValue" and a list of links "signList" to SignBean rows. Instance accessors read and
 * write that row through proxyState and columnInfo, which realm$injectObjectContext takes from a
 * thread-local context that the static factories set just before constructing a proxy and clear
 * right after. The static helpers cover the other ways data enters or leaves the table: JSON
 * import from a JSONObject or a stream, copy/copyOrUpdate/update from unmanaged objects, direct
 * row writes in insert/insertOrUpdate, and createDetachedCopy back to plain objects. Each of these
 * threads a cache map keyed by the source object through its recursion, and hands SignBean
 * elements to the SignBean proxy's matching method with the same cache, so shared or cyclic
 * references map to one row.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.solmevex.knowing_weather.cache.bean.file.CityFileCache;
import com.solmevex.knowing_weather.cache.bean.file.SignBean;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("all")
public class com_solmevex_knowing_weather_cache_bean_file_CityFileCacheRealmProxy extends CityFileCache
    implements RealmObjectProxy, com_solmevex_knowing_weather_cache_bean_file_CityFileCacheRealmProxyInterface {

    /**
     * Column keys for the two persisted properties, looked up by name in the schema once, so
     * accessors can address the row by key instead of by name.
     */
    static final class CityFileCacheColumnInfo extends ColumnInfo {
        /**
         * Key of the int primary key column, used by the getter, by the lookups in findFirstLong
         * and nativeFindFirstInt, and by OsObjectBuilder.
         */
        long primaryKeyValueColKey;
        /**
         * Key of the column that holds the list of links to SignBean rows.
         */
        long signListColKey;

        CityFileCacheColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity passed up matches the two addColumnDetails calls below.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CityFileCache");
            this.primaryKeyValueColKey = addColumnDetails("primaryKeyValue", "primaryKeyValue", objectSchemaInfo);
            this.signListColKey = addColumnDetails("signList", "signList", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean); the column keys are then filled in by copy(src,
         * this).
         */
        CityFileCacheColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new CityFileCacheColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final CityFileCacheColumnInfo src = (CityFileCacheColumnInfo) rawSrc;
            final CityFileCacheColumnInfo dst = (CityFileCacheColumnInfo) rawDst;
            dst.primaryKeyValueColKey = src.primaryKeyValueColKey;
            dst.signListColKey = src.signListColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and returned as the same instance by every call to
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set together with proxyState in realm$injectObjectContext and never changed afterwards.
     */
    private CityFileCacheColumnInfo columnInfo;
    /**
     * Holds the realm, the row, and the construction-phase flags; every accessor goes through it.
     */
    private ProxyState<CityFileCache> proxyState;
    /**
     * Lazily built wrapper around the row's link list, reused by later calls to realmGet$signList.
     */
    private RealmList<SignBean> signListRealmList;

    /**
     * The constructor dereferences proxyState, so realm$injectObjectContext must already have
     * filled it from the thread-local context; ending construction here makes later setter calls
     * take the managed path, where the primary key setter throws.
     */
    com_solmevex_knowing_weather_cache_bean_file_CityFileCacheRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call keeps the realm and row from the first one instead of rebinding the proxy.
        if (this.proxyState != null) {
            return;
        }

        // Thread-local context filled by newProxyInstance, createOrUpdateUsingJsonObject or
        // copyOrUpdate immediately before they call the constructor.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (CityFileCacheColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<CityFileCache>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public int realmGet$primaryKeyValue() {
        proxyState.getRealm$realm().checkIfValid();
        // The column is read as a long and narrowed to int; values written from int fields come
        // back unchanged.
        return (int) proxyState.getRow$realm().getLong(columnInfo.primaryKeyValueColKey);
    }

    public void realmSet$primaryKeyValue(int value) {
        // While the proxy is being constructed any assignment is dropped, because the key value is
        // already in the row the context supplied.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field.
            return;
        }

        // The realm is checked before throwing, so a closed or wrong-thread realm reports that
        // problem first.
        proxyState.getRealm$realm().checkIfValid();

        // Always thrown once construction has finished: for example, calling
        // realmSet$primaryKeyValue(5) on a managed object throws even if it already holds 5.
        throw new RealmException("Primary key field 'primaryKeyValue' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public RealmList<SignBean> realmGet$signList() {
        // Checked on every call, including when the cached wrapper is returned.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (signListRealmList != null) {
            return signListRealmList;
        } else {
            // The wrapper is a live view over the row's list, so caching it stays correct because
            // the row bound to this proxy never changes.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.signListColKey);
            signListRealmList = new RealmList<SignBean>(SignBean.class, osList, proxyState.getRealm$realm());
            return signListRealmList;
        }
    }

    public void realmSet$signList(RealmList<SignBean> value) {
        if (proxyState.isUnderConstruction()) {
            // Default values for the list are applied during construction only when the context
            // allows them; newProxyInstance and the update lookups pass false, so their proxies
            // leave the existing list untouched.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Skipped when the caller will set this field itself, as createOrUpdateUsingJsonObject
            // does when the JSON contains "signList".
            if (proxyState.getExcludeFields$realm().contains("signList")) {
                return;
            }
            // An unmanaged input list is rebuilt: null and managed items are kept as they are, and
            // each unmanaged item is first written with copyToRealm, so the loops below only see
            // managed objects.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<SignBean> original = value;
                value = new RealmList<SignBean>();
                for (SignBean item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm((SignBean) item));
                    }
                }
            }
        }

        // Both the construction path and the normal path end up writing the row's list here.
        proxyState.getRealm$realm().checkIfValid();
        OsList modelList = proxyState.getRow$realm().getModelList(columnInfo.signListColKey);
        // A null value counts as zero elements; it takes the clear branch below and leaves an
        // empty list.
        int objects = (value != null) ? value.size() : 0;
        if (value != null && value.size() == modelList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are
            // backed by the same row.
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                // Each element is checked before being cast to RealmObjectProxy, because only its
                // row object key is stored in the list.
                proxyState.checkValidObject(linkedObject);
                // Example: with a stored list of two links and a new list [a, b], index 0 is
                // pointed at a and index 1 at b, and nothing is removed.
                modelList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Otherwise we first clear the entire list and then add all the elements
            modelList.removeAll();
            // Null and an empty list both end with the link list cleared.
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                modelList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Describes the table this class expects, with capacity for the two properties added
        // below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "CityFileCache", false, 2, 0);
        // primary key, not indexed, required
        builder.addPersistedProperty(NO_ALIAS, "primaryKeyValue", RealmFieldType.INTEGER, true, false, true);
        // The list property links to the table whose internal class name is "SignBean".
        builder.addPersistedLinkProperty(NO_ALIAS, "signList", RealmFieldType.LIST, "SignBean");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves fresh column keys against the given live schema; each call returns a new
     * ColumnInfo.
     */
    public static CityFileCacheColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CityFileCacheColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "CityFileCache";
    }

    /**
     * Imports one JSON object. When update is true and a row with the same key exists, that row is
     * wrapped and reused; otherwise a new row is created with the JSON key, and the method throws
     * IllegalArgumentException if the key is absent. After that "signList" is handled when
     * present: JSON null clears the links, and an array replaces them with its elements, each
     * imported by the SignBean proxy with the same update flag, in array order.
     */
    public static CityFileCache createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(1);
        com_solmevex_knowing_weather_cache_bean_file_CityFileCacheRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(CityFileCache.class);
            CityFileCacheColumnInfo columnInfo = (CityFileCacheColumnInfo) realm.getSchema().getColumnInfo(CityFileCache.class);
            long pkColumnKey = columnInfo.primaryKeyValueColKey;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is also true when the key is missing, so a missing key skips the
            // lookup and reaches the creation branch, which then throws.
            if (!json.isNull("primaryKeyValue")) {
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("primaryKeyValue"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Default values are turned off so that wrapping the existing row does not
                    // touch its list; the finally block clears the thread-local even if
                    // construction fails.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(CityFileCache.class), false, Collections.<String> emptyList());
                    obj = new com_solmevex_knowing_weather_cache_bean_file_CityFileCacheRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            if (json.has("signList")) {
                // Excluding the field keeps construction from applying a default list that the
                // JSON is about to replace.
                excludeFields.add("signList");
            }
            if (json.has("primaryKeyValue")) {
                if (json.isNull("primaryKeyValue")) {
                    obj = (io.realm.com_solmevex_knowing_weather_cache_bean_file_CityFileCacheRealmProxy) realm.createObjectInternal(CityFileCache.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_solmevex_knowing_weather_cache_bean_file_CityFileCacheRealmProxy) realm.createObjectInternal(CityFileCache.class, json.getInt("primaryKeyValue"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'primaryKeyValue'.");
            }
        }

        final com_solmevex_knowing_weather_cache_bean_file_CityFileCacheRealmProxyInterface objProxy = (com_solmevex_knowing_weather_cache_bean_file_CityFileCacheRealmProxyInterface) obj;
        if (json.has("signList")) {
            if (json.isNull("signList")) {
                objProxy.realmSet$signList(null);
            } else {
                // Clearing removes only the links; the SignBean rows stay in the realm.
                objProxy.realmGet$signList().clear();
                JSONArray array = json.getJSONArray("signList");
                for (int i = 0; i < array.length(); i++) {
                    SignBean item = com_solmevex_knowing_weather_cache_bean_file_SignBeanRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$signList().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Streams one JSON object into an unmanaged CityFileCache, reading the fields in any order and
     * skipping unknown names, then writes the result with copyToRealmOrUpdate, so a row with an
     * existing key is updated rather than duplicated. A null key throws as soon as it is read,
     * after its value has been skipped; a missing key throws only after the whole object has been
     * consumed.
     */
    public static CityFileCache createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final CityFileCache obj = new CityFileCache();
        final com_solmevex_knowing_weather_cache_bean_file_CityFileCacheRealmProxyInterface objProxy = (com_solmevex_knowing_weather_cache_bean_file_CityFileCacheRealmProxyInterface) obj;
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("primaryKeyValue")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'primaryKeyValue' to null.");
                } else {
                    objProxy.realmSet$primaryKeyValue((int) reader.nextInt());
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("signList")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$signList(null);
                } else {
                    // A fresh list is set before the elements are read, so a repeated "signList"
                    // name replaces the items read earlier.
                    objProxy.realmSet$signList(new RealmList<SignBean>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each element is a full nested object read from the same reader, leaving
                        // it positioned at the next element or at the array end.
                        SignBean item = com_solmevex_knowing_weather_cache_bean_file_SignBeanRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$signList().add(item);
                    }
                    reader.endArray();
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'primaryKeyValue'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy; every path that reaches a row through a query or a
     * copy uses it.
     */
    static com_solmevex_knowing_weather_cache_bean_file_CityFileCacheRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(CityFileCache.class), false, Collections.<String>emptyList());
        io.realm.com_solmevex_knowing_weather_cache_bean_file_CityFileCacheRealmProxy obj = new io.realm.com_solmevex_knowing_weather_cache_bean_file_CityFileCacheRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed object equal in content to the input. A live proxy from the same file is
     * returned unchanged, one from another thread throws, and frozen objects or objects from
     * another file are copied. Otherwise, when update is true and a row with the same key exists,
     * that row is overwritten through update(); in every other case copy() creates a new row.
     * Example: with update true and key 7 already stored, the existing row is wrapped, cached and
     * overwritten; with key 7 absent, copy() adds a new row.
     */
    public static CityFileCache copyOrUpdate(Realm realm, CityFileCacheColumnInfo columnInfo, CityFileCache object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // The thread check comes before the path check, so an object from the same file
                // but a different thread still throws instead of being returned.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source already converted earlier in this operation maps to the same managed object,
        // which keeps shared references shared.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CityFileCache) cachedRealmObject;
        }

        CityFileCache realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(CityFileCache.class);
            long pkColumnKey = columnInfo.primaryKeyValueColKey;
            long rowIndex = table.findFirstLong(pkColumnKey, ((com_solmevex_knowing_weather_cache_bean_file_CityFileCacheRealmProxyInterface) object).realmGet$primaryKeyValue());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_solmevex_knowing_weather_cache_bean_file_CityFileCacheRealmProxy();
                    // Cached before update() runs, so a SignBean graph that leads back to this
                    // object resolves to this proxy instead of recursing.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row holding the source's key, then links its SignBean items, reusing cached
     * copies and converting the rest with the same update flag. Returns the cached result if this
     * source was already copied.
     */
    public static CityFileCache copy(Realm realm, CityFileCacheColumnInfo columnInfo, CityFileCache newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CityFileCache) cachedRealmObject;
        }

        com_solmevex_knowing_weather_cache_bean_file_CityFileCacheRealmProxyInterface realmObjectSource = (com_solmevex_knowing_weather_cache_bean_file_CityFileCacheRealmProxyInterface) newObject;
        Table table = realm.getTable(CityFileCache.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.primaryKeyValueColKey, realmObjectSource.realmGet$primaryKeyValue());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        // We have to do this after all "non-object reference" fields have been set to
        // ensure the proxy is "fully" constructed when we return
        com_solmevex_knowing_weather_cache_bean_file_CityFileCacheRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<SignBean> signListList = realmObjectSource.realmGet$signList();
        if (signListList != null) {
            RealmList<SignBean> signListRealmList = realmObjectCopy.realmGet$signList();
            // Cleared before filling so the copy holds exactly the source items, in source order.
            signListRealmList.clear();
            for (int i = 0; i < signListList.size(); i++) {
                SignBean signListItem = signListList.get(i);
                // A SignBean that appears twice in the list, or is shared with another object,
                // resolves to one row through the cache.
                SignBean cachesignList = (SignBean) cache.get(signListItem);
                if (cachesignList != null) {
                    signListRealmList.add(cachesignList);
                } else {
                    signListRealmList.add(com_solmevex_knowing_weather_cache_bean_file_SignBeanRealmProxy.copyOrUpdate(realm, (com_solmevex_knowing_weather_cache_bean_file_SignBeanRealmProxy.SignBeanColumnInfo) realm.getSchema().getColumnInfo(SignBean.class), signListItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes the object straight into the table without creating proxies and returns the row's
     * object key. A live object from the same file just returns its own key. A row that already
     * has this key makes the method throw instead of overwriting it.
     */
    public static long insert(Realm realm, CityFileCache object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(CityFileCache.class);
        long tableNativePtr = table.getNativePtr();
        CityFileCacheColumnInfo columnInfo = (CityFileCacheColumnInfo) realm.getSchema().getColumnInfo(CityFileCache.class);
        long pkColumnKey = columnInfo.primaryKeyValueColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_solmevex_knowing_weather_cache_bean_file_CityFileCacheRealmProxyInterface) object).realmGet$primaryKeyValue();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_solmevex_knowing_weather_cache_bean_file_CityFileCacheRealmProxyInterface)object).realmGet$primaryKeyValue());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_solmevex_knowing_weather_cache_bean_file_CityFileCacheRealmProxyInterface)object).realmGet$primaryKeyValue());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the list is processed, so a reference back to this object from a
        // SignBean reuses this row key.
        cache.put(object, rowIndex);
        RealmList<SignBean> signListList = ((com_solmevex_knowing_weather_cache_bean_file_CityFileCacheRealmProxyInterface) object).realmGet$signList();
        if (signListList != null) {
            OsList signListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.signListColKey);
            // Items are appended in source order; cached SignBeans reuse their row key and the
            // others are inserted recursively with the same cache.
            for (SignBean signListItem : signListList) {
                Long cacheItemIndexsignList = cache.get(signListItem);
                if (cacheItemIndexsignList == null) {
                    cacheItemIndexsignList = com_solmevex_knowing_weather_cache_bean_file_SignBeanRealmProxy.insert(realm, signListItem, cache);
                }
                signListOsList.addRow(cacheItemIndexsignList);
            }
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert that fetches the table and column keys once for all objects. Objects
     * already in the cache are skipped, and live objects from the same file only record their
     * existing key. A duplicate key throws partway through, after the earlier objects have already
     * been written by this call.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(CityFileCache.class);
        long tableNativePtr = table.getNativePtr();
        CityFileCacheColumnInfo columnInfo = (CityFileCacheColumnInfo) realm.getSchema().getColumnInfo(CityFileCache.class);
        long pkColumnKey = columnInfo.primaryKeyValueColKey;
        CityFileCache object = null;
        while (objects.hasNext()) {
            object = (CityFileCache) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_solmevex_knowing_weather_cache_bean_file_CityFileCacheRealmProxyInterface) object).realmGet$primaryKeyValue();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_solmevex_knowing_weather_cache_bean_file_CityFileCacheRealmProxyInterface)object).realmGet$primaryKeyValue());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_solmevex_knowing_weather_cache_bean_file_CityFileCacheRealmProxyInterface)object).realmGet$primaryKeyValue());
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            RealmList<SignBean> signListList = ((com_solmevex_knowing_weather_cache_bean_file_CityFileCacheRealmProxyInterface) object).realmGet$signList();
            if (signListList != null) {
                OsList signListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.signListColKey);
                for (SignBean signListItem : signListList) {
                    Long cacheItemIndexsignList = cache.get(signListItem);
                    if (cacheItemIndexsignList == null) {
                        cacheItemIndexsignList = com_solmevex_knowing_weather_cache_bean_file_SignBeanRealmProxy.insert(realm, signListItem, cache);
                    }
                    signListOsList.addRow(cacheItemIndexsignList);
                }
            }
        }
    }

    /**
     * Like insert, but an existing row with the same key is reused instead of causing an
     * exception, and its link list is rewritten to match the source. Equal lengths overwrite each
     * index in place; otherwise the list is emptied and refilled. A null source list leaves it
     * empty. Example: a stored list of 3 and a source of 2 leads to removeAll followed by two
     * addRow calls.
     */
    public static long insertOrUpdate(Realm realm, CityFileCache object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(CityFileCache.class);
        long tableNativePtr = table.getNativePtr();
        CityFileCacheColumnInfo columnInfo = (CityFileCacheColumnInfo) realm.getSchema().getColumnInfo(CityFileCache.class);
        long pkColumnKey = columnInfo.primaryKeyValueColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_solmevex_knowing_weather_cache_bean_file_CityFileCacheRealmProxyInterface) object).realmGet$primaryKeyValue();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_solmevex_knowing_weather_cache_bean_file_CityFileCacheRealmProxyInterface)object).realmGet$primaryKeyValue());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_solmevex_knowing_weather_cache_bean_file_CityFileCacheRealmProxyInterface)object).realmGet$primaryKeyValue());
        }
        cache.put(object, rowIndex);
        // The list is taken from the target row, whether newly created or already stored, before
        // the sizes are compared.
        OsList signListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.signListColKey);
        RealmList<SignBean> signListList = ((com_solmevex_knowing_weather_cache_bean_file_CityFileCacheRealmProxyInterface) object).realmGet$signList();
        if (signListList != null && signListList.size() == signListOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are
            // backed by the same row.
            int objects = signListList.size();
            for (int i = 0; i < objects; i++) {
                SignBean signListItem = signListList.get(i);
                Long cacheItemIndexsignList = cache.get(signListItem);
                if (cacheItemIndexsignList == null) {
                    cacheItemIndexsignList = com_solmevex_knowing_weather_cache_bean_file_SignBeanRealmProxy.insertOrUpdate(realm, signListItem, cache);
                }
                signListOsList.setRow(i, cacheItemIndexsignList);
            }
        } else {
            // Reached both on a size mismatch and on a null source list; the null case stops after
            // the clear.
            signListOsList.removeAll();
            if (signListList != null) {
                for (SignBean signListItem : signListList) {
                    Long cacheItemIndexsignList = cache.get(signListItem);
                    if (cacheItemIndexsignList == null) {
                        cacheItemIndexsignList = com_solmevex_knowing_weather_cache_bean_file_SignBeanRealmProxy.insertOrUpdate(realm, signListItem, cache);
                    }
                    signListOsList.addRow(cacheItemIndexsignList);
                }
            }
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate with the same per-object rules. Objects already in the cache are
     * skipped, and live same-file objects only record their key; the table and column keys are
     * fetched once for all objects.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(CityFileCache.class);
        long tableNativePtr = table.getNativePtr();
        CityFileCacheColumnInfo columnInfo = (CityFileCacheColumnInfo) realm.getSchema().getColumnInfo(CityFileCache.class);
        long pkColumnKey = columnInfo.primaryKeyValueColKey;
        CityFileCache object = null;
        while (objects.hasNext()) {
            object = (CityFileCache) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_solmevex_knowing_weather_cache_bean_file_CityFileCacheRealmProxyInterface) object).realmGet$primaryKeyValue();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_solmevex_knowing_weather_cache_bean_file_CityFileCacheRealmProxyInterface)object).realmGet$primaryKeyValue());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_solmevex_knowing_weather_cache_bean_file_CityFileCacheRealmProxyInterface)object).realmGet$primaryKeyValue());
            }
            cache.put(object, rowIndex);
            OsList signListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.signListColKey);
            RealmList<SignBean> signListList = ((com_solmevex_knowing_weather_cache_bean_file_CityFileCacheRealmProxyInterface) object).realmGet$signList();
            // Same rule as the single-object version: an equal length overwrites in place,
            // anything else clears and refills.
            if (signListList != null && signListList.size() == signListOsList.size()) {
                // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are
                // backed by the same row.
                int size = signListList.size();
                for (int i = 0; i < size; i++) {
                    SignBean signListItem = signListList.get(i);
                    Long cacheItemIndexsignList = cache.get(signListItem);
                    if (cacheItemIndexsignList == null) {
                        cacheItemIndexsignList = com_solmevex_knowing_weather_cache_bean_file_SignBeanRealmProxy.insertOrUpdate(realm, signListItem, cache);
                    }
                    signListOsList.setRow(i, cacheItemIndexsignList);
                }
            } else {
                signListOsList.removeAll();
                if (signListList != null) {
                    for (SignBean signListItem : signListList) {
                        Long cacheItemIndexsignList = cache.get(signListItem);
                        if (cacheItemIndexsignList == null) {
                            cacheItemIndexsignList = com_solmevex_knowing_weather_cache_bean_file_SignBeanRealmProxy.insertOrUpdate(realm, signListItem, cache);
                        }
                        signListOsList.addRow(cacheItemIndexsignList);
                    }
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy down to maxDepth levels of links. Example: with maxDepth 0 only the
     * key is copied and signList is null; with maxDepth 1 each SignBean is detached at depth 1.
     * The cache reuses a copy already made at the same or a shallower depth. If an object was
     * first met deeper than it is now, its existing copy is filled again with more levels, and its
     * recorded depth is lowered.
     */
    public static CityFileCache createDetachedCopy(CityFileCache realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A null source, or one beyond the depth limit, gives null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        CityFileCache unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new CityFileCache();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // An earlier copy made at this depth or a shallower one already has at least as
                // many levels, so it is returned unchanged.
                return (CityFileCache)cachedObject.object;
            }
            unmanagedObject = (CityFileCache)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_solmevex_knowing_weather_cache_bean_file_CityFileCacheRealmProxyInterface unmanagedCopy = (com_solmevex_knowing_weather_cache_bean_file_CityFileCacheRealmProxyInterface) unmanagedObject;
        com_solmevex_knowing_weather_cache_bean_file_CityFileCacheRealmProxyInterface realmSource = (com_solmevex_knowing_weather_cache_bean_file_CityFileCacheRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of primaryKeyValue
        unmanagedCopy.realmSet$primaryKeyValue(realmSource.realmGet$primaryKeyValue());

        // Deep copy of signList
        if (currentDepth == maxDepth) {
            // At the depth limit the copy gets a null list rather than an empty one.
            unmanagedCopy.realmSet$signList(null);
        } else {
            RealmList<SignBean> managedsignListList = realmSource.realmGet$signList();
            RealmList<SignBean> unmanagedsignListList = new RealmList<SignBean>();
            // The new list is attached before it is filled, so a cycle that reaches this object
            // again sees the same list.
            unmanagedCopy.realmSet$signList(unmanagedsignListList);
            int nextDepth = currentDepth + 1;
            int size = managedsignListList.size();
            for (int i = 0; i < size; i++) {
                SignBean item = com_solmevex_knowing_weather_cache_bean_file_SignBeanRealmProxy.createDetachedCopy(managedsignListList.get(i), nextDepth, maxDepth, cache);
                unmanagedsignListList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Overwrites an existing row with the source's values through OsObjectBuilder. The key is
     * written again and the whole link list is replaced; a null source list writes an empty list,
     * which removes all links. SignBean items are converted with copyOrUpdate and update set to
     * true, or taken from the cache. Returns the proxy that already wraps the row.
     */
    static CityFileCache update(Realm realm, CityFileCacheColumnInfo columnInfo, CityFileCache realmObject, CityFileCache newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_solmevex_knowing_weather_cache_bean_file_CityFileCacheRealmProxyInterface realmObjectTarget = (com_solmevex_knowing_weather_cache_bean_file_CityFileCacheRealmProxyInterface) realmObject;
        com_solmevex_knowing_weather_cache_bean_file_CityFileCacheRealmProxyInterface realmObjectSource = (com_solmevex_knowing_weather_cache_bean_file_CityFileCacheRealmProxyInterface) newObject;
        Table table = realm.getTable(CityFileCache.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.primaryKeyValueColKey, realmObjectSource.realmGet$primaryKeyValue());

        // Add all elements that need to be managed/unmanaged
        RealmList<SignBean> signListList = realmObjectSource.realmGet$signList();
        if (signListList != null) {
            RealmList<SignBean> signListManagedCopy = new RealmList<SignBean>();
            for (int i = 0; i < signListList.size(); i++) {
                SignBean signListItem = signListList.get(i);
                SignBean cachesignList = (SignBean) cache.get(signListItem);
                if (cachesignList != null) {
                    signListManagedCopy.add(cachesignList);
                } else {
                    signListManagedCopy.add(com_solmevex_knowing_weather_cache_bean_file_SignBeanRealmProxy.copyOrUpdate(realm, (com_solmevex_knowing_weather_cache_bean_file_SignBeanRealmProxy.SignBeanColumnInfo) realm.getSchema().getColumnInfo(SignBean.class), signListItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.signListColKey, signListManagedCopy);
        } else {
            builder.addObjectList(columnInfo.signListColKey, new RealmList<SignBean>());
        }

        // Writes every value added to the builder into the row that has this key, in one call.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("CityFileCache = proxy[");
        stringBuilder.append("{primaryKeyValue:");
        stringBuilder.append(realmGet$primaryKeyValue());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{signList:");
        stringBuilder.append("RealmList<SignBean>[").append(realmGet$signList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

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

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        com_solmevex_knowing_weather_cache_bean_file_CityFileCacheRealmProxy aCityFileCache = (com_solmevex_knowing_weather_cache_bean_file_CityFileCacheRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aCityFileCache.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies of the same row read at different realm versions are not equal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aCityFileCache.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (proxyState.getRow$realm().getObjectKey() != aCityFileCache.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Exposes the internal class name as a constant, matching getSimpleClassName.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "CityFileCache";
    }

}
