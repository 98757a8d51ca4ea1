/*
 * Binds the StationAllListBean model to one row of a Realm table with three columns: a required
 * int primary key, a link list of PackLocalStation objects and a nullable string. A proxy instance
 * reads and writes its row through ProxyState, which realm$injectObjectContext fills from a
 * thread-local object context that the static paths set right before constructing a proxy and
 * clear right after. The static methods bring data in from JSON objects, JSON streams, unmanaged
 * beans (copyOrUpdate, copy, update) and direct table writes (insert, insertOrUpdate). Each of
 * them hands list elements to the PackLocalStation proxy together with the same cache map, so an
 * element reached twice maps to one row. createDetachedCopy goes the other way, building unmanaged
 * beans down to a depth limit.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.solmevex.knowing_weather.cache.bean.city.PackLocalStation;
import com.solmevex.knowing_weather.cache.bean.city.StationAllListBean;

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
 * 所有站点列表
 */
public class com_solmevex_knowing_weather_cache_bean_city_StationAllListBeanRealmProxy extends com.solmevex.knowing_weather.cache.bean.city.StationAllListBean
    implements RealmObjectProxy, com_solmevex_knowing_weather_cache_bean_city_StationAllListBeanRealmProxyInterface {

    /**
     * Holds the column keys of the three persisted fields. They are resolved by property name in
     * the "StationAllListBean" table schema, and every getter and setter of the proxy reads
     * through them.
     */
    static final class StationAllListBeanColumnInfo extends ColumnInfo {
        long primaryKeyValueColKey;
        long allStationListColKey;
        long signColKey;

        StationAllListBeanColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of 3 matches the three addColumnDetails calls below; adding a persisted
            // field means raising this count as well.
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("StationAllListBean");
            this.primaryKeyValueColKey = addColumnDetails("primaryKeyValue", "primaryKeyValue", objectSchemaInfo);
            this.allStationListColKey = addColumnDetails("allStationList", "allStationList", objectSchemaInfo);
            this.signColKey = addColumnDetails("sign", "sign", objectSchemaInfo);
        }

        /**
         * Duplicating constructor behind copy(boolean). The base constructor receives the
         * mutability flag, and copy(src, this) then carries the three key values across, so the
         * new instance points at the same columns.
         */
        StationAllListBeanColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new StationAllListBeanColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final StationAllListBeanColumnInfo src = (StationAllListBeanColumnInfo) rawSrc;
            final StationAllListBeanColumnInfo dst = (StationAllListBeanColumnInfo) rawDst;
            dst.primaryKeyValueColKey = src.primaryKeyValueColKey;
            dst.allStationListColKey = src.allStationListColKey;
            dst.signColKey = src.signColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands out this same instance on
     * every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only in realm$injectObjectContext, from the context's column info; it stays null until
     * that method has run.
     */
    private StationAllListBeanColumnInfo columnInfo;
    private ProxyState<com.solmevex.knowing_weather.cache.bean.city.StationAllListBean> proxyState;
    /**
     * Caches the wrapper that realmGet$allStationList creates, so repeated reads return one
     * RealmList over the row's link list instead of a new wrapper per call.
     */
    private RealmList<com.solmevex.knowing_weather.cache.bean.city.PackLocalStation> allStationListRealmList;

    /**
     * Precondition: realm$injectObjectContext must already have filled proxyState, or this line
     * fails on null. Marking construction finished switches the setters from their default-value
     * branch to their normal write path.
     */
    com_solmevex_knowing_weather_cache_bean_city_StationAllListBeanRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Once a state exists the call returns, so a second injection cannot rebind the proxy to
        // whatever row the thread context holds at that moment.
        if (this.proxyState != null) {
            return;
        }

        // This context is only meaningful between the set and clear calls that the static methods
        // of this class place around `new`. Outside that window it does not describe this object.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (StationAllListBeanColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.solmevex.knowing_weather.cache.bean.city.StationAllListBean>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$primaryKeyValue() {
        // Every accessor calls checkIfValid before touching the row, so a realm that can no longer
        // be used is reported here rather than at the native read.
        proxyState.getRealm$realm().checkIfValid();
        // The row stores the key as a long, and it is narrowed to int because the field is an int.
        // Every write path in this class writes it from an int.
        return (int) proxyState.getRow$realm().getLong(columnInfo.primaryKeyValueColKey);
    }

    @Override
    public void realmSet$primaryKeyValue(int value) {
        // While the object is being built, default field values arrive through this setter. The
        // real key is passed to row creation instead, so ignoring the call keeps the stored key.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field can be ignored.
            return;
        }

        // This is the primary key field. It can only be set in the constructor, and a new value cannot be
        // added after the constructor.
        proxyState.getRealm$realm().checkIfValid();
        // Once construction is over, any call throws, even one that passes the key the row already
        // has.
        throw new RealmException("Primary key field 'primaryKeyValue' cannot be changed after object was created.");
    }

    @Override
    public RealmList<com.solmevex.knowing_weather.cache.bean.city.PackLocalStation> realmGet$allStationList() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (allStationListRealmList != null) {
            return allStationListRealmList;
        } else {
            // getModelList gives an OsList bound to this row's link-list column. The RealmList
            // built on it reads and writes the stored links directly.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.allStationListColKey);
            allStationListRealmList = new RealmList<com.solmevex.knowing_weather.cache.bean.city.PackLocalStation>(com.solmevex.knowing_weather.cache.bean.city.PackLocalStation.class, osList, proxyState.getRealm$realm());
            return allStationListRealmList;
        }
    }

    @Override
    public void realmSet$allStationList(RealmList<com.solmevex.knowing_weather.cache.bean.city.PackLocalStation> value) {
        // Default-value branch. It does nothing when defaults are not accepted, or when the caller
        // named this field in excludeFields. createOrUpdateUsingJsonObject does that when its JSON
        // supplies the list, so a default cannot land ahead of the JSON contents.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("allStationList")) {
                return;
            }
            // An unmanaged list is rebuilt into a new RealmList. Null entries and already managed
            // entries are kept as they are, and every other entry is replaced by its copyToRealm
            // result. The caller's list object is not modified.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.solmevex.knowing_weather.cache.bean.city.PackLocalStation> original = value;
                value = new RealmList<com.solmevex.knowing_weather.cache.bean.city.PackLocalStation>();
                for (com.solmevex.knowing_weather.cache.bean.city.PackLocalStation item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.allStationListColKey);
        // For lists of equal size, assume that the list hasn't changed
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.solmevex.knowing_weather.cache.bean.city.PackLocalStation linkedObject = value.get(i);
                // checkValidObject is run on each element before the element is cast to
                // RealmObjectProxy and its object key is read.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // A null value still clears the stored links before returning. Null and an empty list
            // therefore both leave the column empty.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.solmevex.knowing_weather.cache.bean.city.PackLocalStation linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public String realmGet$sign() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.signColKey);
    }

    @Override
    public void realmSet$sign(String value) {
        // While the object is being built, the value goes through the table with the last argument
        // true, marking it as a default value rather than a plain assignment. A null value writes
        // a null cell.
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

        // Normal path: validate the realm, then write a null or the string through the row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.signColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.signColKey, value);
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the table name, 3 persisted properties and 0 computed ones. The count has to
        // match the three add calls that follow.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "StationAllListBean", false, 3, 0);
        // The flags mark primaryKeyValue as the primary key, not indexed, and required; sign below
        // is none of these, so it accepts null.
        builder.addPersistedProperty("", "primaryKeyValue", RealmFieldType.INTEGER, true, false, true);
        // Link lists have no nullability flag. They name the target table, here PackLocalStation.
        builder.addPersistedLinkProperty("", "allStationList", RealmFieldType.LIST, "PackLocalStation");
        builder.addPersistedProperty("", "sign", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a fresh column-info object from the given schema. The proxy itself never calls this;
     * it receives its column info through the object context.
     */
    public static StationAllListBeanColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new StationAllListBeanColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "StationAllListBean";
    }

    /**
     * With update true, a row whose key equals the JSON "primaryKeyValue" is reused and wrapped in
     * a proxy. Otherwise a new row is created with that key. The list and sign are then applied
     * only for keys present in the JSON. A JSON object without "primaryKeyValue" throws before
     * anything is created.
     */
    @SuppressWarnings("cast")
    public static StationAllListBean createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(1);
        com_solmevex_knowing_weather_cache_bean_city_StationAllListBeanRealmProxy obj;
        if (update) {
            final Table table = realm.getTable(StationAllListBean.class);
            final StationAllListBeanColumnInfo columnInfo = (StationAllListBeanColumnInfo) realm.getSchema().getColumnInfo(StationAllListBean.class);
            long pkColumnKey = columnInfo.primaryKeyValueColKey;
            long objKey = Table.NO_MATCH;
            // org.json's isNull is true both for a missing key and for a JSON null. Either way no
            // lookup happens, and the missing-key case then fails at the has() check further down.
            if (!json.isNull("primaryKeyValue")) {
                objKey = table.findFirstLong(pkColumnKey, json.getLong("primaryKeyValue"));
            }
            if (objKey != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The flag false makes the proxy's setters ignore default values while it is
                    // built. The finally clears the context even if the constructor throws.
                    objectContext.set(realm, table.getUncheckedRow(objKey), realm.getSchema().getColumnInfo(StationAllListBean.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_solmevex_knowing_weather_cache_bean_city_StationAllListBeanRealmProxy();
                } finally {
                    objectContext.clear();
                }
            } else {
                obj = null;
            }
        } else {
            obj = null;
        }
        if (obj == null) {
            // Excluding the list here keeps the default-value branch of realmSet$allStationList
            // from writing before the JSON array below fills it.
            if (json.has("allStationList")) {
                excludeFields.add("allStationList");
            }
            if (!json.has("primaryKeyValue")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'primaryKeyValue'.");
            }
            if (json.isNull("primaryKeyValue")) {
                obj = (com_solmevex_knowing_weather_cache_bean_city_StationAllListBeanRealmProxy) realm.createObjectInternal(StationAllListBean.class, null, true, excludeFields);
            } else {
                // The key is read with getInt here, while the lookup above used getLong. Both are
                // given to this int-keyed column.
                obj = (com_solmevex_knowing_weather_cache_bean_city_StationAllListBeanRealmProxy) realm.createObjectInternal(StationAllListBean.class, json.getInt("primaryKeyValue"), true, excludeFields);
            }
        }

        final com_solmevex_knowing_weather_cache_bean_city_StationAllListBeanRealmProxyInterface objProxy = (com_solmevex_knowing_weather_cache_bean_city_StationAllListBeanRealmProxyInterface) obj;
        if (json.has("allStationList")) {
            if (json.isNull("allStationList")) {
                objProxy.realmSet$allStationList(null);
            } else {
                // The stored list is cleared and rebuilt from the array, so a non-null JSON array
                // replaces the links rather than adding to them. Each element is built by the
                // PackLocalStation proxy with the same update flag.
                objProxy.realmGet$allStationList().clear();
                JSONArray array = json.getJSONArray("allStationList");
                for (int i = 0; i < array.length(); i++) {
                    com.solmevex.knowing_weather.cache.bean.city.PackLocalStation item = com_solmevex_knowing_weather_cache_bean_city_PackLocalStationRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$allStationList().add(item);
                }
            }
        }
        // A key missing from the JSON leaves the field as it is, which on the update path keeps
        // the stored sign.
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
     * Parses the stream into an unmanaged bean first, then hands it to copyToRealmOrUpdate, so a
     * row with the same primary key is updated rather than duplicated. Unknown names are skipped,
     * a null key throws, and the key's presence is checked only after the whole object has been
     * read.
     */
    @SuppressWarnings("cast")
    public static StationAllListBean createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final StationAllListBean obj = new StationAllListBean();
        final com_solmevex_knowing_weather_cache_bean_city_StationAllListBeanRealmProxyInterface objProxy = (com_solmevex_knowing_weather_cache_bean_city_StationAllListBeanRealmProxyInterface) obj;
        reader.beginObject();
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("primaryKeyValue")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, leaving the reader past the
                    // value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'primaryKeyValue' to null.");
                } else {
                    objProxy.realmSet$primaryKeyValue((int) reader.nextInt());
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("allStationList")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$allStationList(null);
                } else {
                    // An empty list is attached first. Each parsed element is then appended
                    // through the getter, so the elements end up in stream order.
                    objProxy.realmSet$allStationList(new RealmList<com.solmevex.knowing_weather.cache.bean.city.PackLocalStation>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        com.solmevex.knowing_weather.cache.bean.city.PackLocalStation item = com_solmevex_knowing_weather_cache_bean_city_PackLocalStationRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$allStationList().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("sign")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$sign((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$sign(null);
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // The check comes after endObject because the key may appear anywhere among the object's
        // names.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'primaryKeyValue'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy. The thread context must hold the realm, row and column
     * info while the constructor runs, and it is cleared as soon as the proxy exists.
     */
    static com_solmevex_knowing_weather_cache_bean_city_StationAllListBeanRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row,
                realm.getSchema().getColumnInfo(com.solmevex.knowing_weather.cache.bean.city.StationAllListBean.class), false, Collections.<String>emptyList());
        com_solmevex_knowing_weather_cache_bean_city_StationAllListBeanRealmProxy obj = new com_solmevex_knowing_weather_cache_bean_city_StationAllListBeanRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Order of checks: a live (not frozen) proxy from another thread throws; one from a realm file
     * with the same path is returned unchanged; a source already in the cache returns its copy.
     * Otherwise, with update set and a matching key in the table, update() rewrites that row; in
     * every other case copy() creates a new one. Frozen objects and objects from another file fall
     * through to copying.
     */
    public static com.solmevex.knowing_weather.cache.bean.city.StationAllListBean copyOrUpdate(Realm realm, StationAllListBeanColumnInfo columnInfo, com.solmevex.knowing_weather.cache.bean.city.StationAllListBean object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm realmThreadBound = proxy.realmGet$proxyState().getRealm$realm();
                if (realmThreadBound.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (realmThreadBound.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache is keyed by source objects and maps each one to the managed object made for it
        // during this operation. That keeps shared references and cycles from being copied twice.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (StationAllListBean) cachedRealmObject;
        }

        com.solmevex.knowing_weather.cache.bean.city.StationAllListBean realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(StationAllListBean.class);
            long pkColumnKey = columnInfo.primaryKeyValueColKey;
            // The lookup uses the source's own primary key. No match turns the call into a plain
            // copy even when update was requested.
            long objKey = table.findFirstLong(pkColumnKey, ((com_solmevex_knowing_weather_cache_bean_city_StationAllListBeanRealmProxyInterface) object).realmGet$primaryKeyValue());
            if (objKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    final Row row = table.getUncheckedRow(objKey);
                    objectContext.set(realm, row, columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_solmevex_knowing_weather_cache_bean_city_StationAllListBeanRealmProxy();
                    // The managed proxy is cached before update() runs, so a list element that
                    // links back to this source resolves to this row instead of recursing.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate)
            ? update(realm, columnInfo, realmObject, object, cache, flags)
            : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates the row with the key and sign through OsObjectBuilder, then wraps it and caches it
     * before the list is copied. Elements that link back to the source therefore reuse this copy.
     * Each list element is either taken from the cache or passed to the PackLocalStation
     * copyOrUpdate with the same update flag.
     */
    public static com.solmevex.knowing_weather.cache.bean.city.StationAllListBean copy(Realm realm, StationAllListBeanColumnInfo columnInfo, com.solmevex.knowing_weather.cache.bean.city.StationAllListBean newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (StationAllListBean) cachedRealmObject;
        }

        final com_solmevex_knowing_weather_cache_bean_city_StationAllListBeanRealmProxyInterface realmObjectSource = (com_solmevex_knowing_weather_cache_bean_city_StationAllListBeanRealmProxyInterface) newObject;

        Table table = realm.getTable(StationAllListBean.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.primaryKeyValueColKey, realmObjectSource.realmGet$primaryKeyValue());
        builder.addString(columnInfo.signColKey, realmObjectSource.realmGet$sign());

        com_solmevex_knowing_weather_cache_bean_city_StationAllListBeanRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);

        RealmList<PackLocalStation> allStationListList = realmObjectSource.realmGet$allStationList();
        if (allStationListList != null) {
            RealmList<PackLocalStation> allStationListRealmList = realmObjectCopy.realmGet$allStationList();
            // The fresh row's list is cleared before elements are appended, so it ends up holding
            // exactly the source elements in source order.
            allStationListRealmList.clear();
            for (int i = 0; i < allStationListList.size(); i++) {
                PackLocalStation allStationListItem = allStationListList.get(i);
                PackLocalStation cachePackLocalStation = (PackLocalStation) cache.get(allStationListItem);
                if (cachePackLocalStation != null) {
                    allStationListRealmList.add(cachePackLocalStation);
                } else {
                    allStationListRealmList.add(com_solmevex_knowing_weather_cache_bean_city_PackLocalStationRealmProxy.copyOrUpdate(realm, (com_solmevex_knowing_weather_cache_bean_city_PackLocalStationRealmProxy.PackLocalStationColumnInfo) realm.getSchema().getColumnInfo(com.solmevex.knowing_weather.cache.bean.city.PackLocalStation.class), allStationListItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes straight to the table without creating proxies and returns the row's object key. A
     * live object already managed by a realm file with the same path returns its existing key.
     * Otherwise an existing row with the same key ends the insert through
     * throwDuplicatePrimaryKeyException; only a missing key leads to a new row.
     */
    public static long insert(Realm realm, com.solmevex.knowing_weather.cache.bean.city.StationAllListBean object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(StationAllListBean.class);
        long tableNativePtr = table.getNativePtr();
        StationAllListBeanColumnInfo columnInfo = (StationAllListBeanColumnInfo) realm.getSchema().getColumnInfo(StationAllListBean.class);
        long pkColumnKey = columnInfo.primaryKeyValueColKey;
        long rowIndex = Table.NO_MATCH;
        // The int key is boxed into an Object here so it can be passed to the duplicate-key
        // exception below.
        Object primaryKeyValue = ((com_solmevex_knowing_weather_cache_bean_city_StationAllListBeanRealmProxyInterface) object).realmGet$primaryKeyValue();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_solmevex_knowing_weather_cache_bean_city_StationAllListBeanRealmProxyInterface)object).realmGet$primaryKeyValue());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_solmevex_knowing_weather_cache_bean_city_StationAllListBeanRealmProxyInterface)object).realmGet$primaryKeyValue());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row key is cached before the list is written, so nested inserts that refer back to
        // this object reuse the row instead of inserting it again.
        cache.put(object, rowIndex);
        RealmList<com.solmevex.knowing_weather.cache.bean.city.PackLocalStation> allStationListList = ((com_solmevex_knowing_weather_cache_bean_city_StationAllListBeanRealmProxyInterface) object).realmGet$allStationList();
        if (allStationListList != null) {
            // The row was just created, so its list starts empty and addRow appends the elements
            // in source order. Elements not yet cached are inserted first through the
            // PackLocalStation proxy.
            OsList allStationListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.allStationListColKey);
            for (com.solmevex.knowing_weather.cache.bean.city.PackLocalStation allStationListItem : allStationListList) {
                Long cacheItemIndexallStationList = cache.get(allStationListItem);
                if (cacheItemIndexallStationList == null) {
                    cacheItemIndexallStationList = com_solmevex_knowing_weather_cache_bean_city_PackLocalStationRealmProxy.insert(realm, allStationListItem, cache);
                }
                allStationListOsList.addRow(cacheItemIndexallStationList);
            }
        }

        String realmGet$sign = ((com_solmevex_knowing_weather_cache_bean_city_StationAllListBeanRealmProxyInterface) object).realmGet$sign();
        // A null sign skips the write and leaves whatever value the new row was created with.
        if (realmGet$sign != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.signColKey, rowIndex, realmGet$sign, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert. The table, pointer and column info are looked up once for all objects.
     * Objects already in the cache are skipped, so a bean repeated in the iterator is written
     * once. Live objects already managed by a realm file with the same path are only recorded with
     * their existing key.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(StationAllListBean.class);
        long tableNativePtr = table.getNativePtr();
        StationAllListBeanColumnInfo columnInfo = (StationAllListBeanColumnInfo) realm.getSchema().getColumnInfo(StationAllListBean.class);
        long pkColumnKey = columnInfo.primaryKeyValueColKey;
        com.solmevex.knowing_weather.cache.bean.city.StationAllListBean object = null;
        while (objects.hasNext()) {
            object = (com.solmevex.knowing_weather.cache.bean.city.StationAllListBean) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                final RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_solmevex_knowing_weather_cache_bean_city_StationAllListBeanRealmProxyInterface) object).realmGet$primaryKeyValue();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_solmevex_knowing_weather_cache_bean_city_StationAllListBeanRealmProxyInterface)object).realmGet$primaryKeyValue());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_solmevex_knowing_weather_cache_bean_city_StationAllListBeanRealmProxyInterface)object).realmGet$primaryKeyValue());
            } else {
                // As in the single insert, a key that already exists in the table aborts through
                // the duplicate-key exception; rows written earlier in this loop are not undone
                // here.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            RealmList<com.solmevex.knowing_weather.cache.bean.city.PackLocalStation> allStationListList = ((com_solmevex_knowing_weather_cache_bean_city_StationAllListBeanRealmProxyInterface) object).realmGet$allStationList();
            if (allStationListList != null) {
                OsList allStationListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.allStationListColKey);
                for (com.solmevex.knowing_weather.cache.bean.city.PackLocalStation allStationListItem : allStationListList) {
                    Long cacheItemIndexallStationList = cache.get(allStationListItem);
                    if (cacheItemIndexallStationList == null) {
                        cacheItemIndexallStationList = com_solmevex_knowing_weather_cache_bean_city_PackLocalStationRealmProxy.insert(realm, allStationListItem, cache);
                    }
                    allStationListOsList.addRow(cacheItemIndexallStationList);
                }
            }

            String realmGet$sign = ((com_solmevex_knowing_weather_cache_bean_city_StationAllListBeanRealmProxyInterface) object).realmGet$sign();
            if (realmGet$sign != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.signColKey, rowIndex, realmGet$sign, false);
            }
        }
    }

    /**
     * Like insert, but a row with the same primary key is reused instead of raising an error. The
     * list is rewritten, and a null sign is written as an explicit null, so an update clears an
     * old value rather than keeping it.
     */
    public static long insertOrUpdate(Realm realm, com.solmevex.knowing_weather.cache.bean.city.StationAllListBean object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(StationAllListBean.class);
        long tableNativePtr = table.getNativePtr();
        StationAllListBeanColumnInfo columnInfo = (StationAllListBeanColumnInfo) realm.getSchema().getColumnInfo(StationAllListBean.class);
        long pkColumnKey = columnInfo.primaryKeyValueColKey;
        long rowIndex = Table.NO_MATCH;
        // The int is boxed and compared with null, which is false for any int, so the key lookup
        // runs for every object.
        if (!Integer.valueOf(((com_solmevex_knowing_weather_cache_bean_city_StationAllListBeanRealmProxyInterface) object).realmGet$primaryKeyValue()).equals(null)) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_solmevex_knowing_weather_cache_bean_city_StationAllListBeanRealmProxyInterface)object).realmGet$primaryKeyValue());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_solmevex_knowing_weather_cache_bean_city_StationAllListBeanRealmProxyInterface)object).realmGet$primaryKeyValue());
        }

        cache.put(object, rowIndex);
        OsList allStationListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.allStationListColKey);
        RealmList<com.solmevex.knowing_weather.cache.bean.city.PackLocalStation> allStationListList = ((com_solmevex_knowing_weather_cache_bean_city_StationAllListBeanRealmProxyInterface) object).realmGet$allStationList();
        // When the sizes match, each slot is overwritten with setRow. For example, 4 stored links
        // and 4 source items mean indices 0 to 3 are rewritten with no removal. Otherwise every
        // link is removed and the source elements are appended; a null source list leaves the
        // column empty.
        if (allStationListList != null && allStationListList.size() == allStationListOsList.size()) {
            int objectsCount = allStationListList.size();
            for (int i = 0; i < objectsCount; i++) {
                com.solmevex.knowing_weather.cache.bean.city.PackLocalStation allStationListItem = allStationListList.get(i);
                Long cacheItemIndexallStationList = cache.get(allStationListItem);
                if (cacheItemIndexallStationList == null) {
                    cacheItemIndexallStationList = com_solmevex_knowing_weather_cache_bean_city_PackLocalStationRealmProxy.insertOrUpdate(realm, allStationListItem, cache);
                }
                allStationListOsList.setRow(i, cacheItemIndexallStationList);
            }
        } else {
            allStationListOsList.removeAll();
            if (allStationListList != null) {
                for (com.solmevex.knowing_weather.cache.bean.city.PackLocalStation allStationListItem : allStationListList) {
                    Long cacheItemIndexallStationList = cache.get(allStationListItem);
                    if (cacheItemIndexallStationList == null) {
                        cacheItemIndexallStationList = com_solmevex_knowing_weather_cache_bean_city_PackLocalStationRealmProxy.insertOrUpdate(realm, allStationListItem, cache);
                    }
                    allStationListOsList.addRow(cacheItemIndexallStationList);
                }
            }
        }

        String realmGet$sign = ((com_solmevex_knowing_weather_cache_bean_city_StationAllListBeanRealmProxyInterface) object).realmGet$sign();
        if (realmGet$sign != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.signColKey, rowIndex, realmGet$sign, false);
        } else {
            // Writing null explicitly makes the stored value follow the source, which insert does
            // not do.
            Table.nativeSetNull(tableNativePtr, columnInfo.signColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate, with the same per-object steps, the same skip for cached
     * objects, and table data looked up once.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(StationAllListBean.class);
        long tableNativePtr = table.getNativePtr();
        StationAllListBeanColumnInfo columnInfo = (StationAllListBeanColumnInfo) realm.getSchema().getColumnInfo(StationAllListBean.class);
        long pkColumnKey = columnInfo.primaryKeyValueColKey;
        com.solmevex.knowing_weather.cache.bean.city.StationAllListBean object = null;
        while (objects.hasNext()) {
            object = (com.solmevex.knowing_weather.cache.bean.city.StationAllListBean) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                final RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            if (!Integer.valueOf(((com_solmevex_knowing_weather_cache_bean_city_StationAllListBeanRealmProxyInterface) object).realmGet$primaryKeyValue()).equals(null)) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_solmevex_knowing_weather_cache_bean_city_StationAllListBeanRealmProxyInterface)object).realmGet$primaryKeyValue());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_solmevex_knowing_weather_cache_bean_city_StationAllListBeanRealmProxyInterface)object).realmGet$primaryKeyValue());
            }
            cache.put(object, rowIndex);
            OsList allStationListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.allStationListColKey);
            RealmList<com.solmevex.knowing_weather.cache.bean.city.PackLocalStation> allStationListList = ((com_solmevex_knowing_weather_cache_bean_city_StationAllListBeanRealmProxyInterface) object).realmGet$allStationList();
            if (allStationListList != null && allStationListList.size() == allStationListOsList.size()) {
                int objectsCount = allStationListList.size();
                for (int i = 0; i < objectsCount; i++) {
                    com.solmevex.knowing_weather.cache.bean.city.PackLocalStation allStationListItem = allStationListList.get(i);
                    Long cacheItemIndexallStationList = cache.get(allStationListItem);
                    if (cacheItemIndexallStationList == null) {
                        cacheItemIndexallStationList = com_solmevex_knowing_weather_cache_bean_city_PackLocalStationRealmProxy.insertOrUpdate(realm, allStationListItem, cache);
                    }
                    allStationListOsList.setRow(i, cacheItemIndexallStationList);
                }
            } else {
                allStationListOsList.removeAll();
                if (allStationListList != null) {
                    for (com.solmevex.knowing_weather.cache.bean.city.PackLocalStation allStationListItem : allStationListList) {
                        Long cacheItemIndexallStationList = cache.get(allStationListItem);
                        if (cacheItemIndexallStationList == null) {
                            cacheItemIndexallStationList = com_solmevex_knowing_weather_cache_bean_city_PackLocalStationRealmProxy.insertOrUpdate(realm, allStationListItem, cache);
                        }
                        allStationListOsList.addRow(cacheItemIndexallStationList);
                    }
                }
            }

            String realmGet$sign = ((com_solmevex_knowing_weather_cache_bean_city_StationAllListBeanRealmProxyInterface) object).realmGet$sign();
            if (realmGet$sign != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.signColKey, rowIndex, realmGet$sign, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.signColKey, rowIndex, false);
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following links up to maxDepth. The cache
     * records for each source the shallowest depth it was reached at. A later visit at the same or
     * a deeper level reuses the copy as it is. A visit from a shallower level refills that same
     * copy, so its links are followed further.
     */
    public static com.solmevex.knowing_weather.cache.bean.city.StationAllListBean createDetachedCopy(com.solmevex.knowing_weather.cache.bean.city.StationAllListBean realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Depth past the limit, or a null source, gives null. A link reached too deep therefore
        // comes out as null in the parent list.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.solmevex.knowing_weather.cache.bean.city.StationAllListBean unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.solmevex.knowing_weather.cache.bean.city.StationAllListBean();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Example: a bean first reached at depth 2 and later at depth 1 is refilled on the
            // second visit with minDepth set to 1; a visit at depth 3 would simply return it.
            if (currentDepth >= cachedObject.minDepth) {
                return (StationAllListBean) cachedObject.object;
            }
            unmanagedObject = (StationAllListBean) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_solmevex_knowing_weather_cache_bean_city_StationAllListBeanRealmProxyInterface unmanagedCopy = (com_solmevex_knowing_weather_cache_bean_city_StationAllListBeanRealmProxyInterface) unmanagedObject;
        com_solmevex_knowing_weather_cache_bean_city_StationAllListBeanRealmProxyInterface realmSource = (com_solmevex_knowing_weather_cache_bean_city_StationAllListBeanRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        unmanagedCopy.realmSet$primaryKeyValue(realmSource.realmGet$primaryKeyValue());

        // Deep copy of allStationList
        if (currentDepth == maxDepth) {
            // At the depth limit the list is set to null, not to an empty list, and no element is
            // visited.
            unmanagedCopy.realmSet$allStationList(null);
        } else {
            RealmList<com.solmevex.knowing_weather.cache.bean.city.PackLocalStation> managedallStationListList = realmSource.realmGet$allStationList();
            RealmList<com.solmevex.knowing_weather.cache.bean.city.PackLocalStation> unmanagedallStationListList = new RealmList<com.solmevex.knowing_weather.cache.bean.city.PackLocalStation>();
            // The empty list is attached before it is filled. Elements are added through this
            // reference in managed-list order, each copied at depth currentDepth + 1.
            unmanagedCopy.realmSet$allStationList(unmanagedallStationListList);
            int nextDepth = currentDepth + 1;
            int size = managedallStationListList.size();
            for (int i = 0; i < size; i++) {
                com.solmevex.knowing_weather.cache.bean.city.PackLocalStation item = com_solmevex_knowing_weather_cache_bean_city_PackLocalStationRealmProxy.createDetachedCopy(managedallStationListList.get(i), nextDepth, maxDepth, cache);
                unmanagedallStationListList.add(item);
            }
        }

        unmanagedCopy.realmSet$sign(realmSource.realmGet$sign());

        return unmanagedObject;
    }

    /**
     * Writes every field of the source onto the existing row in one builder pass and returns the
     * managed object it was given. List elements come from the cache or from PackLocalStation
     * copyOrUpdate with update forced to true. A null source list is written as an empty list.
     */
    static com.solmevex.knowing_weather.cache.bean.city.StationAllListBean update(Realm realm, StationAllListBeanColumnInfo columnInfo, com.solmevex.knowing_weather.cache.bean.city.StationAllListBean realmObject, com.solmevex.knowing_weather.cache.bean.city.StationAllListBean newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_solmevex_knowing_weather_cache_bean_city_StationAllListBeanRealmProxyInterface realmObjectTarget = (com_solmevex_knowing_weather_cache_bean_city_StationAllListBeanRealmProxyInterface) realmObject;
        com_solmevex_knowing_weather_cache_bean_city_StationAllListBeanRealmProxyInterface realmObjectSource = (com_solmevex_knowing_weather_cache_bean_city_StationAllListBeanRealmProxyInterface) newObject;
        Table table = realm.getTable(StationAllListBean.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.primaryKeyValueColKey, realmObjectSource.realmGet$primaryKeyValue());
        RealmList<PackLocalStation> allStationListList = realmObjectSource.realmGet$allStationList();
        if (allStationListList != null) {
            RealmList<PackLocalStation> allStationListManagedCopy = new RealmList<PackLocalStation>();
            for (int i = 0; i < allStationListList.size(); i++) {
                PackLocalStation allStationListItem = allStationListList.get(i);
                PackLocalStation cachedpackLocalStation = (PackLocalStation) cache.get(allStationListItem);
                if (cachedpackLocalStation != null) {
                    allStationListManagedCopy.add(cachedpackLocalStation);
                } else {
                    allStationListManagedCopy.add(com_solmevex_knowing_weather_cache_bean_city_PackLocalStationRealmProxy.copyOrUpdate(realm, (com_solmevex_knowing_weather_cache_bean_city_PackLocalStationRealmProxy.PackLocalStationColumnInfo) realm.getSchema().getColumnInfo(PackLocalStation.class), allStationListItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.allStationListColKey, allStationListManagedCopy);
        } else {
            builder.addObjectList(columnInfo.allStationListColKey, new RealmList<PackLocalStation>());
        }
        builder.addString(columnInfo.signColKey, realmObjectSource.realmGet$sign());
        // The builder replaces the row's values, primary key included, with the values gathered
        // above; the key is the one the row was found by in copyOrUpdate.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    public String toString() {
        // An object whose row or realm is no longer valid prints a fixed text instead of reading
        // columns.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("StationAllListBean = proxy[");
        stringBuilder.append("{primaryKeyValue:");
        stringBuilder.append(realmGet$primaryKeyValue());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{allStationList:");
        // The list is shown only by its size, so printing does not walk or print the linked
        // stations.
        stringBuilder.append("RealmList<PackLocalStation>[").append(realmGet$allStationList().size()).append("]");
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
     * Combines the realm path, the table name and the object key, starting at 17 and multiplying
     * by 31 at each step. The long key is folded to an int by xoring its high and low halves; a
     * key of 5 contributes 5.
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
     * Two proxies are equal only when they share class, realm path, frozen state, realm version,
     * table name and object key. The field values are not compared, so two proxies for one row
     * read at different versions are unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        com_solmevex_knowing_weather_cache_bean_city_StationAllListBeanRealmProxy aStationAllListBean = (com_solmevex_knowing_weather_cache_bean_city_StationAllListBeanRealmProxy)o;

        BaseRealm otherRealm = aStationAllListBean.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) {
            return false;
        }
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        // The version check keeps a frozen snapshot and a live proxy of the same row from
        // comparing equal.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aStationAllListBean.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) {
            return false;
        }

        if (proxyState.getRow$realm().getObjectKey() != aStationAllListBean.proxyState.getRow$realm().getObjectKey()) {
            return false;
        }

        return true;
    }

    public static final class ClassNameHelper {
        /**
         * The internal table name, the same string that getSimpleClassName returns and the schema
         * info uses.
         */
        public static final String INTERNAL_CLASS_NAME = "StationAllListBean";
    }
}
