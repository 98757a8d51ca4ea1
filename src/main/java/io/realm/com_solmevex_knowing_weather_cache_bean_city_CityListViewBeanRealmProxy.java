/*
 * Maps the CityListViewBean model onto a Realm table that has an int primary key,
 * "primaryKeyValue", and a link list, "viewCityList", of PackLocalCity rows. Accessors read and
 * write through a ProxyState that holds the Realm and the Row. realm$injectObjectContext copies
 * that state from a thread-local object context, which the static factories fill just before they
 * construct a proxy and clear afterwards. Static helpers build the expected schema and column
 * keys, create or update objects from a JSONObject or a streaming JsonReader, copy unmanaged
 * graphs in, bulk-insert rows, and make unmanaged snapshots. Each graph-walking helper carries a
 * cache keyed by source object, so shared or cyclic links are written only once, and it hands list
 * items to the matching PackLocalCity proxy helper.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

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
public class com_solmevex_knowing_weather_cache_bean_city_CityListViewBeanRealmProxy extends com.solmevex.knowing_weather.cache.bean.city.CityListViewBean
    implements RealmObjectProxy, com_solmevex_knowing_weather_cache_bean_city_CityListViewBeanRealmProxyInterface {

    /**
     * Holds the native column keys for the two persisted properties. They are looked up once by
     * name from the schema, so the accessors can address cells directly without any name lookup
     * per read or write.
     */
    static final class CityListViewBeanColumnInfo extends ColumnInfo {
        long primaryKeyValueColKey;
        long viewCityListColKey;

        CityListViewBeanColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of 2 matches the two addColumnDetails calls below. Adding a property
            // means raising this count and adding a matching key field and copy line.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CityListViewBean");
            // Each key is resolved against the "CityListViewBean" object schema taken from the
            // given schema info. Both property names must exist there for this constructor to
            // succeed.
            this.primaryKeyValueColKey = addColumnDetails("primaryKeyValue", "primaryKeyValue", objectSchemaInfo);
            this.viewCityListColKey = addColumnDetails("viewCityList", "viewCityList", objectSchemaInfo);
        }

        /**
         * The copy constructor lets the base class record the mutable flag and then copies both
         * column keys through copy(src, this), so a copy carries the same column addresses as its
         * source.
         */
        CityListViewBeanColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            // Returns a new instance built through the copy constructor, so both column keys and
            // the mutable flag come from this instance.
            return new CityListViewBeanColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final CityListViewBeanColumnInfo src = (CityListViewBeanColumnInfo) rawSrc;
            final CityListViewBeanColumnInfo dst = (CityListViewBeanColumnInfo) rawDst;
            dst.primaryKeyValueColKey = src.primaryKeyValueColKey;
            dst.viewCityListColKey = src.viewCityListColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads by createExpectedObjectSchemaInfo.
     * getExpectedObjectSchemaInfo returns this same shared instance every time.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys and proxy state are assigned together in realm$injectObjectContext. Every
     * accessor dereferences both, so neither may be used before injection has run.
     */
    private CityListViewBeanColumnInfo columnInfo;
    private ProxyState<com.solmevex.knowing_weather.cache.bean.city.CityListViewBean> proxyState;
    /**
     * A lazily created wrapper around the native list, cached by realmGet$viewCityList so that
     * repeated reads return the same RealmList instance.
     */
    private RealmList<com.solmevex.knowing_weather.cache.bean.city.PackLocalCity> viewCityListRealmList;

    com_solmevex_knowing_weather_cache_bean_city_CityListViewBeanRealmProxy() {
        // proxyState must already be non-null when this body runs, otherwise this line throws
        // NullPointerException. The factories make sure of this by setting the thread-local
        // context before they call new.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returning early when state already exists makes injection idempotent, so a second call
        // cannot swap the Row or Realm under a live proxy.
        if (this.proxyState != null) {
            return;
        }

        // Reads the thread-local context, which must have been filled by the caller
        // (newProxyInstance, copyOrUpdate or createOrUpdateUsingJsonObject) for this thread. The
        // getRealm, getRow and flag values below come from that context.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (CityListViewBeanColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.solmevex.knowing_weather.cache.bean.city.CityListViewBean>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$primaryKeyValue() {
        // Throws if the Realm is closed or is being used from the wrong thread, before any native
        // read.
        proxyState.getRealm$realm().checkIfValid();
        // The column is stored as a long and narrowed to int here. A stored value outside the int
        // range would wrap, for example 2147483648 reads as -2147483648.
        return (int) proxyState.getRow$realm().getLong(columnInfo.primaryKeyValueColKey);
    }

    @Override
    public void realmSet$primaryKeyValue(int value) {
        // While the proxy is being built, writes to the key are ignored, so the key the row was
        // created with stays in place.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Once construction has finished, every call fails after the validity check, because the
        // primary key of an existing row cannot change. Code that needs a new key must create a
        // new object.
        throw new RealmException("Primary key field 'primaryKeyValue' cannot be changed after object was created.");
    }

    @Override
    public RealmList<com.solmevex.knowing_weather.cache.bean.city.PackLocalCity> realmGet$viewCityList() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (viewCityListRealmList != null) {
            return viewCityListRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.viewCityListColKey);
            // Binds the native OsList for this row's viewCityList column to the PackLocalCity
            // class and to this proxy's Realm.
            viewCityListRealmList = new RealmList<com.solmevex.knowing_weather.cache.bean.city.PackLocalCity>(com.solmevex.knowing_weather.cache.bean.city.PackLocalCity.class, osList, proxyState.getRealm$realm());
            return viewCityListRealmList;
        }
    }

    @Override
    public void realmSet$viewCityList(RealmList<com.solmevex.knowing_weather.cache.bean.city.PackLocalCity> value) {
        if (proxyState.isUnderConstruction()) {
            // During construction, a default list is applied only when the context allows
            // defaults. newProxyInstance and the lookup paths pass false, so for them the call
            // returns without touching the stored list.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Fields named in the exclude list, such as viewCityList when a JSON import fills it
            // itself, skip the default so they are not written twice.
            if (proxyState.getExcludeFields$realm().contains("viewCityList")) {
                return;
            }
            // An unmanaged default list is rebuilt so that it holds only managed items. Null
            // entries and already-managed items pass through, and each unmanaged item is copied in
            // with copyToRealm, which creates a new row.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.solmevex.knowing_weather.cache.bean.city.PackLocalCity> original = value;
                value = new RealmList<com.solmevex.knowing_weather.cache.bean.city.PackLocalCity>();
                for (com.solmevex.knowing_weather.cache.bean.city.PackLocalCity item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList modelList = proxyState.getRow$realm().getModelList(columnInfo.viewCityListColKey);
        // A null value counts as zero objects, so the loops below do nothing for it.
        int objects = (value != null) ? value.size() : 0;
        // Sizes that differ, or a null value, clear the native list and append again. For example,
        // a stored list of 2 with a new list of 3 is emptied and then gets 3 addRow calls, while
        // null just leaves it empty.
        if (value == null || value.size() != modelList.size()) {
            modelList.removeAll();
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                // Each item is checked against this proxy's state before its object key is read. A
                // failing check throws partway through, after the native list has already been
                // cleared.
                this.proxyState.checkValidObject(linkedObject);
                // Links are stored by object key. The cast requires each item to be a managed
                // proxy, so unmanaged items must be copied in first, as the construction branch
                // above does.
                modelList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
       } else {
            // Equal sizes overwrite the links in place by index with setRow. This keeps the list
            // length and avoids a full clear, for example 3 stored links replaced by 3 new ones
            // one slot at a time.
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                this.proxyState.checkValidObject(linkedObject);
                modelList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the "CityListViewBean" class with room for the two persisted properties added
        // below. The count must match those calls.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "CityListViewBean", false, 2, 0);
        // The int property is flagged as primary key and as required, not separately indexed. This
        // is why null keys are rejected on the JSON stream path.
        builder.addPersistedProperty(NO_ALIAS, "primaryKeyValue", RealmFieldType.INTEGER, true, false, true);
        // The list links by internal class name to the "PackLocalCity" table, so that class must
        // also be in the schema.
        builder.addPersistedLinkProperty(NO_ALIAS, "viewCityList", RealmFieldType.LIST, "PackLocalCity");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Called once per schema to build the column key holder. The result is the column info that
     * realm$injectObjectContext later casts and stores.
     */
    public static CityListViewBeanColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CityListViewBeanColumnInfo(schemaInfo);
    }

    /**
     * Returns the internal class name used in the schema and in error messages. It is the same
     * string as ClassNameHelper.INTERNAL_CLASS_NAME.
     */
    public static String getSimpleClassName() {
        return "CityListViewBean";
    }

    public static final class ClassNameHelper {
        /**
         * Exposed as a compile-time constant so other code can refer to the table name without
         * calling a method.
         */
        public static final String INTERNAL_CLASS_NAME = "CityListViewBean";
    }

    /**
     * Creates or updates a managed CityListViewBean from a JSONObject. With update set, an
     * existing row with the same key is reused and only keys present in the JSON change it.
     * Otherwise a new row is created, which fails if the key is missing. The list is then rebuilt
     * from the JSON array.
     */
    @SuppressWarnings("cast")
    public static com.solmevex.knowing_weather.cache.bean.city.CityListViewBean createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Collects fields that creation must not fill with default values, because this method
        // sets them itself afterwards.
        final List<String> excludeFields = new ArrayList<String>(1);
        com.solmevex.knowing_weather.cache.bean.city.CityListViewBean obj = null;
        if (update) {
            Table table = realm.getTable(com.solmevex.knowing_weather.cache.bean.city.CityListViewBean.class);
            long pkColumnKey = ((CityListViewBeanColumnInfo) realm.getSchema().getColumnInfo(com.solmevex.knowing_weather.cache.bean.city.CityListViewBean.class)).primaryKeyValueColKey;
            long rowIndex = Table.NO_MATCH;
            // A JSON null key skips the lookup, so rowIndex stays NO_MATCH and control falls
            // through to the creation path.
            if (!json.isNull("primaryKeyValue")) {
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("primaryKeyValue"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // A proxy is bound to the found row with defaults disabled, so building it
                    // cannot overwrite the stored list.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(com.solmevex.knowing_weather.cache.bean.city.CityListViewBean.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_solmevex_knowing_weather_cache_bean_city_CityListViewBeanRealmProxy();
                } finally {
                    // Clearing in finally keeps a failing constructor from leaving this thread's
                    // context pointing at a stale row.
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // When JSON supplies the list, it is excluded from defaults because it is filled
            // below.
            if (json.has("viewCityList")) {
                excludeFields.add("viewCityList");
            }
            // A missing key is an error even in update mode whenever no existing row was matched.
            if (!json.has("primaryKeyValue")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'primaryKeyValue'.");
            }
            // A JSON null key is passed on as null to createObjectInternal.
            if (json.isNull("primaryKeyValue")) {
                obj = (io.realm.com_solmevex_knowing_weather_cache_bean_city_CityListViewBeanRealmProxy) realm.createObjectInternal(com.solmevex.knowing_weather.cache.bean.city.CityListViewBean.class, null, true, excludeFields);
            } else {
                // The key is read as an int. getInt converts numeric JSON values, so a fractional
                // value like 3.7 becomes 3.
                obj = (io.realm.com_solmevex_knowing_weather_cache_bean_city_CityListViewBeanRealmProxy) realm.createObjectInternal(com.solmevex.knowing_weather.cache.bean.city.CityListViewBean.class, json.getInt("primaryKeyValue"), true, excludeFields);
            }
        }
        com_solmevex_knowing_weather_cache_bean_city_CityListViewBeanRealmProxyInterface objProxy = (com_solmevex_knowing_weather_cache_bean_city_CityListViewBeanRealmProxyInterface) obj;
        // An absent list key leaves the stored list unchanged. A JSON null empties it through
        // realmSet$viewCityList(null), which removes every link.
        if (json.has("viewCityList")) {
            if (json.isNull("viewCityList")) {
                objProxy.realmSet$viewCityList(null);
            } else {
                // The list is cleared and then appended in array order. Each element is itself
                // created or updated through the PackLocalCity JSON helper with the same update
                // flag, so nested rows follow the same rules.
                objProxy.realmGet$viewCityList().clear();
                JSONArray array = json.getJSONArray("viewCityList");
                for (int i = 0; i < array.length(); i++) {
                    com.solmevex.knowing_weather.cache.bean.city.PackLocalCity item = com_solmevex_knowing_weather_cache_bean_city_PackLocalCityRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$viewCityList().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Parses one JSON object from the stream into a plain unmanaged bean, then stores it with
     * copyToRealmOrUpdate. An existing row with the same key is therefore updated rather than
     * rejected.
     */
    public static com.solmevex.knowing_weather.cache.bean.city.CityListViewBean createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        boolean jsonHasPrimaryKey = false;
        final com.solmevex.knowing_weather.cache.bean.city.CityListViewBean obj = new com.solmevex.knowing_weather.cache.bean.city.CityListViewBean();
        final com_solmevex_knowing_weather_cache_bean_city_CityListViewBeanRealmProxyInterface objProxy = (com_solmevex_knowing_weather_cache_bean_city_CityListViewBeanRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("primaryKeyValue")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, so the reader is not left
                    // positioned on it.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'primaryKeyValue' to null.");
                } else {
                    objProxy.realmSet$primaryKeyValue((int) reader.nextInt());
                }
                // The flag is set only once a non-null key has been read. A null key has already
                // thrown above.
                jsonHasPrimaryKey = true;
            } else if (name.equals("viewCityList")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$viewCityList(null);
                } else {
                    objProxy.realmSet$viewCityList(new RealmList<com.solmevex.knowing_weather.cache.bean.city.PackLocalCity>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each array element is read from the same reader as one nested
                        // PackLocalCity object. The reader advances past it before the next
                        // hasNext check.
                        com.solmevex.knowing_weather.cache.bean.city.PackLocalCity item = com_solmevex_knowing_weather_cache_bean_city_PackLocalCityRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$viewCityList().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unknown property names are skipped together with their whole value, nested
                // objects included, so extra JSON keys are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object is consumed, so a key that appears after the list is
        // still accepted.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'primaryKeyValue'.");
        }
        // The unmanaged graph becomes managed here. The returned object is the managed one, not
        // the bean built above.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing Row in a new proxy with defaults disabled and no excluded fields. The
     * context is filled before construction and cleared after, so it does not leak to later
     * constructions on this thread.
     */
    static com_solmevex_knowing_weather_cache_bean_city_CityListViewBeanRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.solmevex.knowing_weather.cache.bean.city.CityListViewBean.class), false, Collections.<String>emptyList());
        io.realm.com_solmevex_knowing_weather_cache_bean_city_CityListViewBeanRealmProxy obj = new io.realm.com_solmevex_knowing_weather_cache_bean_city_CityListViewBeanRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed CityListViewBean for the given object. Objects already managed by this
     * Realm file come back unchanged. Objects seen earlier in this call come from the cache. With
     * update set and a matching key, the existing row is overwritten through update. Otherwise
     * copy creates a new row.
     */
    public static com.solmevex.knowing_weather.cache.bean.city.CityListViewBean copyOrUpdate(Realm realm, CityListViewBeanColumnInfo columnInfo, com.solmevex.knowing_weather.cache.bean.city.CityListViewBean object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only live, non-frozen managed proxies take this shortcut. Frozen or unmanaged objects go
        // on to be copied.
        if (object instanceof RealmObjectProxy
            && !RealmObject.isFrozen(object)
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // A managed object from another thread's Realm instance cannot be read here, so the
            // call fails rather than copy it.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // The same file means the object is already stored, so it is returned as is. A managed
            // object from a different file falls through and is copied into this one.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A cache hit means this source object was already written earlier in the same graph walk,
        // so its managed counterpart is reused.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.solmevex.knowing_weather.cache.bean.city.CityListViewBean) cachedRealmObject;
        }

        com.solmevex.knowing_weather.cache.bean.city.CityListViewBean realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(com.solmevex.knowing_weather.cache.bean.city.CityListViewBean.class);
            long pkColumnKey = columnInfo.primaryKeyValueColKey;
            // The lookup uses the source object's int key. A miss switches the call to copy, so
            // update mode still creates rows that do not exist yet.
            long rowIndex = table.findFirstLong(pkColumnKey, ((com_solmevex_knowing_weather_cache_bean_city_CityListViewBeanRealmProxyInterface) object).realmGet$primaryKeyValue());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_solmevex_knowing_weather_cache_bean_city_CityListViewBeanRealmProxy();
                    // The existing row is cached before update runs, so links that lead back to
                    // this object resolve to it instead of recursing.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // canUpdate is true only when update was requested and a row with the key was found. In
        // every other case a new row is created.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from an unmanaged object. Scalar fields are written first, then the row is
     * cached, then list links are resolved. A cached source returns its earlier copy without
     * writing again.
     */
    public static com.solmevex.knowing_weather.cache.bean.city.CityListViewBean copy(Realm realm, CityListViewBeanColumnInfo columnInfo, com.solmevex.knowing_weather.cache.bean.city.CityListViewBean newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.solmevex.knowing_weather.cache.bean.city.CityListViewBean) cachedRealmObject;
        }

        com_solmevex_knowing_weather_cache_bean_city_CityListViewBeanRealmProxyInterface unmanagedSource = (com_solmevex_knowing_weather_cache_bean_city_CityListViewBeanRealmProxyInterface) newObject;

        Table table = realm.getTable(com.solmevex.knowing_weather.cache.bean.city.CityListViewBean.class);
        // The builder collects scalar values and writes them in one row creation. The import flags
        // are passed through to it.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.primaryKeyValueColKey, unmanagedSource.realmGet$primaryKeyValue());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // Wraps the just-created row so the list can be filled through the managed RealmList
        // accessor.
        io.realm.com_solmevex_knowing_weather_cache_bean_city_CityListViewBeanRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Caching before the list is walked lets a PackLocalCity that leads back to this source
        // map to the new copy, so cycles end here.
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<com.solmevex.knowing_weather.cache.bean.city.PackLocalCity> viewCityListList = unmanagedSource.realmGet$viewCityList();
        // A null source list leaves the new row's list empty.
        if (viewCityListList != null) {
            RealmList<com.solmevex.knowing_weather.cache.bean.city.PackLocalCity> viewCityListManagedCopy = realmObjectCopy.realmGet$viewCityList();
            viewCityListManagedCopy.clear();
            for (int i = 0; i < viewCityListList.size(); i++) {
                com.solmevex.knowing_weather.cache.bean.city.PackLocalCity viewCityListItem = viewCityListList.get(i);
                // Items already copied in this walk are linked as they are. Others are copied or
                // updated through the PackLocalCity proxy with the same update flag, so one shared
                // item becomes one row.
                com.solmevex.knowing_weather.cache.bean.city.PackLocalCity cachePackLocalCity = (com.solmevex.knowing_weather.cache.bean.city.PackLocalCity) cache.get(viewCityListItem);
                if (cachePackLocalCity != null) {
                    viewCityListManagedCopy.add(cachePackLocalCity);
                } else {
                    viewCityListManagedCopy.add(com_solmevex_knowing_weather_cache_bean_city_PackLocalCityRealmProxy.copyOrUpdate(realm, (com_solmevex_knowing_weather_cache_bean_city_PackLocalCityRealmProxy.PackLocalCityColumnInfo) realm.getSchema().getColumnInfo(com.solmevex.knowing_weather.cache.bean.city.PackLocalCity.class), viewCityListItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes one object straight into native rows without creating proxies and returns its object
     * key. It throws if a row with the same key already exists, and list items are inserted
     * recursively.
     */
    public static long insert(Realm realm, com.solmevex.knowing_weather.cache.bean.city.CityListViewBean object, Map<RealmModel,Long> cache) {
        // An object already managed by this same Realm file is not written again. Its existing
        // object key is returned instead.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(com.solmevex.knowing_weather.cache.bean.city.CityListViewBean.class);
        long tableNativePtr = table.getNativePtr();
        CityListViewBeanColumnInfo columnInfo = (CityListViewBeanColumnInfo) realm.getSchema().getColumnInfo(com.solmevex.knowing_weather.cache.bean.city.CityListViewBean.class);
        long pkColumnKey = columnInfo.primaryKeyValueColKey;
        Object value = ((com_solmevex_knowing_weather_cache_bean_city_CityListViewBeanRealmProxyInterface) object).realmGet$primaryKeyValue();
        long rowIndex = Table.NO_MATCH;
        if (value != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_solmevex_knowing_weather_cache_bean_city_CityListViewBeanRealmProxyInterface) object).realmGet$primaryKeyValue());
        }
        if (rowIndex == Table.NO_MATCH) {
            // No row has this key, so a new row is created with the primary key set in the same
            // step.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_solmevex_knowing_weather_cache_bean_city_CityListViewBeanRealmProxyInterface) object).realmGet$primaryKeyValue());
        } else {
            // A matching key means the row already exists. insert does not overwrite, so the
            // duplicate-key exception is thrown.
            Table.throwDuplicatePrimaryKeyException(value);
        }
        // The key is cached before the list is walked, so an item that links back to this object
        // reuses this row.
        cache.put(object, rowIndex);

        RealmList<com.solmevex.knowing_weather.cache.bean.city.PackLocalCity> viewCityListList = ((com_solmevex_knowing_weather_cache_bean_city_CityListViewBeanRealmProxyInterface) object).realmGet$viewCityList();
        if (viewCityListList != null) {
            // The row is new here, so its native list starts empty and items are only appended.
            OsList viewCityListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.viewCityListColKey);
            for (com.solmevex.knowing_weather.cache.bean.city.PackLocalCity viewCityListItem : viewCityListList) {
                // Items already written in this call reuse their recorded key. Others are inserted
                // now through the PackLocalCity proxy, sharing the same cache.
                Long cacheItemIndexviewCityList = cache.get(viewCityListItem);
                if (cacheItemIndexviewCityList == null) {
                    cacheItemIndexviewCityList = com_solmevex_knowing_weather_cache_bean_city_PackLocalCityRealmProxy.insert(realm, viewCityListItem, cache);
                }
                viewCityListOsList.addRow(cacheItemIndexviewCityList);
            }
        }

        return rowIndex;
    }

    /**
     * Inserts many objects with the same rules as the single-object insert. The table, column info
     * and key column are resolved once before the loop, and objects already in the cache are
     * skipped.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.solmevex.knowing_weather.cache.bean.city.CityListViewBean.class);
        long tableNativePtr = table.getNativePtr();
        CityListViewBeanColumnInfo columnInfo = (CityListViewBeanColumnInfo) realm.getSchema().getColumnInfo(com.solmevex.knowing_weather.cache.bean.city.CityListViewBean.class);
        long pkColumnKey = columnInfo.primaryKeyValueColKey;
        com.solmevex.knowing_weather.cache.bean.city.CityListViewBean object = null;
        while (objects.hasNext()) {
            object = (com.solmevex.knowing_weather.cache.bean.city.CityListViewBean) objects.next();
            // Objects already processed, for example the same instance appearing twice in the
            // iterator, are skipped rather than raising a duplicate-key error.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // Managed objects of this same file record their existing key, so later links to
                // them resolve without writing anything.
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            Object value = ((com_solmevex_knowing_weather_cache_bean_city_CityListViewBeanRealmProxyInterface) object).realmGet$primaryKeyValue();
            long rowIndex = Table.NO_MATCH;
            if (value != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_solmevex_knowing_weather_cache_bean_city_CityListViewBeanRealmProxyInterface) object).realmGet$primaryKeyValue());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_solmevex_knowing_weather_cache_bean_city_CityListViewBeanRealmProxyInterface) object).realmGet$primaryKeyValue());
            } else {
                // As in the single insert, a key that already exists in the table throws rather
                // than overwriting the row.
                Table.throwDuplicatePrimaryKeyException(value);
            }
            cache.put(object, rowIndex);

            RealmList<com.solmevex.knowing_weather.cache.bean.city.PackLocalCity> viewCityListList = ((com_solmevex_knowing_weather_cache_bean_city_CityListViewBeanRealmProxyInterface) object).realmGet$viewCityList();
            if (viewCityListList != null) {
                // Items are appended to the fresh row's list in source order, each resolved
                // through the shared cache or a recursive insert.
                OsList viewCityListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.viewCityListColKey);
                for (com.solmevex.knowing_weather.cache.bean.city.PackLocalCity viewCityListItem : viewCityListList) {
                    Long cacheItemIndexviewCityList = cache.get(viewCityListItem);
                    if (cacheItemIndexviewCityList == null) {
                        cacheItemIndexviewCityList = com_solmevex_knowing_weather_cache_bean_city_PackLocalCityRealmProxy.insert(realm, viewCityListItem, cache);
                    }
                    viewCityListOsList.addRow(cacheItemIndexviewCityList);
                }
            }

        }
    }

    /**
     * Like insert, but an existing row with the same key is reused instead of rejected. Its list
     * is then brought in line with the source list. It returns the object key of the row written.
     */
    public static long insertOrUpdate(Realm realm, com.solmevex.knowing_weather.cache.bean.city.CityListViewBean object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(com.solmevex.knowing_weather.cache.bean.city.CityListViewBean.class);
        long tableNativePtr = table.getNativePtr();
        CityListViewBeanColumnInfo columnInfo = (CityListViewBeanColumnInfo) realm.getSchema().getColumnInfo(com.solmevex.knowing_weather.cache.bean.city.CityListViewBean.class);
        long pkColumnKey = columnInfo.primaryKeyValueColKey;
        Object value = ((com_solmevex_knowing_weather_cache_bean_city_CityListViewBeanRealmProxyInterface) object).realmGet$primaryKeyValue();
        long rowIndex = Table.NO_MATCH;
        if (value != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_solmevex_knowing_weather_cache_bean_city_CityListViewBeanRealmProxyInterface) object).realmGet$primaryKeyValue());
        }
        // A row is created only when the key is not found. Otherwise the found row is updated in
        // place.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_solmevex_knowing_weather_cache_bean_city_CityListViewBeanRealmProxyInterface) object).realmGet$primaryKeyValue());
        }
        cache.put(object, rowIndex);

        // For an existing row, this list may already hold links that need to be replaced.
        OsList viewCityListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.viewCityListColKey);
        RealmList<com.solmevex.knowing_weather.cache.bean.city.PackLocalCity> viewCityListList = ((com_solmevex_knowing_weather_cache_bean_city_CityListViewBeanRealmProxyInterface) object).realmGet$viewCityList();

        // With equal lengths each slot is overwritten by index. For example, 3 stored links and a
        // 3-item source give 3 setRow calls and no removal.
        if (viewCityListList != null && viewCityListList.size() == viewCityListOsList.size()) {
            // For lists of equal lengths, set each element directly.
            int objects = viewCityListList.size();
            for (int i = 0; i < objects; i++) {
                com.solmevex.knowing_weather.cache.bean.city.PackLocalCity viewCityListItem = viewCityListList.get(i);
                Long cacheItemIndexviewCityList = cache.get(viewCityListItem);
                if (cacheItemIndexviewCityList == null) {
                    // Items not yet written in this call are inserted or updated recursively,
                    // which may itself update an existing PackLocalCity row.
                    cacheItemIndexviewCityList = com_solmevex_knowing_weather_cache_bean_city_PackLocalCityRealmProxy.insertOrUpdate(realm, viewCityListItem, cache);
                }
                viewCityListOsList.setRow(i, cacheItemIndexviewCityList);
            }
        } else {
            // Different lengths, or a null source, clear the stored list. A null source therefore
            // leaves it empty rather than unchanged.
            viewCityListOsList.removeAll();
            if (viewCityListList != null) {
                for (com.solmevex.knowing_weather.cache.bean.city.PackLocalCity viewCityListItem : viewCityListList) {
                    Long cacheItemIndexviewCityList = cache.get(viewCityListItem);
                    if (cacheItemIndexviewCityList == null) {
                        cacheItemIndexviewCityList = com_solmevex_knowing_weather_cache_bean_city_PackLocalCityRealmProxy.insertOrUpdate(realm, viewCityListItem, cache);
                    }
                    viewCityListOsList.addRow(cacheItemIndexviewCityList);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate. Each object not already cached is matched by key, created if
     * missing, and has its list overwritten or rebuilt from the source.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.solmevex.knowing_weather.cache.bean.city.CityListViewBean.class);
        long tableNativePtr = table.getNativePtr();
        CityListViewBeanColumnInfo columnInfo = (CityListViewBeanColumnInfo) realm.getSchema().getColumnInfo(com.solmevex.knowing_weather.cache.bean.city.CityListViewBean.class);
        long pkColumnKey = columnInfo.primaryKeyValueColKey;
        com.solmevex.knowing_weather.cache.bean.city.CityListViewBean object = null;
        while (objects.hasNext()) {
            object = (com.solmevex.knowing_weather.cache.bean.city.CityListViewBean) objects.next();
            // Objects already handled in this call are skipped, so repeats in the iterator are
            // written only once.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // Managed objects of this same file record their current key without any write.
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            Object value = ((com_solmevex_knowing_weather_cache_bean_city_CityListViewBeanRealmProxyInterface) object).realmGet$primaryKeyValue();
            long rowIndex = Table.NO_MATCH;
            if (value != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_solmevex_knowing_weather_cache_bean_city_CityListViewBeanRealmProxyInterface) object).realmGet$primaryKeyValue());
            }
            if (rowIndex == Table.NO_MATCH) {
                // Only missing keys create rows. Existing rows are reused and their lists updated
                // below.
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_solmevex_knowing_weather_cache_bean_city_CityListViewBeanRealmProxyInterface) object).realmGet$primaryKeyValue());
            }
            cache.put(object, rowIndex);

            OsList viewCityListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.viewCityListColKey);
            RealmList<com.solmevex.knowing_weather.cache.bean.city.PackLocalCity> viewCityListList = ((com_solmevex_knowing_weather_cache_bean_city_CityListViewBeanRealmProxyInterface) object).realmGet$viewCityList();

            // Equal lengths rewrite slots in place. Otherwise the list is cleared and rebuilt, and
            // a null source leaves it empty.
            if (viewCityListList != null && viewCityListList.size() == viewCityListOsList.size()) {
                // For lists of equal lengths, set each element directly.
                int objectscount = viewCityListList.size();
                for (int i = 0; i < objectscount; i++) {
                    com.solmevex.knowing_weather.cache.bean.city.PackLocalCity viewCityListItem = viewCityListList.get(i);
                    Long cacheItemIndexviewCityList = cache.get(viewCityListItem);
                    if (cacheItemIndexviewCityList == null) {
                        cacheItemIndexviewCityList = com_solmevex_knowing_weather_cache_bean_city_PackLocalCityRealmProxy.insertOrUpdate(realm, viewCityListItem, cache);
                    }
                    viewCityListOsList.setRow(i, cacheItemIndexviewCityList);
                }
            } else {
                // Clearing before appending keeps old links from remaining past the new length.
                viewCityListOsList.removeAll();
                if (viewCityListList != null) {
                    for (com.solmevex.knowing_weather.cache.bean.city.PackLocalCity viewCityListItem : viewCityListList) {
                        Long cacheItemIndexviewCityList = cache.get(viewCityListItem);
                        if (cacheItemIndexviewCityList == null) {
                            cacheItemIndexviewCityList = com_solmevex_knowing_weather_cache_bean_city_PackLocalCityRealmProxy.insertOrUpdate(realm, viewCityListItem, cache);
                        }
                        viewCityListOsList.addRow(cacheItemIndexviewCityList);
                    }
                }
            }

        }
    }

    /**
     * Builds an unmanaged copy of a managed object down to maxDepth levels of links. A null object
     * or one past maxDepth yields null. The cache maps each source to its copy together with the
     * shallowest depth at which it was filled.
     */
    public static com.solmevex.knowing_weather.cache.bean.city.CityListViewBean createDetachedCopy(com.solmevex.knowing_weather.cache.bean.city.CityListViewBean realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.solmevex.knowing_weather.cache.bean.city.CityListViewBean unmanagedObject;
        // The first time an object is seen, it is recorded with the current depth before its
        // fields are filled, so cycles return this same copy.
        if (cachedObject == null) {
            unmanagedObject = new com.solmevex.knowing_weather.cache.bean.city.CityListViewBean();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.solmevex.knowing_weather.cache.bean.city.CityListViewBean) cachedObject.object;
            }
            unmanagedObject = (com.solmevex.knowing_weather.cache.bean.city.CityListViewBean) cachedObject.object;
            // The recorded depth is lowered so later, deeper visits reuse this fuller copy.
            cachedObject.minDepth = currentDepth;
        }
        com_solmevex_knowing_weather_cache_bean_city_CityListViewBeanRealmProxyInterface unmanagedCopy = (com_solmevex_knowing_weather_cache_bean_city_CityListViewBeanRealmProxyInterface) unmanagedObject;
        com_solmevex_knowing_weather_cache_bean_city_CityListViewBeanRealmProxyInterface realmSource = (com_solmevex_knowing_weather_cache_bean_city_CityListViewBeanRealmProxyInterface) realmObject;
        // Scalar fields are copied at every depth. Only the list is limited by maxDepth.
        unmanagedCopy.realmSet$primaryKeyValue(realmSource.realmGet$primaryKeyValue());

        // Deep copy of viewCityList
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$viewCityList(null);
        } else {
            RealmList<com.solmevex.knowing_weather.cache.bean.city.PackLocalCity> managedviewCityListList = realmSource.realmGet$viewCityList();
            RealmList<com.solmevex.knowing_weather.cache.bean.city.PackLocalCity> unmanagedviewCityListList = new RealmList<com.solmevex.knowing_weather.cache.bean.city.PackLocalCity>();
            // The new list is attached before it is filled, so the copy is complete as soon as the
            // loop ends.
            unmanagedCopy.realmSet$viewCityList(unmanagedviewCityListList);
            int nextDepth = currentDepth + 1;
            int size = managedviewCityListList.size();
            for (int i = 0; i < size; i++) {
                // Each item is copied one level deeper through the PackLocalCity proxy, sharing
                // the same cache and depth limit.
                com.solmevex.knowing_weather.cache.bean.city.PackLocalCity item = com_solmevex_knowing_weather_cache_bean_city_PackLocalCityRealmProxy.createDetachedCopy(managedviewCityListList.get(i), nextDepth, maxDepth, cache);
                unmanagedviewCityListList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Overwrites an existing managed row with the values of newObject and returns the existing
     * proxy. The key written is the one the row was matched by, so the primary key itself does not
     * change.
     */
    static com.solmevex.knowing_weather.cache.bean.city.CityListViewBean update(Realm realm, CityListViewBeanColumnInfo columnInfo, com.solmevex.knowing_weather.cache.bean.city.CityListViewBean realmObject, com.solmevex.knowing_weather.cache.bean.city.CityListViewBean newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_solmevex_knowing_weather_cache_bean_city_CityListViewBeanRealmProxyInterface realmObjectTarget = (com_solmevex_knowing_weather_cache_bean_city_CityListViewBeanRealmProxyInterface) realmObject;
        com_solmevex_knowing_weather_cache_bean_city_CityListViewBeanRealmProxyInterface realmObjectSource = (com_solmevex_knowing_weather_cache_bean_city_CityListViewBeanRealmProxyInterface) newObject;
        Table table = realm.getTable(com.solmevex.knowing_weather.cache.bean.city.CityListViewBean.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Update all fields
        builder.addInteger(columnInfo.primaryKeyValueColKey, realmObjectSource.realmGet$primaryKeyValue());

        // Replace the whole object list with managed copies of the source items
        RealmList<com.solmevex.knowing_weather.cache.bean.city.PackLocalCity> viewCityListList = realmObjectSource.realmGet$viewCityList();
        // Each source item is resolved to a managed object, taken from the cache or copied or
        // updated with update forced to true, so linked PackLocalCity rows with matching keys are
        // updated as well.
        if (viewCityListList != null) {
            RealmList<com.solmevex.knowing_weather.cache.bean.city.PackLocalCity> managedCopy = new RealmList<com.solmevex.knowing_weather.cache.bean.city.PackLocalCity>();
            for (int i = 0; i < viewCityListList.size(); i++) {
                com.solmevex.knowing_weather.cache.bean.city.PackLocalCity viewCityListItem = viewCityListList.get(i);
                com.solmevex.knowing_weather.cache.bean.city.PackLocalCity cachePackLocalCity = (com.solmevex.knowing_weather.cache.bean.city.PackLocalCity) cache.get(viewCityListItem);
                if (cachePackLocalCity != null) {
                    managedCopy.add(cachePackLocalCity);
                } else {
                    managedCopy.add(com_solmevex_knowing_weather_cache_bean_city_PackLocalCityRealmProxy.copyOrUpdate(realm, (com_solmevex_knowing_weather_cache_bean_city_PackLocalCityRealmProxy.PackLocalCityColumnInfo) realm.getSchema().getColumnInfo(com.solmevex.knowing_weather.cache.bean.city.PackLocalCity.class), viewCityListItem, true, cache, flags));
                }
            }
            // The whole list is replaced with the resolved items in source order, not merged.
            builder.addObjectList(columnInfo.viewCityListColKey, managedCopy);
        } else {
            // A null source list writes an empty list, which removes every stored link.
            builder.addObjectList(columnInfo.viewCityListColKey, new RealmList<com.solmevex.knowing_weather.cache.bean.city.PackLocalCity>());
        }

        // Every value collected by the builder is written to the existing row, which is found by
        // its primary key.
        builder.updateExistingTopLevelObject();
        // The proxy passed in is returned. It now reflects the written values because it reads
        // from the same row.
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Detached or deleted objects print a fixed marker instead of reading a row that no longer
        // exists.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("CityListViewBean = proxy[");
        stringBuilder.append("{primaryKeyValue:");
        stringBuilder.append(realmGet$primaryKeyValue());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{viewCityList:");
        // Only the list's size is printed, not its items, for example
        // "RealmList<PackLocalCity>[4]".
        stringBuilder.append("RealmList<PackLocalCity>[").append(realmGet$viewCityList().size()).append("]");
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
        // The hash combines the Realm file path, the table name and the object key, so proxies for
        // the same row in the same file hash alike.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded into 32 bits. For example, key 5 adds 5, and key 4294967297
        // gives 4294967297 ^ 1 = 4294967296, which casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only proxies of this exact class can be equal. An unmanaged bean never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_solmevex_knowing_weather_cache_bean_city_CityListViewBeanRealmProxy aCityListViewBean = (com_solmevex_knowing_weather_cache_bean_city_CityListViewBeanRealmProxy) o;

        BaseRealm otherRealm = aCityListViewBean.proxyState.getRealm$realm();
        BaseRealm thisRealm = this.proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        // Different file paths mean different databases, so the objects are not equal.
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // A frozen proxy and a live proxy of the same row are not equal.
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies must also come from the same Realm version, so two frozen snapshots of one row
        // from different versions are not equal.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName1 = this.proxyState.getRow$realm().getTable().getName();
        String tableName2 = aCityListViewBean.proxyState.getRow$realm().getTable().getName();
        if (tableName1 == null ? tableName2 != null : !tableName1.equals(tableName2)) return false;

        // Within the same file, version and table, the object key alone identifies the row.
        if (this.proxyState.getRow$realm().getObjectKey() != aCityListViewBean.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
