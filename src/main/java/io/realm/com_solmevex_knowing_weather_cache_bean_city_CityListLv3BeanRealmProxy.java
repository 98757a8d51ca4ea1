/*
 * Maps the CityListLv3Bean model onto a Realm table with three columns: an integer primary key, a
 * list of links to PackLocalCity rows, and a nullable string. Each instance is a managed view of
 * one row. realm$injectObjectContext takes the realm, row and column keys from the thread's object
 * context, which callers set just before construction and clear right after. Every getter and
 * setter then reads or writes that row directly. Static helpers build the expected schema, create
 * or update objects from JSON, copy unmanaged objects in (copyOrUpdate picks update or copy),
 * insert rows without building proxies, and make detached copies. Each helper threads an identity
 * cache so that shared or cyclic references resolve to one row, and list elements go to the
 * PackLocalCity proxy's matching helper.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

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
public class com_solmevex_knowing_weather_cache_bean_city_CityListLv3BeanRealmProxy extends com.solmevex.knowing_weather.cache.bean.city.CityListLv3Bean
    implements RealmObjectProxy, com_solmevex_knowing_weather_cache_bean_city_CityListLv3BeanRealmProxyInterface {

    /**
     * Holds the column keys resolved from the live schema for the three persisted properties. The
     * getters, setters and static helpers index rows by these keys, never by property name.
     */
    static final class CityListLv3BeanColumnInfo extends ColumnInfo {
        long primaryKeyValueColKey;
        long cityListLv3ColKey;
        long signColKey;

        /**
         * super(3) sizes the base for three columns. Each addColumnDetails call looks up a
         * property in the "CityListLv3Bean" object schema by its internal and public name and
         * returns that column's key.
         */
        CityListLv3BeanColumnInfo(OsSchemaInfo schemaInfo) {
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CityListLv3Bean");
            this.primaryKeyValueColKey = addColumnDetails("primaryKeyValue", "primaryKeyValue", objectSchemaInfo);
            this.cityListLv3ColKey = addColumnDetails("cityListLv3", "cityListLv3", objectSchemaInfo);
            this.signColKey = addColumnDetails("sign", "sign", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean). The mutable flag goes to the base, and the three keys are then
         * copied field by field through copy(src, this).
         */
        CityListLv3BeanColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new CityListLv3BeanColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final CityListLv3BeanColumnInfo src = (CityListLv3BeanColumnInfo) rawSrc;
            final CityListLv3BeanColumnInfo dst = (CityListLv3BeanColumnInfo) rawDst;
            dst.primaryKeyValueColKey = src.primaryKeyValueColKey;
            dst.cityListLv3ColKey = src.cityListLv3ColKey;
            dst.signColKey = src.signColKey;
        }
    }

    /**
     * Passed as the alias argument for the class and for each property in
     * createExpectedObjectSchemaInfo.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once, when the class is initialised, and returned as is by
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * columnInfo and proxyState are assigned only in realm$injectObjectContext.
     * cityListLv3RealmList caches the wrapper that realmGet$cityListLv3 creates, so repeated calls
     * return the same list object.
     */
    private CityListLv3BeanColumnInfo columnInfo;
    private ProxyState<com.solmevex.knowing_weather.cache.bean.city.CityListLv3Bean> proxyState;
    private RealmList<com.solmevex.knowing_weather.cache.bean.city.PackLocalCity> cityListLv3RealmList;

    /**
     * Marking construction finished makes later setter calls act on the row: setters stop skipping
     * writes, and setting the primary key throws. proxyState must already be non-null when this
     * line runs.
     */
    com_solmevex_knowing_weather_cache_bean_city_CityListLv3BeanRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (CityListLv3BeanColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.solmevex.knowing_weather.cache.bean.city.CityListLv3Bean>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$primaryKeyValue() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.primaryKeyValueColKey);
    }

    @Override
    public void realmSet$primaryKeyValue(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            return;
        } else {
            proxyState.getRealm$realm().checkIfValid();
            // Primary key fields does not allow changing values, skip the set but keep the type safety.
            throw new io.realm.exceptions.RealmException("Primary key field 'primaryKeyValue' cannot be changed after object was created.");
        }
    }

    @Override
    public RealmList<com.solmevex.knowing_weather.cache.bean.city.PackLocalCity> realmGet$cityListLv3() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (cityListLv3RealmList != null) {
            return cityListLv3RealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.cityListLv3ColKey);
            cityListLv3RealmList = new RealmList<com.solmevex.knowing_weather.cache.bean.city.PackLocalCity>(com.solmevex.knowing_weather.cache.bean.city.PackLocalCity.class, osList, proxyState.getRealm$realm());
            return cityListLv3RealmList;
        }
    }

    @Override
    public void realmSet$cityListLv3(RealmList<com.solmevex.knowing_weather.cache.bean.city.PackLocalCity> value) {
        //noinspection unchecked
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("cityListLv3")) {
                return;
            }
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
        OsList modelList = proxyState.getRow$realm().getModelList(columnInfo.cityListLv3ColKey);
        // A null value counts as zero elements. For example, 3 elements over a stored list of 3
        // take the in-place setRow path; 2 elements over 3 stored clear the list and append 2.
        int objects = (value == null) ? 0 : value.size();
        if ((value != null) && (objects == modelList.size())) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input
            // list is a filtered view of the same list.
            for (int i = 0; i < objects; i++) {
                com.solmevex.knowing_weather.cache.bean.city.PackLocalCity linkedObject = value.get(i);
                // Each element must pass checkValidObject before its object key is read through
                // the RealmObjectProxy cast. The cast needs a managed proxy, so unmanaged elements
                // cannot reach this point after the construction branch.
                proxyState.checkValidObject(linkedObject);
                modelList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // The list is cleared before the null check, so setting null leaves an empty list
            // column rather than a null one.
            modelList.removeAll();
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                com.solmevex.knowing_weather.cache.bean.city.PackLocalCity linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                modelList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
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
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.signColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.signColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.signColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.signColKey, value);
        }
    }

    /**
     * Declares the class with three persisted properties and zero computed ones. primaryKeyValue
     * is a required, non-indexed primary key. cityListLv3 links to "PackLocalCity", so that class
     * must exist in the same schema. sign is an optional string.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "CityListLv3Bean", false, 3, 0);
        builder.addPersistedProperty(NO_ALIAS, "primaryKeyValue", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedLinkProperty(NO_ALIAS, "cityListLv3", RealmFieldType.LIST, "PackLocalCity");
        builder.addPersistedProperty(NO_ALIAS, "sign", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Gives the schema built at class load; the same instance is returned on every call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves this class's column keys against the given schema. The resulting info is what
     * realm.getSchema().getColumnInfo hands back to the static helpers below.
     */
    public static CityListLv3BeanColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CityListLv3BeanColumnInfo(schemaInfo);
    }

    /**
     * The same name as the schema class name and ClassNameHelper.INTERNAL_CLASS_NAME.
     */
    public static String getSimpleClassName() {
        return "CityListLv3Bean";
    }

    /**
     * With update set, the method looks for an existing row whose primary key equals the JSON key
     * and wraps it. Otherwise it creates a new row with that key, and throws
     * IllegalArgumentException when the key field is absent. Fields present in the JSON are then
     * written, and absent ones are left alone. Example: {"primaryKeyValue":5,"sign":"a"} with
     * update false creates row 5, sets sign to "a", and leaves the list at whatever creation gave
     * it.
     */
    public static com.solmevex.knowing_weather.cache.bean.city.CityListLv3Bean createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Holds at most one name, cityListLv3, so creation does not set a default for a list that
        // is about to be filled from the JSON.
        final List<String> excludeFields = new ArrayList<String>(1);
        com.solmevex.knowing_weather.cache.bean.city.CityListLv3Bean obj = null;
        if (update) {
            Table table = realm.getTable(com.solmevex.knowing_weather.cache.bean.city.CityListLv3Bean.class);
            long pkColumnKey = ((CityListLv3BeanColumnInfo) realm.getSchema().getColumnInfo(com.solmevex.knowing_weather.cache.bean.city.CityListLv3Bean.class)).primaryKeyValueColKey;
            long rowIndex = Table.NO_MATCH;
            // A JSON null key skips the lookup, so the method falls through to the creation path.
            if (!json.isNull("primaryKeyValue")) {
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("primaryKeyValue"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // false turns default values off, so constructing the proxy cannot overwrite
                    // columns of the existing row. The finally block clears the context even if
                    // construction throws, so it never leaks into the next construction on this
                    // thread.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(com.solmevex.knowing_weather.cache.bean.city.CityListLv3Bean.class), false, Collections.emptyList());
                    obj = new io.realm.com_solmevex_knowing_weather_cache_bean_city_CityListLv3BeanRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            if (json.has("cityListLv3")) {
                excludeFields.add("cityListLv3");
            }
            // "has" is true for an explicit null, so a null key reaches createObjectInternal with
            // null as the key value; only a missing field throws here.
            if (json.has("primaryKeyValue")) {
                if (json.isNull("primaryKeyValue")) {
                    obj = (io.realm.com_solmevex_knowing_weather_cache_bean_city_CityListLv3BeanRealmProxy) realm.createObjectInternal(com.solmevex.knowing_weather.cache.bean.city.CityListLv3Bean.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_solmevex_knowing_weather_cache_bean_city_CityListLv3BeanRealmProxy) realm.createObjectInternal(com.solmevex.knowing_weather.cache.bean.city.CityListLv3Bean.class, json.getInt("primaryKeyValue"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'primaryKeyValue'.");
            }
        }
        // Both the lookup path and the creation path produce a proxy of this class, so the
        // interface cast holds for either.
        final com_solmevex_knowing_weather_cache_bean_city_CityListLv3BeanRealmProxyInterface objProxy = (com_solmevex_knowing_weather_cache_bean_city_CityListLv3BeanRealmProxyInterface) obj;
        if (json.has("cityListLv3")) {
            if (json.isNull("cityListLv3")) {
                objProxy.realmSet$cityListLv3(null);
            } else {
                // Clearing first makes the JSON array replace the stored list rather than extend
                // it. Each element is created or updated by the PackLocalCity helper, with the
                // same update flag, and then appended in array order.
                objProxy.realmGet$cityListLv3().clear();
                JSONArray array = json.getJSONArray("cityListLv3");
                for (int i = 0; i < array.length(); i++) {
                    com.solmevex.knowing_weather.cache.bean.city.PackLocalCity item = com_solmevex_knowing_weather_cache_bean_city_PackLocalCityRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$cityListLv3().add(item);
                }
            }
        }
        // A missing "sign" leaves the column unchanged; an explicit null writes null.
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
    public static com.solmevex.knowing_weather.cache.bean.city.CityListLv3Bean createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final com.solmevex.knowing_weather.cache.bean.city.CityListLv3Bean obj = new com.solmevex.knowing_weather.cache.bean.city.CityListLv3Bean();
        final com_solmevex_knowing_weather_cache_bean_city_CityListLv3BeanRealmProxyInterface objProxy = (com_solmevex_knowing_weather_cache_bean_city_CityListLv3BeanRealmProxyInterface) obj;
        boolean hasPrimaryKeyValue = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("primaryKeyValue")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'primaryKeyValue' to null.");
                } else {
                    // obj is a plain CityListLv3Bean, not this proxy, so the throwing primary-key
                    // setter above is not involved.
                    objProxy.realmSet$primaryKeyValue((int) reader.nextInt());
                }
                // Set only after a non-null key, because the null branch has already thrown.
                hasPrimaryKeyValue = true;
            } else if (name.equals("cityListLv3")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$cityListLv3(null);
                } else {
                    // A fresh unmanaged list is installed first, so the loop appends to it through
                    // realmGet$cityListLv3. reader.beginArray is needed before the element helper
                    // reads each element.
                    objProxy.realmSet$cityListLv3(new RealmList<com.solmevex.knowing_weather.cache.bean.city.PackLocalCity>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        com.solmevex.knowing_weather.cache.bean.city.PackLocalCity item = com_solmevex_knowing_weather_cache_bean_city_PackLocalCityRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$cityListLv3().add(item);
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
                // Values under unrecognised names are consumed, so the reader stays aligned for
                // the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!hasPrimaryKeyValue) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'primaryKeyValue'.");
        }
        // Any list elements go along with the bean and are handled by the copy paths below.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row. The object context is set with defaults off and no excluded fields,
     * so the constructor injects realm, row and column info without writing anything. It is
     * cleared right after, so a later construction on this thread does not pick up this row.
     */
    static com_solmevex_knowing_weather_cache_bean_city_CityListLv3BeanRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.solmevex.knowing_weather.cache.bean.city.CityListLv3Bean.class), false, Collections.<String>emptyList());
        io.realm.com_solmevex_knowing_weather_cache_bean_city_CityListLv3BeanRealmProxy obj = new io.realm.com_solmevex_knowing_weather_cache_bean_city_CityListLv3BeanRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * A live managed object from a realm at the same path is returned unchanged, and one from a
     * realm on another thread throws. Otherwise the cache is checked first, so an object already
     * copied in this operation maps to the same managed object. With update set, an existing row
     * with the same key is updated; in every other case a new row is copied.
     */
    public static com.solmevex.knowing_weather.cache.bean.city.CityListLv3Bean copyOrUpdate(Realm realm, CityListLv3BeanColumnInfo columnInfo, com.solmevex.knowing_weather.cache.bean.city.CityListLv3Bean object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm realm$realm = proxy.realmGet$proxyState().getRealm$realm();
                if (realm$realm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (realm$realm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.solmevex.knowing_weather.cache.bean.city.CityListLv3Bean) cachedRealmObject;
        } else {
            com.solmevex.knowing_weather.cache.bean.city.CityListLv3Bean realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(com.solmevex.knowing_weather.cache.bean.city.CityListLv3Bean.class);
                long pkColumnKey = columnInfo.primaryKeyValueColKey;
                // Example: update true and key 7. If row 7 exists, it is wrapped, cached before
                // update runs (so cycles reach the cached object), and then overwritten. If not,
                // canUpdate becomes false and copy creates row 7.
                long rowIndex = table.findFirstLong(pkColumnKey, ((com_solmevex_knowing_weather_cache_bean_city_CityListLv3BeanRealmProxyInterface) object).realmGet$primaryKeyValue());
                if (rowIndex == Table.NO_MATCH) {
                    canUpdate = false;
                } else {
                    try {
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                        realmObject = new io.realm.com_solmevex_knowing_weather_cache_bean_city_CityListLv3BeanRealmProxy();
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
     * Scalar columns go through OsObjectBuilder, and the row is created, wrapped and cached before
     * the list is handled. An element that refers back to newObject then finds the cached copy
     * instead of recursing without end.
     */
    public static com.solmevex.knowing_weather.cache.bean.city.CityListLv3Bean copy(Realm realm, CityListLv3BeanColumnInfo columnInfo, com.solmevex.knowing_weather.cache.bean.city.CityListLv3Bean newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.solmevex.knowing_weather.cache.bean.city.CityListLv3Bean) cachedRealmObject;
        } else {
            com_solmevex_knowing_weather_cache_bean_city_CityListLv3BeanRealmProxyInterface realmObjectSource = (com_solmevex_knowing_weather_cache_bean_city_CityListLv3BeanRealmProxyInterface) newObject;
            Table table = realm.getTable(com.solmevex.knowing_weather.cache.bean.city.CityListLv3Bean.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // Add all non-"object reference" fields
            builder.addInteger(columnInfo.primaryKeyValueColKey, realmObjectSource.realmGet$primaryKeyValue());
            // A null sign is passed to the builder as is, giving the new row a null in that
            // column.
            builder.addString(columnInfo.signColKey, realmObjectSource.realmGet$sign());

            // Create the underlying object and cache it before setting any object/objectlist references
            // This will allow us to break any circular dependencies underlying data.
            Row row = builder.createNewObject();
            io.realm.com_solmevex_knowing_weather_cache_bean_city_CityListLv3BeanRealmProxy realmObjectCopy = newProxyInstance(realm, row);
            cache.put(newObject, realmObjectCopy);

            // Finally add all fields that reference other Realm Objects, either directly or through a list
            RealmList<com.solmevex.knowing_weather.cache.bean.city.PackLocalCity> cityListLv3List = realmObjectSource.realmGet$cityListLv3();
            if (cityListLv3List != null) {
                // This list is backed by the new row's column. Clearing it first means only the
                // source elements end up in it.
                RealmList<com.solmevex.knowing_weather.cache.bean.city.PackLocalCity> cityListLv3RealmList = realmObjectCopy.realmGet$cityListLv3();
                cityListLv3RealmList.clear();
                // Elements already in the cache are reused. Others go through the PackLocalCity
                // copyOrUpdate with the caller's update flag, which also caches them for later
                // references.
                for (int i = 0; i < cityListLv3List.size(); i++) {
                    com.solmevex.knowing_weather.cache.bean.city.PackLocalCity cityListLv3Item = cityListLv3List.get(i);
                    com.solmevex.knowing_weather.cache.bean.city.PackLocalCity cacheitem = (com.solmevex.knowing_weather.cache.bean.city.PackLocalCity) cache.get(cityListLv3Item);
                    if (cacheitem != null) {
                        cityListLv3RealmList.add(cacheitem);
                    } else {
                        cityListLv3RealmList.add(com_solmevex_knowing_weather_cache_bean_city_PackLocalCityRealmProxy.copyOrUpdate(realm, (com_solmevex_knowing_weather_cache_bean_city_PackLocalCityRealmProxy.PackLocalCityColumnInfo) realm.getSchema().getColumnInfo(com.solmevex.knowing_weather.cache.bean.city.PackLocalCity.class), cityListLv3Item, update, cache, flags));
                    }
                }
            }

            return realmObjectCopy;
        }
    }

    /**
     * Writes the object without building any proxies and returns its row key. A live managed
     * object in a realm at the same path just returns its existing key. A key already present in
     * the table throws a duplicate primary key exception before anything is written. The cache
     * maps each model to its row key, so an element shared between parents is inserted once.
     */
    public static long insert(Realm realm, com.solmevex.knowing_weather.cache.bean.city.CityListLv3Bean object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.solmevex.knowing_weather.cache.bean.city.CityListLv3Bean.class);
        long tableNativePtr = table.getNativePtr();
        CityListLv3BeanColumnInfo columnInfo = (CityListLv3BeanColumnInfo) realm.getSchema().getColumnInfo(com.solmevex.knowing_weather.cache.bean.city.CityListLv3Bean.class);
        long pkColumnKey = columnInfo.primaryKeyValueColKey;
        long rowIndex = Table.NO_MATCH;
        Integer primaryKeyValue = ((com_solmevex_knowing_weather_cache_bean_city_CityListLv3BeanRealmProxyInterface) object).realmGet$primaryKeyValue();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_solmevex_knowing_weather_cache_bean_city_CityListLv3BeanRealmProxyInterface) object).realmGet$primaryKeyValue());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_solmevex_knowing_weather_cache_bean_city_CityListLv3BeanRealmProxyInterface) object).realmGet$primaryKeyValue());
        } else {
            // Example: inserting key 4 when row 4 already exists throws here, and no row or list
            // entry is written for this object.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before the list is walked, so an element that leads back to this object resolves
        // to this row instead of inserting it again.
        cache.put(object, rowIndex);
        RealmList<com.solmevex.knowing_weather.cache.bean.city.PackLocalCity> cityListLv3List = ((com_solmevex_knowing_weather_cache_bean_city_CityListLv3BeanRealmProxyInterface) object).realmGet$cityListLv3();
        if (cityListLv3List != null) {
            // The OsList is bound to the new row's list column, and elements are appended in
            // source order. Elements not yet in the cache are inserted by the PackLocalCity
            // helper, which returns their row key.
            OsList cityListLv3OsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.cityListLv3ColKey);
            for (com.solmevex.knowing_weather.cache.bean.city.PackLocalCity cityListLv3Item : cityListLv3List) {
                Long cacheItemIndexcityListLv3 = cache.get(cityListLv3Item);
                if (cacheItemIndexcityListLv3 == null) {
                    cacheItemIndexcityListLv3 = com_solmevex_knowing_weather_cache_bean_city_PackLocalCityRealmProxy.insert(realm, cityListLv3Item, cache);
                }
                cityListLv3OsList.addRow(cacheItemIndexcityListLv3);
            }
        }
        String realmGet$sign = ((com_solmevex_knowing_weather_cache_bean_city_CityListLv3BeanRealmProxyInterface)object).realmGet$sign();
        if (realmGet$sign != null) {
            // A null sign writes nothing and leaves the new row's initial value. The final false
            // writes the value as a normal value, not as a default.
            Table.nativeSetString(tableNativePtr, columnInfo.signColKey, rowIndex, realmGet$sign, false);
        }
        return rowIndex;
    }

    /**
     * Applies the single-object insert steps to each item, looking up the table, column info and
     * key column once for the whole batch. Items already in the cache are skipped. Live managed
     * items in a realm at the same path are only recorded with their existing key.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.solmevex.knowing_weather.cache.bean.city.CityListLv3Bean.class);
        long tableNativePtr = table.getNativePtr();
        CityListLv3BeanColumnInfo columnInfo = (CityListLv3BeanColumnInfo) realm.getSchema().getColumnInfo(com.solmevex.knowing_weather.cache.bean.city.CityListLv3Bean.class);
        long pkColumnKey = columnInfo.primaryKeyValueColKey;
        com.solmevex.knowing_weather.cache.bean.city.CityListLv3Bean object = null;
        while (objects.hasNext()) {
            object = (com.solmevex.knowing_weather.cache.bean.city.CityListLv3Bean) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy)object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Integer primaryKeyValue = ((com_solmevex_knowing_weather_cache_bean_city_CityListLv3BeanRealmProxyInterface) object).realmGet$primaryKeyValue();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_solmevex_knowing_weather_cache_bean_city_CityListLv3BeanRealmProxyInterface) object).realmGet$primaryKeyValue());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_solmevex_knowing_weather_cache_bean_city_CityListLv3BeanRealmProxyInterface) object).realmGet$primaryKeyValue());
                } else {
                    // As in the single insert, a key already in the table throws, and items
                    // earlier in the batch stay written.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                RealmList<com.solmevex.knowing_weather.cache.bean.city.PackLocalCity> cityListLv3List = ((com_solmevex_knowing_weather_cache_bean_city_CityListLv3BeanRealmProxyInterface) object).realmGet$cityListLv3();
                if (cityListLv3List != null) {
                    OsList cityListLv3OsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.cityListLv3ColKey);
                    for (com.solmevex.knowing_weather.cache.bean.city.PackLocalCity cityListLv3Item : cityListLv3List) {
                        Long cacheItemIndexcityListLv3 = cache.get(cityListLv3Item);
                        if (cacheItemIndexcityListLv3 == null) {
                            cacheItemIndexcityListLv3 = com_solmevex_knowing_weather_cache_bean_city_PackLocalCityRealmProxy.insert(realm, cityListLv3Item, cache);
                        }
                        cityListLv3OsList.addRow(cacheItemIndexcityListLv3);
                    }
                }
                String realmGet$sign = ((com_solmevex_knowing_weather_cache_bean_city_CityListLv3BeanRealmProxyInterface)object).realmGet$sign();
                if (realmGet$sign != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.signColKey, rowIndex, realmGet$sign, false);
                }
            }
        }
    }

    /**
     * Same as insert, except that an existing row with the same key is reused and overwritten
     * instead of raising an error. The list and sign are always rewritten, so null values in the
     * object clear the stored ones.
     */
    public static long insertOrUpdate(Realm realm, com.solmevex.knowing_weather.cache.bean.city.CityListLv3Bean object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.solmevex.knowing_weather.cache.bean.city.CityListLv3Bean.class);
        long tableNativePtr = table.getNativePtr();
        CityListLv3BeanColumnInfo columnInfo = (CityListLv3BeanColumnInfo) realm.getSchema().getColumnInfo(com.solmevex.knowing_weather.cache.bean.city.CityListLv3Bean.class);
        long pkColumnKey = columnInfo.primaryKeyValueColKey;
        long rowIndex = Table.NO_MATCH;
        Integer primaryKeyValue = ((com_solmevex_knowing_weather_cache_bean_city_CityListLv3BeanRealmProxyInterface) object).realmGet$primaryKeyValue();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_solmevex_knowing_weather_cache_bean_city_CityListLv3BeanRealmProxyInterface) object).realmGet$primaryKeyValue());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_solmevex_knowing_weather_cache_bean_city_CityListLv3BeanRealmProxyInterface) object).realmGet$primaryKeyValue());
        }
        cache.put(object, rowIndex);
        OsList cityListLv3OsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.cityListLv3ColKey);
        RealmList<com.solmevex.knowing_weather.cache.bean.city.PackLocalCity> cityListLv3List = ((com_solmevex_knowing_weather_cache_bean_city_CityListLv3BeanRealmProxyInterface) object).realmGet$cityListLv3();
        // Example: 2 incoming elements over 2 stored are replaced in place with setRow. 3 over 2
        // clears the list and appends 3. A null list clears the stored one and adds nothing.
        if (cityListLv3List != null && cityListLv3List.size() == cityListLv3OsList.size()) {
            int objects = cityListLv3List.size();
            for (int i = 0; i < objects; i++) {
                com.solmevex.knowing_weather.cache.bean.city.PackLocalCity cityListLv3Item = cityListLv3List.get(i);
                Long cacheItemIndexcityListLv3 = cache.get(cityListLv3Item);
                if (cacheItemIndexcityListLv3 == null) {
                    // Elements are written with the PackLocalCity insertOrUpdate, so elements with
                    // an existing key overwrite their rows too.
                    cacheItemIndexcityListLv3 = com_solmevex_knowing_weather_cache_bean_city_PackLocalCityRealmProxy.insertOrUpdate(realm, cityListLv3Item, cache);
                }
                cityListLv3OsList.setRow(i, cacheItemIndexcityListLv3);
            }
        } else {
            cityListLv3OsList.removeAll();
            if (cityListLv3List != null) {
                for (com.solmevex.knowing_weather.cache.bean.city.PackLocalCity cityListLv3Item : cityListLv3List) {
                    Long cacheItemIndexcityListLv3 = cache.get(cityListLv3Item);
                    if (cacheItemIndexcityListLv3 == null) {
                        cacheItemIndexcityListLv3 = com_solmevex_knowing_weather_cache_bean_city_PackLocalCityRealmProxy.insertOrUpdate(realm, cityListLv3Item, cache);
                    }
                    cityListLv3OsList.addRow(cacheItemIndexcityListLv3);
                }
            }
        }
        String realmGet$sign = ((com_solmevex_knowing_weather_cache_bean_city_CityListLv3BeanRealmProxyInterface)object).realmGet$sign();
        if (realmGet$sign != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.signColKey, rowIndex, realmGet$sign, false);
        } else {
            // Unlike insert, a null sign is stored explicitly, replacing any earlier value in a
            // reused row.
            Table.nativeSetNull(tableNativePtr, columnInfo.signColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. Per-item logic matches the single-object version, and items
     * already in the cache or managed by a realm at the same path are not rewritten.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.solmevex.knowing_weather.cache.bean.city.CityListLv3Bean.class);
        long tableNativePtr = table.getNativePtr();
        CityListLv3BeanColumnInfo columnInfo = (CityListLv3BeanColumnInfo) realm.getSchema().getColumnInfo(com.solmevex.knowing_weather.cache.bean.city.CityListLv3Bean.class);
        long pkColumnKey = columnInfo.primaryKeyValueColKey;
        com.solmevex.knowing_weather.cache.bean.city.CityListLv3Bean object = null;
        while (objects.hasNext()) {
            object = (com.solmevex.knowing_weather.cache.bean.city.CityListLv3Bean) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy)object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Integer primaryKeyValue = ((com_solmevex_knowing_weather_cache_bean_city_CityListLv3BeanRealmProxyInterface) object).realmGet$primaryKeyValue();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_solmevex_knowing_weather_cache_bean_city_CityListLv3BeanRealmProxyInterface) object).realmGet$primaryKeyValue());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_solmevex_knowing_weather_cache_bean_city_CityListLv3BeanRealmProxyInterface) object).realmGet$primaryKeyValue());
                }
                cache.put(object, rowIndex);
                OsList cityListLv3OsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.cityListLv3ColKey);
                RealmList<com.solmevex.knowing_weather.cache.bean.city.PackLocalCity> cityListLv3List = ((com_solmevex_knowing_weather_cache_bean_city_CityListLv3BeanRealmProxyInterface) object).realmGet$cityListLv3();
                if (cityListLv3List != null && cityListLv3List.size() == cityListLv3OsList.size()) {
                    int objectCount = cityListLv3List.size();
                    for (int i = 0; i < objectCount; i++) {
                        com.solmevex.knowing_weather.cache.bean.city.PackLocalCity cityListLv3Item = cityListLv3List.get(i);
                        Long cacheItemIndexcityListLv3 = cache.get(cityListLv3Item);
                        if (cacheItemIndexcityListLv3 == null) {
                            cacheItemIndexcityListLv3 = com_solmevex_knowing_weather_cache_bean_city_PackLocalCityRealmProxy.insertOrUpdate(realm, cityListLv3Item, cache);
                        }
                        cityListLv3OsList.setRow(i, cacheItemIndexcityListLv3);
                    }
                } else {
                    cityListLv3OsList.removeAll();
                    if (cityListLv3List != null) {
                        for (com.solmevex.knowing_weather.cache.bean.city.PackLocalCity cityListLv3Item : cityListLv3List) {
                            Long cacheItemIndexcityListLv3 = cache.get(cityListLv3Item);
                            if (cacheItemIndexcityListLv3 == null) {
                                cacheItemIndexcityListLv3 = com_solmevex_knowing_weather_cache_bean_city_PackLocalCityRealmProxy.insertOrUpdate(realm, cityListLv3Item, cache);
                            }
                            cityListLv3OsList.addRow(cacheItemIndexcityListLv3);
                        }
                    }
                }
                String realmGet$sign = ((com_solmevex_knowing_weather_cache_bean_city_CityListLv3BeanRealmProxyInterface)object).realmGet$sign();
                if (realmGet$sign != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.signColKey, rowIndex, realmGet$sign, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.signColKey, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy that follows links down to maxDepth, returning null past that depth
     * or for a null input. The cache records the shallowest depth each object was reached at. An
     * object already copied at the same or a shallower depth is reused. One reached again at a
     * shallower depth has its same instance refilled, so its list can extend further. Example:
     * with maxDepth 1, the bean at depth 0 gets its elements copied at depth 1, and their own
     * links are cut there.
     */
    public static com.solmevex.knowing_weather.cache.bean.city.CityListLv3Bean createDetachedCopy(com.solmevex.knowing_weather.cache.bean.city.CityListLv3Bean realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.solmevex.knowing_weather.cache.bean.city.CityListLv3Bean unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.solmevex.knowing_weather.cache.bean.city.CityListLv3Bean();
            // Cached before the fields are filled, so a cycle back to this object returns the
            // partly built instance instead of recursing.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.solmevex.knowing_weather.cache.bean.city.CityListLv3Bean) cachedObject.object;
            }
            unmanagedObject = (com.solmevex.knowing_weather.cache.bean.city.CityListLv3Bean) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_solmevex_knowing_weather_cache_bean_city_CityListLv3BeanRealmProxyInterface unmanagedCopy = (com_solmevex_knowing_weather_cache_bean_city_CityListLv3BeanRealmProxyInterface) unmanagedObject;
        com_solmevex_knowing_weather_cache_bean_city_CityListLv3BeanRealmProxyInterface realmSource = (com_solmevex_knowing_weather_cache_bean_city_CityListLv3BeanRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Deep copy of primaryKeyValue
        unmanagedCopy.realmSet$primaryKeyValue(realmSource.realmGet$primaryKeyValue());
        // Deep copy of cityListLv3
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$cityListLv3(null);
        } else {
            RealmList<com.solmevex.knowing_weather.cache.bean.city.PackLocalCity> managedcityListLv3List = realmSource.realmGet$cityListLv3();
            RealmList<com.solmevex.knowing_weather.cache.bean.city.PackLocalCity> unmanagedcityListLv3List = new RealmList<com.solmevex.knowing_weather.cache.bean.city.PackLocalCity>();
            // The new list is attached before being filled, so a cyclic path that reaches this
            // object sees the same list instance.
            unmanagedCopy.realmSet$cityListLv3(unmanagedcityListLv3List);
            int nextDepth = currentDepth + 1;
            int size = managedcityListLv3List.size();
            for (int i = 0; i < size; i++) {
                com.solmevex.knowing_weather.cache.bean.city.PackLocalCity item = com_solmevex_knowing_weather_cache_bean_city_PackLocalCityRealmProxy.createDetachedCopy(managedcityListLv3List.get(i), nextDepth, maxDepth, cache);
                unmanagedcityListLv3List.add(item);
            }
        }
        // Deep copy of sign
        unmanagedCopy.realmSet$sign(realmSource.realmGet$sign());
        return unmanagedObject;
    }

    /**
     * Overwrites every column of an existing managed row with the values from newObject, in one
     * builder write. List elements are taken from the cache or passed through the PackLocalCity
     * copyOrUpdate with update forced to true. A null source list becomes an empty list. Returns
     * the same managed object it was given.
     */
    static com.solmevex.knowing_weather.cache.bean.city.CityListLv3Bean update(Realm realm, CityListLv3BeanColumnInfo columnInfo, com.solmevex.knowing_weather.cache.bean.city.CityListLv3Bean realmObject, com.solmevex.knowing_weather.cache.bean.city.CityListLv3Bean newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_solmevex_knowing_weather_cache_bean_city_CityListLv3BeanRealmProxyInterface realmObjectTarget = (com_solmevex_knowing_weather_cache_bean_city_CityListLv3BeanRealmProxyInterface) realmObject;
        com_solmevex_knowing_weather_cache_bean_city_CityListLv3BeanRealmProxyInterface realmObjectSource = (com_solmevex_knowing_weather_cache_bean_city_CityListLv3BeanRealmProxyInterface) newObject;
        Table table = realm.getTable(com.solmevex.knowing_weather.cache.bean.city.CityListLv3Bean.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.primaryKeyValueColKey, realmObjectSource.realmGet$primaryKeyValue());

        // Add all "object reference" fields
        RealmList<com.solmevex.knowing_weather.cache.bean.city.PackLocalCity> cityListLv3List = realmObjectSource.realmGet$cityListLv3();
        if (cityListLv3List != null) {
            RealmList<com.solmevex.knowing_weather.cache.bean.city.PackLocalCity> cityListLv3RealmList = new RealmList<com.solmevex.knowing_weather.cache.bean.city.PackLocalCity>();
            for (int i = 0; i < cityListLv3List.size(); i++) {
                com.solmevex.knowing_weather.cache.bean.city.PackLocalCity cityListLv3Item = cityListLv3List.get(i);
                com.solmevex.knowing_weather.cache.bean.city.PackLocalCity cacheitem = (com.solmevex.knowing_weather.cache.bean.city.PackLocalCity) cache.get(cityListLv3Item);
                if (cacheitem != null) {
                    cityListLv3RealmList.add(cacheitem);
                } else {
                    cityListLv3RealmList.add(com_solmevex_knowing_weather_cache_bean_city_PackLocalCityRealmProxy.copyOrUpdate(realm, (com_solmevex_knowing_weather_cache_bean_city_PackLocalCityRealmProxy.PackLocalCityColumnInfo) realm.getSchema().getColumnInfo(com.solmevex.knowing_weather.cache.bean.city.PackLocalCity.class), cityListLv3Item, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.cityListLv3ColKey, cityListLv3RealmList);
        } else {
            builder.addObjectList(columnInfo.cityListLv3ColKey, new RealmList<com.solmevex.knowing_weather.cache.bean.city.PackLocalCity>());
        }
        builder.addString(columnInfo.signColKey, realmObjectSource.realmGet$sign());

        // Applies all columns added above to the row matching the key, in one operation, including
        // the list and a possibly null sign.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("CityListLv3Bean = proxy[");
        stringBuilder.append("{primaryKeyValue:");
        stringBuilder.append(realmGet$primaryKeyValue());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cityListLv3:");
        stringBuilder.append("RealmList<PackLocalCity>[").append(realmGet$cityListLv3().size()).append("]");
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

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objectKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        com_solmevex_knowing_weather_cache_bean_city_CityListLv3BeanRealmProxy aCityListLv3Bean = (com_solmevex_knowing_weather_cache_bean_city_CityListLv3BeanRealmProxy)o;

        BaseRealm otherRealm = aCityListLv3Bean.proxyState.getRealm$realm();
        BaseRealm realm = proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if(path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aCityListLv3Bean.proxyState.getRow$realm().getTable().getName();
        if(tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (proxyState.getRow$realm().getObjectKey() != aCityListLv3Bean.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    public static final class ClassNameHelper {
        /**
         * Matches getSimpleClassName and the class name used in the schema and column lookups
         * above.
         */
        public static final String INTERNAL_CLASS_NAME = "CityListLv3Bean";
    }
}
