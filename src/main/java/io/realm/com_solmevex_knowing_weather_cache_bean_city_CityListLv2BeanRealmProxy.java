/*
 * Maps CityListLv2Bean objects onto a Realm table with an int primary key, a list of links to
 * PackLocalCity rows and a nullable string named sign. Proxy instances are live views: each
 * accessor reads or writes the row held in proxyState, using column keys that
 * CityListLv2BeanColumnInfo resolves once. The static methods bring data into the Realm from a
 * JSON object, a JSON stream, unmanaged instances (copyOrUpdate, copy, update) or fast native
 * inserts (insert, insertOrUpdate), and createDetachedCopy copies a managed object back out.
 * Before a proxy is constructed, the per-thread BaseRealm.objectContext is set to the realm, row
 * and column info it must bind to, and it is cleared afterwards. Linked PackLocalCity items go to
 * the matching method of the PackLocalCity proxy, which receives the same cache map so that each
 * source object resolves to one row.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.solmevex.knowing_weather.cache.bean.city.CityListLv2Bean;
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

/**
 * Managed subclass of CityListLv2Bean. Its realmGet$/realmSet$ overrides replace plain field
 * access with reads and writes on the bound Realm row, and its static helpers create, copy, insert
 * and detach objects of this type.
 */
public class com_solmevex_knowing_weather_cache_bean_city_CityListLv2BeanRealmProxy extends CityListLv2Bean
    implements RealmObjectProxy, com_solmevex_knowing_weather_cache_bean_city_CityListLv2BeanRealmProxyInterface {

    /**
     * Holds the native column keys for the three persisted fields, looked up by name in the
     * CityListLv2Bean object schema. Every row access in this class indexes by these keys rather
     * than by field position.
     */
    static final class CityListLv2BeanColumnInfo extends ColumnInfo {
        long primaryKeyValueColKey;
        long cityListLv2ColKey;
        long signColKey;

        CityListLv2BeanColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of 3 matches the three columns registered below and the three persisted
            // properties declared in createExpectedObjectSchemaInfo.
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CityListLv2Bean");
            this.primaryKeyValueColKey = this.addColumnDetails("primaryKeyValue", "primaryKeyValue", objectSchemaInfo);
            this.cityListLv2ColKey = this.addColumnDetails("cityListLv2", "cityListLv2", objectSchemaInfo);
            this.signColKey = this.addColumnDetails("sign", "sign", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean). The base class takes the mutable flag, and the
         * key fields are then filled from src through the two-argument copy.
         */
        CityListLv2BeanColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new CityListLv2BeanColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts assume the two arguments are instances of this column-info type; anything
            // else throws ClassCastException.
            final CityListLv2BeanColumnInfo src = (CityListLv2BeanColumnInfo) rawSrc;
            final CityListLv2BeanColumnInfo dst = (CityListLv2BeanColumnInfo) rawDst;
            dst.primaryKeyValueColKey = src.primaryKeyValueColKey;
            dst.cityListLv2ColKey = src.cityListLv2ColKey;
            dst.signColKey = src.signColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class initializes and returned unchanged by getExpectedObjectSchemaInfo,
     * so every caller receives the same schema description.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext from the thread's object context. Accessors use it
     * without a null check, so a proxy that was never injected fails on its first access.
     */
    private CityListLv2BeanColumnInfo columnInfo;
    private ProxyState<CityListLv2Bean> proxyState;
    /**
     * Lazily created by realmGet$cityListLv2 and then reused, so repeated reads return the same
     * RealmList wrapper over the row's link list.
     */
    private RealmList<PackLocalCity> cityListLv2RealmList;

    /**
     * proxyState must already be populated when this body runs. Each place in this class that
     * constructs a proxy sets BaseRealm.objectContext first and clears it afterwards.
     */
    com_solmevex_knowing_weather_cache_bean_city_CityListLv2BeanRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // The early return makes injection idempotent. A second call keeps the existing state
        // instead of rebinding the proxy to whatever context the thread currently holds.
        if (this.proxyState != null) {
            return;
        }

        // The context is per thread and is only meaningful between the set and clear calls made
        // around construction. Realm, row, default-value policy and excluded fields are all copied
        // here so the proxy no longer depends on it.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (CityListLv2BeanColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<CityListLv2Bean>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public int realmGet$primaryKeyValue() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.primaryKeyValueColKey);
    }

    @Override
    public void realmSet$primaryKeyValue(int value) {
        // While under construction the call is ignored, so a default assigned in the model's
        // initializer cannot overwrite the key the row was created with. Afterwards the method
        // always throws, because the primary key is fixed once the object exists.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field was set and schema initialization is not complete yet.
            return;
        } else {
            // Validity is checked before throwing, so a closed or wrong-thread realm reports that
            // error instead of the primary-key message.
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'primaryKeyValue' cannot be changed after object was created.");
        }
    }

    @Override
    public RealmList<PackLocalCity> realmGet$cityListLv2() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (cityListLv2RealmList != null) {
            return cityListLv2RealmList;
        } else {
            // The OsList is resolved by column key, and the wrapper is bound to this proxy's realm
            // so items come back as managed PackLocalCity proxies.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.cityListLv2ColKey);
            cityListLv2RealmList = new RealmList<PackLocalCity>(PackLocalCity.class, osList, proxyState.getRealm$realm());
            return cityListLv2RealmList;
        }
    }

    @Override
    public void realmSet$cityListLv2(RealmList<PackLocalCity> value) {
        // During construction, a default value is applied only if defaults are accepted and the
        // field is not in the excluded set. For example, createOrUpdateUsingJsonObject excludes
        // cityListLv2 when the JSON carries it, so the model's default list is skipped here.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("cityListLv2")) {
                return;
            }
            // An unmanaged list is rebuilt item by item. Null and already-managed items are kept
            // as they are, and unmanaged items are replaced by the result of realm.copyToRealm, so
            // that every non-null element has a row key to link.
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

        proxyState.getRealm$realm().checkIfValid();
        // This is where every call writes its links, whether or not construction is still in
        // progress. A list that is already managed skips the copying step above.
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.cityListLv2ColKey);
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
        if (value == null || value.size() != links.size()) {
            // On a length mismatch the links are cleared and rebuilt. With 3 stored links and a
            // 2-item value, the result is exactly those 2 links. A null value leaves the stored
            // list empty, because null links cannot be stored.
            links.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                PackLocalCity linkedObject = value.get(i);
                // Each item must pass checkValidObject before its object key is read. The cast to
                // RealmObjectProxy requires the item to be managed at this point.
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // With equal lengths, each slot is overwritten in place. This keeps the case where
            // value is the proxy's own list correct, because no element is lost to an earlier
            // clear.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                PackLocalCity linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public String realmGet$sign() {
        proxyState.getRealm$realm().checkIfValid();
        // Returns null when the column holds null, since the schema declares sign as optional.
        return proxyState.getRow$realm().getString(columnInfo.signColKey);
    }

    @Override
    public void realmSet$sign(String value) {
        // During construction the value is written through the table with the default flag set to
        // true, marking it as an initial value rather than a user edit. The excluded-fields set is
        // not consulted for this field.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.signColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.signColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // A null value becomes an explicit null in the column, and any other value replaces the
        // stored string.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.signColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.signColKey, value);
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the class under the name CityListLv2Bean with 3 persisted and 0 computed
        // properties. The false argument marks it as a non-embedded object type.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "CityListLv2Bean", false, 3, 0);
        // arguments: isPrimaryKey, isIndexed, isRequired
        builder.addPersistedProperty(NO_ALIAS, "primaryKeyValue", RealmFieldType.INTEGER, true, false, true);
        // A LIST link property whose targets are rows of the PackLocalCity table. Lists of links
        // are nullable only as a whole list, not as a column value.
        builder.addPersistedLinkProperty(NO_ALIAS, "cityListLv2", RealmFieldType.LIST, "PackLocalCity");
        // Not a primary key, not indexed and not required, so sign may be null.
        builder.addPersistedProperty(NO_ALIAS, "sign", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static CityListLv2BeanColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CityListLv2BeanColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "CityListLv2Bean";
    }

    /**
     * With update=true, the method first looks for an existing row whose primary key matches the
     * JSON value and binds a proxy to it. Otherwise it creates a new object with that key. The
     * remaining fields are then set only for keys the JSON contains.
     */
    public static CityListLv2Bean createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(1);
        com_solmevex_knowing_weather_cache_bean_city_CityListLv2BeanRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(CityListLv2Bean.class);
            // The key column is taken from the realm's schema column info rather than from a
            // caller-supplied instance, because this method receives no ColumnInfo argument.
            long pkColumnKey = ((CityListLv2BeanColumnInfo) realm.getSchema().getColumnInfo(CityListLv2Bean.class)).primaryKeyValueColKey;
            long rowIndex = Table.NO_MATCH;
            if (!json.isNull("primaryKeyValue")) {
                // The lookup reads the key with getLong, but creation below uses getInt. A JSON
                // number outside the int range can therefore match nothing here and then be
                // narrowed when the object is created.
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("primaryKeyValue"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The proxy is bound to the found row with defaults disabled and no excluded
                    // fields. The finally block clears the thread's context even if construction
                    // throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(CityListLv2Bean.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_solmevex_knowing_weather_cache_bean_city_CityListLv2BeanRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched. The list field is excluded from default
        // initialization when the JSON provides it, because it is filled from the JSON below.
        if (obj == null) {
            if (json.has("cityListLv2")) {
                excludeFields.add("cityListLv2");
            }
            if (json.has("primaryKeyValue")) {
                if (json.isNull("primaryKeyValue")) {
                    // A JSON null key is passed to createObjectInternal as a null primary key. A
                    // numeric key is read as an int.
                    obj = (io.realm.com_solmevex_knowing_weather_cache_bean_city_CityListLv2BeanRealmProxy) realm.createObjectInternal(CityListLv2Bean.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_solmevex_knowing_weather_cache_bean_city_CityListLv2BeanRealmProxy) realm.createObjectInternal(CityListLv2Bean.class, json.getInt("primaryKeyValue"), true, excludeFields);
                }
            } else {
                // A JSON object without the primaryKeyValue key is rejected outright, even in
                // update mode.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'primaryKeyValue'.");
            }
        }

        com_solmevex_knowing_weather_cache_bean_city_CityListLv2BeanRealmProxyInterface objProxy = (com_solmevex_knowing_weather_cache_bean_city_CityListLv2BeanRealmProxyInterface) obj;
        // JSON null clears the link list through the setter. An array first empties the current
        // list and then appends one PackLocalCity per element, each created or updated with the
        // same update flag.
        if (json.has("cityListLv2")) {
            if (json.isNull("cityListLv2")) {
                objProxy.realmSet$cityListLv2(null);
            } else {
                objProxy.realmGet$cityListLv2().clear();
                JSONArray array = json.getJSONArray("cityListLv2");
                for (int i = 0; i < array.length(); i++) {
                    PackLocalCity item = com_solmevex_knowing_weather_cache_bean_city_PackLocalCityRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$cityListLv2().add(item);
                }
            }
        }
        // sign is written only when the key is present. When an existing row is updated and the
        // key is absent, its stored sign is left unchanged.
        if (json.has("sign")) {
            if (json.isNull("sign")) {
                objProxy.realmSet$sign(null);
            } else {
                objProxy.realmSet$sign(json.getString("sign"));
            }
        }
        return obj;
    }

    /**
     * Reads the whole JSON object into an unmanaged CityListLv2Bean and then stores it with
     * copyToRealmOrUpdate. A row with the same primary key is therefore updated rather than
     * duplicated.
     */
    public static CityListLv2Bean createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        boolean jsonHasPrimaryKey = false;
        CityListLv2Bean obj = new CityListLv2Bean();
        com_solmevex_knowing_weather_cache_bean_city_CityListLv2BeanRealmProxyInterface objProxy = (com_solmevex_knowing_weather_cache_bean_city_CityListLv2BeanRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("primaryKeyValue")) {
                // The null token is consumed before the exception is thrown, because the key is a
                // non-nullable int.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'primaryKeyValue' to null.");
                } else {
                    objProxy.realmSet$primaryKeyValue((int) reader.nextInt());
                    jsonHasPrimaryKey = true;
                }
            } else if (name.equals("cityListLv2")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$cityListLv2(null);
                } else {
                    // An empty unmanaged list is installed first, and each array element is parsed
                    // by the PackLocalCity proxy from the same reader and appended to it.
                    objProxy.realmSet$cityListLv2(new RealmList<PackLocalCity>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        PackLocalCity item = com_solmevex_knowing_weather_cache_bean_city_PackLocalCityRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$cityListLv2().add(item);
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
                // Unknown names have their values skipped so the reader stays positioned on the
                // next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The key check runs after the whole object has been read. A missing key is reported only
        // once the object is fully consumed.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'primaryKeyValue'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Binds a new proxy to an existing row, with default values disabled so that the model's
     * initializers cannot create linked objects or lists on that row.
     */
    static com_solmevex_knowing_weather_cache_bean_city_CityListLv2BeanRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(CityListLv2Bean.class), false, Collections.<String>emptyList());
        io.realm.com_solmevex_knowing_weather_cache_bean_city_CityListLv2BeanRealmProxy obj = new io.realm.com_solmevex_knowing_weather_cache_bean_city_CityListLv2BeanRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns an equivalent managed object for the given one. An object already managed by a realm
     * with the same path is returned as is, and one from another thread is rejected. Otherwise the
     * cache is consulted, an existing row is updated when update is set and the key matches, and a
     * new row is copied in for every other case.
     */
    public static CityListLv2Bean copyOrUpdate(Realm realm, CityListLv2BeanColumnInfo columnInfo, CityListLv2Bean object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Frozen objects and unmanaged proxies skip this block and are copied like plain
            // instances.
            if (!RealmObject.isFrozen(object)
                    && proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same path means same file, so there is nothing to copy. A managed object from a
                // different file falls through and is copied by value.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the managed proxies already produced in this operation.
        // Shared or cyclic references therefore resolve to one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CityListLv2Bean) cachedRealmObject;
        }

        io.realm.com_solmevex_knowing_weather_cache_bean_city_CityListLv2BeanRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(CityListLv2Bean.class);
            long pkColumnKey = columnInfo.primaryKeyValueColKey;
            // The key is read through the proxy interface, which works for both unmanaged and
            // foreign managed objects.
            long rowIndex = table.findFirstLong(pkColumnKey, ((com_solmevex_knowing_weather_cache_bean_city_CityListLv2BeanRealmProxyInterface) object).realmGet$primaryKeyValue());
            if (rowIndex == Table.NO_MATCH) {
                // No row has this key, so the object is copied as a new row instead.
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_solmevex_knowing_weather_cache_bean_city_CityListLv2BeanRealmProxy();
                    // The proxy is cached before update runs, so a cycle through the PackLocalCity
                    // links that leads back to this object finds it instead of recursing.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // Example: with update=true and key 7 already stored, update rewrites row 7. With key 9
        // absent, copy creates a new row with key 9.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from an unmanaged source. Scalar columns go in through OsObjectBuilder in
     * one step, and the link list is filled afterwards.
     */
    public static CityListLv2Bean copy(Realm realm, CityListLv2BeanColumnInfo columnInfo, CityListLv2Bean newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CityListLv2Bean) cachedRealmObject;
        }

        com_solmevex_knowing_weather_cache_bean_city_CityListLv2BeanRealmProxyInterface unmanagedSource = (com_solmevex_knowing_weather_cache_bean_city_CityListLv2BeanRealmProxyInterface) newObject;

        Table table = realm.getTable(CityListLv2Bean.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.primaryKeyValueColKey, unmanagedSource.realmGet$primaryKeyValue());
        // A null sign is passed to the builder unchanged, which suits the optional column.
        builder.addString(columnInfo.signColKey, unmanagedSource.realmGet$sign());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // The new row is wrapped through newProxyInstance, so defaults are not re-applied to it.
        io.realm.com_solmevex_knowing_weather_cache_bean_city_CityListLv2BeanRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<PackLocalCity> cityListLv2List = ((com_solmevex_knowing_weather_cache_bean_city_CityListLv2BeanRealmProxyInterface) newObject).realmGet$cityListLv2();
        if (cityListLv2List != null) {
            RealmList<PackLocalCity> cityListLv2RealmList = realmObjectCopy.realmGet$cityListLv2();
            // The row's list is cleared before the source items are appended, so the result holds
            // exactly the source items in order. A null source list leaves the field as
            // newProxyInstance created it.
            cityListLv2RealmList.clear();
            for (int i = 0; i < cityListLv2List.size(); i++) {
                PackLocalCity cityListLv2Item = cityListLv2List.get(i);
                // A source item copied earlier in this operation reuses its managed proxy.
                // Otherwise PackLocalCity.copyOrUpdate copies or updates it with the same update
                // flag, cache and import flags.
                PackLocalCity cachecityListLv2 = (PackLocalCity) cache.get(cityListLv2Item);
                if (cachecityListLv2 != null) {
                    cityListLv2RealmList.add(cachecityListLv2);
                } else {
                    cityListLv2RealmList.add(com_solmevex_knowing_weather_cache_bean_city_PackLocalCityRealmProxy.copyOrUpdate(realm, (com_solmevex_knowing_weather_cache_bean_city_PackLocalCityRealmProxy.PackLocalCityColumnInfo) realm.getSchema().getColumnInfo(PackLocalCity.class), cityListLv2Item, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes an object straight through native table calls, without creating proxies, and returns
     * its object key. A new key is required: a key that is already stored raises a
     * duplicate-primary-key exception.
     */
    public static long insert(Realm realm, CityListLv2Bean object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            // An object already managed by this realm file is not written again, and its existing
            // object key is returned.
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(CityListLv2Bean.class);
        long tableNativePtr = table.getNativePtr();
        CityListLv2BeanColumnInfo columnInfo = (CityListLv2BeanColumnInfo) realm.getSchema().getColumnInfo(CityListLv2Bean.class);
        long pkColumnKey = columnInfo.primaryKeyValueColKey;
        // The int key is boxed into an Object here, and the boxed value is what the duplicate
        // exception reports.
        Object primaryKeyValue = ((com_solmevex_knowing_weather_cache_bean_city_CityListLv2BeanRealmProxyInterface) object).realmGet$primaryKeyValue();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_solmevex_knowing_weather_cache_bean_city_CityListLv2BeanRealmProxyInterface)object).realmGet$primaryKeyValue());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_solmevex_knowing_weather_cache_bean_city_CityListLv2BeanRealmProxyInterface)object).realmGet$primaryKeyValue());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row key is cached before links are followed, so a PackLocalCity path that leads back
        // to this object reuses the row instead of inserting it again.
        cache.put(object, rowIndex);
        RealmList<PackLocalCity> cityListLv2List = ((com_solmevex_knowing_weather_cache_bean_city_CityListLv2BeanRealmProxyInterface) object).realmGet$cityListLv2();
        if (cityListLv2List != null) {
            OsList cityListLv2OsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.cityListLv2ColKey);
            // Each link target is taken from the cache or inserted through PackLocalCity.insert.
            // Links are appended in source order.
            for (PackLocalCity cityListLv2Item : cityListLv2List) {
                Long cacheItemIndexcityListLv2 = cache.get(cityListLv2Item);
                if (cacheItemIndexcityListLv2 == null) {
                    cacheItemIndexcityListLv2 = com_solmevex_knowing_weather_cache_bean_city_PackLocalCityRealmProxy.insert(realm, cityListLv2Item, cache);
                }
                cityListLv2OsList.addRow(cacheItemIndexcityListLv2);
            }
        }
        String realmGet$sign = ((com_solmevex_knowing_weather_cache_bean_city_CityListLv2BeanRealmProxyInterface) object).realmGet$sign();
        // A null sign is not written, so the freshly created row keeps its column default.
        if (realmGet$sign != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.signColKey, rowIndex, realmGet$sign, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert, using one table and column-info lookup for all objects. Objects
     * already in the cache are skipped entirely. Managed objects of the same file only record
     * their existing key.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(CityListLv2Bean.class);
        long tableNativePtr = table.getNativePtr();
        CityListLv2BeanColumnInfo columnInfo = (CityListLv2BeanColumnInfo) realm.getSchema().getColumnInfo(CityListLv2Bean.class);
        long pkColumnKey = columnInfo.primaryKeyValueColKey;
        CityListLv2Bean object = null;
        while (objects.hasNext()) {
            object = (CityListLv2Bean) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                Object primaryKeyValue = ((com_solmevex_knowing_weather_cache_bean_city_CityListLv2BeanRealmProxyInterface) object).realmGet$primaryKeyValue();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_solmevex_knowing_weather_cache_bean_city_CityListLv2BeanRealmProxyInterface)object).realmGet$primaryKeyValue());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_solmevex_knowing_weather_cache_bean_city_CityListLv2BeanRealmProxyInterface)object).realmGet$primaryKeyValue());
                } else {
                    // As in the single-object insert, an existing key aborts with a duplicate
                    // exception.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                RealmList<PackLocalCity> cityListLv2List = ((com_solmevex_knowing_weather_cache_bean_city_CityListLv2BeanRealmProxyInterface) object).realmGet$cityListLv2();
                if (cityListLv2List != null) {
                    OsList cityListLv2OsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.cityListLv2ColKey);
                    for (PackLocalCity cityListLv2Item : cityListLv2List) {
                        Long cacheItemIndexcityListLv2 = cache.get(cityListLv2Item);
                        if (cacheItemIndexcityListLv2 == null) {
                            cacheItemIndexcityListLv2 = com_solmevex_knowing_weather_cache_bean_city_PackLocalCityRealmProxy.insert(realm, cityListLv2Item, cache);
                        }
                        cityListLv2OsList.addRow(cacheItemIndexcityListLv2);
                    }
                }
                String realmGet$sign = ((com_solmevex_knowing_weather_cache_bean_city_CityListLv2BeanRealmProxyInterface) object).realmGet$sign();
                if (realmGet$sign != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.signColKey, rowIndex, realmGet$sign, false);
                }
            }
        }
    }

    /**
     * Like insert, but an existing row with the same key is overwritten instead of rejected. Every
     * field, including the link list and a null sign, is written so that the row ends up matching
     * the source object.
     */
    public static long insertOrUpdate(Realm realm, CityListLv2Bean object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(CityListLv2Bean.class);
        long tableNativePtr = table.getNativePtr();
        CityListLv2BeanColumnInfo columnInfo = (CityListLv2BeanColumnInfo) realm.getSchema().getColumnInfo(CityListLv2Bean.class);
        long pkColumnKey = columnInfo.primaryKeyValueColKey;
        long rowIndex = Table.NO_MATCH;
        if (Integer.valueOf(((com_solmevex_knowing_weather_cache_bean_city_CityListLv2BeanRealmProxyInterface) object).realmGet$primaryKeyValue()) != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_solmevex_knowing_weather_cache_bean_city_CityListLv2BeanRealmProxyInterface)object).realmGet$primaryKeyValue());
        }
        // A row is created only when the key is not yet stored. Otherwise the matched row is
        // reused.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_solmevex_knowing_weather_cache_bean_city_CityListLv2BeanRealmProxyInterface)object).realmGet$primaryKeyValue());
        }
        cache.put(object, rowIndex);
        // The stored list is opened before the source list is read, so the two sizes can be
        // compared to choose between in-place replacement and rebuild.
        OsList cityListLv2OsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.cityListLv2ColKey);
        RealmList<PackLocalCity> cityListLv2List = ((com_solmevex_knowing_weather_cache_bean_city_CityListLv2BeanRealmProxyInterface) object).realmGet$cityListLv2();
        // Example: 4 stored links and 4 source items means slots 0 to 3 are overwritten in place.
        // 4 stored links and 2 source items means the list is emptied and refilled with 2.
        if (cityListLv2List != null && cityListLv2List.size() == cityListLv2OsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = cityListLv2List.size();
            for (int i = 0; i < objects; i++) {
                PackLocalCity cityListLv2Item = cityListLv2List.get(i);
                Long cacheItemIndexcityListLv2 = cache.get(cityListLv2Item);
                if (cacheItemIndexcityListLv2 == null) {
                    // insertOrUpdate is used for link targets as well, so a PackLocalCity whose
                    // key already exists is updated rather than rejected.
                    cacheItemIndexcityListLv2 = com_solmevex_knowing_weather_cache_bean_city_PackLocalCityRealmProxy.insertOrUpdate(realm, cityListLv2Item, cache);
                }
                cityListLv2OsList.setRow(i, cacheItemIndexcityListLv2);
            }
        } else {
            // Reached when the source list is null or differs in length. A null source leaves the
            // stored list empty.
            cityListLv2OsList.removeAll();
            if (cityListLv2List != null) {
                for (PackLocalCity cityListLv2Item : cityListLv2List) {
                    Long cacheItemIndexcityListLv2 = cache.get(cityListLv2Item);
                    if (cacheItemIndexcityListLv2 == null) {
                        cacheItemIndexcityListLv2 = com_solmevex_knowing_weather_cache_bean_city_PackLocalCityRealmProxy.insertOrUpdate(realm, cityListLv2Item, cache);
                    }
                    cityListLv2OsList.addRow(cacheItemIndexcityListLv2);
                }
            }
        }

        String realmGet$sign = ((com_solmevex_knowing_weather_cache_bean_city_CityListLv2BeanRealmProxyInterface) object).realmGet$sign();
        if (realmGet$sign != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.signColKey, rowIndex, realmGet$sign, false);
        } else {
            // Unlike insert, a null sign is written explicitly, because a reused row may still
            // hold an older value.
            Table.nativeSetNull(tableNativePtr, columnInfo.signColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. Objects already in the cache are skipped, and objects managed
     * by this same file only have their keys recorded.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(CityListLv2Bean.class);
        long tableNativePtr = table.getNativePtr();
        CityListLv2BeanColumnInfo columnInfo = (CityListLv2BeanColumnInfo) realm.getSchema().getColumnInfo(CityListLv2Bean.class);
        long pkColumnKey = columnInfo.primaryKeyValueColKey;
        CityListLv2Bean object = null;
        while (objects.hasNext()) {
            object = (CityListLv2Bean) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                if (Integer.valueOf(((com_solmevex_knowing_weather_cache_bean_city_CityListLv2BeanRealmProxyInterface) object).realmGet$primaryKeyValue()) != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_solmevex_knowing_weather_cache_bean_city_CityListLv2BeanRealmProxyInterface)object).realmGet$primaryKeyValue());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_solmevex_knowing_weather_cache_bean_city_CityListLv2BeanRealmProxyInterface)object).realmGet$primaryKeyValue());
                }
                cache.put(object, rowIndex);
                OsList cityListLv2OsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.cityListLv2ColKey);
                RealmList<PackLocalCity> cityListLv2List = ((com_solmevex_knowing_weather_cache_bean_city_CityListLv2BeanRealmProxyInterface) object).realmGet$cityListLv2();
                // The same equal-length rule as the single-object insertOrUpdate: overwrite slots
                // in place, otherwise clear and append.
                if (cityListLv2List != null && cityListLv2List.size() == cityListLv2OsList.size()) {
                    // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
                    int realmGet$cityListLv2Size = cityListLv2List.size();
                    for (int i = 0; i < realmGet$cityListLv2Size; i++) {
                        PackLocalCity cityListLv2Item = cityListLv2List.get(i);
                        Long cacheItemIndexcityListLv2 = cache.get(cityListLv2Item);
                        if (cacheItemIndexcityListLv2 == null) {
                            cacheItemIndexcityListLv2 = com_solmevex_knowing_weather_cache_bean_city_PackLocalCityRealmProxy.insertOrUpdate(realm, cityListLv2Item, cache);
                        }
                        cityListLv2OsList.setRow(i, cacheItemIndexcityListLv2);
                    }
                } else {
                    cityListLv2OsList.removeAll();
                    if (cityListLv2List != null) {
                        for (PackLocalCity cityListLv2Item : cityListLv2List) {
                            Long cacheItemIndexcityListLv2 = cache.get(cityListLv2Item);
                            if (cacheItemIndexcityListLv2 == null) {
                                cacheItemIndexcityListLv2 = com_solmevex_knowing_weather_cache_bean_city_PackLocalCityRealmProxy.insertOrUpdate(realm, cityListLv2Item, cache);
                            }
                            cityListLv2OsList.addRow(cacheItemIndexcityListLv2);
                        }
                    }
                }

                String realmGet$sign = ((com_solmevex_knowing_weather_cache_bean_city_CityListLv2BeanRealmProxyInterface) object).realmGet$sign();
                if (realmGet$sign != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.signColKey, rowIndex, realmGet$sign, false);
                } else {
                    // Explicit null so that an updated row drops any previous sign.
                    Table.nativeSetNull(tableNativePtr, columnInfo.signColKey, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following links at most maxDepth levels. Depth
     * 0 is this object, and its list items are copied at depth 1. Deeper links are cut off with a
     * null list.
     */
    public static CityListLv2Bean createDetachedCopy(CityListLv2Bean realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Returns null past the depth limit or for a null input. This is how a list item beyond
        // maxDepth ends up as a null entry.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        CityListLv2Bean unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new CityListLv2Bean();
            // The new copy is cached at the current depth before its fields are filled, so cycles
            // through the links return it instead of recursing forever.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (CityListLv2Bean)cachedObject.object;
            }
            unmanagedObject = (CityListLv2Bean)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_solmevex_knowing_weather_cache_bean_city_CityListLv2BeanRealmProxyInterface unmanagedCopy = (com_solmevex_knowing_weather_cache_bean_city_CityListLv2BeanRealmProxyInterface) unmanagedObject;
        com_solmevex_knowing_weather_cache_bean_city_CityListLv2BeanRealmProxyInterface realmSource = (com_solmevex_knowing_weather_cache_bean_city_CityListLv2BeanRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of primaryKeyValue
        unmanagedCopy.realmSet$primaryKeyValue(realmSource.realmGet$primaryKeyValue());

        // Deep copy of cityListLv2
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$cityListLv2(null);
        } else {
            RealmList<PackLocalCity> managedcityListLv2List = realmSource.realmGet$cityListLv2();
            RealmList<PackLocalCity> unmanagedcityListLv2List = new RealmList<PackLocalCity>();
            // The empty list is attached to the copy first and then filled. Example: maxDepth 2 at
            // depth 1 copies each PackLocalCity at depth 2, and their own links are cut off at
            // that depth.
            unmanagedCopy.realmSet$cityListLv2(unmanagedcityListLv2List);
            int nextDepth = currentDepth + 1;
            int size = managedcityListLv2List.size();
            for (int i = 0; i < size; i++) {
                PackLocalCity item = com_solmevex_knowing_weather_cache_bean_city_PackLocalCityRealmProxy.createDetachedCopy(managedcityListLv2List.get(i), nextDepth, maxDepth, cache);
                unmanagedcityListLv2List.add(item);
            }
        }

        // Deep copy of sign
        unmanagedCopy.realmSet$sign(realmSource.realmGet$sign());

        return unmanagedObject;
    }

    /**
     * Overwrites an existing managed row with the values of newObject. The builder collects all
     * columns, including the rebuilt link list, and applies them in one update. The returned
     * object is the managed proxy passed in as realmObject.
     */
    static CityListLv2Bean update(Realm realm, CityListLv2BeanColumnInfo columnInfo, CityListLv2Bean realmObject, CityListLv2Bean newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_solmevex_knowing_weather_cache_bean_city_CityListLv2BeanRealmProxyInterface realmObjectTarget = (com_solmevex_knowing_weather_cache_bean_city_CityListLv2BeanRealmProxyInterface) realmObject;
        com_solmevex_knowing_weather_cache_bean_city_CityListLv2BeanRealmProxyInterface realmObjectSource = (com_solmevex_knowing_weather_cache_bean_city_CityListLv2BeanRealmProxyInterface) newObject;
        Table table = realm.getTable(CityListLv2Bean.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // The key column is written with the source's key value, which matches the row that
        // copyOrUpdate looked up.
        builder.addInteger(columnInfo.primaryKeyValueColKey, realmObjectSource.realmGet$primaryKeyValue());

        RealmList<PackLocalCity> cityListLv2List = realmObjectSource.realmGet$cityListLv2();
        if (cityListLv2List != null) {
            RealmList<PackLocalCity> cityListLv2RealmList = new RealmList<PackLocalCity>();
            for (int i = 0; i < cityListLv2List.size(); i++) {
                PackLocalCity cityListLv2Item = cityListLv2List.get(i);
                PackLocalCity cachecityListLv2 = (PackLocalCity) cache.get(cityListLv2Item);
                if (cachecityListLv2 != null) {
                    cityListLv2RealmList.add(cachecityListLv2);
                } else {
                    // Link targets are always copied with update set to true, so a PackLocalCity
                    // with an existing key is updated in place rather than duplicated.
                    cityListLv2RealmList.add(com_solmevex_knowing_weather_cache_bean_city_PackLocalCityRealmProxy.copyOrUpdate(realm, (com_solmevex_knowing_weather_cache_bean_city_PackLocalCityRealmProxy.PackLocalCityColumnInfo) realm.getSchema().getColumnInfo(PackLocalCity.class), cityListLv2Item, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.cityListLv2ColKey, cityListLv2RealmList);
        } else {
            // A null source list is written as an empty list, which clears all links on the row.
            builder.addObjectList(columnInfo.cityListLv2ColKey, new RealmList<PackLocalCity>());
        }

        builder.addString(columnInfo.signColKey, realmObjectSource.realmGet$sign());

        // Applies every value collected in the builder to the existing object, under the given
        // import flags.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted object or one from a closed realm prints a fixed marker instead of reading its
        // columns.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("CityListLv2Bean = proxy[");
        stringBuilder.append("{primaryKeyValue:");
        stringBuilder.append(realmGet$primaryKeyValue());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cityListLv2:");
        // Only the list's size is printed, not its elements, which keeps the output short and
        // avoids walking linked objects.
        stringBuilder.append("RealmList<PackLocalCity>[").append(realmGet$cityListLv2().size()).append("]");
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
        // The hash combines realm path, table name and object key, which are the same identity
        // parts that equals compares. Version and frozen state are left out, and objects that are
        // equal still share a hash.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit object key into 32 bits by XOR-ing its high half into its low half. For
        // example, key 0x100000001 hashes as 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only proxies of exactly this class can be equal, so an unmanaged CityListLv2Bean never
        // equals a managed one.
        if (o == null || getClass() != o.getClass()) return false;
        com_solmevex_knowing_weather_cache_bean_city_CityListLv2BeanRealmProxy aCityListLv2Bean = (com_solmevex_knowing_weather_cache_bean_city_CityListLv2BeanRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aCityListLv2Bean.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Two proxies of the same row are unequal if only one of them is frozen, or if they see
        // different versions of the realm.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aCityListLv2Bean.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Equal path, state and table, plus the same object key, means the same stored object.
        if (proxyState.getRow$realm().getObjectKey() != aCityListLv2Bean.proxyState.getRow$realm().getObjectKey()) {
            return false;
        }
        return true;
    }

    public static final class ClassNameHelper {
        /**
         * The class name used for this type in the Realm schema and its table, kept as a constant
         * for code that needs the name without reflection.
         */
        public static final String INTERNAL_CLASS_NAME = "CityListLv2Bean";
    }

}
