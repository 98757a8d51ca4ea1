/*
 * Binds CityListLv1Bean objects to rows of a Realm table. Each row has an int primary key and a
 * list of links to PackLocalCity rows. Column keys are resolved once into
 * CityListLv1BeanColumnInfo, and the instance accessors read and write through the row held in
 * ProxyState. The static methods cover every import path: a JSON object, a JSON stream, copying
 * unmanaged objects (copyOrUpdate, copy, update), fast inserts by object key (insert,
 * insertOrUpdate), and detached copies back out. Each of them walks the PackLocalCity list and
 * hands every element to the PackLocalCity proxy, passing along one identity cache so that an
 * object reached twice in a graph maps to one row. A proxy may only be constructed while the
 * thread-local object context is set, because its realm, row and column info come from that
 * context.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.solmevex.knowing_weather.cache.bean.city.CityListLv1Bean;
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

public class com_solmevex_knowing_weather_cache_bean_city_CityListLv1BeanRealmProxy extends CityListLv1Bean
        implements RealmObjectProxy, com_solmevex_knowing_weather_cache_bean_city_CityListLv1BeanRealmProxyInterface {

    /**
     * Holds the column keys of the two persisted fields, looked up by name in the schema entry
     * "CityListLv1Bean". The accessors address columns only through these keys, so a key that is
     * missing or stale here sends every read and write of that field to the wrong place.
     */
    static final class CityListLv1BeanColumnInfo extends ColumnInfo {
        long primaryKeyValueColKey;
        long cityListLv1ColKey;

        CityListLv1BeanColumnInfo(OsSchemaInfo schemaInfo) {
            // Sizes the base for two columns, one per addColumnDetails call below; adding a field
            // means raising this count as well.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CityListLv1Bean");
            this.primaryKeyValueColKey = this.addColumnDetails("primaryKeyValue", "primaryKeyValue", objectSchemaInfo);
            this.cityListLv1ColKey = this.addColumnDetails("cityListLv1", "cityListLv1", objectSchemaInfo);
        }

        /**
         * The base constructor copies the shared state with the requested mutability, and
         * copy(src, this) then fills in the two keys that belong to this subclass.
         */
        CityListLv1BeanColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new CityListLv1BeanColumnInfo(this, mutable);
        }

        /**
         * Both casts throw ClassCastException if either argument is some other ColumnInfo subtype.
         * Every key field must be copied here, or a copied ColumnInfo ends up holding zero for the
         * missed column.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final CityListLv1BeanColumnInfo src = (CityListLv1BeanColumnInfo) rawSrc;
            final CityListLv1BeanColumnInfo dst = (CityListLv1BeanColumnInfo) rawDst;
            dst.primaryKeyValueColKey = src.primaryKeyValueColKey;
            dst.cityListLv1ColKey = src.cityListLv1ColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialised and shared by every caller of
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * columnInfo and proxyState are assigned only in realm$injectObjectContext, so they stay null
     * until that method has run for this instance.
     */
    private CityListLv1BeanColumnInfo columnInfo;
    private ProxyState<CityListLv1Bean> proxyState;
    /**
     * Caches the managed list wrapper so that repeated getter calls return the same RealmList
     * instance instead of a new wrapper each time.
     */
    private RealmList<PackLocalCity> cityListLv1RealmList;

    /**
     * proxyState must already be non-null when this runs, and realm$injectObjectContext is the
     * only method here that assigns it. Marking construction finished moves later setter calls off
     * the construction path, which is why the primary key setter throws afterwards.
     */
    com_solmevex_knowing_weather_cache_bean_city_CityListLv1BeanRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // The early return makes injection idempotent. A second call keeps the existing state
        // instead of rereading a context that the caller may already have cleared.
        if (this.proxyState != null) {
            return;
        }

        // The context is per thread. Callers set it just before constructing a proxy and clear it
        // afterwards, so the realm, row, column info, default-value flag and excluded fields read
        // here belong to this construction only.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (CityListLv1BeanColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<CityListLv1Bean>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$primaryKeyValue() {
        // The realm is checked for validity before the row is read. The column is read as a long
        // and narrowed to the field's int type.
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.primaryKeyValueColKey);
    }

    @Override
    public void realmSet$primaryKeyValue(int value) {
        // While the proxy is under construction the row already carries its key, because it was
        // created with one, so the incoming value is ignored. After construction every call throws
        // RealmException, even one that passes the current value.
        if (proxyState.isUnderConstruction()) {
            // the primary key is already set when the row is created
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'primaryKeyValue' cannot be changed after object was created.");
    }

    @Override
    public RealmList<PackLocalCity> realmGet$cityListLv1() {
        // The list is built lazily, bound to this row's OsList and realm, so changes made through
        // it go straight to the stored list. It is cached in cityListLv1RealmList for later calls.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (cityListLv1RealmList != null) {
            return cityListLv1RealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.cityListLv1ColKey);
            RealmList<PackLocalCity> unmanagedRealmList = new RealmList<>(PackLocalCity.class, osList, proxyState.getRealm$realm());
            cityListLv1RealmList = unmanagedRealmList;
            return cityListLv1RealmList;
        }
    }

    @Override
    public void realmSet$cityListLv1(RealmList<PackLocalCity> value) {
        // During construction the value is dropped when default values are not accepted, or when
        // the field is in the excluded set. createOrUpdateUsingJsonObject excludes "cityListLv1"
        // whenever its JSON has that key, so the model's default list is never written before the
        // JSON list. An unmanaged list is rebuilt element by element: null and managed items are
        // kept, and unmanaged ones are copied with copyToRealm, which needs the realm to be a
        // Realm.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("cityListLv1")) {
                return;
            }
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

        // From here every write goes to the row's OsList. A null value removes all entries and
        // returns, so setting null and setting an empty list leave the same stored state.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.cityListLv1ColKey);
        int objects = (value == null) ? 0 : value.size();
        // With equal lengths each slot is overwritten in place with setRow; for example, 3 stored
        // links and 3 new ones make three setRow calls. With different lengths, say 3 stored and 5
        // new, the list is emptied and 5 addRow calls follow. checkValidObject runs on each
        // element before its object key is read through the RealmObjectProxy cast, so the elements
        // must be managed objects by this point.
        if (value != null && objects == osList.size()) {
            // Equal lengths: overwrite each entry in place
            for (int i = 0; i < objects; i++) {
                com.solmevex.knowing_weather.cache.bean.city.PackLocalCity linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                com.solmevex.knowing_weather.cache.bean.city.PackLocalCity linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the class "CityListLv1Bean" as not embedded, with two persisted properties and
        // no computed ones. primaryKeyValue is an INTEGER column flagged as primary key, not
        // separately indexed, and required. cityListLv1 is a LIST of links to the "PackLocalCity"
        // class.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "CityListLv1Bean", false, 2, 0);
        builder.addPersistedProperty("", "primaryKeyValue", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedLinkProperty("", "cityListLv1", RealmFieldType.LIST, "PackLocalCity");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the two column keys against the live schema passed in, rather than the expected
     * schema built above.
     */
    public static CityListLv1BeanColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CityListLv1BeanColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "CityListLv1Bean";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "CityListLv1Bean";
    }

    /**
     * Creates or updates one object from a JSONObject. When update is true an existing row with
     * the same primaryKeyValue is reused; otherwise a new object is created, and a missing primary
     * key field raises IllegalArgumentException. The list field is applied last, and only when the
     * JSON has that key. Putting "cityListLv1" in the excluded set keeps the construction-time
     * setter from writing a default list first.
     */
    public static CityListLv1Bean createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("cityListLv1")) {
            excludeFields.add("cityListLv1");
        }
        com_solmevex_knowing_weather_cache_bean_city_CityListLv1BeanRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(CityListLv1Bean.class);
            final long pkColumnKey = ((CityListLv1BeanColumnInfo) realm.getSchema().getColumnInfo(CityListLv1Bean.class)).primaryKeyValueColKey;
            long rowIndex = Table.NO_MATCH;
            // A JSON null key skips the lookup, so rowIndex stays NO_MATCH and the code falls
            // through to creating a new object.
            if (!json.isNull("primaryKeyValue")) {
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("primaryKeyValue"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The existing row is wrapped without accepting default values and with no
                    // excluded fields, so its stored values are kept until the JSON overrides
                    // them. The finally block clears the context even if construction throws, so
                    // later constructions on this thread do not pick up this row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(CityListLv1Bean.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_solmevex_knowing_weather_cache_bean_city_CityListLv1BeanRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            if (!json.has("primaryKeyValue")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'primaryKeyValue'.");
            } else {
                if (json.isNull("primaryKeyValue")) {
                    obj = (io.realm.com_solmevex_knowing_weather_cache_bean_city_CityListLv1BeanRealmProxy) realm.createObjectInternal(CityListLv1Bean.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_solmevex_knowing_weather_cache_bean_city_CityListLv1BeanRealmProxy) realm.createObjectInternal(CityListLv1Bean.class, json.getInt("primaryKeyValue"), true, excludeFields);
                }
            }
        }
        final com_solmevex_knowing_weather_cache_bean_city_CityListLv1BeanRealmProxyInterface objProxy = (com_solmevex_knowing_weather_cache_bean_city_CityListLv1BeanRealmProxyInterface) obj;
        // A missing key leaves the stored list alone, and a JSON null clears it through the
        // setter. An array clears the list and then appends each element, converted by the
        // PackLocalCity proxy with the same update flag; for example, an array of two objects
        // yields a list of two links.
        if (json.has("cityListLv1")) {
            if (json.isNull("cityListLv1")) {
                objProxy.realmSet$cityListLv1(null);
            } else {
                objProxy.realmGet$cityListLv1().clear();
                JSONArray array = json.getJSONArray("cityListLv1");
                for (int i = 0; i < array.length(); i++) {
                    com.solmevex.knowing_weather.cache.bean.city.PackLocalCity item = com_solmevex_knowing_weather_cache_bean_city_PackLocalCityRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$cityListLv1().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Builds an unmanaged CityListLv1Bean from a streaming reader and only then copies it into the
     * realm. The setters here therefore act on the plain model object, where setting the primary
     * key is allowed. Unknown field names are skipped. A null key throws once its value has been
     * consumed, and a missing key throws after the closing brace has been read.
     */
    public static CityListLv1Bean createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        CityListLv1Bean obj = new CityListLv1Bean();
        final com_solmevex_knowing_weather_cache_bean_city_CityListLv1BeanRealmProxyInterface objProxy = (com_solmevex_knowing_weather_cache_bean_city_CityListLv1BeanRealmProxyInterface) obj;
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
            } else if (name.equals("cityListLv1")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$cityListLv1(null);
                } else {
                    // The list is replaced with a fresh empty one before appending, so any default
                    // list from the model's constructor is discarded and the result holds only the
                    // streamed elements in order.
                    objProxy.realmSet$cityListLv1(new RealmList<PackLocalCity>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        com.solmevex.knowing_weather.cache.bean.city.PackLocalCity item = com_solmevex_knowing_weather_cache_bean_city_PackLocalCityRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$cityListLv1().add(item);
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
        // copyToRealmOrUpdate updates the row that has the same primary key if there is one, and
        // creates a row otherwise, so a streamed object never raises a duplicate-key error.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a proxy. The context is set before the constructor runs, because
     * the proxy's realm, row and column info come from it, and it is cleared right after so it
     * does not leak into the next construction on this thread.
     */
    static com_solmevex_knowing_weather_cache_bean_city_CityListLv1BeanRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(CityListLv1Bean.class), false, Collections.<String>emptyList());
        io.realm.com_solmevex_knowing_weather_cache_bean_city_CityListLv1BeanRealmProxy obj = new io.realm.com_solmevex_knowing_weather_cache_bean_city_CityListLv1BeanRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns an unfrozen proxy that is already in a realm at this path as it is. If that realm is
     * on another thread it throws instead; a proxy from a realm at a different path is copied.
     * Frozen objects are always copied. With update true, a row found by primary key is wrapped,
     * cached and overwritten through update. When no row is found, canUpdate turns false and copy
     * creates the row, but it still receives update as true, so nested PackLocalCity elements are
     * upserted.
     */
    public static CityListLv1Bean copyOrUpdate(Realm realm, CityListLv1BeanColumnInfo columnInfo, CityListLv1Bean object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            if (((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache is shared across the whole object graph being copied and is keyed by source
        // object, so a source object already handled returns the same managed proxy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CityListLv1Bean) cachedRealmObject;
        }
        com_solmevex_knowing_weather_cache_bean_city_CityListLv1BeanRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (update) {
            Table table = realm.getTable(CityListLv1Bean.class);
            long pkColumnKey = columnInfo.primaryKeyValueColKey;
            long rowIndex = table.findFirstLong(pkColumnKey, ((com_solmevex_knowing_weather_cache_bean_city_CityListLv1BeanRealmProxyInterface) object).realmGet$primaryKeyValue());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_solmevex_knowing_weather_cache_bean_city_CityListLv1BeanRealmProxy();
                    // The object is put in the cache before update runs, so a PackLocalCity graph
                    // that leads back to this object resolves to this proxy instead of recursing.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from an unmanaged source. The builder writes only the primary key;
     * createNewObject makes the row, and newProxyInstance wraps it. The list is filled afterwards
     * through the managed proxy. If the source list is null, the new row's list is left as
     * created.
     */
    public static CityListLv1Bean copy(Realm realm, CityListLv1BeanColumnInfo columnInfo, CityListLv1Bean newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CityListLv1Bean) cachedRealmObject;
        }

        com_solmevex_knowing_weather_cache_bean_city_CityListLv1BeanRealmProxyInterface unmanagedSource = (com_solmevex_knowing_weather_cache_bean_city_CityListLv1BeanRealmProxyInterface) newObject;

        Table table = realm.getTable(CityListLv1Bean.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.primaryKeyValueColKey, unmanagedSource.realmGet$primaryKeyValue());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        io.realm.com_solmevex_knowing_weather_cache_bean_city_CityListLv1BeanRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<com.solmevex.knowing_weather.cache.bean.city.PackLocalCity> cityListLv1List = unmanagedSource.realmGet$cityListLv1();
        if (cityListLv1List != null) {
            RealmList<com.solmevex.knowing_weather.cache.bean.city.PackLocalCity> cityListLv1RealmList = realmObjectCopy.realmGet$cityListLv1();
            // The managed list is cleared before appending, so the stored list matches the source
            // element for element.
            cityListLv1RealmList.clear();
            // An element already in the cache, for instance one reached earlier in this graph, is
            // reused instead of copied again. Any other element goes through the PackLocalCity
            // copyOrUpdate with the same update flag and cache.
            for (int i = 0; i < cityListLv1List.size(); i++) {
                com.solmevex.knowing_weather.cache.bean.city.PackLocalCity cityListLv1Item = cityListLv1List.get(i);
                com.solmevex.knowing_weather.cache.bean.city.PackLocalCity cachePackLocalCity = (com.solmevex.knowing_weather.cache.bean.city.PackLocalCity) cache.get(cityListLv1Item);
                if (cachePackLocalCity != null) {
                    cityListLv1RealmList.add(cachePackLocalCity);
                } else {
                    cityListLv1RealmList.add(com_solmevex_knowing_weather_cache_bean_city_PackLocalCityRealmProxy.copyOrUpdate(realm, (com_solmevex_knowing_weather_cache_bean_city_PackLocalCityRealmProxy.PackLocalCityColumnInfo) realm.getSchema().getColumnInfo(com.solmevex.knowing_weather.cache.bean.city.PackLocalCity.class), cityListLv1Item, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Inserts one object and returns its object key. An unfrozen proxy already in a realm at this
     * path is not written again; its existing key is returned. An existing row with the same
     * primary key makes throwDuplicatePrimaryKeyException raise, so insert never overwrites. The
     * object is cached before its list is written, so links that lead back here reuse the new key.
     */
    public static long insert(Realm realm, CityListLv1Bean object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            if (((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(CityListLv1Bean.class);
        long tableNativePtr = table.getNativePtr();
        CityListLv1BeanColumnInfo columnInfo = (CityListLv1BeanColumnInfo) realm.getSchema().getColumnInfo(CityListLv1Bean.class);
        long pkColumnKey = columnInfo.primaryKeyValueColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_solmevex_knowing_weather_cache_bean_city_CityListLv1BeanRealmProxyInterface) object).realmGet$primaryKeyValue();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_solmevex_knowing_weather_cache_bean_city_CityListLv1BeanRealmProxyInterface) object).realmGet$primaryKeyValue());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_solmevex_knowing_weather_cache_bean_city_CityListLv1BeanRealmProxyInterface) object).realmGet$primaryKeyValue());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        cache.put(object, rowIndex);

        RealmList<com.solmevex.knowing_weather.cache.bean.city.PackLocalCity> cityListLv1List = ((com_solmevex_knowing_weather_cache_bean_city_CityListLv1BeanRealmProxyInterface) object).realmGet$cityListLv1();
        if (cityListLv1List != null) {
            // The OsList is opened directly on the new row and only appended to, since a row
            // created just now holds no links yet. Each element's key comes from the cache or from
            // a PackLocalCity insert.
            OsList cityListLv1OsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.cityListLv1ColKey);
            for (com.solmevex.knowing_weather.cache.bean.city.PackLocalCity cityListLv1Item : cityListLv1List) {
                Long cacheItemIndexcityListLv1 = cache.get(cityListLv1Item);
                if (cacheItemIndexcityListLv1 == null) {
                    cacheItemIndexcityListLv1 = com_solmevex_knowing_weather_cache_bean_city_PackLocalCityRealmProxy.insert(realm, cityListLv1Item, cache);
                }
                cityListLv1OsList.addRow(cacheItemIndexcityListLv1);
            }
        }

        return rowIndex;
    }

    /**
     * Batch form of insert. The table, column info and key column are fetched once for all
     * objects. Objects already in the cache are skipped, so one instance that appears twice in the
     * iterator is written once. Two distinct objects with the same primary key make the second one
     * throw the duplicate-key exception.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(CityListLv1Bean.class);
        long tableNativePtr = table.getNativePtr();
        CityListLv1BeanColumnInfo columnInfo = (CityListLv1BeanColumnInfo) realm.getSchema().getColumnInfo(CityListLv1Bean.class);
        long pkColumnKey = columnInfo.primaryKeyValueColKey;
        CityListLv1Bean object = null;
        while (objects.hasNext()) {
            object = (CityListLv1Bean) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    if (((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_solmevex_knowing_weather_cache_bean_city_CityListLv1BeanRealmProxyInterface) object).realmGet$primaryKeyValue();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_solmevex_knowing_weather_cache_bean_city_CityListLv1BeanRealmProxyInterface) object).realmGet$primaryKeyValue());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_solmevex_knowing_weather_cache_bean_city_CityListLv1BeanRealmProxyInterface) object).realmGet$primaryKeyValue());
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);

                RealmList<com.solmevex.knowing_weather.cache.bean.city.PackLocalCity> cityListLv1List = ((com_solmevex_knowing_weather_cache_bean_city_CityListLv1BeanRealmProxyInterface) object).realmGet$cityListLv1();
                if (cityListLv1List != null) {
                    OsList cityListLv1OsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.cityListLv1ColKey);
                    for (com.solmevex.knowing_weather.cache.bean.city.PackLocalCity cityListLv1Item : cityListLv1List) {
                        Long cacheItemIndexcityListLv1 = cache.get(cityListLv1Item);
                        if (cacheItemIndexcityListLv1 == null) {
                            cacheItemIndexcityListLv1 = com_solmevex_knowing_weather_cache_bean_city_PackLocalCityRealmProxy.insert(realm, cityListLv1Item, cache);
                        }
                        cityListLv1OsList.addRow(cacheItemIndexcityListLv1);
                    }
                }

            }
        }
    }

    /**
     * Like insert, but a row found by primary key is reused instead of raising a duplicate error.
     * The stored list is then made to match the source: equal lengths are overwritten slot by
     * slot, and any other length is emptied and refilled. A null source list leaves the stored
     * list empty; for example, 4 stored links and a null source end with 0 links.
     */
    public static long insertOrUpdate(Realm realm, CityListLv1Bean object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            if (((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(CityListLv1Bean.class);
        long tableNativePtr = table.getNativePtr();
        CityListLv1BeanColumnInfo columnInfo = (CityListLv1BeanColumnInfo) realm.getSchema().getColumnInfo(CityListLv1Bean.class);
        long pkColumnKey = columnInfo.primaryKeyValueColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_solmevex_knowing_weather_cache_bean_city_CityListLv1BeanRealmProxyInterface) object).realmGet$primaryKeyValue();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_solmevex_knowing_weather_cache_bean_city_CityListLv1BeanRealmProxyInterface) object).realmGet$primaryKeyValue());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_solmevex_knowing_weather_cache_bean_city_CityListLv1BeanRealmProxyInterface) object).realmGet$primaryKeyValue());
        }
        // The object is cached before the list is written, so PackLocalCity elements that lead
        // back to this object find its key and do not insert it again.
        cache.put(object, rowIndex);

        OsList cityListLv1OsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.cityListLv1ColKey);
        RealmList<com.solmevex.knowing_weather.cache.bean.city.PackLocalCity> cityListLv1List = ((com_solmevex_knowing_weather_cache_bean_city_CityListLv1BeanRealmProxyInterface) object).realmGet$cityListLv1();

        if (cityListLv1List != null && cityListLv1List.size() == cityListLv1OsList.size()) {
            // Equal lengths: overwrite each entry in place
            int objects = cityListLv1List.size();
            // Same-length path: each position gets its element's key through setRow. An element
            // missing from the cache is upserted by the PackLocalCity proxy first.
            for (int i = 0; i < objects; i++) {
                com.solmevex.knowing_weather.cache.bean.city.PackLocalCity cityListLv1Item = cityListLv1List.get(i);
                Long cacheItemIndexcityListLv1 = cache.get(cityListLv1Item);
                if (cacheItemIndexcityListLv1 == null) {
                    cacheItemIndexcityListLv1 = com_solmevex_knowing_weather_cache_bean_city_PackLocalCityRealmProxy.insertOrUpdate(realm, cityListLv1Item, cache);
                }
                cityListLv1OsList.setRow(i, cacheItemIndexcityListLv1);
            }
        } else {
            cityListLv1OsList.removeAll();
            if (cityListLv1List != null) {
                for (com.solmevex.knowing_weather.cache.bean.city.PackLocalCity cityListLv1Item : cityListLv1List) {
                    Long cacheItemIndexcityListLv1 = cache.get(cityListLv1Item);
                    if (cacheItemIndexcityListLv1 == null) {
                        cacheItemIndexcityListLv1 = com_solmevex_knowing_weather_cache_bean_city_PackLocalCityRealmProxy.insertOrUpdate(realm, cityListLv1Item, cache);
                    }
                    cityListLv1OsList.addRow(cacheItemIndexcityListLv1);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, fetching the table, column info and key column once. Objects
     * already in the cache are skipped, and same-realm proxies are only recorded with their
     * existing key. Every other object goes through the same lookup, create-if-absent and list
     * replacement as the single-object version.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(CityListLv1Bean.class);
        long tableNativePtr = table.getNativePtr();
        CityListLv1BeanColumnInfo columnInfo = (CityListLv1BeanColumnInfo) realm.getSchema().getColumnInfo(CityListLv1Bean.class);
        long pkColumnKey = columnInfo.primaryKeyValueColKey;
        CityListLv1Bean object = null;
        while (objects.hasNext()) {
            object = (CityListLv1Bean) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    if (((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_solmevex_knowing_weather_cache_bean_city_CityListLv1BeanRealmProxyInterface) object).realmGet$primaryKeyValue();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_solmevex_knowing_weather_cache_bean_city_CityListLv1BeanRealmProxyInterface) object).realmGet$primaryKeyValue());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_solmevex_knowing_weather_cache_bean_city_CityListLv1BeanRealmProxyInterface) object).realmGet$primaryKeyValue());
                }
                cache.put(object, rowIndex);

                OsList cityListLv1OsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.cityListLv1ColKey);
                RealmList<com.solmevex.knowing_weather.cache.bean.city.PackLocalCity> cityListLv1List = ((com_solmevex_knowing_weather_cache_bean_city_CityListLv1BeanRealmProxyInterface) object).realmGet$cityListLv1();

                if (cityListLv1List != null && cityListLv1List.size() == cityListLv1OsList.size()) {
                    int objectsSize = cityListLv1List.size();
                    for (int i = 0; i < objectsSize; i++) {
                        com.solmevex.knowing_weather.cache.bean.city.PackLocalCity cityListLv1Item = cityListLv1List.get(i);
                        Long cacheItemIndexcityListLv1 = cache.get(cityListLv1Item);
                        if (cacheItemIndexcityListLv1 == null) {
                            cacheItemIndexcityListLv1 = com_solmevex_knowing_weather_cache_bean_city_PackLocalCityRealmProxy.insertOrUpdate(realm, cityListLv1Item, cache);
                        }
                        cityListLv1OsList.setRow(i, cacheItemIndexcityListLv1);
                    }
                } else {
                    cityListLv1OsList.removeAll();
                    if (cityListLv1List != null) {
                        for (com.solmevex.knowing_weather.cache.bean.city.PackLocalCity cityListLv1Item : cityListLv1List) {
                            Long cacheItemIndexcityListLv1 = cache.get(cityListLv1Item);
                            if (cacheItemIndexcityListLv1 == null) {
                                cacheItemIndexcityListLv1 = com_solmevex_knowing_weather_cache_bean_city_PackLocalCityRealmProxy.insertOrUpdate(realm, cityListLv1Item, cache);
                            }
                            cityListLv1OsList.addRow(cacheItemIndexcityListLv1);
                        }
                    }
                }

            }
        }
    }

    /**
     * Makes an unmanaged copy of a managed object down to maxDepth, returning null past that depth
     * or for null input. The cache maps each managed object to its copy and the shallowest depth
     * at which it was copied. A repeat visit at the same or a deeper depth returns the cached
     * copy. A shallower visit refills that same copy so that more of its graph fits: with maxDepth
     * 2, an object first reached at depth 2 gets a null list, and if it is reached again at depth
     * 1 its list is filled with children copied at depth 2.
     */
    public static CityListLv1Bean createDetachedCopy(CityListLv1Bean realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        CityListLv1Bean unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new CityListLv1Bean();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (CityListLv1Bean) cachedObject.object;
            }
            unmanagedObject = (CityListLv1Bean) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_solmevex_knowing_weather_cache_bean_city_CityListLv1BeanRealmProxyInterface unmanagedCopy = (com_solmevex_knowing_weather_cache_bean_city_CityListLv1BeanRealmProxyInterface) unmanagedObject;
        com_solmevex_knowing_weather_cache_bean_city_CityListLv1BeanRealmProxyInterface realmSource = (com_solmevex_knowing_weather_cache_bean_city_CityListLv1BeanRealmProxyInterface) realmObject;
        BaseRealm baseRealm = ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of primaryKeyValue
        unmanagedCopy.realmSet$primaryKeyValue(realmSource.realmGet$primaryKeyValue());

        // Deep copy of cityListLv1
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$cityListLv1(null);
        } else {
            RealmList<com.solmevex.knowing_weather.cache.bean.city.PackLocalCity> managedcityListLv1List = realmSource.realmGet$cityListLv1();
            RealmList<com.solmevex.knowing_weather.cache.bean.city.PackLocalCity> unmanagedcityListLv1List = new RealmList<com.solmevex.knowing_weather.cache.bean.city.PackLocalCity>();
            // The new list is attached before it is filled, and elements are appended to the same
            // instance. nextDepth never exceeds maxDepth here, so no element is cut off because of
            // depth alone.
            unmanagedCopy.realmSet$cityListLv1(unmanagedcityListLv1List);
            int nextDepth = currentDepth + 1;
            int size = managedcityListLv1List.size();
            for (int i = 0; i < size; i++) {
                com.solmevex.knowing_weather.cache.bean.city.PackLocalCity item = com_solmevex_knowing_weather_cache_bean_city_PackLocalCityRealmProxy.createDetachedCopy(managedcityListLv1List.get(i), nextDepth, maxDepth, cache);
                unmanagedcityListLv1List.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Overwrites an existing row with the source object's values through a builder. The primary
     * key is written with the value the row was just found by. The list is rebuilt from cached
     * proxies, or from a PackLocalCity copyOrUpdate with update set to true. A null source list
     * writes an empty list, which clears the stored links. updateExistingTopLevelObject applies
     * everything, and the same proxy that was passed in is returned.
     */
    static CityListLv1Bean update(Realm realm, CityListLv1BeanColumnInfo columnInfo, CityListLv1Bean realmObject, CityListLv1Bean newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_solmevex_knowing_weather_cache_bean_city_CityListLv1BeanRealmProxyInterface realmObjectTarget = (com_solmevex_knowing_weather_cache_bean_city_CityListLv1BeanRealmProxyInterface) realmObject;
        com_solmevex_knowing_weather_cache_bean_city_CityListLv1BeanRealmProxyInterface realmObjectSource = (com_solmevex_knowing_weather_cache_bean_city_CityListLv1BeanRealmProxyInterface) newObject;
        Table table = realm.getTable(CityListLv1Bean.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields

        builder.addInteger(columnInfo.primaryKeyValueColKey, realmObjectSource.realmGet$primaryKeyValue());

        // Add all "object reference" fields which are managed by Realm.
        RealmList<com.solmevex.knowing_weather.cache.bean.city.PackLocalCity> cityListLv1List = realmObjectSource.realmGet$cityListLv1();
        if (cityListLv1List != null) {
            RealmList<com.solmevex.knowing_weather.cache.bean.city.PackLocalCity> cityListLv1ManagedList = new RealmList<com.solmevex.knowing_weather.cache.bean.city.PackLocalCity>();
            for (int i = 0; i < cityListLv1List.size(); i++) {
                com.solmevex.knowing_weather.cache.bean.city.PackLocalCity cityListLv1Item = cityListLv1List.get(i);
                com.solmevex.knowing_weather.cache.bean.city.PackLocalCity cachePackLocalCity = (com.solmevex.knowing_weather.cache.bean.city.PackLocalCity) cache.get(cityListLv1Item);
                if (cachePackLocalCity != null) {
                    cityListLv1ManagedList.add(cachePackLocalCity);
                } else {
                    cityListLv1ManagedList.add(com_solmevex_knowing_weather_cache_bean_city_PackLocalCityRealmProxy.copyOrUpdate(realm, (com_solmevex_knowing_weather_cache_bean_city_PackLocalCityRealmProxy.PackLocalCityColumnInfo) realm.getSchema().getColumnInfo(com.solmevex.knowing_weather.cache.bean.city.PackLocalCity.class), cityListLv1Item, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.cityListLv1ColKey, cityListLv1ManagedList);
        } else {
            builder.addObjectList(columnInfo.cityListLv1ColKey, new RealmList<com.solmevex.knowing_weather.cache.bean.city.PackLocalCity>());
        }

        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An object whose row is no longer valid prints a fixed marker instead of reading columns
        // that cannot be accessed.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("CityListLv1Bean = proxy[");
        stringBuilder.append("{primaryKeyValue:");
        stringBuilder.append(realmGet$primaryKeyValue());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cityListLv1:");
        // The list is shown only by its size. For example, key 7 with three cities prints
        // "CityListLv1Bean =
        // proxy[{primaryKeyValue:7},{cityListLv1:RealmList<PackLocalCity>[3]}]".
        stringBuilder.append("RealmList<PackLocalCity>[").append(realmGet$cityListLv1().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns null until realm$injectObjectContext has run for this instance.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash is built from the realm path, the table name and the row's object key, so it
        // follows row identity, not field values, and two proxies on one row hash the same.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit object key is folded to an int by XOR-ing its high and low halves before it
        // is mixed in.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_solmevex_knowing_weather_cache_bean_city_CityListLv1BeanRealmProxy aCityListLv1Bean = (com_solmevex_knowing_weather_cache_bean_city_CityListLv1BeanRealmProxy)o;

        BaseRealm otherRealm = aCityListLv1Bean.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;

        boolean isFrozen1 = thisRealm.isFrozen();
        boolean isFrozen2 = otherRealm.isFrozen();
        if (isFrozen1 != isFrozen2) return false;

        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName1 = proxyState.getRow$realm().getTable().getName();
        String tableName2 = aCityListLv1Bean.proxyState.getRow$realm().getTable().getName();
        if (tableName1 == null ? tableName2 != null : !tableName1.equals(tableName2)) return false;

        if (proxyState.getRow$realm().getObjectKey() != aCityListLv1Bean.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
