/*
 * Maps the CityListLiveBean model onto a Realm database row: a proxy subclass whose accessors read
 * and write the row bound in its ProxyState instead of Java fields, plus static helpers that
 * build, copy, insert, update and detach such objects. A proxy is only constructed after a
 * thread-local BaseRealm.RealmObjectContext has been filled with the realm, row and column info;
 * realm$injectObjectContext pulls those into the proxy, and the context is cleared right after.
 * The model has an int primary key and a list of links to PackLocalCity. Every path that writes
 * that list hands each element to the matching PackLocalCity proxy helper and shares one identity
 * cache, so an object reached twice in one operation is stored once. Column keys come from
 * CityListLiveBeanColumnInfo, resolved by name against the live schema.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.solmevex.knowing_weather.cache.bean.city.CityListLiveBean;
import com.solmevex.knowing_weather.cache.bean.city.PackLocalCity;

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

public class com_solmevex_knowing_weather_cache_bean_city_CityListLiveBeanRealmProxy extends CityListLiveBean
        implements RealmObjectProxy, com_solmevex_knowing_weather_cache_bean_city_CityListLiveBeanRealmProxyInterface {

    /**
     * Holds the native column keys for the two persisted fields, looked up by field name in the
     * schema. Every row read or write in this proxy goes through these keys rather than through
     * column positions.
     */
    static final class CityListLiveBeanColumnInfo extends ColumnInfo {
        long primaryKeyValueColKey;
        long liveCityListColKey;

        /**
         * super(2) sizes the base column map for two columns; each addColumnDetails call resolves
         * a field name to its key in the CityListLiveBean table.
         */
        CityListLiveBeanColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CityListLiveBean");
            this.primaryKeyValueColKey = addColumnDetails("primaryKeyValue", "primaryKeyValue", objectSchemaInfo);
            this.liveCityListColKey = addColumnDetails("liveCityList", "liveCityList", objectSchemaInfo);
        }

        /**
         * Copy constructor behind copy(boolean): the base class records the mutability flag, then
         * the two keys are duplicated field by field.
         */
        CityListLiveBeanColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new CityListLiveBeanColumnInfo(this, mutable);
        }

        /**
         * Must assign every key field of this class; a key field added but left out here would
         * read as the long default of zero in copies.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final CityListLiveBeanColumnInfo src = (CityListLiveBeanColumnInfo) rawSrc;
            final CityListLiveBeanColumnInfo dst = (CityListLiveBeanColumnInfo) rawDst;
            dst.primaryKeyValueColKey = src.primaryKeyValueColKey;
            dst.liveCityListColKey = src.liveCityListColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once, when the class loads, from createExpectedObjectSchemaInfo; it describes the
     * table layout the schema expects for this model.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext; it stays null until then, and the accessors below
     * dereference it without a check.
     */
    private CityListLiveBeanColumnInfo columnInfo;
    /**
     * Binds this proxy to its realm and row. It is null until injected, and most methods
     * dereference it directly.
     */
    private ProxyState<CityListLiveBean> proxyState;
    /**
     * Created lazily by the getter over the native list for liveCityList and reused by later
     * calls, so callers share one RealmList instance.
     */
    private RealmList<PackLocalCity> liveCityListRealmList;

    /**
     * Dereferences proxyState, so realm$injectObjectContext must already have run with a filled
     * object context. Marking construction finished ends the phase in which the setters accept
     * default values and the primary-key setter ignores writes.
     */
    com_solmevex_knowing_weather_cache_bean_city_CityListLiveBeanRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early on a second call, so a proxy that is already bound is never rebound to
        // whatever the thread-local context holds at that moment.
        if (proxyState != null) {
            return;
        }

        // Reads the per-thread context filled by callers such as newProxyInstance and
        // copyOrUpdate. The realm, row, default-value flag and excluded fields all come from
        // there.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (CityListLiveBeanColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<CityListLiveBean>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public int realmGet$primaryKeyValue() {
        // checkIfValid throws when the realm can no longer be used from here, before any row
        // access is attempted.
        proxyState.getRealm$realm().checkIfValid();
        // The column stores a 64-bit integer; the cast keeps only its low 32 bits.
        return (int) proxyState.getRow$realm().getLong(columnInfo.primaryKeyValueColKey);
    }

    public void realmSet$primaryKeyValue(int value) {
        if (proxyState.isUnderConstruction()) {
            // The primary key can only be assigned while the object is being constructed.
            return;
        }
        // Outside construction the setter never writes. It checks the realm is usable, then always
        // throws, even when the new value equals the stored one.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'primaryKeyValue' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public RealmList<PackLocalCity> realmGet$liveCityList() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (liveCityListRealmList != null) {
            return liveCityListRealmList;
        } else {
            // getModelList opens the native link list for this row. The RealmList built over it is
            // backed by that list, so later changes to the stored list show through the cached
            // wrapper.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.liveCityListColKey);
            liveCityListRealmList = new RealmList<PackLocalCity>(PackLocalCity.class, osList, proxyState.getRealm$realm());
            return liveCityListRealmList;
        }
    }

    public void realmSet$liveCityList(RealmList<PackLocalCity> value) {
        // While the object is being built, the value is applied only if defaults are accepted and
        // the field is not excluded. Otherwise the call is a no-op, so a value supplied later,
        // such as one from JSON, is not overwritten first.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("liveCityList")) {
                return;
            }
            // An unmanaged input list is rebuilt with managed elements. Null and already managed
            // elements pass through; others are copied in with copyToRealm. The caller's list is
            // only read. Example: [managed A, unmanaged B] becomes a new list [A, copy of B].
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<PackLocalCity> original = value;
                value = new RealmList<PackLocalCity>();
                for (PackLocalCity item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // From here on the write is applied whether or not the object is still under construction.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.liveCityListColKey);
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int i = 0;
            for (PackLocalCity linkedObject : value) {
                // checkValidObject is run on each element before its row key is read, since only
                // the key of a managed row can be stored in the link list.
                proxyState.checkValidObject(linkedObject);
                osList.setRow((i++), ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Sizes differ, or value is null: the stored list is emptied first. A null value
            // therefore leaves an empty list rather than removing the field. Example: stored 3
            // items and input of 2 clears all 3, then appends both.
            osList.removeAll();
            if (value == null) {
                return;
            }
            for (PackLocalCity linkedObject : value) {
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @SuppressWarnings("cast")
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The builder is marked as not embedded and sized for two persisted and zero computed
        // properties.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "CityListLiveBean", false, 2, 0);
        // primaryKeyValue is an integer column flagged as the primary key, not separately indexed,
        // and required, so it can never hold null.
        builder.addPersistedProperty("", "primaryKeyValue", RealmFieldType.INTEGER, true, false, true);
        // liveCityList is a list of links to rows of the PackLocalCity table.
        builder.addPersistedLinkProperty("", "liveCityList", RealmFieldType.LIST, "PackLocalCity");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static CityListLiveBeanColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CityListLiveBeanColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "CityListLiveBean";
    }

    public static final class ClassNameHelper {
        /**
         * The table name used internally for this model; it is the same string getSimpleClassName
         * returns.
         */
        public static final String INTERNAL_CLASS_NAME = "CityListLiveBean";
    }

    /**
     * With update set, a row whose key matches the JSON primaryKeyValue is reused; otherwise a new
     * object is created with that key. The list field is then filled from the JSON array, each
     * element built by the PackLocalCity proxy with the same update flag. Example: update true
     * with {"primaryKeyValue":5} and row 5 present binds to that row; with no match, a new row
     * keyed 5 is created.
     */
    @SuppressWarnings("cast")
    public static CityListLiveBean createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Names listed here make the list setter skip its default value while the object is
        // created, so the JSON value written afterwards is the only one applied.
        final List<String> excludeFields = new ArrayList<String>(1);
        com_solmevex_knowing_weather_cache_bean_city_CityListLiveBeanRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(CityListLiveBean.class);
            long pkColumnKey = ((CityListLiveBeanColumnInfo) realm.getSchema().getColumnInfo(CityListLiveBean.class)).primaryKeyValueColKey;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is also true for a missing name, so a missing or null key skips
            // the lookup and falls through to the creation branch.
            if (!json.isNull("primaryKeyValue")) {
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("primaryKeyValue"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                // The context is cleared in finally, even if construction throws, so the next
                // proxy built on this thread cannot pick up this row.
                try {
                    // acceptDefaultValue is false: the reused row keeps its stored data while the
                    // proxy is constructed.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(CityListLiveBean.class), false, Collections.<String> emptyList());
                    obj = new com_solmevex_knowing_weather_cache_bean_city_CityListLiveBeanRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            if (json.has("liveCityList")) {
                excludeFields.add("liveCityList");
            }
            // No row was reused, so a key is mandatory. A JSON null is passed on as a null key to
            // createObjectInternal, while getInt throws JSONException for a value that is not a
            // number.
            if (json.has("primaryKeyValue")) {
                if (json.isNull("primaryKeyValue")) {
                    obj = (com_solmevex_knowing_weather_cache_bean_city_CityListLiveBeanRealmProxy) realm.createObjectInternal(CityListLiveBean.class, null, true, excludeFields);
                } else {
                    obj = (com_solmevex_knowing_weather_cache_bean_city_CityListLiveBeanRealmProxy) realm.createObjectInternal(CityListLiveBean.class, json.getInt("primaryKeyValue"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'primaryKeyValue'.");
            }
        }

        final com_solmevex_knowing_weather_cache_bean_city_CityListLiveBeanRealmProxyInterface objProxy = (com_solmevex_knowing_weather_cache_bean_city_CityListLiveBeanRealmProxyInterface) obj;
        if (json.has("liveCityList")) {
            // A JSON null empties the stored list through the setter. A present array replaces the
            // list contents rather than appending to them, because the list is cleared first.
            if (json.isNull("liveCityList")) {
                objProxy.realmSet$liveCityList(null);
            } else {
                objProxy.realmGet$liveCityList().clear();
                JSONArray array = json.getJSONArray("liveCityList");
                for (int i = 0; i < array.length(); i++) {
                    // Each element goes through the PackLocalCity JSON importer, and the managed
                    // object it returns is appended in array order.
                    PackLocalCity item = com_solmevex_knowing_weather_cache_bean_city_PackLocalCityRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$liveCityList().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Builds an unmanaged CityListLiveBean from a streaming reader, then copies it in with
     * copyToRealmOrUpdate, so an existing row with the same key is updated. Unknown names are
     * skipped. A null key throws at once; a missing key throws only after the whole object has
     * been read.
     */
    @SuppressWarnings("cast")
    public static CityListLiveBean createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        // Fields are collected on a plain unmanaged instance; nothing is written to the realm for
        // this object until the copy at the end.
        final CityListLiveBean obj = new CityListLiveBean();
        final com_solmevex_knowing_weather_cache_bean_city_CityListLiveBeanRealmProxyInterface objProxy = (com_solmevex_knowing_weather_cache_bean_city_CityListLiveBeanRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("primaryKeyValue")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'primaryKeyValue' to null.");
                } else {
                    // JsonReader.nextInt throws if the token is not a number that fits in an int.
                    objProxy.realmSet$primaryKeyValue((int) reader.nextInt());
                    jsonHasPrimaryKey = true;
                }
            } else if (name.equals("liveCityList")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$liveCityList(null);
                } else {
                    // A fresh list is set first, then each array element is parsed by the
                    // PackLocalCity stream importer and appended in order.
                    objProxy.realmSet$liveCityList(new RealmList<PackLocalCity>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        PackLocalCity item = com_solmevex_knowing_weather_cache_bean_city_PackLocalCityRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$liveCityList().add(item);
                    }
                    reader.endArray();
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // The check runs only after endObject, since the key may come after the list in the
        // stream.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'primaryKeyValue'.");
        }
        // Turns the unmanaged result into a managed object, updating the stored row if its key
        // already exists.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy by filling the thread-local context before construction
     * and clearing it after. Defaults are off and no field is excluded, so the row's stored values
     * are kept as they are.
     */
    static com_solmevex_knowing_weather_cache_bean_city_CityListLiveBeanRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(CityListLiveBean.class), false, Collections.<String> emptyList());
        com_solmevex_knowing_weather_cache_bean_city_CityListLiveBeanRealmProxy obj = new com_solmevex_knowing_weather_cache_bean_city_CityListLiveBeanRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the input as is if it is a live managed object of a realm at the same path, and
     * rejects objects of realms on other threads. Otherwise it checks the cache, then, when update
     * is set and a row with the same key exists, binds a proxy to that row and merges through
     * update; every other case makes a new row through copy. Example: key 7 found gives update;
     * key 7 absent sets canUpdate false and calls copy.
     */
    public static CityListLiveBean copyOrUpdate(Realm realm, CityListLiveBeanColumnInfo columnInfo, CityListLiveBean object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and go through the cache and copy or update path
        // below.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject =  (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed counterparts within one operation; a hit
        // means the object was already handled, and the earlier result is returned.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CityListLiveBean) cachedRealmObject;
        } else {
            CityListLiveBean realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(CityListLiveBean.class);
                long pkColumnKey = columnInfo.primaryKeyValueColKey;
                long rowIndex = table.findFirstLong(pkColumnKey, ((com_solmevex_knowing_weather_cache_bean_city_CityListLiveBeanRealmProxyInterface) object).realmGet$primaryKeyValue());
                if (rowIndex == Table.NO_MATCH) {
                    canUpdate = false;
                } else {
                    try {
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                        realmObject = new com_solmevex_knowing_weather_cache_bean_city_CityListLiveBeanRealmProxy();
                        // Cached before update runs, so any later lookup of this source during the
                        // same operation returns this proxy instead of making another.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                }
            }
            return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row holding the primary key, wraps it in a proxy and caches it, then fills the
     * link list element by element. Cached elements are reused; the rest go through the
     * PackLocalCity copyOrUpdate with the caller's update flag.
     */
    public static CityListLiveBean copy(Realm realm, CityListLiveBeanColumnInfo columnInfo, CityListLiveBean newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CityListLiveBean) cachedRealmObject;
        } else {
            final com_solmevex_knowing_weather_cache_bean_city_CityListLiveBeanRealmProxyInterface realmObjectSource = (com_solmevex_knowing_weather_cache_bean_city_CityListLiveBeanRealmProxyInterface) newObject;
            Table table = realm.getTable(CityListLiveBean.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // Add all non-"object reference" fields
            builder.addInteger(columnInfo.primaryKeyValueColKey, ((com_solmevex_knowing_weather_cache_bean_city_CityListLiveBeanRealmProxyInterface) newObject).realmGet$primaryKeyValue());

            // Create the underlying object and cache it before setting any object/objectlist references
            // This will allow us to break any circular dependencies by using the object cache.
            Row row = builder.createNewObject();
            com_solmevex_knowing_weather_cache_bean_city_CityListLiveBeanRealmProxy realmObjectCopy = newProxyInstance(realm, row);
            cache.put(newObject, realmObjectCopy);

            // Finally add all fields that reference other Realm Objects, either directly or through a list
            RealmList<PackLocalCity> liveCityListList = realmObjectSource.realmGet$liveCityList();
            // A null source list leaves the new row's list as created, with nothing appended.
            if (liveCityListList != null) {
                RealmList<PackLocalCity> liveCityListRealmList = realmObjectCopy.realmGet$liveCityList();
                // The new row's list is cleared before appending, so it holds exactly the source
                // elements in source order.
                liveCityListRealmList.clear();
                for (int i = 0; i < liveCityListList.size(); i++) {
                    PackLocalCity liveCityListItem = liveCityListList.get(i);
                    PackLocalCity cachePackLocalCity = (PackLocalCity) cache.get(liveCityListItem);
                    if (cachePackLocalCity != null) {
                        liveCityListRealmList.add(cachePackLocalCity);
                    } else {
                        liveCityListRealmList.add(com_solmevex_knowing_weather_cache_bean_city_PackLocalCityRealmProxy.copyOrUpdate(realm, (com_solmevex_knowing_weather_cache_bean_city_PackLocalCityRealmProxy.PackLocalCityColumnInfo) realm.getSchema().getColumnInfo(PackLocalCity.class), liveCityListItem, update, cache, flags));
                    }
                }
            }

            return realmObjectCopy;
        }
    }

    /**
     * Writes one object straight to the table without building proxies and returns its row key. An
     * object already managed by a realm at the same path returns its own key. A row with the same
     * primary key makes throwDuplicatePrimaryKeyException throw instead of overwriting. The cache
     * maps each written object to its row key, so a PackLocalCity element shared by several
     * entries is inserted once.
     */
    public static long insert(Realm realm, CityListLiveBean object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(CityListLiveBean.class);
        long tableNativePtr = table.getNativePtr();
        CityListLiveBeanColumnInfo columnInfo = (CityListLiveBeanColumnInfo) realm.getSchema().getColumnInfo(CityListLiveBean.class);
        long pkColumnKey = columnInfo.primaryKeyValueColKey;
        com_solmevex_knowing_weather_cache_bean_city_CityListLiveBeanRealmProxyInterface object_primaryKeyValue = (com_solmevex_knowing_weather_cache_bean_city_CityListLiveBeanRealmProxyInterface) object;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = object_primaryKeyValue.realmGet$primaryKeyValue();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object_primaryKeyValue.realmGet$primaryKeyValue());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object_primaryKeyValue.realmGet$primaryKeyValue());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the list is written, so any later lookup of this object in the same
        // operation finds its row key in the cache.
        cache.put(object, rowIndex);
        RealmList<PackLocalCity> liveCityListList = ((com_solmevex_knowing_weather_cache_bean_city_CityListLiveBeanRealmProxyInterface) object).realmGet$liveCityList();
        if (liveCityListList != null) {
            // The list is only appended to: the row was just created in this call, so its list
            // starts empty.
            OsList liveCityListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.liveCityListColKey);
            for (PackLocalCity liveCityListItem : liveCityListList) {
                Long cacheItemIndexliveCityList = cache.get(liveCityListItem);
                if (cacheItemIndexliveCityList == null) {
                    // An element with no row key in the cache is inserted through the
                    // PackLocalCity proxy, and the key it returns is linked.
                    cacheItemIndexliveCityList = com_solmevex_knowing_weather_cache_bean_city_PackLocalCityRealmProxy.insert(realm, liveCityListItem, cache);
                }
                liveCityListOsList.addRow(cacheItemIndexliveCityList);
            }
        }

        return rowIndex;
    }

    /**
     * Applies the single-object insert steps to each object from the iterator, with the table,
     * column info and key column looked up once. Cached objects are skipped, and managed objects
     * of a realm at the same path only record their existing key.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(CityListLiveBean.class);
        long tableNativePtr = table.getNativePtr();
        CityListLiveBeanColumnInfo columnInfo = (CityListLiveBeanColumnInfo) realm.getSchema().getColumnInfo(CityListLiveBean.class);
        long pkColumnKey = columnInfo.primaryKeyValueColKey;
        CityListLiveBean object = null;
        while (objects.hasNext()) {
            object = (CityListLiveBean) objects.next();
            // Skipping cached objects means an object that appears twice in the iterator is
            // inserted only once.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            com_solmevex_knowing_weather_cache_bean_city_CityListLiveBeanRealmProxyInterface object_primaryKeyValue = (com_solmevex_knowing_weather_cache_bean_city_CityListLiveBeanRealmProxyInterface) object;
            Object primaryKeyValue = object_primaryKeyValue.realmGet$primaryKeyValue();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object_primaryKeyValue.realmGet$primaryKeyValue());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object_primaryKeyValue.realmGet$primaryKeyValue());
            } else {
                // A key already in the table stops the loop with an exception; rows written for
                // earlier objects in this call are not undone here.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            RealmList<PackLocalCity> liveCityListList = ((com_solmevex_knowing_weather_cache_bean_city_CityListLiveBeanRealmProxyInterface) object).realmGet$liveCityList();
            if (liveCityListList != null) {
                OsList liveCityListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.liveCityListColKey);
                for (PackLocalCity liveCityListItem : liveCityListList) {
                    Long cacheItemIndexliveCityList = cache.get(liveCityListItem);
                    if (cacheItemIndexliveCityList == null) {
                        cacheItemIndexliveCityList = com_solmevex_knowing_weather_cache_bean_city_PackLocalCityRealmProxy.insert(realm, liveCityListItem, cache);
                    }
                    liveCityListOsList.addRow(cacheItemIndexliveCityList);
                }
            }

        }
    }

    /**
     * Like insert, but an existing row with the same key is reused instead of rejected, and its
     * stored list is replaced by the object's list. Returns the row key of the new or reused row.
     */
    public static long insertOrUpdate(Realm realm, CityListLiveBean object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(CityListLiveBean.class);
        long tableNativePtr = table.getNativePtr();
        CityListLiveBeanColumnInfo columnInfo = (CityListLiveBeanColumnInfo) realm.getSchema().getColumnInfo(CityListLiveBean.class);
        long pkColumnKey = columnInfo.primaryKeyValueColKey;
        com_solmevex_knowing_weather_cache_bean_city_CityListLiveBeanRealmProxyInterface object_primaryKeyValue = (com_solmevex_knowing_weather_cache_bean_city_CityListLiveBeanRealmProxyInterface) object;
        long rowIndex = Table.NO_MATCH;
        if (Integer.valueOf(object_primaryKeyValue.realmGet$primaryKeyValue()) != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object_primaryKeyValue.realmGet$primaryKeyValue());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object_primaryKeyValue.realmGet$primaryKeyValue());
        }
        cache.put(object, rowIndex);
        // The list is opened before the null check because a null source list must still empty the
        // stored one.
        OsList liveCityListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.liveCityListColKey);
        RealmList<PackLocalCity> liveCityListList = ((com_solmevex_knowing_weather_cache_bean_city_CityListLiveBeanRealmProxyInterface) object).realmGet$liveCityList();
        if (liveCityListList != null && liveCityListList.size() == liveCityListOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = liveCityListList.size();
            for (int i = 0; i < objects; i++) {
                PackLocalCity liveCityListItem = liveCityListList.get(i);
                Long cacheItemIndexliveCityList = cache.get(liveCityListItem);
                if (cacheItemIndexliveCityList == null) {
                    cacheItemIndexliveCityList = com_solmevex_knowing_weather_cache_bean_city_PackLocalCityRealmProxy.insertOrUpdate(realm, liveCityListItem, cache);
                }
                // Example: stored [a,b,c] with source [c,a,b] becomes [c,a,b] through three setRow
                // calls and no clear.
                liveCityListOsList.setRow(i, cacheItemIndexliveCityList);
            }
        } else {
            // Different lengths or a null source: the stored list is emptied, then refilled only
            // when a source list exists. Example: 3 stored items and a 1-item source leave exactly
            // that one link.
            liveCityListOsList.removeAll();
            if (liveCityListList != null) {
                for (PackLocalCity liveCityListItem : liveCityListList) {
                    Long cacheItemIndexliveCityList = cache.get(liveCityListItem);
                    if (cacheItemIndexliveCityList == null) {
                        cacheItemIndexliveCityList = com_solmevex_knowing_weather_cache_bean_city_PackLocalCityRealmProxy.insertOrUpdate(realm, liveCityListItem, cache);
                    }
                    liveCityListOsList.addRow(cacheItemIndexliveCityList);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Applies the single-object insertOrUpdate steps to each object from the iterator, with the
     * lookups done once and the same skipping of cached and same-path managed objects as the batch
     * insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(CityListLiveBean.class);
        long tableNativePtr = table.getNativePtr();
        CityListLiveBeanColumnInfo columnInfo = (CityListLiveBeanColumnInfo) realm.getSchema().getColumnInfo(CityListLiveBean.class);
        long pkColumnKey = columnInfo.primaryKeyValueColKey;
        CityListLiveBean object = null;
        while (objects.hasNext()) {
            object = (CityListLiveBean) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            com_solmevex_knowing_weather_cache_bean_city_CityListLiveBeanRealmProxyInterface object_primaryKeyValue = (com_solmevex_knowing_weather_cache_bean_city_CityListLiveBeanRealmProxyInterface) object;
            if (Integer.valueOf(object_primaryKeyValue.realmGet$primaryKeyValue()) != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object_primaryKeyValue.realmGet$primaryKeyValue());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object_primaryKeyValue.realmGet$primaryKeyValue());
            }
            // Cached before the list elements are processed, as in the single-object version.
            cache.put(object, rowIndex);
            OsList liveCityListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.liveCityListColKey);
            RealmList<PackLocalCity> liveCityListList = ((com_solmevex_knowing_weather_cache_bean_city_CityListLiveBeanRealmProxyInterface) object).realmGet$liveCityList();
            if (liveCityListList != null &&liveCityListList.size() == liveCityListOsList.size()) {
                // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
                int objectCount = liveCityListList.size();
                for (int i = 0; i < objectCount; i++) {
                    PackLocalCity liveCityListItem = liveCityListList.get(i);
                    Long cacheItemIndexliveCityList = cache.get(liveCityListItem);
                    if (cacheItemIndexliveCityList == null) {
                        cacheItemIndexliveCityList = com_solmevex_knowing_weather_cache_bean_city_PackLocalCityRealmProxy.insertOrUpdate(realm, liveCityListItem, cache);
                    }
                    liveCityListOsList.setRow(i, cacheItemIndexliveCityList);
                }
            } else {
                liveCityListOsList.removeAll();
                if (liveCityListList != null) {
                    for (PackLocalCity liveCityListItem : liveCityListList) {
                        Long cacheItemIndexliveCityList = cache.get(liveCityListItem);
                        if (cacheItemIndexliveCityList == null) {
                            cacheItemIndexliveCityList = com_solmevex_knowing_weather_cache_bean_city_PackLocalCityRealmProxy.insertOrUpdate(realm, liveCityListItem, cache);
                        }
                        liveCityListOsList.addRow(cacheItemIndexliveCityList);
                    }
                }
            }

        }
    }

    /**
     * Builds an unmanaged copy of a managed object down to maxDepth levels of links. The cache
     * maps each managed object to its copy and the smallest depth at which it was copied, so a
     * shared object is copied once and a cycle ends. Above maxDepth, or for a null input, null is
     * returned.
     */
    public static CityListLiveBean createDetachedCopy(CityListLiveBean realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        CityListLiveBean unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new CityListLiveBean();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Seen before at the same or a shallower depth, so its copy already reaches at
                // least as deep. Example: cached at depth 1 and met at depth 2 returns the cached
                // copy; cached at 2 and met at 1 is refilled to go one level deeper.
                return (CityListLiveBean) cachedObject.object;
            }
            unmanagedObject = (CityListLiveBean) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_solmevex_knowing_weather_cache_bean_city_CityListLiveBeanRealmProxyInterface unmanagedCopy = (com_solmevex_knowing_weather_cache_bean_city_CityListLiveBeanRealmProxyInterface) unmanagedObject;
        com_solmevex_knowing_weather_cache_bean_city_CityListLiveBeanRealmProxyInterface realmSource = (com_solmevex_knowing_weather_cache_bean_city_CityListLiveBeanRealmProxyInterface) realmObject;
        Realm realmSourceRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of primaryKeyValue
        unmanagedCopy.realmSet$primaryKeyValue(realmSource.realmGet$primaryKeyValue());

        // Deep copy of liveCityList
        if (currentDepth == maxDepth) {
            // At the depth limit the list is not followed, and the copy holds null rather than an
            // empty list. Example: maxDepth 0 copies only the key.
            unmanagedCopy.realmSet$liveCityList(null);
        } else {
            RealmList<PackLocalCity> managedliveCityListList = realmSource.realmGet$liveCityList();
            RealmList<PackLocalCity> unmanagedliveCityListList = new RealmList<PackLocalCity>();
            unmanagedCopy.realmSet$liveCityList(unmanagedliveCityListList);
            // This branch runs only while currentDepth is below maxDepth, so nextDepth never
            // exceeds the limit.
            int nextDepth = currentDepth + 1;
            int size = managedliveCityListList.size();
            for (int i = 0; i < size; i++) {
                PackLocalCity item = com_solmevex_knowing_weather_cache_bean_city_PackLocalCityRealmProxy.createDetachedCopy(managedliveCityListList.get(i), nextDepth, maxDepth, cache);
                unmanagedliveCityListList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Rewrites an existing managed row from a source object. The key and the whole list are staged
     * in an OsObjectBuilder and written in one updateExistingTopLevelObject call. List elements
     * are taken from the cache or passed to the PackLocalCity copyOrUpdate with update forced on.
     * Returns the managed object it was given.
     */
    static CityListLiveBean update(Realm realm, CityListLiveBeanColumnInfo columnInfo, CityListLiveBean realmObject, CityListLiveBean newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        final com_solmevex_knowing_weather_cache_bean_city_CityListLiveBeanRealmProxyInterface realmObjectTarget = (com_solmevex_knowing_weather_cache_bean_city_CityListLiveBeanRealmProxyInterface) realmObject;
        final com_solmevex_knowing_weather_cache_bean_city_CityListLiveBeanRealmProxyInterface realmObjectSource = (com_solmevex_knowing_weather_cache_bean_city_CityListLiveBeanRealmProxyInterface) newObject;
        Table table = realm.getTable(CityListLiveBean.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // The key is written back as well; it equals the row's key, because copyOrUpdate found the
        // row by that key.
        builder.addInteger(columnInfo.primaryKeyValueColKey, realmObjectSource.realmGet$primaryKeyValue());

        RealmList<PackLocalCity> liveCityListList = realmObjectSource.realmGet$liveCityList();
        if (liveCityListList != null) {
            RealmList<PackLocalCity> liveCityListManagedCopy = new RealmList<PackLocalCity>();
            for (int i = 0; i < liveCityListList.size(); i++) {
                PackLocalCity liveCityListItem = liveCityListList.get(i);
                PackLocalCity cachepackLocalCity = (PackLocalCity) cache.get(liveCityListItem);
                if (cachepackLocalCity != null) {
                    liveCityListManagedCopy.add(cachepackLocalCity);
                } else {
                    liveCityListManagedCopy.add(com_solmevex_knowing_weather_cache_bean_city_PackLocalCityRealmProxy.copyOrUpdate(realm, (com_solmevex_knowing_weather_cache_bean_city_PackLocalCityRealmProxy.PackLocalCityColumnInfo) realm.getSchema().getColumnInfo(PackLocalCity.class), liveCityListItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.liveCityListColKey, liveCityListManagedCopy);
        } else {
            // A null source list stores an empty list, replacing any links the row held.
            builder.addObjectList(columnInfo.liveCityListColKey, new RealmList<PackLocalCity>());
        }

        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object prints a fixed marker instead of reading its row, which would make
        // checkIfValid throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("CityListLiveBean = proxy[");
        stringBuilder.append("{primaryKeyValue:");
        stringBuilder.append(realmGet$primaryKeyValue());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{liveCityList:");
        // The list is shown only by its size, not by its elements.
        stringBuilder.append("RealmList<PackLocalCity>[").append(realmGet$liveCityList().size()).append("]");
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
        // Combines the realm path, table name and row key with the usual 31 multiplier, so proxies
        // for one row in one realm file hash alike. The row key's 64 bits are folded into 32 by an
        // XOR of its high and low halves.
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
    @SuppressWarnings("EqualsReplaceableByObjectsCall")
    public boolean equals(Object o) {
        // Equal only when both are of this class and point at the same row key in the same table,
        // in realms with the same path, the same frozen state and the same version; a frozen and a
        // live proxy of one row are unequal.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_solmevex_knowing_weather_cache_bean_city_CityListLiveBeanRealmProxy aCityListLiveBean = (com_solmevex_knowing_weather_cache_bean_city_CityListLiveBeanRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aCityListLiveBean.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies taken from different versions of one realm file are unequal, even for the same
        // row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aCityListLiveBean.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aCityListLiveBean.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
