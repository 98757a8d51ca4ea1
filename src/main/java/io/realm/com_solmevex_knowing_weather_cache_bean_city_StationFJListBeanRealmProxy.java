/*
 * Maps the StationFJListBean model onto a Realm table that has an integer primary key, a list of
 * links to PackLocalStation rows and a nullable string, and supplies the proxy that reads and
 * writes those columns on a live row. A column-info holder resolves the three column keys from the
 * schema. The accessors use those keys through a per-proxy ProxyState, which is filled from the
 * thread's BaseRealm.objectContext while the proxy is being constructed. Static entry points
 * import from JSON, copy or update unmanaged objects, bulk-insert rows and build detached copies,
 * and they pass each list element to the matching PackLocalStation proxy method. A cache keyed by
 * source object is threaded through those nested calls, so an object reached twice within one run
 * maps to a single result.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.solmevex.knowing_weather.cache.bean.city.PackLocalStation;
import com.solmevex.knowing_weather.cache.bean.city.StationFJListBean;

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

/**
 * Accessors read and write the row held in proxyState rather than Java fields, so a proxy is only
 * usable while its realm is open; most accessors call checkIfValid before touching the row.
 */
@SuppressWarnings("all")
public class com_solmevex_knowing_weather_cache_bean_city_StationFJListBeanRealmProxy extends StationFJListBean
    implements RealmObjectProxy, com_solmevex_knowing_weather_cache_bean_city_StationFJListBeanRealmProxyInterface {

    /**
     * Column keys for the three persisted properties, looked up once from the schema so that
     * accessors and bulk writers can address columns by key instead of by name.
     */
    static final class StationFJListBeanColumnInfo extends ColumnInfo {
        long primaryKeyValueColKey;
        long fjStationListColKey;
        long signColKey;

        /**
         * super(3) matches the three columns registered below; each addColumnDetails call maps the
         * Java field name to the same-named internal column of the StationFJListBean schema and
         * returns its key.
         */
        StationFJListBeanColumnInfo(OsSchemaInfo schemaInfo) {
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("StationFJListBean");
            this.primaryKeyValueColKey = addColumnDetails("primaryKeyValue", "primaryKeyValue", objectSchemaInfo);
            this.fjStationListColKey = addColumnDetails("fjStationList", "fjStationList", objectSchemaInfo);
            this.signColKey = addColumnDetails("sign", "sign", objectSchemaInfo);
        }

        /**
         * Copy constructor reached through copy(boolean); the mutable flag goes to the base class,
         * then the three keys are copied over by the two-argument copy.
         */
        StationFJListBeanColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new StationFJListBeanColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final StationFJListBeanColumnInfo src = (StationFJListBeanColumnInfo) rawSrc;
            final StationFJListBeanColumnInfo dst = (StationFJListBeanColumnInfo) rawDst;
            dst.primaryKeyValueColKey = src.primaryKeyValueColKey;
            dst.fjStationListColKey = src.fjStationListColKey;
            dst.signColKey = src.signColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once, when the class is initialised, from createExpectedObjectSchemaInfo and handed
     * out unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Assigned by realm$injectObjectContext from the thread's object context and used by every
     * accessor to find columns.
     */
    private StationFJListBeanColumnInfo columnInfo;
    /**
     * Null until injection; that null check is what makes injection happen only once per proxy.
     */
    private ProxyState<StationFJListBean> proxyState;
    /**
     * Lazily created wrapper over the native link list, kept so that repeated reads hand back the
     * same RealmList instance.
     */
    private RealmList<PackLocalStation> fjStationListRealmList;

    /**
     * proxyState must already be non-null here; every creator in this class sets
     * BaseRealm.objectContext before calling new and clears it afterwards. Marking construction
     * finished ends the window in which setters treat writes as default values.
     */
    com_solmevex_knowing_weather_cache_bean_city_StationFJListBeanRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early once injected, so a second call can't swap the row or realm under an
        // existing proxy.
        if (this.proxyState != null) {
            return;
        }

        // Realm, row, column info, default-value flag and exclude list all come from this one
        // per-thread snapshot, which the caller must have set beforehand.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (StationFJListBeanColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<StationFJListBean>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public int realmGet$primaryKeyValue() {
        proxyState.getRealm$realm().checkIfValid();
        // The column is stored as a 64-bit integer and narrowed to int here; the writers in this
        // class only put int values into it.
        return (int) proxyState.getRow$realm().getLong(columnInfo.primaryKeyValueColKey);
    }

    public void realmSet$primaryKeyValue(int value) {
        // Under construction the call is ignored because the key was fixed when the row was
        // created; afterwards any change is refused, with a closed or invalid realm reported first
        // by checkIfValid.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'primaryKeyValue' cannot be changed after object was created.");
    }

    public RealmList<PackLocalStation> realmGet$fjStationList() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (fjStationListRealmList != null) {
            return fjStationListRealmList;
        } else {
            // On first access the row's native list for this column is wrapped; the wrapper is
            // live, so later reads see current contents without fetching it again.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.fjStationListColKey);
            fjStationListRealmList = new RealmList<PackLocalStation>(PackLocalStation.class, osList, proxyState.getRealm$realm());
            return fjStationListRealmList;
        }
    }

    public void realmSet$fjStationList(RealmList<PackLocalStation> value) {
        // Under construction, a default list is written only when the context accepts defaults and
        // the field isn't excluded; JSON import excludes it because the JSON array fills it right
        // after.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("fjStationList")) {
                return;
            }
            // An unmanaged list is rebuilt so that each unmanaged item is first copied into the
            // realm; null and already managed items pass through unchanged, because only managed
            // rows can be linked.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<PackLocalStation> original = value;
                value = new RealmList<PackLocalStation>();
                for (PackLocalStation item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }
        // From here each item's row key is taken from its proxy, so every item must be a managed
        // object; checkValidObject is run on each one before its key is used.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.fjStationListColKey);
        // Equal sizes let keys be overwritten in place: with 3 stored links and a 3-item list,
        // setRow replaces indexes 0 to 2 and nothing is removed or added.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, set each element directly
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Otherwise all stored links go first, so null leaves an empty list, and then each
            // item's object key is appended in list order.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    public String realmGet$sign() {
        proxyState.getRealm$realm().checkIfValid();
        // May return null, since the schema declares this string column nullable.
        return proxyState.getRow$realm().getString(columnInfo.signColKey);
    }

    public void realmSet$sign(String value) {
        // Under construction the value is written through the table with the trailing true marking
        // it as a default, and the call returns without the validity check used on the normal
        // path.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.signColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.signColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Null is written with setNull because the string setter takes a non-null value.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.signColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.signColKey, value);
        }
    }

    /**
     * The 3 passed to the builder matches the three persisted properties added below.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "StationFJListBean", false, 3, 0);
        // The first two flags mark primaryKeyValue as the primary key and not separately indexed,
        // and the last marks it required; sign is neither key nor indexed and may be null.
        builder.addPersistedProperty(NO_ALIAS, "primaryKeyValue", RealmFieldType.INTEGER, true, false, true);
        // The link list targets the PackLocalStation table, so that class must be part of the same
        // schema.
        builder.addPersistedLinkProperty(NO_ALIAS, "fjStationList", RealmFieldType.LIST, "PackLocalStation");
        builder.addPersistedProperty(NO_ALIAS, "sign", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves keys against the realm's actual schema, which is then looked up by this class in
     * the other static methods.
     */
    public static StationFJListBeanColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new StationFJListBeanColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "StationFJListBean";
    }

    /**
     * Internal table name, the same string getSimpleClassName returns and the schema builder uses.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "StationFJListBean";
    }

    /**
     * With update true, a row whose key matches the JSON primaryKeyValue is reused; otherwise a
     * new row is created with that key. In both cases only the fields present in the JSON are
     * written.
     */
    @SuppressWarnings("cast")
    public static StationFJListBean createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(1);
        com_solmevex_knowing_weather_cache_bean_city_StationFJListBeanRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(StationFJListBean.class);
            StationFJListBeanColumnInfo columnInfo = (StationFJListBeanColumnInfo) realm.getSchema().getColumnInfo(StationFJListBean.class);
            long pkColumnKey = columnInfo.primaryKeyValueColKey;
            long rowIndex = -1L;
            // A missing key and a JSON null key both leave rowIndex at -1, which sends control to
            // the create path; there a missing key throws.
            if (!json.isNull("primaryKeyValue")) {
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("primaryKeyValue"));
            }
            if (rowIndex != -1L) {
                // The proxy is built between set and clear with a finally block, so the thread
                // context is cleared even if construction throws; defaults are turned off so the
                // reused row isn't overwritten.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(StationFJListBean.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_solmevex_knowing_weather_cache_bean_city_StationFJListBeanRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Excluding the list keeps the default-value setter from writing links that the JSON
            // array replaces a few lines later.
            if (json.has("fjStationList")) {
                excludeFields.add("fjStationList");
            }
            if (json.has("primaryKeyValue")) {
                if (json.isNull("primaryKeyValue")) {
                    obj = (io.realm.com_solmevex_knowing_weather_cache_bean_city_StationFJListBeanRealmProxy) realm.createObjectInternal(StationFJListBean.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_solmevex_knowing_weather_cache_bean_city_StationFJListBeanRealmProxy) realm.createObjectInternal(StationFJListBean.class, json.getInt("primaryKeyValue"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'primaryKeyValue'.");
            }
        }
        final com_solmevex_knowing_weather_cache_bean_city_StationFJListBeanRealmProxyInterface objProxy = (com_solmevex_knowing_weather_cache_bean_city_StationFJListBeanRealmProxyInterface) obj;
        // A field absent from the JSON keeps the row's current or default value.
        if (json.has("fjStationList")) {
            if (json.isNull("fjStationList")) {
                // Null empties the link list: the setter removes all links and then returns
                // without adding any.
                objProxy.realmSet$fjStationList(null);
            } else {
                // The list is cleared before the loop, then each element is created or updated by
                // the PackLocalStation proxy with the same update flag and appended in array
                // order; an empty array leaves no links.
                objProxy.realmGet$fjStationList().clear();
                JSONArray array = json.getJSONArray("fjStationList");
                for (int i = 0; i < array.length(); i++) {
                    PackLocalStation item = com_solmevex_knowing_weather_cache_bean_city_PackLocalStationRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$fjStationList().add(item);
                }
            }
        }
        if (json.has("sign")) {
            if (json.isNull("sign")) {
                objProxy.realmSet$sign(null);
            } else {
                objProxy.realmSet$sign((String) json.getString("sign"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object into a new unmanaged StationFJListBean, then hands it to
     * copyToRealmOrUpdate, so an existing row with the same key is updated instead of duplicated.
     */
    @SuppressWarnings("cast")
    public static StationFJListBean createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        StationFJListBean obj = new StationFJListBean();
        final com_solmevex_knowing_weather_cache_bean_city_StationFJListBeanRealmProxyInterface objProxy = (com_solmevex_knowing_weather_cache_bean_city_StationFJListBeanRealmProxyInterface) obj;
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("primaryKeyValue")) {
                // A null key is consumed and rejected immediately, which aborts the whole import.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'primaryKeyValue' to null.");
                } else {
                    // obj is a plain StationFJListBean, not this proxy, so the proxy setter that
                    // refuses key changes is not the one called here.
                    objProxy.realmSet$primaryKeyValue((int) reader.nextInt());
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("fjStationList")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$fjStationList(null);
                } else {
                    objProxy.realmSet$fjStationList(new RealmList<PackLocalStation>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // The loop relies on each call reading exactly one array element from the
                        // reader.
                        PackLocalStation item = com_solmevex_knowing_weather_cache_bean_city_PackLocalStationRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$fjStationList().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("sign")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$sign(null);
                } else {
                    objProxy.realmSet$sign((String) reader.nextString());
                }
            } else {
                // Unknown names are skipped, so extra JSON fields are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object is read, so the key may appear anywhere in it.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'primaryKeyValue'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a proxy; with defaults off and nothing excluded, construction
     * writes nothing to the row.
     */
    static com_solmevex_knowing_weather_cache_bean_city_StationFJListBeanRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(StationFJListBean.class), false, Collections.<String>emptyList());
        com_solmevex_knowing_weather_cache_bean_city_StationFJListBeanRealmProxy obj = new com_solmevex_knowing_weather_cache_bean_city_StationFJListBeanRealmProxy();
        // Clearing right after construction keeps this row from leaking into the next proxy built
        // on the thread.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the object itself when a realm at the same path on this thread already manages it,
     * and rejects managed objects from another thread. Otherwise a cache hit, or with update a
     * primary-key lookup, decides between updating the found row and copying into a new row.
     */
    public static StationFJListBean copyOrUpdate(Realm realm, StationFJListBeanColumnInfo columnInfo, StationFJListBean object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are treated like unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // The thread is checked before the path, so an object from another thread throws
                // even if it belongs to this realm file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects already handled in this run to their managed counterparts,
        // which stops recursion when links form a cycle.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (StationFJListBean) cachedRealmObject;
        }

        com_solmevex_knowing_weather_cache_bean_city_StationFJListBeanRealmProxy realmObject = null;
        if (update) {
            Table table = realm.getTable(StationFJListBean.class);
            long rowIndex = table.findFirstLong(columnInfo.primaryKeyValueColKey, ((com_solmevex_knowing_weather_cache_bean_city_StationFJListBeanRealmProxyInterface) object).realmGet$primaryKeyValue());
            // With no row for this key, the call falls back to a plain copy that still passes
            // the update flag to nested items.
            if (rowIndex != -1L) {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_solmevex_knowing_weather_cache_bean_city_StationFJListBeanRealmProxy();
                    // The found row is cached before update runs, so nested references back to
                    // this object resolve to it.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // For example, with update true and key 7 already stored, update rewrites that row's
        // proxy; if key 7 is absent, copy creates a new row.
        return (realmObject != null) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * A cache hit returns the earlier copy. The update flag is not applied to this row, which is
     * always new; it is only forwarded to each list element's copyOrUpdate.
     */
    public static StationFJListBean copy(Realm realm, StationFJListBeanColumnInfo columnInfo, StationFJListBean newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (StationFJListBean) cachedRealmObject;
        }

        com_solmevex_knowing_weather_cache_bean_city_StationFJListBeanRealmProxyInterface realmObjectSource = (com_solmevex_knowing_weather_cache_bean_city_StationFJListBeanRealmProxyInterface) newObject;

        Table table = realm.getTable(StationFJListBean.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Key and sign are given to the builder before the row exists because the row is created
        // with its key in one step.
        builder.addInteger(columnInfo.primaryKeyValueColKey, realmObjectSource.realmGet$primaryKeyValue());
        builder.addString(columnInfo.signColKey, realmObjectSource.realmGet$sign());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        com_solmevex_knowing_weather_cache_bean_city_StationFJListBeanRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // A null source list leaves the new row's link list as created; a non-null one is written
        // element by element in order.
        RealmList<PackLocalStation> fjStationListList = realmObjectSource.realmGet$fjStationList();
        if (fjStationListList != null) {
            RealmList<PackLocalStation> fjStationListRealmList = realmObjectCopy.realmGet$fjStationList();
            fjStationListRealmList.clear();
            for (int i = 0; i < fjStationListList.size(); i++) {
                PackLocalStation fjStationListItem = fjStationListList.get(i);
                // Elements already copied in this run are linked to their existing copy instead of
                // being copied again.
                PackLocalStation cachefjStationList = (PackLocalStation) cache.get(fjStationListItem);
                if (cachefjStationList != null) {
                    fjStationListRealmList.add(cachefjStationList);
                } else {
                    fjStationListRealmList.add(com_solmevex_knowing_weather_cache_bean_city_PackLocalStationRealmProxy.copyOrUpdate(realm, (com_solmevex_knowing_weather_cache_bean_city_PackLocalStationRealmProxy.PackLocalStationColumnInfo) realm.getSchema().getColumnInfo(PackLocalStation.class), fjStationListItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes one object straight to the table without building proxies and returns its row key. A
     * row already holding this primary key makes the call throw, and the cache maps each written
     * object to its row key.
     */
    public static long insert(Realm realm, StationFJListBean object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // An object already managed in this realm is not written again; its existing row key
            // is returned.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(StationFJListBean.class);
        long tableNativePtr = table.getNativePtr();
        StationFJListBeanColumnInfo columnInfo = (StationFJListBeanColumnInfo) realm.getSchema().getColumnInfo(StationFJListBean.class);
        long pkColumnKey = columnInfo.primaryKeyValueColKey;
        long rowIndex = -1L;
        Integer primaryKeyValue = ((com_solmevex_knowing_weather_cache_bean_city_StationFJListBeanRealmProxyInterface) object).realmGet$primaryKeyValue();
        if (primaryKeyValue != null) {
            // The key is looked up first so that a duplicate is found before any row is created.
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_solmevex_knowing_weather_cache_bean_city_StationFJListBeanRealmProxyInterface) object).realmGet$primaryKeyValue());
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_solmevex_knowing_weather_cache_bean_city_StationFJListBeanRealmProxyInterface) object).realmGet$primaryKeyValue());
        } else {
            // A duplicate throws here, before the cache or any column has been written.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before the list is written, so a path leading back to this object reuses the new
        // row key.
        cache.put(object, rowIndex);
        RealmList<PackLocalStation> fjStationListList = ((com_solmevex_knowing_weather_cache_bean_city_StationFJListBeanRealmProxyInterface) object).realmGet$fjStationList();
        if (fjStationListList != null) {
            // Links are appended to the new row's list; items missing from the cache are inserted
            // through the PackLocalStation proxy first to get their row keys.
            OsList fjStationListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.fjStationListColKey);
            for (PackLocalStation fjStationListItem : fjStationListList) {
                Long cacheItemIndexfjStationList = cache.get(fjStationListItem);
                if (cacheItemIndexfjStationList == null) {
                    cacheItemIndexfjStationList = com_solmevex_knowing_weather_cache_bean_city_PackLocalStationRealmProxy.insert(realm, fjStationListItem, cache);
                }
                fjStationListOsList.addRow(cacheItemIndexfjStationList);
            }
        }
        String realmGet$sign = ((com_solmevex_knowing_weather_cache_bean_city_StationFJListBeanRealmProxyInterface)object).realmGet$sign();
        // A null sign is not written, leaving that column as the row was created.
        if (realmGet$sign != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.signColKey, rowIndex, realmGet$sign, false);
        }
        return rowIndex;
    }

    /**
     * Runs the single-insert steps for each object, with the table, native pointer and column keys
     * fetched once for the whole batch; a duplicate key throws and stops the remaining objects.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(StationFJListBean.class);
        long tableNativePtr = table.getNativePtr();
        StationFJListBeanColumnInfo columnInfo = (StationFJListBeanColumnInfo) realm.getSchema().getColumnInfo(StationFJListBean.class);
        long pkColumnKey = columnInfo.primaryKeyValueColKey;
        StationFJListBean object = null;
        while (objects.hasNext()) {
            object = (StationFJListBean) objects.next();
            // A cache hit means this object was written earlier in this run or occurs twice in the
            // iterator, so it is not inserted again.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object of this realm is only recorded with its row key, so later
                    // links to it resolve without a write.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = -1L;
            Integer primaryKeyValue = ((com_solmevex_knowing_weather_cache_bean_city_StationFJListBeanRealmProxyInterface) object).realmGet$primaryKeyValue();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_solmevex_knowing_weather_cache_bean_city_StationFJListBeanRealmProxyInterface) object).realmGet$primaryKeyValue());
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_solmevex_knowing_weather_cache_bean_city_StationFJListBeanRealmProxyInterface) object).realmGet$primaryKeyValue());
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            RealmList<PackLocalStation> fjStationListList = ((com_solmevex_knowing_weather_cache_bean_city_StationFJListBeanRealmProxyInterface) object).realmGet$fjStationList();
            if (fjStationListList != null) {
                OsList fjStationListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.fjStationListColKey);
                for (PackLocalStation fjStationListItem : fjStationListList) {
                    Long cacheItemIndexfjStationList = cache.get(fjStationListItem);
                    if (cacheItemIndexfjStationList == null) {
                        cacheItemIndexfjStationList = com_solmevex_knowing_weather_cache_bean_city_PackLocalStationRealmProxy.insert(realm, fjStationListItem, cache);
                    }
                    fjStationListOsList.addRow(cacheItemIndexfjStationList);
                }
            }
            String realmGet$sign = ((com_solmevex_knowing_weather_cache_bean_city_StationFJListBeanRealmProxyInterface)object).realmGet$sign();
            if (realmGet$sign != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.signColKey, rowIndex, realmGet$sign, false);
            }
        }
    }

    /**
     * Like insert, but a row with the same key is reused instead of rejected, and every column is
     * overwritten: the link list is replaced and a null sign writes null.
     */
    public static long insertOrUpdate(Realm realm, StationFJListBean object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(StationFJListBean.class);
        long tableNativePtr = table.getNativePtr();
        StationFJListBeanColumnInfo columnInfo = (StationFJListBeanColumnInfo) realm.getSchema().getColumnInfo(StationFJListBean.class);
        long pkColumnKey = columnInfo.primaryKeyValueColKey;
        long rowIndex = -1L;
        Integer primaryKeyValue = ((com_solmevex_knowing_weather_cache_bean_city_StationFJListBeanRealmProxyInterface) object).realmGet$primaryKeyValue();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_solmevex_knowing_weather_cache_bean_city_StationFJListBeanRealmProxyInterface) object).realmGet$primaryKeyValue());
        }
        // Only a missing key creates a row; a found key falls through and overwrites that row.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_solmevex_knowing_weather_cache_bean_city_StationFJListBeanRealmProxyInterface) object).realmGet$primaryKeyValue());
        }
        cache.put(object, rowIndex);
        // The row's current list is opened before the sizes are compared, so a reused row's links
        // can be rewritten in place.
        OsList fjStationListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.fjStationListColKey);
        RealmList<PackLocalStation> fjStationListList = ((com_solmevex_knowing_weather_cache_bean_city_StationFJListBeanRealmProxyInterface) object).realmGet$fjStationList();
        // For example, 2 stored links and a 2-item list: both slots are set by index; a 3-item
        // list: all links are removed and 3 are appended. A null source list takes the else branch
        // and only clears.
        if (fjStationListList != null && fjStationListList.size() == fjStationListOsList.size()) {
            // For lists of equal lengths, set each element directly
            int objects = fjStationListList.size();
            for (int i = 0; i < objects; i++) {
                PackLocalStation fjStationListItem = fjStationListList.get(i);
                Long cacheItemIndexfjStationList = cache.get(fjStationListItem);
                if (cacheItemIndexfjStationList == null) {
                    cacheItemIndexfjStationList = com_solmevex_knowing_weather_cache_bean_city_PackLocalStationRealmProxy.insertOrUpdate(realm, fjStationListItem, cache);
                }
                fjStationListOsList.setRow(i, cacheItemIndexfjStationList);
            }
        } else {
            fjStationListOsList.removeAll();
            if (fjStationListList != null) {
                for (PackLocalStation fjStationListItem : fjStationListList) {
                    Long cacheItemIndexfjStationList = cache.get(fjStationListItem);
                    if (cacheItemIndexfjStationList == null) {
                        cacheItemIndexfjStationList = com_solmevex_knowing_weather_cache_bean_city_PackLocalStationRealmProxy.insertOrUpdate(realm, fjStationListItem, cache);
                    }
                    fjStationListOsList.addRow(cacheItemIndexfjStationList);
                }
            }
        }
        String realmGet$sign = ((com_solmevex_knowing_weather_cache_bean_city_StationFJListBeanRealmProxyInterface)object).realmGet$sign();
        if (realmGet$sign != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.signColKey, rowIndex, realmGet$sign, false);
        } else {
            // Unlike insert, a null sign clears any value the reused row held before.
            Table.nativeSetNull(tableNativePtr, columnInfo.signColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Runs the single insertOrUpdate steps for each object; objects already in the cache or
     * managed by this realm are skipped, and the latter are recorded with their row key.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(StationFJListBean.class);
        long tableNativePtr = table.getNativePtr();
        StationFJListBeanColumnInfo columnInfo = (StationFJListBeanColumnInfo) realm.getSchema().getColumnInfo(StationFJListBean.class);
        long pkColumnKey = columnInfo.primaryKeyValueColKey;
        StationFJListBean object = null;
        while (objects.hasNext()) {
            object = (StationFJListBean) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = -1L;
            Integer primaryKeyValue = ((com_solmevex_knowing_weather_cache_bean_city_StationFJListBeanRealmProxyInterface) object).realmGet$primaryKeyValue();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_solmevex_knowing_weather_cache_bean_city_StationFJListBeanRealmProxyInterface) object).realmGet$primaryKeyValue());
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_solmevex_knowing_weather_cache_bean_city_StationFJListBeanRealmProxyInterface) object).realmGet$primaryKeyValue());
            }
            cache.put(object, rowIndex);
            OsList fjStationListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.fjStationListColKey);
            RealmList<PackLocalStation> fjStationListList = ((com_solmevex_knowing_weather_cache_bean_city_StationFJListBeanRealmProxyInterface) object).realmGet$fjStationList();
            if (fjStationListList != null && fjStationListList.size() == fjStationListOsList.size()) {
                // For lists of equal lengths, set each element directly
                int objectsCount = fjStationListList.size();
                for (int i = 0; i < objectsCount; i++) {
                    PackLocalStation fjStationListItem = fjStationListList.get(i);
                    Long cacheItemIndexfjStationList = cache.get(fjStationListItem);
                    if (cacheItemIndexfjStationList == null) {
                        cacheItemIndexfjStationList = com_solmevex_knowing_weather_cache_bean_city_PackLocalStationRealmProxy.insertOrUpdate(realm, fjStationListItem, cache);
                    }
                    fjStationListOsList.setRow(i, cacheItemIndexfjStationList);
                }
            } else {
                fjStationListOsList.removeAll();
                if (fjStationListList != null) {
                    for (PackLocalStation fjStationListItem : fjStationListList) {
                        Long cacheItemIndexfjStationList = cache.get(fjStationListItem);
                        if (cacheItemIndexfjStationList == null) {
                            cacheItemIndexfjStationList = com_solmevex_knowing_weather_cache_bean_city_PackLocalStationRealmProxy.insertOrUpdate(realm, fjStationListItem, cache);
                        }
                        fjStationListOsList.addRow(cacheItemIndexfjStationList);
                    }
                }
            }
            String realmGet$sign = ((com_solmevex_knowing_weather_cache_bean_city_StationFJListBeanRealmProxyInterface)object).realmGet$sign();
            if (realmGet$sign != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.signColKey, rowIndex, realmGet$sign, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.signColKey, rowIndex, false);
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following links down to maxDepth: beyond it
     * the result is null, and at exactly maxDepth the list is set to null instead of copied. The
     * cache records the shallowest depth at which each object was copied.
     */
    public static StationFJListBean createDetachedCopy(StationFJListBean realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // For example, with maxDepth 1 the root at depth 0 copies its list, each PackLocalStation
        // is copied at depth 1, and any call at depth 2 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        StationFJListBean unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new StationFJListBean();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (StationFJListBean) cachedObject.object;
            }
            unmanagedObject = (StationFJListBean) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_solmevex_knowing_weather_cache_bean_city_StationFJListBeanRealmProxyInterface unmanagedCopy = (com_solmevex_knowing_weather_cache_bean_city_StationFJListBeanRealmProxyInterface) unmanagedObject;
        com_solmevex_knowing_weather_cache_bean_city_StationFJListBeanRealmProxyInterface realmSource = (com_solmevex_knowing_weather_cache_bean_city_StationFJListBeanRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // The unmanaged model's own setter takes the key, so the proxy's rule against key changes
        // does not apply here.
        unmanagedCopy.realmSet$primaryKeyValue(realmSource.realmGet$primaryKeyValue());

        // Deep copy of fjStationList
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$fjStationList(null);
        } else {
            RealmList<PackLocalStation> managedfjStationListList = ((com_solmevex_knowing_weather_cache_bean_city_StationFJListBeanRealmProxyInterface) realmObject).realmGet$fjStationList();
            RealmList<PackLocalStation> unmanagedfjStationListList = new RealmList<PackLocalStation>();
            // The empty list is attached first and then filled, with each item copied at nextDepth
            // through the PackLocalStation proxy.
            unmanagedCopy.realmSet$fjStationList(unmanagedfjStationListList);
            int nextDepth = currentDepth + 1;
            int size = managedfjStationListList.size();
            for (int i = 0; i < size; i++) {
                PackLocalStation item = com_solmevex_knowing_weather_cache_bean_city_PackLocalStationRealmProxy.createDetachedCopy(managedfjStationListList.get(i), nextDepth, maxDepth, cache);
                unmanagedfjStationListList.add(item);
            }
        }

        // The string is copied as is, including null.
        unmanagedCopy.realmSet$sign(realmSource.realmGet$sign());

        return unmanagedObject;
    }

    /**
     * Rewrites the existing row's columns from newObject in one OsObjectBuilder pass and returns
     * the same managed object. List items are copied or updated with update forced to true, and a
     * null source list writes an empty list, so the row ends up with no links.
     */
    static StationFJListBean update(Realm realm, StationFJListBeanColumnInfo columnInfo, StationFJListBean realmObject, StationFJListBean newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_solmevex_knowing_weather_cache_bean_city_StationFJListBeanRealmProxyInterface realmObjectTarget = (com_solmevex_knowing_weather_cache_bean_city_StationFJListBeanRealmProxyInterface) realmObject;
        com_solmevex_knowing_weather_cache_bean_city_StationFJListBeanRealmProxyInterface realmObjectSource = (com_solmevex_knowing_weather_cache_bean_city_StationFJListBeanRealmProxyInterface) newObject;
        Table table = realm.getTable(StationFJListBean.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The key is written back unchanged, since the row was found by this same value.
        builder.addInteger(columnInfo.primaryKeyValueColKey, realmObjectSource.realmGet$primaryKeyValue());
        RealmList<PackLocalStation> fjStationListList = realmObjectSource.realmGet$fjStationList();
        if (fjStationListList != null) {
            RealmList<PackLocalStation> fjStationListManagedCopy = new RealmList<PackLocalStation>();
            for (int i = 0; i < fjStationListList.size(); i++) {
                PackLocalStation fjStationListItem = fjStationListList.get(i);
                PackLocalStation cachefjStationList = (PackLocalStation) cache.get(fjStationListItem);
                if (cachefjStationList != null) {
                    fjStationListManagedCopy.add(cachefjStationList);
                } else {
                    fjStationListManagedCopy.add(com_solmevex_knowing_weather_cache_bean_city_PackLocalStationRealmProxy.copyOrUpdate(realm, (com_solmevex_knowing_weather_cache_bean_city_PackLocalStationRealmProxy.PackLocalStationColumnInfo) realm.getSchema().getColumnInfo(PackLocalStation.class), fjStationListItem, true, cache, flags));
                }
            }
            // Only managed copies go into the builder, each taken from the cache when already
            // handled in this run.
            builder.addObjectList(columnInfo.fjStationListColKey, fjStationListManagedCopy);
        } else {
            builder.addObjectList(columnInfo.fjStationListColKey, new RealmList<PackLocalStation>());
        }
        builder.addString(columnInfo.signColKey, realmObjectSource.realmGet$sign());
        // Applies every value collected above to the existing row in one step.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    public String toString() {
        // An invalid object prints a fixed marker instead of reading its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("StationFJListBean = proxy[");
        stringBuilder.append("{primaryKeyValue:");
        stringBuilder.append(realmGet$primaryKeyValue());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fjStationList:");
        // Only the list size is shown, not its elements, for example
        // RealmList<PackLocalStation>[3].
        stringBuilder.append("RealmList<PackLocalStation>[").append(realmGet$fjStationList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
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
     * Built from the realm path, table name and row key, which are fields equals also compares, so
     * equal proxies hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row key into an int: a key of 5 contributes 5, since its high 32 bits
        // are zero.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they point at the same row of the same table in the same
     * realm file with the same frozen state and version; field values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_solmevex_knowing_weather_cache_bean_city_StationFJListBeanRealmProxy aStationFJListBean = (com_solmevex_knowing_weather_cache_bean_city_StationFJListBeanRealmProxy)o;

        BaseRealm otherRealm = aStationFJListBean.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // The version check makes proxies from different snapshots unequal even when they point at
        // the same row.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aStationFJListBean.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (proxyState.getRow$realm().getObjectKey() != aStationFJListBean.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
