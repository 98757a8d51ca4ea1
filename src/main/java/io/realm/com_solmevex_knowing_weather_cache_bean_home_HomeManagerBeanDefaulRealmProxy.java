/*
 * Binds the HomeManagerBeanDefaul model to a Realm table that has an integer primary key, a
 * boolean flag and a link list of HomeColumnBean rows. Each instance is a managed proxy. Its
 * accessors read and write one native row, and realm$injectObjectContext takes that row, the realm
 * and the column keys from the thread-local BaseRealm.objectContext, which callers set just before
 * construction and clear afterwards. Static helpers bring data in from JSON, copy unmanaged
 * objects in (copyOrUpdate leads to copy or update), bulk-write rows keyed by primaryKey, and copy
 * managed objects back out with createDetachedCopy. Every path that walks productList hands the
 * items to the HomeColumnBean proxy and passes along one identity cache, so a source item reached
 * twice in one call maps to a single row.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.solmevex.knowing_weather.cache.bean.home.HomeManagerBeanDefaul;
import com.solmevex.knowing_weather.net.pack.columnmanager.HomeColumnBean;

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
 * Subclass of the model whose getters and setters go through the bound row instead of Java fields;
 * equals and hashCode compare realm path, table name and object key rather than field values.
 */
@SuppressWarnings("all")
public class com_solmevex_knowing_weather_cache_bean_home_HomeManagerBeanDefaulRealmProxy extends HomeManagerBeanDefaul
    implements RealmObjectProxy, com_solmevex_knowing_weather_cache_bean_home_HomeManagerBeanDefaulRealmProxyInterface {

    /**
     * Column keys resolved from the live schema and handed to every accessor and static helper;
     * the three keys are looked up by property name in the "HomeManagerBeanDefaul" object schema.
     */
    static final class HomeManagerBeanDefaulColumnInfo extends ColumnInfo {
        long primaryKeyColKey;
        long isInitColKey;
        long productListColKey;

        HomeManagerBeanDefaulColumnInfo(OsSchemaInfo schemaInfo) {
            // The 3 passed to the parent matches the three addColumnDetails calls below, one per
            // persisted property.
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("HomeManagerBeanDefaul");
            this.primaryKeyColKey = addColumnDetails("primaryKey", "primaryKey", objectSchemaInfo);
            this.isInitColKey = addColumnDetails("isInit", "isInit", objectSchemaInfo);
            this.productListColKey = addColumnDetails("productList", "productList", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean): the parent constructor copies its own state, then copy(src, this)
         * moves the three column keys across.
         */
        HomeManagerBeanDefaulColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new HomeManagerBeanDefaulColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final HomeManagerBeanDefaulColumnInfo src = (HomeManagerBeanDefaulColumnInfo) rawSrc;
            final HomeManagerBeanDefaulColumnInfo dst = (HomeManagerBeanDefaulColumnInfo) rawDst;
            dst.primaryKeyColKey = src.primaryKeyColKey;
            dst.isInitColKey = src.isInitColKey;
            dst.productListColKey = src.productListColKey;
        }
    }

    /**
     * Passed as the first argument of every schema builder call below.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and returned unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both columnInfo and proxyState stay null until realm$injectObjectContext runs; every
     * accessor dereferences them.
     */
    private HomeManagerBeanDefaulColumnInfo columnInfo;
    private ProxyState<HomeManagerBeanDefaul> proxyState;
    /**
     * Wrapper around the native link list, built on the first realmGet$productList call and then
     * reused.
     */
    private RealmList<HomeColumnBean> productListRealmList;

    /**
     * proxyState has to be non-null by the time this body runs, since it is dereferenced here;
     * once construction is marked finished, the setters stop taking their under-construction
     * branches.
     */
    com_solmevex_knowing_weather_cache_bean_home_HomeManagerBeanDefaulRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call returns early, so a proxy that is already bound keeps its realm and row.
        if (this.proxyState != null) {
            return;
        }

        // Reads whatever the caller staged for this thread; newProxyInstance, copyOrUpdate and
        // createOrUpdateUsingJsonObject each set the context just before constructing a proxy and
        // clear it after.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (HomeManagerBeanDefaulColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<HomeManagerBeanDefaul>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // acceptDefaultValue and excludeFields decide whether setter calls made during
        // construction reach the row; see realmSet$isInit and realmSet$productList.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$primaryKey() {
        // The realm is checked before the row is read. The column holds a long, and the cast
        // narrows it back to the int that the model declares.
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.primaryKeyColKey);
    }

    @Override
    public void realmSet$primaryKey(int value) {
        // While under construction any value is ignored, even one that differs from the key the
        // row was created with.
        if (proxyState.isUnderConstruction()) {
            // The primary key is set while the object is created, so nothing to do here.
            return;
        } else {
            // After construction every call ends in the exception, even when the value equals the
            // stored key.
            proxyState.getRealm$realm().checkIfValid();
            // Primary Key fields are not allowed to be changed once the object is managed.
            throw new RealmException("Primary key field 'primaryKey' cannot be changed after object was created.");
        }
    }

    @Override
    public boolean realmGet$isInit() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isInitColKey);
    }

    @Override
    public void realmSet$isInit(boolean value) {
        // During construction the value is written only when the context accepts defaults;
        // otherwise the row keeps what it was created with.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            // The trailing true marks this write as a default value rather than an ordinary
            // update.
            row$realm.getTable().setBoolean(columnInfo.isInitColKey, row$realm.getObjectKey(), value, true);
            return;
        }

        // Normal path: check the realm, then write straight into the row.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isInitColKey, (boolean) value);
    }

    @Override
    public RealmList<HomeColumnBean> realmGet$productList() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (productListRealmList != null) {
            return productListRealmList;
        } else {
            // First read only: wrap the native link list. Later reads return the same RealmList,
            // so all callers share one wrapper over the live links.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.productListColKey);
            productListRealmList = new RealmList<HomeColumnBean>(HomeColumnBean.class, osList, proxyState.getRealm$realm());
            return productListRealmList;
        }
    }

    @Override
    public void realmSet$productList(RealmList<HomeColumnBean> value) {
        // During construction nothing is written unless defaults are accepted and the field is not
        // excluded. A managed value is used as is; an unmanaged one is rebuilt item by item below.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject adds "productList" here when the JSON carries that
            // field, so the default list is skipped and the JSON list fills it afterwards.
            if (proxyState.getExcludeFields$realm().contains("productList")) {
                return;
            }
            // The link list can only hold rows of this realm, so unmanaged items are copied in
            // first. Null and already managed items are kept as they are. Example: [managed A,
            // unmanaged B] becomes [A, copy of B].
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<HomeColumnBean> original = value;
                value = new RealmList<HomeColumnBean>();
                for (HomeColumnBean item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Reached after construction, or when the construction branch above falls through with
        // defaults accepted.
        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.productListColKey);
        // For lists of equal lengths we're able to just overwrite the existing items
        if (value != null && value.size() == links.size()) {
            // Each item must pass checkValidObject and is stored by its object key. Example: a
            // 3-item value over 3 stored links makes three setRow calls and removes nothing.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                HomeColumnBean linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // On a size mismatch, and also when value is null, every link is removed first, so
            // null leaves an empty list rather than the old items.
            links.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                HomeColumnBean linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Schema the code expects: 3 persisted and 0 computed properties, not embedded. primaryKey is
     * the primary key, primaryKey and isInit are both required, and productList is a list of links
     * to HomeColumnBean rows.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "HomeManagerBeanDefaul", false, 3, 0);
        builder.addPersistedProperty(NO_ALIAS, "primaryKey", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty(NO_ALIAS, "isInit", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedLinkProperty(NO_ALIAS, "productList", RealmFieldType.LIST, "HomeColumnBean");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Called with the schema of an open realm; the keys it resolves feed every accessor and helper
     * in this class.
     */
    public static HomeManagerBeanDefaulColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new HomeManagerBeanDefaulColumnInfo(schemaInfo);
    }

    /**
     * This name must equal the one used in HomeManagerBeanDefaulColumnInfo and in the schema
     * builder, since all of them look up the same table.
     */
    public static String getSimpleClassName() {
        return "HomeManagerBeanDefaul";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "HomeManagerBeanDefaul";
    }

    /**
     * With update true, a stored row whose primaryKey matches the JSON is bound to a proxy and
     * modified; otherwise a new row is created with that key, and JSON without a primaryKey field
     * throws. Example: {"primaryKey":5,"isInit":true} with update true and row 5 present sets
     * isInit on row 5 and leaves its productList untouched.
     */
    @SuppressWarnings("cast")
    public static HomeManagerBeanDefaul createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(1);
        com_solmevex_knowing_weather_cache_bean_home_HomeManagerBeanDefaulRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(HomeManagerBeanDefaul.class);
            HomeManagerBeanDefaulColumnInfo columnInfo = (HomeManagerBeanDefaulColumnInfo) realm.getSchema().getColumnInfo(HomeManagerBeanDefaul.class);
            long pkColumnKey = columnInfo.primaryKeyColKey;
            long rowIndex = Table.NO_MATCH;
            // org.json treats a missing key as null here too, so an absent or null primaryKey
            // skips the lookup and leaves NO_MATCH, which leads to the create branch.
            if (!json.isNull("primaryKey")) {
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("primaryKey"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // acceptDefaultValue false keeps the stored values of the existing row. The
                    // context lives only for the constructor call, and the finally clears it even
                    // if construction throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(HomeManagerBeanDefaul.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_solmevex_knowing_weather_cache_bean_home_HomeManagerBeanDefaulRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Excluding productList keeps the creation-time default from writing a list that the
            // JSON is about to supply.
            if (json.has("productList")) {
                excludeFields.add("productList");
            }
            if (json.has("primaryKey")) {
                // A JSON null key is passed on to createObjectInternal as a null primary key
                // value.
                if (json.isNull("primaryKey")) {
                    obj = (io.realm.com_solmevex_knowing_weather_cache_bean_home_HomeManagerBeanDefaulRealmProxy) realm.createObjectInternal(HomeManagerBeanDefaul.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_solmevex_knowing_weather_cache_bean_home_HomeManagerBeanDefaulRealmProxy) realm.createObjectInternal(HomeManagerBeanDefaul.class, json.getInt("primaryKey"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'primaryKey'.");
            }
        }
        final com_solmevex_knowing_weather_cache_bean_home_HomeManagerBeanDefaulRealmProxyInterface objProxy = (com_solmevex_knowing_weather_cache_bean_home_HomeManagerBeanDefaulRealmProxyInterface) obj;
        // A missing isInit leaves the column as it is; an explicit null throws, because the column
        // is required.
        if (json.has("isInit")) {
            if (json.isNull("isInit")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isInit' to null.");
            } else {
                objProxy.realmSet$isInit((boolean) json.getBoolean("isInit"));
            }
        }
        if (json.has("productList")) {
            if (json.isNull("productList")) {
                // Null clears the stored links: the setter removes all links and then stops.
                objProxy.realmSet$productList(null);
            } else {
                // Clearing first and then appending leaves exactly the array's items, in array
                // order; each element is built by the HomeColumnBean proxy with the same update
                // flag.
                objProxy.realmGet$productList().clear();
                JSONArray array = json.getJSONArray("productList");
                for (int i = 0; i < array.length(); i++) {
                    HomeColumnBean item = com_solmevex_knowing_weather_net_pack_columnmanager_HomeColumnBeanRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$productList().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Fills a plain unmanaged object from the stream, then copyToRealmOrUpdate writes it, so a
     * stored row with the same key is updated rather than duplicated. Unknown names are skipped.
     * The missing-key check runs only after endObject, so the whole object is read before that
     * error is raised.
     */
    public static HomeManagerBeanDefaul createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        boolean jsonHasPrimaryKey = false;
        final HomeManagerBeanDefaul obj = new HomeManagerBeanDefaul();
        final com_solmevex_knowing_weather_cache_bean_home_HomeManagerBeanDefaulRealmProxyInterface objProxy = (com_solmevex_knowing_weather_cache_bean_home_HomeManagerBeanDefaulRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("primaryKey")) {
                // The null token is consumed before throwing, because primaryKey cannot be null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'primaryKey' to null.");
                } else {
                    objProxy.realmSet$primaryKey((int) reader.nextInt());
                    // Records that the key was present; the check after the loop depends on this
                    // flag.
                    jsonHasPrimaryKey = true;
                }
            } else if (name.equals("isInit")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isInit' to null.");
                } else {
                    objProxy.realmSet$isInit((boolean) reader.nextBoolean());
                }
            } else if (name.equals("productList")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$productList(null);
                } else {
                    // A fresh list is attached first, and each element the HomeColumnBean stream
                    // reader parses is appended in array order.
                    objProxy.realmSet$productList(new RealmList<HomeColumnBean>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        HomeColumnBean item = com_solmevex_knowing_weather_net_pack_columnmanager_HomeColumnBeanRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$productList().add(item);
                    }
                    reader.endArray();
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'primaryKey'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    static com_solmevex_knowing_weather_cache_bean_home_HomeManagerBeanDefaulRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Binds the new proxy to an existing row, with no excluded fields.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(HomeManagerBeanDefaul.class), false, Collections.<String> emptyList());
        io.realm.com_solmevex_knowing_weather_cache_bean_home_HomeManagerBeanDefaulRealmProxy obj = new io.realm.com_solmevex_knowing_weather_cache_bean_home_HomeManagerBeanDefaulRealmProxy();
        // The context is only needed while the constructor runs, so it is cleared as soon as the
        // proxy exists.
        objectContext.clear();
        return obj;
    }

    /**
     * A non-frozen proxy whose realm has the same path is returned as is, and a proxy from a realm
     * on another thread throws. A cache hit returns the copy already made during this call. With
     * update true, the primary key decides: a stored match is bound and overwritten by update; no
     * match falls back to copy. Example: update true with key 7 not stored sets canUpdate false,
     * and copy creates row 7.
     */
    public static HomeManagerBeanDefaul copyOrUpdate(Realm realm, HomeManagerBeanDefaulColumnInfo columnInfo, HomeManagerBeanDefaul object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (HomeManagerBeanDefaul) cachedRealmObject;
        }

        io.realm.com_solmevex_knowing_weather_cache_bean_home_HomeManagerBeanDefaulRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(HomeManagerBeanDefaul.class);
            long pkColumnKey = columnInfo.primaryKeyColKey;
            // The lookup uses the source object's primaryKey against the column key passed in.
            long rowIndex = table.findFirstLong(pkColumnKey, ((com_solmevex_knowing_weather_cache_bean_home_HomeManagerBeanDefaulRealmProxyInterface) object).realmGet$primaryKey());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_solmevex_knowing_weather_cache_bean_home_HomeManagerBeanDefaulRealmProxy();
                    // The bound proxy is cached before update runs, so any later encounter of this
                    // source object in the same call returns this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update is only chosen when a stored row was found; copy receives the original update
        // flag so that list items can still be updated.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    public static HomeManagerBeanDefaul copy(Realm realm, HomeManagerBeanDefaulColumnInfo columnInfo, HomeManagerBeanDefaul newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Guards against copying the same source object twice within one call.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (HomeManagerBeanDefaul) cachedRealmObject;
        }

        com_solmevex_knowing_weather_cache_bean_home_HomeManagerBeanDefaulRealmProxyInterface realmSource = (com_solmevex_knowing_weather_cache_bean_home_HomeManagerBeanDefaulRealmProxyInterface) newObject;

        Table table = realm.getTable(HomeManagerBeanDefaul.class);
        // OsObjectBuilder stages column values and writes them in one step when the row is
        // created.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.primaryKeyColKey, realmSource.realmGet$primaryKey());
        builder.addBoolean(columnInfo.isInitColKey, realmSource.realmGet$isInit());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        com_solmevex_knowing_weather_cache_bean_home_HomeManagerBeanDefaulRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<HomeColumnBean> productListList = realmSource.realmGet$productList();
        if (productListList != null) {
            RealmList<HomeColumnBean> productListRealmList = realmObjectCopy.realmGet$productList();
            // Each item keeps its position. Items already handled in this call come from the
            // cache; the others go through HomeColumnBean copyOrUpdate with the same update flag,
            // cache and import flags.
            productListRealmList.clear();
            for (int i = 0; i < productListList.size(); i++) {
                HomeColumnBean productListItem = productListList.get(i);
                HomeColumnBean cacheproductList = (HomeColumnBean) cache.get(productListItem);
                if (cacheproductList != null) {
                    productListRealmList.add(cacheproductList);
                } else {
                    productListRealmList.add(com_solmevex_knowing_weather_net_pack_columnmanager_HomeColumnBeanRealmProxy.copyOrUpdate(realm, (com_solmevex_knowing_weather_net_pack_columnmanager_HomeColumnBeanRealmProxy.HomeColumnBeanColumnInfo) realm.getSchema().getColumnInfo(HomeColumnBean.class), productListItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes the row directly without building proxies and returns its object key. An existing row
     * with the same primaryKey ends in throwDuplicatePrimaryKeyException, so this path never
     * overwrites. A non-frozen proxy from a realm with the same path just returns its own key.
     */
    public static long insert(Realm realm, HomeManagerBeanDefaul object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(HomeManagerBeanDefaul.class);
        long tableNativePtr = table.getNativePtr();
        HomeManagerBeanDefaulColumnInfo columnInfo = (HomeManagerBeanDefaulColumnInfo) realm.getSchema().getColumnInfo(HomeManagerBeanDefaul.class);
        long pkColumnKey = columnInfo.primaryKeyColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_solmevex_knowing_weather_cache_bean_home_HomeManagerBeanDefaulRealmProxyInterface) object).realmGet$primaryKey();
        if (primaryKeyValue != null) {
            // nativeFindFirstInt returns NO_MATCH when no row has the key, which selects the
            // create branch below.
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_solmevex_knowing_weather_cache_bean_home_HomeManagerBeanDefaulRealmProxyInterface) object).realmGet$primaryKey());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_solmevex_knowing_weather_cache_bean_home_HomeManagerBeanDefaulRealmProxyInterface) object).realmGet$primaryKey());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Storing the key before walking productList lets nested inserts that come back to this
        // object find its row instead of creating a second one.
        cache.put(object, rowIndex);
        // The final false marks this as an ordinary write, not a default value.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isInitColKey, rowIndex, ((com_solmevex_knowing_weather_cache_bean_home_HomeManagerBeanDefaulRealmProxyInterface) object).realmGet$isInit(), false);

        RealmList<HomeColumnBean> productListList = ((com_solmevex_knowing_weather_cache_bean_home_HomeManagerBeanDefaulRealmProxyInterface) object).realmGet$productList();
        if (productListList != null) {
            // The row was just created, so its link list starts empty and items are only appended;
            // a null list leaves it empty. Each item not yet in the cache is inserted by the
            // HomeColumnBean proxy, which returns its key.
            OsList productListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.productListColKey);
            for (HomeColumnBean productListItem : productListList) {
                Long cacheItemIndexproductList = cache.get(productListItem);
                if (cacheItemIndexproductList == null) {
                    cacheItemIndexproductList = com_solmevex_knowing_weather_net_pack_columnmanager_HomeColumnBeanRealmProxy.insert(realm, productListItem, cache);
                }
                productListOsList.addRow(cacheItemIndexproductList);
            }
        }

        return rowIndex;
    }

    /**
     * Bulk form of insert, using one table and one set of column keys for all objects. Objects
     * already in the cache are skipped, so an object that appears twice in the iterator is written
     * once. A non-frozen proxy from a realm with the same path only records its key.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(HomeManagerBeanDefaul.class);
        long tableNativePtr = table.getNativePtr();
        HomeManagerBeanDefaulColumnInfo columnInfo = (HomeManagerBeanDefaulColumnInfo) realm.getSchema().getColumnInfo(HomeManagerBeanDefaul.class);
        long pkColumnKey = columnInfo.primaryKeyColKey;
        HomeManagerBeanDefaul object = null;
        while (objects.hasNext()) {
            object = (HomeManagerBeanDefaul) objects.next();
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
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_solmevex_knowing_weather_cache_bean_home_HomeManagerBeanDefaulRealmProxyInterface) object).realmGet$primaryKey();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_solmevex_knowing_weather_cache_bean_home_HomeManagerBeanDefaulRealmProxyInterface) object).realmGet$primaryKey());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_solmevex_knowing_weather_cache_bean_home_HomeManagerBeanDefaulRealmProxyInterface) object).realmGet$primaryKey());
            } else {
                // A key that is already stored throws, as in the single-object insert, which ends
                // the whole batch.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isInitColKey, rowIndex, ((com_solmevex_knowing_weather_cache_bean_home_HomeManagerBeanDefaulRealmProxyInterface) object).realmGet$isInit(), false);

            RealmList<HomeColumnBean> productListList = ((com_solmevex_knowing_weather_cache_bean_home_HomeManagerBeanDefaulRealmProxyInterface) object).realmGet$productList();
            if (productListList != null) {
                OsList productListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.productListColKey);
                for (HomeColumnBean productListItem : productListList) {
                    Long cacheItemIndexproductList = cache.get(productListItem);
                    if (cacheItemIndexproductList == null) {
                        cacheItemIndexproductList = com_solmevex_knowing_weather_net_pack_columnmanager_HomeColumnBeanRealmProxy.insert(realm, productListItem, cache);
                    }
                    productListOsList.addRow(cacheItemIndexproductList);
                }
            }

        }
    }

    /**
     * Same steps as insert, except that a stored row with the same key is reused and overwritten
     * rather than rejected; the return value is the row's object key either way.
     */
    public static long insertOrUpdate(Realm realm, HomeManagerBeanDefaul object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(HomeManagerBeanDefaul.class);
        long tableNativePtr = table.getNativePtr();
        HomeManagerBeanDefaulColumnInfo columnInfo = (HomeManagerBeanDefaulColumnInfo) realm.getSchema().getColumnInfo(HomeManagerBeanDefaul.class);
        long pkColumnKey = columnInfo.primaryKeyColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_solmevex_knowing_weather_cache_bean_home_HomeManagerBeanDefaulRealmProxyInterface) object).realmGet$primaryKey();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_solmevex_knowing_weather_cache_bean_home_HomeManagerBeanDefaulRealmProxyInterface) object).realmGet$primaryKey());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_solmevex_knowing_weather_cache_bean_home_HomeManagerBeanDefaulRealmProxyInterface) object).realmGet$primaryKey());
        }
        cache.put(object, rowIndex);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isInitColKey, rowIndex, ((com_solmevex_knowing_weather_cache_bean_home_HomeManagerBeanDefaulRealmProxyInterface) object).realmGet$isInit(), false);

        // The existing links are read so that a list of the same length can be overwritten in
        // place.
        OsList productListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.productListColKey);
        RealmList<HomeColumnBean> productListList = ((com_solmevex_knowing_weather_cache_bean_home_HomeManagerBeanDefaulRealmProxyInterface) object).realmGet$productList();
        // Equal sizes: each position is replaced in place. Any other case, including a null
        // source, removes all links, and then the items are appended. Example: 2 stored links and
        // a 3-item source give removeAll followed by three addRow calls.
        if (productListList != null && productListList.size() == productListOsList.size()) {
            int objectCount = productListList.size();
            for (int i = 0; i < objectCount; i++) {
                HomeColumnBean productListItem = productListList.get(i);
                Long cacheItemIndexproductList = cache.get(productListItem);
                if (cacheItemIndexproductList == null) {
                    // Items not yet in the cache are written through HomeColumnBean
                    // insertOrUpdate, so they are upserted too and never rejected as duplicates.
                    cacheItemIndexproductList = com_solmevex_knowing_weather_net_pack_columnmanager_HomeColumnBeanRealmProxy.insertOrUpdate(realm, productListItem, cache);
                }
                productListOsList.setRow(i, cacheItemIndexproductList);
            }
        } else {
            productListOsList.removeAll();
            if (productListList != null) {
                for (HomeColumnBean productListItem : productListList) {
                    Long cacheItemIndexproductList = cache.get(productListItem);
                    if (cacheItemIndexproductList == null) {
                        cacheItemIndexproductList = com_solmevex_knowing_weather_net_pack_columnmanager_HomeColumnBeanRealmProxy.insertOrUpdate(realm, productListItem, cache);
                    }
                    productListOsList.addRow(cacheItemIndexproductList);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate. Cached objects, and non-frozen proxies from a realm with the
     * same path, are skipped or only have their key recorded; every other object is upserted by
     * primaryKey with its link list rewritten.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(HomeManagerBeanDefaul.class);
        long tableNativePtr = table.getNativePtr();
        HomeManagerBeanDefaulColumnInfo columnInfo = (HomeManagerBeanDefaulColumnInfo) realm.getSchema().getColumnInfo(HomeManagerBeanDefaul.class);
        long pkColumnKey = columnInfo.primaryKeyColKey;
        HomeManagerBeanDefaul object = null;
        while (objects.hasNext()) {
            object = (HomeManagerBeanDefaul) objects.next();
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
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_solmevex_knowing_weather_cache_bean_home_HomeManagerBeanDefaulRealmProxyInterface) object).realmGet$primaryKey();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_solmevex_knowing_weather_cache_bean_home_HomeManagerBeanDefaulRealmProxyInterface) object).realmGet$primaryKey());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_solmevex_knowing_weather_cache_bean_home_HomeManagerBeanDefaulRealmProxyInterface) object).realmGet$primaryKey());
            }
            cache.put(object, rowIndex);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isInitColKey, rowIndex, ((com_solmevex_knowing_weather_cache_bean_home_HomeManagerBeanDefaulRealmProxyInterface) object).realmGet$isInit(), false);

            OsList productListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.productListColKey);
            RealmList<HomeColumnBean> productListList = ((com_solmevex_knowing_weather_cache_bean_home_HomeManagerBeanDefaulRealmProxyInterface) object).realmGet$productList();
            // The same rule as in the single-object form: overwrite in place when the sizes match,
            // otherwise clear and append.
            if (productListList != null && productListList.size() == productListOsList.size()) {
                int objectCount = productListList.size();
                for (int i = 0; i < objectCount; i++) {
                    HomeColumnBean productListItem = productListList.get(i);
                    Long cacheItemIndexproductList = cache.get(productListItem);
                    if (cacheItemIndexproductList == null) {
                        cacheItemIndexproductList = com_solmevex_knowing_weather_net_pack_columnmanager_HomeColumnBeanRealmProxy.insertOrUpdate(realm, productListItem, cache);
                    }
                    productListOsList.setRow(i, cacheItemIndexproductList);
                }
            } else {
                productListOsList.removeAll();
                if (productListList != null) {
                    for (HomeColumnBean productListItem : productListList) {
                        Long cacheItemIndexproductList = cache.get(productListItem);
                        if (cacheItemIndexproductList == null) {
                            cacheItemIndexproductList = com_solmevex_knowing_weather_net_pack_columnmanager_HomeColumnBeanRealmProxy.insertOrUpdate(realm, productListItem, cache);
                        }
                        productListOsList.addRow(cacheItemIndexproductList);
                    }
                }
            }

        }
    }

    /**
     * Builds an unmanaged copy, going at most maxDepth levels into links. The cache is keyed by
     * the managed source and remembers the smallest depth each object was copied at. Example: with
     * maxDepth 1, the top object at depth 0 gets its list, and each item is copied at depth 1;
     * with maxDepth 0, productList is null.
     */
    public static HomeManagerBeanDefaul createDetachedCopy(HomeManagerBeanDefaul realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Beyond the limit, or for a null source, the result is null, and the caller stores that
        // null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        HomeManagerBeanDefaul unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new HomeManagerBeanDefaul();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (HomeManagerBeanDefaul) cachedObject.object;
            }
            unmanagedObject = (HomeManagerBeanDefaul) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_solmevex_knowing_weather_cache_bean_home_HomeManagerBeanDefaulRealmProxyInterface unmanagedCopy = (com_solmevex_knowing_weather_cache_bean_home_HomeManagerBeanDefaulRealmProxyInterface) unmanagedObject;
        com_solmevex_knowing_weather_cache_bean_home_HomeManagerBeanDefaulRealmProxyInterface realmSource = (com_solmevex_knowing_weather_cache_bean_home_HomeManagerBeanDefaulRealmProxyInterface) realmObject;
        final Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of primaryKey
        unmanagedCopy.realmSet$primaryKey(realmSource.realmGet$primaryKey());

        // Deep copy of isInit
        unmanagedCopy.realmSet$isInit(realmSource.realmGet$isInit());

        // Deep copy of productList
        if (currentDepth == maxDepth) {
            // At the depth limit the list is set to null, not to an empty list.
            unmanagedCopy.realmSet$productList(null);
        } else {
            RealmList<HomeColumnBean> managedproductListList = realmSource.realmGet$productList();
            RealmList<HomeColumnBean> unmanagedproductListList = new RealmList<HomeColumnBean>();
            // The list is attached before it is filled, so the copy holds the same instance that
            // the loop fills below.
            unmanagedCopy.realmSet$productList(unmanagedproductListList);
            int nextDepth = currentDepth + 1;
            int size = managedproductListList.size();
            for (int i = 0; i < size; i++) {
                HomeColumnBean item = com_solmevex_knowing_weather_net_pack_columnmanager_HomeColumnBeanRealmProxy.createDetachedCopy(managedproductListList.get(i), nextDepth, maxDepth, cache);
                unmanagedproductListList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Rewrites every column of the stored row that realmObject is bound to, using values from
     * newObject, and returns realmObject itself. List items come from the cache or from
     * HomeColumnBean copyOrUpdate with update forced to true, so linked rows are upserted as well.
     */
    static HomeManagerBeanDefaul update(Realm realm, HomeManagerBeanDefaulColumnInfo columnInfo, HomeManagerBeanDefaul realmObject, HomeManagerBeanDefaul newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_solmevex_knowing_weather_cache_bean_home_HomeManagerBeanDefaulRealmProxyInterface realmObjectTarget = (com_solmevex_knowing_weather_cache_bean_home_HomeManagerBeanDefaulRealmProxyInterface) realmObject;
        com_solmevex_knowing_weather_cache_bean_home_HomeManagerBeanDefaulRealmProxyInterface realmObjectSource = (com_solmevex_knowing_weather_cache_bean_home_HomeManagerBeanDefaulRealmProxyInterface) newObject;
        Table table = realm.getTable(HomeManagerBeanDefaul.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.primaryKeyColKey, realmObjectSource.realmGet$primaryKey());
        builder.addBoolean(columnInfo.isInitColKey, realmObjectSource.realmGet$isInit());

        RealmList<HomeColumnBean> productListList = realmObjectSource.realmGet$productList();
        if (productListList != null) {
            RealmList<HomeColumnBean> productListManagedCopy = new RealmList<HomeColumnBean>();
            for (int i = 0; i < productListList.size(); i++) {
                HomeColumnBean productListItem = productListList.get(i);
                HomeColumnBean cacheproductList = (HomeColumnBean) cache.get(productListItem);
                if (cacheproductList != null) {
                    productListManagedCopy.add(cacheproductList);
                } else {
                    productListManagedCopy.add(com_solmevex_knowing_weather_net_pack_columnmanager_HomeColumnBeanRealmProxy.copyOrUpdate(realm, (com_solmevex_knowing_weather_net_pack_columnmanager_HomeColumnBeanRealmProxy.HomeColumnBeanColumnInfo) realm.getSchema().getColumnInfo(HomeColumnBean.class), productListItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.productListColKey, productListManagedCopy);
        } else {
            // A null source list is written as an empty list, which clears the stored links.
            builder.addObjectList(columnInfo.productListColKey, new RealmList<HomeColumnBean>());
        }

        // Applies all staged values in one write to the existing object that has the staged
        // primary key.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted object or a closed realm yields the fixed text and no row reads.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("HomeManagerBeanDefaul = proxy[");
        stringBuilder.append("{primaryKey:");
        stringBuilder.append(realmGet$primaryKey());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isInit:");
        stringBuilder.append(realmGet$isInit());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{productList:");
        // Only the list size is printed, for example "RealmList<HomeColumnBean>[3]", so the linked
        // rows are not loaded.
        stringBuilder.append("RealmList<HomeColumnBean>[").append(realmGet$productList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Static helpers read the realm and row of other proxies through this accessor.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Combines realm path, table name and object key, each step multiplying by 31. The long
        // key is folded into an int by xor-ing its two halves; for key 5 the last term adds 5.
        // Proxies of the same row in the same realm file hash alike.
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
        // Equal only when both are this proxy class and share realm path, frozen state, realm
        // version, table name and object key. Two proxies of one row seen at different versions
        // are therefore unequal, while their hash codes still match.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_solmevex_knowing_weather_cache_bean_home_HomeManagerBeanDefaulRealmProxy aHomeManagerBeanDefaul = (com_solmevex_knowing_weather_cache_bean_home_HomeManagerBeanDefaulRealmProxy)o;

        final BaseRealm realm = proxyState.getRealm$realm();
        final BaseRealm otherRealm = aHomeManagerBeanDefaul.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aHomeManagerBeanDefaul.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (proxyState.getRow$realm().getObjectKey() != aHomeManagerBeanDefaul.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
