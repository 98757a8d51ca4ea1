/*
 * Maps MainCityListBean objects onto a two-column table: an integer primary key, primaryKeyValue,
 * and an ordered list of links to PackLocalCity rows. Instances are built only after a
 * thread-local object context has been filled in; realm$injectObjectContext reads it to bind the
 * proxy to its row, and the creators clear it again. The accessors read and write that row
 * directly. The static helpers cover JSON import, copy, insert, update and detached copy, and each
 * one recurses into the PackLocalCity proxy for list elements. One cache map is threaded through
 * each call chain, so a source object maps to a single row and cycles stop.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.solmevex.knowing_weather.cache.bean.city.MainCityListBean;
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

public class com_solmevex_knowing_weather_cache_bean_city_MainCityListBeanRealmProxy extends MainCityListBean
    implements RealmObjectProxy, com_solmevex_knowing_weather_cache_bean_city_MainCityListBeanRealmProxyInterface {

    /**
     * Holds the column keys for the table, resolved once from the schema. super(2) sizes the base
     * for exactly the two columns this class tracks.
     */
    static final class MainCityListBeanColumnInfo extends ColumnInfo {
        long primaryKeyValueColKey;
        long cityListColKey;

        /**
         * Looks up each column by name in the "MainCityListBean" object schema and keeps the key
         * that addColumnDetails returns for it.
         */
        MainCityListBeanColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MainCityListBean");
            this.primaryKeyValueColKey = addColumnDetails("primaryKeyValue", "primaryKeyValue", objectSchemaInfo);
            this.cityListColKey = addColumnDetails("cityList", "cityList", objectSchemaInfo);
        }

        /**
         * Copy constructor. The base constructor takes over the shared state, and copy(src, this)
         * then brings across the two keys this subclass adds.
         */
        MainCityListBeanColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns an independent instance with the requested mutability, built through the copy
         * constructor above.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new MainCityListBeanColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final MainCityListBeanColumnInfo src = (MainCityListBeanColumnInfo) rawSrc;
            final MainCityListBeanColumnInfo dst = (MainCityListBeanColumnInfo) rawDst;
            dst.primaryKeyValueColKey = src.primaryKeyValueColKey;
            dst.cityListColKey = src.cityListColKey;
        }
    }

    /**
     * Passed wherever the schema builder asks for an alias name.
     */
    private static final String NO_ALIAS = "";

    /**
     * Set by realm$injectObjectContext. Every accessor needs it to find the column keys.
     */
    private MainCityListBeanColumnInfo columnInfo;
    /**
     * Stays null until realm$injectObjectContext runs. After that it holds the Realm, the row and
     * the construction-time flags.
     */
    private ProxyState<MainCityListBean> proxyState;
    /**
     * Caches the RealmList wrapper around the row's link list, so repeated getter calls return the
     * same list object.
     */
    private RealmList<PackLocalCity> cityListRealmList;

    /**
     * Needs proxyState to be set already by realm$injectObjectContext; that field has no
     * initializer, so a value set during superclass construction is kept. Until this line runs,
     * the setters take their construction-time branches.
     */
    com_solmevex_knowing_weather_cache_bean_city_MainCityListBeanRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy to the Realm, the row and the flags that the creating code placed in the
     * thread-local context just before construction.
     */
    @Override
    public void realm$injectObjectContext() {
        // Makes the call idempotent, so a second call cannot rebind an already initialised proxy.
        if (this.proxyState != null) {
            return;
        }

        // Filled in by newProxyInstance, copyOrUpdate and createOrUpdateUsingJsonObject right
        // before they call the constructor; each of them clears it afterwards.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (MainCityListBeanColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<MainCityListBean>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // acceptDefaultValue and excludeFields decide whether field values assigned while the
        // object is being built reach the row.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks that the Realm instance is usable, then reads the key column from the backing row.
     */
    @Override
    public int realmGet$primaryKeyValue() {
        proxyState.getRealm$realm().checkIfValid();
        // The column stores a long. Keys written through this class come from int values, so the
        // narrowing cast gives them back unchanged.
        return (int) proxyState.getRow$realm().getLong(columnInfo.primaryKeyValueColKey);
    }

    /**
     * The key can only be supplied when the row is created, through createObjectInternal,
     * createRowWithPrimaryKey or the object builder.
     */
    @Override
    public void realmSet$primaryKeyValue(int value) {
        // Any value assigned during construction is dropped, because the row already carries its
        // key.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Primary key fields are not allowed to be changed once set.
        proxyState.getRealm$realm().checkIfValid();
        // Once construction has finished, every call throws, even one that passes the current
        // value.
        throw new RealmException("Primary key field 'primaryKeyValue' cannot be changed after object was created.");
    }

    /**
     * Returns a live list backed by the row's link column, creating the wrapper lazily.
     */
    @Override
    public RealmList<PackLocalCity> realmGet$cityList() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (cityListRealmList != null) {
            // Reuses the cached wrapper, which still reflects later changes because it is backed
            // by the same list.
            return cityListRealmList;
        } else {
            // First access: the row's link list is fetched and wrapped, bound to this proxy's
            // Realm.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.cityListColKey);
            cityListRealmList = new RealmList<PackLocalCity>(PackLocalCity.class, osList, proxyState.getRealm$realm());
            return cityListRealmList;
        }
    }

    /**
     * Replaces the row's PackLocalCity links with the given elements, in order. Null empties the
     * list.
     */
    @Override
    public void realmSet$cityList(RealmList<PackLocalCity> value) {
        // Construction-time branch: decides whether a value assigned while the object is being
        // built should be stored at all.
        if (proxyState.isUnderConstruction()) {
            // When wrapping an existing row, newProxyInstance sets this flag to false, so list
            // values assigned during construction never overwrite stored data.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject excludes "cityList" when the JSON contains it, so the
            // JSON value written afterwards is the only one applied.
            if (proxyState.getExcludeFields$realm().contains("cityList")) {
                return;
            }
            // Unmanaged elements are copied into the Realm first, while null and managed elements
            // pass through. Example: [managedA, unmanagedB] becomes [managedA, copy of B].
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

        // From here on, construction-time values and ordinary assignments follow the same path.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.cityListColKey);
        // A null value counts as zero elements. When the new size matches the stored size, for
        // example 3 and 3, slots 0 to 2 are overwritten in place and no rows are removed.
        int objects = (value != null) ? value.size() : 0;
        //noinspection ConstantConditions
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, set each element directly.
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                // Each element is checked before its object key is read. The cast on the next line
                // works only for managed proxies.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Otherwise we just clear the current list and add the input elements
            osList.removeAll();
            // The list was emptied just above, so a null value leaves the row with an empty list.
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                proxyState.checkValidObject(linkedObject);
                // Appends in source order. With a stored size of 2 and a new size of 3, the list
                // is cleared first and then gets three entries.
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Returns the schema built once, when the class is loaded. The Realm schema is checked against
     * it.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Declares two persisted properties and no computed ones.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "MainCityListBean", false, 2, 0);
        // Registers primaryKeyValue as the integer primary-key column. Every key lookup in this
        // class goes through this column.
        builder.addPersistedProperty(NO_ALIAS, "primaryKeyValue", RealmFieldType.INTEGER, true, false, true);
        // A list of links whose targets are rows of the "PackLocalCity" table.
        builder.addPersistedLinkProperty(NO_ALIAS, "cityList", RealmFieldType.LIST, "PackLocalCity");
        return builder.build();
    }

    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Resolves this table's column keys from a live schema.
     */
    public static MainCityListBeanColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MainCityListBeanColumnInfo(schemaInfo);
    }

    /**
     * The same name used for the schema entry and for ClassNameHelper.INTERNAL_CLASS_NAME. All
     * three must stay identical.
     */
    public static String getSimpleClassName() {
        return "MainCityListBean";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "MainCityListBean";
    }

    /**
     * Finds or creates a managed object from one JSON object, then fills its list. When update is
     * true, a row with the same key is reused. Otherwise a new row is created, and a JSON object
     * without the key field throws IllegalArgumentException.
     */
    public static MainCityListBean createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity one, because cityList is the only field that can be excluded.
        final List<String> excludeFields = new ArrayList<String>(1);
        MainCityListBean obj = null;
        if (update) {
            Table table = realm.getTable(MainCityListBean.class);
            MainCityListBeanColumnInfo columnInfo = (MainCityListBeanColumnInfo) realm.getSchema().getColumnInfo(MainCityListBean.class);
            long pkColumnKey = columnInfo.primaryKeyValueColKey;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is true both for an absent key and for an explicit null, so either
            // case skips the lookup and goes on to creation.
            if (!json.isNull("primaryKeyValue")) {
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("primaryKeyValue"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Wraps the found row with defaults ignored. The try/finally clears the
                    // context even when construction throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(MainCityListBean.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_solmevex_knowing_weather_cache_bean_city_MainCityListBeanRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Keeps the list from being initialised during creation, because the JSON value is
            // applied below.
            if (json.has("cityList")) {
                excludeFields.add("cityList");
            }
            if (json.has("primaryKeyValue")) {
                if (json.isNull("primaryKeyValue")) {
                    // An explicit null key is passed on as null to object creation.
                    obj = (io.realm.com_solmevex_knowing_weather_cache_bean_city_MainCityListBeanRealmProxy) realm.createObjectInternal(MainCityListBean.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_solmevex_knowing_weather_cache_bean_city_MainCityListBeanRealmProxy) realm.createObjectInternal(MainCityListBean.class, json.getInt("primaryKeyValue"), true, excludeFields);
                }
            } else {
                // Reached when the key field is absent and no existing row was matched.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'primaryKeyValue'.");
            }
        }
        final com_solmevex_knowing_weather_cache_bean_city_MainCityListBeanRealmProxyInterface objProxy = (com_solmevex_knowing_weather_cache_bean_city_MainCityListBeanRealmProxyInterface) obj;
        if (json.has("cityList")) {
            // An explicit null empties the list through the setter: removeAll, then return.
            if (json.isNull("cityList")) {
                objProxy.realmSet$cityList(null);
            } else {
                // The stored list is cleared, and each array element is created or updated
                // recursively with the same update flag, then appended in array order.
                objProxy.realmGet$cityList().clear();
                JSONArray array = json.getJSONArray("cityList");
                for (int i = 0; i < array.length(); i++) {
                    PackLocalCity item = com_solmevex_knowing_weather_cache_bean_city_PackLocalCityRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$cityList().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Parses one JSON object into an unmanaged instance and writes it with copyToRealmOrUpdate at
     * the end. Unknown names are skipped. A null key throws at once, and a missing key throws only
     * after the whole object has been read.
     */
    @SuppressWarnings("cast")
    public static MainCityListBean createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain instance, not a proxy. Its fields are only collected here and are written to the
        // Realm in one step at the end.
        MainCityListBean obj = new MainCityListBean();
        final com_solmevex_knowing_weather_cache_bean_city_MainCityListBeanRealmProxyInterface objProxy = (com_solmevex_knowing_weather_cache_bean_city_MainCityListBeanRealmProxyInterface) obj;
        reader.beginObject();
        boolean foundPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("primaryKeyValue")) {
                if (reader.peek() == JsonToken.NULL) {
                    // Consumes the null token before throwing, so the reader stays past that
                    // value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'primaryKeyValue' to null.");
                } else {
                    objProxy.realmSet$primaryKeyValue((int) reader.nextInt());
                }
                foundPrimaryKey = true;
            } else if (name.equals("cityList")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$cityList(null);
                } else {
                    // An empty list is installed first, and the getter then returns it so elements
                    // can be appended.
                    objProxy.realmSet$cityList(new RealmList<PackLocalCity>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each call consumes one element object from the shared reader, so the
                        // array is read in order until hasNext is false.
                        PackLocalCity item = com_solmevex_knowing_weather_cache_bean_city_PackLocalCityRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$cityList().add(item);
                    }
                    reader.endArray();
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // The check happens after endObject, so an object with no key is still fully consumed.
        if (!foundPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'primaryKeyValue'.");
        }
        // A row that already has the same key is updated instead of duplicated.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a proxy by filling the thread-local context, constructing, and
     * clearing the context again. The false flag makes the setters drop values assigned during
     * construction.
     */
    static com_solmevex_knowing_weather_cache_bean_city_MainCityListBeanRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(MainCityListBean.class), false, Collections.<String>emptyList());
        io.realm.com_solmevex_knowing_weather_cache_bean_city_MainCityListBeanRealmProxy obj = new io.realm.com_solmevex_knowing_weather_cache_bean_city_MainCityListBeanRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed object for the given one. A live object of the same Realm file on this
     * thread is returned as is; an object from another thread throws; frozen objects and objects
     * from another file are copied. When update is true and the key exists, the existing row is
     * overwritten through update; otherwise a new row is created through copy.
     */
    public static MainCityListBean copyOrUpdate(Realm realm, MainCityListBeanColumnInfo columnInfo, MainCityListBean object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file, so the object is already stored here. Objects from a different file
                // fall through and get copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // An object reached a second time in the same graph resolves to the managed object created
        // the first time.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MainCityListBean) cachedRealmObject;
        }

        io.realm.com_solmevex_knowing_weather_cache_bean_city_MainCityListBeanRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(MainCityListBean.class);
            long pkColumnKey = columnInfo.primaryKeyValueColKey;
            long rowIndex = table.findFirstLong(pkColumnKey, ((com_solmevex_knowing_weather_cache_bean_city_MainCityListBeanRealmProxyInterface) object).realmGet$primaryKeyValue());
            // When no row has this key, copy creates one. The original update flag is still passed
            // on, so nested PackLocalCity objects can be updated.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_solmevex_knowing_weather_cache_bean_city_MainCityListBeanRealmProxy();
                    // Cached before update runs, so references back to this object inside the list
                    // resolve to this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from the key and wraps it. The proxy is cached before the list is
     * processed, and then each element is linked, either reused from the cache or copied or
     * updated with the same flag.
     */
    public static MainCityListBean copy(Realm realm, MainCityListBeanColumnInfo columnInfo, MainCityListBean newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (MainCityListBean) cachedRealmObject;
        }

        com_solmevex_knowing_weather_cache_bean_city_MainCityListBeanRealmProxyInterface unmanagedSource = (com_solmevex_knowing_weather_cache_bean_city_MainCityListBeanRealmProxyInterface) newObject;
        Table table = realm.getTable(MainCityListBean.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.primaryKeyValueColKey, unmanagedSource.realmGet$primaryKeyValue());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        com_solmevex_knowing_weather_cache_bean_city_MainCityListBeanRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Caching before the links are set means a PackLocalCity that refers back to this object
        // finds the new copy and does not recurse forever.
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<PackLocalCity> cityListList = unmanagedSource.realmGet$cityList();
        // A null source list leaves the new row's list empty. Otherwise elements are appended in
        // source order.
        if (cityListList != null) {
            RealmList<PackLocalCity> cityListManagedCopy = realmObjectCopy.realmGet$cityList();
            cityListManagedCopy.clear();
            for (int i = 0; i < cityListList.size(); i++) {
                PackLocalCity cityListItem = cityListList.get(i);
                // An element already handled in this call chain reuses its managed copy instead of
                // creating a second row.
                PackLocalCity cachecityList = (PackLocalCity) cache.get(cityListItem);
                if (cachecityList != null) {
                    cityListManagedCopy.add(cachecityList);
                } else {
                    cityListManagedCopy.add(com_solmevex_knowing_weather_cache_bean_city_PackLocalCityRealmProxy.copyOrUpdate(realm, (com_solmevex_knowing_weather_cache_bean_city_PackLocalCityRealmProxy.PackLocalCityColumnInfo) realm.getSchema().getColumnInfo(PackLocalCity.class), cityListItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes an unmanaged object straight to the table and returns its object key. An object that
     * is already managed in the same file returns its own key. A key that already exists is
     * reported as a duplicate, so this path never overwrites.
     */
    public static long insert(Realm realm, MainCityListBean object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if ((proxy.realmGet$proxyState().getRealm$realm() != null) && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(MainCityListBean.class);
        long tableNativePtr = table.getNativePtr();
        MainCityListBeanColumnInfo columnInfo = (MainCityListBeanColumnInfo) realm.getSchema().getColumnInfo(MainCityListBean.class);
        long pkColumnKey = columnInfo.primaryKeyValueColKey;
        long rowIndex = Table.NO_MATCH;
        Integer primaryKeyValue = ((com_solmevex_knowing_weather_cache_bean_city_MainCityListBeanRealmProxyInterface) object).realmGet$primaryKeyValue();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_solmevex_knowing_weather_cache_bean_city_MainCityListBeanRealmProxyInterface) object).realmGet$primaryKeyValue());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_solmevex_knowing_weather_cache_bean_city_MainCityListBeanRealmProxyInterface) object).realmGet$primaryKeyValue());
        } else {
            // An existing row with this key is not reused, and the duplicate goes to
            // Table.throwDuplicatePrimaryKeyException.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the list is written, so list elements that refer back to this object
        // resolve to this row.
        cache.put(object, rowIndex);
        RealmList<PackLocalCity> cityListList = ((com_solmevex_knowing_weather_cache_bean_city_MainCityListBeanRealmProxyInterface) object).realmGet$cityList();
        if (cityListList != null) {
            // The list of the newly created row starts empty, so elements are only appended.
            OsList cityListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.cityListColKey);
            for (PackLocalCity cityListItem : cityListList) {
                // An element already written in this call chain reuses its key. Otherwise it is
                // inserted recursively and its new key is linked.
                Long cacheItemIndexcityList = cache.get(cityListItem);
                if (cacheItemIndexcityList == null) {
                    cacheItemIndexcityList = com_solmevex_knowing_weather_cache_bean_city_PackLocalCityRealmProxy.insert(realm, cityListItem, cache);
                }
                cityListOsList.addRow(cacheItemIndexcityList);
            }
        }
        return rowIndex;
    }

    /**
     * Batch form of insert. The table, the column info and the key column are looked up once for
     * all objects. Keys are reported only through the cache.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(MainCityListBean.class);
        long tableNativePtr = table.getNativePtr();
        MainCityListBeanColumnInfo columnInfo = (MainCityListBeanColumnInfo) realm.getSchema().getColumnInfo(MainCityListBean.class);
        long pkColumnKey = columnInfo.primaryKeyValueColKey;
        MainCityListBean object = null;
        while (objects.hasNext()) {
            object = (MainCityListBean) objects.next();
            // Skips objects that were already written, for example repeats in the iterator or
            // objects inserted earlier as list elements.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                final RealmObjectProxy proxy = (RealmObjectProxy) object;
                if ((proxy.realmGet$proxyState().getRealm$realm() != null) && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object of the same file only records its existing key. Nothing is
                    // written for it.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            Integer primaryKeyValue = ((com_solmevex_knowing_weather_cache_bean_city_MainCityListBeanRealmProxyInterface) object).realmGet$primaryKeyValue();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_solmevex_knowing_weather_cache_bean_city_MainCityListBeanRealmProxyInterface) object).realmGet$primaryKeyValue());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_solmevex_knowing_weather_cache_bean_city_MainCityListBeanRealmProxyInterface) object).realmGet$primaryKeyValue());
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            RealmList<PackLocalCity> cityListList = ((com_solmevex_knowing_weather_cache_bean_city_MainCityListBeanRealmProxyInterface) object).realmGet$cityList();
            if (cityListList != null) {
                OsList cityListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.cityListColKey);
                for (PackLocalCity cityListItem : cityListList) {
                    Long cacheItemIndexcityList = cache.get(cityListItem);
                    if (cacheItemIndexcityList == null) {
                        cacheItemIndexcityList = com_solmevex_knowing_weather_cache_bean_city_PackLocalCityRealmProxy.insert(realm, cityListItem, cache);
                    }
                    cityListOsList.addRow(cacheItemIndexcityList);
                }
            }
        }
    }

    /**
     * Like insert, but an existing row with the same key is reused and its list is rewritten. A
     * null source list empties the stored list, whereas insert leaves the list untouched.
     */
    public static long insertOrUpdate(Realm realm, MainCityListBean object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if ((proxy.realmGet$proxyState().getRealm$realm() != null) && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(MainCityListBean.class);
        long tableNativePtr = table.getNativePtr();
        MainCityListBeanColumnInfo columnInfo = (MainCityListBeanColumnInfo) realm.getSchema().getColumnInfo(MainCityListBean.class);
        long pkColumnKey = columnInfo.primaryKeyValueColKey;
        long rowIndex = Table.NO_MATCH;
        Integer primaryKeyValue = ((com_solmevex_knowing_weather_cache_bean_city_MainCityListBeanRealmProxyInterface) object).realmGet$primaryKeyValue();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_solmevex_knowing_weather_cache_bean_city_MainCityListBeanRealmProxyInterface) object).realmGet$primaryKeyValue());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_solmevex_knowing_weather_cache_bean_city_MainCityListBeanRealmProxyInterface) object).realmGet$primaryKeyValue());
        }
        cache.put(object, rowIndex);
        OsList cityListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.cityListColKey);
        RealmList<PackLocalCity> cityListList = ((com_solmevex_knowing_weather_cache_bean_city_MainCityListBeanRealmProxyInterface) object).realmGet$cityList();
        // Equal sizes, for example 4 and 4, overwrite slots 0 to 3 in place. Any difference,
        // including a null source, takes the clear-and-append branch.
        if (cityListList != null && cityListList.size() == cityListOsList.size()) {
            // For lists of equal lengths, set each element directly.
            int objects = cityListList.size();
            for (int i = 0; i < objects; i++) {
                PackLocalCity cityListItem = cityListList.get(i);
                Long cacheItemIndexcityList = cache.get(cityListItem);
                if (cacheItemIndexcityList == null) {
                    // Elements that are not cached are inserted or updated recursively, so
                    // existing PackLocalCity rows are updated too.
                    cacheItemIndexcityList = com_solmevex_knowing_weather_cache_bean_city_PackLocalCityRealmProxy.insertOrUpdate(realm, cityListItem, cache);
                }
                cityListOsList.setRow(i, cacheItemIndexcityList);
            }
        } else {
            // Otherwise we just clear the current list and add the input elements
            cityListOsList.removeAll();
            // After removeAll, a null source stays empty. Otherwise elements are appended in
            // source order.
            if (cityListList != null) {
                for (PackLocalCity cityListItem : cityListList) {
                    Long cacheItemIndexcityList = cache.get(cityListItem);
                    if (cacheItemIndexcityList == null) {
                        cacheItemIndexcityList = com_solmevex_knowing_weather_cache_bean_city_PackLocalCityRealmProxy.insertOrUpdate(realm, cityListItem, cache);
                    }
                    cityListOsList.addRow(cacheItemIndexcityList);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same rules for cache skipping and list rewriting,
     * applied to each object in turn.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(MainCityListBean.class);
        long tableNativePtr = table.getNativePtr();
        MainCityListBeanColumnInfo columnInfo = (MainCityListBeanColumnInfo) realm.getSchema().getColumnInfo(MainCityListBean.class);
        long pkColumnKey = columnInfo.primaryKeyValueColKey;
        MainCityListBean object = null;
        while (objects.hasNext()) {
            object = (MainCityListBean) objects.next();
            // An object already in the cache was written earlier in this call chain and is not
            // written again.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                final RealmObjectProxy proxy = (RealmObjectProxy) object;
                if ((proxy.realmGet$proxyState().getRealm$realm() != null) && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            Integer primaryKeyValue = ((com_solmevex_knowing_weather_cache_bean_city_MainCityListBeanRealmProxyInterface) object).realmGet$primaryKeyValue();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_solmevex_knowing_weather_cache_bean_city_MainCityListBeanRealmProxyInterface) object).realmGet$primaryKeyValue());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_solmevex_knowing_weather_cache_bean_city_MainCityListBeanRealmProxyInterface) object).realmGet$primaryKeyValue());
            }
            cache.put(object, rowIndex);
            OsList cityListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.cityListColKey);
            RealmList<PackLocalCity> cityListList = ((com_solmevex_knowing_weather_cache_bean_city_MainCityListBeanRealmProxyInterface) object).realmGet$cityList();
            // The stored list is read from the reused or new row. On equal sizes, slots are
            // overwritten in place.
            if (cityListList != null && cityListList.size() == cityListOsList.size()) {
                // For lists of equal lengths, set each element directly.
                int size = cityListList.size();
                for (int i = 0; i < size; i++) {
                    PackLocalCity cityListItem = cityListList.get(i);
                    Long cacheItemIndexcityList = cache.get(cityListItem);
                    if (cacheItemIndexcityList == null) {
                        cacheItemIndexcityList = com_solmevex_knowing_weather_cache_bean_city_PackLocalCityRealmProxy.insertOrUpdate(realm, cityListItem, cache);
                    }
                    cityListOsList.setRow(i, cacheItemIndexcityList);
                }
            } else {
                // Otherwise we just clear the current list and add the input elements
                cityListOsList.removeAll();
                if (cityListList != null) {
                    for (PackLocalCity cityListItem : cityListList) {
                        Long cacheItemIndexcityList = cache.get(cityListItem);
                        if (cacheItemIndexcityList == null) {
                            cacheItemIndexcityList = com_solmevex_knowing_weather_cache_bean_city_PackLocalCityRealmProxy.insertOrUpdate(realm, cityListItem, cache);
                        }
                        cityListOsList.addRow(cacheItemIndexcityList);
                    }
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy, following links no deeper than maxDepth. A null input, or a depth
     * past the limit, returns null. The cache maps each managed object to its copy and the
     * smallest depth at which it was reached, so shared objects are copied once.
     */
    public static MainCityListBean createDetachedCopy(MainCityListBean realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        MainCityListBean unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new MainCityListBean();
            // Cached before the fields are filled, so a cycle back to this object returns the same
            // unmanaged instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Already copied at this depth or a shallower one, so the copy reached at least as
                // far and is reused.
                return (MainCityListBean)cachedObject.object;
            }
            // First reached deeper and now reached shallower. The same instance is filled again so
            // that its links reach further. Example: first seen at depth 2 and now at depth 1, so
            // minDepth becomes 1.
            unmanagedObject = (MainCityListBean)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_solmevex_knowing_weather_cache_bean_city_MainCityListBeanRealmProxyInterface unmanagedCopy = (com_solmevex_knowing_weather_cache_bean_city_MainCityListBeanRealmProxyInterface) unmanagedObject;
        com_solmevex_knowing_weather_cache_bean_city_MainCityListBeanRealmProxyInterface realmSource = (com_solmevex_knowing_weather_cache_bean_city_MainCityListBeanRealmProxyInterface) realmObject;
        Realm realm  = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of primaryKeyValue
        unmanagedCopy.realmSet$primaryKeyValue(realmSource.realmGet$primaryKeyValue());

        // Deep copy of cityList
        if (currentDepth == maxDepth) {
            // At the depth limit the list is cut off and set to null, not left empty.
            unmanagedCopy.realmSet$cityList(null);
        } else {
            RealmList<PackLocalCity> managedcityListList = realmSource.realmGet$cityList();
            RealmList<PackLocalCity> unmanagedcityListList = new RealmList<PackLocalCity>();
            // The new list is attached first and then filled. Each element is copied at
            // currentDepth + 1 through the PackLocalCity proxy.
            unmanagedCopy.realmSet$cityList(unmanagedcityListList);
            int nextDepth = currentDepth + 1;
            int size = managedcityListList.size();
            for (int i = 0; i < size; i++) {
                PackLocalCity item = com_solmevex_knowing_weather_cache_bean_city_PackLocalCityRealmProxy.createDetachedCopy(managedcityListList.get(i), nextDepth, maxDepth, cache);
                unmanagedcityListList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Overwrites an existing row with the source's values in one builder write and returns the
     * same proxy. Elements come from the cache or from copyOrUpdate with update forced to true. A
     * null source list replaces the stored list with an empty one.
     */
    static MainCityListBean update(Realm realm, MainCityListBeanColumnInfo columnInfo, MainCityListBean realmObject, MainCityListBean newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_solmevex_knowing_weather_cache_bean_city_MainCityListBeanRealmProxyInterface realmObjectTarget = (com_solmevex_knowing_weather_cache_bean_city_MainCityListBeanRealmProxyInterface) realmObject;
        com_solmevex_knowing_weather_cache_bean_city_MainCityListBeanRealmProxyInterface realmObjectSource = (com_solmevex_knowing_weather_cache_bean_city_MainCityListBeanRealmProxyInterface) newObject;
        Table table = realm.getTable(MainCityListBean.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.primaryKeyValueColKey, realmObjectSource.realmGet$primaryKeyValue());

        // Add all "object reference" fields
        RealmList<PackLocalCity> cityListList = realmObjectSource.realmGet$cityList();
        // The source list is translated into managed elements before anything is written, so the
        // builder gets only managed links.
        if (cityListList != null) {
            RealmList<PackLocalCity> cityListManagedCopy = new RealmList<PackLocalCity>();
            for (int i = 0; i < cityListList.size(); i++) {
                PackLocalCity cityListItem = cityListList.get(i);
                PackLocalCity cachecityList = (PackLocalCity) cache.get(cityListItem);
                if (cachecityList != null) {
                    cityListManagedCopy.add(cachecityList);
                } else {
                    cityListManagedCopy.add(com_solmevex_knowing_weather_cache_bean_city_PackLocalCityRealmProxy.copyOrUpdate(realm, (com_solmevex_knowing_weather_cache_bean_city_PackLocalCityRealmProxy.PackLocalCityColumnInfo) realm.getSchema().getColumnInfo(PackLocalCity.class), cityListItem, true, cache, flags));
                }
            }
            // The builder replaces the whole stored list with these elements, in order.
            builder.addObjectList(columnInfo.cityListColKey, cityListManagedCopy);
        } else {
            builder.addObjectList(columnInfo.cityListColKey, new RealmList<PackLocalCity>());
        }

        // Write the collected values into the existing row
        builder.updateExistingTopLevelObject();
        // The proxy passed in now reflects the new values, because it is bound to the row that was
        // written.
        return realmObject;
    }

    /**
     * Example output: "MainCityListBean =
     * proxy[{primaryKeyValue:5},{cityList:RealmList<PackLocalCity>[3]}]". Only the list size is
     * shown, and an invalid object gives "Invalid object".
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("MainCityListBean = proxy[");
        stringBuilder.append("{primaryKeyValue:");
        stringBuilder.append(realmGet$primaryKeyValue());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cityList:");
        stringBuilder.append("RealmList<PackLocalCity>[").append(realmGet$cityList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns the state set by realm$injectObjectContext. The static helpers use it to reach the
     * row and the Realm.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Derived from the same parts that equals compares: the Realm file path, the table name and
     * the object key. The 64-bit key is folded by XOR of its high and low halves; key 5 folds to
     * 5.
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
     * Equal only for proxies of this class with the same file path, the same frozen state, the
     * same Realm version, the same table and the same object key. The same row seen at two
     * versions is therefore unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_solmevex_knowing_weather_cache_bean_city_MainCityListBeanRealmProxy aMainCityListBean = (com_solmevex_knowing_weather_cache_bean_city_MainCityListBeanRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aMainCityListBean.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Version IDs must match, so a proxy from an older snapshot differs from a current one
        // even when both point at the same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aMainCityListBean.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (proxyState.getRow$realm().getObjectKey() != aMainCityListBean.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
