/*
 * Maps MapBean objects onto a Realm table with an integer primary key column and a single link to
 * a PackLocalCity row, and converts between unmanaged beans, managed proxies, JSON and raw table
 * rows. Managed proxies read and write through a ProxyState holding the Realm and Row, which
 * realm$injectObjectContext takes from the per-thread object context that callers set just before
 * constructing a proxy and clear right after. copyOrUpdate chooses between copy, which builds a
 * new row, and update, which overwrites a row found by primary key. Both share an identity cache
 * so that a linked city, or a cycle, is copied once. The insert and insertOrUpdate paths write to
 * the table through its native pointer and hand linked cities to the PackLocalCity proxy with the
 * same cache.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.solmevex.knowing_weather.cache.bean.city.MapBean;
import com.solmevex.knowing_weather.cache.bean.city.PackLocalCity;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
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

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed view of one MapBean row: the getters and setters below never touch the bean's own fields
 * and instead go through proxyState to the stored row, after checking that the owning Realm is
 * still valid.
 */
public class com_solmevex_knowing_weather_cache_bean_city_MapBeanRealmProxy extends MapBean
    implements RealmObjectProxy, com_solmevex_knowing_weather_cache_bean_city_MapBeanRealmProxyInterface {

    /**
     * Column keys for the two persisted fields, looked up once from the schema and then used by
     * every getter, setter and insert path to address cells in the row.
     */
    static final class MapBeanColumnInfo extends ColumnInfo {
        long primaryKeyValueColKey;
        long mapcityColKey;

        MapBeanColumnInfo(OsSchemaInfo schemaInfo) {
            // The count passed here matches the two columns registered below, so adding a field
            // means changing this count, the columns added here and the persisted-property count
            // in createExpectedObjectSchemaInfo together.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo(ClassNameHelper.INTERNAL_CLASS_NAME);
            this.primaryKeyValueColKey = addColumnDetails("primaryKeyValue", "primaryKeyValue", objectSchemaInfo);
            this.mapcityColKey = addColumnDetails("mapcity", "mapcity", objectSchemaInfo);
        }

        /**
         * Copy constructor that copy(boolean) uses to produce a mutable or immutable duplicate
         * that carries the same keys.
         */
        MapBeanColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new MapBeanColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final MapBeanColumnInfo src = (MapBeanColumnInfo) rawSrc;
            final MapBeanColumnInfo dst = (MapBeanColumnInfo) rawDst;
            dst.primaryKeyValueColKey = src.primaryKeyValueColKey;
            dst.mapcityColKey = src.mapcityColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once, when the class is loaded, and returned unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs, so no accessor works on a proxy
     * that has not been bound to a row.
     */
    private MapBeanColumnInfo columnInfo;
    private ProxyState<MapBean> proxyState;

    /**
     * Needs proxyState to be set already, which only happens if the thread's object context was
     * filled before construction, as newProxyInstance, copyOrUpdate and
     * createOrUpdateUsingJsonObject do.
     */
    com_solmevex_knowing_weather_cache_bean_city_MapBeanRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returning early keeps a proxy that is already bound from being rebound to whatever row
        // the thread's context holds now.
        if (this.proxyState != null) {
            return;
        }

        // The context is per thread, so it holds the Realm, row, column info, default-value flag
        // and excluded fields that the caller set on this same thread.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (MapBeanColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<MapBean>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public int realmGet$primaryKeyValue() {
        proxyState.getRealm$realm().checkIfValid();
        // The cell is read as a long and narrowed to the int that the bean's field uses.
        return (int) proxyState.getRow$realm().getLong(columnInfo.primaryKeyValueColKey);
    }

    public void realmSet$primaryKeyValue(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field.
            return;
        }
        // Once construction is over, every call throws, even one that passes the current value,
        // because the key identifies the row.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'primaryKeyValue' cannot be changed after object was created.");
    }

    public PackLocalCity realmGet$mapcity() {
        proxyState.getRealm$realm().checkIfValid();
        // An empty link yields null at once, with no lookup in the PackLocalCity table.
        if (proxyState.getRow$realm().isNullLink(columnInfo.mapcityColKey)) {
            return null;
        }
        // Each call builds a new managed PackLocalCity over the linked object key, so two reads
        // give equal objects that are not the same instance.
        return proxyState.getRealm$realm().get(PackLocalCity.class, proxyState.getRow$realm().getLink(columnInfo.mapcityColKey), false, Collections.<String>emptyList());
    }

    public void realmSet$mapcity(PackLocalCity value) {
        if (proxyState.isUnderConstruction()) {
            // Proxies made over existing rows, in newProxyInstance and in the update lookups, pass
            // false here, so values from the bean's field initializers cannot overwrite a stored
            // link.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject excludes mapcity when the JSON carries it, because
            // that value is set explicitly once the object exists.
            if (proxyState.getExcludeFields$realm().contains("mapcity")) {
                return;
            }
            // An unmanaged city is first copied into this Realm, so the link can point at a real
            // row; the cast assumes the proxy belongs to a Realm rather than another BaseRealm.
            if (value != null && !RealmObject.isManaged(value)) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.mapcityColKey);
            } else {
                proxyState.checkValidObject(value);
                // While the object is still being constructed the link is written through the
                // table, using both rows' object keys, rather than through the row accessor.
                row.getTable().setLink(columnInfo.mapcityColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        // Outside construction the Realm must be valid, and writes also need an open write
        // transaction inside the Realm library.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.mapcityColKey);
            return;
        }
        // The value is checked first, so a city that is unmanaged or in another Realm is rejected
        // before any link is written.
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.mapcityColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The persisted-property count given here must equal the number of properties added below,
        // and the class name must match ClassNameHelper and getSimpleClassName.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "MapBean", false, 2, 0);
        // primary key, not indexed, required
        builder.addPersistedProperty("", "primaryKeyValue", RealmFieldType.INTEGER, true, false, true);
        // An object link to the PackLocalCity class, which can hold no object; the getter returns
        // null in that case.
        builder.addPersistedLinkProperty("", "mapcity", RealmFieldType.OBJECT, "PackLocalCity");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static MapBeanColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MapBeanColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "MapBean";
    }

    /**
     * Finds or creates a MapBean from a JSONObject. With update true, an existing row that has the
     * same primaryKeyValue is reused; otherwise a new row is created, and the call throws if the
     * key field is absent. Only fields present in the JSON are written afterwards.
     */
    public static MapBean createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(1);
        MapBean obj = null;
        if (update) {
            Table table = realm.getTable(MapBean.class);
            long pkColumnKey = ((MapBeanColumnInfo) realm.getSchema().getColumnInfo(MapBean.class)).primaryKeyValueColKey;
            long rowIndex = Table.NO_MATCH;
            // org.json isNull is true for both a missing key and an explicit null, so neither one
            // triggers a lookup and both fall through to the create path.
            if (!json.isNull("primaryKeyValue")) {
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("primaryKeyValue"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The default-value flag is false here, so building the proxy over the found
                    // row leaves its current mapcity link as it is.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(MapBean.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_solmevex_knowing_weather_cache_bean_city_MapBeanRealmProxy();
                } finally {
                    // Clearing in finally keeps a failed construction from leaving this row in the
                    // thread's context for the next proxy made on the thread.
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // When the JSON has mapcity, that field is excluded from defaults so object creation
            // does not write a link that the code below would replace anyway.
            if (json.has("mapcity")) {
                excludeFields.add("mapcity");
            }
            if (json.has("primaryKeyValue")) {
                if (json.isNull("primaryKeyValue")) {
                    obj = (io.realm.com_solmevex_knowing_weather_cache_bean_city_MapBeanRealmProxy) realm.createObjectInternal(MapBean.class, null, true, excludeFields);
                } else {
                    // Example: {"primaryKeyValue": 7, "mapcity": {...}} with update false creates
                    // row 7 and then links the city parsed below; with update true and row 7
                    // present, the existing proxy is reused and only mapcity is overwritten.
                    obj = (io.realm.com_solmevex_knowing_weather_cache_bean_city_MapBeanRealmProxy) realm.createObjectInternal(MapBean.class, json.getInt("primaryKeyValue"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'primaryKeyValue'.");
            }
        }

        final com_solmevex_knowing_weather_cache_bean_city_MapBeanRealmProxyInterface objProxy = (com_solmevex_knowing_weather_cache_bean_city_MapBeanRealmProxyInterface) obj;
        // A missing mapcity key leaves the link unchanged, while an explicit null clears it.
        if (json.has("mapcity")) {
            if (json.isNull("mapcity")) {
                objProxy.realmSet$mapcity(null);
            } else {
                // The nested city goes through PackLocalCity's own JSON import, with the same
                // update flag, and the managed result is linked.
                PackLocalCity mapcityObj = com_solmevex_knowing_weather_cache_bean_city_PackLocalCityRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("mapcity"), update);
                objProxy.realmSet$mapcity(mapcityObj);
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged bean, then stores it with
     * copyToRealmOrUpdate, so a row that has the same key is overwritten whatever the caller
     * expects.
     */
    public static MapBean createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final MapBean obj = new MapBean();
        final com_solmevex_knowing_weather_cache_bean_city_MapBeanRealmProxyInterface objProxy = (com_solmevex_knowing_weather_cache_bean_city_MapBeanRealmProxyInterface) obj;
        boolean hasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("primaryKeyValue")) {
                // The null token is consumed before the throw, so the reader is positioned past
                // the value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'primaryKeyValue' to null.");
                } else {
                    objProxy.realmSet$primaryKeyValue((int) reader.nextInt());
                }
                hasPrimaryKey = true;
            } else if (name.equals("mapcity")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$mapcity(null);
                } else {
                    PackLocalCity mapcityObj = com_solmevex_knowing_weather_cache_bean_city_PackLocalCityRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$mapcity(mapcityObj);
                }
            } else {
                // Unknown keys are skipped whole, which includes nested objects and arrays.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The check comes after the loop because the key can appear anywhere in the object.
        if (!hasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'primaryKeyValue'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Builds a proxy over an existing row by filling the thread's object context, constructing,
     * and clearing, in that order; the constructor reads the context, so the order cannot change.
     */
    static com_solmevex_knowing_weather_cache_bean_city_MapBeanRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(MapBean.class), false, Collections.<String>emptyList());
        com_solmevex_knowing_weather_cache_bean_city_MapBeanRealmProxy obj = new com_solmevex_knowing_weather_cache_bean_city_MapBeanRealmProxy();
        // Clearing right after construction stops later proxy constructions on this thread from
        // picking up this row.
        objectContext.clear();
        return obj;
    }

    public static MapBean copyOrUpdate(Realm realm, MapBeanColumnInfo columnInfo, MapBean object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip these checks and are always copied, never returned as they are.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // A managed object from a Realm opened on another thread cannot be read here, so
                // the call is refused.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // An object already managed by this same Realm file is returned unchanged; one
                // from another file falls through and is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its managed copy within one import, so an object
        // reached twice, or through a cycle, is created only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MapBean) cachedRealmObject;
        }

        MapBean realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(MapBean.class);
            long pkColumnKey = columnInfo.primaryKeyValueColKey;
            com_solmevex_knowing_weather_cache_bean_city_MapBeanRealmProxyInterface objInterface = (com_solmevex_knowing_weather_cache_bean_city_MapBeanRealmProxyInterface) object;
            // Example: a source bean whose key is 7 with update true finds row 7 when it exists,
            // and its fields are then overwritten through update.
            long rowIndex = table.findFirstLong(pkColumnKey, objInterface.realmGet$primaryKeyValue());
            if (rowIndex == Table.NO_MATCH) {
                // When no row has the key, the request becomes a plain copy, and the original
                // update flag is still passed on for the linked city.
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_solmevex_knowing_weather_cache_bean_city_MapBeanRealmProxy();
                    // The target is cached before its fields are written, so a cycle back to this
                    // bean resolves to this proxy instead of recursing.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update overwrites the found row, and copy creates a new row with the source's key.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row holding the source's key, caches the proxy, then links the city, reusing a
     * cached managed city when there is one.
     */
    public static MapBean copy(Realm realm, MapBeanColumnInfo columnInfo, MapBean newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (MapBean) cachedRealmObject;
        }

        com_solmevex_knowing_weather_cache_bean_city_MapBeanRealmProxyInterface realmObjectSource = (com_solmevex_knowing_weather_cache_bean_city_MapBeanRealmProxyInterface) newObject;

        Table table = realm.getTable(MapBean.class);
        // The import flags go to the builder, which applies them when it writes the row.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.primaryKeyValueColKey, realmObjectSource.realmGet$primaryKeyValue());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        io.realm.com_solmevex_knowing_weather_cache_bean_city_MapBeanRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        PackLocalCity mapcityObj = realmObjectSource.realmGet$mapcity();
        if (mapcityObj == null) {
            realmObjectCopy.realmSet$mapcity(null);
        } else {
            // A city already copied earlier in this import is reused rather than copied a second
            // time.
            PackLocalCity cachemapcity = (PackLocalCity) cache.get(mapcityObj);
            if (cachemapcity != null) {
                realmObjectCopy.realmSet$mapcity(cachemapcity);
            } else {
                // Otherwise the city goes through PackLocalCity's copyOrUpdate with the same
                // update flag, cache and flags.
                realmObjectCopy.realmSet$mapcity(com_solmevex_knowing_weather_cache_bean_city_PackLocalCityRealmProxy.copyOrUpdate(realm, (com_solmevex_knowing_weather_cache_bean_city_PackLocalCityRealmProxy.PackLocalCityColumnInfo) realm.getSchema().getColumnInfo(PackLocalCity.class), mapcityObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes the bean straight into the table and returns the object key of its row; it throws if
     * a row with the same primary key already exists.
     */
    public static long insert(Realm realm, MapBean object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            // An object already managed by this Realm file is not written again; its existing
            // object key is returned.
            if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(MapBean.class);
        long tableNativePtr = table.getNativePtr();
        MapBeanColumnInfo columnInfo = (MapBeanColumnInfo) realm.getSchema().getColumnInfo(MapBean.class);
        long pkColumnKey = columnInfo.primaryKeyValueColKey;
        com_solmevex_knowing_weather_cache_bean_city_MapBeanRealmProxyInterface object2 = (com_solmevex_knowing_weather_cache_bean_city_MapBeanRealmProxyInterface) object;
        long rowIndex = Table.NO_MATCH;
        Integer primaryKeyValue = (Integer) object2.realmGet$primaryKeyValue();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object2.realmGet$primaryKeyValue());
        }
        if (rowIndex == Table.NO_MATCH) {
            // The new row is created with its primary key set in the same step.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object2.realmGet$primaryKeyValue());
        } else {
            // A key that is already present is a duplicate, which this method reports by throwing
            // instead of overwriting.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row is cached before the city is handled, so a path that leads back to this bean
        // finds this row.
        cache.put(object, rowIndex);

        PackLocalCity mapcityObj = object2.realmGet$mapcity();
        if (mapcityObj != null) {
            Long cachemapcity = cache.get(mapcityObj);
            if (cachemapcity == null) {
                // A city not yet written in this batch is inserted through PackLocalCity's insert,
                // sharing the cache.
                cachemapcity = com_solmevex_knowing_weather_cache_bean_city_PackLocalCityRealmProxy.insert(realm, mapcityObj, cache);
            }
            // With no city the link is not written, so the new row keeps its initial empty link.
            Table.nativeSetLink(tableNativePtr, columnInfo.mapcityColKey, rowIndex, cachemapcity, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert that shares one cache across the iterator, so each bean and each city
     * is written once; it throws on the first duplicate key.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(MapBean.class);
        long tableNativePtr = table.getNativePtr();
        MapBeanColumnInfo columnInfo = (MapBeanColumnInfo) realm.getSchema().getColumnInfo(MapBean.class);
        long pkColumnKey = columnInfo.primaryKeyValueColKey;
        MapBean object = null;
        while (objects.hasNext()) {
            object = (MapBean) objects.next();
            // Objects already handled, either earlier in the batch or as another bean's linked
            // object, are skipped.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
                if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                    // A managed object of this Realm file is recorded by its current key without
                    // writing, so later links to it resolve.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            com_solmevex_knowing_weather_cache_bean_city_MapBeanRealmProxyInterface object2 = (com_solmevex_knowing_weather_cache_bean_city_MapBeanRealmProxyInterface) object;
            long rowIndex = Table.NO_MATCH;
            Integer primaryKeyValue = (Integer) object2.realmGet$primaryKeyValue();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object2.realmGet$primaryKeyValue());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object2.realmGet$primaryKeyValue());
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);

            PackLocalCity mapcityObj = object2.realmGet$mapcity();
            if (mapcityObj != null) {
                Long cachemapcity = cache.get(mapcityObj);
                if (cachemapcity == null) {
                    cachemapcity = com_solmevex_knowing_weather_cache_bean_city_PackLocalCityRealmProxy.insert(realm, mapcityObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.mapcityColKey, rowIndex, cachemapcity, false);
            }
        }
    }

    /**
     * Like insert, except that a row with the same key is reused and overwritten instead of
     * causing an error.
     */
    public static long insertOrUpdate(Realm realm, MapBean object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(MapBean.class);
        long tableNativePtr = table.getNativePtr();
        MapBeanColumnInfo columnInfo = (MapBeanColumnInfo) realm.getSchema().getColumnInfo(MapBean.class);
        long pkColumnKey = columnInfo.primaryKeyValueColKey;
        com_solmevex_knowing_weather_cache_bean_city_MapBeanRealmProxyInterface object2 = (com_solmevex_knowing_weather_cache_bean_city_MapBeanRealmProxyInterface) object;
        long rowIndex = Table.NO_MATCH;
        Integer primaryKeyValue = (Integer) object2.realmGet$primaryKeyValue();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object2.realmGet$primaryKeyValue());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object2.realmGet$primaryKeyValue());
        }
        cache.put(object, rowIndex);

        PackLocalCity mapcityObj = object2.realmGet$mapcity();
        if (mapcityObj != null) {
            Long cachemapcity = cache.get(mapcityObj);
            if (cachemapcity == null) {
                cachemapcity = com_solmevex_knowing_weather_cache_bean_city_PackLocalCityRealmProxy.insertOrUpdate(realm, mapcityObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mapcityColKey, rowIndex, cachemapcity, false);
        } else {
            // A missing city clears the link, so a reused row does not keep a stale link from its
            // earlier contents.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.mapcityColKey, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate; it shares the cache as the batch insert does and clears the
     * link on each bean that has no city.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(MapBean.class);
        long tableNativePtr = table.getNativePtr();
        MapBeanColumnInfo columnInfo = (MapBeanColumnInfo) realm.getSchema().getColumnInfo(MapBean.class);
        long pkColumnKey = columnInfo.primaryKeyValueColKey;
        MapBean object = null;
        while (objects.hasNext()) {
            object = (MapBean) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
                if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }

            com_solmevex_knowing_weather_cache_bean_city_MapBeanRealmProxyInterface object2 = (com_solmevex_knowing_weather_cache_bean_city_MapBeanRealmProxyInterface) object;
            long rowIndex = Table.NO_MATCH;
            Integer primaryKeyValue = (Integer) object2.realmGet$primaryKeyValue();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object2.realmGet$primaryKeyValue());
            }
            cache.put(object, rowIndex);

            PackLocalCity mapcityObj = object2.realmGet$mapcity();
            if (mapcityObj != null) {
                Long cachemapcity = cache.get(mapcityObj);
                if (cachemapcity == null) {
                    cachemapcity = com_solmevex_knowing_weather_cache_bean_city_PackLocalCityRealmProxy.insertOrUpdate(realm, mapcityObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.mapcityColKey, rowIndex, cachemapcity, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.mapcityColKey, rowIndex);
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed bean and follows links only up to maxDepth. Example:
     * with maxDepth 1 and currentDepth 0 the city is copied at depth 1, while the city's own links
     * at depth 2 come back null.
     */
    public static MapBean createDetachedCopy(MapBean realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        MapBean unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (MapBean)cachedObject.object;
            } else {
                unmanagedObject = (MapBean)cachedObject.object;
                // Reaching the object at a shallower depth refills the existing copy and records
                // the smaller depth, so its links are copied further down than before.
                cachedObject.minDepth = currentDepth;
            }
        } else {
            // The new copy is cached before its links are followed, so a cycle ends at this
            // instance.
            unmanagedObject = new MapBean();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        com_solmevex_knowing_weather_cache_bean_city_MapBeanRealmProxyInterface unmanagedCopy = (com_solmevex_knowing_weather_cache_bean_city_MapBeanRealmProxyInterface) unmanagedObject;
        com_solmevex_knowing_weather_cache_bean_city_MapBeanRealmProxyInterface realmSource = (com_solmevex_knowing_weather_cache_bean_city_MapBeanRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy)realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedCopy.realmSet$primaryKeyValue(realmSource.realmGet$primaryKeyValue());

        // Deep copy of mapcity
        unmanagedCopy.realmSet$mapcity(com_solmevex_knowing_weather_cache_bean_city_PackLocalCityRealmProxy.createDetachedCopy(realmSource.realmGet$mapcity(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    /**
     * Overwrites an existing row: the builder collects every field, including the unchanged key,
     * and updateExistingTopLevelObject writes them to the row with that key.
     */
    static MapBean update(Realm realm, MapBeanColumnInfo columnInfo, MapBean realmObject, MapBean newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_solmevex_knowing_weather_cache_bean_city_MapBeanRealmProxyInterface realmObjectTarget = (com_solmevex_knowing_weather_cache_bean_city_MapBeanRealmProxyInterface) realmObject;
        com_solmevex_knowing_weather_cache_bean_city_MapBeanRealmProxyInterface realmObjectSource = (com_solmevex_knowing_weather_cache_bean_city_MapBeanRealmProxyInterface) newObject;
        Table table = realm.getTable(MapBean.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.primaryKeyValueColKey, realmObjectSource.realmGet$primaryKeyValue());

        PackLocalCity mapcityObj = realmObjectSource.realmGet$mapcity();
        if (mapcityObj == null) {
            // A source without a city clears the link on the stored row.
            builder.addNull(columnInfo.mapcityColKey);
        } else {
            PackLocalCity cachemapcity = (PackLocalCity) cache.get(mapcityObj);
            if (cachemapcity != null) {
                builder.addObject(columnInfo.mapcityColKey, cachemapcity);
            } else {
                // Linked cities are always imported with update true here, so a city with the same
                // key is overwritten rather than duplicated.
                builder.addObject(columnInfo.mapcityColKey, com_solmevex_knowing_weather_cache_bean_city_PackLocalCityRealmProxy.copyOrUpdate(realm, (com_solmevex_knowing_weather_cache_bean_city_PackLocalCityRealmProxy.PackLocalCityColumnInfo) realm.getSchema().getColumnInfo(PackLocalCity.class), mapcityObj, true, cache, flags));
            }
        }

        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted or closed object prints a fixed string instead of throwing on row access.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("MapBean = proxy[");
        stringBuilder.append("{primaryKeyValue:");
        stringBuilder.append(realmGet$primaryKeyValue());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mapcity:");
        // The linked city appears only as its class name or null, so printing never walks into the
        // linked object.
        stringBuilder.append(realmGet$mapcity() != null ? "PackLocalCity" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines Realm path, table name and object key with the usual 31 multiplier, starting at 17.
     * Example: for key 5 the last term adds (int)(5 ^ 0) = 5, and the upper 32 bits of larger keys
     * are folded into the low ones.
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

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another proxy of this exact class can be equal, so an unmanaged MapBean never
        // equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;
        com_solmevex_knowing_weather_cache_bean_city_MapBeanRealmProxy aMapBean = (com_solmevex_knowing_weather_cache_bean_city_MapBeanRealmProxy)o;

        BaseRealm otherRealm = aMapBean.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        // Two proxies differ as soon as their Realm paths differ, and two null paths count as
        // equal.
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        boolean frozen1 = thisRealm.isFrozen();
        boolean frozen2 = otherRealm.isFrozen();
        if (frozen1 != frozen2) return false;
        // Proxies of the same file at different versions, such as a frozen snapshot and a live
        // Realm, compare unequal even when they point at the same row.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aMapBean.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Last, the object keys must match, and that key is what identifies the row inside its
        // table.
        if (proxyState.getRow$realm().getObjectKey() != aMapBean.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * The internal class name that MapBeanColumnInfo uses to find this class's table schema; it
     * must stay equal to the name given in createExpectedObjectSchemaInfo.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "MapBean";
    }

}
