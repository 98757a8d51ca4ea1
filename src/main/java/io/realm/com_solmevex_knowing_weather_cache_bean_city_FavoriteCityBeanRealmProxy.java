/*
 * Binds FavoriteCityBean objects to rows of a Realm table that holds an integer primary key column
 * and a single link to a PackLocalCity row, and moves such objects into, out of and between Realm
 * instances. Accessors read and write through the row held in proxyState, using column keys cached
 * in a FavoriteCityBeanColumnInfo. Every path that builds a proxy for an existing row first fills
 * the thread-local BaseRealm.objectContext, constructs the proxy so that realm$injectObjectContext
 * picks that context up, then clears it. The static copy, insert, JSON and detached-copy routines
 * each handle the primary key first and then hand the favoriteCity link to the matching
 * PackLocalCity routines. Those routines share an identity cache so that an object met twice maps
 * to one row.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.solmevex.knowing_weather.cache.bean.city.FavoriteCityBean;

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

public class com_solmevex_knowing_weather_cache_bean_city_FavoriteCityBeanRealmProxy extends com.solmevex.knowing_weather.cache.bean.city.FavoriteCityBean
    implements RealmObjectProxy, com_solmevex_knowing_weather_cache_bean_city_FavoriteCityBeanRealmProxyInterface {

    /**
     * Holds the table column keys for the two persisted fields, looked up once per schema so that
     * accessors never search columns by name.
     */
    static final class FavoriteCityBeanColumnInfo extends ColumnInfo {
        long primaryKeyValueColKey;
        long favoriteCityColKey;

        /**
         * Reads both keys from the live schema entry named FavoriteCityBean. The 2 passed to the
         * parent constructor matches the two columns registered below.
         */
        FavoriteCityBeanColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("FavoriteCityBean");
            this.primaryKeyValueColKey = addColumnDetails("primaryKeyValue", "primaryKeyValue", objectSchemaInfo);
            this.favoriteCityColKey = addColumnDetails("favoriteCity", "favoriteCity", objectSchemaInfo);
        }

        /**
         * Clones another column info by copying its keys field by field; mutable is passed on to
         * the parent.
         */
        FavoriteCityBeanColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new FavoriteCityBeanColumnInfo(this, mutable);
        }

        /**
         * Both arguments must really be FavoriteCityBeanColumnInfo instances, or the casts throw
         * ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final FavoriteCityBeanColumnInfo src = (FavoriteCityBeanColumnInfo) rawSrc;
            final FavoriteCityBeanColumnInfo dst = (FavoriteCityBeanColumnInfo) rawDst;
            dst.primaryKeyValueColKey = src.primaryKeyValueColKey;
            dst.favoriteCityColKey = src.favoriteCityColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and returned by getExpectedObjectSchemaInfo, so every caller
     * shares the same schema description.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext, together with proxyState. It stays null for a proxy
     * that was never bound to a row.
     */
    private FavoriteCityBeanColumnInfo columnInfo;
    /**
     * Holds the owning Realm, the bound row, whether default values apply and the excluded field
     * names. Every accessor dereferences it, so it must be set before any getter or setter runs.
     */
    private ProxyState<FavoriteCityBean> proxyState;

    /**
     * proxyState is expected to be non-null by this point, meaning realm$injectObjectContext
     * already ran while the callers below had BaseRealm.objectContext set. Marking construction
     * finished makes later setter calls take the managed branch instead of the default-value
     * branch.
     */
    com_solmevex_knowing_weather_cache_bean_city_FavoriteCityBeanRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the thread-local object context into this proxy. It must run while a caller has that
     * context set, and the early return keeps a second call from replacing state that is already
     * bound.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // The context is per thread, so it only holds the realm, row and column info if the same
        // thread called objectContext.set just before.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (FavoriteCityBeanColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<FavoriteCityBean>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * The column stores a long, and the cast narrows it back to the int field type.
     */
    @SuppressWarnings("cast")
    public int realmGet$primaryKeyValue() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.primaryKeyValueColKey);
    }

    /**
     * During construction the bean's default for the key is dropped, because the row already got
     * its key when it was created. After construction any call throws, once it has checked that
     * the Realm is still valid.
     */
    public void realmSet$primaryKeyValue(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field.
            return;
        }

        // This is the primary key value, no need to check if it's being modified.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'primaryKeyValue' cannot be changed after object was created.");
    }

    /**
     * A null link yields null. Otherwise a fresh managed PackLocalCity bound to the linked row is
     * returned on each call, so two calls give two distinct instances of the same row.
     */
    @SuppressWarnings("cast")
    public com.solmevex.knowing_weather.cache.bean.city.PackLocalCity realmGet$favoriteCity() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.favoriteCityColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(com.solmevex.knowing_weather.cache.bean.city.PackLocalCity.class, proxyState.getRow$realm().getLink(columnInfo.favoriteCityColKey), false, Collections.<String>emptyList());
    }

    /**
     * Has two paths. While the proxy is being constructed, a default value from the bean is
     * written only if defaults are accepted and favoriteCity is not excluded. Afterwards the value
     * is written straight to the link column once the Realm is confirmed valid.
     */
    public void realmSet$favoriteCity(com.solmevex.knowing_weather.cache.bean.city.PackLocalCity value) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        // JSON import lists favoriteCity in the excluded fields when the input carries it, so the
        // bean's default never overwrites the value written right after.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("favoriteCity")) {
                return;
            }
            // An unmanaged PackLocalCity has no row to link to, so it is copied into this Realm
            // first and the link points at that copy.
            if (value != null) {
                final boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    value = ((Realm) realm).copyToRealm(value);
                }
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.favoriteCityColKey);
            } else {
                proxyState.checkValidObject(value);
                // The final true marks this write as a default value, unlike the managed path
                // below, which writes through the row directly.
                row.getTable().setLink(columnInfo.favoriteCityColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();

            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.favoriteCityColKey);
            } else {
                // checkValidObject is called before the object key is read, so a bad value fails
                // before the link column is touched.
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.favoriteCityColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Declares what the table should look like: the integer primary key primaryKeyValue and an
     * object link named favoriteCity targeting the PackLocalCity class.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "FavoriteCityBean", false, 2, 0);
        builder.addPersistedProperty(NO_ALIAS, "primaryKeyValue", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedLinkProperty(NO_ALIAS, "favoriteCity", RealmFieldType.OBJECT, "PackLocalCity");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static FavoriteCityBeanColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new FavoriteCityBeanColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "FavoriteCityBean";
    }

    /**
     * Builds or updates a managed object from a JSONObject. With update set and a non-null key
     * that matches an existing row, that row is reused. Otherwise a new row is created with the
     * key taken from the JSON, and a missing key field throws IllegalArgumentException.
     */
    @SuppressWarnings("cast")
    public static com.solmevex.knowing_weather.cache.bean.city.FavoriteCityBean createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Collects the fields whose bean defaults must be skipped because the JSON will set them
        // explicitly.
        final List<String> excludeFields = new ArrayList<String>(1);
        com.solmevex.knowing_weather.cache.bean.city.FavoriteCityBean obj = null;
        if (update) {
            Table table = realm.getTable(com.solmevex.knowing_weather.cache.bean.city.FavoriteCityBean.class);
            long pkColumnKey = ((FavoriteCityBeanColumnInfo) realm.getSchema().getColumnInfo(com.solmevex.knowing_weather.cache.bean.city.FavoriteCityBean.class)).primaryKeyValueColKey;
            long rowIndex = Table.NO_MATCH;
            // A JSON null key skips the lookup, so rowIndex stays NO_MATCH and the code falls
            // through to creating a new object.
            if (!json.isNull("primaryKeyValue")) {
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("primaryKeyValue"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context has to be set before the constructor runs so the new proxy binds
                    // to the matched row, and finally clears it even if construction throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(com.solmevex.knowing_weather.cache.bean.city.FavoriteCityBean.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_solmevex_knowing_weather_cache_bean_city_FavoriteCityBeanRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Excluding favoriteCity keeps the bean's default link from being written during
            // creation, because the JSON value replaces it a few lines below.
            if (json.has("favoriteCity")) {
                excludeFields.add("favoriteCity");
            }
            if (json.has("primaryKeyValue")) {
                if (json.isNull("primaryKeyValue")) {
                    // A present but null key is passed on as null to createObjectInternal.
                    obj = (io.realm.com_solmevex_knowing_weather_cache_bean_city_FavoriteCityBeanRealmProxy) realm.createObjectInternal(com.solmevex.knowing_weather.cache.bean.city.FavoriteCityBean.class, null, true, excludeFields);
                } else {
                    // The lookup above reads the key with getLong while creation reads it with
                    // getInt.
                    obj = (io.realm.com_solmevex_knowing_weather_cache_bean_city_FavoriteCityBeanRealmProxy) realm.createObjectInternal(com.solmevex.knowing_weather.cache.bean.city.FavoriteCityBean.class, json.getInt("primaryKeyValue"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'primaryKeyValue'.");
            }
        }

        com_solmevex_knowing_weather_cache_bean_city_FavoriteCityBeanRealmProxyInterface objProxy = (com_solmevex_knowing_weather_cache_bean_city_FavoriteCityBeanRealmProxyInterface) obj;
        // A missing favoriteCity field leaves the link untouched, which matters when an existing
        // row was matched. An explicit null clears it, and an object is imported recursively with
        // the same update flag.
        if (json.has("favoriteCity")) {
            if (json.isNull("favoriteCity")) {
                objProxy.realmSet$favoriteCity(null);
            } else {
                com.solmevex.knowing_weather.cache.bean.city.PackLocalCity favoriteCityObj = com_solmevex_knowing_weather_cache_bean_city_PackLocalCityRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("favoriteCity"), update);
                objProxy.realmSet$favoriteCity(favoriteCityObj);
            }
        }
        return obj;
    }

    /**
     * Streams one JSON object into an unmanaged bean, then stores it with copyToRealmOrUpdate. A
     * row with the same key is therefore overwritten rather than rejected.
     */
    @SuppressWarnings("cast")
    public static com.solmevex.knowing_weather.cache.bean.city.FavoriteCityBean createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        // Setters called on this plain bean fill fields in memory; nothing touches the Realm until
        // the final copy.
        final com.solmevex.knowing_weather.cache.bean.city.FavoriteCityBean obj = new com.solmevex.knowing_weather.cache.bean.city.FavoriteCityBean();
        com_solmevex_knowing_weather_cache_bean_city_FavoriteCityBeanRealmProxyInterface objProxy = (com_solmevex_knowing_weather_cache_bean_city_FavoriteCityBeanRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("primaryKeyValue")) {
                // The value is skipped before throwing so the reader is positioned past it. The
                // exception still aborts the whole import.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'primaryKeyValue' to null.");
                } else {
                    objProxy.realmSet$primaryKeyValue((int) reader.nextInt());
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("favoriteCity")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$favoriteCity(null);
                } else {
                    // The nested PackLocalCity is read from the same reader, which leaves the
                    // reader just past that nested object for the next name.
                    com.solmevex.knowing_weather.cache.bean.city.PackLocalCity favoriteCityObj = com_solmevex_knowing_weather_cache_bean_city_PackLocalCityRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$favoriteCity(favoriteCityObj);
                }
            } else {
                // Unknown field names are consumed and ignored, so extra JSON keys do not cause an
                // error.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object is read, because the key may appear after
        // favoriteCity in the input.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'primaryKeyValue'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Unlike the JSON and copyOrUpdate paths, the context is cleared without a finally block.
     */
    static com_solmevex_knowing_weather_cache_bean_city_FavoriteCityBeanRealmProxy newProxyInstance(BaseRealm otherRealm, Row row) {
        // Binds a new proxy to the given row without applying default values
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(otherRealm, row, otherRealm.getSchema().getColumnInfo(com.solmevex.knowing_weather.cache.bean.city.FavoriteCityBean.class), false, Collections.<String>emptyList());
        com_solmevex_knowing_weather_cache_bean_city_FavoriteCityBeanRealmProxy obj = new com_solmevex_knowing_weather_cache_bean_city_FavoriteCityBeanRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed FavoriteCityBean in this Realm for the given object. A live managed object
     * of the same Realm file is returned unchanged, an object already in the cache is reused, and
     * with update set a row with the same key is overwritten through update(). In every other case
     * copy() makes a new row.
     */
    public static com.solmevex.knowing_weather.cache.bean.city.FavoriteCityBean copyOrUpdate(Realm realm, FavoriteCityBeanColumnInfo columnInfo, com.solmevex.knowing_weather.cache.bean.city.FavoriteCityBean object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are always copied, even when they come from the
        // same file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxyRealmObject = (RealmObjectProxy) object;
            if (proxyRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm objectRealm = proxyRealmObject.realmGet$proxyState().getRealm$realm();
                // Managed objects are bound to their thread, so crossing threads is rejected
                // before any row is read.
                if (objectRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (objectRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }

        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed copies for one copy operation, so an
        // object linked from several places yields a single row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.solmevex.knowing_weather.cache.bean.city.FavoriteCityBean) cachedRealmObject;
        }

        com_solmevex_knowing_weather_cache_bean_city_FavoriteCityBeanRealmProxy result = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(com.solmevex.knowing_weather.cache.bean.city.FavoriteCityBean.class);
            long pkColumnKey = columnInfo.primaryKeyValueColKey;
            // With update set, the row is found by the source object's primary key. No match turns
            // the call into a plain copy.
            long rowIndex = table.findFirstLong(pkColumnKey, ((com_solmevex_knowing_weather_cache_bean_city_FavoriteCityBeanRealmProxyInterface) object).realmGet$primaryKeyValue());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    result = new io.realm.com_solmevex_knowing_weather_cache_bean_city_FavoriteCityBeanRealmProxy();
                    // The proxy is cached before update() runs so a link cycle that leads back to
                    // this object resolves to this row.
                    cache.put(object, result);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update() is handed the bound proxy and writes the source fields into it; copy() creates
        // a new row.
        return (canUpdate) ? update(realm, columnInfo, result, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from an unmanaged object. The key is written first so the row exists, then
     * the favoriteCity link is resolved either from the cache or by a recursive
     * PackLocalCityRealmProxy.copyOrUpdate call that passes the same update flag on.
     */
    public static com.solmevex.knowing_weather.cache.bean.city.FavoriteCityBean copy(Realm realm, FavoriteCityBeanColumnInfo columnInfo, com.solmevex.knowing_weather.cache.bean.city.FavoriteCityBean newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.solmevex.knowing_weather.cache.bean.city.FavoriteCityBean) cachedRealmObject;
        }

        com_solmevex_knowing_weather_cache_bean_city_FavoriteCityBeanRealmProxyInterface realmObjectSource = (com_solmevex_knowing_weather_cache_bean_city_FavoriteCityBeanRealmProxyInterface) newObject;
        Table table = realm.getTable(com.solmevex.knowing_weather.cache.bean.city.FavoriteCityBean.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.primaryKeyValueColKey, realmObjectSource.realmGet$primaryKeyValue());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        com_solmevex_knowing_weather_cache_bean_city_FavoriteCityBeanRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        com.solmevex.knowing_weather.cache.bean.city.PackLocalCity favoriteCityObj = realmObjectSource.realmGet$favoriteCity();
        if (favoriteCityObj == null) {
            realmObjectCopy.realmSet$favoriteCity(null);
        } else {
            // Checking the cache first reuses a PackLocalCity that was already copied earlier in
            // this operation instead of copying it again.
            com.solmevex.knowing_weather.cache.bean.city.PackLocalCity cachefavoriteCity = (com.solmevex.knowing_weather.cache.bean.city.PackLocalCity) cache.get(favoriteCityObj);
            if (cachefavoriteCity != null) {
                realmObjectCopy.realmSet$favoriteCity(cachefavoriteCity);
            } else {
                realmObjectCopy.realmSet$favoriteCity(com_solmevex_knowing_weather_cache_bean_city_PackLocalCityRealmProxy.copyOrUpdate(realm, (com_solmevex_knowing_weather_cache_bean_city_PackLocalCityRealmProxy.PackLocalCityColumnInfo) realm.getSchema().getColumnInfo(com.solmevex.knowing_weather.cache.bean.city.PackLocalCity.class), favoriteCityObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Inserts one object without building managed proxies and returns its row's object key. A
     * managed object of the same file only has its key returned, and a key that already exists
     * throws through throwDuplicatePrimaryKeyException.
     */
    public static long insert(Realm realm, com.solmevex.knowing_weather.cache.bean.city.FavoriteCityBean object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.solmevex.knowing_weather.cache.bean.city.FavoriteCityBean.class);
        long tableNativePtr = table.getNativePtr();
        FavoriteCityBeanColumnInfo columnInfo = (FavoriteCityBeanColumnInfo) realm.getSchema().getColumnInfo(com.solmevex.knowing_weather.cache.bean.city.FavoriteCityBean.class);
        long pkColumnKey = columnInfo.primaryKeyValueColKey;
        long rowIndex = Table.NO_MATCH;
        // Boxing the int key gives a non-null Object, so the key lookup below runs for every
        // object inserted.
        Object primaryKeyValue = ((com_solmevex_knowing_weather_cache_bean_city_FavoriteCityBeanRealmProxyInterface) object).realmGet$primaryKeyValue();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_solmevex_knowing_weather_cache_bean_city_FavoriteCityBeanRealmProxyInterface) object).realmGet$primaryKeyValue());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_solmevex_knowing_weather_cache_bean_city_FavoriteCityBeanRealmProxyInterface) object).realmGet$primaryKeyValue());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row is cached before the link is followed, so a cycle back to this object finds its
        // key instead of inserting it again.
        cache.put(object, rowIndex);

        // Only a non-null link is written; the row created just above is left with its link unset
        // otherwise.
        com.solmevex.knowing_weather.cache.bean.city.PackLocalCity favoriteCityObj = ((com_solmevex_knowing_weather_cache_bean_city_FavoriteCityBeanRealmProxyInterface) object).realmGet$favoriteCity();
        if (favoriteCityObj != null) {
            Long cachefavoriteCity = cache.get(favoriteCityObj);
            if (cachefavoriteCity == null) {
                cachefavoriteCity = com_solmevex_knowing_weather_cache_bean_city_PackLocalCityRealmProxy.insert(realm, favoriteCityObj, cache);
            }
            // The linked PackLocalCity is inserted through its own insert when it is not cached
            // yet, and the link then uses that row key.
            Table.nativeSetLink(tableNativePtr, columnInfo.favoriteCityColKey, rowIndex, cachefavoriteCity, false);
        }
        return rowIndex;
    }

    /**
     * Bulk version of insert. Objects already in the cache are skipped, managed objects of the
     * same file only record their existing key, and a duplicate key still throws and stops the
     * loop midway.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.solmevex.knowing_weather.cache.bean.city.FavoriteCityBean.class);
        long tableNativePtr = table.getNativePtr();
        FavoriteCityBeanColumnInfo columnInfo = (FavoriteCityBeanColumnInfo) realm.getSchema().getColumnInfo(com.solmevex.knowing_weather.cache.bean.city.FavoriteCityBean.class);
        long pkColumnKey = columnInfo.primaryKeyValueColKey;
        com.solmevex.knowing_weather.cache.bean.city.FavoriteCityBean object = null;
        while (objects.hasNext()) {
            object = (com.solmevex.knowing_weather.cache.bean.city.FavoriteCityBean) objects.next();
            // Skipping cached objects means an object listed twice is inserted only once rather
            // than raising a duplicate-key error on its second pass.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_solmevex_knowing_weather_cache_bean_city_FavoriteCityBeanRealmProxyInterface) object).realmGet$primaryKeyValue();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_solmevex_knowing_weather_cache_bean_city_FavoriteCityBeanRealmProxyInterface) object).realmGet$primaryKeyValue());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_solmevex_knowing_weather_cache_bean_city_FavoriteCityBeanRealmProxyInterface) object).realmGet$primaryKeyValue());
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);

                com.solmevex.knowing_weather.cache.bean.city.PackLocalCity favoriteCityObj = ((com_solmevex_knowing_weather_cache_bean_city_FavoriteCityBeanRealmProxyInterface) object).realmGet$favoriteCity();
                if (favoriteCityObj != null) {
                    Long cachefavoriteCity = cache.get(favoriteCityObj);
                    if (cachefavoriteCity == null) {
                        cachefavoriteCity = com_solmevex_knowing_weather_cache_bean_city_PackLocalCityRealmProxy.insert(realm, favoriteCityObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.favoriteCityColKey, rowIndex, cachefavoriteCity, false);
                }
            }
        }
    }

    /**
     * Like insert, except that an existing row with the same key is reused instead of rejected, so
     * its link is overwritten. For example, inserting key 7 twice updates the row created first.
     */
    public static long insertOrUpdate(Realm realm, com.solmevex.knowing_weather.cache.bean.city.FavoriteCityBean object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.solmevex.knowing_weather.cache.bean.city.FavoriteCityBean.class);
        long tableNativePtr = table.getNativePtr();
        FavoriteCityBeanColumnInfo columnInfo = (FavoriteCityBeanColumnInfo) realm.getSchema().getColumnInfo(com.solmevex.knowing_weather.cache.bean.city.FavoriteCityBean.class);
        long pkColumnKey = columnInfo.primaryKeyValueColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_solmevex_knowing_weather_cache_bean_city_FavoriteCityBeanRealmProxyInterface) object).realmGet$primaryKeyValue();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_solmevex_knowing_weather_cache_bean_city_FavoriteCityBeanRealmProxyInterface) object).realmGet$primaryKeyValue());
        }
        // No else branch here: a matched row is reused, which is what separates this from insert.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_solmevex_knowing_weather_cache_bean_city_FavoriteCityBeanRealmProxyInterface) object).realmGet$primaryKeyValue());
        }
        cache.put(object, rowIndex);

        com.solmevex.knowing_weather.cache.bean.city.PackLocalCity favoriteCityObj = ((com_solmevex_knowing_weather_cache_bean_city_FavoriteCityBeanRealmProxyInterface) object).realmGet$favoriteCity();
        if (favoriteCityObj != null) {
            Long cachefavoriteCity = cache.get(favoriteCityObj);
            if (cachefavoriteCity == null) {
                cachefavoriteCity = com_solmevex_knowing_weather_cache_bean_city_PackLocalCityRealmProxy.insertOrUpdate(realm, favoriteCityObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.favoriteCityColKey, rowIndex, cachefavoriteCity, false);
        } else {
            // A null link is cleared explicitly, because a reused row may still point at a city
            // from an earlier write.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.favoriteCityColKey, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Bulk version of insertOrUpdate with the same cache skipping as the bulk insert. Each object
     * either creates a row or overwrites the one holding its key, and a null favoriteCity clears
     * the link.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.solmevex.knowing_weather.cache.bean.city.FavoriteCityBean.class);
        long tableNativePtr = table.getNativePtr();
        FavoriteCityBeanColumnInfo columnInfo = (FavoriteCityBeanColumnInfo) realm.getSchema().getColumnInfo(com.solmevex.knowing_weather.cache.bean.city.FavoriteCityBean.class);
        long pkColumnKey = columnInfo.primaryKeyValueColKey;
        com.solmevex.knowing_weather.cache.bean.city.FavoriteCityBean object = null;
        while (objects.hasNext()) {
            object = (com.solmevex.knowing_weather.cache.bean.city.FavoriteCityBean) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_solmevex_knowing_weather_cache_bean_city_FavoriteCityBeanRealmProxyInterface) object).realmGet$primaryKeyValue();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_solmevex_knowing_weather_cache_bean_city_FavoriteCityBeanRealmProxyInterface) object).realmGet$primaryKeyValue());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_solmevex_knowing_weather_cache_bean_city_FavoriteCityBeanRealmProxyInterface) object).realmGet$primaryKeyValue());
                }
                cache.put(object, rowIndex);

                com.solmevex.knowing_weather.cache.bean.city.PackLocalCity favoriteCityObj = ((com_solmevex_knowing_weather_cache_bean_city_FavoriteCityBeanRealmProxyInterface) object).realmGet$favoriteCity();
                if (favoriteCityObj != null) {
                    Long cachefavoriteCity = cache.get(favoriteCityObj);
                    if (cachefavoriteCity == null) {
                        cachefavoriteCity = com_solmevex_knowing_weather_cache_bean_city_PackLocalCityRealmProxy.insertOrUpdate(realm, favoriteCityObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.favoriteCityColKey, rowIndex, cachefavoriteCity, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.favoriteCityColKey, rowIndex);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, down to maxDepth levels of links. With
     * maxDepth 0, the call at depth 0 copies the key, and the nested PackLocalCity copy receives
     * depth 1, which is past the limit here. The cache keeps one unmanaged instance per managed
     * object.
     */
    public static com.solmevex.knowing_weather.cache.bean.city.FavoriteCityBean createDetachedCopy(com.solmevex.knowing_weather.cache.bean.city.FavoriteCityBean realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.solmevex.knowing_weather.cache.bean.city.FavoriteCityBean unmanagedObject;
        // The depth at which an object was first met is stored with its copy so a later, shallower
        // visit can tell that it is allowed to go deeper.
        if (cachedObject == null) {
            unmanagedObject = new com.solmevex.knowing_weather.cache.bean.city.FavoriteCityBean();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // For example, an object first copied at depth 1 and met again at depth 2 returns
                // the existing copy. Met again at depth 0, it falls through, refills the same
                // instance and lowers minDepth to 0.
                return (com.solmevex.knowing_weather.cache.bean.city.FavoriteCityBean) cachedObject.object;
            }
            unmanagedObject = (com.solmevex.knowing_weather.cache.bean.city.FavoriteCityBean) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_solmevex_knowing_weather_cache_bean_city_FavoriteCityBeanRealmProxyInterface unmanagedCopy = (com_solmevex_knowing_weather_cache_bean_city_FavoriteCityBeanRealmProxyInterface) unmanagedObject;
        com_solmevex_knowing_weather_cache_bean_city_FavoriteCityBeanRealmProxyInterface realmSource = (com_solmevex_knowing_weather_cache_bean_city_FavoriteCityBeanRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of primaryKeyValue
        unmanagedCopy.realmSet$primaryKeyValue(realmSource.realmGet$primaryKeyValue());

        // Deep copy of favoriteCity
        unmanagedCopy.realmSet$favoriteCity(com_solmevex_knowing_weather_cache_bean_city_PackLocalCityRealmProxy.createDetachedCopy(realmSource.realmGet$favoriteCity(), currentDepth + 1, maxDepth, cache));

        // The local realm variable above is not read by the copy steps.
        return unmanagedObject;
    }

    /**
     * Writes every field of newObject into the existing row behind realmObject through
     * OsObjectBuilder and returns realmObject. A null link is written as null, and a non-null one
     * is resolved from the cache or by copyOrUpdate with update forced to true.
     */
    static com.solmevex.knowing_weather.cache.bean.city.FavoriteCityBean update(Realm realm, FavoriteCityBeanColumnInfo columnInfo, com.solmevex.knowing_weather.cache.bean.city.FavoriteCityBean realmObject, com.solmevex.knowing_weather.cache.bean.city.FavoriteCityBean newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_solmevex_knowing_weather_cache_bean_city_FavoriteCityBeanRealmProxyInterface realmObjectTarget = (com_solmevex_knowing_weather_cache_bean_city_FavoriteCityBeanRealmProxyInterface) realmObject;
        com_solmevex_knowing_weather_cache_bean_city_FavoriteCityBeanRealmProxyInterface realmObjectSource = (com_solmevex_knowing_weather_cache_bean_city_FavoriteCityBeanRealmProxyInterface) newObject;
        Table table = realm.getTable(com.solmevex.knowing_weather.cache.bean.city.FavoriteCityBean.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.primaryKeyValueColKey, realmObjectSource.realmGet$primaryKeyValue());

        com.solmevex.knowing_weather.cache.bean.city.PackLocalCity favoriteCityObj = realmObjectSource.realmGet$favoriteCity();
        if (favoriteCityObj == null) {
            builder.addNull(columnInfo.favoriteCityColKey);
        } else {
            com.solmevex.knowing_weather.cache.bean.city.PackLocalCity cachefavoriteCity = (com.solmevex.knowing_weather.cache.bean.city.PackLocalCity) cache.get(favoriteCityObj);
            if (cachefavoriteCity != null) {
                builder.addObject(columnInfo.favoriteCityColKey, cachefavoriteCity);
            } else {
                builder.addObject(columnInfo.favoriteCityColKey, com_solmevex_knowing_weather_cache_bean_city_PackLocalCityRealmProxy.copyOrUpdate(realm, (com_solmevex_knowing_weather_cache_bean_city_PackLocalCityRealmProxy.PackLocalCityColumnInfo) realm.getSchema().getColumnInfo(com.solmevex.knowing_weather.cache.bean.city.PackLocalCity.class), favoriteCityObj, true, cache, flags));
            }
        }

        // The builder collects all values first and applies them to the existing top-level object
        // in one step.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Prints the key and only whether a link exists, for example FavoriteCityBean =
     * proxy[{primaryKeyValue:3},{favoriteCity:null}], so printing never walks into the linked
     * city.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("FavoriteCityBean = proxy[");
        stringBuilder.append("{primaryKeyValue:");
        stringBuilder.append(realmGet$primaryKeyValue());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{favoriteCity:");
        stringBuilder.append(realmGet$favoriteCity() != null ? "PackLocalCity" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines Realm path, table name and row object key, the same identity that equals checks
     * apart from frozen state and version. Two proxies for the same row therefore hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit object key into an int by XORing its high and low halves. A key of 5
        // has a zero high half and contributes 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they share the exact class, Realm path, frozen state, Realm
     * version, table name and row object key. Field values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_solmevex_knowing_weather_cache_bean_city_FavoriteCityBeanRealmProxy aFavoriteCityBean = (com_solmevex_knowing_weather_cache_bean_city_FavoriteCityBeanRealmProxy)o;

        final BaseRealm otherRealm = aFavoriteCityBean.proxyState.getRealm$realm();
        final BaseRealm realm = proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies on the same row but at different Realm versions, such as a live object and a
        // frozen snapshot of it, compare unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aFavoriteCityBean.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (proxyState.getRow$realm().getObjectKey() != aFavoriteCityBean.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * The constant matches the schema class name used by getSimpleClassName and the column info
     * lookup.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "FavoriteCityBean";
    }

}
