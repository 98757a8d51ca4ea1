/*
 * Binds FamilyCityListBean objects to rows of a Realm table that has an integer primary key and a
 * list of links to PackLocalCity rows. A managed instance reads and writes its row through a
 * ProxyState, whose realm, row and flags are injected from a thread-local object context during
 * construction. The cityList getter caches one RealmList view per instance. Static helpers move
 * data into the Realm from JSON objects, from JSON streams, by copying objects (copyOrUpdate picks
 * copy or update), or by insert and insertOrUpdate, which write rows directly and return object
 * keys. createDetachedCopy moves data out into unmanaged objects, and the copy, insert and detach
 * paths pass a cache map into the PackLocalCity proxy so an object reached twice maps to one
 * result.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.solmevex.knowing_weather.cache.bean.city.FamilyCityListBean;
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
 * Proxy subclass handed out for managed objects: every field access goes through proxyState, so an
 * instance can be used only after realm$injectObjectContext has filled it, and accessors check
 * that the owning Realm is still valid first.
 */
public class com_solmevex_knowing_weather_cache_bean_city_FamilyCityListBeanRealmProxy extends FamilyCityListBean
    implements RealmObjectProxy, com_solmevex_knowing_weather_cache_bean_city_FamilyCityListBeanRealmProxyInterface {

    /**
     * Holds the native column keys of the two persisted fields, resolved from the schema at
     * runtime so accessors never look up columns by name.
     */
    static final class FamilyCityListBeanColumnInfo extends ColumnInfo {
        long primaryKeyValueColKey;
        long cityListColKey;

        /**
         * Resolves both keys from the FamilyCityListBean entry of the schema; the super(2)
         * capacity matches the two columns registered here.
         */
        FamilyCityListBeanColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("FamilyCityListBean");
            this.primaryKeyValueColKey = addColumnDetails("primaryKeyValue", "primaryKeyValue", objectSchemaInfo);
            this.cityListColKey = addColumnDetails("cityList", "cityList", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean): the base class records the mutability flag, then
         * copy(src, this) moves the keys across.
         */
        FamilyCityListBeanColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new FamilyCityListBeanColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be FamilyCityListBeanColumnInfo, or the casts throw
         * ClassCastException. Each key field has to be copied here, so a new persisted field needs
         * a line in this method as well as in the schema constructor.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final FamilyCityListBeanColumnInfo src = (FamilyCityListBeanColumnInfo) rawSrc;
            final FamilyCityListBeanColumnInfo dst = (FamilyCityListBeanColumnInfo) rawDst;
            dst.primaryKeyValueColKey = src.primaryKeyValueColKey;
            dst.cityListColKey = src.cityListColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and returned unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set together with proxyState in realm$injectObjectContext; accessors use its keys to address
     * columns of the current row.
     */
    private FamilyCityListBeanColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs; it carries the realm, the row and the
     * construction flags that every accessor reads.
     */
    private ProxyState<FamilyCityListBean> proxyState;
    /**
     * Lazily built view over this row's link list, reused by later realmGet$cityList calls on the
     * same instance.
     */
    private RealmList<PackLocalCity> cityListRealmList;

    /**
     * Each place in this class that constructs a proxy fills the thread-local object context
     * first. proxyState must already be non-null when this body runs, and it is assigned only in
     * realm$injectObjectContext; once construction is marked finished, setters stop treating
     * writes as field defaults.
     */
    com_solmevex_knowing_weather_cache_bean_city_FamilyCityListBeanRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returning early keeps a second call from replacing the row or column info already bound
        // to this instance.
        if (this.proxyState != null) {
            return;
        }

        // Reads what the caller stored in the thread-local context just before construction; the
        // callers here clear it right after, so this only finds a row while the proxy is being
        // built.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (FamilyCityListBeanColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<FamilyCityListBean>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * The column holds a long; the cast narrows it to the int type of the field.
     */
    @SuppressWarnings("cast")
    public int realmGet$primaryKeyValue() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.primaryKeyValueColKey);
    }

    /**
     * The key is fixed once the row exists. While under construction the call is ignored, so a
     * field initializer cannot overwrite the key the row was created with; any later call throws
     * after the validity check.
     */
    public void realmSet$primaryKeyValue(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'primaryKeyValue' cannot be changed after object was created.");
    }

    /**
     * Returns the live list for this row; the RealmList is created on the first call and the same
     * instance is returned afterwards.
     */
    @SuppressWarnings("cast")
    public RealmList<PackLocalCity> realmGet$cityList() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (cityListRealmList != null) {
            return cityListRealmList;
        } else {
            // The OsList is the native link list of this row's cityList column, so changes through
            // the returned RealmList go straight to the Realm.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.cityListColKey);
            cityListRealmList = new RealmList<PackLocalCity>(PackLocalCity.class, osList, proxyState.getRealm$realm());
            return cityListRealmList;
        }
    }

    /**
     * Replaces the row's link list with the given elements; null leaves it empty. During
     * construction the call is honoured only when default values are accepted and cityList is not
     * excluded, so imports that write the list themselves are not overwritten by a field default.
     */
    public void realmSet$cityList(RealmList<PackLocalCity> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("cityList")) {
                return;
            }
            // An unmanaged default list is rebuilt with each unmanaged, non-null item copied into
            // the Realm first, since only managed objects have row keys that can be linked; null
            // and managed items are kept as they are.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<PackLocalCity> original = value;
                value = new RealmList<PackLocalCity>();
                for (PackLocalCity item: original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.cityListColKey);
        int objects = (value == null) ? 0 : value.size();
        // Example: a value of 3 items against 3 stored links rewrites slots 0 to 2 with setRow; a
        // value of 2 items against 3 links takes the else branch, clears the list and appends 2
        // keys.
        if (value != null && value.size() == links.size()) {
            // Lists of equal length are overwritten element by element.
            for (int i = 0; i < objects; i++) {
                PackLocalCity linkedObject = value.get(i);
                // Each item passes checkValidObject before it is cast to a proxy and its row key
                // read.
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            links.removeAll();
            // A null value ends here, after removeAll, leaving the list empty.
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                PackLocalCity linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Declares the FamilyCityListBean table with two persisted properties, matching the 2 given to
     * the builder: primaryKeyValue as the integer primary key and cityList as a LIST link to
     * PackLocalCity.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "FamilyCityListBean", false, 2, 0);
        builder.addPersistedProperty("", "primaryKeyValue", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedLinkProperty("", "cityList", RealmFieldType.LIST, "PackLocalCity");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * The result resolves column keys by property name, so it depends on the names declared in
     * createExpectedObjectSchemaInfo.
     */
    public static FamilyCityListBeanColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new FamilyCityListBeanColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "FamilyCityListBean";
    }

    /**
     * Builds or updates a managed object from a JSONObject. With update true, an existing row
     * whose key equals primaryKeyValue is wrapped and reused; otherwise a new object is created,
     * and a JSON object without primaryKeyValue throws IllegalArgumentException.
     */
    @SuppressWarnings("cast")
    public static FamilyCityListBean createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
        boolean update)
        throws JSONException {
        // Fields named here are skipped as defaults when the new object is built, because their
        // JSON value is written afterwards.
        final List<String> excludeFields = new ArrayList<String>(1);
        com_solmevex_knowing_weather_cache_bean_city_FamilyCityListBeanRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(FamilyCityListBean.class);
            long pkColumnKey = ((FamilyCityListBeanColumnInfo) realm.getSchema().getColumnInfo(FamilyCityListBean.class)).primaryKeyValueColKey;
            long rowIndex = Table.NO_MATCH;
            // A JSON null key skips the lookup, so rowIndex stays NO_MATCH and a new object is
            // made below.
            if (!json.isNull("primaryKeyValue")) {
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("primaryKeyValue"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context must hold the row while the proxy constructor runs; the finally
                    // clears it even if construction throws, so no stale row is left for the next
                    // object built on this thread.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(FamilyCityListBean.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_solmevex_knowing_weather_cache_bean_city_FamilyCityListBeanRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Excluding cityList stops the field default from writing a list that the JSON value
            // replaces below.
            if (json.has("cityList")) {
                excludeFields.add("cityList");
            }
            if (json.has("primaryKeyValue")) {
                if (json.isNull("primaryKeyValue")) {
                    obj = (io.realm.com_solmevex_knowing_weather_cache_bean_city_FamilyCityListBeanRealmProxy) realm.createObjectInternal(FamilyCityListBean.class, null, true, excludeFields);
                } else {
                    // getInt reads the JSON key as the int type of the field.
                    obj = (io.realm.com_solmevex_knowing_weather_cache_bean_city_FamilyCityListBeanRealmProxy) realm.createObjectInternal(FamilyCityListBean.class, json.getInt("primaryKeyValue"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'primaryKeyValue'.");
            }
        }
        final com_solmevex_knowing_weather_cache_bean_city_FamilyCityListBeanRealmProxyInterface objProxy = (com_solmevex_knowing_weather_cache_bean_city_FamilyCityListBeanRealmProxyInterface) obj;
        // When present, cityList is replaced: null clears the links through the setter, and an
        // array clears the current list and appends one PackLocalCity per element, each made or
        // updated by that class's own JSON method with the same update flag. Without the key the
        // list keeps what the row already has.
        if (json.has("cityList")) {
            if (json.isNull("cityList")) {
                objProxy.realmSet$cityList(null);
            } else {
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
     * Reads one JSON object from a stream into an unmanaged FamilyCityListBean, then hands it to
     * copyToRealmOrUpdate, so a row with the same key is updated rather than duplicated. Unknown
     * names are skipped; a missing or null primaryKeyValue throws.
     */
    @SuppressWarnings("cast")
    public static FamilyCityListBean createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        FamilyCityListBean obj = new FamilyCityListBean();
        final com_solmevex_knowing_weather_cache_bean_city_FamilyCityListBeanRealmProxyInterface objProxy = (com_solmevex_knowing_weather_cache_bean_city_FamilyCityListBeanRealmProxyInterface) obj;
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("primaryKeyValue")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // The null token is consumed before throwing; the key field is an int and
                    // cannot hold null.
                    throw new java.lang.IllegalArgumentException("Trying to set non-nullable field 'primaryKeyValue' to null.");
                } else {
                    objProxy.realmSet$primaryKeyValue((int) reader.nextInt());
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("cityList")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$cityList(null);
                } else {
                    // A fresh list replaces any default before array items are appended; each item
                    // is read by PackLocalCity's stream method from the current reader position.
                    objProxy.realmSet$cityList(new RealmList<PackLocalCity>());
                    reader.beginArray();
                    while (reader.hasNext()) {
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
        // Checked only after endObject, so the key may appear anywhere among the object's fields.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'primaryKeyValue'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a proxy. Default values are refused and no fields are excluded, so
     * field initializers in the model cannot write to the row during construction; the context is
     * cleared right after.
     */
    static com_solmevex_knowing_weather_cache_bean_city_FamilyCityListBeanRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(FamilyCityListBean.class), false, Collections.<String> emptyList());
        io.realm.com_solmevex_knowing_weather_cache_bean_city_FamilyCityListBeanRealmProxy obj = new io.realm.com_solmevex_knowing_weather_cache_bean_city_FamilyCityListBeanRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed object for any input. A live proxy bound to a Realm on another thread
     * throws; one in a Realm at the same path is returned as is. Otherwise the cache is checked,
     * and with update true a row with the same primary key is wrapped and passed to update; with
     * no such row, or update false, copy builds a new row.
     */
    public static FamilyCityListBean copyOrUpdate(Realm realm, FamilyCityListBeanColumnInfo columnInfo, FamilyCityListBean object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed copies for one operation, so an object
        // reached twice, for example through two lists, yields one managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (FamilyCityListBean) cachedRealmObject;
        }

        com_solmevex_knowing_weather_cache_bean_city_FamilyCityListBeanRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(FamilyCityListBean.class);
            long pkColumnKey = columnInfo.primaryKeyValueColKey;
            long rowIndex = table.findFirstLong(pkColumnKey, ((com_solmevex_knowing_weather_cache_bean_city_FamilyCityListBeanRealmProxyInterface) object).realmGet$primaryKeyValue());
            // No row has this key, so the call falls through to copy, which creates one.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_solmevex_knowing_weather_cache_bean_city_FamilyCityListBeanRealmProxy();
                    // Cached before update runs so references back to this source resolve to the
                    // same managed instance.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from an object: scalar values first, then the new proxy is cached, then
     * the links. If this source was already handled, its cached copy is returned instead.
     */
    public static FamilyCityListBean copy(Realm realm, FamilyCityListBeanColumnInfo columnInfo, FamilyCityListBean newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (FamilyCityListBean) cachedRealmObject;
        }

        com_solmevex_knowing_weather_cache_bean_city_FamilyCityListBeanRealmProxyInterface realmObjectSource = (com_solmevex_knowing_weather_cache_bean_city_FamilyCityListBeanRealmProxyInterface) newObject;

        Table table = realm.getTable(FamilyCityListBean.class);
        // The builder collects column values, and createNewObject writes the row with its primary
        // key in one step.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.primaryKeyValueColKey, realmObjectSource.realmGet$primaryKeyValue());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        io.realm.com_solmevex_knowing_weather_cache_bean_city_FamilyCityListBeanRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Caching before the list loop lets a PackLocalCity that leads back to this source find
        // this copy in the cache instead of copying it again.
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<PackLocalCity> cityListList = realmObjectSource.realmGet$cityList();
        if (cityListList != null) {
            RealmList<PackLocalCity> cityListRealmList = realmObjectCopy.realmGet$cityList();
            cityListRealmList.clear();
            for (int i = 0; i < cityListList.size(); i++) {
                PackLocalCity cityListItem = cityListList.get(i);
                // Items already handled in this operation are linked directly; others go through
                // PackLocalCity's copyOrUpdate with the same update flag.
                PackLocalCity cache_cityList = (PackLocalCity) cache.get(cityListItem);
                if (cache_cityList != null) {
                    cityListRealmList.add(cache_cityList);
                } else {
                    cityListRealmList.add(com_solmevex_knowing_weather_cache_bean_city_PackLocalCityRealmProxy.copyOrUpdate(realm, (com_solmevex_knowing_weather_cache_bean_city_PackLocalCityRealmProxy.PackLocalCityColumnInfo) realm.getSchema().getColumnInfo(PackLocalCity.class), cityListItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes an object's row without building proxies and returns its object key. A proxy already
     * in a Realm at this path returns its existing key. Unlike insertOrUpdate, finding the key
     * already in the table throws through throwDuplicatePrimaryKeyException.
     */
    public static long insert(Realm realm, FamilyCityListBean object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(FamilyCityListBean.class);
        long tableNativePtr = table.getNativePtr();
        FamilyCityListBeanColumnInfo columnInfo = (FamilyCityListBeanColumnInfo) realm.getSchema().getColumnInfo(FamilyCityListBean.class);
        long pkColumnKey = columnInfo.primaryKeyValueColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_solmevex_knowing_weather_cache_bean_city_FamilyCityListBeanRealmProxyInterface) object).realmGet$primaryKeyValue();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_solmevex_knowing_weather_cache_bean_city_FamilyCityListBeanRealmProxyInterface) object).realmGet$primaryKeyValue());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_solmevex_knowing_weather_cache_bean_city_FamilyCityListBeanRealmProxyInterface) object).realmGet$primaryKeyValue());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the list items are inserted, so a path through the items back to this
        // object finds this row instead of inserting it again.
        cache.put(object, rowIndex);
        RealmList<PackLocalCity> cityListList = ((com_solmevex_knowing_weather_cache_bean_city_FamilyCityListBeanRealmProxyInterface) object).realmGet$cityList();
        if (cityListList != null) {
            // Links are appended to the new row's list; items already in the cache reuse their
            // keys, others are inserted by PackLocalCity's insert, which adds to the same cache.
            OsList cityListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.cityListColKey);
            for (PackLocalCity cityListItem : cityListList) {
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
     * Applies the single-object insert steps to each element. Objects already in the cache are
     * skipped, and a proxy from a Realm at the same path only records its existing key; a key
     * already present in the table throws.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(FamilyCityListBean.class);
        long tableNativePtr = table.getNativePtr();
        FamilyCityListBeanColumnInfo columnInfo = (FamilyCityListBeanColumnInfo) realm.getSchema().getColumnInfo(FamilyCityListBean.class);
        long pkColumnKey = columnInfo.primaryKeyValueColKey;
        FamilyCityListBean object = null;
        while (objects.hasNext()) {
            object = (FamilyCityListBean) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    final RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_solmevex_knowing_weather_cache_bean_city_FamilyCityListBeanRealmProxyInterface) object).realmGet$primaryKeyValue();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_solmevex_knowing_weather_cache_bean_city_FamilyCityListBeanRealmProxyInterface) object).realmGet$primaryKeyValue());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_solmevex_knowing_weather_cache_bean_city_FamilyCityListBeanRealmProxyInterface) object).realmGet$primaryKeyValue());
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                RealmList<PackLocalCity> cityListList = ((com_solmevex_knowing_weather_cache_bean_city_FamilyCityListBeanRealmProxyInterface) object).realmGet$cityList();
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
    }

    /**
     * Like insert, but a row with the same key is reused instead of rejected, and its list is
     * rewritten to match the source.
     */
    public static long insertOrUpdate(Realm realm, FamilyCityListBean object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(FamilyCityListBean.class);
        long tableNativePtr = table.getNativePtr();
        FamilyCityListBeanColumnInfo columnInfo = (FamilyCityListBeanColumnInfo) realm.getSchema().getColumnInfo(FamilyCityListBean.class);
        long pkColumnKey = columnInfo.primaryKeyValueColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_solmevex_knowing_weather_cache_bean_city_FamilyCityListBeanRealmProxyInterface) object).realmGet$primaryKeyValue();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_solmevex_knowing_weather_cache_bean_city_FamilyCityListBeanRealmProxyInterface) object).realmGet$primaryKeyValue());
        }
        // Only a missing key creates a row; a found row keeps its key and has its list rewritten
        // below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_solmevex_knowing_weather_cache_bean_city_FamilyCityListBeanRealmProxyInterface) object).realmGet$primaryKeyValue());
        }
        cache.put(object, rowIndex);
        OsList cityListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.cityListColKey);
        RealmList<PackLocalCity> cityListList = ((com_solmevex_knowing_weather_cache_bean_city_FamilyCityListBeanRealmProxyInterface) object).realmGet$cityList();
        // Example: a source list of 2 items against a stored list of 2 overwrites slots 0 and 1 in
        // place; against a stored list of 4 the stored list is cleared and 2 keys appended. A null
        // source list leaves the stored list empty.
        if (cityListList != null && cityListList.size() == cityListOsList.size()) {
            // Lists of equal length are overwritten element by element.
            int objects = cityListList.size();
            for (int i = 0; i < objects; i++) {
                PackLocalCity cityListItem = cityListList.get(i);
                Long cacheItemIndexcityList = cache.get(cityListItem);
                if (cacheItemIndexcityList == null) {
                    cacheItemIndexcityList = com_solmevex_knowing_weather_cache_bean_city_PackLocalCityRealmProxy.insertOrUpdate(realm, cityListItem, cache);
                }
                cityListOsList.setRow(i, cacheItemIndexcityList);
            }
        } else {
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

        return rowIndex;
    }

    /**
     * Applies the single-object insertOrUpdate steps to each element, with the same cache skip and
     * same-path shortcut as the batch insert; existing keys are updated instead of throwing.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(FamilyCityListBean.class);
        long tableNativePtr = table.getNativePtr();
        FamilyCityListBeanColumnInfo columnInfo = (FamilyCityListBeanColumnInfo) realm.getSchema().getColumnInfo(FamilyCityListBean.class);
        long pkColumnKey = columnInfo.primaryKeyValueColKey;
        FamilyCityListBean object = null;
        while (objects.hasNext()) {
            object = (FamilyCityListBean) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    final RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_solmevex_knowing_weather_cache_bean_city_FamilyCityListBeanRealmProxyInterface) object).realmGet$primaryKeyValue();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_solmevex_knowing_weather_cache_bean_city_FamilyCityListBeanRealmProxyInterface) object).realmGet$primaryKeyValue());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_solmevex_knowing_weather_cache_bean_city_FamilyCityListBeanRealmProxyInterface) object).realmGet$primaryKeyValue());
                }
                cache.put(object, rowIndex);
                OsList cityListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.cityListColKey);
                RealmList<PackLocalCity> cityListList = ((com_solmevex_knowing_weather_cache_bean_city_FamilyCityListBeanRealmProxyInterface) object).realmGet$cityList();
                if (cityListList != null && cityListList.size() == cityListOsList.size()) {
                    int objectsSize = cityListList.size();
                    for (int i = 0; i < objectsSize; i++) {
                        PackLocalCity cityListItem = cityListList.get(i);
                        Long cacheItemIndexcityList = cache.get(cityListItem);
                        if (cacheItemIndexcityList == null) {
                            cacheItemIndexcityList = com_solmevex_knowing_weather_cache_bean_city_PackLocalCityRealmProxy.insertOrUpdate(realm, cityListItem, cache);
                        }
                        cityListOsList.setRow(i, cacheItemIndexcityList);
                    }
                } else {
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
    }

    /**
     * Builds an unmanaged copy limited to maxDepth levels of links, with this object at
     * currentDepth. At currentDepth == maxDepth cityList is set to null instead of copied, so with
     * maxDepth 0 the copy holds only the key. Returns null for a null input or a depth beyond
     * maxDepth.
     */
    public static FamilyCityListBean createDetachedCopy(FamilyCityListBean realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        FamilyCityListBean unmanagedObject;
        // The cache stores, for each source, its unmanaged copy and the smallest depth at which it
        // was copied.
        if (cachedObject == null) {
            unmanagedObject = new FamilyCityListBean();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Met again at the same or a greater depth, the earlier copy already reaches at
                // least as far and is reused. Met at a smaller depth, it is refilled so its links
                // go deeper: first seen at depth 2 of max 2 without links, then at depth 1 it gets
                // its list.
                return (FamilyCityListBean)cachedObject.object;
            }
            unmanagedObject = (FamilyCityListBean)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_solmevex_knowing_weather_cache_bean_city_FamilyCityListBeanRealmProxyInterface unmanagedCopy = (com_solmevex_knowing_weather_cache_bean_city_FamilyCityListBeanRealmProxyInterface) unmanagedObject;
        com_solmevex_knowing_weather_cache_bean_city_FamilyCityListBeanRealmProxyInterface realmSource = (com_solmevex_knowing_weather_cache_bean_city_FamilyCityListBeanRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of primaryKeyValue
        unmanagedCopy.realmSet$primaryKeyValue(realmSource.realmGet$primaryKeyValue());

        // Deep copy of cityList
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$cityList(null);
        } else {
            RealmList<PackLocalCity> managedcityListList = realmSource.realmGet$cityList();
            RealmList<PackLocalCity> unmanagedcityListList = new RealmList<PackLocalCity>();
            unmanagedCopy.realmSet$cityList(unmanagedcityListList);
            // Items are copied one level deeper; since currentDepth is below maxDepth here,
            // nextDepth never exceeds maxDepth.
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
     * Writes newObject's values onto the existing row behind realmObject and returns realmObject.
     * The key is written with the value the row was found by, and the list column is replaced as a
     * whole, with a null source list writing an empty list. List items come from the cache or from
     * PackLocalCity's copyOrUpdate with update true.
     */
    static FamilyCityListBean update(Realm realm, FamilyCityListBeanColumnInfo columnInfo, FamilyCityListBean realmObject, FamilyCityListBean newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_solmevex_knowing_weather_cache_bean_city_FamilyCityListBeanRealmProxyInterface realmObjectTarget = (com_solmevex_knowing_weather_cache_bean_city_FamilyCityListBeanRealmProxyInterface) realmObject;
        com_solmevex_knowing_weather_cache_bean_city_FamilyCityListBeanRealmProxyInterface realmObjectSource = (com_solmevex_knowing_weather_cache_bean_city_FamilyCityListBeanRealmProxyInterface) newObject;
        Table table = realm.getTable(FamilyCityListBean.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addInteger(columnInfo.primaryKeyValueColKey, realmObjectSource.realmGet$primaryKeyValue());

        RealmList<PackLocalCity> cityListList = realmObjectSource.realmGet$cityList();
        if (cityListList != null) {
            RealmList<PackLocalCity> cityListManagedCopy = new RealmList<PackLocalCity>();
            for (int i = 0; i < cityListList.size(); i++) {
                PackLocalCity cityListItem = cityListList.get(i);
                PackLocalCity cache_cityList = (PackLocalCity) cache.get(cityListItem);
                if (cache_cityList != null) {
                    cityListManagedCopy.add(cache_cityList);
                } else {
                    cityListManagedCopy.add(com_solmevex_knowing_weather_cache_bean_city_PackLocalCityRealmProxy.copyOrUpdate(realm, (com_solmevex_knowing_weather_cache_bean_city_PackLocalCityRealmProxy.PackLocalCityColumnInfo) realm.getSchema().getColumnInfo(PackLocalCity.class), cityListItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.cityListColKey, cityListManagedCopy);
        } else {
            builder.addObjectList(columnInfo.cityListColKey, new RealmList<PackLocalCity>());
        }

        // The collected column values are written to the existing row only here.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Returns "Invalid object" once the object can no longer be read; the list is shown by size
     * only, for example FamilyCityListBean =
     * proxy[{primaryKeyValue:5},{cityList:RealmList<PackLocalCity>[3]}].
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("FamilyCityListBean = proxy[");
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

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines Realm path, table name and object key, each input that equals also compares, so
     * equal proxies get equal hashes.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR of its high and low halves; a key of 5 adds 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they share Realm path, frozen state, Realm version, table name
     * and object key; the same row seen through Realm instances at different versions is not
     * equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        com_solmevex_knowing_weather_cache_bean_city_FamilyCityListBeanRealmProxy aFamilyCityListBean = (com_solmevex_knowing_weather_cache_bean_city_FamilyCityListBeanRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aFamilyCityListBean.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aFamilyCityListBean.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (proxyState.getRow$realm().getObjectKey() != aFamilyCityListBean.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
